package L1;

/** Stand-in: a decoder of the image loader (see {@code K1.F_2}). */
public final class q_2 {
}
