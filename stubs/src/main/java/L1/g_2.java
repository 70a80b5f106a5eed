package L1;

/** Stand-in: a decoder of the image loader (see {@code K1.F_2}) that reads the registry it joins. */
public final class g_2 {
    public final K1.V_2 registry;

    public g_2(K1.V_2 registry) {
        this.registry = registry;
    }
}
