/*
 * Navigates from the mine list to the equipment choice, putting the chosen mine's id and name into
 * the route. The controller is kept from construction. invoke receives the id and the name as its
 * two arguments, both expected to be Strings.
 */
package app.navactions;

import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mine screen's move ({@code kind} 1): the chosen mine's id and name go to the equipment choice as
 * the path segments of {@code equipment_select/{mineId}/{mineName}} (encoded, so a name with a slash or a
 * space stays one segment); the mine list stays below it, so Back returns to it.
 */
@SuppressWarnings("rawtypes")
public final class RouteLambda implements Function2 {
    public final int kind;
    public final NavController navController;

    public RouteLambda(int kind, NavController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object mineId, Object mineName) {
        // Uri.encode turns "North Pit/2" into "North%20Pit%2F2", so the name fills exactly one
        // route segment. The null options and extras mean a plain push.
        this.navController.navigate("equipment_select/" + Uri.encode((String) mineId) + "/" + Uri.encode((String) mineName), (NavOptions) null, null);
        return Unit.INSTANCE;
    }
}
