package app.liveness;

/**
 * Listed from best to worst. ConnectionLink.DEFAULT uses Offline.
 */
public enum SignalQuality {
    Good,
    Fair,
    Poor,
    Offline;
}
