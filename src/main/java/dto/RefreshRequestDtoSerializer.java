/*
 * Reads and writes RefreshRequestDto as refreshToken, a required string at index 0, and deviceId,
 * an optional nullable string at index 1. Decoding records the elements it sees in seenMask and
 * hands the mask to the RefreshRequestDto constructor. Encoding writes refreshToken on every call,
 * and writes deviceId only when it is non-null or compositeEncoder.v returns true.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RefreshRequestDtoSerializer implements S5.C_2 {
    public static final RefreshRequestDtoSerializer INSTANCE = new RefreshRequestDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.RefreshRequestDto", INSTANCE, 2);
        // false marks refreshToken as the one required element; deviceId is registered as optional
        // with true.
        pluginDescriptor.m("refreshToken", false);
        pluginDescriptor.m("deviceId", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (RefreshRequestDto) value);
    }

    @Override
    public final RefreshRequestDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = RefreshRequestDtoSerializer.descriptor;
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        boolean running = true;
        String refreshToken = null;
        int seenMask = 0;
        String deviceId = null;
        while(running) {
            int index = compositeDecoder.C(serialDescriptor);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // refreshToken is read with u and needs no cast, whereas deviceId below passes
                // S5.p0_2.a and its previous value and is cast to String.
                refreshToken = compositeDecoder.u(serialDescriptor, 0);
                seenMask |= 1;
            }
            else {
                if(index != 1) {
                    throw new U5.o_2(index);
                }
                deviceId = (String)compositeDecoder.d(serialDescriptor, 1, S5.p0_2.a, deviceId);
                seenMask |= 2;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // seenMask is passed on unchanged, so a payload without refreshToken reaches this call
        // with bit 0 clear.
        return new RefreshRequestDto(seenMask, refreshToken, deviceId);
    }

    public final void serialize(R5.d_2 encoder, RefreshRequestDto refreshRequestDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", refreshRequestDto);
        Q5.g_2 serialDescriptor = RefreshRequestDtoSerializer.descriptor;
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // refreshToken has no default to compare against, so it is written on every call.
        compositeEncoder.A(serialDescriptor, 0, refreshRequestDto.refreshToken);
        if(compositeEncoder.v(serialDescriptor) || refreshRequestDto.deviceId != null) {
            compositeEncoder.d(serialDescriptor, 1, S5.p0_2.a, refreshRequestDto.deviceId);
        }
        compositeEncoder.b(serialDescriptor);
    }

    private RefreshRequestDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        S5.p0_2 stringSerializer = S5.p0_2.a;
        // The order matches the descriptor: a plain string serializer for refreshToken and a
        // nullable one for deviceId.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
