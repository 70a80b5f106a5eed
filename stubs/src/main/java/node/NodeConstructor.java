package node;

import kotlin.jvm.functions.Function0;

/** Adapter: a layout node's factory (ComposeUiNode.Constructor) under a readable name (implemented by {@code x0.k_2}). */
public interface NodeConstructor {
    /** the real factory Composer.createNode calls */
    @SuppressWarnings("rawtypes")
    Function0 factory();
}
