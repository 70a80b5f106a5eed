package app.textinput

import android.content.Context
import android.os.Bundle

/**
 * Adapter: rememberNavController's saver's restore block (a new controller that restores the saved
 * state) under a merged readable name, picked by the shrunk constructor's kind (10).
 */
class ContextFactory(@Suppress("UNUSED_PARAMETER") kind: Int, private val context: Context) : (Any) -> Any? {
    /**
     * kind is ignored; each call restores a new controller.
     */
    override fun invoke(saved: Any): Any? = factories.ContextLambda.create(context).apply { restoreState(saved as Bundle) }
}
