package M

/**
 * Adapter: the ScopeUpdateScope that Composer.endRestartGroup returns. The files set `d`, the block
 * the scope runs (with the composer and the changed flags) when it recomposes.
 */
class s0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}
