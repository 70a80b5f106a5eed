package app.ui.util;

import app.equipment.AuthenticatedUser;

import app.network.ClassifiedSendOutcome;
import app.network.SendStatus;

import app.operator.SessionStore;

import app.operator2.ApontPanelLambda;
import app.operator2.ApontPanelModifierLambda;

import app.renmeza.LabelLambda;
import app.renmeza.LabelContent;
import app.renmeza.LazyDefaults;
import app.renmeza.SectionContent;

import app.update.CabUpdateGateStamp;

import app.fuel.FuelDialogContent;
import app.fuel.FuelLabelContent;

import app.equipment2.SplashAndDialogContent;

import dto.ErrorDto;
import dto.ErrorEnvelopeDto;

import flow.LoginState;

import gate.GateRestartLambda;

import marks.MarkRestartLambda;

import splash.ResolutionEffect;
import splash.SplashContent;
import splash.SplashMarkPainter;
import splash.SplashUiState;
import splash.SplashViewModel;

import app.pairing.ui.ComposableDispatcher;
import app.pairing.ui.ComposeDispatcher;

import c5.AccentColors;
import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.ThemeLocals;

import D.n0_2;

import D5.q_2;

import G0.C_2;
import G0.K_2;
import G0.f;

import J.B0_2;
import J.M_2;
import J.v0_2;
import J.w_2;
import J.y_2;

import L0.r_2;

import M.X0_2;
import M.Y0_2;
import M.s0_2;

import W5.l_2;
import W5.z_2;

import Z1.u;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.relocation.BringIntoViewResponder_androidKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import f0.c_2;
import f0.g_2;
import f0.t_2;

import h2.j_2;
import h2.o_2;

import h5.E_2;

import i5.m_2;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k3.u0;

import l1.W_2;
import l1.e_2;

import l6.P_2;

import q.F_2;

import v5.p_2;

import w.H_2;
import w.I_2;
import w.J_2;
import w.s_2;


/**
 * Declared abstract, so it cannot be instantiated; every member is static and is reached through
 * the class name.
 */
public abstract class AppUtils {
    public static Context appContext;
    public static Boolean cachedFlag;
    public static g_2 cachedImage;
    public static c_2 cachedCanvas;
    public static h0.b_2 cachedDrawScope;
    /**
     * Stays null until isPerfLogcatEnabled reads the manifest meta-data without error, and from
     * then on it returns this value without another lookup. A failed lookup returns false but
     * leaves the field null, so the next call tries the manifest again.
     */
    public static Boolean perfLogcatEnabled;

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    // Fast cube-root approximation refined by two Newton steps
    public static final float approxCbrt(float value) {
        // The first estimate is computed purely on the raw float bit pattern: the masked bits are
        // divided by three and a fixed offset is added, then the result is read back as a float.
        // Its accuracy comes from the two refinement steps that follow.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each step replaces the estimate x with x minus one third of (x minus value divided by x
        // squared), which leaves an exact root in place: with value 8 and x = 2, 8 / (2 * 2) is 2,
        // so the step returns 2 unchanged.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f;
        return refined - (refined - value / (refined * refined)) * 0.33333334f;
    }

