/*
 * Handles a tap at a pointer position on a text field. If fieldState.b() is false it calls
 * focusRequester; otherwise it calls the keyboard controller's b() unless dismissOnTap is set.
 * Then, when canDrag allows it, the tap either collapses the selection to the tapped offset or
 * goes to pointerSink.
 */
package app.textinput;

public final class CursorTapHandler extends v5.q_2 implements u5.c_2 {

    public final r0_2 state;
    public final d0.o_2 focusRequester;
    public final boolean dismissOnTap;
    public final boolean canDrag;
    public final H.N_2 pointerSink;
    public final M0.s_2 offsetMapping;

    public CursorTapHandler(r0_2 state, d0.o_2 focusRequester, boolean dismissOnTap, boolean canDrag, H.N_2 pointerSink, M0.s_2 offsetMapping) {
        super(1);
        this.state = state;
        this.focusRequester = focusRequester;
        this.dismissOnTap = dismissOnTap;
        this.canDrag = canDrag;
        this.pointerSink = pointerSink;
        this.offsetMapping = offsetMapping;
    }

    @Override // u5.c_2
    public final Object m(Object obj) {
        long position = ((e0.c_2) obj).a;

        r0_2 fieldState = this.state;
        if (!fieldState.b()) {
            d0.h_2 focusDirection = d0.h_2.l;
            this.focusRequester.a(focusDirection);
        } else if (!dismissOnTap) {
            input.session.I0_2 keyboardController = fieldState.c;
            if (keyboardController != null) {
                ((y0.g0_2) keyboardController).b();
            }
        }
        // fieldState.b() is read again here, so a change made by the focus call above is seen by
        // this check.
        if (fieldState.b() && canDrag) {
            if (fieldState.a() != f0_2.Selection) {
                c1_2 layoutResult = fieldState.d();
                if (layoutResult != null) {
                    // The position becomes an offset in the laid-out text and then passes through
                    // offsetMapping.c, so the stored selection uses the mapped offset, not the
                    // layout one.
                    int textOffset = layoutResult.b(position, true);
                    int offset = this.offsetMapping.c(textOffset);
                    // N(offset, offset) gives an empty range, so the selection becomes a bare
                    // cursor at the tap; for offset 7 both ends are 7.
                    M0.z_2 newValue = M0.z_2.a((M0.z_2) fieldState.d.a, null, e6.l_2.N(offset, offset), 5);
                    fieldState.t.m(newValue);
                    // The Cursor handle state is set only when the text has at least one
                    // character; on empty text the value still updates but k is left as it was.
                    if (fieldState.a.a.a.length() > 0) {
                        f0_2 handleState = f0_2.Cursor;
                        fieldState.k.setValue(handleState);
                    }
                }
            } else {
                e0.c_2 tapPosition = new e0.c_2(position);
                this.pointerSink.e(tapPosition);
            }
        }
        return h5.E_2.a;
    }
}
