@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import runtime.RestartScope

/**
 * Adapter: androidx.compose.runtime.Composer (ComposerImpl) under its shrunk name. It hands every
 * call on to the real composer; `O` is `inserting` and `P` the `compoundKeyHash`, read by the files
 * as fields and kept in step after each call that moves the composer. The readable names of the
 * same composer (`runtime.UiComposer`, `app.composeruntime.Composer`) are its superclasses, which
 * hold the readable members and the fields `inserting` and `compoundKeyHash`.
 */
class p_2 private constructor(@JvmField val real: Composer) : app.composeruntime.Composer(), Composer by real {
    @JvmField var O = false
    @JvmField var P = 0

    init {
        sync()
    }

    /**
     * O and P reflect only the last call made through this adapter; calls made on real directly
     * leave them stale, while Composer's own inserting and compoundKeyHash are always current.
     */
    private fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
        syncFields(O, P)
    }

    /** startRestartGroup */
    fun S(key: Int): p_2 { real.startRestartGroup(key); sync(); return this }

    /** endRestartGroup; the file sets the scope's block `d`, read when the scope recomposes. */
    fun r(): s0_2? {
        val scope = real.endRestartGroup()
        sync()
        if (scope == null) return null
        val holder = s0_2()
        // On recomposition holder.d runs with the wrapped composer; while d is null the scope runs
        // nothing, unlike Compose, where updateScope always receives the block.
        scope.updateScope { c, changed -> holder.d?.invoke(wrap(c), changed) }
        return holder
    }

    /** startReplaceGroup */
    fun Q(key: Int) { real.startReplaceGroup(key); sync() }

    /** startReplaceableGroup */
    fun R(key: Int) { real.startReplaceableGroup(key); sync() }

    /** end(isNode): endNode for a node, endReplaceGroup for a group */
    fun p(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup(); sync() }

    /** getSkipping */
    fun x(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun L() { real.skipToGroupEnd(); sync() }

    /** startDefaults */
    fun N() { real.startDefaults(); sync() }

    /** endDefaults */
    fun q() { real.endDefaults(); sync() }

    /** getDefaultsInvalid */
    fun w(): Boolean = real.defaultsInvalid

    /** rememberedValue; an empty slot gives `M.l_2.a` (Composer.Empty) */
    fun G(): Any? = real.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }

    /** updateRememberedValue */
    fun a0(value: Any?) = real.updateRememberedValue(value)

    /** changed(Any?) */
    fun f(value: Any?): Boolean = real.changed(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = real.changedInstance(value)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = real.changed(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = real.changed(value)

    /** changed(Float) */
    fun c(value: Float): Boolean = real.changed(value)

    /** changed(Long) */
    fun e(value: Long): Boolean = real.changed(value)

    /** consume(CompositionLocal), i.e. `local.current` */
    fun k(local: Y0_2): Any? = local.current(real)

    /** currentCompositionLocalMap */
    fun m(): n0_2 = n0_2(real.currentCompositionLocalMap)

    /** startReusableNode */
    fun U() { real.startReusableNode(); sync() }

    /** createNode */
    fun l(factory: x0.k_2) { real.createNode(factory.real); sync() }

    /** useNode */
    fun d0() { real.useNode(); sync() }

    // The real members that move the composer keep the readable fields in step as well.

    override fun startRestartGroup(key: Int): Composer { real.startRestartGroup(key); sync(); return this }

    override fun endRestartGroup(): RestartScope? {
        val scope = real.endRestartGroup()
        sync()
        return if (scope == null) null else RestartScope(scope)
    }

    override fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); sync() }

    override fun endReplaceGroup() { real.endReplaceGroup(); sync() }

    @Suppress("DEPRECATION")
    override fun startReplaceableGroup(key: Int) { real.startReplaceableGroup(key); sync() }

    @Suppress("DEPRECATION")
    override fun endReplaceableGroup() { real.endReplaceableGroup(); sync() }

    override fun startMovableGroup(key: Int, dataKey: Any?) { real.startMovableGroup(key, dataKey); sync() }

    override fun endMovableGroup() { real.endMovableGroup(); sync() }

    override fun startReusableGroup(key: Int, dataKey: Any?) { real.startReusableGroup(key, dataKey); sync() }

    override fun endReusableGroup() { real.endReusableGroup(); sync() }

    override fun startNode() { real.startNode(); sync() }

    override fun startReusableNode() { real.startReusableNode(); sync() }

    override fun <T> createNode(factory: () -> T) { real.createNode(factory); sync() }

    override fun useNode() { real.useNode(); sync() }

    override fun endNode() { real.endNode(); sync() }

    override fun skipToGroupEnd() { real.skipToGroupEnd(); sync() }

    override fun skipCurrentGroup() { real.skipCurrentGroup(); sync() }

    override fun startDefaults() { real.startDefaults(); sync() }

    override fun endDefaults() { real.endDefaults(); sync() }

    companion object {
        /** The adapter over [composer] (itself when it is one already). */
        @JvmStatic
        fun wrap(composer: Composer): p_2 = composer as? p_2 ?: p_2(composer)
    }
}
