/*
 * Pairs a SessionState with an optional FuelingBinding as one immutable value. equals, hashCode
 * and toString cover both fields. SessionEdgeFactory builds these values through its j method.
 */
package fueling;

import app.operator.SessionState;

public final class SessionEdge {
    public final SessionState state;
    public final FuelingBinding binding;

    public SessionEdge(SessionState state, FuelingBinding binding) {
        super();
        v5.p_2.f("state", (Object) state);
        this.state = state;
        this.binding = binding;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionEdge) {
            // States are compared by reference, while bindings go through v5.p_2.a.
            if (this.state != ((SessionEdge)obj).state) {
                return false;
            }
            if (!v5.p_2.a(this.binding, ((SessionEdge)obj).binding)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        final int bindingHash = this.binding == null ? 0 : this.binding.hashCode();
        // A null binding adds 0, so an edge with no binding hashes to state.hashCode() times 31.
        return (this.state.hashCode() * 31) + bindingHash;
    }

    @Override // java.lang.Object
    public String toString() {
        final StringBuilder builder = new StringBuilder("Edge(state=");
        builder.append(this.state);
        builder.append(", binding=");
        builder.append(this.binding);
        builder.append(")");
        return builder.toString();
    }
}
