package app.liveness;

/**
 * Listed from best to worst. NetworkSnapshot.DEFAULT uses Offline.
 */
public enum SignalQuality {
    Good,
    Fair,
    Poor,
    Offline;
}
