/*
 * q stores the resumed value in input, sets the sign bit of stateLabel and calls l5.g_2.m with
 * three nulls and this continuation; parent, savedValue and session are not written here.
 */
package app.data.dao;

import app.entity.CyclesMetaEntity;

public final class CodeLookupContinuation extends n5.c_2
{
    public int stateLabel;
    public ParagraphHolder parent;
    public Object savedValue;
    public Object input;
    public CyclesMetaEntity session;

    @Override
    public final Object q(final Object input) {
        this.input = input;
        this.stateLabel |= Integer.MIN_VALUE;
        return l5.g_2.m(null, null, null, this);
    }

    public CodeLookupContinuation(final l5.d_2 continuation) {
        super(continuation);
    }
}
