package saverlambdas

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** Adapter: rememberNavController's saver's save block (`{ it.saveState() }`) under a readable name. */
object NavSaveLambda : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, controller: Any?): Any? = (controller as NavHostController).saveState()
}
