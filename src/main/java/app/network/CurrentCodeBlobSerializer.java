/*
 * Reads and writes CurrentCodeState as a two-element structure, with the server record at index 0
 * and the local record at index 1, both nullable. Decoding walks element indexes until -1, hands
 * each record to its own serializer and builds a presence mask that goes to the CurrentCodeState
 * constructor. Encoding writes the records in index order and skips a null one unless
 * composite.v(descriptor) returns true.
 */
package app.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CurrentCodeBlobSerializer implements S5.C_2
{
    public static final CurrentCodeBlobSerializer INSTANCE = new CurrentCodeBlobSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;
    
    static {
        $stable = 8;
        // The serial name and the element names server and local are part of the encoded form, so
        // earlier data decodes only while they stay unchanged; the index order 0 for server and 1
        // for local is relied on throughout this class.
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.repository.CurrentCodeBlob", INSTANCE, 2);
        pluginDescriptor.m("server", true);
        pluginDescriptor.m("local", true);
        descriptor = pluginDescriptor;
    }
    
    private CurrentCodeBlobSerializer() {
    }
    
    @Override
    public final CurrentCodeState deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        final Q5.g_2 descriptor = CurrentCodeBlobSerializer.descriptor;
        final R5.a_2 composite = decoder.c(descriptor);
        ServerRecord server = null;
        boolean reading = true;
        // Bit 1 marks server as seen and bit 2 marks local; an input holding only local yields 2,
        // and the mask reaches CurrentCodeState together with the two values.
        int seenMask = 0;
        LocalRecord local = null;
        while (reading) {
            final int index = composite.C(descriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                // The current server value is passed in as well, so a repeated index 0 is decoded
                // with the earlier value at hand.
                server = (ServerRecord)composite.d(descriptor, 0, ServerRecordSerializer.INSTANCE, server);
                seenMask |= 1;
            }
            else if (index == 1) {
                local = (LocalRecord)composite.d(descriptor, 1, LocalRecordSerializer.INSTANCE, local);
                seenMask |= 2;
            }
            else {
                // Any index other than -1, 0 or 1 aborts decoding with this exception.
                throw new U5.o_2(index);
            }
        }
        composite.b(descriptor);
        return new CurrentCodeState(seenMask, server, local);
    }
    
    public final void serialize(final R5.d_2 encoder, final CurrentCodeState currentCodeState) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", currentCodeState);
        final Q5.g_2 descriptor = CurrentCodeBlobSerializer.descriptor;
        final R5.b_2 composite = encoder.c(descriptor);
        final boolean encodeServer = composite.v(descriptor);
        final ServerRecord server = currentCodeState.server;
        // A non-null server is always written, while a null one is written only when
        // composite.v(descriptor) is true; local below follows the same rule.
        if (encodeServer || server != null) {
            composite.d(descriptor, 0, ServerRecordSerializer.INSTANCE, server);
        }
        final boolean encodeLocal = composite.v(descriptor);
        final LocalRecord local = currentCodeState.local;
        if (encodeLocal || local != null) {
            composite.d(descriptor, 1, LocalRecordSerializer.INSTANCE, local);
        }
        composite.b(descriptor);
    }
    
    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        serialize(encoder, (CurrentCodeState)value);
    }
    
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Both child serializers are nullable forms, matching server and local each being allowed
        // to be null.
        return new kotlinx.serialization.KSerializer[] { BuiltinSerializersKt.getNullable(ServerRecordSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LocalRecordSerializer.INSTANCE) };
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
