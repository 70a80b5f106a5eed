/*
 * Runs SeedReadBlock inside a dataStore edit, then returns the reference's element, null unless
 * set.
 */
package app.seed

import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref

suspend fun KeyHolder.loadSeed(): GeneratedSeed? =
    Ref.ObjectRef<GeneratedSeed?>().also { result ->
        dataStore.edit(SeedReadBlock(result))
    }.element
