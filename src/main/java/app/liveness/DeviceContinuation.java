/*
 * Resume record for CodeDao.load: q keeps the incoming value, forces the sign bit of state on and
 * re-enters load with this object.
 */
package app.liveness;

public final class DeviceContinuation extends n5.c_2 {
    public final CodeDao owner;
    public int state;
    public CodeDao peer;
    public Object value;

    public DeviceContinuation(CodeDao codeDao, n5.c_2 continuation) {
        super(continuation);
        this.owner = codeDao;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
