/*
 * Converts LocalRecord to and from a four-element structure: equipmentId, token and occurredAtMs
 * at indexes 0 to 2, and the nullable operatorId at index 3. Decoding gathers values and a
 * presence mask and leaves the required-field check to LocalRecord's mask constructor. Encoding
 * always writes the first three fields and writes operatorId only under a condition.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LocalRecordSerializer implements S5.C_2 {
    public static final LocalRecordSerializer INSTANCE = new LocalRecordSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        // The serial name is the fully qualified name in the io.fenrotec package, not this package,
        // so stored data keeps decoding only while this string is unchanged.
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.repository.LocalRecord", INSTANCE, 4);
        // The first three elements are registered with false and operatorId with true; the mask
        // bits in deserialize follow this same index order.
        pluginDescriptor.m("equipmentId", false);
        pluginDescriptor.m("token", false);
        pluginDescriptor.m("occurredAtMs", false);
        pluginDescriptor.m("operatorId", true);
        descriptor = pluginDescriptor;
    }

    private LocalRecordSerializer() {
    }

    @Override
    public final LocalRecord deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 descriptor = LocalRecordSerializer.descriptor;
        R5.a_2 composite = decoder.c(descriptor);
        // Indexes 0 to 3 set bits 1, 2, 4 and 8. A payload with the three required fields and no
        // operatorId yields 7, which passes LocalRecord's check and leaves operatorId null.
        int seenMask = 0;
        String equipmentId = null;
        String token = null;
        String operatorId = null;
        // The 0 is only a starting value: a record that lacks occurredAtMs fails the mask check
        // instead of keeping it.
        long occurredAtMs = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.C(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    equipmentId = composite.u(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    token = composite.u(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    occurredAtMs = composite.D(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    // operatorId goes through composite.d with S5.p0_2.a and its previous value,
                    // while the two required strings are read with composite.u.
                    operatorId = (String) composite.d(descriptor, 3, S5.p0_2.a, operatorId);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // Any index outside -1 to 3 aborts decoding with this exception.
                    throw new U5.o_2(index);
                }
            }
        }
        composite.b(descriptor);
        return new LocalRecord(seenMask, equipmentId, token, occurredAtMs, operatorId);
    }

    public final void serialize(R5.d_2 encoder, LocalRecord localRecord) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", localRecord);
        Q5.g_2 descriptor = LocalRecordSerializer.descriptor;
        R5.b_2 composite = encoder.c(descriptor);
        // The three required fields are written unconditionally and in index order.
        composite.A(descriptor, 0, localRecord.equipmentId);
        composite.A(descriptor, 1, localRecord.token);
        composite.m(descriptor, 2, localRecord.occurredAtMs);
        boolean encodeDefaults = composite.v(descriptor);
        String operatorId = localRecord.operatorId;
        // A null operatorId is left out unless composite.v(descriptor) is true, so decoding that
        // output sets no bit 8 and yields null again.
        if (encodeDefaults || operatorId != null) {
            composite.d(descriptor, 3, S5.p0_2.a, operatorId);
        }
        composite.b(descriptor);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (LocalRecord) value);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Child serializers line up with the element indexes: S5.p0_2.a for the two strings,
        // S5.O_2.a at the long's index 2, and the nullable form of S5.p0_2.a for operatorId.
        S5.p0_2 a = S5.p0_2.a;
        kotlinx.serialization.KSerializer nullableString = BuiltinSerializersKt.getNullable(a);
        return new kotlinx.serialization.KSerializer[] {
                a, a, S5.O_2.a, nullableString
        };
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