    public static final long constrainSize(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        // The width is left unbounded, marked by Integer.MAX_VALUE, when softWrap is false and
        // u.D(overflow, 2) is false, or when S0.a_2.d(constraints) is false. Otherwise it starts
        // from S0.a_2.h(constraints).
        if (!softWrap && !u.D(overflow, 2) || !S0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = S0.a_2.h(constraints);
        }
        // The intrinsic width only comes into play when S0.a_2.j(constraints) differs from the
        // chosen width. It is then passed through n0_2.n and u.s together with that value and the
        // current width.
        if (S0.a_2.j(constraints) != maxWidth) {
            maxWidth = u.s(n0_2.n(maxIntrinsicWidth), S0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = S0.a_2.g(constraints);
        // Math.min(0, 262142) is 0, so the minimum width handed to x5.a_2.g is always zero.
        int minWidth = Math.min(0, 262142);
        int cappedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            cappedMaxWidth = Integer.MAX_VALUE;
        } else {
            // A bounded width above 262142 is cut to 262142, while the Integer.MAX_VALUE marker
            // passes through unchanged so it still means unbounded. For example, a width of 300000
            // becomes 262142.
            cappedMaxWidth = Math.min(maxWidth, 262142);
        }
        int heightLimit = x5.a_2.w(cappedMaxWidth == Integer.MAX_VALUE ? minWidth : cappedMaxWidth);
        // An unbounded height stays Integer.MAX_VALUE. A bounded one is limited by heightLimit,
        // and heightLimit is derived from the capped width, or from the zero minimum width when
        // the width is unbounded.
        int cappedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return x5.a_2.g(minWidth, cappedMaxWidth, Math.min(heightLimit, 0), cappedMaxHeight);
    }

    public static final String formatDuration(int totalSeconds) {
        // Negative input counts as zero, so -5 formats as 00:00.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        // Worked example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60
        // = 5 seconds.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // The hours field appears only when it is nonzero, so 3725 formats as 01:02:05 and 125
        // formats as 02:05. Hours of 100 or more print with three digits. String.format uses the
        // default locale here, so the digit characters can follow the device locale.
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    public static final j_2 toBounds(o_2 spec) {
        p_2.f("<this>", spec);
        return new j_2(spec.a, spec.t);
    }

    /**
     * The packed size holds the first float in the high 32 bits and the second in the low 32 bits,
     * the layout packFloats writes. Each half is read back with Float.intBitsToFloat, divided by 2
     * and passed to u0.e, so a 100 by 40 size becomes 50 by 20.
     */
    public static final long halfSize(long packedSize) {
        // One specific packed value is rejected as an unspecified size and throws
        // IllegalStateException before any arithmetic runs.
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return u0.e(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f, Float.intBitsToFloat((int) (packedSize & 4294967295L)) / 2.0f);
    }

    /**
     * Walks the layout node's modifier chain for the first node whose mask bit 8 is set, is a
     * semantics node that merges its descendants. Delegating nodes are searched depth-first. A single matching
     * child is followed without allocating, and multiple children are pushed on a stack. Returns
     * null when none qualifies.
     */
    public static final SemanticsModifierNode findTraversableNode(LayoutNode layoutNode) {
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        // Bit 8 in the head's aggregate child kind set covers the whole chain, so when it is clear
        // no node can match and the search is skipped, returning null.
        int mask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (mask != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector pending = null;
                    // Inner walk over one chain node and whatever it delegates to: current is the
                    // node being examined, and pending holds delegates still waiting to be
                    // visited. pending is only allocated once a node has two or more matching
                    // delegates.
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        // The first matching delegate becomes current, so a node
                                        // with exactly one match is followed without allocating a
                                        // stack.
                                        current = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        // On the second match the first one, still held in
                                        // current, is moved onto pending so that it is not lost.
                                        // current is then cleared, so that match and every later
                                        // one go straight onto the stack.
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(child);
                                    }
                                }
                            }
                            // With exactly one matching delegate the loop goes on with that
                            // delegate in current and leaves pending untouched.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // In every other case, a plain node or a delegating node with zero or
                        // several matches, the next node comes from e_2.c(pending), and the inner
                        // loop ends when that is null.
                        current = e_2.c(pending);
                    }
                }
                // Once no node from this point to the tail carries bit 8 in its aggregate set, the
                // outer loop stops early rather than walking the rest of the chain.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    public static String roomTriggerName(String tableName, String triggerType) {
        p_2.f("tableName", tableName);
        p_2.f("triggerType", triggerType);
        // The name is wrapped in backticks so it can be used as a quoted SQL identifier. For
        // example, ("orders", "INSERT") gives `room_table_modification_trigger_orders_INSERT`.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean cached = perfLogcatEnabled;
        if (cached != null) {
            return cached;
        }
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which fills in the metaData bundle. When
            // the app declares no meta-data, metaData is null and the resulting
            // NullPointerException is caught below. A missing key reads as false. Only the
            // successful path stores the result in perfLogcatEnabled.
            return perfLogcatEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // The failure is logged and false is returned without caching, so a later call repeats
            // the lookup.
            L3.a_2.d().a("No perf logcat meta data found " + e.getMessage());
            return false;
        }
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven Character.getType values are the Unicode punctuation categories: connector 23,
        // dash 20, end 22, final quote 30, initial quote 29, other 24 and start 21. Symbols such
        // as '+' (math) or '$' (currency) have other types and give false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isMatchingId(int id, int otherId, int excludedId) {
        // -1 means no id. The result is true only when both ids are set, they are equal, and they
        // differ from excludedId. For example, (5, 5, 3) gives true, while (5, 5, 5), (5, 6, 3)
        // and (-1, -1, 0) all give false.
        return id != -1 && otherId != -1 && id != excludedId && id == otherId;
    }

    public static final Intent keeperExitIntent() {
        // Builds an explicit MAIN intent for an activity in another package and sets a boolean
        // extra to true. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which allows the intent to be
        // started from a context that is not an activity.
        return new Intent("android.intent.action.MAIN").setComponent(new ComponentName("io.fenrotec.tablet", "io.fenrotec.tablet.KeeperActivity")).putExtra("io.fenrotec.tablet.extra.REQUEST_PIN_EXIT", true).addFlags(268435456);
    }

    public static final float lerpFloat(float start, float stop, float fraction) {
        // fraction 0 gives start and 1 gives stop. Values outside 0 to 1 extrapolate, so (10, 20,
        // 1.5) gives 10 * -0.5 + 20 * 1.5 = 25.
        return (start * (1 - fraction)) + (stop * fraction);
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The difference stop - start is taken in int arithmetic, scaled in double, and rounded
        // with Math.round before being added to start. For example, (0.25, 10, 20) gives 10 +
        // round(2.5) = 13.
        return start + ((int) Math.round(((double) fraction) * ((double) (stop - start))));
    }

    public static List singletonListOf(Object element) {
        // Collections.singletonList returns an immutable list with exactly one element, which may
        // be null, and any attempt to add or remove throws UnsupportedOperationException.
        List list = Collections.singletonList(element);
        p_2.e("singletonList(...)", list);
        return list;
    }

    public static D3.b_2 parseStatusLine(String str) throws ProtocolException {
        z_2 protocol;
        int codeStart;
        p_2.f("statusLine", str);
        // Two prefixes are accepted, "HTTP/1." and "ICY ", and any other line throws
        // ProtocolException. In the HTTP form the minor version digit sits at index 7 and index 8
        // must be a space, so the code begins at index 9.
        if (q_2.o0(str, "HTTP/1.")) {
            if (str.length() < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // Only the minor digits 0 and 1 map to a protocol, so a line such as "HTTP/1.2 200 OK"
            // is rejected.
            int minorVersion = str.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = z_2.HTTP_1_0;
            } else if (minorVersion == 1) {
                protocol = z_2.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            codeStart = 9;
        } else if (q_2.o0(str, "ICY ")) {
            // The ICY form has no version and is recorded as HTTP/1.0, with its code starting
            // right after the four-character prefix.
            protocol = z_2.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        // The status code is exactly three characters long. A line shorter than codeStart + 3
        // throws, and text that parseInt cannot read throws a NumberFormatException, which is
        // rethrown as ProtocolException.
        int codeEnd = codeStart + 3;
        if (str.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        try {
            String codeText = str.substring(codeStart, codeEnd);
            p_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", codeText);
            int statusCode = Integer.parseInt(codeText);
            String message = "";
            if (str.length() > codeEnd) {
                // Anything after the code must begin with a space. For example, "HTTP/1.1 2000"
                // throws because index 12 holds '0'.
                if (str.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                // The message starts just after that space, at codeStart + 4. "HTTP/1.1 200 OK"
                // gives HTTP_1_1, 200 and "OK", while "ICY 200" gives HTTP_1_0, 200 and an empty
                // message.
                message = str.substring(codeStart + 4);
                p_2.e("this as java.lang.String).substring(startIndex)", message);
            }
            return new D3.b_2(protocol, statusCode, message);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
    }

    /**
     * Reads a cookie-style date from text[0, end) by splitting it into tokens with
     * indexOfDelimiter. Each token is tried against the time pattern l_2.m, the day pattern l_2.l,
     * the month pattern l_2.k and the year pattern l_2.j, in that order. The result is
     * milliseconds from a non-lenient GregorianCalendar.
     */
    public static long parseHttpDate(String text, int end) {
        // With invert false, indexOfDelimiter skips to the next character that can start a token.
        // With invert true, inside the loop, it finds the first delimiter after the token.
        int position = indexOfDelimiter(0, end, text, false);
        Matcher matcher = l_2.m.matcher(text);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;
        for (; position < end; position = indexOfDelimiter(tokenEnd, end, text, false)) {
            tokenEnd = indexOfDelimiter(position + 1, end, text, true);
            // The matcher region is limited to the current token, so matches() must cover the
            // whole token and cannot run into its neighbours.
            matcher.region(position, tokenEnd);
            token: {
                // Each field is filled only once. After the first match sets it, the field is no
                // longer -1 and its pattern is skipped, so a later token of the same kind falls
                // through to the next pattern or is ignored.
                if (hour == -1 && matcher.usePattern(l_2.m).matches()) {
                    String hourText = matcher.group(1);
                    p_2.e("matcher.group(1)", hourText);
                    // Groups 1 to 3 of the time pattern give hour, minute and second, so a token
                    // such as "10:18:14" sets all three at once.
                    hour = Integer.parseInt(hourText);
                    String minuteText = matcher.group(2);
                    p_2.e("matcher.group(2)", minuteText);
                    minute = Integer.parseInt(minuteText);
                    String secondText = matcher.group(3);
                    p_2.e("matcher.group(3)", secondText);
                    second = Integer.parseInt(secondText);
                } else if (dayOfMonth == -1 && matcher.usePattern(l_2.l).matches()) {
                    String dayText = matcher.group(1);
                    p_2.e("matcher.group(1)", dayText);
                    dayOfMonth = Integer.parseInt(dayText);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = l_2.k;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthText = matcher.group(1);
                            p_2.e("matcher.group(1)", monthText);
                            Locale locale = Locale.US;
                            p_2.e("US", locale);
                            // The month text is lowercased with Locale.US, which keeps the result
                            // independent of the device locale before it is looked up in the
                            // pattern's own text.
                            String lowerCase = monthText.toLowerCase(locale);
                            p_2.e("this as java.lang.String).toLowerCase(locale)", lowerCase);
                            String patternText = monthPattern.pattern();
                            p_2.e("MONTH_PATTERN.pattern()", patternText);
                            // Month names are listed four characters apart in the pattern
                            month = D5.j_2.z0(patternText, lowerCase, 0, false, 6) / 4;
                            break token;
                        }
                    }
                    // The year is the last pattern tried, so a token that already matched as time,
                    // day or month is never read as a year.
                    if (year == -1 && matcher.usePattern(l_2.j).matches()) {
                        String yearText = matcher.group(1);
                        p_2.e("matcher.group(1)", yearText);
                        year = Integer.parseInt(yearText);
                    }
                }
            }
            // tokenEnd is moved past the delimiter it points at, and the next search for a token
            // start begins there. At the end of the text this goes one past end, and
            // indexOfDelimiter then returns end, which stops the loop.
            tokenEnd++;
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069. So "94" gives 1994 and "25" gives 2025, while four-digit years pass through
        // unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Every field must have been found and lie in range, or IllegalArgumentException is
        // thrown. A field that was never found is still -1 and fails its check. The day is only
        // checked against 1 to 31, so a date such as February 30 is left to the non-lenient
        // calendar, which throws when the time is read.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Calendar gregorianCalendar = new GregorianCalendar(X5.b_2.e);
        gregorianCalendar.setLenient(false);
        // The numeric field ids are Calendar constants: 1 is YEAR, 2 is MONTH, which is zero-based
        // and hence month - 1, 5 is DAY_OF_MONTH, 11 is HOUR_OF_DAY, 12 is MINUTE and 13 is
        // SECOND. Field 14, MILLISECOND, is set to zero so the result lands on a whole second.
        gregorianCalendar.set(1, year);
        gregorianCalendar.set(2, month - 1);
        gregorianCalendar.set(5, dayOfMonth);
        gregorianCalendar.set(11, hour);
        gregorianCalendar.set(12, minute);
        gregorianCalendar.set(13, second);
        gregorianCalendar.set(14, 0);
        return gregorianCalendar.getTimeInMillis();
    }

    public static int clampToInt(long value) {
        // The value saturates instead of wrapping. 3000000000L returns Integer.MAX_VALUE, where a
        // plain cast would give -1294967296, and anything below Integer.MIN_VALUE returns
        // Integer.MIN_VALUE.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value >= -2147483648L) {
            return (int) value;
        }
        return Integer.MIN_VALUE;
    }

    public static final Object awaitResult(DelegatableNode node, Rect boundsProvider, n5.c_2 continuation) {
        boolean attached = node.getNode().isAttached();
        // The method returns E_2.a unless bringChildIntoView itself returns COROUTINE_SUSPENDED.
        // That includes a detached node, no parent found, and a call that completes at once.
        Object result = E_2.a;
        if (attached) {
            LayoutCoordinates coordinates = e_2.o(node);
            BringIntoViewParent parent;
            if (!node.getNode().isAttached()) {
                parent = null;
            } else {
                // The nearest node registered under BringIntoViewResponderNode.TraverseKey acts as
                // the parent. When there is none, the default parent for this node is used
                // instead.
                BringIntoViewParent foundParent = (BringIntoViewParent) W_2.g(node, BringIntoViewResponderNode.TraverseKey);
                parent = foundParent == null ? BringIntoViewResponder_androidKt.defaultBringIntoViewParent(node) : foundParent;
            }
            if (parent != null) {
                // The parent receives the node's coordinates, an A.l_2 built from boundsProvider
                // and those same coordinates, and the caller's continuation.
                Object outcome = parent.bringChildIntoView(coordinates, new A.l_2(boundsProvider, 0, coordinates), continuation);
                if (outcome == m5.a_2.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    public static final f highlightMatches(String str, String... terms) {
        p_2.f("text", str);
        G0.c_2 builder = new G0.c_2();
        // The whole text goes into the builder first, and spans are then added over ranges of it,
        // so match indexes line up directly with the text.
        builder.g.append(str);
        ArrayList nonEmptyTerms = new ArrayList();
        for (String term : terms) {
            // Empty terms are dropped because the next search starts at start plus the term
            // length, which for an empty term would never move forward.
            if (term.length() > 0) {
                nonEmptyTerms.add(term);
            }
        }
        for (String term : (ArrayList<String>) nonEmptyTerms) {
            // The search for a term resumes at the end of its previous match, so matches of one
            // term do not overlap: "aaa" with the term "aa" gives a single span over 0 to 2. Spans
            // from different terms may overlap one another.
            for (int start = D5.j_2.z0(str, term, 0, false, 6); start >= 0; start = D5.j_2.z0(str, term, term.length() + start, false, 4)) {
                builder.a(new C_2(0L, 0L, null, null, null, AppTypography.emphasisStyle.a.f, null, 0L, null, null, null, 0L, null, null, 65503), start, term.length() + start);
            }
        }
        return builder.e();
    }

    /**
     * Draws a row of steps. Each step takes an equal weighted share of the width and holds a
     * header of divider, badge and divider, with the upper-cased label underneath. For a step at
     * index i, it is completed when i < currentIndex and current when i == currentIndex. Its
     * leading divider is active when i <= currentIndex and its trailing divider when i <
     * currentIndex. A negative currentIndex leaves every step plain. For example, with three steps
     * and currentIndex 1: step 0 is completed with an active trailing divider, step 1 is current
     * with an active leading divider, and step 2 is plain.
     */
    public static final void renderSelectableList(ArrayList steps, int currentIndex, Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.S(-377445882);
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter has its own slot of bits in dirty: 4 or 2 for steps depending on
            // composer.h, then 32 or 16 for currentIndex depending on composer.d. The modifier
            // slot is filled with a fixed 0x180 without reading modifier.
            dirty = changed | (composer.h(steps) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Y.o_2 usedModifier;
        // The test with mask 0x93 is true only when composer.h and composer.d both returned false
        // and bit 0 of changed is clear. In that case, and when composer.x() also agrees,
        // composer.L() runs in place of the body.
        if (((((changed & 0x30) == 0 ? dirty | (composer.d(currentIndex) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(companion, 1.0f);
            Y.f topAlignment = Y.b_2.p;
            I_2 rowPolicy = H_2.a(w.i_2.a, topAlignment, composer, 48);
            int rowHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, fillWidth);
            x0.k_2 rowFactory = x0.f.b;
            // Each layout node follows the same sequence. The code reads composer.P and
            // composer.m(), then calls composer.l(factory) when composer.O is true and
            // composer.d0() otherwise. After that it sets the measure policy, locals, hash and
            // modifier through the x0.f setters. The hash setter only runs when composer.O is true
            // or the stored value differs from the hash.
            composer.U();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setRowHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), rowHash)) {
                Z1.p_2.v(rowHash, composer, rowHash, setRowHash);
            }
            M.d_2.T(composer, rowModifier, x0.f.c);
            composer.Q(1150341447);
            int index = 0;
            for (Object item : steps) {
                int nextIndex = index + 1;
                if (index < 0) {
                    m_2.d0();
                    throw null;
                }
                String label = (String) item;
                // Completed and current cannot both be true for the same index, and a negative
                // currentIndex makes all four flags false.
                boolean completed = currentIndex >= 0 && index < currentIndex;
                boolean current = currentIndex >= 0 && index == currentIndex;
                boolean leadingActive = currentIndex >= 0 && index <= currentIndex;
                boolean trailingActive = currentIndex >= 0 && index < currentIndex;
                Y.o_2 stepWeight = J_2.b(1.0f);
                Y.e_2 centerHorizontally = Y.b_2.t;
                w.u columnPolicy = s_2.a(w.i_2.c, centerHorizontally, composer, 48);
                int columnHash = composer.P;
                M.n0_2 columnLocals = composer.m();
                Y.o_2 columnModifier = Y.a_2.d(composer, stepWeight);
                x0.k_2 nodeFactory = x0.f.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                x0.e_2 setPolicy = x0.f.e;
                M.d_2.T(composer, columnPolicy, setPolicy);
                x0.e_2 setLocals = x0.f.d;
                M.d_2.T(composer, columnLocals, setLocals);
                x0.e_2 setHash = x0.f.f;
                if (composer.O || !p_2.a(composer.G(), columnHash)) {
                    Z1.p_2.v(columnHash, composer, columnHash, setHash);
                }
                x0.e_2 setModifier = x0.f.c;
                M.d_2.T(composer, columnModifier, setModifier);
                Y.o_2 headerSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 28);
                Y.f centerVertically = Y.b_2.q;
                I_2 headerPolicy = H_2.a(w.i_2.a, centerVertically, composer, 48);
                int headerHash = composer.P;
                M.n0_2 headerLocals = composer.m();
                Y.o_2 headerModifier = Y.a_2.d(composer, headerSize);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                M.d_2.T(composer, headerPolicy, setPolicy);
                M.d_2.T(composer, headerLocals, setLocals);
                if (composer.O || !p_2.a(composer.G(), headerHash)) {
                    Z1.p_2.v(headerHash, composer, headerHash, setHash);
                }
                M.d_2.T(composer, headerModifier, setModifier);
                // The first step's leading divider is drawn with visible false. The trailing
                // divider is drawn invisible when the index equals m_2.X(steps). Hidden dividers
                // still take up their space.
                renderDivider(leadingActive, index != 0, J_2.b(1.0f), composer, 0);
                renderBadge(completed, current, composer, 0);
                renderDivider(trailingActive, index != m_2.X(steps), J_2.b(1.0f), composer, 0);
                composer.p(true);
                // Labels are upper-cased with Locale.ROOT, so the result does not change with the
                // device locale (the Turkish dotted i, for example).
                String upperCase = label.toUpperCase(Locale.ROOT);
                p_2.e("toUpperCase(...)", upperCase);
                K_2 labelStyle = K_2.a(AppTypography.labelStyle, 0L, h2.f.l0(8.5d), null, null, h2.f.k0(0.06d), 0, 0L, null, null, 16777085);
                long labelColor;
                // The current step's label takes field q of the theme read through y_2.a and the
                // weight L0.z_2.n. Every other label uses textMuted and L0.z_2.m. Each composer.Q
                // call is closed by a composer.p(false) on its own branch.
                if (current) {
                    composer.Q(1498824837);
                    labelColor = ((w_2) composer.k(y_2.a)).q;
                    composer.p(false);
                } else {
                    composer.Q(1498825856);
                    labelColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textMuted;
                    composer.p(false);
                }
                L0.z_2 weight = current ? L0.z_2.n : L0.z_2.m;
                B0_2.b(upperCase, androidx.compose.foundation.layout.b_2.k(companion, 0.0f, 5, 0.0f, 0.0f, 13), labelColor, 0L, null, weight, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 64984);
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            // Once the body has run, usedModifier is Y.l_2.a rather than the modifier passed in,
            // and that is the value the ComposeDispatcher stored in scope.d receives along with
            // steps, currentIndex and the original changed.
            usedModifier = companion;
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeDispatcher(steps, currentIndex, usedModifier, changed, 1);
        }
    }

    public static S0.c_2 unitScale() {
        return new S0.c_2(1.0f, 1.0f);
    }

    public static final void renderCaption(String str, Y.o_2 modifier, M.p_2 composer, int changed) {
        p_2.f("text", str);
        composer.S(-1763902520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is read with composer.f as 32 or 16. With the text slot at 4 or 2, the
        // test (dirty & 19) == 18 holds only when composer.f returned false for both and bit 0 is
        // clear.
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            C.d_2 shape = C.e_2.a(Dimens.smallCorner);
            Y.o_2 clipped = e6.l_2.Y(modifier, shape);
            Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
            // The box is clipped to a Dimens.smallCorner shape, given the surface color and a
            // frame built from textPrimary with t_2.b(0.5f, …), and then padded with 12 and 4. The
            // clip shape is reused for the frame, so both follow the same corners.
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.h(W_2.d(androidx.compose.foundation.a_2.a(clipped, ((AppColors) composer.k(colorsLocal)).surface, f0.I_2.a), 1, t_2.b(0.5f, ((AppColors) composer.k(colorsLocal)).textPrimary), shape), 12, 4);
            v0.E_2 boxPolicy = w.m_2.e(Y.b_2.k, false);
            int boxHash = composer.P;
            M.n0_2 boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, padded);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, boxPolicy, x0.f.e);
            M.d_2.T(composer, boxLocals, x0.f.d);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), boxHash)) {
                Z1.p_2.v(boxHash, composer, boxHash, setHash);
            }
            M.d_2.T(composer, boxModifier, x0.f.c);
            K_2 captionStyle = K_2.a(AppTypography.labelStyle, 0L, h2.f.m0(12), null, null, h2.f.k0(0.04d), 0, 0L, null, null, 16777085);
            // dirty & 14 hands the text slot bits on to B0_2.b as its first slot.
            B0_2.b(str, null, ((AppColors) composer.k(colorsLocal)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, dirty & 14, 3120, 55290);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FuelLabelContent(str, modifier, changed, 0);
        }
    }

    public static final void renderTextButton(String str, u5.a_2 onClick, String testTag, Y.o_2 modifier, boolean enabled, boolean selected, float minWidth, M.p_2 composer, int changed, int defaults) {
        p_2.f("text", str);
        p_2.f("onClick", onClick);
        composer.S(165295803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(testTag) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // The defaults mask marks parameters the caller left out. Bit 16 sets enabled to true, bit
        // 32 sets selected to false, and bit 64 sets minWidth to Dimens.buttonMinWidth. A
        // defaulted parameter's slot is filled with both bits, for example 24576 for enabled,
        // instead of asking the composer.
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 32;
        if (selectedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.g(selected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            int widthBits;
            // For minWidth, the bit 1048576 is chosen only when minWidth is not defaulted and
            // composer.c reports a change. A defaulted width always takes 524288.
            if ((defaults & 64) == 0 && composer.c(minWidth)) {
                widthBits = 1048576;
            } else {
                widthBits = 524288;
            }
            dirty |= widthBits;
        }
        // 599186 is the sum of the lower bit of all seven slots: 2, 16, 128, 1024, 8192, 65536 and
        // 524288. The test passes only when every slot has that bit set and bit 0 is clear.
        if ((599187 & dirty) == 599186 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            // When bit 0 of changed is set and composer.w() is false, the incoming values are kept
            // as they are. Otherwise each flagged parameter takes its default.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                if ((defaults & 64) != 0) {
                    // -3670017 is the complement of 0x380000, so it clears bits 19 to 21, the
                    // minWidth slot, after a default width is involved.
                    dirty &= -3670017;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if ((defaults & 64) != 0) {
                    minWidth = Dimens.buttonMinWidth;
                    dirty &= -3670017;
                }
            }
            composer.q();
            Y0_2 materialColors = y_2.a;
            long primary = ((w_2) composer.k(materialColors)).a;
            // The width constraint uses minWidth. The value passed to e6.d_2.J is 1.0f when
            // enabled and 0.5f otherwise, and testTag is attached last.
            Y.o_2 tagged = androidx.compose.ui.platform.a_2.a(e6.d_2.J(androidx.compose.foundation.layout.c_2.e(modifier, minWidth, 0.0f, 2), enabled ? 1.0f : 0.5f), testTag);
            C.d_2 shape = C.e_2.a(Dimens.buttonCorner);
            long containerColor;
            if (selected) {
                composer.Q(747280164);
                containerColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).surface;
            } else {
                composer.Q(747281505);
                containerColor = ((w_2) composer.k(materialColors)).p;
            }
            composer.p(false);
            // A selected button uses the surface color as its container and a 2.5-wide border in
            // the primary color. An unselected one uses the theme's p color and a 2-wide border in
            // outline.
            float borderWidth = selected ? 2.5f : 2;
            composer.Q(747283818);
            long borderColor = !selected ? ((AppColors) composer.k(ThemeLocals.LocalAppColors)).outline : primary;
            composer.p(false);
            // dirty >> 3 & 14 moves onClick's slot into the first slot, and dirty >> 6 & 896 moves
            // the enabled slot into the third, matching the order in which v0_2.b takes onClick
            // and enabled.
            v0_2.b(onClick, tagged, enabled, shape, containerColor, 0L, 0.0f, l5.g_2.a(borderWidth, borderColor), null, U.g_2.b(430851216, new SplashAndDialogContent(1, str), composer), composer, dirty >> 3 & 14 | dirty >> 6 & 896, 736);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FuelDialogContent(str, onClick, testTag, modifier, enabled, selected, minWidth, changed, defaults);
        }
    }

    /**
     * Draws a bordered card containing the upper-cased label, then the value with an optional
     * suffix, then an optional caption and an optional progress bar. The defaults mask works as
     * follows: bit 8 drops the suffix, bit 16 takes the value color from the theme, bit 32 drops
     * the caption, bit 64 drops the progress, and bit 128 takes the progress color from
     * LocalAccentColors.
     */
    public static final void renderLabelValue(String str, String value, Y.o_2 modifier, String suffix, long valueColor, String caption, Integer progress, long progressColor, M.p_2 composer, int changed, int defaults) {
        p_2.f("label", str);
        p_2.f("value", value);
        composer.S(-970573987);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int suffixDefault = defaults & 8;
        if (suffixDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.f(suffix) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The color slots only ask the composer through composer.e when the color is not
            // defaulted. A defaulted color always takes the lower bit: 8192 for the value color
            // and 4194304 for the progress color.
            dirty |= (defaults & 16) == 0 && composer.e(valueColor) ? 16384 : 8192;
        }
        int captionDefault = defaults & 32;
        String usedCaption;
        if (captionDefault != 0) {
            dirty |= 196608;
            usedCaption = caption;
        } else if ((196608 & changed) == 0) {
            usedCaption = caption;
            dirty |= composer.f(caption) ? 131072 : 65536;
        } else {
            usedCaption = caption;
        }
        int progressDefault = defaults & 64;
        Integer usedProgress;
        if (progressDefault != 0) {
            dirty |= 1572864;
            usedProgress = progress;
        } else if ((1572864 & changed) == 0) {
            usedProgress = progress;
            dirty |= composer.f(progress) ? 1048576 : 524288;
        } else {
            usedProgress = progress;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && composer.e(progressColor) ? 8388608 : 4194304;
        }
        String usedSuffix;
        // 4793490 is the lower bit of each of the eight slots added together (599186 + 4194304),
        // tested together with a clear bit 0.
        if ((dirty & 4793491) == 4793490 && composer.x()) {
            composer.L();
            usedSuffix = suffix;
        } else {
            composer.N();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                if ((defaults & 16) != 0) {
                    // -57345 clears bits 13 to 15, the valueColor slot, and -29360129 clears bits
                    // 22 to 24, the progressColor slot. These two colors are the only defaults
                    // that are read from the theme.
                    dirty &= -57345;
                }
                usedSuffix = suffix;
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
            } else {
                Integer defaultedProgress = null;
                usedSuffix = suffixDefault != 0 ? null : suffix;
                if ((defaults & 16) != 0) {
                    valueColor = ((w_2) composer.k(y_2.a)).q;
                    dirty &= -57345;
                }
                if (captionDefault != 0) {
                    usedCaption = null;
                }
                // The progress is kept only when its default bit is clear. Otherwise
                // defaultedProgress stays null, so no bar is drawn.
                if (progressDefault == 0) {
                    defaultedProgress = usedProgress;
                }
                if ((defaults & 128) != 0) {
                    progressColor = ((AccentColors) composer.k(ThemeLocals.LocalAccentColors)).accent;
                    dirty &= -29360129;
                }
                usedProgress = defaultedProgress;
            }
            composer.q();
            C.d_2 shape = C.e_2.a(Dimens.cardCorner);
            Y.o_2 background = androidx.compose.foundation.a_2.a(e6.l_2.Y(modifier, shape), ((w_2) composer.k(y_2.a)).p, f0.I_2.a);
            Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.h(W_2.d(background, 1, ((AppColors) composer.k(colorsLocal)).border, shape), 12, 10);
            w.u columnPolicy = s_2.a(w.i_2.c, Y.b_2.s, composer, 0);
            int columnHash = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, padded);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, columnPolicy, x0.f.e);
            M.d_2.T(composer, columnLocals, x0.f.d);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), columnHash)) {
                Z1.p_2.v(columnHash, composer, columnHash, setHash);
            }
            M.d_2.T(composer, columnModifier, x0.f.c);
            String upperCase = str.toUpperCase(Locale.ROOT);
            p_2.e("toUpperCase(...)", upperCase);
            K_2 labelStyle = K_2.a(AppTypography.labelStyle, 0L, h2.f.m0(9), null, null, h2.f.k0(0.1d), 0, 0L, null, null, 16777085);
            B0_2.b(upperCase, null, ((AppColors) composer.k(colorsLocal)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            Y.l_2 companion = Y.l_2.a;
            w.b_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 3));
            G0.c_2 builder = new G0.c_2();
            StringBuilder text = builder.g.append(value);
            // The style index returned by builder.d is handed to builder.c in a finally block,
            // which brackets only the suffix text with size 13 and weight L0.z_2.n even if the
            // append throws. The value itself keeps the larger display style.
            if (usedSuffix != null) {
                int styleIndex = builder.d(new C_2(0L, h2.f.m0(13), L0.z_2.n, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529));
                try {
                    text.append(usedSuffix);
                } finally {
                    builder.c(styleIndex);
                }
            }
            f annotated = builder.e();
            r_2 displayFont = AppTypography.displayFont;
            L0.z_2 valueWeight = L0.z_2.o;
            long valueSize = h2.f.m0(23);
            long valueLineHeight = h2.f.m0(24);
            long valueSpacing = h2.f.k0(-0.02d);
            // dirty >> 6 & 896 moves the valueColor slot, bits 13 to 15, into bits 7 to 9 for
            // B0_2.c.
            B0_2.c(annotated, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, new K_2(0L, valueSize, valueWeight, displayFont, valueSpacing, 0, valueLineHeight, 16645977), composer, dirty >> 6 & 896, 0, 131066);
            composer.Q(58798163);
            if (usedCaption != null) {
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 2));
                r_2 bodyFont = AppTypography.bodyFont;
                L0.z_2 captionWeight = L0.z_2.l;
                long captionSize = h2.f.m0(10);
                long captionLineHeight = h2.f.m0(13);
                K_2 captionStyle = new K_2(0L, captionSize, captionWeight, bodyFont, 0L, 0, captionLineHeight, 16646105);
                // dirty >> 15 & 14 moves the caption slot into the first slot of B0_2.b.
                B0_2.b(usedCaption, null, ((AppColors) composer.k(colorsLocal)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, dirty >> 15 & 14, 0, 65530);
            }
            composer.p(false);
            composer.Q(58808240);
            if (usedProgress != null) {
                w.b_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 5));
                // dirty >> 18 & 126 carries both the progress slot and the progressColor slot into
                // renderProgressBar's first two slots, matching its parameter order.
                renderProgressBar(usedProgress, progressColor, null, composer, dirty >> 18 & 126);
            }
            composer.p(false);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // The restart object receives the resolved suffix, caption, progress and colors, not
            // the raw arguments, together with the original changed and defaults.
            scope.d = new LabelContent(str, value, modifier, usedSuffix, valueColor, usedCaption, usedProgress, progressColor, changed, defaults);
        }
    }

    public static final void renderProgressBar(int percent, long color, Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.S(937459812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(percent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is set to 384 without calling the composer, so only percent and color
        // are compared.
        if (((((changed & 48) == 0 ? dirty | (composer.e(color) ? 32 : 16) : dirty) | 384) & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // The modifier parameter is reassigned to Y.l_2.a before the track is built, and that
            // value is also what SectionContent receives.
            modifier = Y.l_2.a;
            C.d_2 shape = C.e_2.a(Dimens.smallCorner);
            Y.o_2 clipped = e6.l_2.Y(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 3), shape);
            long trackColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).track;
            C2.g_2 rectangle = f0.I_2.a;
            Y.o_2 track = androidx.compose.foundation.a_2.a(clipped, trackColor, rectangle);
            v0.E_2 boxPolicy = w.m_2.e(Y.b_2.g, false);
            int boxHash = composer.P;
            M.n0_2 boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, track);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, boxPolicy, x0.f.e);
            M.d_2.T(composer, boxLocals, x0.f.d);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), boxHash)) {
                Z1.p_2.v(boxHash, composer, boxHash, setHash);
            }
            M.d_2.T(composer, boxModifier, x0.f.c);
            // The fill fraction is u.s(percent, 0, 100) divided by 100. The inner box is emitted
            // only when that fraction is above zero, and it is clipped to the same shape as the
            // track.
            float fraction = u.s(percent, 0, 100) / 100.0f;
            composer.Q(344899835);
            if (fraction > 0.0f) {
                w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.b, fraction), shape), color, rectangle), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        Y.o_2 usedModifier = modifier;
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(percent, color, usedModifier, changed);
        }
    }

    public static final void renderSplashMark(int changed, M.p_2 composer) {
        composer.S(1194002190);
        // The body is skipped only when changed is zero and composer.x() returns true. No argument
        // is compared.
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            long markColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).textPrimary;
            Y.o_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(Y.l_2.a, 104), "splash_mark");
            composer.Q(-710027944);
            boolean colorChanged = composer.e(markColor);
            Object remembered = composer.G();
            // A new SplashMarkPainter is built only when composer.e reports that the color changed
            // or the stored value is M.l_2.a. It is then saved with composer.a0, so later passes
            // reuse the same painter.
            if (colorChanged || remembered == M.l_2.a) {
                remembered = new SplashMarkPainter(markColor);
                composer.a0(remembered);
            }
            u5.c_2 onDraw = (u5.c_2) remembered;
            composer.p(false);
            m1.j_2.a(tagged, onDraw, composer, 6);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MarkRestartLambda(changed, 3);
        }
    }

    public static final long sizeOf(float scale, float width, float height) {
        // Fixed margins of 3 and 5 are added before scaling, and the pair is passed to u0.e. For
        // example, scale 2, width 10 and height 20 give 26 by 50.
        return u0.e((width + 3.0f) * scale, (height + 5.0f) * scale);
    }

    public static final void renderSplashLoader(int changed, M.p_2 composer) {
        composer.S(174889158);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            // The sweep value runs between 0.15f and 1.0f under the labels "splash-load" and
            // "splash-sweep". Its current value is read from sweep.j when the inner bar is built.
            F_2 sweep = q.d_2.e(q.d_2.m("splash-load", composer, 0), 0.15f, 1.0f, q.d_2.l(q.d_2.o(900, 0, q.z_2.b, 2), 2, 4), "splash-sweep", composer, 29112, 0);
            Y.l_2 companion = Y.l_2.a;
            Y.o_2 sized = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.k(companion, 0.0f, Dimens.loaderTopPadding, 0.0f, 0.0f, 13), 180);
            float barHeight = 4;
            Y.o_2 tall = androidx.compose.foundation.layout.c_2.c(sized, barHeight);
            float corner = Dimens.smallCorner;
            Y.o_2 clipped = e6.l_2.Y(tall, C.e_2.a(corner));
            long trackColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).track;
            C2.g_2 rectangle = f0.I_2.a;
            Y.o_2 track = androidx.compose.foundation.a_2.a(clipped, trackColor, rectangle);
            v0.E_2 boxPolicy = w.m_2.e(Y.b_2.g, false);
            int boxHash = composer.P;
            M.n0_2 boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, track);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, boxPolicy, x0.f.e);
            M.d_2.T(composer, boxLocals, x0.f.d);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), boxHash)) {
                Z1.p_2.v(boxHash, composer, boxHash, setHash);
            }
            M.d_2.T(composer, boxModifier, x0.f.c);
            // The inner bar shares the track's 4 height and corner, and its width fraction is the
            // current sweep value, so it never falls below 0.15 of the 180-wide track.
            w.m_2.a(androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(companion, ((Number) sweep.j.getValue()).floatValue()), barHeight), C.e_2.a(corner)), ((w_2) composer.k(y_2.a)).a, rectangle), composer, 0);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MarkRestartLambda(changed, 2);
        }
    }

    /**
     * Same chain walk as findTraversableNode, but it takes the first semantics node without testing whether it merges. The
     * node and the layout node's configuration must both exist, or the checks throw.
     */
    public static final SemanticsNode createScrollState(LayoutNode layoutNode, boolean mergeDescendants) {
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        int mask = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (mask != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector pending = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            // The first SemanticsModifierNode found ends the search whatever its
                            // merge setting, and the delegate walk, stack handling and early stop
                            // match findTraversableNode.
                            found = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = e_2.c(pending);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        p_2.c(found);
        Modifier.Node outerNode = ((Modifier.Node) (SemanticsModifierNode) found).getNode();
        androidx.compose.ui.semantics.SemanticsConfiguration configuration = layoutNode.getCollapsedSemantics$ui_release();
        p_2.c(configuration);
        // mergeDescendants plays no part in the search. It is passed straight to the SemanticsNode
        // together with the collapsed configuration of the layout node.
        return new SemanticsNode(outerNode, mergeDescendants, layoutNode, configuration);
    }

    public static final long packFloats(float first, float second) {
        // first goes into the high 32 bits and second into the low 32. The low half is masked with
        // 4294967295L so that a negative bit pattern, for any float with its sign bit set, does
        // not fill the high half through sign extension. packFloats(1f, 0f) is 0x3F80000000000000.
        return (((long) Float.floatToRawIntBits(second)) & 4294967295L) | (((long) Float.floatToRawIntBits(first)) << 32);
    }

    public static final void renderResolvedContent(SplashContent content, M.p_2 composer, int changed) {
        composer.S(-1660340211);
        // The single content slot is compared with composer.f, and the body is skipped only when
        // that returned false and bit 0 is clear.
        if ((((changed & 6) == 0 ? (composer.f(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            v0_2.a(androidx.compose.foundation.layout.c_2.c, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).background, 0.0f, U.g_2.b(1156223570, new SplashAndDialogContent(5, content), composer), composer, 12582918, 122);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableDispatcher(content, changed, 6);
        }
    }

    public static final void renderViewModelEffect(kotlin.jvm.functions.Function1 onResolved, SplashViewModel viewModel, M.p_2 composer, int changed) {
        p_2.f("onResolved", onResolved);
        composer.S(1276180185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onResolved) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The viewModel slot is always set to 16 without comparing the view model.
            dirty |= 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            // When bit 0 of changed is clear, or composer.w() is true, the passed viewModel is
            // replaced by one obtained for the ViewModelStoreOwner from H1.b_2.a, and no owner
            // throws IllegalStateException. Creation extras come from the owner when it is an
            // androidx.lifecycle.j_2, and are G1.a_2.b otherwise.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            } else {
                composer.R(1890788296);
                b0_2 owner = H1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                j4.f factory = a.a_2.y(owner, composer);
                composer.R(1729797275);
                G1.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : G1.a_2.b;
                V_2 created = u0.c0(SplashViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (SplashViewModel) created;
            }
            // ~0x70 clears the viewModel slot bits, so only the onResolved slot is tested below.
            int resolvedDirty = dirty & ~0x70;
            composer.q();
            X0_2 uiState = M.d_2.v(viewModel.state, composer);
            LoginState loginState = ((SplashUiState) uiState.getValue()).loginState;
            composer.Q(590245426);
            // The ResolutionEffect is rebuilt when the onResolved slot reads 4 or composer.f
            // reports a different login state. The non-short-circuit | makes
            // composer.f(loginState) run even when the first test is already true.
            boolean invalid = (resolvedDirty & 14) == 4 | composer.f(loginState);
            Object remembered = composer.G();
            if (invalid || remembered == M.l_2.a) {
                remembered = new ResolutionEffect(loginState, onResolved, null);
                composer.a0(remembered);
            }
            u5.e_2 effect = (u5.e_2) remembered;
            composer.p(false);
            // M.d_2.f receives loginState together with the remembered effect, and then the
            // content of the same state value is drawn by renderResolvedContent.
            M.d_2.f(composer, loginState, effect);
            renderResolvedContent(((SplashUiState) uiState.getValue()).content, composer, 0);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new GateRestartLambda(onResolved, viewModel, changed);
        }
    }

    public static final void renderDivider(boolean active, boolean visible, Y.o_2 modifier, M.p_2 composer, int changed) {
        composer.S(1701613941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(visible) ? 32 : 16;
        }
        if ((((changed & 384) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // The line is 2.5 high whether or not it is shown. A hidden line keeps its space and
            // is drawn in t_2.f, so neighbouring steps stay aligned.
            Y.o_2 sized = androidx.compose.foundation.layout.c_2.c(modifier, 2.5f);
            long lineColor;
            if (!visible) {
                composer.Q(800428234);
                composer.p(false);
                lineColor = t_2.f;
            } else if (active) {
                composer.Q(800430152);
                lineColor = ((AccentColors) composer.k(ThemeLocals.LocalAccentColors)).accent;
                composer.p(false);
            } else {
                composer.Q(800432037);
                lineColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border;
                composer.p(false);
            }
            w.m_2.a(androidx.compose.foundation.a_2.a(sized, lineColor, f0.I_2.a), composer, 0);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ApontPanelModifierLambda(active, visible, modifier, changed);
        }
    }

    public static final void renderBadge(boolean completed, boolean current, M.p_2 composer, int changed) {
        composer.S(833341561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(completed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 48) == 0 ? dirty | (composer.g(current) ? 32 : 16) : dirty) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            float innerSize;
            // The current step's inner circle is 22 and the others are 18. completed is checked
            // first, so a badge passed both flags gets the accent fill.
            if (current) {
                innerSize = 22;
            } else {
                innerSize = 18;
            }
            long fillColor;
            if (completed) {
                composer.Q(-1640625127);
                fillColor = ((AccentColors) composer.k(ThemeLocals.LocalAccentColors)).accent;
                composer.p(false);
            } else if (current) {
                composer.Q(-1640623241);
                fillColor = ((w_2) composer.k(y_2.a)).a;
                composer.p(false);
            } else {
                composer.Q(-1640621800);
                fillColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).track;
                composer.p(false);
            }
            // A ring is shown only for the current step. Its width 3 is doubled around the inner
            // size, so the outer size is 3 * 2 + 22 = 28, against 2 * 2 + 18 = 22 for other steps,
            // where the outer background is t_2.f.
            float ringWidth = current ? 3 : 2;
            long ringColor;
            if (current) {
                composer.Q(-1640618054);
                ringColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).surface;
            } else {
                composer.Q(-1640617002);
                ringColor = ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border;
            }
            // This single composer.p(false) closes whichever composer.Q group the ring color
            // branch opened.
            composer.p(false);
            Y.l_2 companion = Y.l_2.a;
            float borderWidth = 2;
            Y.o_2 outerSize = androidx.compose.foundation.layout.c_2.g(companion, ringWidth * borderWidth + innerSize);
            C.d_2 circle = C.e_2.a;
            Y.o_2 outerClipped = e6.l_2.Y(outerSize, circle);
            long outerColor = !current ? t_2.f : ringColor;
            C2.g_2 rectangle = f0.I_2.a;
            Y.o_2 outerBackground = androidx.compose.foundation.a_2.a(outerClipped, outerColor, rectangle);
            Y.g_2 center = Y.b_2.k;
            v0.E_2 outerPolicy = w.m_2.e(center, false);
            int outerHash = composer.P;
            M.n0_2 outerLocals = composer.m();
            Y.o_2 outerModifier = Y.a_2.d(composer, outerBackground);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            x0.e_2 setPolicy = x0.f.e;
            M.d_2.T(composer, outerPolicy, setPolicy);
            x0.e_2 setLocals = x0.f.d;
            M.d_2.T(composer, outerLocals, setLocals);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), outerHash)) {
                Z1.p_2.v(outerHash, composer, outerHash, setHash);
            }
            x0.e_2 setModifier = x0.f.c;
            M.d_2.T(composer, outerModifier, setModifier);
            Y.o_2 innerBackground = androidx.compose.foundation.a_2.a(e6.l_2.Y(androidx.compose.foundation.layout.c_2.g(companion, innerSize), circle), fillColor, rectangle);
            composer.Q(1509142661);
            // A plain badge, neither completed nor current, gets a border-colored outline. The
            // other two kinds get an outline in their own fill color, so the border blends in.
            long innerBorderColor = !completed && !current ? ((AppColors) composer.k(ThemeLocals.LocalAppColors)).border : fillColor;
            composer.p(false);
            Y.o_2 innerBordered = W_2.d(innerBackground, borderWidth, innerBorderColor, circle);
            v0.E_2 innerPolicy = w.m_2.e(center, false);
            int innerHash = composer.P;
            M.n0_2 innerLocals = composer.m();
            Y.o_2 innerModifier = Y.a_2.d(composer, innerBordered);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, innerPolicy, setPolicy);
            M.d_2.T(composer, innerLocals, setLocals);
            if (composer.O || !p_2.a(composer.G(), innerHash)) {
                Z1.p_2.v(innerHash, composer, innerHash, setHash);
            }
            M.d_2.T(composer, innerModifier, setModifier);
            composer.Q(1401882287);
            // Only completed badges draw the check icon, at size 10 and tinted t_2.c.
            if (completed) {
                l0.f icon = (l0.f) LazyDefaults.iconCheckCircle$delegate.getValue();
                long iconTint = t_2.c;
                M_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(companion, 10), iconTint, composer, 3504, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ApontPanelLambda(changed, completed, current);
        }
    }

    public static final void renderTitle(String str, Y.o_2 modifier, l0.f icon, M.p_2 composer, int changed, int defaults) {
        p_2.f("text", str);
        composer.S(2023829529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted. Its slot is then filled with 48, and it
        // becomes Y.l_2.a only when the body runs.
        int modifierDefault = defaults & 2;
        Y.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            usedModifier = modifier;
        } else if ((changed & 48) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int allDirty = (changed & 384) == 0 ? dirty | (composer.f(icon) ? 256 : 128) : dirty;
        if ((allDirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            Y.l_2 companion = Y.l_2.a;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            Y0_2 colorsLocal = ThemeLocals.LocalAppColors;
            Y.o_2 padded = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(usedModifier, ((AppColors) composer.k(colorsLocal)).surface, C.e_2.a(Dimens.smallCorner)), Dimens.chipPadding, 6);
            Y.f centerVertically = Y.b_2.q;
            w.a_2 startArrangement = w.i_2.a;
            I_2 rowPolicy = H_2.a(w.i_2.g(Dimens.chipSpacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, padded);
            x0.k_2 nodeFactory = x0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            M.d_2.T(composer, rowPolicy, x0.f.e);
            M.d_2.T(composer, rowLocals, x0.f.d);
            x0.e_2 setHash = x0.f.f;
            if (composer.O || !p_2.a(composer.G(), rowHash)) {
                Z1.p_2.v(rowHash, composer, rowHash, setHash);
            }
            M.d_2.T(composer, rowModifier, x0.f.c);
            composer.Q(1295526668);
            // The icon is optional. When present it is 14 in size, tinted textPrimary, and placed
            // Dimens.chipSpacing before the text. (allDirty >> 6) & 14 hands the icon slot on as
            // the first slot.
            if (icon != null) {
                long iconTint = ((AppColors) composer.k(colorsLocal)).textPrimary;
                M_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(companion, 14), iconTint, composer, ((allDirty >> 6) & 14) | 432, 0);
            }
            composer.p(false);
            K_2 titleStyle = AppTypography.labelStyle;
            B0_2.b(str, null, ((AppColors) composer.k(colorsLocal)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, allDirty & 14, 1572864, 65530);
            composer.p(true);
        }
        s0_2 scope = composer.r();
        if (scope != null) {
            // LabelLambda receives usedModifier, which is Y.l_2.a after a defaulted modifier has
            // been drawn, together with the original changed and defaults.
            scope.d = new LabelLambda(str, usedModifier, icon, changed, defaults);
        }
    }

    public static final ExecutorService newFixedThreadPool2(boolean isTaskExecutor) {
        Y1.c_2 threadFactory = new Y1.c_2(isTaskExecutor);
        // The pool size is availableProcessors minus 1, capped at 4 and raised to at least 2. So 1
        // or 2 cores give 2, 4 cores give 3, and 8 or more give 4.
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        p_2.e("newFixedThreadPool(\n    \u2026)),\n        factory\n    )", service);
        return service;
    }

    public static final K1.F_2 createImageLoader(Context context) {
        p_2.f("context", context);
        K1.F_2 builder = new K1.F_2(context);
        K1.V_2 registry = builder.v;
        // Three L1 components are registered on the builder's v registry, and the first is given
        // that registry itself. The builder is returned unbuilt, so the caller can add more before
        // building.
        registry.a(new L1.g_2(registry));
        builder.v.a(new L1.i_2());
        builder.v.a(new L1.q_2());
        return builder;
    }

    public static final Typeface loadFontTypeface(ResourceFont font, Context context) {
        int resourceId = font.getResId();
        Typeface typeface;
        // A restricted context never loads the font. typeface stays null and is then passed to
        // p_2.c before being returned.
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = ResourcesCompat.getFont(context, resourceId);
        }
        p_2.c(typeface);
        return typeface;
    }

    public static final void appendPlaceholders(int count, StringBuilder sb) {
        // A comma goes between placeholders but not after the last, so 3 gives "?,?,?", 1 gives
        // "?", and 0 or a negative count appends nothing.
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    public static kotlin.collections.builders.ListBuilder finishOrEmpty(kotlin.collections.builders.ListBuilder builder) {
        // ListBuilder.build(): marks the builder read-only after its final step and swaps an
        // empty builder for the shared empty instance (its flag and the instance are private).
        return (kotlin.collections.builders.ListBuilder) builder.build();
    }

    // True when the stamp's boot time is within ten minutes and it was applied less than 45 minutes ago
    public static boolean isWithinWindow(CabUpdateGateStamp stamp, long nowElapsed, long nowEpoch) {
        if (stamp != null) {
            long earliestBoot = nowEpoch - 600000;
            long bootEpoch = stamp.bootEpoch;
            // The stamp's boot time is compared to nowEpoch in both directions. With nowEpoch
            // 1000000000, any bootEpoch from 999400000 to 1000600000 passes.
            if (earliestBoot <= bootEpoch && bootEpoch <= nowEpoch + 600000) {
                long sinceApplied = nowElapsed - stamp.appliedAtElapsed;
                // The age is measured on the elapsed clock rather than the epoch clock. A negative
                // age, where appliedAtElapsed is later than nowElapsed, fails, and so does any age
                // above 2700000 ms. A null stamp returns false.
                if (0 <= sinceApplied && sinceApplied <= 2700000) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final SendStatus toResultCode(P_2 response, T5.c_2 json) {
        p_2.f("<this>", response);
        p_2.f("json", json);
        // The full classification runs, including reading a 403 body, and only the status is kept.
        return parseErrorResponse(response, json).status;
    }

    public static final ClassifiedSendOutcome parseErrorResponse(P_2 response, T5.c_2 json) {
        int statusCode = response.a.j;
        String errorCode = null;
        // Only a 403 body is read for an error code
        if (statusCode == 403) {
            Object parsed;
            try {
                W5.F_2 body = response.c;
                if (body != null) {
                    // The result of body.j() is decoded by json.a with the ErrorEnvelopeDto
                    // serializer. An envelope with no error, or a null body, gives a null code.
                    ErrorDto error = ((ErrorEnvelopeDto) json.a(body.j(), ErrorEnvelopeDto.Companion.serializer())).error;
                    parsed = error != null ? error.code : null;
                } else {
                    parsed = null;
                }
            } catch (Throwable th) {
                parsed = h5.a_2.b(th);
            }
            // Any Throwable from reading or decoding is caught and passed to h5.a_2.b, and its
            // result is checked against kotlin.Result.Failure. A failure leaves errorCode null, so
            // a malformed 403 body is treated like one that has no code.
            if (!(parsed instanceof kotlin.Result.Failure)) {
                errorCode = (String) parsed;
            }
        }
        SendStatus status;
        // The rules in order are: 2xx is SENT, then 401, 429 and anything at 500 or above is
        // RETRY, then 403 depends on its code, then other codes below 400, such as 302, are RETRY,
        // and the remaining 4xx, such as 404, are DROP.
        if (200 <= statusCode && statusCode < 300) {
            status = SendStatus.SENT;
        } else if (statusCode == 401 || statusCode == 429 || statusCode >= 500) {
            status = SendStatus.RETRY;
        } else if (statusCode == 403) {
            status = SendStatus.DROP;
            // The null check keeps the switch away from a null string, which would throw
            // NullPointerException. An unknown code or "DEVICE_CLAIM_MALFORMED" stays DROP, but
            // the code itself is still returned in the outcome.
            if (errorCode != null) {
                switch (errorCode) {
                    case "DEVICE_FORBIDDEN":
                    case "DEVICE_CLAIM_REQUIRED":
                        status = SendStatus.REAUTH;
                        break;
                    case "MINE_FORBIDDEN":
                        status = SendStatus.BLOCKED;
                        break;
                    case "DEVICE_CLAIM_MALFORMED":
                    default:
                        break;
                }
            }
        } else if (statusCode < 400) {
            status = SendStatus.RETRY;
        } else {
            status = SendStatus.DROP;
        }
        return new ClassifiedSendOutcome(status, errorCode);
    }

    public static final String trimmedMessageOrNull(ErrorEnvelopeDto envelope) {
        String message;
        p_2.f("<this>", envelope);
        ErrorDto error = envelope.error;
        // The result is null when there is no error, no message, or a message that D5.j_2.S0
        // leaves with length zero.
        if (error == null || (message = error.message) == null) {
            return null;
        }
        String trimmed = D5.j_2.S0(message).toString();
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        return trimmed;
    }

    public static int indexOfDelimiter(int start, int end, String str, boolean invert) {
        while (start < end) {
            int ch = str.charAt(start);
            // A character counts as part of a token when it is a control character other than tab,
            // 127 or above, a digit, a letter, or ':' (58). Space, tab, comma, '-' and the other
            // printable symbols are delimiters. With invert false the scan stops at the first
            // token character, and with invert true at the first delimiter. So "Wed, 09 Jun 2021
            // 10:18:14 GMT" splits into Wed, 09, Jun, 2021, 10:18:14 and GMT.
            if (((ch < 32 && ch != 9) || ch >= 127 || ('0' <= ch && ch < ':') || (('a' <= ch && ch < '{') || (('A' <= ch && ch < '[') || ch == 58))) == (!invert)) {
                return start;
            }
            start++;
        }
        // When no stopping character is found before end, end itself is returned. That includes a
        // start at or past end, which is what ends the token loop in parseHttpDate.
        return end;
    }
}
