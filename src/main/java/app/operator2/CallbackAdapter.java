/*
 * Packs many small one-argument callbacks into one function object. The int kind given at
 * construction picks a branch in m, and the two Object slots carry that branch's captured values,
 * cast to whatever type the branch expects. Some branches act on the input and return the shared
 * unit value h5.E_2.a. Others register or attach something and return a D.O0_2 built from the same
 * two captures and another kind number. Branches 4 and 18 compute and return a value. A kind whose
 * captures have the wrong types fails with a ClassCastException only when m runs.
 */
package app.operator2;

import android.content.Context;
import android.view.Choreographer;

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallbackAdapter extends v5.q_2 implements u5.c_2 {

    /**
     * First captured value; its type depends entirely on kind.
     */
    public final Object first;

    /**
     * Second captured value; its type depends on kind, and some branches ignore it.
     */
    public final Object second;

    /**
     * Branch selector for m: 0 through 26 have their own cases, and every other value falls into
     * the default branch.
     */
    public final int kind;

    public CallbackAdapter(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object input) {
        switch (this.kind) {
            case 0:
                // The input is an index into the captured list, so an out-of-range index throws
                // before the function is applied.
                int index = ((Number) input).intValue();
                return ((kotlin.jvm.functions.Function1) this.first).invoke(((List) this.second).get(index));
            case 1:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) input;
                // Places the captured placeable at offset (0, 0) with z-index 0, passing the
                // modifier's layer block so the layer settings are applied during placement.
                placementScope.placeWithLayer((Placeable) this.first, 0, 0, 0.0f, ((BlockGraphicsLayerModifier) this.second).getLayerBlock());
                return h5.E_2.a;
            case 2:
                v0.N_2 layerScope = (v0.N_2) input;
                v0.N_2.h(layerScope, (v0.O_2) this.first, ((f0.N_2) this.second).J);
                return h5.E_2.a;
            case 3:
                v0.N_2 offsetScope = (v0.N_2) input;
                // The z-index is read from the second capture each time the callback runs, not at
                // construction.
                float zIndex = ((p.u) this.second).c.h();
                v0.O_2 placeable = (v0.O_2) this.first;
                offsetScope.getClass();
                long origin = a.a_2.k(0, 0);
                v0.N_2.a(offsetScope, placeable);
                placeable.h0(S0.h_2.c(origin, placeable.k), zIndex, null);
                return h5.E_2.a;
            case 4:
                q.m0_2 segment = (q.m0_2) input;
                p.l_2 contentScope = (p.l_2) this.first;
                // Sizes are looked up for the segment's initial and target states; a state with no
                // recorded size counts as packed size 0L.
                M.X0_2 initialSize = (M.X0_2) contentScope.d.e(segment.b());
                long initial = initialSize != null ? ((S0.j_2) initialSize.getValue()).a : 0L;
                M.X0_2 targetSize = (M.X0_2) contentScope.d.e(segment.c());
                long target = targetSize != null ? ((S0.j_2) targetSize.getValue()).a : 0L;
                app.evvador.L_2 sizeTransform = (app.evvador.L_2) ((p.k_2) this.second).b.getValue();
                q.A_2 sizeSpec = null;
                // The transform is optional, and when present it may still return null; both cases
                // fall through to the default spec built on the next lines.
                if (sizeTransform != null) {
                    sizeSpec = (q.A_2) sizeTransform.b.k(new S0.j_2(initial), new S0.j_2(target));
                }
                if (sizeSpec == null) {
                    sizeSpec = q.d_2.n(0.0f, null, 7);
                }
                return sizeSpec;
            case 5:
                q.I_2 transitionState = (q.I_2) this.first;
                q.F_2 child = (q.F_2) this.second;
                // Adds the child and sets the flag to true before returning the object with kind
                // 5, which captures the same state and child.
                transitionState.a.b(child);
                transitionState.b.setValue(Boolean.TRUE);
                return new D.O0_2(transitionState, 5, child);
            case 6:
                // Launches the coroutine with UNDISPATCHED start, so it runs on the current thread
                // until its first suspension rather than being scheduled.
                G5.z_2.t((L5.c_2) this.first, null, G5.x_2.UNDISPATCHED, new q.p0_2((q.q0_2) this.second, null), 1);
                return new L1.u(1);
            case 7:
                q.q0_2 transition = (q.q0_2) this.first;
                q.q0_2 childTransition = (q.q0_2) this.second;
                // Branches 7 and 9 add the second capture to a list on the transition, j here and
                // i in branch 9; branch 8 adds nothing and only builds the returned object.
                transition.j.add(childTransition);
                return new D.O0_2(transition, 6, childTransition);
            case 8:
                q.q0_2 parentTransition = (q.q0_2) this.first;
                q.l0_2 deferredAnimation = (q.l0_2) this.second;
                return new D.O0_2(parentTransition, 7, deferredAnimation);
            case 9:
                q.q0_2 ownerTransition = (q.q0_2) this.first;
                q.o0_2 animationState = (q.o0_2) this.second;
                ownerTransition.i.add(animationState);
                return new D.O0_2(ownerTransition, 8, animationState);
            case 10:
                x0.D_2 drawScope = (x0.D_2) input;
                // a() is called on the scope before the captured shape is drawn with the second
                // capture; branch 11 follows the same order.
                drawScope.a();
                h0.d_2.q(drawScope, ((f0.D_2) this.first).a, (f0.O_2) this.second, 0.0f, null, 60);
                return h5.E_2.a;
            case 11:
                x0.D_2 outlineDrawScope = (x0.D_2) input;
                outlineDrawScope.a();
                h0.d_2.q(outlineDrawScope, (f0.i_2) this.first, (f0.O_2) this.second, 0.0f, null, 60);
                return h5.E_2.a;
            case 12:
                ((v.k_2) this.first).b((v.j_2) this.second);
                return h5.E_2.a;
            case 13:
                ((r0.h_2) this.first).a.n((t.h_2) this.second);
                return h5.E_2.a;
            case 14:
                r0.r_2 change = (r0.r_2) input;
                O4.M_2 velocityTracker = (O4.M_2) this.first;
                // Records this pointer change in the tracker before any velocity is computed, so
                // the last event is included.
                kotlinx.serialization.e_2.e(velocityTracker, change);
                t.k0_2 dragNode = (t.k0_2) this.second;
                float maxFlingVelocity = ((input.session.O0_2) l.c_2.b(dragNode, y0.f0_2.q)).d();
                long maximumVelocity = k3.u0.k(maxFlingVelocity, maxFlingVelocity);
                // Both axes of the maximum must be strictly positive; zero, a negative value or
                // NaN fails, and i is followed by throw null.
                if (!(S0.o_2.b(maximumVelocity) > 0.0f) || !(S0.o_2.c(maximumVelocity) > 0.0f)) {
                    l.c_2.i("maximumVelocity should be a positive value. You specified=" + S0.o_2.f(maximumVelocity));
                    throw null;
                }
                s0.b_2 xTracker = (s0.b_2) velocityTracker.c;
                // Each axis is computed against its own component of the maximum.
                float velocityX = xTracker.b(S0.o_2.b(maximumVelocity));
                s0.b_2 yTracker = (s0.b_2) velocityTracker.d;
                long velocity = k3.u0.k(velocityX, yTracker.b(S0.o_2.c(maximumVelocity)));
                // Clears both axis trackers' buffers and counts, and the tracker's b field, so the
                // next gesture starts from an empty history.
                i5.k_2.P0(xTracker.d, null);
                xTracker.e = 0;
                i5.k_2.P0(yTracker.d, null);
                yTracker.e = 0;
                velocityTracker.b = 0L;
                I5.y_2 velocityChannel = dragNode.z;
                if (velocityChannel != null) {
                    // NaN components are sent as zero
                    long sanitized = k3.u0.k(Float.isNaN(S0.o_2.b(velocity)) ? 0.0f : S0.o_2.b(velocity),
                            !Float.isNaN(S0.o_2.c(velocity)) ? S0.o_2.c(velocity) : 0.0f);
                    // Sends the velocity only when a channel exists. For example, a computed
                    // velocity of (NaN, 120) is sent as (0, 120).
                    velocityChannel.k(new t.u(sanitized));
                }
                return h5.E_2.a;
            case 15:
                long available = ((t.s_2) input).a;
                // The two branches call e0.c_2.a with the same arguments except the second one,
                // which differs for horizontal and other orientations.
                long scrollDelta = ((t.s0_2) this.second).d == app.engine.N_2.Horizontal ? e0.c_2.a(0.0f, 1, available) : e0.c_2.a(0.0f, 2, available);
                t.s0_2 scrollingLogic = ((t.p0_2) this.first).a;
                // g is set to 1 before either path runs, and the overscroll path reads it.
                scrollingLogic.g = 1;
                r.p0_2 overscrollEffect = scrollingLogic.b;
                // Overscroll handles the delta only when an effect exists and the a() or c() check
                // on the scrolling state is true; otherwise the delta goes straight to the
                // scrolling logic.
                if (overscrollEffect != null && (scrollingLogic.a.a() || scrollingLogic.a.c())) {
                    overscrollEffect.a(scrollDelta, scrollingLogic.g, scrollingLogic.j);
                } else {
                    t.s0_2.a(scrollingLogic, scrollingLogic.h, scrollDelta, 1);
                }
                return h5.E_2.a;
            case 16:
                ((Number) input).longValue();
                app.engine.U0 accumulator = (app.engine.U0) this.first;
                float pending = accumulator.e;
                // The pending amount is reset before the consumer runs, so anything added during
                // the call is kept for the next frame. For example, e = 3.5 hands 3.5 to the
                // consumer and leaves e at 0.
                accumulator.e = 0.0f;
                ((u5.c_2) this.second).m(Float.valueOf(pending));
                return h5.E_2.a;
            case 17:
                Throwable cause = (Throwable) input;
                ((r0.A_2) this.first).m(cause);
                h2.i_2 actor = (h2.i_2) this.second;
                ((I5.g_2) actor.c).n(cause, false);
                // drain the remaining queued elements
                h5.E_2 processed;
                do {
                    Object element = I5.n_2.a(((I5.g_2) actor.c).f());
                    processed = null;
                    if (element != null) {
                        // Each leftover element is handed, with the cause, to u1.G_2.h.k; the loop
                        // ends when polling yields null.
                        u1.G_2.h.k(element, cause);
                        processed = h5.E_2.a;
                    }
                } while (processed != null);
                return h5.E_2.a;
            case 18:
                int lineIndex = ((Number) input).intValue();
                b6.g_2 spanProvider = (b6.g_2) this.first;
                E2.G_2 lineConfiguration = spanProvider.c(lineIndex);
                List spans = (List) lineConfiguration.c;
                ArrayList arrayList = new ArrayList(spans.size());
                // Item indices start at the line's first item and count up by one, while startSlot
                // adds up the spans. For example, spans [1, 2, 1] starting at item 10 place items
                // 10, 11 and 12 at slots 0, 1 and 3.
                int itemIndex = lineConfiguration.b;
                Iterator it = ((List) lineConfiguration.c).iterator();
                int startSlot = 0;
                while (it.hasNext()) {
                    int span = (int) ((y.b_2) it.next()).a;
                    arrayList.add(new h5.k_2(Integer.valueOf(itemIndex), new S0.a_2(((y.m_2) this.second).a(startSlot, span))));
                    itemIndex++;
                    startSlot += span;
                }
                return arrayList;
            case 19:
                v0.N_2 itemPlacementScope = (v0.N_2) input;
                ArrayList positionedItems = (ArrayList) this.first;
                int size = positionedItems.size();
                for (int i = 0; i < size; i++) {
                    y.q_2 item = (y.q_2) positionedItems.get(i);
                    // Integer.MIN_VALUE marks an item that has not been positioned yet, so placing
                    // it is refused.
                    if (item.n == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    int size2 = item.f.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        v0.O_2 itemPlaceable = (v0.O_2) item.f.get(i2);
                        long offset = item.p;
                        item.i.a(i2, item.b);
                        // When d is set, y is mirrored inside the main-axis size n: y' = n - y -
                        // height. For example, n = 500, y = 100 and height 50 give 350. The offset
                        // keeps x in its upper 32 bits and y in its lower 32.
                        if (item.d) {
                            offset = a.a_2.k((int) (offset >> 32), (item.n - ((int) (offset & 4294967295L))) - itemPlaceable.h);
                        }
                        v0.N_2.i(itemPlacementScope, itemPlaceable, S0.h_2.c(offset, item.g));
                    }
                }
                ((M.c0_2) this.second).getValue();
                return h5.E_2.a;
            case 20:
                Context context = (Context) this.first;
                input.session.M_2 componentCallbacks = (input.session.M_2) this.second;
                // Both branches register on the application context rather than the given context,
                // and each returns an object holding the same pair with kind 9 or 10.
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                return new D.O0_2(context, 9, componentCallbacks);
            case 21:
                Context context2 = (Context) this.first;
                input.session.N_2 memoryCallbacks = (input.session.N_2) this.second;
                context2.getApplicationContext().registerComponentCallbacks(memoryCallbacks);
                return new D.O0_2(context2, 10, memoryCallbacks);
            case 22:
                input.session.Q_2 textInputSession = (input.session.Q_2) this.second;
                androidx.lifecycle.O_2 onDispose = new androidx.lifecycle.O_2(22, textInputSession);
                return new y0.p0_2((F.B_2) this.first, onDispose);
            case 23:
                y0.p0_2 inputSession = (y0.p0_2) this.first;
                // Everything on the connection list is done under the lock on c, so the flag, the
                // walk and the clear happen together.
                synchronized (inputSession.c) {
                    inputSession.e = true;
                    O.d_2 connections = inputSession.d;
                    int count = connections.i;
                    if (count > 0) {
                        Object[] refs = connections.g;
                        int refIndex = 0;
                        do {
                            // Weak references that have already been cleared are skipped.
                            M0.p_2 connection = (M0.p_2) ((WeakReference) refs[refIndex]).get();
                            if (connection != null) {
                                F.D_2 delegate = connection.b;
                                if (delegate != null) {
                                    connection.a(delegate);
                                    // Clearing b after calling a means a connection is not handed
                                    // its delegate again.
                                    connection.b = null;
                                }
                            }
                            refIndex++;
                        } while (refIndex < count);
                    }
                    // The list is emptied after the walk, even for entries that were skipped.
                    inputSession.d.g();
                }
                ((input.session.Q_2) this.second).h.a.d();
                return h5.E_2.a;
            case 24:
                AndroidUiDispatcher frameClock = (AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) this.second;
                frameClock.removeFrameCallback$ui_release(frameCallback);
                return h5.E_2.a;
            case 25:
                Choreographer choreographer = ((AndroidUiFrameClock) this.first).getChoreographer();
                choreographer.removeFrameCallback((Choreographer.FrameCallback) this.second);
                return h5.E_2.a;
            case 26:
                y0.l_2 viewTreeOwners = (y0.l_2) input;
                y0.j1_2 wrappedComposition = (y0.j1_2) this.first;
                // Once i is true, the callback changes nothing.
                if (wrappedComposition.i) {
                    return h5.E_2.a;
                }
                androidx.lifecycle.x_2 lifecycle = viewTreeOwners.a.g();
                U.b_2 content = (U.b_2) this.second;
                // The content is stored on every call, even when it is not applied right away.
                wrappedComposition.k = content;
                // On the first call the lifecycle is stored and the composition registers itself
                // as its observer. On later calls the content is applied right away only when the
                // lifecycle is at least CREATED.
                if (wrappedComposition.j == null) {
                    wrappedComposition.j = lifecycle;
                    lifecycle.a(wrappedComposition);
                } else if (lifecycle.d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                    wrappedComposition.h.j(new U.b_2(-2000640158, new y0.i1_2(wrappedComposition, content, 1), true));
                }
                return h5.E_2.a;
            default:
                z.V_2 nodeOwner = (z.V_2) this.first;
                Object entry = this.second;
                // Removes the entry from c and returns the object with kind 11, which holds the
                // same owner and entry.
                nodeOwner.c.remove(entry);
                return new D.O0_2(nodeOwner, 11, entry);
        }
    }
}
