/*
 * Two sync sources, SERVER and LOCAL, with no extra fields or methods.
 */
package app.equipment;

public enum SyncSource {
    SERVER,
    LOCAL;

}
