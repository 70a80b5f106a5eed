/*
 * A serializable fueling-step record with a required type, an optional codeKey, and bookedAsParada
 * and isExit flags that default to false. The bitmask constructor serves
 * FuelingRecordSerializer.deserialize and fills defaults for elements that never arrived. The
 * other two constructors build values in code, and the text output uses the FuelingContinuation
 * label.
 */
package fueling;

import io.fenrotec.cab.data.fuel.FuelingContinuation$Companion;

@kotlinx.serialization.Serializable
public final class FuelingRecord {
    public static final FuelingContinuation$Companion Companion = new FuelingContinuation$Companion();
    public final String type;
    public final String codeKey;
    public final boolean bookedAsParada;
    public final boolean isExit;

    public FuelingRecord(String type, int seen, String codeKey, boolean bookedAsParada, boolean isExit) {
        super();
        // Bit 1 (type) is the only required bit. Bits 2, 4 and 8 tell whether codeKey,
        // bookedAsParada and isExit were read. For example, seen 9 keeps type and isExit, sets
        // codeKey to null and sets bookedAsParada to false.
        if (1 == (seen & 1)) {
            this.type = type;
            if ((seen & 2) == 0) {
                this.codeKey = null;
            } else {
                this.codeKey = codeKey;
            }
            if ((seen & 4) == 0) {
                this.bookedAsParada = false;
            } else {
                this.bookedAsParada = bookedAsParada;
            }
            if ((seen & 8) == 0) {
                this.isExit = false;
            } else {
                this.isExit = isExit;
            }
        } else {
            S5.b0_2.j(seen, 1, FuelingRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * When bit 2 of mask is set, codeKey becomes null whatever was passed. bookedAsParada is
     * always false here. For example, mask 2 with codeKey "X" stores null.
     */
    public FuelingRecord(int mask, String type, String codeKey, boolean isExit) {
        this(type, (mask & 2) != 0 ? null : codeKey, false, isExit);
    }

    public FuelingRecord(String type, String codeKey, boolean bookedAsParada, boolean isExit) {
        super();
        this.type = type;
        this.codeKey = codeKey;
        this.bookedAsParada = bookedAsParada;
        this.isExit = isExit;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FuelingRecord) {
            if (!v5.p_2.a(this.type, ((FuelingRecord)obj).type)) {
                return false;
            }
            if (!v5.p_2.a(this.codeKey, ((FuelingRecord)obj).codeKey)) {
                return false;
            }
            if (this.bookedAsParada != ((FuelingRecord)obj).bookedAsParada) {
                return false;
            }
            if (this.isExit != ((FuelingRecord)obj).isExit) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        // A null codeKey contributes 0, so the optional field can be hashed safely.
        final int codeKeyHash = this.codeKey == null ? 0 : this.codeKey.hashCode();
        int partial = logging.ErrorLogger.hashBoolean((typeHash + codeKeyHash) * 31, 31, this.bookedAsParada);
        return Boolean.hashCode(this.isExit) + partial;
    }

    @Override // java.lang.Object
    public String toString() {
        return logging.ErrorLogger.finishWithBoolean(new StringBuilder("FuelingContinuation(type=").append(this.type).append(", codeKey=")
                .append(this.codeKey).append(", bookedAsParada=").append(this.bookedAsParada).append(", isExit="),
                this.isExit, ")");
    }
}
