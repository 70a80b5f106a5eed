/*
 * Keeps the paused state of FuelingJournalReplayer.loadVaultState. q stores the resumed value,
 * flags label and calls loadVaultState on the replayer again with this object.
 */
package fueling;

public final class VaultStateContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final FuelingJournalReplayer recorder;

    public VaultStateContinuation(FuelingJournalReplayer replayer, l5.d_2 completion) {
        super(completion);
        this.recorder = replayer;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return this.recorder.loadVaultState(this);
    }
}
