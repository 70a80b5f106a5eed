/*
 * Draws one message as a full-screen overlay: a tinted backdrop holding a fixed-width card with an
 * accent chip, the sender, the body, a prompt and a column of reply rows. MessagingOverlay builds
 * that tree from top to bottom, reading colours and text styles from theme locals. It calls
 * ReplyOption for each option it shows, passing a click handler built from onReply, the message
 * and that option. ReplyOption turns one option into a tinted row, taking its colours from the
 * option's reply kind and falling back to a resource label. Both functions compute dirty bits,
 * skip when nothing changed, emit their nodes and then store a restart lambda.
 */
package app.messaging;


import app.checklist.RestartScopeLambda;
import app.equipment.ChatMessage;
import app.equipment.ReplyKind;
import app.equipment.ReplyOption;
import app.equipment.TunedPlan;
import app.liveness.WifiTask;
import app.operator.ui.ComposeRestartLambda;
import app.replies.ReplyKindLookup;
import app.renmeza.ConstantProvider;
import logging.ErrorLogger;
import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.StatusColors;
import c5.ThemeLocals;
import app.ui2.FleetUiSupport;

import G0.K_2;

import J.B0_2;
import J.C0_2;
import J.D0_2;
import J.w_2;
import J.y_2;

import L0.z_2;

import M.W_2;
import M.Y0_2;
import M.n0_2;
import M.s0_2;

import f0.I_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v5.Intrinsics;

import java.util.List;

import v0.E_2;

import w.H_2;

public abstract class MessagingOverlayKt {
    /**
     * The backdrop fill colour used by every overlay, assigned once in the static block.
     */
    public static final long BackgroundColor;
    public static final int $stable;

    static {
        $stable = 0;
        BackgroundColor = I_2.d(3088322312L);
    }

