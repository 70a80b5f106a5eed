/*
 * Renders one of three Compose screens, chosen by switchId: case 0 is the loader picker body, case
 * 1 is a surface that hosts case 0, and any other value is the unpair password form. The two
 * constructors fill the same four fields with different kinds of values, and invoke casts each
 * field back according to switchId, so an instance only works in the branches its constructor
 * serves. Case 1 builds a fresh instance with switchId 0 from its own fields, so the surface and
 * the body share one cancel action, picker state and selection callback. Every branch keeps its
 * callbacks in the composer and rebuilds them only when a captured input changes.
 */
package app.operator2;

import app.messaging.ScrollTargetSupplier;
import app.login.LoginActionLambda;
import exception.ActionFunction;
import app.liveness.WifiTask;
import c5.Dimens;
import c5.Spacing;
import c5.AppColors;
import c5.ThemeLocals;

public final class OperatorPickerContent implements kotlin.jvm.functions.Function2 {
    // 0 = loader picker body, 1 = loader picker surface, otherwise the unpair form
    public final int switchId;
    /**
     * With the picker constructor, this is the action for the not-listed entry below the list in
     * case 0. With the unpair constructor, it is captured by the remembered done action of the
     * password keyboard.
     */
    public final kotlin.jvm.functions.Function0 $onCancel;
    /**
     * Holds an UnpairDialogState from the unpair constructor, or the cancel-button action from the
     * picker constructor; a branch that reads the wrong kind throws ClassCastException.
     */
    public final Object $state;
    /**
     * Holds the password visibility holder from the unpair constructor, or the LoaderPickerState
     * from the picker constructor.
     */
    public final Object $stateFlow;
    /**
     * With the picker constructor, this is captured into the list content for item taps. With the
     * unpair constructor, it receives the password field's edits.
     */
    public final kotlin.jvm.functions.Function1 $onItemSelected;

    /**
     * Fixes switchId to 2, which matches neither 0 nor 1, so instances built here always take the
     * default unpair branch.
     */
    public OperatorPickerContent(UnpairDialogState login, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onItemSelected, M.c0_2 passwordVisible) {
        this.switchId = 2;
        this.$state = login;
        this.$onCancel = onCancel;
        this.$onItemSelected = onItemSelected;
        this.$stateFlow = passwordVisible;
    }

