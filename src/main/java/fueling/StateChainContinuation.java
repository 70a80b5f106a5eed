/*
 * Keeps the paused state of the static FuelingJournalReplayer.replayJournal, with the replayer
 * field holding a value across suspension. q stores the resumed value, flags label and calls
 * replayJournal again with the owner and this object.
 */
package fueling;

public final class StateChainContinuation extends n5.c_2 {
    public FuelingJournalReplayer replayer;
    public Object result;
    public int label;
    public final FuelingJournalReplayer recorder;

    public StateChainContinuation(FuelingJournalReplayer owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return FuelingJournalReplayer.replayJournal(this.recorder, this);
    }
}
