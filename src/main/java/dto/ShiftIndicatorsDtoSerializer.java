/*
 * Converts ShiftIndicatorsDto to and from a structured encoding with eleven positions, all flagged
 * true in the descriptor built in the static block. deserialize gathers each element it meets into
 * an untyped local and records it in a bitmask, then casts the locals only when calling the
 * eleven-argument constructor, which nulls any field whose bit is clear. serialize writes each
 * position under the same guard. It sends the five string positions to one shared serializer and
 * the six nested positions to their own serializer singletons. Positions 0 to 10 are shared by the
 * descriptor, childSerializers, deserialize and serialize.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShiftIndicatorsDtoSerializer implements S5.C_2 {

	public static final ShiftIndicatorsDtoSerializer INSTANCE;
	public static final int $stable = 8;
	private static final Q5.g_2 descriptor;

	private ShiftIndicatorsDtoSerializer() {
	}

	@Override
	public kotlinx.serialization.KSerializer[] childSerializers() {
		S5.p0_2 stringSerializer = S5.p0_2.a;
		// Every slot is wrapped as nullable because each field may be absent. The order must
		// follow element indices; for example, slot 6 holds the cycles serializer that is used at
		// index 6 in both directions.
		return new kotlinx.serialization.KSerializer[]{
			BuiltinSerializersKt.getNullable(stringSerializer),
			BuiltinSerializersKt.getNullable(stringSerializer),
			BuiltinSerializersKt.getNullable(stringSerializer),
			BuiltinSerializersKt.getNullable(stringSerializer),
			BuiltinSerializersKt.getNullable(stringSerializer),
			BuiltinSerializersKt.getNullable(ShiftIndicatorsShiftDtoSerializer.INSTANCE),
			BuiltinSerializersKt.getNullable(CyclesSerializer.INSTANCE),
			BuiltinSerializersKt.getNullable(ShiftIndicatorsProductionDtoSerializer.INSTANCE),
			BuiltinSerializersKt.getNullable(ShiftIndicatorsTonnesDtoSerializer.INSTANCE),
			BuiltinSerializersKt.getNullable(ShiftIndicatorsUtilizationDtoSerializer.INSTANCE),
			BuiltinSerializersKt.getNullable(AvailabilitySerializer.INSTANCE)
		};
	}

	@Override
	public Q5.g_2 getDescriptor() {
		return descriptor;
	}

	@Override
	public ShiftIndicatorsDto deserialize(R5.c_2 decoder) {
		v5.p_2.f("decoder", decoder);
		Q5.g_2 desc = getDescriptor();
		R5.a_2 inputcls = decoder.c(desc);
		// The locals are typed Object so each read result can be stored without a cast; the casts
		// happen once, at construction.
		Object equipmentId = null;
		Object equipmentTag = null;
		Object equipmentType = null;
		Object computedAt = null;
		Object productionUnit = null;
		Object shift = null;
		Object cycles = null;
		Object production = null;
		Object tonnes = null;
		Object utilization = null;
		Object availability = null;
		int seen = 0;
		boolean reading = true;

		// Each pass handles one index and sets the bit 1 << index, so reading shift and tonnes
		// gives seen = 32 | 256 = 288. -1 ends the loop, and an index above 10 throws before
		// anything is built.
		while(reading) {
			int index = inputcls.C(desc);
			int updatedSeen;
			switch(index) {
				case -1:
					reading = false;
					continue;
				case 0:
					equipmentId = inputcls.d(desc, 0, S5.p0_2.a, equipmentId);
					updatedSeen = seen | 1;
					break;
				case 1:
					equipmentTag = inputcls.d(desc, 1, S5.p0_2.a, equipmentTag);
					updatedSeen = seen | 2;
					break;
				case 2:
					equipmentType = inputcls.d(desc, 2, S5.p0_2.a, equipmentType);
					updatedSeen = seen | 4;
					break;
				case 3:
					computedAt = inputcls.d(desc, 3, S5.p0_2.a, computedAt);
					updatedSeen = seen | 8;
					break;
				case 4:
					productionUnit = inputcls.d(desc, 4, S5.p0_2.a, productionUnit);
					updatedSeen = seen | 16;
					break;
				case 5:
					shift = inputcls.d(desc, 5, ShiftIndicatorsShiftDtoSerializer.INSTANCE, shift);
					updatedSeen = seen | 32;
					break;
				case 6:
					cycles = inputcls.d(desc, 6, CyclesSerializer.INSTANCE, cycles);
					updatedSeen = seen | 64;
					break;
				case 7:
					production = inputcls.d(desc, 7, ShiftIndicatorsProductionDtoSerializer.INSTANCE, production);
					updatedSeen = seen | 128;
					break;
				case 8:
					tonnes = inputcls.d(desc, 8, ShiftIndicatorsTonnesDtoSerializer.INSTANCE, tonnes);
					updatedSeen = seen | 256;
					break;
				case 9:
					utilization = inputcls.d(desc, 9, ShiftIndicatorsUtilizationDtoSerializer.INSTANCE, utilization);
					updatedSeen = seen | 512;
					break;
				case 10:
					availability = inputcls.d(desc, 10, AvailabilitySerializer.INSTANCE, availability);
					updatedSeen = seen | 1024;
					break;
				default:
					throw new U5.o_2(index);
			}

			seen = updatedSeen;
		}

		inputcls.b(desc);
		// seen is passed first so the constructor can drop any argument whose element was not
		// read.
		return new ShiftIndicatorsDto(seen, (String)equipmentId, (String)equipmentTag, (String)equipmentType, (String)computedAt, (String)productionUnit, (ShiftDto)shift, (CyclesDto)cycles, (ShiftIndicatorsProductionDto)production, (TonnesDto)tonnes, (ShiftIndicatorsUtilizationDto)utilization, (AvailabilityDto)availability);
	}

	@Override
	public void serialize(R5.d_2 encoder, Object value) {
		serialize(encoder, (ShiftIndicatorsDto)value);
	}

	public void serialize(R5.d_2 encoder, ShiftIndicatorsDto value) {
		v5.p_2.f("encoder", encoder);
		v5.p_2.f("value", value);
		Q5.g_2 desc = getDescriptor();
		R5.b_2 output = encoder.c(desc);
		// Optional fields are written when set or when the format asks for default values.
		if (output.v(desc) || value.equipmentId != null) {
			output.d(desc, 0, S5.p0_2.a, value.equipmentId);
		}
		if (output.v(desc) || value.equipmentTag != null) {
			output.d(desc, 1, S5.p0_2.a, value.equipmentTag);
		}
		if (output.v(desc) || value.equipmentType != null) {
			output.d(desc, 2, S5.p0_2.a, value.equipmentType);
		}
		if (output.v(desc) || value.computedAt != null) {
			output.d(desc, 3, S5.p0_2.a, value.computedAt);
		}
		if (output.v(desc) || value.productionUnit != null) {
			output.d(desc, 4, S5.p0_2.a, value.productionUnit);
		}
		// The six nested positions use the same serializer singletons as deserialize and
		// childSerializers, so changing one of them means changing all three places.
		if (output.v(desc) || value.shift != null) {
			output.d(desc, 5, ShiftIndicatorsShiftDtoSerializer.INSTANCE, value.shift);
		}
		if (output.v(desc) || value.cycles != null) {
			output.d(desc, 6, CyclesSerializer.INSTANCE, value.cycles);
		}
		if (output.v(desc) || value.production != null) {
			output.d(desc, 7, ShiftIndicatorsProductionDtoSerializer.INSTANCE, value.production);
		}
		if (output.v(desc) || value.tonnes != null) {
			output.d(desc, 8, ShiftIndicatorsTonnesDtoSerializer.INSTANCE, value.tonnes);
		}
		if (output.v(desc) || value.utilization != null) {
			output.d(desc, 9, ShiftIndicatorsUtilizationDtoSerializer.INSTANCE, value.utilization);
		}
		if (output.v(desc) || value.availability != null) {
			output.d(desc, 10, AvailabilitySerializer.INSTANCE, value.availability);
		}
		// When every field is null and output.v(desc) is false, no element is written before this
		// call.
		output.b(desc);
	}

	@Override
	public kotlinx.serialization.a_2[] typeParametersSerializers() {
		return (kotlinx.serialization.a_2[])S5.b0_2.b;
	}

	static {
		ShiftIndicatorsDtoSerializer instance = new ShiftIndicatorsDtoSerializer();
		INSTANCE = instance;
		// The count 11 equals the number of names registered below, which appear in the same order
		// as the constructor's field arguments.
		S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsDto", (S5.C_2)instance, 11);
		serialDescriptor.m("equipmentId", true);
		serialDescriptor.m("equipmentTag", true);
		serialDescriptor.m("equipmentType", true);
		serialDescriptor.m("computedAt", true);
		serialDescriptor.m("productionUnit", true);
		serialDescriptor.m("shift", true);
		serialDescriptor.m("cycles", true);
		serialDescriptor.m("production", true);
		serialDescriptor.m("tonnes", true);
		serialDescriptor.m("utilization", true);
		serialDescriptor.m("availability", true);
		descriptor = (Q5.g_2)serialDescriptor;
	}
}