    /**
     * cancelAction goes into $state and drives the cancel text button of case 0, while onCancel
     * goes into $onCancel and drives the not-listed entry; swapping the two arguments swaps those
     * actions.
     */
    public OperatorPickerContent(kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 cancelAction, LoaderPickerState pickerState, kotlin.jvm.functions.Function1 onItemSelected, int switchId) {
        this.switchId = switchId;
        this.$onCancel = onCancel;
        this.$state = cancelAction;
        this.$stateFlow = pickerState;
        this.$onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker for an empty remembered slot: each composer.G() result is compared with it to
        // decide whether a value must be created and stored with composer.a0.
        M.W_2 empty = M.l_2.a;
        kotlin.jvm.functions.Function0 onCancel = this.$onCancel;
        Y.l_2 modifier = Y.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateFlow = this.$stateFlow;
        Object state = this.$state;
        switch (this.switchId) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.x() returns
                // true, composer.L() skips the body and nothing is emitted. Any other flag value,
                // such as 0 or 3, runs the body; the other two branches use the same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Y.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    Y.o_2 contentModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, Spacing.screenPadding);
                    w.a_2 arrangement = w.i_2.a;
                    float spacing = Dimens.Spacing;
                    w.f columnArrangement = w.i_2.g(spacing);
                    Y.e_2 start = Y.b_2.s;
                    w.u columnPolicy = w.s_2.a(columnArrangement, start, composer, 0);
                    // Each layout node below follows the same order: read composer.P and the local
                    // map, build the modifier, start the node, then create it when composer.O is
                    // set or call composer.d0() otherwise. After that the measure policy, locals,
                    // hash and modifier are set, and the hash is written only when inserting or
                    // when the stored value differs. A later composer.p(true) closes each node, so
                    // opens and closes must stay balanced.
                    int hash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, contentModifier);
                    x0.g_2.f_2.getClass();
                    x0.k_2 constructor = x0.f.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    x0.e_2 setMeasurePolicy = x0.f.e;
                    M.d_2.T(composer, columnPolicy, setMeasurePolicy);
                    x0.e_2 setLocalMap = x0.f.d;
                    M.d_2.T(composer, localMap, setLocalMap);
                    x0.e_2 setHash = x0.f.f;
                    if (composer.O || !v5.p_2.a(composer.G(), hash)) {
                        Z1.p_2.v(hash, composer, hash, setHash);
                    }
                    x0.e_2 setModifier = x0.f.c;
                    M.d_2.T(composer, materialized, setModifier);
                    // The header row holds the title column and then the cancel button, with the
                    // same Dimens.Spacing gap as the outer column.
                    Y.o_2 headerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), Dimens.headerPadding, 0.0f, 2);
                    Y.f centerVertically = Y.b_2.q;
                    w.I_2 rowPolicy = w.H_2.a(w.i_2.g(spacing), centerVertically, composer, 48);
                    int rowHash = composer.P;
                    M.n0_2 rowLocalMap = composer.m();
                    Y.o_2 rowMaterialized = Y.a_2.d(composer, headerModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, rowPolicy, setMeasurePolicy);
                    M.d_2.T(composer, rowLocalMap, setLocalMap);
                    if (composer.O || !v5.p_2.a(composer.G(), rowHash)) {
                        Z1.p_2.v(rowHash, composer, rowHash, setHash);
                    }
                    M.d_2.T(composer, rowMaterialized, setModifier);
                    Y.o_2 weightModifier = w.J_2.b(1.0f);
                    w.u textColumnPolicy = w.s_2.a(w.i_2.c, start, composer, 0);
                    int textHash = composer.P;
                    M.n0_2 textLocalMap = composer.m();
                    Y.o_2 textMaterialized = Y.a_2.d(composer, weightModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, textColumnPolicy, setMeasurePolicy);
                    M.d_2.T(composer, textLocalMap, setLocalMap);
                    if (composer.O || !v5.p_2.a(composer.G(), textHash)) {
                        Z1.p_2.v(textHash, composer, textHash, setHash);
                    }
                    M.d_2.T(composer, textMaterialized, setModifier);
                    String title = p0.c_2.a0(2131821055, composer);
                    M.Y0_2 localTypography = J.D0_2.a;
                    J.B0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.C0_2) composer.k(localTypography)).f, composer, 0, 0, 65534);
                    // The subtitle is chosen in order. noPosition wins even when pitName is set.
                    // Otherwise a non-null pitName such as "P3" is passed as the single format
                    // argument. Otherwise the third text is used. Each choice sits in its own
                    // composer.Q group, which composer.p(false) closes.
                    LoaderPickerState loaderPickerState = (LoaderPickerState) stateFlow;
                    String subtitle;
                    if (loaderPickerState.noPosition) {
                        composer.Q(-2116851825);
                        subtitle = p0.c_2.a0(2131821053, composer);
                        composer.p(false);
                    } else {
                        String pitName = loaderPickerState.pitName;
                        if (pitName != null) {
                            composer.Q(-2116847880);
                            subtitle = p0.c_2.b0(2131821052, new Object[]{pitName}, composer);
                            composer.p(false);
                        } else {
                            composer.Q(-2116844236);
                            subtitle = p0.c_2.a0(2131821054, composer);
                            composer.p(false);
                        }
                    }
                    G0.K_2 textStyle = ((J.C0_2) composer.k(localTypography)).k;
                    J.B0_2.b(subtitle, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // Closes the title column, so the cancel button becomes the row's second
                    // child.
                    composer.p(true);
                    String cancelText = p0.c_2.a0(2131821047, composer);
                    Y.o_2 cancelModifier = androidx.compose.ui.platform.a_2.a(modifier, "operator_home_loader_picker_cancel");
                    // The cancel button runs the $state action, not $onCancel.
                    util.ShiftCodeRecords.textButton(cancelText, (kotlin.jvm.functions.Function0) state, cancelModifier, 0.0f, null, null, composer, 384, 56);
                    // Closes the header row.
                    composer.p(true);
                    x.y_2 listState = x.B_2.a(composer);
                    // The scope holder is created only on the first pass, while the slot still
                    // holds the empty marker; later passes read the same holder back from the
                    // slot.
                    Object scopeHolder = composer.G();
                    if (scopeHolder == empty) {
                        L5.c_2 scope = M.d_2.z(composer);
                        M.y_2 holder = new M.y_2(scope);
                        composer.a0(holder);
                        scopeHolder = holder;
                    }
                    L5.c_2 coroutineScope = ((M.y_2) scopeHolder).g;
                    composer.Q(1860217578);
                    boolean listStateChanged = composer.f(listState);
                    Object remembered = composer.G();
                    // The count state is keyed on listState alone. A new list state builds a new
                    // ScrollTargetSupplier, while a change in the picker state keeps the old one.
                    if (listStateChanged || remembered == empty) {
                        remembered = M.d_2.E(new ScrollTargetSupplier(listState, 1));
                        composer.a0(remembered);
                    }
                    M.X0_2 countState = (M.X0_2) remembered;
                    composer.p(false);
                    Y.o_2 boxModifier = w.v_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f));
                    v0.E_2 boxPolicy = w.m_2.e(Y.b_2.g, false);
                    int boxHash = composer.P;
                    M.n0_2 boxLocalMap = composer.m();
                    Y.o_2 boxMaterialized = Y.a_2.d(composer, boxModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, boxPolicy, setMeasurePolicy);
                    M.d_2.T(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !v5.p_2.a(composer.G(), boxHash)) {
                        Z1.p_2.v(boxHash, composer, boxHash, setHash);
                    }
                    M.d_2.T(composer, boxMaterialized, setModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    Y.o_2 listModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize, "operator_home_loader_picker_list");
                    w.f listArrangement = w.i_2.g(spacing);
                    composer.Q(-1904602835);
                    boolean pickerChanged = composer.f(loaderPickerState);
                    kotlin.jvm.functions.Function1 onItemSelected = this.$onItemSelected;
                    boolean itemsChanged = pickerChanged | composer.f(onItemSelected);
                    Object items = composer.G();
                    // The list content is rebuilt when the picker state or onItemSelected changes,
                    // so the ActionFunction does not keep an outdated callback.
                    if (itemsChanged || items == empty) {
                        items = new ActionFunction(loaderPickerState, 8, onItemSelected);
                        composer.a0(items);
                    }
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) items;
                    composer.p(false);
                    k4.g_2.b(listModifier, listState, null, false, listArrangement, null, null, false, listContent, composer, 6, 236);
                    composer.Q(-1904587108);
                    // The indicator appears only for a positive count: a value of 3 passes 3 to
                    // LoaderPickerMore, while 0 leaves it out. The state is read twice, once for
                    // the check and once for the argument.
                    if (((Number) countState.getValue()).intValue() > 0) {
                        int count = ((Number) countState.getValue()).intValue();
                        composer.Q(-1904582653);
                        // The click action is rebuilt when the coroutine scope, the list state or
                        // the picker state changes; the scope is compared with composer.h and the
                        // other two with composer.f.
                        boolean actionChanged = composer.h(coroutineScope) | composer.f(listState) | composer.f(loaderPickerState);
                        Object action = composer.G();
                        if (actionChanged || action == empty) {
                            action = new WifiTask(coroutineScope, listState, loaderPickerState, 4);
                            composer.a0(action);
                        }
                        kotlin.jvm.functions.Function0 onCountClick = (kotlin.jvm.functions.Function0) action;
                        composer.p(false);
                        // Of the four padding values, only Dimens.indicatorBottomPadding is
                        // non-zero, and the indicator is aligned inside the box with Y.b_2.n.
                        EquipmentPickerKt.LoaderPickerMore(count, onCountClick,
                                androidx.compose.foundation.layout.b_2.k(boxScope.a(modifier, Y.b_2.n), 0.0f, 0.0f, 0.0f,
                                Dimens.indicatorBottomPadding, 7), composer, 0);
                    }
                    composer.p(false);
                    // Closes the box, so the not-listed entry that follows is emitted in the outer
                    // column after the list box; the last composer.p(true) closes that column.
                    composer.p(true);
                    EquipmentPickerKt.LoaderPickerNotListed(onCancel, composer, 0);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Case 1 wraps the body in a surface with the Dimens.cardCorner shape and a
                    // theme container colour, then renders a new instance with switchId 0 built
                    // from this instance's fields.
                    C.d_2 shape = C.e_2.a(Dimens.cardCorner);
                    long containerColor = ((J.w_2) composer.k(J.y_2.a)).p;
                    Y.o_2 surfaceModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20);
                    LoaderPickerState loaderPickerState = (LoaderPickerState) stateFlow;
                    kotlin.jvm.functions.Function1 onItemSelected = this.$onItemSelected;
                    J.v0_2.a(surfaceModifier, shape, containerColor, 0.0f, U.g_2.b(1822795069, new OperatorPickerContent(this.$onCancel, (kotlin.jvm.functions.Function0) state, loaderPickerState, onItemSelected, 0), composer), composer, 12582918, 120);
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The unpair form is one column on the bare modifier, spaced by
                    // Dimens.Spacing, with no padding or size of its own.
                    w.a_2 arrangement = w.i_2.a;
                    w.u columnPolicy = w.s_2.a(w.i_2.g(Dimens.Spacing), Y.b_2.s, composer, 0);
                    int hash = composer.P;
                    M.n0_2 localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, modifier);
                    x0.g_2.f_2.getClass();
                    x0.k_2 constructor = x0.f.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, columnPolicy, x0.f.e);
                    M.d_2.T(composer, localMap, x0.f.d);
                    x0.e_2 setHash = x0.f.f;
                    if (composer.O || !v5.p_2.a(composer.G(), hash)) {
                        Z1.p_2.v(hash, composer, hash, setHash);
                    }
                    M.d_2.T(composer, materialized, x0.f.c);
                    J.B0_2.b(p0.c_2.a0(2131821060, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String description = p0.c_2.a0(2131821061, composer);
                    M.Y0_2 localTypography = J.D0_2.a;
                    G0.K_2 bodyStyle = ((J.C0_2) composer.k(localTypography)).l;
                    J.B0_2.b(description, null, ((AppColors) composer.k(ThemeLocals.LocalAppColors)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    UnpairDialogState appLogin = (UnpairDialogState) state;
                    String detail = appLogin.account;
                    composer.Q(-318668555);
                    // When the account is null, the formatted text is skipped and the fallback
                    // text is used; a value such as "op-7" is passed as the single format
                    // argument.
                    String accountText = detail == null ? null : p0.c_2.b0(2131821056, new Object[]{detail}, composer);
                    composer.p(false);
                    composer.Q(-318669864);
                    String account = accountText == null ? p0.c_2.a0(2131821057, composer) : accountText;
                    composer.p(false);
                    G0.K_2 accountStyle = ((J.C0_2) composer.k(localTypography)).k;
                    M.Y0_2 localColorScheme = J.y_2.a;
                    long accountColor = ((J.w_2) composer.k(localColorScheme)).q;
                    J.B0_2.b(account, androidx.compose.ui.platform.a_2.a(modifier, "operator_unpair_account"), accountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, accountStyle, composer, 48, 0, 65528);
                    // The field is disabled while appLogin.verifying is true, and it is flagged as
                    // an error whenever appLogin.error is non-null.
                    boolean enabled = !appLogin.verifying;
                    LoginFailure loginFailure = appLogin.error;
                    boolean isError = loginFailure != null;
                    M.X0_2 passwordVisible = (M.c0_2) stateFlow;
                    // A true visibility value selects the shared M0.H_2.g instance; false builds a
                    // new M0.t_2 on each pass.
                    M0.I_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? M0.H_2.g : new M0.t_2();
                    D.q0_2 keyboardOptions = new D.q0_2(null, 7, 7, 115);
                    composer.Q(-318606911);
                    // The keyboard done action captures both the dialog state and onCancel, and it
                    // is rebuilt when either one changes.
                    boolean doneChanged = composer.f(appLogin) | composer.f(onCancel);
                    Object doneAction = composer.G();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new ActionFunction(appLogin, 7, onCancel);
                        composer.a0(doneAction);
                    }
                    kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneAction;
                    composer.p(false);
                    D.p0_2 keyboardActions = new D.p0_2(62, onDone);
                    Y.o_2 passwordModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), "operator_unpair_password");
                    kotlin.jvm.functions.Function2 label = DialogSlots.passwordLabel;
                    // The trailing icon captures the dialog state and the same visibility holder
                    // whose value picks the transformation above.
                    U.b_2 trailingIcon = U.g_2.b(-629831921, new LoginActionLambda(appLogin, 3, passwordVisible), composer);
                    // The field shows appLogin.password and hands each edit to $onItemSelected.
                    J.b0_2.a(appLogin.password, this.$onItemSelected, passwordModifier, enabled, false, null, label, null, null, trailingIcon, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 806879616, 12779520, 0, 8134064);
                    composer.Q(-318600567);
                    // The error text is emitted only when an error is set, but the surrounding
                    // composer.Q group is opened and closed either way.
                    if (loginFailure != null) {
                        int messageId;
                        // Message for each failure, by declaration order
                        switch (loginFailure.ordinal()) {
                            case 0:
                                messageId = 2131821069;
                                break;
                            case 1:
                                messageId = 2131821066;
                                break;
                            case 2:
                                messageId = 2131821065;
                                break;
                            case 3:
                                messageId = 2131821067;
                                break;
                            case 4:
                                messageId = 2131821068;
                                break;
                            // Ordinals above 4 throw during composition, so any LoginFailure
                            // constant beyond the five handled here needs its own case.
                            default:
                                throw new B1.o_2(0);
                        }
                        String errorText = p0.c_2.a0(messageId, composer);
                        G0.K_2 errorStyle = ((J.C0_2) composer.k(localTypography)).k;
                        long errorColor = ((J.w_2) composer.k(localColorScheme)).w;
                        J.B0_2.b(errorText, androidx.compose.ui.platform.a_2.a(modifier, "operator_unpair_error"), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 0, 65528);
                    }
                    composer.p(false);
                    // Closes the form column.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
