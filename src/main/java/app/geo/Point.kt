package app.geo

/**
 * A polygon vertex of a mine area as the ray-casting test (`CursorColumnIndex.isPointInPolygon`)
 * reads it: [x] along the ray (the longitude), [y] across it (the latitude).
 */
data class Point(val x: Double, val y: Double)
