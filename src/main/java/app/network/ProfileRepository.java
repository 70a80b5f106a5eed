package app.network;

import app.analytics.AnalyticsContinuation;
import app.api.FleetService;
import app.data.dao.CodeDao;
import app.entity.CodeEntity;
import app.equipment.OperationType;
import app.equipment.OperatorCode;
import app.equipment.RawValue;
import app.i18n.LocaleResolver;
import dto.CodeDto;
import java.util.Locale;
import java.util.Map;

/**
 * Repository that maps code DTOs to entities and entities to operator codes.
 */
public final class ProfileRepository
{
    public final FleetService registryApi;
    public final CodeDao pairingStore;
    public final T5.c_2 json;
    public final G5.s_2 scope;
    
    public ProfileRepository(final FleetService registryApi, final CodeDao pairingStore, final T5.c_2 json, final G5.s_2 scope) {
        v5.p_2.f("registryApi", registryApi);
        v5.p_2.f("json", json);
        this.registryApi = registryApi;
        this.pairingStore = pairingStore;
        this.json = json;
        this.scope = scope;
    }
    
    /**
     * Returns null for any kind other than Operation or Maintenance, so callers must expect and
     * skip nulls.
     */
    public static final OperatorCode toMaintenanceEntry(final ProfileRepository profileRepository, final CodeEntity codeEntity) {
        profileRepository.getClass();
        final String kind = codeEntity.kind;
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
            final RawValue displayName = new RawValue(codeEntity.displayName);
            // The description falls back from label to description to an empty string, so it is
            // never null.
            String description = codeEntity.label;
            if (description == null) {
                description = codeEntity.description;
                if (description == null) {
                    description = "";
                }
            }
            final RawValue descriptionValue = new RawValue(description);
            operatorCode = new OperatorCode(codeEntity.code, displayName, type, descriptionValue, codeEntity.enabled);
        }
        return operatorCode;
    }
    
    /**
     * Maps a CodeDto to a CodeEntity, filling displayName and code with fallbacks so neither is
     * blank while the id isn't.
     */
    public static final CodeEntity toLocalizedProfile(final ProfileRepository profileRepository, final CodeDto codeDto) {
        profileRepository.getClass();
        final String id = codeDto.id;
        String resolvedCode = null;
        final String code = codeDto.code;
        Map localizedNames = codeDto.localizedNames;
        String displayName;
        // Localized name first, then the plain name, then the code, then the id.
        resolved: {
            if (localizedNames != null) {
                // An empty map is treated like no map and falls through to the plain name.
                if (localizedNames.isEmpty()) {
                    localizedNames = null;
                }
                if (localizedNames != null) {
                    // The default locale's language tag is used, so the chosen name follows the
                    // device language.
                    final String languageTag = Locale.getDefault().toLanguageTag();
                    v5.p_2.e("toLanguageTag(...)", languageTag);
                    displayName = LocaleResolver.resolve(languageTag, localizedNames);
                    // A blank localized name counts as missing.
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
                    displayName = id;
                }
            }
        }
        // A null or blank code falls back to the id.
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
        final boolean visible = codeDto.visible;
        final boolean keyed = codeDto.keyed;
        final String kind = codeDto.kind;
        final String description = codeDto.description;
        final String label = codeDto.label;
        final boolean enabled = codeDto.enabled;
        return new CodeEntity(id, kind, description, label, displayName, resolvedCode, enabled, visible, keyed);
    }
    
    /**
     * Runs ActiveCodeCount in the repository scope and returns its result to the caller's
     * continuation.
     */
    public final Object loadProfile(final AnalyticsContinuation continuation) {
        final ActiveCodeCount block = new ActiveCodeCount(this, null);
        return G5.z_2.D(this.scope, block, continuation);
    }
}
