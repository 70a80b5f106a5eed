package node;

/** Adapter: a ComposeUiNode updater (the block of Updater.set) under a readable name (implemented by {@code x0.e_2}). */
public interface NodeSetter {
}
