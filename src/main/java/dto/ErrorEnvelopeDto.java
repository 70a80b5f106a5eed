/*
 * Wraps one optional ErrorDto, and bases equality, the hash and the text form only on that field.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ErrorEnvelopeDto$Companion;

@kotlinx.serialization.f
public final class ErrorEnvelopeDto {

	public static final ErrorEnvelopeDto$Companion Companion = new ErrorEnvelopeDto$Companion();
	public final ErrorDto error;

	// Bit 0 of seen tells whether error was present in the decoded input.
	public ErrorEnvelopeDto(int seen, ErrorDto error) {
		// A clear bit 0 forces error to null whatever was passed, so the field is set only when
		// the decoded input carried it.
		if ((seen & 1) == 0) {
			this.error = null;
		} else {
			this.error = error;
		}

	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ErrorEnvelopeDto)) {
			return false;
		} else {
			ErrorEnvelopeDto that = (ErrorEnvelopeDto)other;
			return v5.p_2.a(this.error, that.error);
		}
	}

	@Override
	public int hashCode() {
		ErrorDto value = this.error;
		// A null error hashes to 0.
		int hash = value == null ? 0 : value.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		return "ErrorEnvelopeDto(error=" + this.error + ")";
	}

}
