/*
 * Enumerates the app's screens, each with a route string; NavViewModel.appRouteOf maps a graph
 * route's base part to the constant whose string equals it.
 */
package app.navigation;

public enum AppRoute {
    SPLASH("splash"),
    SUPERVISOR_LOGIN("supervisor_login"),
    MINE_SELECT("mine_select"),
    EQUIPMENT_SELECT("equipment_select"),
    OPERATOR_LOGIN("operator_login"),
    CHECKLIST("checklist"),
    OPERATOR_HOME("operator_home"),
    PLACEHOLDER("placeholder");

    public final String route;

    AppRoute(String str) {
        this.route = str;
    }
}
