package M

/** Adapter: Composer.Empty (`a`), what `p_2.G` (rememberedValue) gives for a slot with nothing in it. */
object l_2 {
    /**
     * A W_2 instance, distinct from Composer.Empty itself.
     */
    @JvmField val a = W_2()
}
