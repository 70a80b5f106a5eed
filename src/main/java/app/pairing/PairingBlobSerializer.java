/*
 * Converts PairingBlob to and from kotlinx.serialization formats through a 20-element descriptor.
 * The element indices 0 to 19 tie together the names in the static block, the childSerializers
 * array, the deserialize switch and the serialize guards. deserialize takes elements in whatever
 * order the decoder reports them, keeps each in a local and records in a bitmask which indices
 * arrived, then passes both to the PairingBlob constructor. serialize writes the first eight
 * elements every time and writes each later one only when output.v(descriptor) is true or the
 * value differs from its default. A new field has to be added at the same index in every one of
 * these places.
 */
package app.pairing;

import dto.Cadence;
import dto.CadenceSerializer;

import S5.b0_2;
import S5.d0_2;
import S5.p0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PairingBlobSerializer implements S5.C_2 {
   public static final PairingBlobSerializer INSTANCE = new PairingBlobSerializer();
   public static final int $stable;
   private static final Q5.g_2 descriptor;

   static {
      $stable = 8;
      // The count 20 must equal the number of names passed to m below, the size of the
      // childSerializers array and the highest index handled in deserialize and serialize plus
      // one. Names are given in index order, so mineId is 0 and fuelControlEnabled is 19.
      d0_2 serialDescriptor = new d0_2("io.fenrotec.cab.data.pairing.DataStorePairingStore.PairingBlob", INSTANCE, 20);
      serialDescriptor.m("mineId", false);
      serialDescriptor.m("mineName", false);
      serialDescriptor.m("equipmentId", false);
      serialDescriptor.m("equipmentTag", false);
      serialDescriptor.m("equipmentModelName", false);
      serialDescriptor.m("equipmentTypeId", false);
      serialDescriptor.m("companyId", false);
      serialDescriptor.m("companyName", false);
      // From equipmentTypeCode onward every name is passed with true instead of false. These are
      // the same indices that serialize may leave out when they hold a default.
      serialDescriptor.m("equipmentTypeCode", true);
      serialDescriptor.m("primaryOperationCodeIds", true);
      serialDescriptor.m("equipmentModelId", true);
      serialDescriptor.m("secondaryOperationCodeIds", true);
      serialDescriptor.m("paradaOperacionalCodeIds", true);
      serialDescriptor.m("mineTimezone", true);
      serialDescriptor.m("claimed", true);
      serialDescriptor.m("pairedAt", true);
      serialDescriptor.m("cadence", true);
      serialDescriptor.m("kioskExitPin", true);
      serialDescriptor.m("tenantId", true);
      serialDescriptor.m("fuelControlEnabled", true);
      descriptor = serialDescriptor;
   }

   private PairingBlobSerializer() {
   }

   @Override
   public final Q5.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array must follow descriptor order, because each slot is the serializer for the
      // element with that index. Slots 9, 11 and 12 reuse PairingBlob.childSerializers, and slots
      // 11, 16 and 17 are wrapped with getNullable so those elements accept null.
      KSerializer[] serializers = PairingBlob.childSerializers;
      p0_2 stringSerializer = p0_2.a;
      KSerializer[] result = new KSerializer[20];
      KSerializer primaryOperationCodeIdsSerializer = serializers[9];
      KSerializer secondaryOperationCodeIdsSerializer = BuiltinSerializersKt.getNullable(serializers[11]);
      KSerializer paradaOperacionalCodeIdsSerializer = serializers[12];
      KSerializer cadenceSerializer = BuiltinSerializersKt.getNullable(CadenceSerializer.INSTANCE);
      KSerializer kioskExitPinSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // S5.f.a fills the slots of claimed (14) and fuelControlEnabled (19), and p0_2.a fills every
      // plain String slot.
      S5.f booleanSerializer = S5.f.a;
      result[0] = stringSerializer;
      result[1] = stringSerializer;
      result[2] = stringSerializer;
      result[3] = stringSerializer;
      result[4] = stringSerializer;
      result[5] = stringSerializer;
      result[6] = stringSerializer;
      result[7] = stringSerializer;
      result[8] = stringSerializer;
      result[9] = primaryOperationCodeIdsSerializer;
      result[10] = stringSerializer;
      result[11] = secondaryOperationCodeIdsSerializer;
      result[12] = paradaOperacionalCodeIdsSerializer;
      result[13] = stringSerializer;
      result[14] = booleanSerializer;
      result[15] = stringSerializer;
      result[16] = cadenceSerializer;
      result[17] = kioskExitPinSerializer;
      result[18] = stringSerializer;
      result[19] = booleanSerializer;
      return result;
   }

   @Override
   public kotlinx.serialization.a_2[] typeParametersSerializers() {
      return b0_2.b;
   }

   @Override
   public final PairingBlob deserialize(R5.c_2 decoder) {
      Q5.g_2 descriptor = PairingBlobSerializer.descriptor;
      R5.a_2 input = decoder.c(descriptor);
      KSerializer[] serializers = PairingBlob.childSerializers;
      // reading stays 1 until the decoder reports index -1, so the loop accepts the elements in
      // any order and any subset of them. An index outside 0 to 19 throws U5.o_2 carrying that
      // index.
      int reading = 1;
      // one bit per element index that was present in the input
      int seen = 0;
      // Locals start at null or false, and an element missing from the input leaves its local at
      // that value. The bit for index k is 1 << k, so input holding only elements 0 to 7 gives
      // seen = 255, and adding claimed gives 255 | 16384 = 16639.
      boolean claimed = false;
      boolean fuelControlEnabled = false;
      List primaryOperationCodeIds = null;
      Cadence cadence = null;
      List paradaOperacionalCodeIds = null;
      List secondaryOperationCodeIds = null;
      String mineId = null;
      String mineName = null;
      String equipmentId = null;
      String equipmentTag = null;
      String equipmentModelName = null;
      String equipmentTypeId = null;
      String companyId = null;
      String kioskExitPin = null;
      String equipmentTypeCode = null;
      String equipmentModelId = null;
      String companyName = null;
      String mineTimezone = null;
      String pairedAt = null;
      String tenantId = null;

      while(reading != 0) {
         int index = input.C(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            mineId = input.u(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            mineName = input.u(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            equipmentId = input.u(descriptor, 2);
            seen |= 4;
            break;
         case 3:
            equipmentTag = input.u(descriptor, 3);
            seen |= 8;
            break;
         case 4:
            equipmentModelName = input.u(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            equipmentTypeId = input.u(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            companyId = input.u(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            companyName = input.u(descriptor, 7);
            seen |= 128;
            break;
         case 8:
            equipmentTypeCode = input.u(descriptor, 8);
            seen |= 256;
            break;
         case 9:
            primaryOperationCodeIds = (List)input.r(descriptor, 9, serializers[9], primaryOperationCodeIds);
            seen |= 512;
            break;
         case 10:
            equipmentModelId = input.u(descriptor, 10);
            seen |= 1024;
            break;
         case 11:
            secondaryOperationCodeIds = (List)input.d(descriptor, 11, serializers[11], secondaryOperationCodeIds);
            seen |= 2048;
            break;
         case 12:
            paradaOperacionalCodeIds = (List)input.r(descriptor, 12, serializers[12], paradaOperacionalCodeIds);
            seen |= 4096;
            break;
         case 13:
            mineTimezone = input.u(descriptor, 13);
            seen |= 8192;
            break;
         case 14:
            claimed = input.q(descriptor, 14);
            seen |= 16384;
            break;
         case 15:
            pairedAt = input.u(descriptor, 15);
            seen |= 32768;
            break;
         case 16:
            cadence = (Cadence)input.d(descriptor, 16, CadenceSerializer.INSTANCE, cadence);
            seen |= 65536;
            break;
         case 17:
            kioskExitPin = (String)input.d(descriptor, 17, p0_2.a, kioskExitPin);
            seen |= 131072;
            break;
         case 18:
            tenantId = input.u(descriptor, 18);
            seen |= 262144;
            break;
         case 19:
            fuelControlEnabled = input.q(descriptor, 19);
            seen |= 524288;
            break;
         default:
            throw new U5.o_2(index);
         }
      }

      input.b(descriptor);
      // seen is the first constructor argument, ahead of the 20 values in descriptor order.
      return new PairingBlob(seen, mineId, mineName, equipmentId, equipmentTag, equipmentModelName, equipmentTypeId, companyId, companyName, equipmentTypeCode, primaryOperationCodeIds, equipmentModelId, secondaryOperationCodeIds, paradaOperacionalCodeIds, mineTimezone, claimed, pairedAt, cadence, kioskExitPin, tenantId, fuelControlEnabled);
   }

   @Override
   public void serialize(R5.d_2 encoder, Object value) {
      serialize(encoder, (PairingBlob)value);
   }

   public final void serialize(R5.d_2 encoder, PairingBlob value) {
      Q5.g_2 descriptor = PairingBlobSerializer.descriptor;
      R5.b_2 output = encoder.c(descriptor);
      // Elements 0 to 7 are written without a guard, so they appear in every encoded blob.
      output.A(descriptor, 0, value.mineId);
      output.A(descriptor, 1, value.mineName);
      output.A(descriptor, 2, value.equipmentId);
      output.A(descriptor, 3, value.equipmentTag);
      output.A(descriptor, 4, value.equipmentModelName);
      output.A(descriptor, 5, value.equipmentTypeId);
      output.A(descriptor, 6, value.companyId);
      output.A(descriptor, 7, value.companyName);
      // Each later element is guarded the same way. It is written when output.v(descriptor) is
      // true, and otherwise only when the value differs from its default: "" for Strings, an empty
      // list for 9 and 12, null for 11, 16 and 17, and false for 14 and 19. For example, with v
      // false and tenantId "", element 18 is left out of the output.
      if(output.v(descriptor) || !Intrinsics.areEqual(value.equipmentTypeCode, "")) {
         output.A(descriptor, 8, value.equipmentTypeCode);
      }

      // areEqual against EmptyList matches any empty List, because list equality compares
      // elements. An empty ArrayList of codes is therefore skipped just like EmptyList.
      EmptyList emptyList = EmptyList.INSTANCE;
      KSerializer[] serializers = PairingBlob.childSerializers;
      if(output.v(descriptor) || !Intrinsics.areEqual(value.primaryOperationCodeIds, emptyList)) {
         output.y(descriptor, 9, serializers[9], value.primaryOperationCodeIds);
      }

      if(output.v(descriptor) || !Intrinsics.areEqual(value.equipmentModelId, "")) {
         output.A(descriptor, 10, value.equipmentModelId);
      }

      if(output.v(descriptor) || value.secondaryOperationCodeIds != null) {
         output.d(descriptor, 11, serializers[11], value.secondaryOperationCodeIds);
      }

      if(output.v(descriptor) || !Intrinsics.areEqual(value.paradaOperacionalCodeIds, emptyList)) {
         output.y(descriptor, 12, serializers[12], value.paradaOperacionalCodeIds);
      }

      if(output.v(descriptor) || !Intrinsics.areEqual(value.mineTimezone, "")) {
         output.A(descriptor, 13, value.mineTimezone);
      }

      if(output.v(descriptor) || value.claimed) {
         output.D(descriptor, 14, value.claimed);
      }

      if(output.v(descriptor) || !Intrinsics.areEqual(value.pairedAt, "")) {
         output.A(descriptor, 15, value.pairedAt);
      }

      if(output.v(descriptor) || value.cadence != null) {
         output.d(descriptor, 16, CadenceSerializer.INSTANCE, value.cadence);
      }

      if(output.v(descriptor) || value.kioskExitPin != null) {
         output.d(descriptor, 17, p0_2.a, value.kioskExitPin);
      }

      if(output.v(descriptor) || !Intrinsics.areEqual(value.tenantId, "")) {
         output.A(descriptor, 18, value.tenantId);
      }

      if(output.v(descriptor) || value.fuelControlEnabled) {
         output.D(descriptor, 19, value.fuelControlEnabled);
      }

      output.b(descriptor);
   }
}
