/*
 * Lists the reply kinds, each with its wire text and an optional TunedPlan; only REJECT carries
 * one.
 */
package app.equipment;

import app.replies.ReplyKindLookup;

/**
 * The kind of a quick reply to a dispatch message, by its wire value ("ack", "reject" …). A
 * refusal is drawn in the warning colour; the others are neutral.
 */
public enum ReplyKind {
    ACK("ack", null),
    REJECT("reject", TunedPlan.WARNING),
    DONE("done", null),
    OTHER("other", null);

    /**
     * One instance shared by all kinds, built once when the enum class initialises.
     */
    public static final ReplyKindLookup lookup = new ReplyKindLookup();

    public final String wire;
    public final TunedPlan tunedPlan;

    ReplyKind(String wire, TunedPlan tunedPlan) {
        this.wire = wire;
        this.tunedPlan = tunedPlan;
    }
}
