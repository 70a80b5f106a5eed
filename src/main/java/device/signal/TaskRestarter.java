/*
 * Holds the application object passed at construction; the class shown does nothing else with it.
 */
package device.signal;

import io.fenrotec.cab.FenroTecApplication;
import v5.p_2;

public final class TaskRestarter {
    public final FenroTecApplication appContext;

    public TaskRestarter(FenroTecApplication appContext) {
        p_2.f("appContext", appContext);
        this.appContext = appContext;
    }
}
