/*
 * The four login flow states, in declaration order, two of them for supervisors.
 */
package flow;

public enum LoginState {
   OPERATOR_LOGIN,
   CHECKLIST,
   SUPERVISOR_LOGIN,
   SUPERVISOR_LOGIN_SESSION_EXPIRED;

   private LoginState() {
   }
}
