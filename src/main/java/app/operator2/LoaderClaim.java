/*
 * Holds a claimed loader's equipment id, cycle config id, tag, material and first destination. Any
 * field may be null, and EMPTY is the claim with all five null.
 */
package app.operator2;

public final class LoaderClaim {
    /**
     * A shared all-null instance. Because equals compares values, any claim built from five nulls
     * equals EMPTY.
     */
    public static final LoaderClaim EMPTY = new LoaderClaim((String) null, (String) null, (String) null, (String) null, (String) null);
    public final String cycleConfigId;
    public final String firstDestination;
    public final String loaderEquipmentId;
    public final String loaderTag;
    public final String material;

    /**
     * Unlike LoaderCandidate, no argument passes through v5.p_2.f, so any field may be stored as
     * null.
     */
    public LoaderClaim(String loaderEquipmentId, String cycleConfigId, String loaderTag, String material, String firstDestination) {
        this.loaderEquipmentId = loaderEquipmentId;
        this.cycleConfigId = cycleConfigId;
        this.loaderTag = loaderTag;
        this.material = material;
        this.firstDestination = firstDestination;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderClaim)) {
            return false;
        }
        LoaderClaim loaderClaim = (LoaderClaim) obj;
        if (!v5.p_2.a(this.loaderEquipmentId, loaderClaim.loaderEquipmentId) || !v5.p_2.a(this.cycleConfigId, loaderClaim.cycleConfigId) || !v5.p_2.a(this.loaderTag, loaderClaim.loaderTag) || !v5.p_2.a(this.material, loaderClaim.material) || !v5.p_2.a(this.firstDestination, loaderClaim.firstDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field is null-tolerant: each adds its String hash or 0, and the running value is
        // multiplied by 31 before the next. Example: EMPTY hashes to 0, since all five terms are
        // 0.
        String str = this.loaderEquipmentId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.cycleConfigId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.loaderTag;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.material;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firstDestination;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoaderClaim(loaderEquipmentId=");
        sb.append(this.loaderEquipmentId);
        sb.append(", cycleConfigId=");
        sb.append(this.cycleConfigId);
        sb.append(", loaderTag=");
        sb.append(this.loaderTag);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", firstDestination=");
        // firstDestination and the closing parenthesis are appended together through
        // ErrorLogger.finishWithString.
        return logging.ErrorLogger.finishWithString(sb, this.firstDestination, ")");
    }
}
