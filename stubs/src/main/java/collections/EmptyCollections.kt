package collections

/** Adapter: kotlin.collections.EmptyList (internal to the Kotlin library) under a readable name: the empty list, as emptyList() gives it. */
class EmptyCollections private constructor() : AbstractList<Any?>(), RandomAccess {
    override val size: Int get() = 0
    override fun get(index: Int): Any? = emptyList<Any?>()[index]

    companion object {
        /**
         * A separate instance: equal to emptyList(), but not the same object.
         */
        @JvmField val EMPTY = EmptyCollections()
    }
}
