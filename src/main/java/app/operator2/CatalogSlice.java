/*
 * Bundles five catalog collections (codes, primary ops, model secondary ops, parada ops and a map
 * of seeded names) into one value held in final fields. Equality, hashing and printing cover all
 * five in that order.
 */
package app.operator2;

import java.util.LinkedHashMap;
import java.util.List;

public final class CatalogSlice {
    public final List codes;
    public final List modelSecondaryOps;
    public final List paradaOps;
    public final List primaryOps;
    public final LinkedHashMap seededNames;

    /**
     * Only codes, primaryOps and paradaOps pass through v5.p_2.f; modelSecondaryOps and
     * seededNames do not. The lists and map are stored as given, not copied.
     */
    public CatalogSlice(List codes, List primaryOps, List modelSecondaryOps, List paradaOps, LinkedHashMap seededNames) {
        v5.p_2.f("codes", codes);
        v5.p_2.f("primaryOps", primaryOps);
        v5.p_2.f("paradaOps", paradaOps);
        this.codes = codes;
        this.primaryOps = primaryOps;
        this.modelSecondaryOps = modelSecondaryOps;
        this.paradaOps = paradaOps;
        this.seededNames = seededNames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSlice)) {
            return false;
        }
        CatalogSlice catalogSlice = (CatalogSlice) obj;
        // seededNames is compared by calling its own equals, so this object's map must be non-null
        // here; the four lists go through v5.p_2.a instead.
        if (!v5.p_2.a(this.codes, catalogSlice.codes) || !v5.p_2.a(this.primaryOps, catalogSlice.primaryOps) || !v5.p_2.a(this.modelSecondaryOps, catalogSlice.modelSecondaryOps) || !v5.p_2.a(this.paradaOps, catalogSlice.paradaOps) || !this.seededNames.equals(catalogSlice.seededNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds codes, primaryOps, modelSecondaryOps and paradaOps with factor 31 through
        // ErrorLogger.hashList. A null modelSecondaryOps adds 0, and seededNames is added last
        // with no further multiply.
        int f = logging.ErrorLogger.hashList(this.codes.hashCode() * 31, 31, this.primaryOps);
        List list = this.modelSecondaryOps;
        return this.seededNames.hashCode() + logging.ErrorLogger.hashList((f + (list == null ? 0 : list.hashCode())) * 31, 31, this.paradaOps);
    }

    @Override
    public String toString() {
        return "CatalogSlice(codes=" + this.codes + ", primaryOps=" + this.primaryOps + ", modelSecondaryOps=" + this.modelSecondaryOps + ", paradaOps=" + this.paradaOps + ", seededNames=" + this.seededNames + ")";
    }
}
