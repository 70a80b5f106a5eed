/*
 * Holds one shared logger, obtained once from L3.a_2.d() when the class loads.
 */
package perf;

public final class LoggerHolder implements I3.a_2 {
    public static final L3.a_2 LOGGER = L3.a_2.d();
}