    public static final void MessagingOverlay(ChatMessage message, Function2 onReply, Y.o_2 modifier, M.p_2 composer, int changed) {
        Intrinsics.f("message", message);
        Intrinsics.f("onReply", onReply);
        composer.S(-1658109611);
        int dirty;
        // Bits 0–2 of changed describe message. When the caller left them at 0, the composer is
        // asked about message, through f or h depending on bit 3, and 4 (changed) or 2 (same) is
        // ORed in.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(message) : composer.h(message)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4–6 are handled the same way for onReply, using 32 or 16, and 0x180 is always ORed
        // in for modifier. Example: message same (2) and onReply same (16) give 2 | 16 | 0x180 =
        // 402, and 402 & 0x93 = 146.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(onReply) ? 32 : 16) : dirty) | 0x180;
        Y.o_2 usedModifier;
        // The value 146 comes out only when message and onReply were both judged unchanged. If
        // composer.x() also returns true, the body is skipped through L() and the caller's
        // modifier is kept for the restart lambda.
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            Y.l_2 baseModifier = Y.l_2.a;
            composer.Q(349902178);
            // A new v.k_2 is created and stored with a0 only when G() yields the sentinel M.l_2.a.
            // Otherwise the instance returned by G() is used as is.
            Object rememberedValue = composer.G();
            W_2 empty = M.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new v.k_2();
                composer.a0(rememberedValue);
            }
            v.k_2 interactionSource = (v.k_2) rememberedValue;
            composer.p(false);
            Y.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            C2.g_2 rectangleShape = I_2.a;
            // The backdrop fills the available area with BackgroundColor on a rectangle. Clicks on
            // it go to the ConstantProvider(7) handler along with the interaction source, and the
            // result is labelled "messaging_overlay".
            Y.o_2 backdrop = androidx.compose.foundation.a_2.a(fillElement, BackgroundColor, rectangleShape);
            composer.Q(349912957);
            Object rememberedValue2 = composer.G();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ConstantProvider(7);
                composer.a0(rememberedValue2);
            }
            Function0 backdropClick = (Function0) rememberedValue2;
            composer.p(false);
            Y.o_2 overlayModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.c(backdrop, interactionSource, null, false,
                    null, backdropClick, 28), "messaging_overlay");
            // The box node is emitted as follows: U(), then l(nodeFactory) or d0() depending on
            // composer.O, then the measure policy, locals, key hash and modifier are applied
            // through the x0.f setters. The card, chip and options nodes below repeat this same
            // sequence.
            E_2 boxPolicy = w.m_2.e(Y.b_2.k, false);
            int boxKeyHash = composer.P;
            n0_2 boxLocals = composer.m();
            Y.o_2 boxMaterialized = Y.a_2.d(composer, overlayModifier);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.e_2 setMeasurePolicy = x0.f.e;
            M.d_2.T(composer, boxPolicy, setMeasurePolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, boxLocals, setLocals);
            x0.e_2 setKeyHash = x0.f.f;
            // The key hash goes to ErrorLogger.reconcile only when composer.O is true or when the
            // value from G() differs from boxKeyHash.
            if (composer.O || !Intrinsics.a(composer.G(), boxKeyHash)) {
                ErrorLogger.reconcile(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, boxMaterialized, setModifier);
            // The card is 480 wide with 24 padding. It uses radius 18 both for the clip and for
            // its 2-wide border in the colour scheme's a colour, takes 24 inner padding, and
            // stacks its children from the top at the start edge.
            Y.o_2 cardWidth = androidx.compose.foundation.layout.c_2.k(480);
            float cardPadding = 24;
            Y.o_2 cardPadded = androidx.compose.foundation.layout.b_2.i(cardWidth, cardPadding, 0.0F, 2);
            float largeSpacing = 18;
            Y.o_2 cardClipped = e6.l_2.Y(cardPadded, C.e_2.a(largeSpacing));
            Y0_2 localColorScheme = y_2.a;
            Y.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(l1.W_2.d(androidx.compose.foundation.a_2.a(cardClipped,
                    ((w_2) composer.k(localColorScheme)).p, rectangleShape), 2, ((w_2) composer.k(localColorScheme)).a, C.e_2.a(largeSpacing)), cardPadding);
            w.c_2 topArrangement = w.i_2.c;
            Y.e_2 start = Y.b_2.s;
            w.u cardPolicy = w.s_2.a(topArrangement, start, composer, 0);
            int cardKeyHash = composer.P;
            n0_2 cardLocals = composer.m();
            Y.o_2 cardMaterialized = Y.a_2.d(composer, cardModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, cardPolicy, setMeasurePolicy);
            M.d_2.T(composer, cardLocals, setLocals);
            if (composer.O || !Intrinsics.a(composer.G(), cardKeyHash)) {
                ErrorLogger.reconcile(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            M.d_2.T(composer, cardMaterialized, setModifier);
            // The chip is clipped to Dimens.chipCorner, filled with accentContainer and bordered
            // with accent passed through f0.t_2.b at 0.3. It holds a size-6 accent dot and the
            // eyebrow text in a row centred vertically with spacing 7.
            float chipRadius = Dimens.chipCorner;
            Y.o_2 chipClipped = e6.l_2.Y(baseModifier, C.e_2.a(chipRadius));
            Y0_2 localStatusColors = ThemeLocals.LocalStatusColors;
            Y.o_2 chipBordered = l1.W_2.d(androidx.compose.foundation.a_2.a(chipClipped, ((StatusColors) composer.k(localStatusColors)).accentContainer, rectangleShape), 1,
                    f0.t_2.b(0.3F, ((StatusColors) composer.k(localStatusColors)).accent), C.e_2.a(chipRadius));
            float smallSpacing = 10;
            Y.o_2 chipModifier = androidx.compose.foundation.layout.b_2.h(chipBordered, smallSpacing, 5);
            Y.f centerVertically = Y.b_2.q;
            w.I_2 chipPolicy = H_2.a(w.i_2.g(7), centerVertically, composer, 54);
            int chipKeyHash = composer.P;
            n0_2 chipLocals = composer.m();
            Y.o_2 chipMaterialized = Y.a_2.d(composer, chipModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, chipPolicy, setMeasurePolicy);
            M.d_2.T(composer, chipLocals, setLocals);
            if (composer.O || !Intrinsics.a(composer.G(), chipKeyHash)) {
                ErrorLogger.reconcile(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            M.d_2.T(composer, chipMaterialized, setModifier);
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.g(baseModifier, 6), C.e_2.a),
                    ((StatusColors) composer.k(localStatusColors)).accent, rectangleShape), composer, 0);
            String eyebrow = p0.c_2.a0(2131820844, composer);
            K_2 labelStyle = AppTypography.labelStyle;
            long eyebrowSize = h2.f.m0(10);
            long eyebrowTracking = h2.f.k0(0.12);
            z_2 weight = z_2.n;
            // The eyebrow style is labelStyle with size 10, tracking 0.12 and weight z_2.n. The
            // sender and prompt styles below start from the same base and set their own size and
            // tracking.
            K_2 eyebrowStyle = K_2.a(labelStyle, 0L, eyebrowSize, weight, null, eyebrowTracking, 0, 0L, null, null, 16777081);
            B0_2.b(eyebrow, null, ((StatusColors) composer.k(localStatusColors)).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    eyebrowStyle, composer, 0, 0, 65530);
            // This pairs with the chip row's U(), so the spacer and text that follow become
            // children of the card column.
            composer.p(true);
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 12));
            String sender = null;
            String displayName = message.senderName;
            // senderName is used only when it is non-null and D5.j_2.B0 returns false for it.
            // Otherwise the string resource is shown, resolved inside its own Q/p group.
            if (displayName != null && !D5.j_2.B0(displayName)) {
                sender = displayName;
            }
            composer.Q(2086945493);
            String senderLabel = sender == null ? p0.c_2.a0(2131820839, composer) : sender;
            composer.p(false);
            K_2 senderStyle = K_2.a(labelStyle, 0L, h2.f.m0(12), weight, null, h2.f.k0(0.04), 0, 0L, null, null, 16777081);
            Y0_2 localAppColors = ThemeLocals.LocalAppColors;
            B0_2.b(senderLabel, null, ((AppColors) composer.k(localAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    senderStyle, composer, 0, 0, 65530);
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 8));
            // The body uses the f style of the D0_2.a typography at size 22 and weight z_2.n,
            // coloured with the colour scheme's q colour.
            K_2 bodyStyle = K_2.a(((C0_2) composer.k(D0_2.a)).f, 0L, h2.f.m0(22), weight, null, 0L, 0, 0L, null, null, 16777209);
            long bodyColor = ((w_2) composer.k(localColorScheme)).q;
            B0_2.b(message.body, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpacing));
            String prompt = p0.c_2.a0(2131820845, composer);
            K_2 promptStyle = K_2.a(labelStyle, 0L, h2.f.m0(10), null, null, h2.f.k0(0.08), 0, 0L, null, null, 16777085);
            B0_2.b(prompt, null, ((AppColors) composer.k(localAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    promptStyle, composer, 0, 0, 65530);
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, smallSpacing));
            w.u optionsPolicy = w.s_2.a(w.i_2.g(smallSpacing), start, composer, 6);
            int optionsKeyHash = composer.P;
            n0_2 optionsLocals = composer.m();
            Y.o_2 optionsMaterialized = Y.a_2.d(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, optionsPolicy, setMeasurePolicy);
            M.d_2.T(composer, optionsLocals, setLocals);
            if (composer.O || !Intrinsics.a(composer.G(), optionsKeyHash)) {
                ErrorLogger.reconcile(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            M.d_2.T(composer, optionsMaterialized, setModifier);
            composer.Q(2065477148);
            // Only the first three reply options are shown.
            for (ReplyOption option : (List<ReplyOption>) i5.l_2.F0(message.options, 3)) {
                composer.Q(606000723);
                // An option's handler is rebuilt in four cases: onReply's bits say changed (32);
                // message's bits say changed (4) or bit 3 is set and h(message) is true; f(option)
                // is true; or G() still holds the sentinel.
                boolean onReplyChanged = (dirtyAll & 0x70) == 32;
                boolean invalid = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.h(message)) | onReplyChanged | composer.f(option);
                Object rememberedValue3 = composer.G();
                if (invalid || rememberedValue3 == empty) {
                    // The handler is built from onReply, message and this option, so each row gets
                    // its own Function0.
                    rememberedValue3 = new WifiTask(onReply, message, option, 2);
                    composer.a0(rememberedValue3);
                }
                Function0 onClick = (Function0) rememberedValue3;
                composer.p(false);
                ReplyOption(option, onClick, composer, 0);
            }
            // This p(false) pairs with Q(2065477148). The three p(true) calls after it pair with
            // the U() calls for the options column, the card and the box, in that order.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            usedModifier = baseModifier;
        }
        // When r() returns a scope, its d field gets a ComposeRestartLambda that captures the
        // original message, onReply, the modifier actually used and the incoming changed flags.
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeRestartLambda(message, onReply, usedModifier, changed, 7);
        }
    }

    /**
     * Renders one reply row: a full-width rounded surface with a ring border, a coloured dot and
     * the label. onClick is handed to the row's click modifier.
     */
    public static final void ReplyOption(ReplyOption replyOption, Function0 onClick, M.p_2 composer, int changed) {
        composer.S(2117442660);
        int dirty;
        // The dirty scheme matches MessagingOverlay: 4 or 2 for replyOption and 32 or 16 for
        // onClick. Masking with 0x13 gives 18 (2 | 16) only when both are unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(replyOption) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            replyOption.getClass();
            ReplyKindLookup lookup = ReplyKind.lookup;
            lookup.getClass();
            String wire = replyOption.value;
            // The option's wire value is mapped to a ReplyKind, and that kind's tunedPlan decides
            // the tint.
            ReplyKind kind = ReplyKindLookup.fromWire(wire);
            StatusColors statusColors = (StatusColors) composer.k(ThemeLocals.LocalStatusColors);
            Y0_2 localAppColors = ThemeLocals.LocalAppColors;
            AppColors colors = (AppColors) composer.k(localAppColors);
            Intrinsics.f("<this>", kind);
            Intrinsics.f("status", statusColors);
            Intrinsics.f("colors", colors);
            TunedPlan tunedPlan = kind.tunedPlan;
            ReplyOptionTint replyOptionTint;
            // With no tunedPlan, the ring is the outline colour and the dot is secondaryText. With
            // one, the dot is FleetUiSupport.statusColor for that plan, and the ring is the same
            // colour passed through f0.t_2.b at 0.5.
            if (tunedPlan == null) {
                replyOptionTint = new ReplyOptionTint(colors.outline, colors.secondaryText);
            } else {
                long statusColor = FleetUiSupport.statusColor(tunedPlan, statusColors);
                replyOptionTint = new ReplyOptionTint(f0.t_2.b(0.5F, statusColor), statusColor);
            }
            String label = replyOption.label;
            Integer labelRes;
            // When D5.j_2.B0 returns true for the label, a string resource is picked from the
            // kind's ordinal. Each ordinal from 0 to 3 maps to one resource, and any other ordinal
            // throws B1.o_2. Otherwise the label is shown as given.
            if (D5.j_2.B0(label)) {
                lookup.getClass();
                ReplyKind fallbackKind = ReplyKindLookup.fromWire(wire);
                Intrinsics.f("<this>", fallbackKind);
                int res;
                switch (fallbackKind.ordinal()) {
                    case 0:
                        res = 2131820848;
                        break;
                    case 1:
                        res = 2131820846;
                        break;
                    case 2:
                        res = 2131820847;
                        break;
                    case 3:
                        res = 2131820849;
                        break;
                    default:
                        throw new B1.o_2(0);
                }
                labelRes = res;
            } else {
                labelRes = null;
            }
            composer.Q(432978873);
            // The resource is resolved only when labelRes is set. A null text then falls back to
            // the option's own label.
            String text = labelRes == null ? null : p0.c_2.a0(labelRes.intValue(), composer);
            composer.p(false);
            if (text == null) {
                text = label;
            }
            C.d_2 shape = C.e_2.a(13);
            Y.l_2 baseModifier = Y.l_2.a;
            Y.o_2 clipped = e6.l_2.Y(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(baseModifier,
                    1.0F), 62, 0.0F, 2), shape);
            long background = ((AppColors) composer.k(localAppColors)).surface;
            C2.g_2 rectangleShape = I_2.a;
            // The row is full width, given 62 through c_2.e, clipped to radius 13, filled with
            // surface and ringed 2 wide in replyOptionTint.ring. It is then made clickable with
            // onClick and labelled "messaging_option_" plus the wire value.
            Y.o_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(l1.W_2.d(androidx.compose.foundation.a_2.a(clipped,
                    background, rectangleShape), 2, replyOptionTint.ring, shape), false, null, onClick, 7), "messaging_option_" + wire);
            float rowGap = 12;
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.h(tagged, 16, rowGap);
            Y.f centerVertically = Y.b_2.q;
            w.I_2 rowPolicy = H_2.a(w.i_2.g(rowGap), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            n0_2 rowLocals = composer.m();
            Y.o_2 rowMaterialized = Y.a_2.d(composer, padded);
            x0.g_2.f_2.getClass();
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setKeyHash = x0.f.f;
            if (composer.O || !Intrinsics.a(composer.G(), rowKeyHash)) {
                ErrorLogger.reconcile(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, rowMaterialized, x0.f.c);
            // The size-14 dot uses replyOptionTint.dot. The text after it is size 16 with weight
            // z_2.n, uses the colour scheme's q colour and fills the remaining width.
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.g(baseModifier, 14),
                    C.e_2.a), replyOptionTint.dot, rectangleShape), composer, 0);
            K_2 baseStyle = ((C0_2) composer.k(D0_2.a)).h;
            z_2 weight = z_2.n;
            K_2 textStyle = K_2.a(baseStyle, 0L, h2.f.m0(16), weight, null, 0L, 0, 0L, null, null, 16777209);
            long textColor = ((w_2) composer.k(y_2.a)).q;
            B0_2.b(text, androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0F), textColor, 0L, null, null, null, 0L, null,
                    new R0.i_2(5), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
            // This pairs with the row's U().
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // When r() returns a scope, its d field gets a RestartScopeLambda that captures
            // changed, replyOption and onClick.
            scope.d = new RestartScopeLambda(changed, 5, replyOption, onClick);
        }
    }
}
