/*
 * Holds the resume state for OperatorHomeViewModel.clearCurrentCode. After storing the value and
 * setting label's sign bit, q calls that method statically with this$0 and this object.
 */
package app.operator2;

public final class ResumeDestinationContinuation extends n5.c_2 {
    public Object result;
    public final OperatorHomeViewModel this$0;
    public int label;
    public OperatorHomeViewModel savedInput1;
    public String savedInput2;

    public ResumeDestinationContinuation(OperatorHomeViewModel operatorHomeViewModel, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = operatorHomeViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OperatorHomeViewModel.clearCurrentCode(this.this$0, this);
    }
}
