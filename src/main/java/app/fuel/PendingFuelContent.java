/*
 * Restart lambda that draws PendingFuelHeader again with a captured count and changed value.
 */
package app.fuel;

public final class PendingFuelContent implements u5.e_2 {
  public final int pendingCount;
  public final int changedFlags;

  public PendingFuelContent(int pendingCount, int changedFlags) {
    this.pendingCount = pendingCount;
    this.changedFlags = changedFlags;
  }

  // Re-runs the header composable when its group is recomposed.
  @Override
  public final Object k(Object composerArg, Object changedArg) {
    M.p_2 composer = (M.p_2) composerArg;
    ((Integer) changedArg).intValue();
    // Bit 0 is set before M.d_2.W, whatever flags were captured.
    int updatedFlags = M.d_2.W(changedFlags | 1);
    FuelSectionKt.PendingFuelHeader(pendingCount, composer, updatedFlags);
    return h5.E_2.a;
  }
}
