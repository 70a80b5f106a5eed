/*
 * Holds the resume state of ConfigResolver.pickLoader: the value passed to q, a label word, saved
 * candidates, a loader list, a map and two more saved inputs. q calls pickLoader again with null
 * for its three inputs and this object.
 */
package app.operator2;

import java.util.List;
import java.util.Map;

public final class PickLoaderContinuation extends n5.c_2 {
    public Object result;
    public final ConfigResolver this$0;
    public int label;
    public Object savedCandidates;
    public Object savedInput1;
    public Map savedInput2;
    public Object savedInput3;
    public List savedLoader;

    public PickLoaderContinuation(ConfigResolver configResolver, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = configResolver;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pickLoader(null, null, null, this);
    }
}
