/*
 * Plain public fields with no constructor: each stays null until the graph assigns it, so nothing
 * may read them before injection.
 */
package app.deps;

import app.gps.LocationProvider;
import app.network.CycleRepository;
import app.network.PairingSyncRepository;

/**
 * What the home's position context reads: the mine's areas, the last GPS fix and the loader
 * cycles; the component graph fills the fields of a new one for each home view model.
 */
public final class AreaDeps {
    public PairingSyncRepository areaRepository;
    public LocationProvider locationProvider;
    public CycleRepository cycleCatalogRepository;
}
