package androidx.lifecycle;

/** Adapter: androidx.lifecycle.HasDefaultViewModelProviderFactory under its shrunk name ({@code a} the default creation extras). */
public interface j_2 {
    /** getDefaultViewModelCreationExtras */
    G1.b_2 a();
}
