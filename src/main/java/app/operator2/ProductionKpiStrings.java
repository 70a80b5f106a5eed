/*
 * Holds three int values, label, unit suffix and meta format, with equality over all three. The
 * hash and the string form hand their last step to ErrorLogger helpers. Both keep the field order
 * label, unitSuffix, metaFormat.
 */
package app.operator2;

import logging.ErrorLogger;

public final class ProductionKpiStrings {
    public final int label;
    public final int unitSuffix;
    public final int metaFormat;
    
    public ProductionKpiStrings(int intLabel, int intSuffix, int intFormat) {
        this.label = intLabel;
        this.unitSuffix = intSuffix;
        this.metaFormat = intFormat;
    }
    
    @Override
    public final boolean equals(Object numObj) {
        if (this == numObj) {
            return true;
        }
        if (!(numObj instanceof ProductionKpiStrings)) {
            return false;
        }
        ProductionKpiStrings other = (ProductionKpiStrings) numObj;
        // All three fields must match, so two instances that differ only in metaFormat are
        // unequal.
        return this.label == other.label && this.unitSuffix == other.unitSuffix
                && this.metaFormat == other.metaFormat;
    }
    
    @Override
    public final int hashCode() {
        // The hash of label is multiplied by 31 and combined with unitSuffix by
        // ErrorLogger.hashInt using 31. The hash of metaFormat is then added, so the fields take
        // part in a fixed order.
        return Integer.hashCode(this.metaFormat) + ErrorLogger.hashInt(this.unitSuffix, Integer.hashCode(this.label) *
                31, 31);
    }
    
    @Override
    public final String toString() {
        StringBuilder textBuilder = new StringBuilder("ProductionKpiStrings(label=");
        textBuilder.append(this.label);
        textBuilder.append(", unitSuffix=");
        textBuilder.append(this.unitSuffix);
        textBuilder.append(", metaFormat=");
        
        // The part after "metaFormat=" is written by ErrorLogger.finishWithInt from metaFormat and
        // ")". For example, fields 1, 2 and 3 first give "ProductionKpiStrings(label=1,
        // unitSuffix=2, metaFormat=".
        String finalString = ErrorLogger.finishWithInt(textBuilder, this.metaFormat, ")");
        
        return finalString;
    }
}
