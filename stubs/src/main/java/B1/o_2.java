/*
 * The int argument is ignored.
 */
package B1;

/** Adapter: kotlin.NoWhenBranchMatchedException under its shrunk name (the shrunk constructor takes an unused int). */
public class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2(int unused) {
        super();
    }
}
