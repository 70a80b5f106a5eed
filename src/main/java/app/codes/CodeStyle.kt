package app.codes

/**
 * The six ways a write settles a conflict with a row already there. Only
 * `CursorColumnIndex.toLegacyCode` reads it, by position, and maps positions 0..5 to the codes 4, 1,
 * 2, 3, 5 and 0; read as SQLiteDatabase's `CONFLICT_*` numbering (NONE 0, ROLLBACK 1, ABORT 2,
 * FAIL 3, IGNORE 4, REPLACE 5), those codes name the entries in their order: IGNORE first, NONE last.
 */
enum class CodeStyle { IGNORE, ROLLBACK, ABORT, FAIL, REPLACE, NONE }
