/*
 * Shared sync constants: a set of two operator code strings, and four backoff steps of 60000,
 * 300000, 1800000 and 3600000 ms, that is one, five, thirty and sixty minutes.
 */
package app.network;

import java.util.List;
import java.util.Set;

public abstract class SyncConstants
{
    public static final Set operatorCodes;
    public static final List backoffIntervalsMs;
    
    static {
        operatorCodes = i5.A_2.g0(new String[] { "operator.fueling", "operator.code-keyed" });
        backoffIntervalsMs = i5.m_2.Y(new Long[] { 60000L, 300000L, 1800000L, 3600000L });
    }
}
