/*
 * Keeps the equipment's current operator code as one encrypted blob in DataStore. A JSON
 * CurrentCodeState is encrypted with a fixed context, Base64-encoded and stored under one key, and
 * decodeState reverses those steps. Reads go through loadCurrentCode, then resolveCurrentCode
 * chooses between the server snapshot and the local record for the requested equipment. A newer
 * local record is filled in from the active codes through findCodeById. Writes go through
 * updateCurrentCode, which reads and rewrites the blob in one DataStore edit, and the public
 * overrides pass this instance to separate helper classes.
 */
package app.network

import android.util.Base64
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.dbkey.CryptoHelper
import app.api.FleetApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import mapping.parseCurrentCodeType
import mapping.toCurrentCodeModel
import app.equipment.EquipmentCurrentCode
import app.equipment.EquipmentStatusLabels
import app.equipment.OperationType
import app.equipment.OperatorCode
import app.equipment.SyncSource
import app.pairing.PairingStore
import app.pairing.PairingTransitionLock

/**
 * Código atual do equipamento, guardado encriptado (Base64) no DataStore e reconciliado com os
 * códigos ativos do registro local.
 */
class CurrentCodeLocalSource(
    internal val dataStore: DataStore<Preferences>,
    internal val crypto: CryptoHelper,
    internal val fleetApi: FleetApi,
    private val codesRepository: ProfileRepository,
    internal val pairingStore: PairingStore,
    internal val pairingTransitionLock: PairingTransitionLock,
    private val json: Json,
    private val scope: G5.s_2?,
) : CurrentCodeRepository {

    /**
     * Loads every active code in codesRepository.scope and scans the list for the key. Any failure
     * of that load, not only a missing id, yields null.
     */
    override suspend fun findCodeById(id: String): OperatorCode? =
        runCatching {
            withContext(codesRepository.scope, ActiveCodesLoader(codesRepository)).firstOrNull { it.key == id }
        }.getOrNull()

    // Falha ao ler o DataStore ⇒ trata como vazio
    internal suspend fun loadCurrentCode(): CurrentCodeState =
        try {
            decodeState(dataStore.data.first())
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; only other failures
            // are logged and turned into an empty state.
            throw error
        } catch (error: Exception) {
            Log.w("CurrentCode", "current-code store unreadable: ${error::class.java.simpleName}")
            CurrentCodeState(null, null)
        }

    // Registro mais recente que o snapshot (do mesmo equipamento) prevalece sobre ele.
    internal suspend fun resolveCurrentCode(state: CurrentCodeState, equipmentId: String): EquipmentCurrentCode? {
        // A snapshot or record stored for another equipment is ignored. Ties go to the snapshot:
        // with both at 1000 ms the snapshot is returned, while a record at 1001 ms is built by
        // buildFromRecord.
        val snapshot = state.server?.takeIf { it.equipmentId == equipmentId }
        val record = state.local?.takeIf { it.equipmentId == equipmentId }
        return if (record == null) {
            snapshot?.toCurrentCodeModel()
        } else if (snapshot != null && snapshot.occurredAtMs >= record.occurredAtMs) {
            snapshot.toCurrentCodeModel()
        } else {
            buildFromRecord(record, snapshot)
        }
    }

    internal suspend fun updateCurrentCode(transform: (CurrentCodeState) -> CurrentCodeState) {
        // The transform runs inside edit, so its read and write form one DataStore update. An
        // unreadable blob reaches the transform as an empty state and is then overwritten.
        dataStore.edit { preferences ->
            val updated = transform(decodeState(preferences))
            // This encoding must stay the exact inverse of decodeState: UTF-8 JSON, encrypted with
            // the same context, then Base64 with NO_WRAP.
            val plain = json.encodeToString(CurrentCodeState.serializer(), updated).toByteArray(Charsets.UTF_8)
            preferences[CURRENT_CODE_KEY] = Base64.encodeToString(crypto.encrypt(REALTIME_CODE_CONTEXT, plain), Base64.NO_WRAP)
        }
    }

    // Base64 corrompido, chave indisponível ou JSON inválido ⇒ estado vazio
    private fun decodeState(preferences: Preferences): CurrentCodeState {
        val encoded = preferences[CURRENT_CODE_KEY] ?: return CurrentCodeState(null, null)
        val state = runCatching {
            val encrypted = Base64.decode(encoded, Base64.NO_WRAP)
            // A null result from decrypt also falls through to the empty state below.
            crypto.decrypt(REALTIME_CODE_CONTEXT, encrypted)?.let { plain ->
                json.decodeFromString(CurrentCodeState.serializer(), String(plain, Charsets.UTF_8))
            }
        }.getOrNull()
        return state ?: CurrentCodeState(null, null)
    }

    // Completa o registro local com o código do registro e, se for do mesmo código, com o snapshot.
    private suspend fun buildFromRecord(record: LocalRecord, snapshot: ServerRecord?): EquipmentCurrentCode {
        val operatorCode = findCodeById(record.token)
        val matchingSnapshot = snapshot?.takeIf { it.token == record.token }
        // The code value is the matching snapshot's non-blank codeId, else the token unless it is
        // a status-label key, else empty. For example, a status-label token with no matching
        // snapshot gives "".
        val codeValue = matchingSnapshot?.codeId?.takeIf { it.isNotBlank() }
            ?: record.token.takeUnless { EquipmentStatusLabels.labels.containsKey(it) }
            ?: ""
        // The name comes from the registry label, then the snapshot name, then the pt-BR status
        // label, then the raw token.
        val displayName = operatorCode?.label?.value?.takeIf { it.isNotBlank() }
            ?: if (matchingSnapshot != null) {
                matchingSnapshot.name
            } else {
                EquipmentStatusLabels.labels[record.token]?.get("pt-BR") ?: record.token
            }
        // Without registry data or a parsable snapshot type, the type defaults to Operation, and
        // the emergency flag below defaults to false.
        val type = operatorCode?.type
            ?: matchingSnapshot?.type?.let { parseCurrentCodeType(it) }
            ?: OperationType.Operation
        val description = operatorCode?.group?.value?.takeIf { it.isNotBlank() }
            ?: matchingSnapshot?.group
        // The category has no registry source and comes only from a snapshot with the same token.
        val category = matchingSnapshot?.groupCode
        val isEmergency = operatorCode?.logout ?: matchingSnapshot?.logout ?: false
        // The result is always marked LOCAL and keeps the record's time and operator, even when
        // other fields came from the snapshot.
        return EquipmentCurrentCode(
            record.equipmentId,
            record.token,
            codeValue,
            displayName,
            type,
            description,
            category,
            isEmergency,
            record.occurredAtMs,
            record.operatorId,
            SyncSource.LOCAL,
            null,
        )
    }

    override suspend fun getCurrentCode(equipmentId: String): EquipmentCurrentCode? = ReadCurrentCodeLambda(this, equipmentId).invoke()

    override suspend fun refreshCurrentCode(equipmentId: String): Boolean = CurrentCodeRefresh(this, equipmentId).refresh()

    override suspend fun record(equipmentId: String, currentCode: String, tsMillis: Long, operatorId: String?) =
        FuelingInsert(equipmentId, currentCode, this, tsMillis, operatorId)

    override suspend fun clearLocalCode(equipmentId: String) {
        ClearLocalCodeLambda(this, equipmentId).invoke()
    }

    override suspend fun clear() = ClearCodeTransactionLambda(this).invoke()

    /**
     * Renaming the key or the context makes the stored blob unreachable, so reads return an empty
     * state until the next write.
     */
    companion object {
        val CURRENT_CODE_KEY = stringPreferencesKey("equipment_current_code_blob")
        private const val REALTIME_CODE_CONTEXT = "fenrotec_equipment_current_code"
    }
}
