package app.equipment;

/**
 * Marker interface with no methods: a text as it is (Raw) or a string resource (Res).
 */
public sealed interface ParsedPayload permits Raw, Res {
}
