package app.codes

/**
 * The six ways a write settles a conflict with a row already there. Only
 * `CursorColumnIndex.toLegacyCode` reads it, by position, and maps each entry to one of 0..5; that
 * mapping is SQLiteDatabase's `CONFLICT_*` numbering (NONE 0, ROLLBACK 1, ABORT 2, FAIL 3, IGNORE 4,
 * REPLACE 5), which gives the entries their names and order.
 */
enum class CodeStyle { IGNORE, ROLLBACK, ABORT, FAIL, REPLACE, NONE }
