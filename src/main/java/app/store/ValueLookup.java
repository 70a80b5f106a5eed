/*
 * Adds keyed reads and a flush call to the SnapshotPart and u5.c_2 contracts.
 */
package app.store;

public interface ValueLookup extends SnapshotPart, u5.c_2 {
    Object get(Object key);

    void flush();
}
