package app.equipment;

/**
 * Marker interface with no methods. Raw and Res implement it.
 */
public interface ParsedPayload {
}
