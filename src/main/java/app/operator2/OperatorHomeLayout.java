/*
 * Stores every argument of e6.HomeLayoutKt.HomeLayout and supplies them when invoked as a
 * two-argument u5.e_2. k takes the composer from its first argument and ignores the second. It
 * converts the three flag words through M.d_2.W, makes the call and returns Unit. All fields are
 * final and k writes nothing back, so each invocation passes the same stored values again.
 */
package app.operator2;

import app.fuel.FuelTruckViewModel;
import app.messaging.MessagingUiState;

public final class OperatorHomeLayout implements u5.e_2 {
    public final FuelTruckViewModel themeState;
    public final int flagsI;
    public final int flagsJ;
    public final int flagsK;
    public final MessagingUiState paddingValues;
    public final u5.a_2 slotO;
    public final u5.a_2 slotL;
    public final u5.c_2 slotM;
    public final u5.a_2 slotN;
    public final u5.a_2 slotP;
    public final u5.a_2 slotQ;
    public final u5.a_2 slotR;
    public final u5.a_2 slotS;
    public final u5.c_2 slotT;
    public final u5.a_2 slotU;
    public final u5.c_2 slotV;
    public final u5.a_2 slotW;
    public final u5.a_2 slotX;
    public final u5.c_2 slotY;
    public final u5.a_2 slotZ;
    public final u5.c_2 slotA;
    public final u5.a_2 slotB;
    public final u5.a_2 slotC;
    public final u5.c_2 slotD;
    public final u5.a_2 slotE;
    public final u5.a_2 slotF;
    public final u5.e_2 contentLambda;
    public final u5.a_2 slotG;
    public final OperatorHomeUiState state;
    public final u5.a_2 bannerSlot;
    public final u5.a_2 titleSlot;

    /**
     * Constructor parameters follow HomeLayout's argument order rather than the field order above.
     * A new slot has to be inserted at the matching position in the constructor, in the field
     * assignments and in the call.
     */
    public OperatorHomeLayout(OperatorHomeUiState state, u5.a_2 bannerSlot, MessagingUiState paddingValues, u5.a_2 titleSlot, u5.e_2 contentLambda, u5.a_2 slotL, u5.c_2 slotM, u5.a_2 slotN, u5.a_2 slotO, u5.a_2 slotP, u5.a_2 slotQ, u5.a_2 slotR, u5.a_2 slotS, u5.c_2 slotT, u5.a_2 slotU, u5.c_2 slotV, u5.a_2 slotW, u5.a_2 slotX, u5.c_2 slotY, u5.a_2 slotZ, u5.c_2 slotA, u5.a_2 slotB, u5.a_2 slotC, u5.c_2 slotD, u5.a_2 slotE, u5.a_2 slotF, u5.a_2 slotG, FuelTruckViewModel themeState, int flagsI, int flagsJ, int flagsK) {
        this.state = state;
        this.bannerSlot = bannerSlot;
        this.paddingValues = paddingValues;
        this.titleSlot = titleSlot;
        this.contentLambda = contentLambda;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
        this.slotR = slotR;
        this.slotS = slotS;
        this.slotT = slotT;
        this.slotU = slotU;
        this.slotV = slotV;
        this.slotW = slotW;
        this.slotX = slotX;
        this.slotY = slotY;
        this.slotZ = slotZ;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.themeState = themeState;
        this.flagsI = flagsI;
        this.flagsJ = flagsJ;
        this.flagsK = flagsK;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Only the first argument is read; anything other than an M.p_2 there throws
        // ClassCastException.
        M.p_2 composer = (M.p_2) obj;
        // Bit 0 of flagsI is always set before conversion, while flagsJ and flagsK go through
        // unchanged. For example, a flagsI of 6 reaches M.d_2.W as 7, and a flagsI of 7 stays 7.
        int iJ = M.d_2.W(this.flagsI | 1);
        int iJ2 = M.d_2.W(this.flagsJ);
        int iJ3 = M.d_2.W(this.flagsK);
        OperatorHomeUiState operatorHomeUiState = this.state;
        // Several locals are named unlike the fields they copy: bannerSlot lands in titleSlot,
        // paddingValues in overlayState, titleSlot in sheetSlot and contentLambda in bgBrush. Only
        // the position in the call decides what HomeLayout receives, so rename these with care.
        u5.a_2 titleSlot = this.bannerSlot;
        MessagingUiState overlayState = this.paddingValues;
        u5.a_2 sheetSlot = this.titleSlot;
        u5.e_2 bgBrush = this.contentLambda;
        u5.a_2 slotL = this.slotL;
        u5.c_2 slotM = this.slotM;
        u5.a_2 slotN = this.slotN;
        u5.a_2 slotO = this.slotO;
        u5.a_2 slotP = this.slotP;
        u5.a_2 slotQ = this.slotQ;
        u5.a_2 slotR = this.slotR;
        u5.a_2 slotS = this.slotS;
        u5.c_2 slotT = this.slotT;
        u5.a_2 slotU = this.slotU;
        u5.c_2 slotV = this.slotV;
        u5.a_2 slotW = this.slotW;
        u5.a_2 slotX = this.slotX;
        u5.c_2 slotY = this.slotY;
        u5.a_2 slotZ = this.slotZ;
        u5.c_2 slotA = this.slotA;
        u5.a_2 slotB = this.slotB;
        u5.a_2 slotC = this.slotC;
        u5.c_2 slotD = this.slotD;
        u5.a_2 slotE = this.slotE;
        u5.a_2 slotF = this.slotF;
        u5.a_2 slotG = this.slotG;
        FuelTruckViewModel themeState = this.themeState;
        // The argument order must match the layout e6.HomeLayout exactly: state, the slots, themeState, then
        // composer and the three flag words.
        e6.HomeLayoutKt.HomeLayout(operatorHomeUiState, titleSlot, overlayState, sheetSlot, bgBrush, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW, slotX, slotY, slotZ, slotA, slotB, slotC, slotD, slotE, slotF, slotG, themeState, composer, iJ, iJ2, iJ3);
        // k always returns h5.E_2.a, which is Unit, after the call.
        return h5.E_2.a;
    }
}
