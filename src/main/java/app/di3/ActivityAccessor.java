/*
 * Returns one of three view-model objects of a MainActivity, chosen by the variant fixed at
 * construction; a() reads it from the activity on every call, so nothing is cached here.
 */
package app.di3;

import io.fenrotec.cab.MainActivity;

import v5.q_2;

public final class ActivityAccessor extends q_2 implements u5.a_2 {
    public final int variant;
    public final MainActivity activity;

    public ActivityAccessor(MainActivity mainActivity, int id) {
        super(0);
        this.variant = id;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // Variants 0 and 3 give the provider factory, 1 and 4 give the view-model store, and 2, 5
        // and any other value, negatives included, give the creation extras.
        switch (variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
