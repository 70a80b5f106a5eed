/*
 * Holds eleven nullable fields: five strings followed by six nested objects. The constructor keeps
 * each argument only when its bit in seen is set, so absent elements become null. equals compares
 * the fields in declaration order and stops at the first difference. hashCode combines them with
 * the 31-multiplier scheme, and toString prints every field.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsDto$Companion;

@kotlinx.serialization.f
public final class ShiftIndicatorsDto {

	public static final ShiftIndicatorsDto$Companion Companion = new ShiftIndicatorsDto$Companion();
	public final String equipmentId;
	public final String equipmentTag;
	public final String equipmentType;
	public final String computedAt;
	public final String productionUnit;
	public final ShiftDto shift;
	public final CyclesDto cycles;
	public final ShiftIndicatorsProductionDto production;
	public final TonnesDto tonnes;
	public final ShiftIndicatorsUtilizationDto utilization;
	public final AvailabilityDto availability;

	// Each bit of seen marks a field that was present in the decoded input; missing fields stay null.
	public ShiftIndicatorsDto(int seen, String equipmentId, String equipmentTag, String equipmentType, String computedAt, String productionUnit, ShiftDto shift, CyclesDto cycles, ShiftIndicatorsProductionDto production, TonnesDto tonnes, ShiftIndicatorsUtilizationDto utilization, AvailabilityDto availability) {
		// Bit values run 1, 2, 4 and so on up to 1024, in field order. For example, seen = 5 keeps
		// equipmentId and equipmentType and nulls the other nine, while seen = 2047 keeps all
		// eleven arguments.
		if ((seen & 1) == 0) {
			this.equipmentId = null;
		} else {
			this.equipmentId = equipmentId;
		}

		if ((seen & 2) == 0) {
			this.equipmentTag = null;
		} else {
			this.equipmentTag = equipmentTag;
		}

		if ((seen & 4) == 0) {
			this.equipmentType = null;
		} else {
			this.equipmentType = equipmentType;
		}

		if ((seen & 8) == 0) {
			this.computedAt = null;
		} else {
			this.computedAt = computedAt;
		}

		if ((seen & 16) == 0) {
			this.productionUnit = null;
		} else {
			this.productionUnit = productionUnit;
		}

		// From bit 32 onward the fields are nested objects, and the same rule applies: a supplied
		// object whose bit is clear is discarded.
		if ((seen & 32) == 0) {
			this.shift = null;
		} else {
			this.shift = shift;
		}

		if ((seen & 64) == 0) {
			this.cycles = null;
		} else {
			this.cycles = cycles;
		}

		if ((seen & 128) == 0) {
			this.production = null;
		} else {
			this.production = production;
		}

		if ((seen & 256) == 0) {
			this.tonnes = null;
		} else {
			this.tonnes = tonnes;
		}

		if ((seen & 512) == 0) {
			this.utilization = null;
		} else {
			this.utilization = utilization;
		}

		if ((seen & 1024) == 0) {
			this.availability = null;
		} else {
			this.availability = availability;
		}

	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShiftIndicatorsDto)) {
			return false;
		} else {
			ShiftIndicatorsDto that = (ShiftIndicatorsDto)other;
			// Fields are checked in declaration order, and the method returns false at the first
			// pair that differs, so later fields are not compared once an earlier one differs.
			if (!v5.p_2.a(this.equipmentId, that.equipmentId)) {
				return false;
			} else if (!v5.p_2.a(this.equipmentTag, that.equipmentTag)) {
				return false;
			} else if (!v5.p_2.a(this.equipmentType, that.equipmentType)) {
				return false;
			} else if (!v5.p_2.a(this.computedAt, that.computedAt)) {
				return false;
			} else if (!v5.p_2.a(this.productionUnit, that.productionUnit)) {
				return false;
			} else if (!v5.p_2.a(this.shift, that.shift)) {
				return false;
			} else if (!v5.p_2.a(this.cycles, that.cycles)) {
				return false;
			} else if (!v5.p_2.a(this.production, that.production)) {
				return false;
			} else if (!v5.p_2.a(this.tonnes, that.tonnes)) {
				return false;
			} else if (!v5.p_2.a(this.utilization, that.utilization)) {
				return false;
			} else {
				return v5.p_2.a(this.availability, that.availability);
			}
		}
	}

	@Override
	public int hashCode() {
		String text = this.equipmentId;
		// hash starts at 0 and is reused as the availability term, so a null availability adds 0
		// in the last slot.
		int hash = 0;
		int equipmentIdHash;
		if (text == null) {
			equipmentIdHash = 0;
		} else {
			equipmentIdHash = text.hashCode();
		}

		text = this.equipmentTag;
		int equipmentTagHash;
		if (text == null) {
			equipmentTagHash = 0;
		} else {
			equipmentTagHash = text.hashCode();
		}

		text = this.equipmentType;
		int equipmentTypeHash;
		if (text == null) {
			equipmentTypeHash = 0;
		} else {
			equipmentTypeHash = text.hashCode();
		}

		text = this.computedAt;
		int computedAtHash;
		if (text == null) {
			computedAtHash = 0;
		} else {
			computedAtHash = text.hashCode();
		}

		text = this.productionUnit;
		int productionUnitHash;
		if (text == null) {
			productionUnitHash = 0;
		} else {
			productionUnitHash = text.hashCode();
		}

		// Nested objects contribute their own hashCode, so this result depends on how those types
		// hash.
		ShiftDto shiftValue = this.shift;
		int shiftHash;
		if (shiftValue == null) {
			shiftHash = 0;
		} else {
			shiftHash = shiftValue.hashCode();
		}

		CyclesDto cyclesValue = this.cycles;
		int cyclesHash;
		if (cyclesValue == null) {
			cyclesHash = 0;
		} else {
			cyclesHash = cyclesValue.hashCode();
		}

		ShiftIndicatorsProductionDto productionValue = this.production;
		int productionHash;
		if (productionValue == null) {
			productionHash = 0;
		} else {
			productionHash = productionValue.hashCode();
		}

		TonnesDto tonnesValue = this.tonnes;
		int tonnesHash;
		if (tonnesValue == null) {
			tonnesHash = 0;
		} else {
			tonnesHash = tonnesValue.hashCode();
		}

		ShiftIndicatorsUtilizationDto utilizationValue = this.utilization;
		int utilizationHash;
		if (utilizationValue == null) {
			utilizationHash = 0;
		} else {
			utilizationHash = utilizationValue.hashCode();
		}

		AvailabilityDto availabilityValue = this.availability;
		if (availabilityValue != null) {
			hash = availabilityValue.hashCode();
		}

		// Each step multiplies the running value by 31 and adds the next field's hash, using int
		// arithmetic that wraps on overflow. With every field null the result is 0. With only
		// equipmentId set, to a string of hash h, the result is h times 31 to the tenth power,
		// wrapped to 32 bits.
		hash = (((((((((equipmentIdHash * 31 + equipmentTagHash) * 31 + equipmentTypeHash) * 31 + computedAtHash) * 31 + productionUnitHash) * 31 + shiftHash) * 31 + cyclesHash) * 31 + productionHash) * 31 + tonnesHash) * 31 + utilizationHash) * 31 + hash;
		return hash;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, because string concatenation renders a null
		// reference that way.
		return "ShiftIndicatorsDto(equipmentId=" + this.equipmentId + ", equipmentTag=" + this.equipmentTag + ", equipmentType=" + this.equipmentType + ", computedAt=" + this.computedAt + ", productionUnit=" + this.productionUnit + ", shift=" + this.shift + ", cycles=" + this.cycles + ", production=" + this.production + ", tonnes=" + this.tonnes + ", utilization=" + this.utilization + ", availability=" + this.availability + ")";
	}

}
