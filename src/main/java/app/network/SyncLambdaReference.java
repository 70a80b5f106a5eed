/*
 * One function object that serves three callbacks, chosen by variant. Variant 0 turns a route
 * declaration and its reason into a RouteDeclarationRefusal for the drainer's verdict state.
 * Variant 1 computes a per-element descriptor flag and records it on a U5.m_2. Any other value
 * delegates to y0.s_2.e.
 */
package app.network;

import android.util.Log;
import app.di.NoOpHandler;
import app.liveness.RouteDeclarationRefusal;
import app.liveness.StateHolder;
import dto.RouteDeclarationDto;

public final class SyncLambdaReference extends v5.m_2 implements u5.e_2
{
    public final int variant;
    
    public SyncLambdaReference(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int variant) {
        super(n, n2, clazz, o, s, s2);
        this.variant = variant;
    }
    
    @Override
    public final Object k(final Object p0, final Object p1) {
        // this.h is cast to OutboxDrainer, U5.m_2 or y0.s_2 depending on the case, so each variant
        // only works when h has the matching type.
        switch (this.variant) {
            case 0: {
                final RouteDeclarationDto declaration = (RouteDeclarationDto)p0;
                final String reason = (String)p1;
                v5.p_2.f("p0", declaration);
                final OutboxDrainer owner = (OutboxDrainer)this.h;
                // A null reason is logged as "none" but is passed to the refusal as null.
                Log.w("Sync", "route declaration not applied: reason=".concat(reason == null ? "none" : reason));
                ((NoOpHandler)owner.timeSource).getClass();
                // The refusal is stamped with wall-clock milliseconds from
                // System.currentTimeMillis.
                final long currentTimeMillis = System.currentTimeMillis();
                final RouteDeclarationRefusal refusal = new RouteDeclarationRefusal(declaration.declarationId, declaration.materialId, declaration.subareaId, reason, currentTimeMillis);
                final StateHolder verdicts = owner.routeDeclarationVerdicts;
                final J5.g0_2 state = verdicts.state;
                state.k(null, refusal);
                return h5.E_2.a;
            }
            case 1: {
                final Q5.g_2 elementDescriptor = (Q5.g_2)p0;
                final int index = ((Number)p1).intValue();
                v5.p_2.f("p0", elementDescriptor);
                final U5.m_2 marker = (U5.m_2)this.h;
                // A non-optional element whose descriptor is nullable.
                final boolean optionalNullable = !elementDescriptor.j(index) && elementDescriptor.h(index).f();
                // The flag is both stored in the marker's b field and returned boxed.
                marker.b = optionalNullable;
                return optionalNullable;
            }
            default: {
                // Both arguments are cast to d0.b_2 and e0.d_2, so an argument of another type
                // fails here.
                return y0.s_2.e((y0.s_2)this.h, (d0.b_2)p0, (e0.d_2)p1);
            }
        }
    }
}
