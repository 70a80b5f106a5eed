/*
 * Converts operator codes between three shapes. A CodeDto becomes a CodeEntity with a display name
 * chosen for the default locale, and a CodeEntity becomes an OperatorCode only when its type is
 * Operation or Maintenance. loadProfile runs an ActiveCodeCount over this repository through
 * G5.z_2.D on the scope dispatcher.
 */
package app.network;

import app.api.FleetService;
import dao.CodeDao;
import app.entity.CodeEntity;
import app.equipment.OperationType;
import app.equipment.OperatorCode;
import app.equipment.Raw;
import app.i18n.LocaleResolver;
import dto.CodeDto;
import java.util.Locale;
import java.util.Map;

public final class ProfileRepository
{
    public final FleetService registryApi;
    public final CodeDao codeDao;
    public final T5.c_2 json;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    
    /**
     * The CodeDao arrives in a parameter named pairingStore and is kept as codeDao; only
     * registryApi and json go through v5.p_2.f.
     */
    public ProfileRepository(final FleetService registryApi, final CodeDao pairingStore, final T5.c_2 json, final kotlinx.coroutines.CoroutineDispatcher scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("json", json);
        this.registryApi = registryApi;
        this.codeDao = pairingStore;
        this.json = json;
        this.scope = scope;
    }
    
    public final OperatorCode toMaintenanceEntry(final CodeEntity codeEntity) {
        final String kind = codeEntity.type;
        // Only a type equal under v5.p_2.a to "Operation" or "Maintenance" picks a kind; any other
        // type leaves operatorCode null, and null is returned.
        final boolean isOperation = v5.p_2.a(kind, "Operation");
        OperatorCode operatorCode = null;
        OperationType type;
        if (isOperation) {
            type = OperationType.Operation;
        }
        else if (v5.p_2.a(kind, "Maintenance")) {
            type = OperationType.Maintenance;
        }
        else {
            type = null;
        }
        if (type != null) {
            final Raw displayName = new Raw(codeEntity.name);
            // The description falls back from codeGroupName to codeGroupId and then to the empty
            // string. For example, a null group name with group id G1 gives G1.
            String description = codeEntity.codeGroupName;
            if (description == null) {
                description = codeEntity.codeGroupId;
                if (description == null) {
                    description = "";
                }
            }
            final Raw descriptionValue = new Raw(description);
            operatorCode = new OperatorCode(codeEntity.codeValue, displayName, type, descriptionValue, codeEntity.logoutFlag);
        }
        return operatorCode;
    }
    
    /**
     * Builds a CodeEntity whose code is codeValue, or the id when codeValue is null or D5.j_2.B0
     * is true for it.
     */
    public final CodeEntity toLocalizedProfile(final CodeDto codeDto) {
        final String id = codeDto.id;
        String resolvedCode = null;
        final String code = codeDto.codeValue;
        Map localizedNames = codeDto.nameI18n;
        String displayName;
        // Localized name first, then the plain name, then the code, then the id.
        resolved: {
            if (localizedNames != null) {
                // An empty name map is treated like a missing one, so the locale lookup is
                // skipped.
                if (localizedNames.isEmpty()) {
                    localizedNames = null;
                }
                if (localizedNames != null) {
                    // The default locale's language tag picks from the map through
                    // LocaleResolver.resolve; a result for which D5.j_2.B0 is true falls through
                    // to the plain name.
                    final String languageTag = Locale.getDefault().toLanguageTag();
                    v5.p_2.e("toLanguageTag(...)", languageTag);
                    displayName = LocaleResolver.resolve(languageTag, localizedNames);
                    if (D5.j_2.B0(displayName)) {
                        displayName = null;
                    }
                    if (displayName != null) {
                        break resolved;
                    }
                }
            }
            displayName = codeDto.name;
            if (displayName == null || D5.j_2.B0(displayName)) {
                displayName = null;
            }
            if (displayName == null) {
                if (code != null && !D5.j_2.B0(code)) {
                    displayName = code;
                }
                else {
                    displayName = null;
                }
                if (displayName == null) {
                    // For example, with no localized names, a null name and a null codeValue, the
                    // display name becomes the id.
                    displayName = id;
                }
            }
        }
        if (code != null) {
            if (!D5.j_2.B0(code)) {
                resolvedCode = code;
            }
            if (resolvedCode == null) {
                resolvedCode = id;
            }
        }
        else {
            resolvedCode = id;
        }
        // Flags are renamed on the way in: seeded becomes visible, isActive becomes keyed and
        // logoutFlag becomes enabled.
        final boolean visible = codeDto.seeded;
        final boolean keyed = codeDto.isActive;
        final String kind = codeDto.type;
        final String description = codeDto.codeGroupId;
        final String label = codeDto.codeGroupName;
        final boolean enabled = codeDto.logoutFlag;
        // Argument order is id, type, codeGroupId, codeGroupName, display name, code, then
        // logoutFlag, seeded and isActive; swapping the group pair or any flags would store them
        // in the wrong fields.
        return new CodeEntity(id, kind, description, label, displayName, resolvedCode, enabled, visible, keyed);
    }
    
    /**
     * Hands the scope dispatcher, a block calling ActiveCodeCount.count and the caller's
     * continuation to G5.z_2.D, and returns whatever that call returns.
     */
    public final Object loadProfile(final kotlin.coroutines.Continuation continuation) {
        final ActiveCodeCount block = new ActiveCodeCount(this);
        return G5.z_2.D(this.scope, (scope, c) -> block.count((kotlin.coroutines.Continuation) c), continuation);
    }
}
