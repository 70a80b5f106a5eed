/*
 * Runs the held query against the DAO's database and turns the cursor from x5.a_2.t0 into a value
 * whose shape depends on the selector. Selector 0 maps every row to a GpsBufferEntity list, 4
 * reads the first cell as a nullable Long, and every other selector reads it as an Integer that
 * defaults to 0. Each branch closes the cursor in a finally block. All selectors except 2 also
 * call j() on the query there; for selector 2 that call is deferred to finalize().
 */
package app.data.dao;

import android.database.Cursor;

import app.entity.GpsBufferEntity;
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GpsQueryCallable implements Callable {
    public final int selector;
    public final GpsBufferDao dao;
    public final N1.x_2 sqlQuery;

    public GpsQueryCallable(GpsBufferDao dao, N1.x_2 sqlQuery, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (selector) {
            case 0: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    // Column positions are looked up by name once, before the loop, and every row
                    // is then read by these indices rather than by name.
                    int idIndex = p0.c_2.K(cursor, "id");
                    int tagIndex = p0.c_2.K(cursor, "equipmentTag");
                    int equipmentIdIndex = p0.c_2.K(cursor, "equipmentId");
                    int latIndex = p0.c_2.K(cursor, "latitude");
                    int lonIndex = p0.c_2.K(cursor, "longitude");
                    int altIndex = p0.c_2.K(cursor, "altitude");
                    int accIndex = p0.c_2.K(cursor, "accuracyM");
                    int speedIndex = p0.c_2.K(cursor, "speedKmh");
                    int headingIndex = p0.c_2.K(cursor, "headingDeg");
                    int fixTimeIndex = p0.c_2.K(cursor, "fixTime");
                    int sourceIndex = p0.c_2.K(cursor, "source");
                    int satsIndex = p0.c_2.K(cursor, "satellites");
                    int cn0Index = p0.c_2.K(cursor, "cn0DbHz");
                    int hdopIndex = p0.c_2.K(cursor, "hdop");
                    int uploadedIndex = p0.c_2.K(cursor, "uploaded");
                    int discardedAtIndex = p0.c_2.K(cursor, "discardedAt");
                    int createdAtIndex = p0.c_2.K(cursor, "createdAt");
                    int tenantIdIndex = p0.c_2.K(cursor, "tenantId");
                    int mineIdIndex = p0.c_2.K(cursor, "mineId");
                    // The list is presized to the cursor's row count, and an empty result yields
                    // an empty list, never null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, equipmentTag, latitude, longitude, fixTime, source and createdAt are
                        // read without an isNull check. The other columns are boxed and set to
                        // null when their cell is NULL.
                        long id = cursor.getLong(idIndex);
                        String tag = cursor.getString(tagIndex);
                        String equipmentId = cursor.isNull(equipmentIdIndex) ? null : cursor.getString(equipmentIdIndex);
                        double latitude = cursor.getDouble(latIndex);
                        double longitude = cursor.getDouble(lonIndex);
                        Double altitude = cursor.isNull(altIndex) ? null : Double.valueOf(cursor.getDouble(altIndex));
                        Float accuracy = cursor.isNull(accIndex) ? null : Float.valueOf(cursor.getFloat(accIndex));
                        Float speed = cursor.isNull(speedIndex) ? null : Float.valueOf(cursor.getFloat(speedIndex));
                        Float heading = cursor.isNull(headingIndex) ? null : Float.valueOf(cursor.getFloat(headingIndex));
                        long fixTime = cursor.getLong(fixTimeIndex);
                        String source = cursor.getString(sourceIndex);
                        Integer satellites = cursor.isNull(satsIndex) ? null : Integer.valueOf(cursor.getInt(satsIndex));
                        Float cn0 = cursor.isNull(cn0Index) ? null : Float.valueOf(cursor.getFloat(cn0Index));
                        Float hdop = cursor.isNull(hdopIndex) ? null : Float.valueOf(cursor.getFloat(hdopIndex));
                        // Any non-zero stored value maps to true, not just 1; for example, a
                        // stored 2 also reads as uploaded.
                        boolean uploaded = cursor.getInt(uploadedIndex) != 0;
                        Long discardedAt = cursor.isNull(discardedAtIndex) ? null : Long.valueOf(cursor.getLong(discardedAtIndex));
                        long createdAt = cursor.getLong(createdAtIndex);
                        String tenantId = cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex);
                        String mineId = cursor.isNull(mineIdIndex) ? null : cursor.getString(mineIdIndex);
                        // The nineteen values are passed by position, so this order must follow
                        // the constructor's parameter order. Swapping two arguments of the same
                        // type, such as accuracy and speed, would still compile.
                        result.add(new GpsBufferEntity(id, tag, equipmentId, latitude, longitude, altitude, accuracy, speed, heading,
                                fixTime, source, satellites, cn0, hdop, uploaded, discardedAt, createdAt, tenantId, mineId));
                    }
                    return result;
                } finally {
                    cursor.close();
                    sqlQuery.j();
                }
            }
            case 1: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    // Only the first column of the first row is read, and any further rows are
                    // ignored. A first cell holding 5 yields 5, and an empty cursor yields 0.
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                    sqlQuery.j();
                }
            }
            case 2: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    // The query of this selector is released in finalize()
                    cursor.close();
                }
            }
            case 3: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                    sqlQuery.j();
                }
            }
            case 4: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    // Both an empty cursor and a NULL first cell return null rather than 0, so a
                    // caller can tell a missing value from a stored zero. A first cell of 42
                    // yields Long 42.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Long.valueOf(cursor.getLong(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                    sqlQuery.j();
                }
            }
            // Selectors 1 and 3 above, and any value outside 0 to 4, read the first cell the same
            // way as selector 2. Unlike selector 2, they call j() after every run.
            default: {
                FenroTecDatabase_Impl database = (FenroTecDatabase_Impl) dao.database;
                Cursor cursor = x5.a_2.t0(database, sqlQuery);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                    sqlQuery.j();
                }
            }
        }
    }

    /**
     * For selector 2, j() runs here at most once per instance, however many times call() executed.
     * Every other selector simply delegates to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (selector) {
            case 2:
                sqlQuery.j();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
