package node;

/** Adapter: ComposeUiNode.Companion's constructor and setters under readable names (the same as {@code x0.f}). */
public final class NodeOps {
    public static final NodeFactory constructor = x0.f.b;
    public static final NodeSetter setModifier = x0.f.c;
    public static final NodeSetter setLocalMap = x0.f.d;
    public static final NodeSetter setMeasurePolicy = x0.f.e;
    public static final NodeSetter setKeyHash = x0.f.f;

    private NodeOps() {
    }
}
