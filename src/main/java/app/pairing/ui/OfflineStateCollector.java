/*
 * Maps a connectivity flag and two buffer counts to an OfflineUiState: i stores them on a fresh
 * instance and q reads them back.
 */
package app.pairing.ui;

import h5.E_2;

public final class OfflineStateCollector extends n5.i_2 implements u5.g_2 {

    public boolean hasInternet;

    public int bufferEvents;

    public int bufferGps;

    /**
     * arity is passed straight to the superclass; GpsBufferViewModel uses 4, which matches the
     * four parameters of i.
     */
    public OfflineStateCollector(int arity, l5.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean boolValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        l5.d_2 continuation = (l5.d_2) obj4;
        OfflineStateCollector offlineStateFlow = new OfflineStateCollector(4, continuation);
        offlineStateFlow.hasInternet = boolValue;
        offlineStateFlow.bufferEvents = intValue;
        offlineStateFlow.bufferGps = intValue2;
        return offlineStateFlow.q(E_2.a);
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        boolean hasInternet = this.hasInternet;
        int bufferEvents = this.bufferEvents;
        int bufferGps = this.bufferGps;
        // Example: hasInternet true, 3 events and 7 points give offline=false, bufferEvents=3,
        // bufferGps=7.
        return new OfflineUiState(bufferEvents, bufferGps, !hasInternet);
    }
}
