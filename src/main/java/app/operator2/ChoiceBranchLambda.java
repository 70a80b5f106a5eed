/*
 * Holds the arguments for a CursorColumnIndex.ChoiceBranch call and makes that call each time k is
 * invoked with an M.p_2 composer and an Integer, then returns h5.E_2.a.
 */
package app.operator2;

import shift.CursorColumnIndex;

public final class ChoiceBranchLambda implements u5.e_2 {
    public final int $$changed;
    public final int $branch;
    public final Double $productionPctOrNull;
    public final Integer $countOrNull;
    public final Y.o_2 $saveError;

    /**
     * The last two arguments are stored in swapped order: i becomes $$changed and i2 becomes
     * $branch.
     */
    public ChoiceBranchLambda(Double d, Integer num, Y.o_2 modifier, int i, int i2) {
        this.$branch = i2;
        this.$productionPctOrNull = d;
        this.$countOrNull = num;
        this.$saveError = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int branch = this.$branch;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Both cases make the same call, so $branch does not change what runs; a stored $$changed
        // of 6 is passed on as 6 | 1 = 7.
        switch (branch) {
            case 0:
                CursorColumnIndex.ChoiceBranch(this.$productionPctOrNull, this.$countOrNull, this.$saveError, composer, M.d_2.W(this.$$changed | 1));
                break;
            default:
                CursorColumnIndex.ChoiceBranch(this.$productionPctOrNull, this.$countOrNull, this.$saveError, composer, M.d_2.W(this.$$changed | 1));
                break;
        }
        return h5.E_2.a;
    }
}
