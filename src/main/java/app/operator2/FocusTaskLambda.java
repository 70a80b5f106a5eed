/*
 * Bundles many small no-argument actions into one Function0 whose variant, fixed by the
 * constructor, chooses the branch that invoke runs against the bound receiver inherited from
 * FunctionReferenceImpl. Variants 0 to 3 act on a PairingViewModel and rewrite its stateFlow with
 * compare-and-set retry loops; variant 3 also passes the parked outbox kinds to G5.z_2.t after
 * marking the dialog. Variant 6 is the largest. It makes three passes over node sets held by its
 * receiver: it collects focus targets, refreshes focus-event nodes, then commits the targets, in
 * that order because each pass reads sets the previous one filled. Other variants clear view
 * focus, start the kiosk exit activity or build a content-capture session wrapper, and most return
 * Unit.INSTANCE.
 */
package app.operator2;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

import app.gps.GpsCaptureViewModel;
import app.ui.util.AppUtils;
import io.fenrotec.cab.MainActivity;
import kiosk.PinExitLatch;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Each instance is a bound callable reference. The receiver set through the super constructor is
 * cast to the type the chosen variant expects, so pairing a variant with a receiver of another
 * type fails with a ClassCastException on invoke.
 */
public final class FocusTaskLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Branch selector read once per invoke. Because it is final, an instance performs the same
     * action on every call, and values above 11 reach the default branch.
     */
    public final int variant;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl: arity, bound receiver, owner
     * class, name, signature and flags. Only i3, the seventh, is kept here as the variant.
     */
    public FocusTaskLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ContentCaptureSessionCompat contentCaptureSessionCompat = null;
        switch (i) {
            // Resets through the view model's own method; no state is read here.
            case 0:
                ((PairingViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            // Read-modify-write on stateFlow: the loop rereads the current value and retries
            // compareAndSet until no other writer has changed it in between, so a concurrent
            // update is not overwritten with a stale copy.
            case 1:
                PairingViewModel pairingViewModel = (PairingViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = pairingViewModel.stateFlow;
                Object value;
                OperatorLoginUiState operatorLoginUiState;
                do {
                    value = mutableStateFlow.getValue();
                    operatorLoginUiState = (OperatorLoginUiState) value;
                    MaintenanceDialogState maintenanceDialogState = operatorLoginUiState.maintenance;
                    // While discarding is set, operatorLoginUiState stays the value just read, so
                    // compareAndSet writes the same object back and the dialog is left as it was.
                    if (!maintenanceDialogState.discarding) {
                        MaintenanceDialogState maintenanceDialogStateCopy$default = MaintenanceDialogState.copy$default(maintenanceDialogState, null, true, false, null, 27);
                        // The maintenance copy is built inside each iteration from the value just
                        // read, so a retry never reuses a copy made from an outdated state.
                        operatorLoginUiState = OperatorLoginUiState.copy$default(operatorLoginUiState, null, null, null, null, false, false, null, false, false, null, maintenanceDialogStateCopy$default, null, 3071);
                    }
                } while (!mutableStateFlow.compareAndSet(value, operatorLoginUiState));
                return Unit.INSTANCE;
            // Same retry pattern as variant 1 but with no discarding check: the maintenance copy,
            // with false where variant 1 passes true, is applied whatever the current flags are.
            case 2:
                MutableStateFlow mutableStateFlow2 = ((PairingViewModel) this.receiver).stateFlow;
                Object value2;
                OperatorLoginUiState operatorLoginUiState2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    operatorLoginUiState2 = (OperatorLoginUiState) value2;
                } while (!mutableStateFlow2.compareAndSet(value2, OperatorLoginUiState.copy$default(operatorLoginUiState2, null, null, null, null, false, false, null, false, false, null, MaintenanceDialogState.copy$default(operatorLoginUiState2.maintenance, null, false, false, null, 27), null, 3071)));
                return Unit.INSTANCE;
            case 3:
                PairingViewModel pairingViewModel2 = (PairingViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = pairingViewModel2.stateFlow;
                MaintenanceDialogState maintenanceDialogState2 = ((OperatorLoginUiState) mutableStateFlow3.getValue()).maintenance;
                // Acts only when a discard confirmation is pending and no discard is running.
                // Otherwise it returns at once without touching the state, so a second press while
                // discarding starts nothing.
                if (maintenanceDialogState2.discarding || !maintenanceDialogState2.confirmingDiscard) {
                    return Unit.INSTANCE;
                }
                ParkedOutboxSummary parkedOutboxSummary = maintenanceDialogState2.parked;
                List summary;
                // The kinds list falls back to null when either the parked summary or its kinds
                // list is missing. For example, parked == null gives summary = null here, and the
                // next check turns that into EmptyList.INSTANCE.
                if (parkedOutboxSummary == null || (summary = parkedOutboxSummary.kinds) == null) {
                    summary = null;
                }
                if (summary == null) {
                    summary = EmptyList.INSTANCE;
                }
                // The flag update is a separate compare-and-set loop on the same flow, using mask
                // 19 where variants 1 and 2 use 27. It runs before G5.z_2.t is called, so the new
                // maintenance state is already published when OutboxFieldMaintenance is created.
                MutableStateFlow mutableStateFlow4 = pairingViewModel2.stateFlow;
                Object value3;
                OperatorLoginUiState operatorLoginUiState3;
                do {
                    value3 = mutableStateFlow4.getValue();
                    operatorLoginUiState3 = (OperatorLoginUiState) value3;
                } while (!mutableStateFlow4.compareAndSet(value3, OperatorLoginUiState.copy$default(operatorLoginUiState3, null, null, null, null, false, false, null, false, false, null, MaintenanceDialogState.copy$default(operatorLoginUiState3.maintenance, null, false, true, null, 19), null, 3071)));
                // Receives the application scope and an OutboxFieldMaintenance holding the kinds
                // list captured above plus the view model. The kinds were read before the state
                // update, so later changes to parked do not reach it.
                G5.z_2.t(pairingViewModel2.appScope, null, null, new OutboxFieldMaintenance(summary, pairingViewModel2), 3);
                return Unit.INSTANCE;
            // Variants 4 and 5 run the same call, passing the receiver as an
            // OnBackPressedDispatcher to b.w_2.e.
            case 4:
                b.w_2.e((androidx.activity.OnBackPressedDispatcher) this.receiver);
                return Unit.INSTANCE;
            case 5:
                b.w_2.e((androidx.activity.OnBackPressedDispatcher) this.receiver);
                return Unit.INSTANCE;
            case 6:
                // The receiver's sets e, d, c and f serve as inputs and scratch space. The first
                // two passes drain and clear e and d, and c and f, filled along the way, are
                // cleared after the third pass.
                d0.e_2 focusNodeSets = (d0.e_2) this.receiver;
                // Collect the focus targets reached from every invalidated focus-properties node.
                MutableScatterSet scatterSet = focusNodeSets.e;
                Object[] objArr = scatterSet.elements;
                long[] jArr = scatterSet.metadata;
                // Iteration over a scatter set reads its metadata words. length is the index of
                // the last word visited, and a metadata array of one word gives -1, which skips
                // the pass.
                int length = jArr.length - 2;
                MutableScatterSet scatterSet2 = focusNodeSets.c;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        // Each metadata word covers eight slots; a slot byte below 0x80 marks a filled slot.
                        long j = jArr[i2];
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Slots read from this word: for any word before the last, i2 - length
                            // is negative, its complement is non-negative and >>> 31 gives 0, so
                            // i3 = 8. For the last word, i2 - length is 0, ~0 is -1 and >>> 31
                            // gives 1, so only 7 slots are read.
                            int i3 = 8 - (~(i2 - length) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // The low byte of j describes the current slot, and j is shifted
                                // right by eight bits after each slot so the next byte moves into
                                // place.
                                if ((255 & j) < 128) {
                                    // The slot index is the word index times eight plus the slot
                                    // offset; for example, word 2, slot 3 reads objArr[19].
                                    Modifier.Node node = (Modifier.Node) (d0.m_2) objArr[(i2 << 3) + i4];
                                    Modifier.Node node2 = node.getNode();
                                    // Detached nodes are skipped entirely, so none of their
                                    // targets are collected.
                                    if (node2.isAttached) {
                                        MutableVector mutableVector = null;
                                        // Walks the node and its delegate chain: a FocusTargetNode
                                        // is collected, and a DelegatingNode whose kindSet has bit
                                        // 1024 is searched for delegates carrying that bit.
                                        while (node2 != null) {
                                            if (node2 instanceof FocusTargetNode) {
                                                scatterSet2.add((FocusTargetNode) node2);
                                            } else if ((node2.kindSet & 1024) != 0 && (node2 instanceof DelegatingNode)) {
                                                Modifier.Node delegate = ((DelegatingNode) node2).delegate;
                                                int i5 = 0;
                                                // The count of matching delegates decides the next
                                                // step. With exactly one, node2 moves to it without
                                                // allocating. From the second match on, node2 (the
                                                // first match) and each further match are pushed
                                                // into mutableVector, which is created only then,
                                                // with room for 16.
                                                while (delegate != null) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        i5++;
                                                        if (i5 == 1) {
                                                            node2 = delegate;
                                                        } else {
                                                            if (mutableVector == null) {
                                                                mutableVector = new MutableVector(new Modifier.Node[16]);
                                                            }
                                                            if (node2 != null) {
                                                                mutableVector.add(node2);
                                                                node2 = null;
                                                            }
                                                            mutableVector.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                if (i5 == 1) {
                                                    // continue returns to the while test with node2 set
                                                    // to the single matching delegate, so that delegate
                                                    // is examined in turn and l1.e_2.c is not called.
                                                    continue;
                                                }
                                            }
                                            // In every other case (a target, a node with no
                                            // matching delegates, or several matches), node2 is
                                            // replaced by the result of l1.e_2.c on mutableVector.
                                            // That vector stays null unless some DelegatingNode
                                            // had two or more matches.
                                            node2 = l1.e_2.c(mutableVector);
                                        }
                                        // This check is repeated before descending into children,
                                        // because the walk above follows only the node itself and
                                        // its delegates.
                                        if (!node.getNode().isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Explicit stack of pending subtrees, seeded with the
                                        // node's first child or, when there is none, through
                                        // l1.e_2.b with the node itself.
                                        MutableVector mutableVector2 = new MutableVector(new Modifier.Node[16]);
                                        Modifier.Node node3 = node.getNode();
                                        Modifier.Node node4 = node3.child;
                                        if (node4 == null) {
                                            l1.e_2.b(mutableVector2, node3);
                                        } else {
                                            mutableVector2.add(node4);
                                        }
                                        while (mutableVector2.isNotEmpty()) {
                                            // Pops from the end, so the search is depth-first and
                                            // the most recently pushed node is handled next.
                                            Modifier.Node node5 = (Modifier.Node) mutableVector2.removeAt(mutableVector2.size - 1);
                                            // When node5's aggregateChildKindSet lacks bit 1024,
                                            // node5 is passed to l1.e_2.b and its child chain is
                                            // not walked here.
                                            if ((node5.aggregateChildKindSet & 1024) == 0) {
                                                l1.e_2.b(mutableVector2, node5);
                                            } else {
                                                // Follows child links from node5 to the first node
                                                // whose own kindSet has bit 1024, handles that node
                                                // and its delegates as above, then breaks. Nodes
                                                // further down that chain are not visited, so the
                                                // search stops at the nearest match on each path.
                                                while (node5 != null) {
                                                    if ((node5.kindSet & 1024) != 0) {
                                                        MutableVector mutableVector3 = null;
                                                        while (node5 != null) {
                                                            if (node5 instanceof FocusTargetNode) {
                                                                scatterSet2.add((FocusTargetNode) node5);
                                                            } else if ((node5.kindSet & 1024) != 0 && (node5 instanceof DelegatingNode)) {
                                                                Modifier.Node delegate2 = ((DelegatingNode) node5).delegate;
                                                                int i6 = 0;
                                                                while (delegate2 != null) {
                                                                    if ((delegate2.kindSet & 1024) != 0) {
                                                                        i6++;
                                                                        if (i6 == 1) {
                                                                            node5 = delegate2;
                                                                        } else {
                                                                            if (mutableVector3 == null) {
                                                                                mutableVector3 = new MutableVector(new Modifier.Node[16]);
                                                                            }
                                                                            if (node5 != null) {
                                                                                mutableVector3.add(node5);
                                                                                node5 = null;
                                                                            }
                                                                            mutableVector3.add(delegate2);
                                                                        }
                                                                    }
                                                                    delegate2 = delegate2.child;
                                                                }
                                                                if (i6 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node5 = l1.e_2.c(mutableVector3);
                                                        }
                                                        break;
                                                    }
                                                    node5 = node5.child;
                                                }
                                            }
                                        }
                                    }
                                }
                                j >>= 8;
                            }
                            // A word with fewer than 8 slots read is the last one, so the outer
                            // loop stops here. The i2 == length test below covers the case where
                            // the last word was skipped by the filled-slot check.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // e is emptied right after its pass, before the focus-event pass runs.
                scatterSet.clear();
                // Refresh invalidated focus-event nodes; a node over a pending target is left to that target.
                MutableScatterSet scatterSet3 = focusNodeSets.d;
                Object[] objArr2 = scatterSet3.elements;
                long[] jArr2 = scatterSet3.metadata;
                int length2 = jArr2.length - 2;
                // f receives the targets that a focus-event node found pending in c; the commit
                // pass reads it.
                MutableScatterSet scatterSet4 = focusNodeSets.f;
                if (length2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long j2 = jArr2[i7];
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i8 = 8 - (~(i7 - length2) >>> 31);
                            for (int i9 = 0; i9 < i8; i9++) {
                                if ((j2 & 255) < 128) {
                                    d0.c_2 focusEventNode = (d0.c_2) objArr2[(i7 << 3) + i9];
                                    Modifier.Node node6 = ((Modifier.Node) focusEventNode).getNode();
                                    // A detached focus-event node is set to Inactive without any
                                    // search for targets.
                                    if (!node6.isAttached) {
                                        focusEventNode.H(FocusStateImpl.Inactive);
                                    } else {
                                        // focusTargetNode keeps the most recent target found, z2
                                        // records that a second target was met, and z stays true
                                        // only while none of the targets found is pending in c.
                                        FocusTargetNode focusTargetNode = null;
                                        MutableVector mutableVector4 = null;
                                        boolean z = true;
                                        boolean z2 = false;
                                        while (node6 != null) {
                                            if (node6 instanceof FocusTargetNode) {
                                                FocusTargetNode focusTargetNode2 = (FocusTargetNode) node6;
                                                if (focusTargetNode != null) {
                                                    z2 = true;
                                                }
                                                // A pending target is remembered in f for the commit
                                                // pass, and z turns false so this event node is not
                                                // updated here.
                                                if (scatterSet2.contains(focusTargetNode2)) {
                                                    scatterSet4.add(focusTargetNode2);
                                                    z = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else if ((node6.kindSet & 1024) != 0 && (node6 instanceof DelegatingNode)) {
                                                Modifier.Node delegate3 = ((DelegatingNode) node6).delegate;
                                                int i10 = 0;
                                                while (delegate3 != null) {
                                                    if ((delegate3.kindSet & 1024) != 0) {
                                                        i10++;
                                                        if (i10 == 1) {
                                                            node6 = delegate3;
                                                        } else {
                                                            if (mutableVector4 == null) {
                                                                mutableVector4 = new MutableVector(new Modifier.Node[16]);
                                                            }
                                                            if (node6 != null) {
                                                                mutableVector4.add(node6);
                                                                node6 = null;
                                                            }
                                                            mutableVector4.add(delegate3);
                                                        }
                                                    }
                                                    delegate3 = delegate3.child;
                                                }
                                                if (i10 == 1) {
                                                    continue;
                                                }
                                            }
                                            node6 = l1.e_2.c(mutableVector4);
                                        }
                                        // Same child search as in the first pass, feeding the same
                                        // three trackers instead of collecting into c.
                                        Modifier.Node node7 = ((Modifier.Node) focusEventNode).getNode();
                                        if (!node7.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        MutableVector mutableVector5 = new MutableVector(new Modifier.Node[16]);
                                        Modifier.Node node8 = node7.child;
                                        if (node8 == null) {
                                            l1.e_2.b(mutableVector5, node7);
                                        } else {
                                            mutableVector5.add(node8);
                                        }
                                        while (mutableVector5.isNotEmpty()) {
                                            Modifier.Node node9 = (Modifier.Node) mutableVector5.removeAt(mutableVector5.size - 1);
                                            if ((node9.aggregateChildKindSet & 1024) == 0) {
                                                l1.e_2.b(mutableVector5, node9);
                                            } else {
                                                while (node9 != null) {
                                                    if ((node9.kindSet & 1024) != 0) {
                                                        MutableVector mutableVector6 = null;
                                                        while (node9 != null) {
                                                            if (node9 instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTargetNode3 = (FocusTargetNode) node9;
                                                                if (focusTargetNode != null) {
                                                                    z2 = true;
                                                                }
                                                                if (scatterSet2.contains(focusTargetNode3)) {
                                                                    scatterSet4.add(focusTargetNode3);
                                                                    z = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else if ((node9.kindSet & 1024) != 0 && (node9 instanceof DelegatingNode)) {
                                                                Modifier.Node delegate4 = ((DelegatingNode) node9).delegate;
                                                                int i11 = 0;
                                                                while (delegate4 != null) {
                                                                    if ((delegate4.kindSet & 1024) != 0) {
                                                                        i11++;
                                                                        if (i11 == 1) {
                                                                            node9 = delegate4;
                                                                        } else {
                                                                            if (mutableVector6 == null) {
                                                                                mutableVector6 = new MutableVector(new Modifier.Node[16]);
                                                                            }
                                                                            if (node9 != null) {
                                                                                mutableVector6.add(node9);
                                                                                node9 = null;
                                                                            }
                                                                            mutableVector6.add(delegate4);
                                                                        }
                                                                    }
                                                                    delegate4 = delegate4.child;
                                                                }
                                                                if (i11 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            node9 = l1.e_2.c(mutableVector6);
                                                        }
                                                        break;
                                                    }
                                                    node9 = node9.child;
                                                }
                                            }
                                        }
                                        // State choice when no target is pending: two or more
                                        // targets use d0.d_2.o on the event node, exactly one uses
                                        // that target's state, and none gives Inactive. For
                                        // example, a node over targets A then B sets z2 when B is
                                        // found and takes the first branch.
                                        if (z) {
                                            FocusStateImpl eventState;
                                            if (z2) {
                                                eventState = d0.d_2.o(focusEventNode);
                                            } else if (focusTargetNode != null) {
                                                eventState = focusTargetNode.getFocusState();
                                            } else {
                                                eventState = FocusStateImpl.Inactive;
                                            }
                                            focusEventNode.H(eventState);
                                        }
                                    }
                                }
                                j2 >>= 8;
                            }
                            if (i8 != 8) {
                                break;
                            }
                        }
                        if (i7 == length2) {
                            break;
                        }
                        i7++;
                    }
                }
                scatterSet3.clear();
                // Commit pending targets; those whose state changed or whose events were deferred get invalidated.
                Object[] objArr3 = scatterSet2.elements;
                long[] jArr3 = scatterSet2.metadata;
                int length3 = jArr3.length - 2;
                if (length3 >= 0) {
                    int i12 = 0;
                    while (true) {
                        long j3 = jArr3[i12];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i13 = 8 - (~(i12 - length3) >>> 31);
                            for (int i14 = 0; i14 < i13; i14++) {
                                if ((j3 & 255) < 128) {
                                    FocusTargetNode focusTargetNode4 = (FocusTargetNode) objArr3[(i12 << 3) + i14];
                                    // Detached pending targets are dropped without a commit.
                                    if (focusTargetNode4.isAttached) {
                                        // The state is captured before commitFocusState so that a
                                        // change made by the commit can be detected by comparing
                                        // references afterwards.
                                        FocusStateImpl focusState = focusTargetNode4.getFocusState();
                                        focusTargetNode4.commitFocusState();
                                        // A target also counts when it is in f, because pass two
                                        // left the event nodes above it unchanged.
                                        if (focusState != focusTargetNode4.getFocusState() || scatterSet4.contains(focusTargetNode4)) {
                                            d0.d_2.A(focusTargetNode4);
                                        }
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i13 != 8) {
                                break;
                            }
                        }
                        if (i12 == length3) {
                            break;
                        }
                        i12++;
                    }
                }
                // Both scratch sets are emptied before focusNodeSets.b.a() runs, and the checks
                // below run after that call.
                scatterSet2.clear();
                scatterSet4.clear();
                focusNodeSets.b.a();
                // Each of the three sets must be empty after that call. A non-empty set leads to
                // l.c_2.i with a message naming it, and throw null raises a NullPointerException
                // if that call returns.
                if (!scatterSet.isEmpty()) {
                    l.c_2.i("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!scatterSet3.isEmpty()) {
                    l.c_2.i("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!scatterSet2.isEmpty()) {
                    l.c_2.i("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            case 7:
                // Variant 7 calls focusOwner.c.a() only when the receiver's f_2 node reports
                // Inactive; in any other state nothing happens.
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.receiver;
                if (focusOwner.f_2.getFocusState() == FocusStateImpl.Inactive) {
                    focusOwner.c.a();
                }
                return Unit.INSTANCE;
            case 8:
                MainActivity mainActivity = (MainActivity) this.receiver;
                int i15 = MainActivity.$stable;
                // Reading pinExitLatch before it is assigned throws
                // UninitializedPropertyAccessException; the throw null after it is reached only if
                // that call returns.
                PinExitLatch pinExitLatch = mainActivity.pinExitLatch;
                if (pinExitLatch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinExitLatch");
                    throw null;
                }
                // exitRequested is set before the activity starts, so it stays true even when the
                // start below fails.
                pinExitLatch.exitRequested = true;
                try {
                    mainActivity.startActivity(AppUtils.keeperExitIntent());
                    Log.i("MainActivity", "kiosk exit: handed off to the keeper's PIN gate");
                } catch (ActivityNotFoundException e) {
                    Log.w("MainActivity", "kiosk exit: the keeper is not installed \u2014 nothing to hand off to", e);
                } catch (SecurityException e) {
                    Log.w("MainActivity", "kiosk exit: the platform refused the hand-off to the keeper", e);
                }
                return Unit.INSTANCE;
            case 9:
                ((GpsCaptureViewModel) this.receiver).refreshLocationPermission();
                return Unit.INSTANCE;
            case 10:
                View view = (View) this.receiver;
                // `setImportantForContentCapture` is called only on API 30 and above.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewCompatShims.setImportantForContentCapture(view, 1);
                }
                // The result is null below API 29 or when the view has no content-capture session;
                // otherwise that session is wrapped together with the view.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSessionFromView = view.getContentCaptureSession();
                    if (contentCaptureSessionFromView != null) {
                        contentCaptureSessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSessionFromView, view);
                    }
                }
                return contentCaptureSessionCompat;
            case 11:
                View composeView = (View) this.receiver;
                // hasFocus is also true when a descendant holds focus, so focus anywhere inside
                // the view is cleared; an unfocused view is left alone.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return Unit.INSTANCE;
            default:
                // Any variant from 12 up casts the receiver to View and returns whatever y0.s_2.w
                // gives.
                return y0.s_2.w((View) this.receiver);
        }
    }
}
