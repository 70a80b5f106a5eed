/*
 * Draws the fuel section from a FuelLayerState. FuelBank stacks a pending-records header over
 * either a start panel, when no record is open, or the open record's details. Each of the four
 * functions follows the same pattern: it merges per-parameter change bits into a dirty mask, and
 * skips its body when the mask shows nothing changed and composer.x() is true. Otherwise it emits
 * a layout node with its children. At the end it hands the restart scope a lambda holding its
 * arguments. Button handlers are FuelTargetViewModelAction instances, one per index, cached in
 * composer slots and rebuilt when the view model is seen as changed or the slot is still empty.
 */
package app.fuel;

import J.C0_2;
import J.D0_2;

import M.Y0_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class FuelSectionKt {
  /**
   * Width given to the conclude button in FuelOpenDetails; the cancel button there gets this plus
   * 4, which is 100.
   */
  public static final float ButtonWidth = 96f;
  /**
   * Threshold compared with scope.a() in FuelStartButtons; a smaller value makes both start tiles
   * receive narrow = true.
   */
  public static final float NarrowLayoutWidth = 176f;

  /**
   * Row with a muted title that takes all spare width, plus a caption chip with a plural count
   * string only when pendingCount is above zero. A count of zero or below shows the title alone.
   */
  public static final void PendingFuelHeader(int pendingCount, M.p_2 composer, int changed) {
    int dirty;
    composer.S(1714049488);
    // Bits 1–2 describe pendingCount. When the caller leaves them at 0, the value is probed with
    // composer.d and recorded as 4 for true or 2 for false.
    if ((changed & 6) == 0) {
      dirty = changed | (composer.d(pendingCount) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // The body is skipped only when the low two bits equal 2 and composer.x() is true. Example:
    // changed = 0 with composer.d false gives dirty = 2, so skipping depends on composer.x(). With
    // composer.d true, dirty is 4, 4 & 3 = 0, and the body runs.
    if ((dirty & 3) != 2 || !composer.x()) {
      Y.f verticalAlignment = Y.b_2.q;
      Y.l_2 base = Y.l_2.a;
      Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f);
      w.I_2 rowPolicy = w.H_2.a(w.i_2.a, verticalAlignment, composer, 48);
      int keyHash = composer.P;
      M.n0_2 localMap = composer.m();
      Y.o_2 materialized = Y.a_2.d(composer, fillWidth);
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
      // The key hash is written again only on first creation, or when the slot read by
      // composer.G() no longer equals composer.P.
      if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(keyHash))) {
        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
      }
      M.d_2.T(composer, materialized, x0.f.c);
      String title = p0.c_2.a0(2131820698, composer);
      G0.K_2 titleStyle = G0.K_2.a(c5.AppTypography.labelStyle, 0L, util.ShiftCodeRecords.sp(10), null, null, util.ShiftCodeRecords.em(0.1d), 0, 0L, null, null, 16777085);
      long titleColor = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).textMuted;
      J.B0_2.b(title, w.J_2.b(1.0f), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
      composer.Q(1001160237);
      // For pendingCount 3, for example, 3 is passed both as the plural quantity and as the single
      // format argument of the chip text.
      if (pendingCount > 0) {
        app.ui.util.AppUtils.renderCaption(p0.c_2.V(2131689473, pendingCount, new Object[]{Integer.valueOf(pendingCount)}, composer), androidx.compose.ui.platform.a_2.a(base, "fuel_pending_chip"), composer, 48);
      }
      composer.p(false);
      composer.p(true);
    } else {
      composer.L();
    }
    // The restart lambda is set only when composer.r() returns a scope. PendingFuelContent then
    // calls this function again with the same count and the original changed value, not dirty.
    M.s0_2 restartScope = composer.r();
    if (restartScope != null) {
      restartScope.d = new PendingFuelContent(pendingCount, changed);
    }
  }

  /**
   * Start panel for when no record is open. It draws a pair of start tiles and then at most one of
   * these: an unreadable-journal warning, an other-movements button or a disabled notice.
   */
  public static final void FuelStatusBody(FuelLayerState fuelLayerState, FuelTruckViewModel fuelTruckViewModel, Y.o_2 modifier, M.p_2 composer, int changed) {
    int dirty;
    composer.S(-1533295534);
    if ((changed & 6) == 0) {
      dirty = (composer.f(fuelLayerState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // Bits 4–6 hold the view model. When bit 64 is set, the probe uses composer.h rather than
    // composer.f, and either way the result is recorded as 32 or 16.
    if ((changed & 48) == 0) {
      dirty |= ((changed & 64) == 0 ? composer.f(fuelTruckViewModel) : composer.h(fuelTruckViewModel)) ? 32 : 16;
    }
    int dirty2 = (changed & 384) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
    // Mask 147 keeps bit 0 and the unchanged bits 2, 16 and 128, and skipping needs exactly 146. A
    // changed state gives 4 | 16 | 128 = 148, and 148 & 147 = 144, so the body runs.
    if ((dirty2 & 147) != 146 || !composer.x()) {
      boolean enabled = fuelLayerState.canStart;
      boolean blocked = fuelLayerState.journalUnreadable;
      boolean busy = fuelLayerState.locked;
      // The start tiles are enabled only when canStart is true, locked is false and the journal is
      // readable. For example, canStart true with locked true disables both.
      boolean canStart = enabled && !busy && !blocked;
      w.u columnPolicy = w.s_2.a(w.i_2.g(8f), Y.b_2.s, composer, 6);
      int keyHash = composer.P;
      M.n0_2 localMap = composer.m();
      Y.o_2 materialized = Y.a_2.d(composer, modifier);
      x0.k_2 nodeFactory = x0.f.b;
      composer.U();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.d0();
      }
      M.d_2.T(composer, columnPolicy, x0.f.e);
      M.d_2.T(composer, localMap, x0.f.d);
      x0.e_2 setKeyHash = x0.f.f;
      if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(keyHash))) {
        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
      }
      M.d_2.T(composer, materialized, x0.f.c);
      Y.l_2 base = Y.l_2.a;
      w.b_2.a(androidx.compose.foundation.layout.c_2.b(w.v_2.b(base), 1.0f), null, false, U.g_2.b(-49536506, new FuelStartButtons(canStart, fuelTruckViewModel), composer), composer, 3072);
      // An unreadable journal takes the place of every other message or button below the tiles,
      // even when starting is allowed.
      if (blocked) {
        composer.Q(-1903200517);
        String message = p0.c_2.a0(fuelLayerState.journalUnreadable ? 2131820719 : 2131820720, composer);
        G0.K_2 messageStyle = G0.K_2.a(((C0_2) composer.k(D0_2.a)).k, 0L, 0L, L0.z_2.m, null, 0L, 0, 0L, null, null, 16777211);
        long warningColor = ((c5.StatusColors) composer.k(c5.ThemeLocals.LocalStatusColors)).warningIcon;
        J.B0_2.b(message, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(base, 1.0f), "fuel_journal_unreadable"), warningColor, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65016);
        composer.p(false);
      } else {
        // The raw canStart flag decides here, not the combined value. A locked state still shows
        // the other-movements button, disabled through notBusy.
        boolean enabledNow = fuelLayerState.canStart;
        if (enabledNow) {
          composer.Q(-1902534079);
          String otherLabel = p0.c_2.a0(2131820726, composer);
          boolean notBusy = !busy;
          Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f);
          composer.Q(77179129);
          // Handler index 0 is rebuilt when bits 4–6 equal 32, or when bit 64 is set and
          // composer.h reports true; otherwise the instance cached in the slot is reused.
          boolean actionsChanged = (dirty2 & 112) == 32 || ((dirty2 & 64) != 0 && composer.h(fuelTruckViewModel));
          Object cached = composer.G();
          if (actionsChanged || cached == M.l_2.a) {
            cached = new FuelTargetViewModelAction(fuelTruckViewModel, 0);
            composer.a0(cached);
          }
          u5.a_2 onOtherMovements = (u5.a_2) cached;
          composer.p(false);
          app.ui.util.AppUtils.renderTextButton(otherLabel, onOtherMovements, "fuel_other_movements", fillWidth, notBusy, false, 0.0f, composer, 3456, 96);
          composer.p(false);
        } else if (!enabledNow && fuelLayerState.open == null) {
          composer.Q(-1902165923);
          String notice = p0.c_2.a0(2131820713, composer);
          G0.K_2 noticeStyle = G0.K_2.a(((C0_2) composer.k(D0_2.a)).k, 0L, 0L, L0.z_2.m, null, 0L, 0, 0L, null, null, 16777211);
          long warningColor = ((c5.StatusColors) composer.k(c5.ThemeLocals.LocalStatusColors)).warningIcon;
          J.B0_2.b(notice, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(base, 1.0f), "fuel_disabled_notice"), warningColor, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 65016);
          composer.p(false);
        } else {
          // No content here; only an empty group with its own key is opened and closed.
          composer.Q(-1901691189);
          composer.p(false);
        }
      }
      composer.p(true);
    } else {
      composer.L();
    }
    M.s0_2 restartScope = composer.r();
    if (restartScope != null) {
      // Index 1 marks this function, while FuelBank stores the same class with index 0. Both keep
      // the original changed value.
      restartScope.d = new FuelPickerSectionContent(fuelLayerState, fuelTruckViewModel, modifier, changed, 1);
    }
  }

  /**
   * Tags its column fuel_bank and always draws the header with the state's pending count. It then
   * branches on whether a record is open.
   */
  public static final void FuelBank(FuelLayerState fuelLayerState, FuelTruckViewModel fuelTruckViewModel, Y.o_2 modifier, M.p_2 composer, int changed) {
    int dirty;
    v5.p_2.f("state", fuelLayerState);
    v5.p_2.f("actions", fuelTruckViewModel);
    composer.S(1229760242);
    if ((changed & 6) == 0) {
      dirty = (composer.f(fuelLayerState) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= ((changed & 64) == 0 ? composer.f(fuelTruckViewModel) : composer.h(fuelTruckViewModel)) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.f(modifier) ? 256 : 128;
    }
    // Same skip test as FuelStatusBody: 146 within mask 147 means all three parameters were
    // recorded as unchanged.
    if ((dirty & 147) != 146 || !composer.x()) {
      w.f spacing = w.i_2.g(6f);
      Y.o_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "fuel_bank");
      w.u columnPolicy = w.s_2.a(spacing, Y.b_2.s, composer, 6);
      int keyHash = composer.P;
      M.n0_2 localMap = composer.m();
      Y.o_2 materialized = Y.a_2.d(composer, taggedModifier);
      x0.k_2 nodeFactory = x0.f.b;
      composer.U();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.d0();
      }
      M.d_2.T(composer, columnPolicy, x0.f.e);
      M.d_2.T(composer, localMap, x0.f.d);
      x0.e_2 setKeyHash = x0.f.f;
      if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(keyHash))) {
        Z1.p_2.v(keyHash, composer, keyHash, setKeyHash);
      }
      M.d_2.T(composer, materialized, x0.f.c);
      // The header gets changed = 0, so it probes pendingRecords itself.
      PendingFuelHeader(fuelLayerState.pendingRecords, composer, 0);
      FuelOpenView fuelOpenView = fuelLayerState.open;
      if (fuelOpenView == null) {
        composer.Q(-782364422);
        // dirty & 126 forwards the state and view model bits, 2 through 64, as they are, since
        // both arguments are passed on unchanged. The modifier slot stays 0 because a new
        // fill-width modifier is built here.
        FuelStatusBody(fuelLayerState, fuelTruckViewModel, androidx.compose.foundation.layout.c_2.b(w.v_2.b(Y.l_2.a), 1.0f), composer, dirty & 126);
        composer.p(false);
      } else {
        composer.Q(-782246095);
        // Shifting left by 3 moves the view model bits from 16/32/64 to 128/256/512, its slot in
        // FuelOpenDetails, and masking with 896 drops the shifted state bits. Example: dirty = 4 |
        // 32 shifts to 32 | 256, which masks to 256.
        FuelOpenDetails(fuelOpenView, fuelLayerState.locked, fuelTruckViewModel, fuelLayerState.journalUnreadable, composer, (dirty << 3) & 896);
        composer.p(false);
      }
      composer.p(true);
    } else {
      composer.L();
    }
    M.s0_2 restartScope = composer.r();
    if (restartScope != null) {
      restartScope.d = new FuelPickerSectionContent(fuelLayerState, fuelTruckViewModel, modifier, changed, 0);
    }
  }

  /**
   * Details of an open record: when it started, warnings for a start in another shift or an
   * unreadable journal, and a row with conclude and cancel buttons.
   */
  public static final void FuelOpenDetails(FuelOpenView fuelOpenView, boolean busy, FuelTruckViewModel fuelTruckViewModel, boolean journalUnreadable, M.p_2 composer, int changed) {
    int dirty;
    composer.S(1464186558);
    if ((changed & 6) == 0) {
      dirty = (composer.f(fuelOpenView) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.g(busy) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= ((changed & 512) == 0 ? composer.f(fuelTruckViewModel) : composer.h(fuelTruckViewModel)) ? 256 : 128;
    }
    // Bits 10–11 hold journalUnreadable, recorded as 2048 or 1024.
    int dirty2 = (changed & 3072) == 0 ? dirty | (composer.g(journalUnreadable) ? 2048 : 1024) : dirty;
    // Mask 1171 keeps bit 0 plus the four unchanged bits 2, 16, 128 and 1024. The body is skipped
    // only on 1170 with composer.x() true.
    if ((dirty2 & 1171) != 1170 || !composer.x()) {
      long openedAt = fuelOpenView.startedAtMs;
      composer.Q(1092901392);
      // The string is rebuilt only when composer.e reports a different startedAtMs or the slot is
      // empty. A change of default zone alone therefore does not reformat it.
      boolean openedAtChanged = composer.e(openedAt);
      Object cachedTime = composer.G();
      M.W_2 empty = M.l_2.a;
      // The formatted opening time is remembered per timestamp
      if (openedAtChanged || cachedTime == empty) {
        DateTimeFormatter dateTimeFormatter = app.renmeza.ClockFormatter.formatter;
        // The epoch milliseconds are shown in the device's default time zone as read at formatting
        // time.
        ZoneId zone = ZoneId.systemDefault();
        v5.p_2.f("zone", zone);
        ZonedDateTime openedTime = Instant.ofEpochMilli(fuelOpenView.startedAtMs).atZone(zone);
        cachedTime = app.renmeza.ClockFormatter.formatter.format(openedTime);
        v5.p_2.e("format(...)", cachedTime);
        composer.a0(cachedTime);
      }
      String[] highlights = new String[1];
      Object[] formatArgs = new Object[1];
      String openedText = (String) cachedTime;
      formatArgs[0] = openedText;
      composer.p(false);
      highlights[0] = openedText;
      // The formatted time fills the string's placeholder and is also the only entry passed to
      // highlightMatches.
      G0.f sinceText = app.ui.util.AppUtils.highlightMatches(p0.c_2.b0(2131820725, formatArgs, composer), highlights);
      Y0_2 typographyLocal = D0_2.a;
      G0.K_2 bodyStyle = ((C0_2) composer.k(typographyLocal)).j;
      L0.z_2 mediumWeight = L0.z_2.m;
      G0.K_2 sinceStyle = G0.K_2.a(bodyStyle, 0L, 0L, mediumWeight, null, 0L, 0, 0L, null, null, 16777211);
      Y0_2 statusColorsLocal = c5.ThemeLocals.LocalStatusColors;
      long sinceColor = ((c5.AppColors) composer.k(c5.ThemeLocals.LocalAppColors)).secondaryText;
      Y.l_2 base = Y.l_2.a;
      J.B0_2.c(sinceText, androidx.compose.ui.platform.a_2.a(base, "fuel_open_since"), sinceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sinceStyle, composer, 48, 0, 131064);
      composer.Q(1092915842);
      // This warning appears only when startedInOtherShift is true, and reuses openedText as both
      // the format argument and the highlight.
      if (fuelOpenView.startedInOtherShift) {
        G0.f otherShiftText = app.ui.util.AppUtils.highlightMatches(p0.c_2.b0(2131820724, new Object[]{openedText}, composer), openedText);
        G0.K_2 otherShiftStyle = G0.K_2.a(((C0_2) composer.k(typographyLocal)).k, 0L, 0L, mediumWeight, null, 0L, 0, 0L, null, null, 16777211);
        long warningColor = ((c5.StatusColors) composer.k(statusColorsLocal)).warningIcon;
        J.B0_2.c(otherShiftText, androidx.compose.ui.platform.a_2.a(base, "fuel_open_other_shift"), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, otherShiftStyle, composer, 48, 0, 131064);
      }
      composer.p(false);
      composer.Q(1092933810);
      // Uses the same string and test tag, fuel_journal_unreadable, as the warning in
      // FuelStatusBody.
      if (journalUnreadable) {
        String unreadableText = p0.c_2.a0(2131820719, composer);
        G0.K_2 unreadableStyle = G0.K_2.a(((C0_2) composer.k(typographyLocal)).k, 0L, 0L, mediumWeight, null, 0L, 0, 0L, null, null, 16777211);
        long warningColor = ((c5.StatusColors) composer.k(statusColorsLocal)).warningIcon;
        J.B0_2.b(unreadableText, androidx.compose.ui.platform.a_2.a(base, "fuel_journal_unreadable"), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unreadableStyle, composer, 48, 0, 65528);
      }
      composer.p(false);
      w.f spacing = w.i_2.g(12f);
      Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f);
      w.I_2 rowPolicy = w.H_2.a(spacing, Y.b_2.p, composer, 6);
      int keyHash = composer.P;
      M.n0_2 localMap = composer.m();
      Y.o_2 materialized = Y.a_2.d(composer, fillWidth);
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
      String concludeLabel = p0.c_2.a0(2131820705, composer);
      // Both buttons share one enabled flag, so while busy neither conclude nor cancel can be
      // pressed.
      boolean actionsEnabled = !busy;
      Y0_2 accentColorsLocal = c5.ThemeLocals.LocalAccentColors;
      long containerColor = ((c5.AccentColors) composer.k(accentColorsLocal)).accent;
      long disabledContainerColor = f0.t_2.b(0.64f, ((c5.AccentColors) composer.k(accentColorsLocal)).accent);
      long contentColor = f0.t_2.c;
      G0.K_2 largeStyle = ((C0_2) composer.k(typographyLocal)).m;
      long fontSize = util.ShiftCodeRecords.sp(25);
      long lineHeight = util.ShiftCodeRecords.sp(30);
      G0.K_2 concludeStyle = G0.K_2.a(largeStyle, 0L, fontSize, L0.z_2.o, null, 0L, 0, lineHeight, null, null, 16646137);
      Y.o_2 concludeModifier = androidx.compose.ui.platform.a_2.a(w.J_2.b(2.0f), "fuel_conclude");
      composer.Q(-518383059);
      // actionsBits isolates the view model slot. A value of 256 rebuilds handlers 1 and 2. A
      // value of 128 keeps the cached ones unless bit 512 is set and composer.h reports true.
      int actionsBits = dirty2 & 896;
      boolean actionsChanged = actionsBits == 256 || ((dirty2 & 512) != 0 && composer.h(fuelTruckViewModel));
      Object cachedConclude = composer.G();
      if (actionsChanged || cachedConclude == empty) {
        cachedConclude = new FuelTargetViewModelAction(fuelTruckViewModel, 1);
        composer.a0(cachedConclude);
      }
      u5.a_2 onConclude = (u5.a_2) cachedConclude;
      composer.p(false);
      float buttonWidth = ButtonWidth;
      app.components.ActionButtons.ActionButton(concludeLabel, onConclude, concludeModifier, actionsEnabled, false, buttonWidth, containerColor, disabledContainerColor, contentColor, null, concludeStyle, composer, 100859904, 0, 528);
      String cancelLabel = p0.c_2.a0(2131820699, composer);
      // Conclude takes weight 2 and ButtonWidth. Cancel takes weight 1 and 96 + 4 = 100, passed
      // both to its modifier and to renderTextButton.
      float cancelWidth = buttonWidth + 4;
      Y.o_2 cancelModifier = androidx.compose.foundation.layout.c_2.c(w.J_2.b(1.0f), cancelWidth);
      composer.Q(-518357749);
      boolean actionsChanged2 = actionsBits == 256 || ((dirty2 & 512) != 0 && composer.h(fuelTruckViewModel));
      Object cachedCancel = composer.G();
      if (actionsChanged2 || cachedCancel == empty) {
        cachedCancel = new FuelTargetViewModelAction(fuelTruckViewModel, 2);
        composer.a0(cachedCancel);
      }
      u5.a_2 onCancel = (u5.a_2) cachedCancel;
      composer.p(false);
      app.ui.util.AppUtils.renderTextButton(cancelLabel, onCancel, "fuel_cancel", cancelModifier, actionsEnabled, false, cancelWidth, composer, 1573248, 32);
      composer.p(true);
    } else {
      composer.L();
    }
    M.s0_2 restartScope = composer.r();
    if (restartScope != null) {
      // The restart lambda captures all four arguments and the original changed value.
      restartScope.d = new app.renmeza.ContentComposable(fuelOpenView, busy, fuelTruckViewModel, journalUnreadable, changed);
    }
  }
}
