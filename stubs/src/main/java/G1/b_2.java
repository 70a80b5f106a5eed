package G1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: androidx.lifecycle.viewmodel.CreationExtras under its shrunk name, holding the real extras. */
public final class b_2 implements extras.ExtrasBase {
    public final CreationExtras real;

    public b_2(CreationExtras real) {
        this.real = real;
    }
}
