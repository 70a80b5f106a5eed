package runtime;

/**
 * Adapter: androidx.compose.runtime.Composer under a readable name. It is the same adapter as
 * {@code M.p_2} (which extends it, through {@code app.composeruntime.Composer}): every composer the
 * files receive is one {@code M.p_2}, so a file may cast it to any of these names. This class adds
 * the readable members: the fields {@code inserting} and {@code compoundKeyHash} (kept in step by
 * {@code M.p_2} after each call that moves the composer) and the readable forms of the shrunk
 * calls. The real Composer members are inherited as they are.
 */
public abstract class UiComposer extends runtime.Composer {

    /** endRestartGroup, with the scope the files set a block on (it is the real ScopeUpdateScope) */
    @Override
    public abstract RestartScope endRestartGroup();

    /** getSkipping */
    public final boolean isSkipping() {
        return getSkipping();
    }

    /** getDefaultsInvalid */
    public final boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** consume(CompositionLocal), i.e. {@code local.current} */
    public final Object readLocal(LocalKey local) {
        return local.current(this);
    }

    /** end(isNode): endNode for a node, endReplaceGroup for a group */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** end(isNode), under its other readable name */
    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    /** currentCompositionLocalMap */
    public final LocalMap currentLocalMap() {
        return new M.n0_2(getCurrentCompositionLocalMap());
    }

}
