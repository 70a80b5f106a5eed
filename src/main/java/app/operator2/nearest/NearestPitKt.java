/*
 * Finds the pit closest to a latitude and longitude by comparing squared equirectangular distances
 * from that point to each pit's vertex average.
 */
package app.operator2.nearest;

import app.geo.Point;
import app.operator2.area.PitEntry;

import java.util.List;

/** The pit nearest to a position: the one whose ring's centre (mean of its vertices) is closest. */
public final class NearestPitKt {
    private NearestPitKt() {
    }

    /** Null when no pit has a vertex; of two pits equally near, the first in the list. */
    public static PitEntry nearest(List pits, double latitude, double longitude) {
        PitEntry best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object element : pits) {
            PitEntry pit = (PitEntry) element;
            List vertices = pit.vertices;
            // Skipping pits with no vertices keeps the averages below from dividing by a size of
            // zero.
            if (vertices.isEmpty()) {
                continue;
            }
            double sumLat = 0.0;
            double sumLng = 0.0;
            for (Object vertex : vertices) {
                sumLat += ((Point) vertex).getY();
                sumLng += ((Point) vertex).getX();
            }
            double dLat = Math.toRadians(sumLat / vertices.size() - latitude);
            // Longitude differences are scaled by the cosine of the given latitude: at 60°, the
            // cosine is 0.5, so one degree east counts as half a degree north.
            double dLng = Math.toRadians(sumLng / vertices.size() - longitude)
                    * Math.cos(Math.toRadians(latitude));
            // Equirectangular distance: enough to order pits a few kilometres apart.
            double distance = dLat * dLat + dLng * dLng;
            // Strict less-than keeps the earlier pit on a tie.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = pit;
            }
        }
        return best;
    }
}
