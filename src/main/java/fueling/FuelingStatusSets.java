/*
 * Two status groups fixed at class load: CONCLUDING and CANCELLING are closing, and STARTING and
 * OPEN are open.
 */
package fueling;

import java.util.Set;

public abstract class FuelingStatusSets
{
    public static final Set closingStatuses;
    public static final Set openStatuses;
    
    static {
        closingStatuses = i5.A_2.g0(new String[] { "CONCLUDING", "CANCELLING" });
        openStatuses = i5.A_2.g0(new String[] { "STARTING", "OPEN" });
    }
}
