/*
 * Wraps a Context and a TypedArray from obtain so styled attributes are read by resource id first,
 * with the TypedArray's own value as fallback. recycle releases the array, and the getters must
 * not be used after it. The same slots are also reused to hold a WorkDatabase_Impl with a delete
 * statement, or a NestedScrollNode whose fling callbacks are forwarded to its parent.
 */
package app.outbox

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.work.impl.WorkDatabase_Impl
import compat.ResourceLoader
import fonts.FontLoader
import node.findParent
import scroll.NestedScrollNode
import text.FontCallback
import units.Velocity

class StyledAttributes {
    @JvmField var typedValue: Any? = null
    @JvmField var resources: Any? = null
    @JvmField var typedArray: Any? = null

    constructor(context: Context, typedArray: TypedArray) {
        this.resources = context
        this.typedArray = typedArray
    }

    constructor()

    /**
     * The delete runs between c() and k(), with p() called only after it returns. The compiled
     * statement goes back to its holder in finally.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val database = resources as WorkDatabase_Impl
        database.b()
        val statement = typedArray as RemoveSystemIdInfoStatement
        val compiled = statement.acquire()
        if (workSpecId == null) {
            compiled.bindNull(1)
        } else {
            compiled.bindString(1, workSpecId)
        }
        database.c()
        try {
            compiled.executeUpdateDelete()
            database.p()
        } finally {
            database.k()
            statement.release(compiled)
        }
    }

    /**
     * Forwards to the nearest NestedScrollNode parent only while this node is attached. With no
     * parent the packed velocity is 0, so nothing is reported as consumed.
     */
    suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        val node = resources as NestedScrollNode?
        var parent: NestedScrollNode? = null
        if (node != null && node.attached) {
            parent = findParent(node) as NestedScrollNode?
        }
        val velocity = if (parent == null) {
            0L
        } else {
            parent.onPostFling(consumed, available).packedValue
        }
        return Velocity(velocity)
    }

    suspend fun onPreFling(available: Long): Velocity {
        val node = resources as NestedScrollNode?
        var parent: NestedScrollNode? = null
        if (node != null && node.attached) {
            parent = findParent(node) as NestedScrollNode?
        }
        val velocity = if (parent == null) {
            0L
        } else {
            parent.onPreFling(available).packedValue
        }
        return Velocity(velocity)
    }

    /**
     * A resource id is resolved through the Context. An inline value (id 0), a missing value, or a
     * null lookup falls back to the TypedArray.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val array = typedArray as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                ResourceLoader.lock
                val colorStateList = (resources as Context).getColorStateList(resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val array = typedArray as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceLoader.drawable(resources as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * An id of 0 returns null without creating the cache. The TypedValue is created once and
     * reused across calls. A restricted Context yields null instead of loading the font.
     */
    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (typedArray as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        if ((typedValue as TypedValue?) == null) {
            typedValue = TypedValue()
        }
        val value = typedValue as TypedValue
        FontLoader.lock
        val context = resources as Context
        return if (!context.isRestricted) {
            FontLoader.load(context, resourceId, value, style, callback, true)
        } else typeface
    }

    fun recycle() {
        (typedArray as TypedArray).recycle()
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): StyledAttributes {
            return StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
