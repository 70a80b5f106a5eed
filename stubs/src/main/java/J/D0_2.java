package J;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import M.Y0_2;

/** Adapter: material3's LocalTypography ({@code a}); its value reaches the files as a {@link C0_2}. */
public final class D0_2 {
    public static final Y0_2 a = new Y0_2(TypographyKt.getLocalTypography(), typography -> new C0_2((Typography) typography));

    private D0_2() {
    }
}
