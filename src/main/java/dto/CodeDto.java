/*
 * Holds one coded entry as read from or written to a serialized form: two required strings, six
 * optional strings or a string map that default to null, and three flags with their own defaults.
 * CodeDtoSerializer decodes elements into locals, records which ones it saw in a bit mask, and
 * then calls the mask-taking constructor. That constructor rejects input lacking id or type and
 * fills every unseen field with its default. equals, hashCode and toString cover all eleven
 * fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CodeDto$Companion;
import logging.ErrorLogger;
import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

@Serializable
public final class CodeDto {
    public static final CodeDto$Companion Companion = new CodeDto$Companion();
    /**
     * Indexed by descriptor element position; CodeDtoSerializer reads only entry 6 from it and
     * uses the built-in string and boolean serializers directly for every other element.
     */
    public static final KSerializer[] serializers;
    public final String codeGroupCode;
    public final String codeGroupId;
    public final String codeGroupName;
    public final String codeValue;
    public final String id;
    public final boolean isActive;
    public final boolean logoutFlag;
    public final String name;
    public final Map nameI18n;
    public final boolean seeded;
    public final String type;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // only nameI18n (a string-to-string map) needs its own serializer
        serializers = new KSerializer[]{null, null, null, null, null, null, new S5.E_2(stringSerializer, stringSerializer, 1), null, null, null, null};
    }

    // seenFields is the bit mask of the fields present in the decoded input; absent ones get their defaults
    public CodeDto(int seenFields, String id, String type, String codeGroupId, String codeGroupCode, String codeGroupName, String name, Map nameI18n, String codeValue, boolean logoutFlag, boolean seeded, boolean isActive) {
        // Bits 1 and 2 stand for id (element 0) and type (element 1), and masking with 3 then
        // comparing to 3 requires both; for example a mask of 0x401 (id and isActive only) gives 1
        // and fails.
        if(3 != (seenFields & 3)) {
            // reports the missing required fields and always throws
            S5.b0_2.j(seenFields, 3, CodeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        // Each optional field tests bit 1 << its descriptor index: codeGroupId is index 2, so bit
        // 4, and isActive is index 10, so bit 0x400.
        if((seenFields & 4) == 0) {
            this.codeGroupId = null;
        }
        else {
            this.codeGroupId = codeGroupId;
        }
        if((seenFields & 8) == 0) {
            this.codeGroupCode = null;
        }
        else {
            this.codeGroupCode = codeGroupCode;
        }
        if((seenFields & 16) == 0) {
            this.codeGroupName = null;
        }
        else {
            this.codeGroupName = codeGroupName;
        }
        if((seenFields & 0x20) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if((seenFields & 0x40) == 0) {
            this.nameI18n = null;
        }
        else {
            this.nameI18n = nameI18n;
        }
        if((seenFields & 0x80) == 0) {
            this.codeValue = null;
        }
        else {
            this.codeValue = codeValue;
        }
        if((seenFields & 0x100) == 0) {
            this.logoutFlag = false;
        }
        else {
            this.logoutFlag = logoutFlag;
        }
        if((seenFields & 0x200) == 0) {
            this.seeded = false;
        }
        else {
            this.seeded = seeded;
        }
        // isActive defaults to true rather than false, and this is what makes an input without an
        // isActive element decode as active, since the deserializer's local starts false and is
        // passed in either way.
        if((seenFields & 0x400) == 0) {
            this.isActive = true;
        }
        else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven fields in descriptor order; nullable ones go through
        // Intrinsics.areEqual, so two nulls count as equal.
        if(this == other) {
            return true;
        }
        if(!(other instanceof CodeDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((CodeDto)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.type, ((CodeDto)other).type)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.codeGroupId, ((CodeDto)other).codeGroupId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.codeGroupCode, ((CodeDto)other).codeGroupCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.codeGroupName, ((CodeDto)other).codeGroupName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((CodeDto)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.nameI18n, ((CodeDto)other).nameI18n)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.codeValue, ((CodeDto)other).codeValue)) {
            return false;
        }
        if(this.logoutFlag != ((CodeDto)other).logoutFlag) {
            return false;
        }
        if(this.seeded != ((CodeDto)other).seeded) {
            return false;
        }
        return this.isActive == ((CodeDto)other).isActive;
    }

    @Override
    public final int hashCode() {
        // id and type are dereferenced without null checks because they are required elements;
        // each following nullable field adds 0 when null before the running total is multiplied by
        // 31.
        int afterType = ErrorLogger.hashString(this.id.hashCode() * 0x1F, 0x1F, this.type);
        String codeGroupId = this.codeGroupId;
        int afterGroupId = (afterType + (codeGroupId == null ? 0 : codeGroupId.hashCode())) * 0x1F;
        String codeGroupCode = this.codeGroupCode;
        int afterGroupCode = (afterGroupId + (codeGroupCode == null ? 0 : codeGroupCode.hashCode())) * 0x1F;
        String codeGroupName = this.codeGroupName;
        int afterGroupName = (afterGroupCode + (codeGroupName == null ? 0 : codeGroupName.hashCode())) * 0x1F;
        String name = this.name;
        int afterName = (afterGroupName + (name == null ? 0 : name.hashCode())) * 0x1F;
        Map nameI18n = this.nameI18n;
        int afterNameI18n = (afterName + (nameI18n == null ? 0 : nameI18n.hashCode())) * 0x1F;
        String codeValue = this.codeValue;
        // The three flags are folded in after codeValue, and isActive is the final term, added
        // without a further multiply by 31.
        return Boolean.hashCode(this.isActive) + ErrorLogger.hashBoolean(ErrorLogger.hashBoolean((afterNameI18n + (codeValue == null ? 0 : codeValue.hashCode())) * 0x1F, 0x1F, this.logoutFlag), 0x1F, this.seeded);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order, for example CodeDto(id=a, type=b, codeGroupId=null,
        // ..., isActive=true); the last flag and the closing parenthesis are handed to
        // finishWithBoolean together with the builder.
        return ErrorLogger.finishWithBoolean(new StringBuilder("CodeDto(id=").append(this.id).append(", type=").append(this.type).append(", codeGroupId=")
                .append(this.codeGroupId).append(", codeGroupCode=").append(this.codeGroupCode).append(", codeGroupName=").append(this.codeGroupName).append(", name=")
                .append(this.name).append(", nameI18n=").append(this.nameI18n).append(", codeValue=").append(this.codeValue).append(", logoutFlag=")
                .append(this.logoutFlag).append(", seeded=").append(this.seeded).append(", isActive="), this.isActive, ")");
    }
}
