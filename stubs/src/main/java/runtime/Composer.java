package runtime;

/**
 * Adapter: androidx.compose.runtime.Composer under the readable name of the mine-choice, checklist-loading
 * and mandatory-update bodies (app/checklist/UpdateScreenContent). The top of the one composer adapter's
 * chain ({@code runtime.UiComposer}, {@code app.composeruntime.Composer}, {@code M.p_2}): it holds the
 * fields {@code inserting} and {@code compoundKeyHash} (kept in step by {@code M.p_2}) and the members
 * this dialect names otherwise; the real Composer members are inherited as they are.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Composer.inserting, read as a field */
    public boolean inserting;
    /** Composer.compoundKeyHash, read as a field */
    public int compoundKeyHash;

    protected final void syncFields(boolean inserting, int compoundKeyHash) {
        this.inserting = inserting;
        this.compoundKeyHash = compoundKeyHash;
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return new M.n0_2(getCurrentCompositionLocalMap());
    }

    /** the next slot's value (rememberedValue), read for the composite key hash check */
    public final Object nextSlot() {
        return rememberedValue();
    }

    /** consume(CompositionLocal), i.e. {@code local.current} */
    public final Object consume(LocalKey local) {
        return local.current(this);
    }

    /** end(isNode) of a replaceable group: endNode for a node, endReplaceableGroup for a group */
    public final void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** createNode with a node factory held by an adapter */
    public final void createNode(node.NodeConstructor factory) {
        createNode(factory.factory());
    }
}
