package app.renmeza;

/**
 * The mark a route option of the RenmeZa bank carries beside its status: refused
 * ({@link NotAccepted}, with the reason), or one of the assigned and suggested marks.
 */
public interface RouteMark {
}
