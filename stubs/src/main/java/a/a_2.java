package a;

import androidx.compose.runtime.Composer;

/** Adapter: hilt-navigation-compose's createHiltViewModelFactory(owner) under its shrunk name ({@code y}); see {@code widgets.WidgetKit}. */
public final class a_2 {
    private a_2() {
    }

    public static j4.f y(androidx.lifecycle.b0_2 owner, Composer composer) {
        return widgets.WidgetKit.viewModelFactory(owner, composer);
    }
}
