/*
 * Converts ResponseInfo values to and from a serial form of ten elements, whose order is fixed by
 * the descriptor built in the static block. deserialize reads element indices from the composite
 * decoder, keeps each value in a local and sets bit 1 << index in seenMask. It then passes the
 * mask to the ResponseInfo constructor, which turns every unseen element into null, or false for
 * logout. serialize writes the elements in the same index order but skips any that still holds
 * that default, unless compositeEncoder.v(descriptor) returns true. childSerializers must list one
 * serializer per index, in that same order.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EquipmentCurrentCodeEntryDtoSerializer implements S5.C_2 {
    public static final EquipmentCurrentCodeEntryDtoSerializer INSTANCE = new EquipmentCurrentCodeEntryDtoSerializer();
    public static final int $stable;
    /**
     * Element indices 0 to 9 in this descriptor are the case labels in deserialize, the positions
     * in serialize and the slots in childSerializers, so reordering the m calls below changes the
     * meaning of all three.
     */
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentCurrentCodeEntryDto", INSTANCE, 10);
        // Every element is registered with true, and every ResponseInfo field has a default (null,
        // or false for logout), so none is required.
        pluginDescriptor.m("codeId", true);
        pluginDescriptor.m("codeValue", true);
        pluginDescriptor.m("codeName", true);
        pluginDescriptor.m("codeType", true);
        pluginDescriptor.m("codeGroup", true);
        pluginDescriptor.m("codeGroupCode", true);
        pluginDescriptor.m("logout", true);
        pluginDescriptor.m("occurredAt", true);
        pluginDescriptor.m("operatorId", true);
        pluginDescriptor.m("codeStartedAt", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridge for untyped callers: the cast makes a value of any other class fail with
        // ClassCastException before anything is written.
        serialize(encoder, (ResponseInfo) value);
    }

    @Override
    public final ResponseInfo deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = EquipmentCurrentCodeEntryDtoSerializer.descriptor;
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // The locals start at the same defaults the ResponseInfo constructor gives unseen
        // elements, so an element that never arrives ends up null or false either way.
        String codeStartedAt = null;
        String codeId = null;
        String codeValue = null;
        String codeName = null;
        String codeType = null;
        String codeGroup = null;
        String codeGroupCode = null;
        String occurredAt = null;
        String operatorId = null;
        boolean running = true;
        // Bit i records that element i was read; for example, input carrying only codeId and
        // logout yields 1 | 0x40 = 0x41.
        int seenMask = 0;
        boolean logout = false;
        while(running) {
            int index = compositeDecoder.C(serialDescriptor);
            switch(index) {
                // An index of -1 ends the loop, and control falls through to the b call after it.
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    codeId = (String)compositeDecoder.d(serialDescriptor, 0, S5.p0_2.a, codeId);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    codeValue = (String)compositeDecoder.d(serialDescriptor, 1, S5.p0_2.a, codeValue);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    codeName = (String)compositeDecoder.d(serialDescriptor, 2, S5.p0_2.a, codeName);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    codeType = (String)compositeDecoder.d(serialDescriptor, 3, S5.p0_2.a, codeType);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    codeGroup = (String)compositeDecoder.d(serialDescriptor, 4, S5.p0_2.a, codeGroup);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    codeGroupCode = (String)compositeDecoder.d(serialDescriptor, 5, S5.p0_2.a, codeGroupCode);
                    seenMask |= 0x20;
                    continue;
                }
                case 6: {
                    // logout is the only boolean element and is read with q, not the
                    // nullable-string call used at every other index.
                    logout = compositeDecoder.q(serialDescriptor, 6);
                    seenMask |= 0x40;
                    continue;
                }
                case 7: {
                    occurredAt = (String)compositeDecoder.d(serialDescriptor, 7, S5.p0_2.a, occurredAt);
                    seenMask |= 0x80;
                    continue;
                }
                case 8: {
                    operatorId = (String)compositeDecoder.d(serialDescriptor, 8, S5.p0_2.a, operatorId);
                    seenMask |= 0x100;
                    continue;
                }
                case 9: {
                    codeStartedAt = (String)compositeDecoder.d(serialDescriptor, 9, S5.p0_2.a, codeStartedAt);
                    seenMask |= 0x200;
                    continue;
                }
                // Any index other than -1 or 0 to 9 aborts decoding with U5.o_2 carrying that
                // index, so an element added to the descriptor needs its own case here.
                default: {
                    throw new U5.o_2(index);
                }
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Arguments follow the constructor signature, with seenMask first and the remaining values
        // in element order.
        return new ResponseInfo(seenMask, codeId, codeValue, codeName, codeType, codeGroup, codeGroupCode, logout, occurredAt, operatorId, codeStartedAt);
    }

    public final void serialize(R5.d_2 encoder, ResponseInfo responseInfo) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", responseInfo);
        Q5.g_2 serialDescriptor = EquipmentCurrentCodeEntryDtoSerializer.descriptor;
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        S5.p0_2 stringSerializer = S5.p0_2.a;
        // v is queried once here for codeId and again before each later element; when it is false,
        // an element that still equals its default is skipped.
        boolean shouldEncode = compositeEncoder.v(serialDescriptor);
        String codeId = responseInfo.codeId;
        if(shouldEncode || codeId != null) {
            compositeEncoder.d(serialDescriptor, 0, stringSerializer, codeId);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeValue != null) {
            compositeEncoder.d(serialDescriptor, 1, stringSerializer, responseInfo.codeValue);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeName != null) {
            compositeEncoder.d(serialDescriptor, 2, stringSerializer, responseInfo.codeName);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeType != null) {
            compositeEncoder.d(serialDescriptor, 3, stringSerializer, responseInfo.codeType);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeGroup != null) {
            compositeEncoder.d(serialDescriptor, 4, stringSerializer, responseInfo.codeGroup);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeGroupCode != null) {
            compositeEncoder.d(serialDescriptor, 5, stringSerializer, responseInfo.codeGroupCode);
        }
        // logout is checked against its default false rather than null, so true is written and
        // false is left out unless v returns true.
        if(compositeEncoder.v(serialDescriptor) || responseInfo.logout) {
            compositeEncoder.D(serialDescriptor, 6, responseInfo.logout);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.occurredAt != null) {
            compositeEncoder.d(serialDescriptor, 7, stringSerializer, responseInfo.occurredAt);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.operatorId != null) {
            compositeEncoder.d(serialDescriptor, 8, stringSerializer, responseInfo.operatorId);
        }
        if(compositeEncoder.v(serialDescriptor) || responseInfo.codeStartedAt != null) {
            compositeEncoder.d(serialDescriptor, 9, stringSerializer, responseInfo.codeStartedAt);
        }
        compositeEncoder.b(serialDescriptor);
    }

    private EquipmentCurrentCodeEntryDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        S5.p0_2 stringSerializer = S5.p0_2.a;
        KSerializer codeIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeValueSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeTypeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeGroupSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeGroupCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer occurredAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer operatorIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeStartedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // S5.f.a fills slot 6 for the boolean logout; the other nine slots are nullable string
        // serializers because those fields may be null, and the array order must match the
        // descriptor indices.
        return new KSerializer[]{codeIdSerializer, codeValueSerializer, codeNameSerializer, codeTypeSerializer, codeGroupSerializer, codeGroupCodeSerializer, S5.f.a, occurredAtSerializer, operatorIdSerializer, codeStartedAtSerializer};
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // ResponseInfo declares no type parameters, and this returns S5.b0_2.b for every call.
        return S5.b0_2.b;
    }
}
