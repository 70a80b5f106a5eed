/*
 * Content of the start box in FuelStatusBody: a row of two equal-weight tiles, equipment and
 * compartment, whose handlers are FuelTargetViewModelAction indexes 3 and 4. Both tiles share the
 * enabled flag computed by the caller. Both switch to narrow mode when scope.a() is below
 * NarrowLayoutWidth.
 */
package app.fuel;

public final class FuelStartButtons implements u5.f {
  public final boolean $enabled;
  public final FuelTruckViewModel $actions;

  public FuelStartButtons(boolean enabled, FuelTruckViewModel actions) {
    this.$enabled = enabled;
    this.$actions = actions;
  }

  @Override
  public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
    w.r_2 scope = (w.r_2) scopeArg;
    M.p_2 composer = (M.p_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    v5.p_2.f("$this$BoxWithConstraints", scope);
    // The body is skipped only when the merged value masked by 19 equals 18 and composer.x() is
    // true. Example: changed = 16 with composer.f(scope) false gives 18.
    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
      composer.L();
    } else {
      // Compact buttons when the available width is below the narrow threshold
      boolean narrow = scope.a() < FuelSectionKt.NarrowLayoutWidth;
      w.f spacing = w.i_2.g(12f);
      Y.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      w.I_2 rowPolicy = w.H_2.a(spacing, Y.b_2.p, composer, 6);
      int keyHash = composer.P;
      M.n0_2 localMap = composer.m();
      Y.o_2 materialized = Y.a_2.d(composer, fillMaxSize);
      x0.k_2 nodeFactory = x0.f.b;
      composer.U();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.d0();
      }
      M.d_2.T(composer, rowPolicy, x0.f.e);
      M.d_2.T(composer, localMap, x0.f.d);
      x0.e_2 setKeyHash = x0.f.f;
      if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(keyHash))) {
        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
      }
      M.d_2.T(composer, materialized, x0.f.c);
      String equipmentLabel = p0.c_2.a0(2131820728, composer);
      Y.o_2 weighted = w.J_2.b(1.0f);
      Y.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b;
      Y.o_2 equipmentModifier = weighted.j(fillMaxWidth);
      composer.Q(24287347);
      FuelTruckViewModel actions = this.$actions;
      // Unlike FuelStatusBody, the only change test here is composer.h(actions), with no dirty
      // bits. The handler is reused whenever both that check and the empty-slot check fail.
      boolean actionsChanged = composer.h(actions);
      Object cached = composer.G();
      M.W_2 empty = M.l_2.a;
      if (actionsChanged || cached == empty) {
        cached = new FuelTargetViewModelAction(actions, 3);
        composer.a0(cached);
      }
      u5.a_2 onEquipment = (u5.a_2) cached;
      composer.p(false);
      // narrow is true for scope.a() = 150 and false at exactly 176, since the comparison is
      // strict.
      h2.ShiftCodeRecords.ActionTile(equipmentLabel, false, this.$enabled, onEquipment, "fuel_start_equipment", equipmentModifier, narrow, composer, 24624);
      String compartmentLabel = p0.c_2.a0(2131820727, composer);
      Y.o_2 compartmentModifier = w.J_2.b(1.0f).j(fillMaxWidth);
      composer.Q(24301205);
      boolean actionsChanged2 = composer.h(actions);
      Object cached2 = composer.G();
      if (actionsChanged2 || cached2 == empty) {
        cached2 = new FuelTargetViewModelAction(actions, 4);
        composer.a0(cached2);
      }
      u5.a_2 onCompartment = (u5.a_2) cached2;
      composer.p(false);
      // The compartment tile mirrors the equipment tile, with its own slot, handler index 4 and
      // test tag.
      h2.ShiftCodeRecords.ActionTile(compartmentLabel, false, this.$enabled, onCompartment, "fuel_start_compartment", compartmentModifier, narrow, composer, 24624);
      composer.p(true);
    }
    return h5.E_2.a;
  }
}
