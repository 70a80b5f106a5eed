/*
 * A one-argument callback that navigation builders invoke with their receiver. Argument kinds set
 * the argument's type; move kinds fill a NavOptionsBuilder. Every move sets popUpTo with
 * NavLambdaPop, which makes the pop inclusive, then sets launchSingleTop, and returns Unit as
 * Function1 requires. The builder passed in must match the kind, since each branch casts it.
 */
package app.network;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigation graph's small builder blocks, picked by {@code kind}: the argument declarations of
 * the routes (20 the login's optional {@code sessionExpired} flag, 21 and 22 the mine's id and name)
 * and the options of each move along the set-up flow. Every move takes the screen it leaves off the
 * back stack (so Back never returns to a finished step) and does not stack a second copy of its
 * target; the moves that end a session (13) or finish the pairing (15) clear the whole stack.
 */
@SuppressWarnings("rawtypes")
public final class NavLambda implements Function1 {
    /**
     * Fixed at construction, so one instance answers the same way each time a builder invokes it.
     */
    public final int kind;

    public NavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 20: {
                NavArgumentBuilder argument = (NavArgumentBuilder) builder;
                // A BoolType with a false default lets the login route be reached without the
                // flag, which then reads as false.
                argument.setType(NavType.BoolType);
                argument.setDefaultValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21:
            // Both kinds share this branch: a plain string type, with no default set here.
            case 22:
                ((NavArgumentBuilder) builder).setType(NavType.StringType);
                return Unit.INSTANCE;
            case 8:
                // checklist -> operator_home
                return leaving((NavOptionsBuilder) builder, "checklist");
            case 11:
                // operator_login -> checklist
                return leaving((NavOptionsBuilder) builder, "operator_login");
            // The route is given as the full declared pattern, placeholder included, the form the
            // login destination is registered with, so popUpTo can find it.
            case 12:
                // supervisor sign-in -> the next set-up screen
                return leaving((NavOptionsBuilder) builder, "login?sessionExpired={sessionExpired}");
            case 14:
                // checklist -> operator_login
                return leaving((NavOptionsBuilder) builder, "checklist");
            case 23:
                // splash -> the start screen
                return leaving((NavOptionsBuilder) builder, "splash");
            case 25:
                // operator_home -> operator_login
                return leaving((NavOptionsBuilder) builder, "operator_home");
            case 28:
                // operator_login -> supervisor sign-in
                return leaving((NavOptionsBuilder) builder, "operator_login");
            // Every kind not listed above lands here, not only 13 and 15, so any other kind also
            // clears the stack.
            default: {
                // 13 (a session ends) and 15 (the pairing is done): nothing before the target stays
                NavOptionsBuilder options = (NavOptionsBuilder) builder;
                options.popUpTo(0, new NavLambdaPop());
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shared by every single-screen move. route must be the exact route string the screen being
     * left was declared with, so the pop finds that destination.
     */
    private static Object leaving(NavOptionsBuilder options, String route) {
        options.popUpTo(route, new NavLambdaPop());
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /** The popped screen itself goes too. */
    private static final class NavLambdaPop implements Function1 {
        @Override
        public Object invoke(Object builder) {
            ((PopUpToBuilder) builder).setInclusive(true);
            return Unit.INSTANCE;
        }
    }
}
