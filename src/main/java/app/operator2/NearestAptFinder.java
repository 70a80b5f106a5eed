/*
 * Turns a GPS fix, a list of pits, the cycle's leg context and a cycle catalog into a
 * GeoDistanceSlice. It finds the nearest pit to supply the area name and code, and picks target
 * pits by cycle stage. It then measures and formats the shortest distance from the fix to any
 * target polygon, and resolves which catalog area the fix lies inside. invoke copies the four
 * inputs into a fresh instance and runs invokeSuspend directly; nothing in it suspends, so each
 * call returns its result at once.
 */
package app.operator2;

import app.geo.Point;
import app.operator2.area.PitEntry;
import app.network.PairingSyncRepository;
import app.gps.GpsFix;
import app.equipment.CycleCatalog;
import app.equipment.CatalogCycle;
import app.equipment.CatalogSubarea;
import app.equipment.Res;
import app.equipment.Raw;
import app.equipment.ParsedPayload;
import app.equipment.AreaRef;
import app.operator2.nearest.NearestPitKt;
import app.util.compat.CursorColumnIndex;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NearestAptFinder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public GpsFix L$0;
    public List L$1;
    public LegAreaContext L$2;
    public CycleCatalog L$3;
    public final PairingSyncRepository this$0;

    public NearestAptFinder(PairingSyncRepository apontRepository, Continuation continuation) {
        super(5, continuation);
        this.this$0 = apontRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        GpsFix point = (GpsFix) obj;
        List pits = (List) obj2;
        LegAreaContext ctx = (LegAreaContext) obj3;
        CycleCatalog catalog = (CycleCatalog) obj4;
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps the inputs of separate invocations apart, because they are
        // stored in mutable L$ fields before invokeSuspend reads them.
        NearestAptFinder nearestAptFinder = new NearestAptFinder(this.this$0, continuation);
        nearestAptFinder.L$0 = point;
        nearestAptFinder.L$1 = pits;
        nearestAptFinder.L$2 = ctx;
        nearestAptFinder.L$3 = catalog;
        return nearestAptFinder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GpsFix point = this.L$0;
        List pits = this.L$1;
        LegAreaContext ctx = this.L$2;
        CycleCatalog catalog = this.L$3;
        this.this$0.getClass();
        // With no pits, every field of the slice is null, including the distance text and the
        // current pit.
        if (pits.isEmpty()) {
            return new GeoDistanceSlice(null, null, null, null);
        }
        double latitude = point.latitude;
        double longitude = point.longitude;
        // The result of NearestPitKt.nearest only supplies the returned area name and code. When
        // it is null, both stay null.
        PitEntry nearestPit = NearestPitKt.nearest(pits, latitude, longitude);

        // Which pits count as targets depends on the stage of the cycle.
        int ordinal = ctx.stage.ordinal();
        Iterable keys = EmptyList.INSTANCE;
        // Stage ordinal 1 uses the single origin area. Ordinal 3 uses the destination list, or the
        // single destination id when the list is empty. Any other stage has no targets, so the
        // distance text ends up null.
        if (ordinal != 1) {
            if (ordinal == 3) {
                List destIds = ctx.cycleDestAreaIds;
                if (destIds.isEmpty()) {
                    String destId = ctx.cycleDestAreaId;
                    if (destId != null) {
                        keys = CollectionsKt.listOf(destId);
                    }
                } else {
                    keys = destIds;
                }
            }
        } else {
            String originId = ctx.cycleOriginAreaId;
            if (originId != null) {
                keys = CollectionsKt.listOf(originId);
            }
        }

        ArrayList candidates = new ArrayList<>();
        // Each target code is matched to the first pit with that code, and codes with no pit are
        // dropped. A code listed twice adds the same pit twice, which only repeats a distance.
        for (String key : (Iterable<String>) keys) {
            Iterator iterator = pits.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((PitEntry) found).code, key));
            PitEntry pit = (PitEntry) found;
            if (pit != null) {
                candidates.add(pit);
            }
        }

        // Distance in meters from the point to each candidate's polygon (0 when inside).
        ArrayList distances = new ArrayList<>();
        for (Object candidate : candidates) {
            PitEntry pit = (PitEntry) candidate;
            Intrinsics.checkNotNullParameter(pit, "<this>");
            Object vertices = pit.vertices;
            Double distance;
            // A polygon with fewer than two vertices yields no distance and is left out of the
            // minimum, not counted as zero.
            if (((List) vertices).size() < 2) {
                distance = null;
            } else if (CursorColumnIndex.Companion.isPointInPolygon((List) vertices, latitude, longitude)) {
                distance = 0.0;
            } else {
                // previous starts at the last vertex, so the first edge closes the ring from the
                // last vertex to the first.
                int previous = CollectionsKt.getLastIndex((List) vertices);
                int size = ((Collection) vertices).size();
                double minDistance = Double.MAX_VALUE;
                for (int i = 0; i < size; i++) {
                    Point start = (Point) ((List) vertices).get(previous);
                    Point end = (Point) ((List) vertices).get(i);
                    // The edge ends are shifted so the fix sits at the origin. Longitude
                    // differences are scaled by cos(latitude) so both axes measure roughly the
                    // same ground distance per degree.
                    double cos = Math.cos(Math.toRadians(latitude));
                    double startLng = start.getX();
                    double startX = (startLng - longitude) * cos;
                    double startLat = start.getY();
                    double startY = startLat - latitude;
                    double endLng = end.getX();
                    double endLat = end.getY();
                    double dx = (endLng - longitude) * cos - startX;
                    double dy = endLat - latitude - startY;
                    double lengthSquared = dy * dy + dx * dx;
                    double t;
                    // t is the fraction along the edge where the fix projects onto the segment,
                    // clamped to 0..1 so the point stays between the ends. A zero-length edge uses
                    // its start.
                    if (lengthSquared == 0.0) {
                        t = 0.0;
                    } else {
                        // Example: an edge from (x -1, y 1) to (x 1, y 1) relative to the fix
                        // gives dx 2 and dy 0. Then t = (0 + 1*2)/4 = 0.5, the midpoint directly
                        // above the fix.
                        t = RangesKt.coerceIn((-startY * dy + -startX * dx) / lengthSquared, 0.0, 1.0);
                    }
                    // The closest point is interpolated in plain latitude and longitude, not in
                    // the scaled frame, since t is the same fraction in both.
                    double closestLat = (endLat - startLat) * t + startLat;
                    double closestLng = (endLng - startLng) * t + startLng;
                    double dLat = Math.toRadians(closestLat - latitude);
                    double dLng = Math.toRadians(closestLng - longitude);
                    double sinLat = Math.sin(dLat / 2.0);
                    double sinLng = Math.sin(dLng / 2.0);
                    double cosLat = Math.cos(Math.toRadians(latitude));
                    // Haversine distance with the earth's diameter in meters.
                    double meters = Math.asin(Math.min(1.0,
                            Math.sqrt(Math.cos(Math.toRadians(closestLat)) * cosLat * sinLng * sinLng + sinLat * sinLat))) * 1.2742E07;
                    if (meters < minDistance) {
                        minDistance = meters;
                    }
                    previous = i;
                }
                distance = minDistance;
            }
            if (distance != null) {
                distances.add(distance);
            }
        }

        Iterator distanceIterator = distances.iterator();
        Double minimum;
        // An empty distance list, from no targets or only degenerate polygons, gives a null
        // minimum and so no distance text.
        if (!distanceIterator.hasNext()) {
            minimum = null;
        } else {
            double value = ((Number) distanceIterator.next()).doubleValue();
            while (distanceIterator.hasNext()) {
                value = Math.min(value, ((Number) distanceIterator.next()).doubleValue());
            }
            minimum = value;
        }
        ParsedPayload distanceText;
        if (minimum == null) {
            distanceText = null;
        } else if (minimum <= 0.0) {
            distanceText = new Res(2131820892);
        } else if (minimum >= 1000.0) {
            Object[] args = new Object[1];
            double meters = minimum;
            Locale locale = LocaleConstants.ptBrLocale;
            args[0] = meters / 1000.0;
            String text = String.format(locale, "%.1f km", Arrays.copyOf(args, 1));
            distanceText = new Raw(text);
        } else {
            String text = MathKt.roundToInt(minimum) + " m";
            distanceText = new Raw(text);
        }
        String areaName = nearestPit != null ? nearestPit.name : null;
        String areaCode = nearestPit != null ? nearestPit.code : null;
        // An empty pit list returns before this point, so a null catalog is only rejected when
        // there are pits.
        Intrinsics.checkNotNullParameter(catalog, "catalog");

        // Collects every pit whose polygon contains the fix, in pit-list order. That order later
        // decides which inside pit wins the fallback search.
        ArrayList insideCollection = new ArrayList<>();
        for (Object element : pits) {
            if (CursorColumnIndex.Companion.isPointInPolygon((List) ((PitEntry) element).vertices, latitude, longitude)) {
                insideCollection.add(element);
            }
        }
        AreaRef currentPit;
        resolve: {
            PitEntry insidePit;
            // When the fix is in no pit, currentPit stays null even if a nearest pit or a distance
            // was found.
            if (!insideCollection.isEmpty() && (insidePit = NearestPitKt.nearest(insideCollection, latitude, longitude)) != null) {
                // Flattens the subareas of all catalog cycles and maps each subarea id to its
                // parent area id, skipping null or blank parents. For duplicate subarea ids, toMap
                // keeps the last pair.
                ArrayList itemsCollection = new ArrayList<>();
                Object groups = catalog.cycles;
                Iterator groupIterator = ((Iterable) groups).iterator();
                while (groupIterator.hasNext()) {
                    CollectionsKt.addAll(itemsCollection, ((CatalogCycle) groupIterator.next()).subareas);
                }
                ArrayList hasParentCollection = new ArrayList<>();
                for (CatalogSubarea catalogItem : (ArrayList<CatalogSubarea>) itemsCollection) {
                    String parentAreaId = catalogItem.parentAreaId;
                    Pair pair;
                    if (parentAreaId != null) {
                        if (StringsKt.isBlank(parentAreaId)) {
                            parentAreaId = null;
                        }
                        if (parentAreaId != null) {
                            pair = new Pair(catalogItem.subareaId, parentAreaId);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        hasParentCollection.add(pair);
                    }
                }
                Map childToParent = MapsKt.toMap(hasParentCollection);
                ArrayList labels = new ArrayList<>();
                Iterator labelIterator = ((Iterable) groups).iterator();
                while (labelIterator.hasNext()) {
                    // The root origin area ids of all cycles, minus null or blank ones, form the
                    // set of codes accepted directly.
                    String label = ((CatalogCycle) labelIterator.next()).originRootAreaId;
                    if (label == null || StringsKt.isBlank(label)) {
                        label = null;
                    }
                    if (label != null) {
                        labels.add(label);
                    }
                }
                Set pitCodes = CollectionsKt.toSet(labels);

                // Prefer the parent area, then the pit itself, then any inside pit known to the catalog.
                String code = insidePit.code;
                // Example: inside pit P7 whose code is a catalog subarea with parent A2 resolves
                // to A2. If P7 has no parent but is itself an origin root, it resolves to P7.
                // Otherwise the first inside pit whose code is a root is used, and with none the
                // result is null.
                String pitCode = (String) childToParent.get(code);
                if (pitCode == null) {
                    if (!pitCodes.contains(code)) {
                        code = null;
                    }
                    if (code == null) {
                        Iterator insideIterator = insideCollection.iterator();
                        Object found;
                        do {
                            if (!insideIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = insideIterator.next();
                        } while (!pitCodes.contains(((PitEntry) found).code));
                        PitEntry match = (PitEntry) found;
                        if (match != null) {
                            pitCode = match.code;
                        } else {
                            pitCode = null;
                        }
                        if (pitCode == null) {
                            currentPit = null;
                            break resolve;
                        }
                    } else {
                        pitCode = code;
                    }
                }
                // The name comes from the first pit in the full list with the resolved code. When
                // the code is a parent area that no pit carries, the name is an empty string.
                Iterator pitIterator = pits.iterator();
                Object found;
                do {
                    if (!pitIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = pitIterator.next();
                } while (!Intrinsics.areEqual(((PitEntry) found).code, pitCode));
                PitEntry nearest = (PitEntry) found;
                String text;
                if (nearest != null) {
                    text = nearest.name;
                } else {
                    text = null;
                }
                currentPit = new AreaRef(pitCode, text == null ? "" : text);
            } else {
                currentPit = null;
            }
        }
        return new GeoDistanceSlice(areaName, distanceText, areaCode, currentPit);
    }
}
