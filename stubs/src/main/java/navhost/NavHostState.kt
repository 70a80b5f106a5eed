package navhost

import android.content.Context
import androidx.navigation.NavHostController

/** Adapter: androidx.navigation.NavHostController under a readable name (it is one itself). */
open class NavHostState(context: Context) : NavHostController(context)
