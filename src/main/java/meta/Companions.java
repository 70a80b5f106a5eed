/*
 * Holds only the kind number that tells which enum an instance serves.
 */
package meta;

/**
 * The companion object of an enum; one class serves several enums, and kind tells whose it is.
 */
public final class Companions {
    public final int kind;

    public Companions(int kind) {
        this.kind = kind;
    }
}
