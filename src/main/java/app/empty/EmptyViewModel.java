package app.empty;

import androidx.lifecycle.ViewModel;

/** A view model of the graph that holds nothing (the component builds it with no dependencies). */
public final class EmptyViewModel extends ViewModel {
}
