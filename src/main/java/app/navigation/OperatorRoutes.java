/*
 * Fixed set of operator-side route strings that SessionLambda kind 0 checks for a logged-out
 * session.
 */
package app.navigation;

import collections.SetUtils;

import java.util.Set;

public abstract class OperatorRoutes {
   public static final Set routes = SetUtils.setOf(new String[]{"operator_login", "checklist", "operator_home", "placeholder"});
}
