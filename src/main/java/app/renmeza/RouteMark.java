/*
 * Defines route marks as singletons: each has a private constructor and a single INSTANCE, so a
 * mark can be matched with == and prints its name in logs.
 */
package app.renmeza;

/**
 * The mark a route option of the RenmeZa bank carries beside its status: refused
 * ({@link NotAccepted}, with the reason), the route the dispatch assigned ({@link Assigned}) or the
 * one suggested for where the machine is ({@link Suggested}).
 */
public interface RouteMark {

    /** The route the dispatch assigned. */
    final class Assigned implements RouteMark {
        public static final Assigned INSTANCE = new Assigned();

        private Assigned() {
        }

        @Override
        public String toString() {
            return "Assigned";
        }
    }

    /** The route suggested for the machine's current place. */
    final class Suggested implements RouteMark {
        public static final Suggested INSTANCE = new Suggested();

        private Suggested() {
        }

        @Override
        public String toString() {
            return "Suggested";
        }
    }
}
