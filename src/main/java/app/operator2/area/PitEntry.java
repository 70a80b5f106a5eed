/*
 * Holds one pit's code, name and outline for the nearest-pit lookup, which averages the vertices;
 * the constructor passes each argument to v5.p_2.f before storing it.
 */
package app.operator2.area;

import java.util.List;

/**
 * A mine area (pit) as the location lookup reads it: its id as [code], its display name and its
 * outer ring as `app.geo.Point` vertices (x the longitude, y the latitude).
 */
public final class PitEntry {
    public final String code;
    public final String name;
    public final List vertices;

    public PitEntry(String code, String name, List vertices) {
        v5.p_2.f("code", code);
        v5.p_2.f("name", name);
        v5.p_2.f("vertices", vertices);
        this.code = code;
        this.name = name;
        this.vertices = vertices;
    }
}
