package node;

/** Adapter: ComposeUiNode.Constructor under the update screen's readable name (implemented by {@code x0.k_2}). */
public interface NodeFactory extends NodeConstructor {
}
