/*
 * Fetches the current code and maps the response to a result: failure when the response check
 * fails, none when there is no current entry, otherwise its version and cab code.
 */
package app.network

import app.dto.CurrentCodeDto

class RemoteConfigLoader(val source: CurrentCodeRepository) {

    suspend fun load(): CurrentCodeResult {
        val remote = source.api.fetch()

        if (!remote.a.b()) return CurrentCodeFailure

        val parsed = remote.b as CurrentCodeDto?
        val inner = parsed?.current

        if (inner == null) return CurrentCodeNone

        return CurrentCodeSome(
            version = inner.version,
            cabCode = inner.cabCode,
        )
    }
}
