package app.operator.ui;

import activity.LauncherHandle;

import apiclient.ApiClient;
import apiclient.ConnectedListener;
import apiclient.FailedListener;

import apilisteners.ListenerAdapter;

import app.equipment2.DeferredAction;

import app.equipment.CycleRoute;
import app.equipment.Equipment;
import app.equipment.OperationType;

import app.equipment2.EquipmentScreenLambda;
import app.equipment2.MaintenanceScreenContent;

import app.fuel.FuelPickerSection;
import app.fuel.FuelDialogLambda;
import app.fuel.FuelEditorLambda;
import app.fuel.FuelInputHandler;
import app.fuel.FuelNoMatchItem;
import app.fuel.FuelOptionItem;
import app.fuel.FuelPickerLambda;
import app.fuel.FuelSectionItem;
import app.fuel.FuelTargetLambda;
import app.fuel.FuelTargetOption;
import app.fuel.FuelTargetPickerState;
import app.fuel.FuelTargetViewModelAction;
import app.fuel.FuelTruckViewModel;

import app.login.LoginComposables;
import app.login.LoginForm;
import app.login.LoginFormRestart;
import app.login.LoginUiState;
import app.login.LoginViewModel;
import app.login.SignInRestart;
import app.login.SignedInEffect;
import app.login.ShiftActionDispatcher;
import app.login.LoginActionLambda;

import app.lookup.ResolverScope;

import app.navigation.AppNavGraph;
import app.navigation.NavEffect;
import app.navigation.NavViewModel;
import app.navigation.SessionEffect;
import app.navigation.SessionViewModel;

import app.operator2.BackIconContent;
import app.operator2.CodePickerContent;
import app.operator2.CodePickerRestart;
import app.operator2.UnpairDialogState;
import app.operator2.DialogSlots;
import app.operator2.DismissButtonContent;
import app.operator2.UnpairButtonContent;
import app.operator2.MaintenanceDialogState;
import app.operator2.OperatorPickerContent;
import app.operator2.CodePickerState;
import app.operator2.ParkedOutboxSummary;
import app.operator2.RoutePickerContent;

import app.pairing.ui.ComposeDispatcher;
import app.pairing.ui.LocationPermissionRequest;

import app.renmeza.ActionCallback;
import app.renmeza.ClickRestartLambda;
import app.renmeza.ContentComposable;
import app.renmeza.LazyDefaults;
import app.renmeza.RenmeZaLambda;
import app.renmeza.SwitchLabelLambda;
import app.renmeza.TopBarMultiLambda;

import app.text.style.MultiLine;
import app.text.style.ParagraphLayout;
import app.text.style.RangeStrategies;
import app.text.style.TextLayout;
import app.text.style.TextRanges;
import app.text.style.TextStyleSpec;

import app.textinput.ContextFactory;
import app.textinput.InputAction;
import app.textinput.SaveAdapter;
import app.textinput.TextFieldState;
import app.textinput.TextLayoutHolder;

import border.BorderStrokes;

import builders.GrowableList;

import collections.CollectionUtils;
import collections.EmptyCollections;
import collections.ListFactory;
import collections.Sizes;

import compat.ComposeCompat;

import composehelpers.Headers;
import composehelpers.NodeHelpers;

import coordinates.BoundsHelper;
import coordinates.LayoutMeasure;
import coordinates.LayoutPosition;

import coroutines.TaskScope;

import dialogs.SheetOptions;

import dto.EquipmentDto;

import effects.ModifierEffects;

import extras.ExtrasBase;
import extras.NoExtras;

import factories.ContextLambda;

import textstyle.FontResolver;
import textstyle.Weight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.concurrent.futures.AbstractResolvableFuture;

import geometry.Bounds;
import geometry.Offsets;

import graphics.ColorMath;
import graphics.DefaultShapes;

import http.WireProtocol;

import input.ViewConfig;

import intrinsics.Checks;
import intrinsics.FunctionRef;
import intrinsics.TypeChecks;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.ArrangementBase;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.CycleRefresher;
import layout.InsetModifiers;
import layout.RowPolicies;
import layout.SpacedArrangement;
import layout.SyncSnapshot;
import layout.Weights;

import lazy.LazyLists;

import lazystate.GridColumns;
import lazystate.ListScrollState;
import lazystate.ListScrollStates;

import exception.ActionFunction;

import listsupport.ListBuilders;

import maintenance.OutboxRestart;

import material.ColorPaletteLocal;
import material.DialogKit;
import material.Formats;
import material.IconKit;
import material.OutboxItem;
import material.OutboxRepository;
import material.SurfaceKit;
import material.TextKit;

import modifier.Alignments;
import modifier.BoxAlignment;
import modifier.EmptyModifier;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import modifier.VerticalAlignment;

import modifiers.ClickSupport;

import navhost.NavHostState;
import navhost.NavigatorItem;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import owners.LocalOwners;

import paragraph.ParagraphSpec;

import remote.ServerUnavailableException;

import res.Strings;

import resources.StringResources;

import restart.ScreenRestart;

import runtime.ComposerConstants;
import runtime.Effects;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MarkerObject;
import runtime.MutableValueState;
import runtime.RestartScope;
import runtime.ScopeHolder;
import runtime.UiComposer;
import runtime.ValueState;

import saveable.Savers;

import saverlambdas.NavSaveLambda;

import saving.StateSaver;

import scrolling.ScrollToEndAction;

import flow.LoginState;

import settings.ClientSettings;

import shapes.CornerShape;
import shapes.CornerShapes;

import support.PermissionContract;
import support.UnreachableBranchException;

import text.StringUtils;

import textselect.RangeStrategy;

import c5.AppColors;
import c5.AppTypography;
import c5.Dimens;
import c5.StatusColors;
import c5.ThemeLocals;

import uihelpers.ComposeHelpers;
import app.ui.util.AppUtils;

import units.DensityScale;
import units.IntBounds;

import util.ShiftCodeRecords;

import vector.IconVector;

import viewmodel.ViewModelFactory;

