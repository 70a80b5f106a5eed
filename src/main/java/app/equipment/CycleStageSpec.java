/*
 * Immutable description of one cycle stage: its CycleState, a step index, three int resources, an
 * EquipmentState color, a completesCycle flag and a code string. The constructor checks nothing.
 * equals and hashCode dereference stage, color and codeValue directly, so those three must be
 * non-null.
 */
package app.equipment;

import logging.ErrorLogger;
import logging.ErrorLogger;

public final class CycleStageSpec {
    public final int buttonLabelRes;
    public final int captionRes;
    public final EquipmentState color;
    public final boolean completesCycle;
    public final String codeValue;
    public final CycleState stage;
    public final int stepIndex;
    public final int shortLabelRes;

    /**
     * The sixth argument, equipmentState, is stored in color.
     */
    public CycleStageSpec(CycleState stage, int stepIndex, int shortLabelRes, int buttonLabelRes, int captionRes, EquipmentState equipmentState, boolean completesCycle, String codeValue) {
        this.stage = stage;
        this.stepIndex = stepIndex;
        this.shortLabelRes = shortLabelRes;
        this.buttonLabelRes = buttonLabelRes;
        this.captionRes = captionRes;
        this.color = equipmentState;
        this.completesCycle = completesCycle;
        this.codeValue = codeValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CycleStageSpec)) {
            return false;
        }
        CycleStageSpec other = (CycleStageSpec) o;
        if (this.stage != other.stage) {
            return false;
        }
        if (this.stepIndex != other.stepIndex) {
            return false;
        }
        if (this.shortLabelRes != other.shortLabelRes) {
            return false;
        }
        if (this.buttonLabelRes != other.buttonLabelRes) {
            return false;
        }
        if (this.captionRes != other.captionRes) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        if (this.completesCycle != other.completesCycle) {
            return false;
        }
        // Called on this.codeValue, so a null codeValue throws NullPointerException here.
        if (!this.codeValue.equals(other.codeValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read it from the inside out: stage.hashCode() * 31 first, then stepIndex, shortLabelRes,
        // buttonLabelRes and captionRes through ErrorLogger.hashInt with 31. Next, color's hash is
        // added and the total multiplied by 31, completesCycle is folded in, and codeValue's hash
        // is added last. stage and color use enum identity hashes, so the result varies between
        // runs.
        return this.codeValue.hashCode() + ErrorLogger.hashBoolean((this.color.hashCode() + ErrorLogger.hashInt(this.captionRes, ErrorLogger.hashInt(this.buttonLabelRes, ErrorLogger.hashInt(this.shortLabelRes, ErrorLogger.hashInt(this.stepIndex, this.stage.hashCode() * 31, 31), 31), 31), 31)) * 31, 31, this.completesCycle);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CycleStageSpec(stage=");
        sb.append(this.stage);
        sb.append(", stepIndex=");
        sb.append(this.stepIndex);
        sb.append(", shortLabelRes=");
        sb.append(this.shortLabelRes);
        sb.append(", buttonLabelRes=");
        sb.append(this.buttonLabelRes);
        sb.append(", captionRes=");
        sb.append(this.captionRes);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", completesCycle=");
        sb.append(this.completesCycle);
        sb.append(", codeValue=");
        return ErrorLogger.finishWithString(sb, this.codeValue, ")");
    }
}
