/*
 * A two-step suspending effect body. k makes a fresh copy bound to the given continuation and
 * starts it. q scrolls the captured state to position 0 and finishes, either at once or after
 * scrollTo resumes it.
 */
package app.checklist;

/**
 * The checklist body's effect keyed on the step and the layout mode: the scroll goes back to the top
 * when the operator moves to another step or the width crosses the wide breakpoint.
 */
public final class ScrollResetEffect extends n5.i_2 implements u5.e_2 {
    public final r.B0_2 scrollState;
    public int label;

    public ScrollResetEffect(r.B0_2 scrollState, l5.d_2 continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ScrollResetEffect) n(scope, (l5.d_2) continuation)).q(h5.E_2.a);
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        // Each start gets a new instance with label 0, so running the effect again scrolls again
        // instead of resuming an old state machine.
        return new ScrollResetEffect(scrollState, continuation);
    }

    @Override
    public final Object q(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            h5.a_2.e(result);
            // label is set before the call, so when scrollTo suspends and later resumes q through
            // this continuation, q takes the second branch and finishes instead of scrolling
            // again.
            label = 1;
            Object scrolled = scrollState.real.scrollTo(0, this);
            // If scrollTo suspends, the suspension marker is returned to the caller unchanged;
            // otherwise q falls through and finishes at once.
            if (scrolled == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            h5.a_2.e(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return h5.E_2.a;
    }
}