import widgets.WidgetKit;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public abstract class OperatorScreens {
    public static boolean enabled;

    /**
     * Draws a selectable chip as a clickable rounded surface. Selected chips take the palette's
     * primary colour for both fill and border. Unselected chips take the surfaceVariant fill and
     * the app outline colour. The border is always 1.5 wide. label and selected go to the inner
     * FuelPickerSection content, contentDescription is attached through the modifier chain, and
     * onClick goes straight to the surface.
     */
    public static final void TextChip(final String label, final boolean selected,
                                      final String contentDescription, final Function0 onClick, UiComposer composer, final int changed) {
        composer.startRestartGroup(321185587);
        int dirty;
        // changed holds three bits per parameter, starting at bit 1: label at 0x0e, selected at
        // 0x70, contentDescription at 0x380 and onClick at 0x1c00. A value is compared here only
        // when the caller left its slot at zero. In the first slot 4 then marks it different and 2
        // the same, and later slots use the same codes shifted three bits per parameter (32/16,
        // 256/128, 2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. Equality with 1170 (0x492)
        // means every slot reads unchanged and bit 0 is clear, and only then, if the composer also
        // allows skipping, is the body skipped. Example: a new label puts 4 in the first slot, bit
        // 1 stays clear, the test fails and the chip is rebuilt.
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CornerShape shape = CornerShapes.rounded(Dimens.chipCorner);
            final UiModifier modifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE, Dimens.minTouchHeight, 0.0F, 2),
                    contentDescription);
            final long containerColor;
            if (selected) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // keeps the selected and unselected colour reads apart. The single endGroup after
                // the if closes whichever group was opened, so the two must stay paired.
                composer.startReplaceGroup(-643412451);
                containerColor = ((Formats) composer.readLocal(ColorPaletteLocal.current)).primary;
            } else {
                composer.startReplaceGroup(-643411203);
                containerColor = ((Formats) composer.readLocal(ColorPaletteLocal.current)).surfaceVariant;
            }
            composer.endGroup(false);
            final float borderWidth = (float) 1.5;
            final long borderColor;
            if (selected) {
                composer.startReplaceGroup(-643408419);
                borderColor = ((Formats) composer.readLocal(ColorPaletteLocal.current)).primary;
            } else {
                composer.startReplaceGroup(-643407460);
                borderColor = ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).outline;
            }
            composer.endGroup(false);
            // dirty >> 9 & 0xe moves onClick's bits (10 to 12) into bits 1 to 3. That is the slot
            // of clickableSurface's first parameter, which is onClick, so the surface learns
            // whether the callback changed without comparing it again.
            SurfaceKit.clickableSurface(onClick, modifier, false, shape, containerColor, 0L, 0.0F,
                    BorderStrokes.stroke(borderWidth, borderColor), null,
                    ComposableLambdas.create(1035900552, new FuelPickerSection(0, label, selected), composer),
                    composer, dirty >> 9 & 0xe, 740);
        }
        // When the composer returns a restart scope, the stored block lets it run TextChip again
        // with the same four arguments and the original changed bits, without rebuilding the
        // caller.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TopBarMultiLambda(label, selected, contentDescription, onClick, changed);
        }
    }

    /**
     * Shows the fuel-target picker's type chips in a lazy column spaced by Dimens.spacingSmall.
     * The row content comes from an ActionFunction built over the picker state and the view model.
     * An empty typeChips list draws nothing at all.
     */
    public static final void FuelTargetsContent(final FuelTargetPickerState fuelTargetPickerState, final FuelTruckViewModel fuelTruckViewModel, UiComposer composer, final int changed) {
        composer.startRestartGroup(476289977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fuelTargetPickerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For the view model slot, bit 0x40 set by the caller switches the comparison from
            // changed to changedInstance. Either way the result is written as 32 (different) or 16
            // (same).
            dirty |= ((changed & 0x40) == 0 ? composer.changed(fuelTruckViewModel)
                    : composer.changedInstance(fuelTruckViewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The early return must close the restart group and register its own restart block,
            // because the endRestartGroup after the else is never reached. Every startRestartGroup
            // needs exactly one matching end on each path.
            if (fuelTargetPickerState.typeChips.isEmpty()) {
                RestartScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new FuelPickerLambda(fuelTargetPickerState, fuelTruckViewModel, changed, 2);
                }
                return;
            }
            ArrangementBase start = Arrangements.start;
            SpacedArrangement spacing = Arrangements.spacedBy(Dimens.spacingSmall);
            UiModifier modifier = androidx.compose.foundation.layout.c_2.b(EmptyModifier.INSTANCE, 1.0F);
            composer.startReplaceGroup(1520058810);
            // The remembered content lambda is rebuilt in three cases: the state slot reads
            // different (4), the view model slot reads different (32), or the view model is
            // instance-compared (0x40) and changedInstance reports a new object. On the first pass
            // the slot still holds EMPTY and is filled as well.
            boolean invalid = (dirty & 0xe) == 4
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(fuelTruckViewModel));
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.EMPTY) {
                cached = new ActionFunction(fuelTargetPickerState, 4, fuelTruckViewModel);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endGroup(false);
            LazyLists.column(modifier, null, null, false, spacing, null, null, false, content, composer, 6);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FuelPickerLambda(fuelTargetPickerState, fuelTruckViewModel, changed, 3);
        }
    }

    /**
     * Shows the unpair confirmation as an alert dialog. The confirm slot is built from the unpair
     * state and onConfirm, and the dismiss slot from onDismiss. The body gets the state, both
     * confirm and password callbacks, and a remembered boolean state. The dialog's own dismiss
     * callback is a DeferredAction over the state and onDismiss, not onDismiss itself.
     */
    public static final void UnpairDialog(final UnpairDialogState unpair, final Function1 onPasswordChange, final Function0 onConfirm, final Function0 onDismiss, UiComposer composer, final int changed) {
        Checks.requireParam("unpair", unpair);
        Checks.requireParam("onPasswordChange", onPasswordChange);
        Checks.requireParam("onConfirm", onConfirm);
        Checks.requireParam("onDismiss", onDismiss);
        composer.startRestartGroup(845333321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(unpair) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPasswordChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The boolean state starting false is created only on the first pass, while the slot
            // still holds EMPTY, and is kept while the dialog stays in composition. It is passed
            // to OperatorPickerContent together with the password callback.
            composer.startReplaceGroup(-936828897);
            Object cachedToggle = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cachedToggle == empty) {
                cachedToggle = Effects.mutableStateOf(Boolean.FALSE, MarkerObject.STRUCTURAL);
                composer.updateRememberedValue(cachedToggle);
            }
            final MutableValueState toggleState = (MutableValueState) cachedToggle;
            composer.endGroup(false);
            composer.startReplaceGroup(-936826333);
            // The remembered dismiss action is rebuilt only when unpair reads different (4 in bits
            // 1 to 3) or onDismiss does (2048 in bits 10 to 12). Changes to onConfirm or
            // onPasswordChange leave it in place because it captures neither.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object cachedDismiss = composer.rememberedValue();
            if (invalid || cachedDismiss == empty) {
                cachedDismiss = new DeferredAction(unpair, 13, onDismiss);
                composer.updateRememberedValue(cachedDismiss);
            }
            final Function0 dismiss = (Function0) cachedDismiss;
            composer.endGroup(false);
            DialogKit.alertDialog(dismiss,
                    ComposableLambdas.create(674983425, new LoginActionLambda(unpair, 2, onConfirm), composer),
                    null,
                    ComposableLambdas.create(-648195521, new DismissButtonContent(onDismiss, 0), composer),
                    null,
                    DialogSlots.unpairTitle,
                    ComposableLambdas.create(1662003356, new OperatorPickerContent(unpair, onConfirm, onPasswordChange, (M.c0_2) toggleState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenmeZaLambda(unpair, onPasswordChange, onConfirm, onDismiss, changed, 4);
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= n < list.size(). Example: n = 3 on a
     * three-element list fails with "Index 3 is out of bounds. The list has 3 elements."; an empty
     * list rejects every index, 0 included.
     */
    public static final void checkIndex(final int n, final List list) {
        final int size = list.size();
        if (n < 0 || n >= size) {
            throw new IndexOutOfBoundsException("Index " + n + " is out of bounds. " + "The list has " + size + " elements.");
        }
    }

    /**
     * Checks a half-open range [n, n2) against the list in a fixed order: ordering first, then the
     * lower bound, then the upper bound. So (5, 2) on a three-element list raises
     * IllegalArgumentException even though 5 is also out of range. n2 may equal the size, so (0,
     * 3) on three elements passes, and (3, 3) passes as an empty range.
     */
    public static final void checkRangeBounds(final int n, final int n2, final List list) {
        final int size = list.size();
        if (n > n2) {
            throw new IllegalArgumentException("Indices are out of order. " + "fromIndex (" + n + ") is greater than toIndex (" + n2 + ").");
        }
        if (n < 0) {
            throw new IndexOutOfBoundsException(logging.ErrorLogger.finishWithInt(new StringBuilder("fromIndex ("), n, ") is less than 0."));
        }
        if (n2 > size) {
            throw new IndexOutOfBoundsException("toIndex (" + n2 + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * Picks the icon by the enum constant's ordinal: 0, 1 and 2 each map to one lazily created
     * default icon, and any other ordinal throws UnreachableBranchException. Reordering or
     * inserting constants in OperationType changes which icon each constant gets.
     */
    public static final IconVector typographyFor(final OperationType operationType) {
        IconVector icon;
        switch (operationType.ordinal()) {
            default: {
                throw new UnreachableBranchException(0);
            }
            case 0:
                icon = (IconVector) LazyDefaults.primaryOperationIcon.getValue();
                break;
            case 1:
                icon = (IconVector) LazyDefaults.secondaryOperationIcon.getValue();
                break;
            case 2:
                icon = (IconVector) LazyDefaults.tertiaryOperationIcon.getValue();
                break;
        }
        return icon;
    }

    /**
     * If either end rect hits no text, the result is the collapsed ZERO range rather than a
     * partial selection. Start is the smaller of the two range starts (high 32 bits) and end the
     * larger of the two range ends (low 32 bits).
     */
    public static final long selectionBounds(final TextFieldState fieldState, final Bounds startRect, final Bounds endRect, final int granularity) {
        final long lineBoundsOf = lineBoundsOf(fieldState, startRect, granularity);
        final long lineBoundsOf2;
        // The end rect is looked up only when the start range is not collapsed, because the nested
        // conditional short-circuits. Example: a start range (5, 9) and an end range (2, 7) give
        // the packed range (2, 9).
        return (TextRanges.isCollapsed(lineBoundsOf)) ? TextRanges.ZERO :
                (TextRanges.isCollapsed((lineBoundsOf2 = lineBoundsOf(fieldState, endRect, granularity)))) ? TextRanges.ZERO :
                        ComposeSupport.packRange(Math.min((int) (lineBoundsOf >> 32), (int) (lineBoundsOf2 >> 32)),
                                Math.max((int) (lineBoundsOf & 0xFFFFFFFFL), (int) (lineBoundsOf2 & 0xFFFFFFFFL)));

    }

    /**
     * Decides whether offset n sits on a bidirectional run boundary. Inside a line it compares the
     * run level at n with the one at n - 1, so any level change between neighbours counts. At the
     * line's start or end it compares directionAt(n) with runLevel(n) instead. At a line start, n
     * - 1 belongs to the previous line, and this branch avoids that comparison.
     */
    public static final boolean isBoundary(final TextLayout textLayout, final int n) {
        final int line = textLayout.lineOf(n);
        final boolean b;
        if (n != textLayout.lineStart(line) && n != textLayout.lineEnd(line, false)) {
            b = (textLayout.runLevel(n) != textLayout.runLevel(n - 1));
        } else {
            b = (textLayout.directionAt(n) != textLayout.runLevel(n));
        }
        return b;
    }

    /**
     * Copies each DTO field into an Equipment in constructor order. pairedByOtherDevice is the
     * only field given a default: a null flag becomes false. The other fields, nulls included,
     * pass through as they are.
     */
    public static final Equipment toUserInfo(final EquipmentDto equipmentDto) {
        final String id = equipmentDto.id;
        final Boolean pairedByOtherDevice = equipmentDto.pairedByOtherDevice;
        return new Equipment(id, equipmentDto.tag, equipmentDto.equipmentModelId, equipmentDto.equipmentModelName, equipmentDto.equipmentTypeId, equipmentDto.equipmentTypeName, equipmentDto.companyId, equipmentDto.costCenterId, equipmentDto.mineId, equipmentDto.isActive, (pairedByOtherDevice != null) ? pairedByOtherDevice : false);
    }

    /**
     * Returns the same modifier object when n is exactly 1.0, so a fully opaque request adds
     * nothing to the chain. Any other value, 0 included, is passed along with the modifier to the
     * graphics helper. The test is an exact float comparison, so 0.9999 still adds the wrapper.
     */
    public static final UiModifier withAlpha(final UiModifier modifier, final float n) {
        if (n != 1.0f) {
            return androidx.compose.ui.graphics.a_2.b(modifier, n, 0.0f,
                    null, true, 126971);
        }
        return modifier;
    }

    /**
     * All four edges count as inside. Example: with left 0, top 0, right 10 and bottom 10, the
     * point (10, 5) is inside and (10.01, 5) is not. Bounds whose left exceeds their right contain
     * no point.
     */
    public static final boolean containsPoint(final Bounds bounds, final float n, final float n2) {
        return n <= bounds.right && bounds.left <= n && n2 <= bounds.bottom && bounds.top <= n2;
    }

    public static final boolean areIntsEqual(int a, int b) {
        return a == b;
    }

    public static final boolean isSameInt(int a, int b) {
        return a == b;
    }

    /**
     * Maps 0 to "Blocking", 1 to "Optional" and 2 to "Async". Any other value yields a diagnostic
     * such as "Invalid(value=7)" instead of throwing.
     */
    public static String syncModeName(int mode) {
        return areIntsEqual(mode, 0) ? "Blocking" : areIntsEqual(mode, 1) ? "Optional" : areIntsEqual(mode, 2) ? "Async" : "Invalid(value=" + mode + ")";
    }

    /**
     * Matches the token exactly and case-sensitively, so "HTTP/1.1" or " h2" is rejected. Any name
     * outside the six listed throws IOException with the name appended, so callers handle an
     * unknown protocol the same way as any other I/O failure.
     */
    public static WireProtocol parseProtocol(String name) throws IOException {
        WireProtocol protocol;
        if (name.equals("http/1.0")) {
            protocol = WireProtocol.HTTP_1_0;
        } else if (name.equals("http/1.1")) {
            protocol = WireProtocol.HTTP_1_1;
        } else if (name.equals("h2_prior_knowledge")) {
            protocol = WireProtocol.H2_PRIOR_KNOWLEDGE;
        } else if (name.equals("h2")) {
            protocol = WireProtocol.HTTP_2;
        } else if (name.equals("spdy/3.1")) {
            protocol = WireProtocol.SPDY_3;
        } else {
            if (!name.equals("quic")) {
                throw new IOException("Unexpected protocol: ".concat(name));
            }
            protocol = WireProtocol.QUIC;
        }
        return protocol;
    }

    /**
     * Finds the line under position and accepts it only when the point lies inside that line's box
     * grown by the touch slop on every side; otherwise it returns -1. Without a ViewConfig the
     * slop is 0. Example: slop 8, line top 100, bottom 120, width 300. Then y = 95 is kept (95 >=
     * 92) and y = 90 gives -1; x = -5 is kept and x = 309 gives -1.
     */
    public static final int lineAtPosition(MultiLine paragraph, long position, ViewConfig viewConfig) {
        float slop;
        if (viewConfig != null) {
            slop = viewConfig.touchSlop();
        } else {
            slop = 0.0F;
        }
        int line = paragraph.lineAtY(Offsets.y(position));
        if (!(Offsets.y(position) < paragraph.lineTop(line) - slop) && !(Offsets.y(position) > paragraph.lineBottom(line) + slop)
                && !(Offsets.x(position) < -slop) && !(Offsets.x(position) > paragraph.width + slop)) {
            return line;
        }
        return -1;
    }

    /**
     * Returns the packed range that the field's paragraph reports for rect, using the caller's
     * granularity with the word strategy. It needs both the layout result and the field's
     * coordinates. If either is null the result is TextRanges.ZERO, which selectionBounds treats
     * as no hit.
     */
    public static final long lineBoundsOf(TextFieldState fieldState, Bounds rect, int granularity) {
        TextLayoutHolder holder = fieldState.layoutHolder();
        MultiLine paragraph;
        if (holder != null) {
            paragraph = holder.layoutResult.multiParagraph;
        } else {
            paragraph = null;
        }
        LayoutPosition coordinates = fieldState.coordinates();
        RangeStrategy strategy = RangeStrategies.byWords;
        // rect is translated by the root position that coordinates report for offset 0 before the
        // paragraph is asked for its range.
        return paragraph != null && coordinates != null
                ? paragraph.rangeIn(rect.translate(coordinates.positionInRoot(0L)), granularity, strategy)
                : TextRanges.ZERO;
    }

    /**
     * True for the seven punctuation categories that Character defines: dash (20), start (21), end
     * (22), connector (23), other (24), initial quote (29) and final quote (30). Symbols such as
     * '+' (math symbol) or '$' (currency symbol) fall in other categories and return false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added here.
        // The other non-breaking spaces, U+2007 and U+202F, still return false.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    // Whitespace that does not break a line.
    public static final boolean isInlineWhitespace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            // Rejects line separators (type 13, such as U+2028), paragraph separators (type 14,
            // U+2029) and '\n' (10). Example: a tab or U+00A0 returns true, '\n' and U+2028 return
            // false, and a letter already fails the first test.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps save in a SaveAdapter and pairs it with restore in a new StateSaver. restore is first
     * passed through TypeChecks.checkArity with 1, the one argument it is called with.
     */
    public static final StateSaver saverOf(Function2 save, Function1 restore) {
        SaveAdapter adapter = new SaveAdapter(save);
        TypeChecks.checkArity(1, restore);
        StateSaver autoSaver = Savers.AUTO;
        return new StateSaver(adapter, restore);
    }

    /**
     * Root composable. When its defaults are computed it creates a saveable navigation host state
     * and obtains NavViewModel and SessionViewModel from the current owner. It then starts two
     * effects keyed on the nav state, a SessionEffect over the session model and a NavEffect over
     * the nav model, and finally hosts the navigation graph that AppNavGraph builds.
     */
    public static final void AppRoot(NavHostState navState, NavViewModel navViewModel, SessionViewModel sessionViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-70208376);
        int dirty;
        // The three parameter slots get their "same" codes (2, 0x10, 0x80) without any comparison.
        // Skipping therefore rests on bit 0, any slot bits the caller set, and isSkipping.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        NavHostState resolvedNavState;
        NavViewModel resolvedNavViewModel;
        SessionViewModel resolvedSessionViewModel;
        if ((((changed & 0x180) == 0 ? dirty | 0x80 : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedNavState = navState;
            resolvedNavViewModel = navViewModel;
            resolvedSessionViewModel = sessionViewModel;
        } else {
            composer.startDefaults();
            Object empty = ComposerConstants.EMPTY;
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // caller's three arguments are used as given. Otherwise all three are resolved here,
            // and the arguments passed in are not used.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedNavState = navState;
                resolvedNavViewModel = navViewModel;
                resolvedSessionViewModel = sessionViewModel;
            } else {
                // rememberSaveable gets an empty input array, so only navSaver and the factory
                // govern the state. navSaver saves with NavSaveLambda and restores with a
                // ContextFactory over the context. The factory that makes a fresh state is
                // remembered and rebuilt only when the context instance changes.
                NavigatorItem[] navigators = new NavigatorItem[0];
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object[] inputs = Arrays.copyOf(navigators, 0);
                NavSaveLambda saveLambda = NavSaveLambda.INSTANCE;
                ContextFactory restoreLambda = new ContextFactory(10, context);
                StateSaver autoSaver = Savers.AUTO;
                StateSaver navSaver = new StateSaver(saveLambda, restoreLambda);
                boolean contextChanged = composer.changedInstance(context);
                Object cachedFactory = composer.rememberedValue();
                if (contextChanged || cachedFactory == empty) {
                    cachedFactory = new ContextLambda(16, context);
                    composer.updateRememberedValue(cachedFactory);
                }
                resolvedNavState = (NavHostState) ComposeSupport.rememberSaveable(inputs, navSaver, (Function0) cachedFactory, composer, 0, 4);
                composer.startReplaceableGroup(1890788296);
                // Each view model lookup needs an owner from LocalOwners; without one, composition
                // stops with IllegalStateException. Extras come from the owner when the instanceof
                // test passes, and NoExtras is used otherwise.
                b0_2 owner = LocalOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = WidgetKit.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                ExtrasBase extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : NoExtras.INSTANCE;
                V_2 viewModel = ComposeCompat.obtainViewModel(NavViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                resolvedNavViewModel = (NavViewModel) viewModel;
                composer.startReplaceableGroup(1890788296);
                // The session model repeats the owner, factory and extras steps in its own pair of
                // groups, so its slots stay separate from the nav model's.
                b0_2 sessionOwner = LocalOwners.current(composer);
                if (sessionOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory sessionFactory = WidgetKit.viewModelFactory(sessionOwner, composer);
                composer.startReplaceableGroup(1729797275);
                ExtrasBase sessionExtras = sessionOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) sessionOwner).a() : NoExtras.INSTANCE;
                V_2 sessionModel = ComposeCompat.obtainViewModel(SessionViewModel.class, sessionOwner, sessionFactory, sessionExtras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                resolvedSessionViewModel = (SessionViewModel) sessionModel;
            }
            composer.endDefaults();
            composer.startReplaceGroup(871402203);
            // The session effect lambda is rebuilt when either the nav state or the session model
            // instance changes. The nav effect below follows the same rule with the nav model in
            // place of the session model.
            boolean sessionInvalid = composer.changedInstance(resolvedNavState) | composer.changedInstance(resolvedSessionViewModel);
            Object cachedSessionEffect = composer.rememberedValue();
            if (sessionInvalid || cachedSessionEffect == empty) {
                cachedSessionEffect = new SessionEffect(resolvedNavState, resolvedSessionViewModel, null);
                composer.updateRememberedValue(cachedSessionEffect);
            }
            Function2 sessionEffect = (Function2) cachedSessionEffect;
            composer.endGroup(false);
            // Both effects use the resolved nav state as their key, so a different NavHostState
            // instance is what the effect runner sees as a new key.
            Effects.launchedEffect(composer, resolvedNavState, sessionEffect);
            composer.startReplaceGroup(871441561);
            boolean navInvalid = composer.changedInstance(resolvedNavState) | composer.changedInstance(resolvedNavViewModel);
            Object cachedNavEffect = composer.rememberedValue();
            if (navInvalid || cachedNavEffect == empty) {
                cachedNavEffect = new NavEffect(resolvedNavState, resolvedNavViewModel, null);
                composer.updateRememberedValue(cachedNavEffect);
            }
            Function2 navEffect = (Function2) cachedNavEffect;
            composer.endGroup(false);
            Effects.launchedEffect(composer, resolvedNavState, navEffect);
            composer.startReplaceGroup(871474704);
            boolean navStateChanged = composer.changedInstance(resolvedNavState);
            Object cachedBuilder = composer.rememberedValue();
            if (navStateChanged || cachedBuilder == empty) {
                // The graph builder is remembered per nav state instance, so navHost gets the same
                // builder object until the state changes.
                cachedBuilder = new AppNavGraph(resolvedNavState, 0);
                composer.updateRememberedValue(cachedBuilder);
            }
            Function1 builder = (Function1) cachedBuilder;
            composer.endGroup(false);
            ComposeHelpers.navHost(resolvedNavState, null, null, null, null, null, null, null, null, builder, composer, 48, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved values rather than the arguments that came
            // in.
            restartScope.block = new ScreenRestart(resolvedNavState, resolvedNavViewModel, resolvedSessionViewModel, changed, 5);
        }
    }

    /**
     * Sends params as a URL-encoded form body with POST and returns the full response bytes. It
     * makes up to three attempts, and only an EOFException leads to another attempt. Any other
     * IOException ends the call at once. It becomes ServerUnavailableException carrying the
     * Retry-After header when the response code is 500 to 599, and is rethrown otherwise. If all
     * three attempts hit EOF the method logs and returns null, so callers must handle a null
     * result.
     */
    public static byte[] postToUrl(String urlStr, HashMap params, SSLSocketFactory sslFactory) throws ServerUnavailableException, IOException {
        ShiftCodeRecords.logVerbose("MixpanelAPI.Message", "Attempting request to " + urlStr);
        byte[] ret = null;
        int numTries = 0;
        boolean succeeded = false;
        while (numTries < 3 && !succeeded) {
            HttpURLConnection connection = null;
            InputStream in = null;
            OutputStream out = null;
            BufferedOutputStream bout = null;
            try {
                URL url = new URL(urlStr);
                // The connection is wrapped with FirebasePerfUrlConnection.instrument before use.
                // A caller-supplied socket factory is applied only to HTTPS connections, and plain
                // HTTP ignores it.
                connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                if (null != sslFactory && connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslFactory);
                }
                // Connect timeout is 2000 ms and read timeout 30000 ms. A timeout surfaces as an
                // IOException other than EOF, so it goes to the non-retry branch.
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(30000);
                Uri.Builder builder = new Uri.Builder();
                // Each entry becomes key=value through Uri.Builder, which percent-encodes both
                // sides. Values go through toString, so a null value throws NullPointerException.
                for (Map.Entry param : (Set<Map.Entry>) params.entrySet()) {
                    builder.appendQueryParameter((String) param.getKey(), param.getValue().toString());
                }
                String query = builder.build().getEncodedQuery();
                // Fixed-length streaming sends the body with a known length instead of buffering
                // it. setDoOutput and the POST method are set before getOutputStream, which opens
                // the request.
                connection.setFixedLengthStreamingMode(query.getBytes().length);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                out = connection.getOutputStream();
                bout = new BufferedOutputStream(out);
                bout.write(query.getBytes("UTF-8"));
                bout.flush();
                // Each stream is closed and set to null on success, so the finally block does not
                // close it a second time. If a write throws first, the reference is still non-null
                // and finally closes it.
                bout.close();
                bout = null;
                out.close();
                out = null;
                in = connection.getInputStream();
                ret = readAllBytes(in);
                in.close();
                in = null;
                succeeded = true;
            } catch (EOFException e) {
                ShiftCodeRecords.logWarning("MixpanelAPI.Message", "Failure to connect, likely caused by a known issue with Android lib. Retrying.");
                ++numTries;
            } catch (IOException e) {
                // The response code is read after the failure to tell a server-side 5xx apart from
                // other errors. When Retry-After is absent, getHeaderField returns null and that
                // null is passed on.
                if (connection != null && connection.getResponseCode() >= 500 && connection.getResponseCode() <= 599) {
                    throw new ServerUnavailableException(connection.getHeaderField("Retry-After"));
                }
                throw e;
            } finally {
                if (null != bout) {
                    try {
                        bout.close();
                    } catch (IOException ignored) {
                    }
                }
                if (null != out) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                if (null != in) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
                if (null != connection) {
                    connection.disconnect();
                }
            }
        }
        // numTries reaches 3 only when all three attempts ended in EOFException, and ret is still
        // null at that point.
        if (numTries >= 3) {
            ShiftCodeRecords.logVerbose("MixpanelAPI.Message",
                    "Could not connect to Mixpanel service after three retries.");
        }
        return ret;
    }

    /**
     * Sign-in screen. It resolves the LoginViewModel, collects its uiState, and launches a
     * SignedInEffect built from the state's destination, onSignedIn and the state holder, using
     * the destination as the key. It lays out a column holding the app header and SignInForm,
     * passing the current state and method references to the view model's onEmailChange,
     * onPasswordChange and submit.
     */
    public static final void SignInScreen(Function1 onSignedIn, boolean embedded, LoginViewModel viewModel, UiComposer composer, int changed) {
        Checks.requireParam("onSignedIn", onSignedIn);
        composer.startRestartGroup(1346249299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSignedIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(embedded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The view model slot is always marked same (0x80) without comparing, because its
            // value is resolved inside.
            dirty |= 0x80;
        }
        LoginViewModel resolvedViewModel;
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
                // resolvedDirty clears the view model slot (0x380) on both paths. Only the
                // onSignedIn and embedded slots are read after this point.
                resolvedDirty = dirty & ~0x380;
            } else {
                composer.startReplaceableGroup(1890788296);
                b0_2 owner = LocalOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = WidgetKit.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                ExtrasBase extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : NoExtras.INSTANCE;
                V_2 model = ComposeCompat.obtainViewModel(LoginViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                resolvedViewModel = (LoginViewModel) model;
                resolvedDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            MutableValueState uiState = Effects.collectAsState(resolvedViewModel.uiState, composer);
            LoginState signedInUser = ((LoginUiState) uiState.getValue()).destination;
            composer.startReplaceGroup(1304786084);
            // The effect object is rebuilt when onSignedIn reads different (4 in bits 1 to 3), or
            // when the collected state holder or the destination changes.
            boolean effectInvalid = (resolvedDirty & 0xe) == 4 | (composer.changed(uiState) | composer.changed(signedInUser));
            Object cachedEffect = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new SignedInEffect(signedInUser, onSignedIn, uiState, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 signedInEffect = (Function2) cachedEffect;
            composer.endGroup(false);
            Effects.launchedEffect(composer, signedInUser, signedInEffect);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fill = androidx.compose.foundation.layout.c_2.c;
            // Emits a layout node in a fixed sequence: reuse or create the node, then set the
            // measure policy, the composition locals, the compound key hash and the materialized
            // modifier. The key hash is set only when inserting or when the remembered hash
            // differs. The endGroup(true) after SignInForm closes this node, and the two must stay
            // paired.
            SyncSnapshot columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            Headers.appHeader(null, null, null, null, composer, 0, 15);
            LoginUiState state = (LoginUiState) uiState.getValue();
            composer.startReplaceGroup(1400632329);
            // Each method reference is remembered per view model instance, so SignInForm receives
            // the same function objects across recompositions and its changedInstance checks read
            // them as unchanged. A new view model rebuilds all three references.
            boolean emailInvalid = composer.changedInstance(resolvedViewModel);
            Object cachedEmail = composer.rememberedValue();
            if (emailInvalid || cachedEmail == empty) {
                cachedEmail = new InputAction(1, resolvedViewModel, LoginViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 2);
                composer.updateRememberedValue(cachedEmail);
            }
            FunctionRef emailRef = (FunctionRef) cachedEmail;
            composer.endGroup(false);
            Function1 onEmailChange = (Function1) emailRef;
            composer.startReplaceGroup(1400634156);
            boolean passwordInvalid = composer.changedInstance(resolvedViewModel);
            Object cachedPassword = composer.rememberedValue();
            if (passwordInvalid || cachedPassword == empty) {
                cachedPassword = new InputAction(1, resolvedViewModel, LoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 3);
                composer.updateRememberedValue(cachedPassword);
            }
            FunctionRef passwordRef = (FunctionRef) cachedPassword;
            composer.endGroup(false);
            Function1 onPasswordChange = (Function1) passwordRef;
            composer.startReplaceGroup(1400635810);
            boolean submitInvalid = composer.changedInstance(resolvedViewModel);
            Object cachedSubmit = composer.rememberedValue();
            if (submitInvalid || cachedSubmit == empty) {
                cachedSubmit = new ShiftActionDispatcher(0, resolvedViewModel, LoginViewModel.class, "submit", "submit()V", 0, 0);
                composer.updateRememberedValue(cachedSubmit);
            }
            FunctionRef submitRef = (FunctionRef) cachedSubmit;
            composer.endGroup(false);
            // resolvedDirty & 0x70 forwards embedded's bits (4 to 6) in place, because embedded is
            // also SignInForm's second parameter. All other slots are passed as zero, so
            // SignInForm compares those values itself.
            SignInForm(state, embedded, onEmailChange, onPasswordChange, (Function0) submitRef, InsetModifiers.imePadding(base), null, composer, resolvedDirty & 0x70);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SignInRestart(onSignedIn, embedded, resolvedViewModel, changed, 0);
        }
    }

    /**
     * Rounds each edge on its own with Math.round, halves going up. Example: (1.5, 2.4, 10.5,
     * -0.5) becomes (2, 2, 11, 0), so the width and height can differ by one from rounding the
     * float size.
     */
    public static final IntBounds roundToIntBounds(Bounds bounds) {
        return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Renders the login form inside a surface. The LoginForm content receives a footer, the
     * embedded flag, the state, the email, submit and password callbacks, and a remembered boolean
     * state that starts false.
     */
    public static final void SignInForm(LoginUiState state, boolean embedded, Function1 onEmailChange, Function1 onPasswordChange, Function0 onSubmit, UiModifier modifier, Function2 footer, UiComposer composer,
            int changed) {
        Checks.requireParam("state", state);
        Checks.requireParam("onEmailChange", onEmailChange);
        Checks.requireParam("onPasswordChange", onPasswordChange);
        Checks.requireParam("onSubmit", onSubmit);
        composer.startRestartGroup(2147349807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(embedded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEmailChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPasswordChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 16384 : 8192;
        }
        Function2 resolvedFooter;
        // Before the test, the footer slot (bits 19 to 21) is forced by 0x180000 so that its low
        // bit reads set. 599186 is 0x92492, the low bit of all seven slots without bit 0. So the
        // body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (((((0x30000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty) | 0x180000) & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolvedFooter = footer;
        } else {
            U.b_2 defaultFooter = LoginComposables.emptyContent;
            composer.startReplaceGroup(-1961142007);
            Object cached = composer.rememberedValue();
            // The boolean state is created once, while the slot holds EMPTY, and argument changes
            // never rebuild it.
            if (cached == ComposerConstants.EMPTY) {
                cached = Effects.mutableStateOf(Boolean.FALSE, MarkerObject.STRUCTURAL);
                composer.updateRememberedValue(cached);
            }
            MutableValueState toggleState = (MutableValueState) cached;
            composer.endGroup(false);
            SurfaceKit.surface(modifier.then(androidx.compose.foundation.layout.c_2.c), null, 0L, 0.0F,
                    ComposableLambdas.create(1529800202, new LoginForm(defaultFooter, embedded, state, onEmailChange, onSubmit, onPasswordChange, (M.c0_2) toggleState), composer),
                    composer, 12582912, 126);
            resolvedFooter = defaultFooter;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LoginFormRestart(state, embedded, onEmailChange, onPasswordChange, onSubmit, modifier, resolvedFooter, changed);
        }
    }

    /**
     * Reads until the stream reports -1, copying up to 8192 bytes at a time into a growing buffer.
     * Only the bytes actually read are copied each time, since a read may return fewer than asked.
     * An empty stream gives a zero-length array. The stream is left open for the caller to close.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (true) {
            int read = stream.read(chunk, 0, 8192);
            if (read == -1) {
                break;
            }
            buffer.write(chunk, 0, read);
        }
        buffer.flush();
        return buffer.toByteArray();
    }

    /**
     * Opens a sheet whose CodePickerContent receives the picker state, its codes, an accent colour
     * resolved from the operation type's colour resource, the type, and all five callbacks.
     * onDismiss is also the sheet's own dismiss handler.
     */
    public static final void OperatorPickerSheet(CodePickerState state, Function1 onSelectGroup, Function0 onBack, Function1 onPick, Function0 onDismiss, Function0 onFailSafeShiftExit, UiComposer composer, int changed) {
        Checks.requireParam("state", state);
        Checks.requireParam("onSelectGroup", onSelectGroup);
        Checks.requireParam("onBack", onBack);
        Checks.requireParam("onPick", onPick);
        Checks.requireParam("onDismiss", onDismiss);
        Checks.requireParam("onFailSafeShiftExit", onFailSafeShiftExit);
        composer.startRestartGroup(1826806278);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelectGroup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // onFailSafeShiftExit is the sixth slot (bits 16 to 18), so its codes are 131072 and
        // 65536. 74898 equals 0x12492: the low bit of all six slots, with bit 0 clear.
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onFailSafeShiftExit) ? 131072 : 65536) : dirty;
        if ((fullDirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OperationType type = state.type;
            long accent = ClickSupport.colorFor(type.colorRes, composer);
            // fullDirty >> 12 & 0xe moves onDismiss's bits (13 to 15) into bits 1 to 3, because
            // onDismiss is showSheet's first argument.
            ComposeCompat.showSheet(onDismiss, new SheetOptions(3),
                    ComposableLambdas.create(-1497874737, new CodePickerContent(state, state.codes, accent, type, onDismiss, onPick, onBack, onFailSafeShiftExit, onSelectGroup, 1), composer),
                    composer, fullDirty >> 12 & 0xe | 0x1b0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EquipmentScreenLambda(state, onSelectGroup, onBack, onPick, onDismiss, onFailSafeShiftExit, changed);
        }
    }

    /**
     * A blank pairing tenant matches every tenantId, null included; otherwise the match is exact
     * and case-sensitive. Example: (" ", "t1") is true and ("t1", "t1") is true, while ("t1",
     * "T1") and ("t1", null) are false.
     */
    public static final boolean isTenantMatch(String pairingTenantId, String tenantId) {
        Checks.requireParam("pairingTenantId", pairingTenantId);
        return StringUtils.isBlank(pairingTenantId) || pairingTenantId.equals(tenantId);
    }

    /**
     * Header row for the code picker. It shows a leading back button when onBack is given and a
     * tinted badge with the icon otherwise. Next comes a weighted column with the title and a
     * muted subtitle, then a cancel text button that calls onCancel. Children are spaced by
     * Dimens.spacingMedium and centred vertically.
     */
    public static final void CodePickerHeader(long accent, IconVector icon, String title, String subtitle, Function0 onBack, Function0 onCancel, UiComposer composer, int changed) {
        composer.startRestartGroup(2033469220);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(accent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onCancel) ? 131072 : 65536) : dirty;
        if ((fullDirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                    Dimens.minTouchHeight, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ArrangementBase start = Arrangements.start;
            CycleRefresher rowPolicy = RowPolicies.row(Arrangements.spacedBy(Dimens.spacingMedium), centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Effects.applySetter(composer, rowPolicy, measureSetter);
            NodeSetter localMapSetter = NodeSetters.setLocalMap;
            Effects.applySetter(composer, localMap, localMapSetter);
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = NodeSetters.setModifier;
            Effects.applySetter(composer, materialized, modifierSetter);
            // onBack also selects the mode. Non-null shows the back button tagged
            // operator_home_code_back, and null shows the badge. Each mode sits in its own replace
            // group, so switching modes replaces that slot content instead of reusing it.
            if (onBack != null) {
                composer.startReplaceGroup(2128289793);
                DialogKit.button(onBack,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(base, Dimens.iconButtonSize),
                        "operator_home_code_back"), false, null, null, null, null, null, null, BackIconContent.INSTANCE, composer,
                        fullDirty >> 12 & 0xe | 0x30000000, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2129325565);
                // The 42-unit badge is clipped to the card corner shape and filled with the accent
                // at 14% alpha. The icon drawn on it uses the full accent colour.
                UiModifier badge = androidx.compose.foundation.a_2.a(ComposeSupport.clip(androidx.compose.foundation.layout.c_2.g(base, 42),
                        CornerShapes.rounded(Dimens.cardCorner)), ColorMath.withAlpha(0.14F, accent), DefaultShapes.rectangle);
                LayoutMeasure boxPolicy = BoxPolicies.box(Alignments.center, false);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalMap badgeLocalMap = composer.currentLocalMap();
                UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badge);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Effects.applySetter(composer, boxPolicy, measureSetter);
                Effects.applySetter(composer, badgeLocalMap, localMapSetter);
                if (composer.inserting || !Checks.same(composer.rememberedValue(), badgeKeyHash)) {
                    NodeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashSetter);
                }
                Effects.applySetter(composer, badgeMaterialized, modifierSetter);
                // The shifts put each argument's bits into the callee's slots. fullDirty >> 3 &
                // 0xe moves icon from slot 1 to slot 0. fullDirty << 9 & 0x1c00 moves accent from
                // bits 1 to 3 up to bits 10 to 12, the slot of IconKit.icon's fourth parameter,
                // which receives accent.
                IconKit.icon(icon, null, androidx.compose.foundation.layout.c_2.g(base, 21), accent, composer,
                        fullDirty >> 3 & 0xe | 0x1b0 | fullDirty << 9 & 0x1c00, 0);
                // endGroup(true) closes the badge node and endGroup(false) closes the replace
                // group around it. The order mirrors startReplaceGroup followed by
                // startReusableNode.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The text column takes weight 1 within the row, sharing the width with the fixed
            // leading element and the cancel button.
            UiModifier textModifier = Weights.weight(1.0F);
            SyncSnapshot columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, columnPolicy, measureSetter);
            Effects.applySetter(composer, columnLocalMap, localMapSetter);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            Effects.applySetter(composer, columnMaterialized, modifierSetter);
            LocalKey typographyLocal = OutboxItem.current;
            // fullDirty >> 6 & 0xe hands title's bits (7 to 9) to the text call. The subtitle call
            // does the same for bits 10 to 12 with >> 9.
            TextKit.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((OutboxRepository) composer.readLocal(typographyLocal)).titleMedium, composer,
                    fullDirty >> 6 & 0xe, 3120, 55294);
            TextStyleSpec bodySmall = ((OutboxRepository) composer.readLocal(typographyLocal)).bodySmall;
            TextKit.text(subtitle, null, ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodySmall, composer, fullDirty >> 9 & 0xe, 0, 65530);
            composer.endGroup(true);
            // fullDirty >> 12 & 0x70 moves onCancel's bits (16 to 18) to bits 4 to 6, the slot of
            // textButton's second parameter, which receives onCancel.
            ShiftCodeRecords.textButton(Strings.get(2131820866, composer), onCancel,
                    androidx.compose.ui.platform.a_2.a(base, "operator_home_code_picker_cancel"), 0.0F, null, null, composer,
                    fullDirty >> 12 & 0x70 | 0x180, 56);
            // Closes the row node opened at the top of the body.
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CodePickerRestart(accent, icon, title, subtitle, onBack, onCancel, changed);
        }
    }

    /**
     * Describes the parked outbox. It shows a pluralised row count in the error colour, a details
     * line with the oldest item's age, the attempt count and the kinds present, and a hint. Below
     * that, a two-step discard control: the arm button calls onArmDiscard, and once
     * maintenance.confirmingDiscard is set, a warning with confirm and cancel buttons replaces it.
     * While maintenance.discarding is set, every discard button is disabled.
     */
    public static final void ParkedOutboxPanel(ParkedOutboxSummary summary, MaintenanceDialogState maintenance, Function0 onArmDiscard, Function0 onCancelDiscard, Function0 onConfirmDiscard, UiComposer composer, int changed) {
        composer.startRestartGroup(591258985);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the summary slot, like 0x40 for maintenance below, switches the comparison
            // from changed to changedInstance.
            dirty = (((changed & 8) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(maintenance) : composer.changedInstance(maintenance)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onArmDiscard) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCancelDiscard) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirmDiscard) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bits of all five slots; 9362 (0x2492) means every slot
        // reads unchanged.
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] countArgs = new Object[1];
            int count = summary.rows;
            countArgs[0] = count;
            // The plural form is chosen by count, and count is also the single format argument.
            String countText = Strings.plural(2131689477, count, countArgs, composer);
            TextStyleSpec titleSmall = ((OutboxRepository) composer.readLocal(OutboxItem.current)).titleSmall;
            TextKit.text(countText, null, ((Formats) composer.readLocal(ColorPaletteLocal.current)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall,
                    composer, 0, 0, 65530);
            // The age is clamped to Integer.MAX_VALUE before the cast to int, so an age beyond
            // that range is formatted as the maximum.
            String oldest = AppUtils.formatDuration((int) Math.min(summary.oldestAgeSec, Integer.MAX_VALUE));
            Integer retryCount = summary.maxAttempts;
            composer.startReplaceGroup(-1256127039);
            Iterable kinds;
            // Each kind is mapped to a label inside its own replace group. The list is presized
            // with Sizes.sizeOrDefault over the kinds and 10.
            ArrayList labels = new ArrayList<>(Sizes.sizeOrDefault(kinds = summary.kinds, 10));
            for (String kind : (Iterable<String>) kinds) {
                Checks.requireParam("kind", kind);
                composer.startReplaceGroup(851011606);
                // Five kind names have localised labels. The switch matches exactly, so a kind in
                // different case, or a new kind, falls to the default branch.
                switch (kind) {
                    case "checklist.response":
                        kind = StringResources.groupedString(composer, 328807476, 2131820831, composer, false);
                        break;
                    case "device.unpaired":
                        kind = StringResources.groupedString(composer, 328813075, 2131820834, composer, false);
                        break;
                    case "chat.response":
                        kind = StringResources.groupedString(composer, 328810319, 2131820830, composer, false);
                        break;
                    case "operator.event":
                        kind = StringResources.groupedString(composer, 328804313, 2131820832, composer, false);
                        break;
                    case "cycle.route-declaration":
                        kind = StringResources.groupedString(composer, 328816220, 2131820833, composer, false);
                        break;
                    // An unknown kind keeps its raw string as the label. The empty group gives
                    // this branch its own key, as each labelled branch has.
                    default:
                        composer.startReplaceGroup(328818597);
                        composer.endGroup(false);
                        break;
                }
                composer.endGroup(false);
                labels.add(kind);
            }
            composer.endGroup(false);
            // Example: kinds ["chat.response", "x.y"] produce the first kind's localised label,
            // then " · ", then "x.y". An empty kinds list joins to an empty string.
            String details = Strings.format(2131820835,
                    new Object[]{oldest, retryCount, CollectionUtils.joinToString(labels, " \u00b7 ", null, null, null, 62)}, composer);
            LocalKey typographyLocal = OutboxItem.current;
            TextStyleSpec bodySmall = ((OutboxRepository) composer.readLocal(typographyLocal)).bodySmall;
            LocalKey extraColorsLocal = ThemeLocals.LocalAppColors;
            TextKit.text(details, null, ((AppColors) composer.readLocal(extraColorsLocal)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                    composer, 0, 0, 65530);
            String hint = Strings.get(2131820836, composer);
            TextStyleSpec labelSmall = ((OutboxRepository) composer.readLocal(typographyLocal)).labelSmall;
            TextKit.text(hint, null, ((AppColors) composer.readLocal(extraColorsLocal)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall,
                    composer, 0, 0, 65530);
            boolean discardArmed = maintenance.confirmingDiscard;
            EmptyModifier base = EmptyModifier.INSTANCE;
            boolean busy = maintenance.discarding;
            // discardArmed chooses between the warning with confirm and cancel buttons and the
            // single arm button. busy disables the buttons in both states.
            if (discardArmed) {
                composer.startReplaceGroup(-284549861);
                String warning = Strings.get(2131820828, composer);
                TextStyleSpec warningStyle = ((OutboxRepository) composer.readLocal(typographyLocal)).bodySmall;
                TextKit.text(warning, null, ((Formats) composer.readLocal(ColorPaletteLocal.current)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        warningStyle, composer, 0, 0, 65530);
                ArrangementBase start = Arrangements.start;
                CycleRefresher rowPolicy = RowPolicies.row(Arrangements.spacedBy(Dimens.spacingSmall), Alignments.rowTop, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, base);
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Effects.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
                NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                Effects.applySetter(composer, materialized, NodeSetters.setModifier);
                boolean buttonsEnabled = !busy;
                // Confirm takes onConfirmDiscard's bits with dirty >> 12 (slot 4 to slot 0);
                // cancel below takes onCancelDiscard's with dirty >> 9 (slot 3 to slot 0).
                DialogKit.button(onConfirmDiscard, androidx.compose.ui.platform.a_2.a(base, "operator_maintenance_discard_confirm"), buttonsEnabled, null,
                        null, null, null, null, null, DialogSlots.confirmDiscardText, composer, dirty >> 12 & 0xe | 0x30000030, 504);
                DialogKit.button(onCancelDiscard, null, buttonsEnabled, null, null, null, null, null, null, DialogSlots.cancelDiscardText, composer, dirty >> 9 & 0xe | 0x30000000, 506);
                // endGroup(true) closes the button row node and endGroup(false) the replace group
                // holding the warning and the row.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-283765406);
                // The arm button takes onArmDiscard's bits from slot 2 with dirty >> 6 and is
                // tagged operator_maintenance_discard.
                DialogKit.button(onArmDiscard, androidx.compose.ui.platform.a_2.a(base, "operator_maintenance_discard"), !busy, null, null,
                        null, null, null, null, DialogSlots.discardText, composer, dirty >> 6 & 0xe | 0x30000030, 504);
                composer.endGroup(false);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OutboxRestart(summary, maintenance, onArmDiscard, onCancelDiscard, onConfirmDiscard, changed, 2);
        }
    }

    /**
     * Maps the layout's local bounds to root space. The top-left and bottom-right corners are
     * converted separately through toRoot, and a Bounds is rebuilt from the two converted points.
     */
    public static final Bounds boundsInRoot(LayoutPosition coordinates) {
        Bounds bounds = BoundsHelper.boundsOf(coordinates);
        long topLeft = coordinates.toRoot(ComposeCompat.packOffset(bounds.left, bounds.top));
        long bottomRight = coordinates.toRoot(ComposeCompat.packOffset(bounds.right, bounds.bottom));
        return new Bounds(Offsets.x(topLeft), Offsets.y(topLeft), Offsets.x(bottomRight), Offsets.y(bottomRight));
    }

    /**
     * Opens the fuel-target picker as a sheet whose content is a FuelTargetLambda over the state
     * and view model. The sheet's dismiss handler is an action built from the view model alone.
     */
    public static final void FuelTargetSheet(FuelTargetPickerState state, FuelTruckViewModel actions, UiComposer composer, int changed) {
        Checks.requireParam("state", state);
        Checks.requireParam("actions", actions);
        composer.startRestartGroup(441583191);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(744681442);
            // Only the view model slot is tested because the dismiss action captures nothing else,
            // so a new state does not rebuild it.
            boolean invalid = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(actions);
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.EMPTY) {
                cached = new FuelTargetViewModelAction(actions, 27);
                composer.updateRememberedValue(cached);
            }
            Function0 dismiss = (Function0) cached;
            composer.endGroup(false);
            ComposeCompat.showSheet(dismiss, new SheetOptions(3), ComposableLambdas.create(-80569440, new FuelTargetLambda(state, actions, 1), composer), composer, 432);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FuelPickerLambda(state, actions, changed, 0);
        }
    }

    /**
     * These are compare-and-set primitives on the future's fields. Each returns whether the swap
     * happened, and callers retry on false. (The listener and waiter nodes are private classes of
     * AbstractResolvableFuture (androidx's copy of Guava's AbstractFuture), so they are typed Object here.)
     */
    public abstract boolean casListeners(AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractResolvableFuture future, Object expect, Object update);

    /**
     * The default implementation throws UnsupportedOperationException, so a subclass reached
     * through createClient has to override it.
     */
    public ApiClient buildClient(final Context context, final Looper looper, final ClientSettings settings, final Object options, final ListenerAdapter connectedListener, final ListenerAdapter failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public abstract boolean hasView();

    public abstract String decodeUtf8(final byte[] bytes, final int index, final int size) throws androidx.datastore.preferences.protobuf.y_2;

    public abstract View findView(final int id);

    public abstract int encodeUtf8(final String text, final byte[] bytes, final int offset, final int length);

    public abstract void putThread(final Object waiter, final Thread thread);

    public abstract void putNext(final Object waiter, final Object next);

    /**
     * Forwards to buildClient after casting both listeners to ListenerAdapter. A listener of any
     * other type throws ClassCastException here, before buildClient runs.
     */
    public ApiClient createClient(final Context context, final Looper looper, final ClientSettings settings, final Object options, final ConnectedListener connectedListener, final FailedListener failedListener) {
        return this.buildClient(context, looper, settings, options, (ListenerAdapter) connectedListener, (ListenerAdapter) failedListener);
    }

    /**
     * Builds a ParagraphLayout from a ParagraphSpec. When bit 0x20 of overFlow is set, the
     * caller's placeholders are dropped and EmptyCollections.EMPTY is used instead. The spec's
     * fourth argument is always EMPTY. maxLines and constraints go straight to the layout.
     */
    public static ParagraphLayout createTextLayout(String text, TextStyleSpec style, long constraints, DensityScale density, FontResolver fontFamilyResolver, EmptyCollections placeholders, int maxLines, int overFlow) {
        EmptyCollections empty = EmptyCollections.EMPTY;
        if ((overFlow & 32) != 0) {
            placeholders = empty;
        }

        return new ParagraphLayout(new ParagraphSpec(text, style, placeholders, empty, fontFamilyResolver, density), maxLines, false, constraints);
    }

    /**
     * A switch row whose label is a SwitchLabelLambda over checked. onToggle, modifier and enabled
     * are passed on to DialogKit.switchRow.
     */
    public static final void ToggleSwitch(final boolean checked,
                                          final Function0 onToggle, final UiModifier modifier, final boolean enabled, UiComposer composer, final int changed) {
        Checks.requireParam("onToggle", onToggle);
        composer.startRestartGroup(1103883108);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda label = ComposableLambdas.create(-545333951, new SwitchLabelLambda(0, checked), composer);
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves onToggle, modifier and enabled from slots 1 to 3 into
            // slots 0 to 2, their positions in switchRow. The masks 0xe, 0x70 and 0x380 each keep
            // one slot.
            DialogKit.switchRow(onToggle, modifier, enabled, null, null, label, composer, shifted & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentComposable(checked, onToggle, modifier, enabled, changed);
        }
    }

    /**
     * Opens a sheet that lists routes through RoutePickerContent. The content gets the routes, the
     * selected id, callables for onPick and onDismiss, and a flag saying whether any route has a
     * subarea label.
     */
    public static final void RoutePicker(final List routes, final String selectedId, final Function1 onPick, final Function0 onDismiss, UiComposer composer, final int changed) {
        Checks.requireParam("routes", routes);
        Checks.requireParam("onPick", onPick);
        Checks.requireParam("onDismiss", onDismiss);
        composer.startRestartGroup(-64478166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(routes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // hasLabels scans until the first route whose subarea is non-null and not blank; an
            // empty list leaves it false. Example: subareas [null, "  ", "North"] make it true at
            // the third route.
            final boolean empty = routes.isEmpty();
            boolean hasLabels = false;
            if (!empty) {
                Iterator iterator = routes.iterator();
                while (iterator.hasNext()) {
                    String label = ((CycleRoute) iterator.next()).subarea;
                    if (label != null && !StringUtils.isBlank(label)) {
                        hasLabels = true;
                        break;
                    }
                }
            }
            // dirty >> 9 & 0xe forwards onDismiss's bits (10 to 12) into the first slot, because
            // onDismiss is showSheet's first argument.
            ComposeCompat.showSheet(onDismiss, new SheetOptions(3),
                    ComposableLambdas.create(695289267,
                            new RoutePickerContent(onDismiss::invoke, hasLabels, routes, selectedId, onPick::invoke, 1),
                            composer), composer, dirty >> 9 & 0xe | 0x1b0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenmeZaLambda(routes, selectedId, onPick, onDismiss, changed);
        }
    }

    /**
     * A clickable route card shaped to the card corner. When selected it has a 2.5-wide accent
     * border and an 8% accent fill; otherwise it has a 1.5-wide outline border on the card surface
     * colour. Inside, a row holds a weighted column with a title and an optional second line, plus
     * a check icon when selected.
     */
    public static final void RouteOption(final CycleRoute cycleRoute, final boolean selected, final Function0 onClick, final UiModifier modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1354953259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cycleRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The modifier slot is compared inside the skip test itself, and its result only affects
        // this test.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CornerShape shape = CornerShapes.rounded(Dimens.cardCorner);
            final long accent = ((Formats) composer.readLocal(ColorPaletteLocal.current)).primary;
            final UiModifier clipped = ComposeSupport.clip(androidx.compose.foundation.layout.c_2.e(modifier, 76, 0.0F, 2), shape);
            final float borderWidth = (float) (selected ? 2.5 : 1.5);
            composer.startReplaceGroup(-1091534801);
            final long borderColor = selected ? accent : ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).outline;
            composer.endGroup(false);
            final UiModifier bordered = ModifierEffects.border(clipped, borderWidth, borderColor, shape);
            composer.startReplaceGroup(-1091532027);
            final long surface = selected ? ColorMath.withAlpha(0.08F, accent) : ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).cardSurface;
            composer.endGroup(false);
            final UiModifier filled = androidx.compose.foundation.a_2.a(bordered, surface, DefaultShapes.rectangle);
            final String id = cycleRoute.id;
            Checks.requireParam("routeId", id);
            // The route id goes through requireParam before it is appended to the test tag
            // operator_home_route_option_.
            final UiModifier content = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(androidx.compose.ui.platform.a_2.a(filled,
                    "operator_home_route_option_".concat(id)), false, null, onClick, 7), 16, 14);
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final CycleRefresher rowPolicy = RowPolicies.row(Arrangements.spacedBy(13), centerVertically, composer, 54);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, content);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Effects.applySetter(composer, rowPolicy, measureSetter);
            final NodeSetter localMapSetter = NodeSetters.setLocalMap;
            Effects.applySetter(composer, localMap, localMapSetter);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            final NodeSetter modifierSetter = NodeSetters.setModifier;
            Effects.applySetter(composer, materialized, modifierSetter);
            composer.startReplaceGroup(-255931690);
            String label = cycleRoute.subarea;
            final String code = cycleRoute.material;
            String destination = cycleRoute.dest;
            // The second line depends on subarea. With a non-blank subarea it becomes the
            // formatted pair of material code and dest when dest is non-blank, and the code alone
            // otherwise. Without a subarea, dest is left as it is and may be null or blank.
            if (label != null && !StringUtils.isBlank(label)) {
                if (destination != null && !StringUtils.isBlank(destination)) {
                    destination = Strings.format(2131821026, new Object[]{code, destination}, composer);
                } else {
                    destination = code;
                }
            }
            composer.endGroup(false);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            final UiModifier textModifier = Weights.weight(1.0F);
            final SyncSnapshot columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
            final int columnKeyHash = composer.compoundKeyHash;
            final LocalMap columnLocalMap = composer.currentLocalMap();
            final UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, columnPolicy, measureSetter);
            Effects.applySetter(composer, columnLocalMap, localMapSetter);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            Effects.applySetter(composer, columnMaterialized, modifierSetter);
            // The title falls back to the material code when subarea is null or blank. Example:
            // subarea "North", material "ORE" and dest "Dump" give the title "North" and a second
            // line formatted from "ORE" and "Dump". Subarea null with the same dest gives the
            // title "ORE" and the second line "Dump".
            if (label != null) {
                if (StringUtils.isBlank(label)) {
                    label = null;
                }
                if (label == null) {
                    label = code;
                }
            } else {
                label = code;
            }
            TextKit.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleSpec.copyOf(((OutboxRepository) composer.readLocal(OutboxItem.current)).titleSmall, 0L, ShiftCodeRecords.sp(18), Weight.semiBold, null, 0L, 0, 0L, null, null, 16777209),
                    composer, 0, 3120, 55294);
            composer.startReplaceGroup(1304596635);
            // A null or blank second line is left out. It sits in its own replace group so the
            // slot layout is the same either way.
            if (destination != null && !StringUtils.isBlank(destination)) {
                final TextStyleSpec destinationStyle = TextStyleSpec.copyOf(AppTypography.caption, 0L, ShiftCodeRecords.sp(10), null, null, ShiftCodeRecords.em(0.06), 0, 0L, null, null, 16777085);
                TextKit.text(destination, null, ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, destinationStyle, composer, 0, 3120, 55290);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.startReplaceGroup(-255897631);
            // The check icon appears only when selected, tinted with the same primary accent used
            // for the border.
            if (selected) {
                IconKit.icon((IconVector) LazyDefaults.checkIcon.getValue(), null, androidx.compose.foundation.layout.c_2.g(base, 22), accent, composer, 432, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TopBarMultiLambda(cycleRoute, selected, onClick, modifier, changed, 4);
        }
    }

    /**
     * Draws s in upper case with the caption style at 11 sp and 0.1 em letter spacing, in the
     * muted text colour.
     */
    public static final void SectionTitle(final String s, UiComposer composer, final int changed) {
        composer.startRestartGroup(1094392640);
        // Only the single slot and bit 0 are tested. Masking with 3 keeps bits 0 and 1, so 2 means
        // s reads unchanged and no forced run is pending.
        if ((((changed & 6) == 0 ? (composer.changed(s) ? 4 : 2) | changed : changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT gives the same result on every device; under a Turkish default locale,
            // toUpperCase() would turn "i" into a dotted capital.
            final String upperCase = s.toUpperCase(Locale.ROOT);
            Checks.requireValue("toUpperCase(...)", upperCase);
            final TextStyleSpec style = TextStyleSpec.copyOf(AppTypography.caption, 0L, ShiftCodeRecords.sp(11), null, null, ShiftCodeRecords.em(0.1), 0, 0L, null, null, 16777085);
            final long color = ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).textMuted;
            TextKit.text(upperCase,
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.b(EmptyModifier.INSTANCE, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65528);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FuelDialogLambda(changed, 0, s);
        }
    }

    /**
     * A full-width banner tagged auth_session_expired, with a warning icon and a message laid out
     * in a row on the warning background. It takes no data, so changed alone decides skipping:
     * with changed 0 and a composer that allows skipping, nothing is redrawn.
     */
    public static final void SessionExpiredBanner(final int changed, UiComposer composer) {
        composer.startRestartGroup(-2043981049);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final EmptyModifier base = EmptyModifier.INSTANCE;
            final UiModifier fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            final LocalKey statusLocal = ThemeLocals.LocalStatusColors;
            final UiModifier banner = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(fullWidth,
                    ((StatusColors) composer.readLocal(statusLocal)).warningBackground, CornerShapes.rounded(Dimens.cardCorner)), 14, 12), "auth_session_expired");
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final ArrangementBase start = Arrangements.start;
            final CycleRefresher rowPolicy = RowPolicies.row(Arrangements.spacedBy(Dimens.spacingSmall), centerVertically, composer, 54);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, banner);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            final IconVector icon = (IconVector) LazyDefaults.warningIcon.getValue();
            final long iconTint = ((StatusColors) composer.readLocal(statusLocal)).warningIcon;
            IconKit.icon(icon, null, androidx.compose.foundation.layout.c_2.g(base, 20), iconTint, composer, 432, 0);
            final String message = Strings.get(2131820589, composer);
            final TextStyleSpec titleSmall = ((OutboxRepository) composer.readLocal(OutboxItem.current)).titleSmall;
            TextKit.text(message, null, ((Formats) composer.readLocal(ColorPaletteLocal.current)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall,
                    composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SignInRestart(changed, 1);
        }
    }

    /**
     * A selectable card for one fuel target. It shows the option's tag as a bold 26 sp title and,
     * below it, the model and type names joined as metadata. Border and fill follow the same
     * selected and unselected rules as RouteOption, and the card carries the caller's testTag and
     * calls onClick.
     */
    public static final void EquipmentCard(final FuelTargetOption option, final boolean selected, final String testTag, final Function0 onClick, UiComposer composer, final int changed) {
        composer.startRestartGroup(857181333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(option) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(testTag) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CornerShape shape = CornerShapes.rounded(Dimens.cardCorner);
            final long accent = ((Formats) composer.readLocal(ColorPaletteLocal.current)).primary;
            // Blank names are dropped before joining. Example: model "X" and type "" give "X";
            // both set give "X · Y"; both blank give an empty string, and the metadata line is
            // then left out.
            String[] parts = new String[2];
            String typeName = option.typeName;
            parts[0] = option.modelName;
            parts[1] = typeName;
            ArrayList candidates = ListFactory.arrayListOf(parts);
            ArrayList nonBlank = new ArrayList<>();
            for (Object candidate : candidates) {
                if (!StringUtils.isBlank((String) candidate)) {
                    nonBlank.add(candidate);
                }
            }
            String meta = CollectionUtils.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
            final UiModifier clipped = ComposeSupport.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(EmptyModifier.INSTANCE,
                    1.0F), 76, 0.0F, 2), shape);
            final float borderWidth = (float) (selected ? 2.5 : 1.5);
            composer.startReplaceGroup(421627474);
            final long borderColor = selected ? accent : ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).outline;
            composer.endGroup(false);
            final UiModifier bordered = ModifierEffects.border(clipped, borderWidth, borderColor, shape);
            composer.startReplaceGroup(421630184);
            final long surface = selected ? ColorMath.withAlpha(0.08F, accent) : ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).cardSurface;
            composer.endGroup(false);
            final UiModifier content = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(bordered,
                    surface, DefaultShapes.rectangle), testTag), false, null, onClick, 7), 14, 10);
            final SyncSnapshot columnPolicy = ColumnPolicies.column(Arrangements.center, Alignments.start, composer, 6);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, content);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            TextStyleSpec titleStyle = TextStyleSpec.copyOf(AppTypography.headline, 0L, ShiftCodeRecords.sp(26), Weight.bold, null, 0L, 0, 0L, null, null, 16777209);
            long titleColor = ((Formats) composer.readLocal(ColorPaletteLocal.current)).onSurface;
            TextKit.text(option.tag, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            composer.startReplaceGroup(-293626883);
            if (meta.length() > 0) {
                final TextStyleSpec metaStyle = TextStyleSpec.copyOf(AppTypography.caption, 0L, ShiftCodeRecords.sp(12), null, null, ShiftCodeRecords.em(0.04), 0, 0L, null, null, 16777085);
                final long metaColor = ((AppColors) composer.readLocal(ThemeLocals.LocalAppColors)).textMuted;
                TextKit.text(meta, null, metaColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 3120, 55290);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TopBarMultiLambda(option, selected, testTag, onClick, changed, 3);
        }
    }

    /**
     * Body of the fuel-target picker. It builds a flat list of section headers and option items
     * from the state and shows it in a three-column lazy grid inside a box. A button is laid over
     * the bottom centre while a derived count of hidden rows is above 0. The items, the coroutine
     * scope and the derived count are all remembered, so a recomposition with the same inputs
     * reuses them.
     */
    public static final void FuelTargetScreen(final FuelTargetPickerState fuelTargetPickerState, final FuelTruckViewModel fuelTruckViewModel, final UiModifier modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1985876998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fuelTargetPickerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(fuelTruckViewModel) : composer.changedInstance(fuelTruckViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String selfTitle = Strings.get(2131820739, composer);
            final String recentTitle = Strings.get(2131820738, composer);
            final String allTitle = Strings.get(2131820737, composer);
            composer.startReplaceGroup(547933521);
            // The item list is rebuilt when the state slot reads different or any of the three
            // localised titles changes, so a change of language rebuilds the headers too.
            boolean itemsInvalid = (dirty & 0xe) == 4 | composer.changed(selfTitle) | composer.changed(recentTitle) | composer.changed(allTitle);
            Object cachedItems = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (itemsInvalid || cachedItems == empty) {
                Checks.requireParam("state", fuelTargetPickerState);
                Checks.requireParam("selfTitle", selfTitle);
                Checks.requireParam("recentTitle", recentTitle);
                Checks.requireParam("allTitle", allTitle);
                GrowableList builder = new GrowableList(10);
                FuelTargetOption self = fuelTargetPickerState.self;
                // self is kept only when present and matching the current query. The recents and
                // the full list are filtered the same way, each keeping its original order.
                if (self == null || !fuelTargetPickerState.matchesQuery(self)) {
                    self = null;
                }
                ArrayList recent = new ArrayList<>();
                Iterator recentIterator = fuelTargetPickerState.recents.iterator();
                while (recentIterator.hasNext()) {
                    Object candidate = recentIterator.next();
                    if (fuelTargetPickerState.matchesQuery((FuelTargetOption) candidate)) {
                        recent.add(candidate);
                    }
                }
                ArrayList all = new ArrayList<>();
                for (Object candidate : fuelTargetPickerState.all) {
                    if (fuelTargetPickerState.matchesQuery((FuelTargetOption) candidate)) {
                        all.add(candidate);
                    }
                }
                // Keys carry a section prefix (h:, self:, recent:, all:), so the same equipment
                // can appear in several sections without a duplicate key. Test tags also differ
                // per section.
                if (self != null) {
                    builder.add(new FuelSectionItem("h:self", selfTitle));
                    String key = "self:" + self.equipmentId;
                    builder.add(new FuelOptionItem(key, self, "fuel_target_self", true));
                }
                if (!recent.isEmpty()) {
                    builder.add(new FuelSectionItem("h:recent", recentTitle));
                    for (FuelTargetOption option : (ArrayList<FuelTargetOption>) recent) {
                        String key = logging.ErrorLogger.concat("recent:", option.equipmentId);
                        String equipmentId = option.equipmentId;
                        Checks.requireParam("equipmentId", equipmentId);
                        String tag = "fuel_target_recent_".concat(equipmentId);
                        builder.add(new FuelOptionItem(key, option, tag, false));
                    }
                }
                // The all section appears when it has matches, or no filter is active (no type
                // filter and a blank query), or nothing is pinned above it. Example: a query
                // matching one recent item and nothing else hides the section. A query matching
                // nothing, with no self or recents, shows the header and a no-match row.
                boolean hasPinned = !(self == null && recent.isEmpty());
                if (!all.isEmpty() || fuelTargetPickerState.typeFilter == null && StringUtils.isBlank(fuelTargetPickerState.query) || !hasPinned) {
                    builder.add(new FuelSectionItem("h:all", allTitle));
                    if (all.isEmpty()) {
                        builder.add(new FuelNoMatchItem());
                    } else {
                        for (FuelTargetOption option : (ArrayList<FuelTargetOption>) all) {
                            String key = logging.ErrorLogger.concat("all:", option.equipmentId);
                            String equipmentId = option.equipmentId;
                            Checks.requireParam("equipmentId", equipmentId);
                            String tag = "fuel_target_cell_".concat(equipmentId);
                            builder.add(new FuelOptionItem(key, option, tag, false));
                        }
                    }
                }
                // The built list is what the grid content and the derived hidden count both read.
                cachedItems = ListBuilders.build(builder);
                composer.updateRememberedValue(cachedItems);
            }
            final List items = (List) cachedItems;
            composer.endGroup(false);
            final ListScrollState scrollState = ListScrollStates.remember(composer);
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created on the first composition only and kept in a
            // ScopeHolder, so the button's action runs in a scope tied to this composition.
            if (cachedScope == empty) {
                TaskScope taskScope = Effects.compositionScope(composer);
                ScopeHolder holder = new ScopeHolder(taskScope);
                composer.updateRememberedValue(holder);
                cachedScope = holder;
            }
            final TaskScope coroutineScope = ((ScopeHolder) cachedScope).scope;
            composer.startReplaceGroup(547946576);
            // The hidden count is a derived state over the scroll state and the item list. It is
            // rebuilt only when either object changes, and its value decides whether the button is
            // shown.
            boolean hiddenInvalid = composer.changed(scrollState) | composer.changed(items);
            Object cachedHidden = composer.rememberedValue();
            if (hiddenInvalid || cachedHidden == empty) {
                cachedHidden = Effects.derivedStateOf(new DeferredAction(scrollState, 10, items));
                composer.updateRememberedValue(cachedHidden);
            }
            final ValueState hiddenCount = (ValueState) cachedHidden;
            composer.endGroup(false);
            final LayoutMeasure boxPolicy = BoxPolicies.box(Alignments.topStart, false);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            final androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Three fixed columns, with horizontal and vertical gaps both set to
            // Dimens.spacingMedium. The list is tagged fuel_target_list.
            final GridColumns columns = new GridColumns(3);
            final ArrangementBase start = Arrangements.start;
            final float spacing = Dimens.spacingMedium;
            final SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
            final SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            final UiModifier listModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.c, "fuel_target_list");
            composer.startReplaceGroup(-1512771087);
            // The grid content is rebuilt when the view model slot reads changed or the item list
            // instance changes.
            boolean itemsChanged = composer.changedInstance(items);
            boolean contentInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(fuelTruckViewModel)) | itemsChanged;
            Object cachedContent = composer.rememberedValue();
            if (contentInvalid || cachedContent == empty) {
                cachedContent = new ActionFunction(items, 5, fuelTruckViewModel);
                composer.updateRememberedValue(cachedContent);
            }
            final Function1 content = (Function1) cachedContent;
            composer.endGroup(false);
            LazyLists.grid(columns, listModifier, scrollState, null, false, verticalSpacing, horizontalSpacing, null, false, content, composer, 48, 408);
            composer.startReplaceGroup(-1512736425);
            // Nothing is emitted while the count is 0 or less. The button and its remembered
            // action sit in nested replace groups, so showing and hiding them keeps the slots
            // aligned.
            if (((Number) hiddenCount.getValue()).intValue() > 0) {
                int count = ((Number) hiddenCount.getValue()).intValue();
                composer.startReplaceGroup(-1512733205);
                // The action is rebuilt when the scope, the scroll state or the item list changes,
                // so it always works on the current list.
                boolean scrollInvalid = composer.changedInstance(coroutineScope) | composer.changed(scrollState) | composer.changedInstance(items);
                Object cachedScroll = composer.rememberedValue();
                if (scrollInvalid || cachedScroll == empty) {
                    cachedScroll = new ScrollToEndAction(coroutineScope, scrollState, items, 1);
                    composer.updateRememberedValue(cachedScroll);
                }
                Function0 onMore = (Function0) cachedScroll;
                composer.endGroup(false);
                MoreFuelTargetsButton(count, onMore,
                        androidx.compose.foundation.layout.b_2.k(boxScope.a(base, Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, Dimens.spacingSmall, 7), composer,
                        0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(fuelTargetPickerState, fuelTruckViewModel, modifier, changed, 6);
        }
    }

    /**
     * A header row at least minTouchHeight tall. It holds the title, a search field while
     * listedAtMs is set, and a cancel text button tagged fuel_target_cancel whose action is built
     * from the view model.
     */
    public static final void FuelTargetHeader(final FuelTargetPickerState fuelTargetPickerState, final FuelTruckViewModel fuelTruckViewModel, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1948169722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fuelTargetPickerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = (changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.changed(fuelTruckViewModel) : composer.changedInstance(fuelTruckViewModel)) ? 32 : 16) : dirty;
        if ((fullDirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final EmptyModifier base = EmptyModifier.INSTANCE;
            final float fullWeight = 1.0F;
            final UiModifier fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            final float minHeight = Dimens.minTouchHeight;
            final UiModifier rowModifier = androidx.compose.foundation.layout.c_2.e(fullWidth, minHeight, 0.0F, 2);
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final ArrangementBase start = Arrangements.start;
            final CycleRefresher rowPolicy = RowPolicies.row(Arrangements.spacedBy(Dimens.spacingMedium), centerVertically, composer, 48);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            final String title = Strings.get(2131820740, composer);
            final TextStyleSpec titleMedium = ((OutboxRepository) composer.readLocal(OutboxItem.current)).titleMedium;
            // The title takes weight 0.9 when the search field is present and 1.0 otherwise.
            // Example: with the 1.1-weight search field, the two split the free width 9 to 11.
            TextKit.text(title, Weights.weight(fuelTargetPickerState.listedAtMs != null ? 0.9F : fullWeight), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleMedium, composer, 0, 0, 65532);
            composer.startReplaceGroup(-1823336815);
            boolean searchHidden = fuelTargetPickerState.listedAtMs == null;
            Object empty = ComposerConstants.EMPTY;
            if (!searchHidden) {
                composer.startReplaceGroup(-1823329750);
                // The query handler is remembered per view model slot, as is the cancel action
                // below, and each captures only the view model.
                boolean queryInvalid = (fullDirty & 0x70) == 32 || (fullDirty & 0x40) != 0 && composer.changedInstance(fuelTruckViewModel);
                Object cachedQuery = composer.rememberedValue();
                if (queryInvalid || cachedQuery == empty) {
                    cachedQuery = new FuelInputHandler(fuelTruckViewModel, 2);
                    composer.updateRememberedValue(cachedQuery);
                }
                final Function1 onQueryChange = (Function1) cachedQuery;
                composer.endGroup(false);
                final UiModifier searchModifier = Weights.weight(1.1F);
                final String placeholder = Strings.get(2131820736, composer);
                // The search field shows the state's current query and reports edits through the
                // remembered handler; it is tagged fuel_target_search.
                app.ui.UiHelpersKt.SearchField(fuelTargetPickerState.query, onQueryChange, searchModifier, minHeight, placeholder, "fuel_target_search", composer, 196608, 0);
            }
            composer.endGroup(false);
            final String cancelLabel = Strings.get(2131820699, composer);
            composer.startReplaceGroup(-1823317328);
            boolean cancelInvalid = (fullDirty & 0x70) == 32 || (fullDirty & 0x40) != 0 && composer.changedInstance(fuelTruckViewModel);
            Object cachedCancel = composer.rememberedValue();
            if (cancelInvalid || cachedCancel == empty) {
                cachedCancel = new FuelTargetViewModelAction(fuelTruckViewModel, 28);
                composer.updateRememberedValue(cachedCancel);
            }
            final Function0 onCancel = (Function0) cachedCancel;
            composer.endGroup(false);
            ShiftCodeRecords.textButton(cancelLabel, onCancel, androidx.compose.ui.platform.a_2.a(base, "fuel_target_cancel"), 0.0F, null, null, composer, 384, 56);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FuelPickerLambda(fuelTargetPickerState, fuelTruckViewModel, changed, 1);
        }
    }

    /**
     * Lenient formatter. It replaces each %s in template, left to right, with the next argument's
     * string form, and appends any leftover arguments as " [a, b]". Example: ("a %s b %s", 1)
     * gives "a 1 b %s", and ("x", 1, 2) gives "x [1, 2]". The arguments array is overwritten in
     * place with the strings.
     */
    public static String formatMessage(String template, Object... arguments) {
        int i;
        Object arg;
        for (i = 0; i < arguments.length; ++i) {
            arg = arguments[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String id = Integer.toHexString(System.identityHashCode(arg));
                    int capacity = className.length() + 1;
                    int idLength = String.valueOf(id).length();
                    String objectToString = new StringBuilder(capacity + idLength).append(className).append("@").append(id).toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    String exceptionName = e.getClass().getName();
                    // The capacities fit the result exactly: 8 covers "<" and " threw ", and the
                    // extra 1 covers the closing ">". The name capacity adds 1 for "@".
                    int prefixLength = objectToString.length() + 8;
                    int resultLength = exceptionName.length() + prefixLength + 1;
                    arg = new StringBuilder(resultLength).append("<").append(objectToString).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }

            arguments[i] = arg;
        }

        // The capacity allows 16 characters per argument; the builder grows if more are needed.
        StringBuilder builder = new StringBuilder(template.length() + arguments.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        // The loop stops at the first missing %s or when the arguments run out. Any %s left over
        // stays literal in the tail that is copied next.
        while (argIndex < arguments.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(arguments[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }

        builder.append(template, templateStart, template.length());
        // Arguments beyond the placeholders go in one bracketed, comma-separated list, so they
        // still appear in the output.
        if (argIndex < arguments.length) {
            builder.append(" [");
            builder.append(arguments[argIndex]);

            for (int j = argIndex + 1; j < arguments.length; ++j) {
                builder.append(", ");
                builder.append(arguments[j]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    public static boolean isDebugBuild() {
        return RuntimeFlags.debug;
    }

    /**
     * A gear button tagged operator_gear. An outer clickable box at least minTouchHeight tall
     * centres an inner box of iconButtonSize with a surfaceVariant fill, a 1-unit outline border,
     * and the settings icon in a muted tint. The icon carries a content description string.
     */
    public static final void SettingsButton(final Function0 onClick, final UiModifier modifier, UiComposer composer, final int changed) {
        Checks.requireParam("onClick", onClick);
        composer.startRestartGroup(-560425023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1654226134);
            // The interaction source is remembered once and shared by the clickable and the
            // pressed-state collector, so a press on the outer box reaches the inner box's
            // styling.
            Object cached = composer.rememberedValue();
            if (cached == ComposerConstants.EMPTY) {
                cached = new ResolverScope();
                composer.updateRememberedValue(cached);
            }
            final ResolverScope interactions = (ResolverScope) cached;
            composer.endGroup(false);
            final ValueState pressed = ModifierEffects.collectPressed(interactions, composer);
            final CornerShape shape = CornerShapes.rounded(Dimens.buttonCorner);
            final UiModifier outer = androidx.compose.ui.platform.a_2.a(ClickSupport.clickable(androidx.compose.foundation.layout.c_2.g(modifier, Dimens.minTouchHeight),
                    true, interactions, onClick), "operator_gear");
            final BoxAlignment center = Alignments.center;
            final LayoutMeasure outerPolicy = BoxPolicies.box(center, false);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outer);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeSetter measureSetter = NodeSetters.setMeasurePolicy;
            Effects.applySetter(composer, outerPolicy, measureSetter);
            final NodeSetter localMapSetter = NodeSetters.setLocalMap;
            Effects.applySetter(composer, localMap, localMapSetter);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            final NodeSetter modifierSetter = NodeSetters.setModifier;
            Effects.applySetter(composer, outerMaterialized, modifierSetter);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            // While pressed, Dimens.pressedInset is passed to the inner box's layout helper
            // instead of 0, so the inner box changes for the length of the press.
            final UiModifier inner = androidx.compose.foundation.a_2.a(ComposeSupport.clip(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.g(base,
                    Dimens.iconButtonSize), ((Boolean) pressed.getValue()).booleanValue() ? Dimens.pressedInset : 0), shape), ((Formats) composer.readLocal(ColorPaletteLocal.current)).surfaceVariant,
                    DefaultShapes.rectangle);
            final LocalKey extraColorsLocal = ThemeLocals.LocalAppColors;
            final UiModifier bordered = ModifierEffects.border(inner, 1, ((AppColors) composer.readLocal(extraColorsLocal)).outline, shape);
            final LayoutMeasure innerPolicy = BoxPolicies.box(center, false);
            final int innerKeyHash = composer.compoundKeyHash;
            final LocalMap innerLocalMap = composer.currentLocalMap();
            final UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, innerPolicy, measureSetter);
            Effects.applySetter(composer, innerLocalMap, localMapSetter);
            if (composer.inserting || !Checks.same(composer.rememberedValue(), innerKeyHash)) {
                NodeHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, keyHashSetter);
            }
            Effects.applySetter(composer, innerMaterialized, modifierSetter);
            final IconVector icon = (IconVector) LazyDefaults.settingsIcon.getValue();
            final String description = Strings.get(2131820999, composer);
            final long tint = ((AppColors) composer.readLocal(extraColorsLocal)).textMuted;
            IconKit.icon(icon, description, androidx.compose.foundation.layout.c_2.g(base, 20), tint, composer, 384, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ClickRestartLambda(onClick, modifier, changed, 2);
        }
    }

    /**
     * Maintenance dialog. The confirm slot is built from the state and onOpenUnpair, and the
     * dismiss slot from onDismiss and the state. The body shows the parked summary with the three
     * discard callbacks. The dialog's own dismiss callback is a DeferredAction over the state and
     * onDismiss.
     */
    public static final void MaintenanceScreen(final MaintenanceDialogState maintenanceDialogState, final Function0 onArmDiscard, final Function0 onCancelDiscard, final Function0 onConfirmDiscard, final Function0 onOpenUnpair, final Function0 onDismiss, UiComposer composer, final int changed) {
        Checks.requireParam("maintenance", maintenanceDialogState);
        Checks.requireParam("onArmDiscard", onArmDiscard);
        Checks.requireParam("onCancelDiscard", onCancelDiscard);
        Checks.requireParam("onConfirmDiscard", onConfirmDiscard);
        Checks.requireParam("onOpenUnpair", onOpenUnpair);
        Checks.requireParam("onDismiss", onDismiss);
        composer.startRestartGroup(-279883624);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(maintenanceDialogState) : composer.changedInstance(maintenanceDialogState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onArmDiscard) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancelDiscard) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirmDiscard) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenUnpair) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2007505499);
            // The dismiss action is rebuilt in three cases: the state reads different, or the
            // state is instance-compared (bit 3) and is a new object, or onDismiss's slot (bits 16
            // to 18) reads different, which is 131072 there.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(maintenanceDialogState))
                    | (dirty & 0x70000) == 131072;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerConstants.EMPTY) {
                cached = new DeferredAction(maintenanceDialogState, 14, onDismiss);
                composer.updateRememberedValue(cached);
            }
            final Function0 dismiss = (Function0) cached;
            composer.endGroup(false);
            DialogKit.alertDialog(dismiss,
                    ComposableLambdas.create(-1217107632, new UnpairButtonContent(maintenanceDialogState, onOpenUnpair), composer),
                    null,
                    ComposableLambdas.create(-611332850, new UnpairButtonContent(onDismiss, maintenanceDialogState), composer),
                    null,
                    DialogSlots.maintenanceTitle,
                    // Until the parked summary is loaded the dialog holds its title and buttons only.
                    maintenanceDialogState.parked == null ? null : ComposableLambdas.create(297329323,
                            new MaintenanceScreenContent(maintenanceDialogState.parked, maintenanceDialogState, onArmDiscard, onCancelDiscard, onConfirmDiscard),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EquipmentScreenLambda(maintenanceDialogState, onArmDiscard, onCancelDiscard, onConfirmDiscard, onOpenUnpair, onDismiss, changed);
        }
    }

    /**
     * A pill tagged fuel_target_more: a shadow of 4, clipped to the chip corner and filled with
     * the primary colour, showing a bold pluralised label for count in onPrimary.
     */
    public static final void MoreFuelTargetsButton(final int count, final Function0 onClick, final UiModifier modifier, UiComposer composer, final int changed) {
        composer.startRestartGroup(631384831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CornerShape shape = CornerShapes.rounded(Dimens.chipCorner);
            final UiModifier shaped = ComposeSupport.clip(ShiftCodeRecords.shadow(
                    androidx.compose.foundation.layout.c_2.e(modifier, Dimens.minTouchHeight, 0.0F, 2),
                    4, shape), shape);
            final LocalKey paletteLocal = ColorPaletteLocal.current;
            final UiModifier content = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(shaped,
                    ((Formats) composer.readLocal(paletteLocal)).primary, DefaultShapes.rectangle), "fuel_target_more"), false, null, onClick, 7), 22, 0.0F, 2);
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final CycleRefresher rowPolicy = RowPolicies.row(Arrangements.start, centerVertically, composer, 48);
            final int keyHash = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            final UiModifier materialized = ModifierMaterializer.materialize(composer, content);
            final NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Effects.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy);
            Effects.applySetter(composer, localMap, NodeSetters.setLocalMap);
            final NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.same(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Effects.applySetter(composer, materialized, NodeSetters.setModifier);
            // The plural form is chosen by count, and count is also the format argument, so
            // different quantities can use different wordings with the number inserted.
            final String label = Strings.plural(2131689474, count,
                    new Object[]{count}, composer);
            final TextStyleSpec style = TextStyleSpec.copyOf(((OutboxRepository) composer.readLocal(OutboxItem.current)).labelLarge, 0L, 0L,
                    Weight.bold,
                    null, 0L, 0, 0L, null, null, 16777211);
            TextKit.text(
                    label,
                    null,
                    ((Formats) composer.readLocal(paletteLocal)).onPrimary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FuelEditorLambda(count, onClick, modifier, changed, 0);
        }
    }

    /**
     * Requests one permission through a remembered launcher and reports back through
     * onPermissionResolved. The result callback object is rebuilt when onPermissionResolved
     * changes. A LocationPermissionRequest built from the permission, context, callback and
     * launcher is launched with permission and requestCode as its two keys.
     */
    public static final void PermissionRequester(final String permission, final int requestCode, final Function0 onPermissionResolved, UiComposer composer, final int changed) {
        Checks.requireParam("onPermissionResolved", onPermissionResolved);
        composer.startRestartGroup(-1998794797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(permission) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(requestCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPermissionResolved) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final PermissionContract contract = new PermissionContract(1);
            composer.startReplaceGroup(-1395682075);
            // callbackBits == 256 means the onPermissionResolved slot (bits 7 to 9) reads
            // different; the effect below reuses the same test.
            int callbackBits = dirty & 0x380;
            boolean callbackChanged = callbackBits == 256;
            Object cachedCallback = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new ActionCallback(onPermissionResolved, 2);
                composer.updateRememberedValue(cachedCallback);
            }
            final Function1 onResult = (Function1) cachedCallback;
            composer.endGroup(false);
            final LauncherHandle launcher = ComposeHelpers.rememberLauncher(contract, onResult, composer, 0);
            // requestCode is boxed only to serve as the effect's second key; the request object
            // itself never receives it.
            final Integer key = requestCode;
            composer.startReplaceGroup(-1395677052);
            // The effect object is rebuilt when the permission slot reads different, the context
            // or launcher instance changes, or the callback slot reads different.
            boolean invalid = (dirty & 0xe) == 4 | composer.changedInstance(context) | callbackBits == 256 | composer.changedInstance(launcher);
            Object cachedEffect = composer.rememberedValue();
            if (invalid || cachedEffect == empty) {
                cachedEffect = new LocationPermissionRequest(permission, context, onPermissionResolved::invoke, (c.g_2) launcher, null);
                composer.updateRememberedValue(cachedEffect);
            }
            final Function2 effect = (Function2) cachedEffect;
            composer.endGroup(false);
            Effects.launchedEffectPair(permission, key, effect, composer);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeDispatcher(permission, requestCode, onPermissionResolved, changed, 0);
        }
    }
}
