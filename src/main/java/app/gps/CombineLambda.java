/*
 * Four small combine functions share one class, chosen by mode. Each j call makes a new instance
 * with the same mode and stores the two inputs in flag and value. It then runs q on that instance
 * at once, and q builds the result from those two fields. Modes 0 and 1 take the object first and
 * the boolean second. Mode 2 and the default take the boolean first. Results are a boolean, a
 * nullable CaptureKey, a pair of booleans, or a RouteDeclarationStatus.
 */
package app.gps;

import app.operator.Active;
import app.operator2.RouteDeclarationStatus;
import app.renmeza.RouteRefusalMark;

public final class CombineLambda extends n5.i_2 implements u5.f
{
    /**
     * The boolean input, copied in by j on the fresh instance before q reads it.
     */
    public boolean flag;
    /**
     * The object input: a PairingView, CaptureKey, Active or RouteRefusalMark, depending on mode.
     * It may be null, and q checks for null in modes 0 to 2.
     */
    public Object value;
    /**
     * Fixed at construction and copied into every instance that j creates, so q takes the same
     * branch as the j that built it.
     */
    public final int mode;

    /**
     * Every instance that j creates passes 3 as i, matching the three arguments j takes.
     */
    public CombineLambda(final int i, final l5.d_2 continuation, final int mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        Object suspension = null;
        switch (this.mode) {
            // Covers mode 3 and any other value not listed below.
            default: {
                final boolean booleanValue = (boolean)o;
                final RouteRefusalMark routeRefusalMark = (RouteRefusalMark)o2;
                // A new instance for each call keeps each call's inputs in their own object,
                // instead of overwriting this one's fields.
                suspension = new CombineLambda(3, (l5.d_2)o3, 3);
                ((CombineLambda)suspension).flag = booleanValue;
                ((CombineLambda)suspension).value = routeRefusalMark;
                return ((CombineLambda)suspension).q(h5.E_2.a);
            }
            case 2: {
                final boolean flag = (boolean)o;
                final Active value = (Active)o2;
                suspension = new CombineLambda(3, (l5.d_2)o3, 2);
                ((CombineLambda)suspension).flag = flag;
                ((CombineLambda)suspension).value = value;
                return ((CombineLambda)suspension).q(h5.E_2.a);
            }
            case 1: {
                final CaptureKey captureKey = (CaptureKey)o;
                final boolean booleanValue2 = (boolean)o2;
                suspension = new CombineLambda(3, (l5.d_2)o3, 1);
                ((CombineLambda)suspension).value = captureKey;
                ((CombineLambda)suspension).flag = booleanValue2;
                return ((CombineLambda)suspension).q(h5.E_2.a);
            }
            case 0: {
                final PairingView pairingKey = (PairingView)o;
                final boolean booleanValue3 = (boolean)o2;
                suspension = new CombineLambda(3, (l5.d_2)o3, 0);
                ((CombineLambda)suspension).value = pairingKey;
                ((CombineLambda)suspension).flag = booleanValue3;
                return ((CombineLambda)suspension).q(h5.E_2.a);
            }
        }
    }

    @Override
    public final Object q(final Object o) {
        switch (this.mode) {
            // Wraps the flag and the refusal mark, which may be null, into a
            // RouteDeclarationStatus as they are.
            default: {
                h5.a_2.e(o);
                return new RouteDeclarationStatus(this.flag, (RouteRefusalMark)this.value);
            }
            case 2: {
                h5.a_2.e(o);
                final boolean flag = this.flag;
                Boolean s;
                // Only whether an Active was given matters. For example, flag true with a null
                // Active yields the pair (true, false).
                if (this.value != null) {
                    s = Boolean.TRUE;
                }
                else {
                    s = Boolean.FALSE;
                }
                return new kotlin.Pair((Object)flag, s);
            }
            case 1: {
                h5.a_2.e(o);
                CaptureKey value = (CaptureKey)this.value;
                // Passes the key through only when it is present and the flag is true. For
                // example, a key with flag false yields null.
                if (value == null || !this.flag) {
                    value = null;
                }
                return value;
            }
            case 0: {
                h5.a_2.e(o);
                final PairingView pairingKey = (PairingView)this.value;
                // True only when a PairingView is present and the flag is false. A null view gives
                // false whatever the flag.
                return pairingKey != null && !this.flag;
            }
        }
    }
}
