/*
 * Stores and loads ThemeModel objects in the ThemeModel table of a Room database. On the way in,
 * each model field is bound to a fixed placeholder position; on the way out, each column is found
 * by name. Writes use adapters and shared prepared statements built once in the constructor, and
 * each write follows the same order: check the transaction state, acquire and bind a statement,
 * run it in its own transaction, mark success, end the transaction, then release the statement.
 * getModal queries once and returns one model or null. The three list queries return LiveData that
 * re-runs its query whenever the ThemeModel table is written.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All statements are held for the life of the instance, so repeated calls reuse the same compiled
 * SQL instead of rebuilding it. Every member shares the single RoomDatabase passed in.
 */
public final class MyDao_Impl implements MyDao {
    /**
     * Every query and transaction in this class goes through this handle. It also owns the
     * invalidation tracker that drives the three LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Holds the 37-column INSERT and the code that binds one model to it. Both insert and
     * insertAll use it, so adding or moving a column means editing its query string and its bind
     * method together.
     */
    private final EntityInsertionAdapter<ThemeModel> __insertionAdapterOfThemeModel;

    /**
     * Rewrites every column of the row whose id matches the model's id. Only update uses it.
     */
    private final EntityDeletionOrUpdateAdapter<ThemeModel> __updateAdapterOfThemeModel;

    /**
     * Reusable statement that deletes one row by id. Acquire it before binding and release it
     * after the transaction ends, as delete does, so the next caller can take the same compiled
     * statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable statement that sets the isSetTheme flag of one row, chosen by id. Only updateTheme
     * uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateTheme;

    /**
     * Reusable statement that sets the isSetTheme flag on all rows at once. Only updateThemeAll
     * uses it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateThemeAll;

    /**
     * Only creates the adapter and statement objects; no SQL runs here. Each createQuery string is
     * compiled when its statement is first acquired, so a broken query surfaces at the first call
     * that uses it, not when the DAO is built.
     */
    public MyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL and bind fills its placeholders from one model. Inserting a
        // single model and inserting a list both reuse this pair, rebinding for each model.
        this.__insertionAdapterOfThemeModel = new EntityInsertionAdapter<ThemeModel>(__db) {
            @Override
            public String createQuery() {
                // Columns and placeholders must stay in the same order as the bind calls below,
                // because placeholder n takes the value bound at index n; for example, the
                // eighteenth column, notchTop, gets getThemeNotchTop(). OR ABORT makes a
                // constraint violation, such as a duplicate id, throw and undo the statement.
                // nullif(?, 0) turns a bound id of 0 into NULL, so a model whose id is still 0 is
                // not stored with the literal key 0.
                return "INSERT OR ABORT INTO `ThemeModel` (`id`,`title`,`borderSpeed`,`borderSize`,`isSetTheme`,`borderCornerTop`,`borderCornerBottom`,`borderColor1`,`borderColor2`,`borderColor3`,`borderColor4`,`borderColor5`,`borderColor6`,`shape`,`isBackground`,`backgroundColor`,`backgroundUri`,`notchTop`,`themeNotchBottom`,`themeNotchHeight`,`themeNotchRadiusBottom`,`themeNotchRadiusTop`,`themeNotchCheck`,`holeXAxis`,`holeYAxis`,`holeRadiusXAxis`,`holeRadiusYAxis`,`themeHoleCorner`,`themeHoleShape`,`themeInfinityWidth`,`themeInfinityHeight`,`themeInfinityRadiusTop`,`themeInfinityRadiusBottom`,`themeInfinityShape`,`IsCustom`,`mostUseTheme`,`rotate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeModel value) {
                // The id is bound exactly as the model holds it. The nullif in the query, not this
                // line, is what turns 0 into NULL.
                stmt.bindLong(1, value.getId());
                // A nullable text getter is bound through bindNull when it returns null, because
                // the Android SQLite binding rejects a null passed to bindString. The same check
                // repeats for shape, backgroundColor, backgroundUri, themeHoleShape,
                // themeInfinityShape and IsCustom.
                if (value.getThemeTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeTitle());
                }
                stmt.bindLong(3, value.getBorderSpeed());
                stmt.bindLong(4, value.getBorderSize());
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // further down turn any nonzero value back into true, so these two sides must keep
                // this encoding.
                final int _tmp;
                _tmp = value.isSetTheme() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getBorderCornerTop());
                stmt.bindLong(7, value.getBorderCornerBottom());
                // The six border colours are plain ints in the model and go in through bindLong,
                // which widens each one to a 64-bit integer without changing its value.
                stmt.bindLong(8, value.getBorderColor1());
                stmt.bindLong(9, value.getBorderColor2());
                stmt.bindLong(10, value.getBorderColor3());
                stmt.bindLong(11, value.getBorderColor4());
                stmt.bindLong(12, value.getBorderColor5());
                stmt.bindLong(13, value.getBorderColor6());
                if (value.getShape() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShape());
                }
                // isBackground is an int in the model, not a boolean. It is bound directly with no
                // 1/0 mapping and read back as the same number.
                stmt.bindLong(15, value.getIsBackground());
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBackgroundColor());
                }
                if (value.getBackgroundUri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBackgroundUri());
                }
                stmt.bindLong(18, value.getThemeNotchTop());
                stmt.bindLong(19, value.getThemeNotchBottom());
                stmt.bindLong(20, value.getThemeNotchHeight());
                stmt.bindLong(21, value.getThemeNotchRadiusBottom());
                stmt.bindLong(22, value.getThemeNotchRadiusTop());
                // themeNotchCheck uses the same 1/0 boolean encoding as isSetTheme.
                final int _tmp_1;
                _tmp_1 = value.isThemeNotchCheck() ? 1 : 0;
                stmt.bindLong(23, _tmp_1);
                stmt.bindLong(24, value.getHoleXAxis());
                stmt.bindLong(25, value.getHoleYAxis());
                stmt.bindLong(26, value.getHoleRadiusXAxis());
                stmt.bindLong(27, value.getHoleRadiusYAxis());
                stmt.bindLong(28, value.getThemeHoleCorner());
                if (value.getThemeHoleShape() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getThemeHoleShape());
                }
                stmt.bindLong(30, value.getThemeInfinityWidth());
                stmt.bindLong(31, value.getThemeInfinityHeight());
                stmt.bindLong(32, value.getThemeInfinityRadiusTop());
                stmt.bindLong(33, value.getThemeInfinityRadiusBottom());
                if (value.getThemeInfinityShape() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getThemeInfinityShape());
                }
                // IsCustom is text, not a boolean. The list queries filter on the exact strings
                // 'true' and 'false', so a model whose IsCustom is null is stored as NULL and
                // shows up in neither of those lists.
                if (value.getIsCustom() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getIsCustom());
                }
                // mostUseTheme is stored as a plain number. getAllMostUseTheme later selects the
                // rows where it is greater than 2.
                stmt.bindLong(36, value.getMostUseTheme());
                // This is the last of the 37 placeholders. The number of bind calls must equal the
                // number of question marks in createQuery, or the final columns are left unbound.
                stmt.bindLong(37, value.getRotate());
            }
        };
        // Update adapter. Its bind repeats the insert mapping for positions 1 to 37 and adds the
        // key at position 38 for the WHERE clause.
        this.__updateAdapterOfThemeModel = new EntityDeletionOrUpdateAdapter<ThemeModel>(__db) {
            @Override
            public String createQuery() {
                // SET also assigns id = ?, but positions 1 and 38 are both bound from getId(), so
                // the key is written back unchanged while the WHERE clause picks the row. If no
                // row has that id, nothing changes and no error is raised. OR REPLACE means a
                // uniqueness conflict caused by the new values deletes the conflicting row instead
                // of failing the update.
                return "UPDATE OR REPLACE `ThemeModel` SET `id` = ?,`title` = ?,`borderSpeed` = ?,`borderSize` = ?,`isSetTheme` = ?,`borderCornerTop` = ?,`borderCornerBottom` = ?,`borderColor1` = ?,`borderColor2` = ?,`borderColor3` = ?,`borderColor4` = ?,`borderColor5` = ?,`borderColor6` = ?,`shape` = ?,`isBackground` = ?,`backgroundColor` = ?,`backgroundUri` = ?,`notchTop` = ?,`themeNotchBottom` = ?,`themeNotchHeight` = ?,`themeNotchRadiusBottom` = ?,`themeNotchRadiusTop` = ?,`themeNotchCheck` = ?,`holeXAxis` = ?,`holeYAxis` = ?,`holeRadiusXAxis` = ?,`holeRadiusYAxis` = ?,`themeHoleCorner` = ?,`themeHoleShape` = ?,`themeInfinityWidth` = ?,`themeInfinityHeight` = ?,`themeInfinityRadiusTop` = ?,`themeInfinityRadiusBottom` = ?,`themeInfinityShape` = ?,`IsCustom` = ?,`mostUseTheme` = ?,`rotate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeModel value) {
                // Positions 1 to 37 mirror the insert bind exactly. Keep both methods in step
                // whenever a column is added, removed or reordered.
                stmt.bindLong(1, value.getId());
                if (value.getThemeTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemeTitle());
                }
                stmt.bindLong(3, value.getBorderSpeed());
                stmt.bindLong(4, value.getBorderSize());
                final int _tmp;
                _tmp = value.isSetTheme() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getBorderCornerTop());
                stmt.bindLong(7, value.getBorderCornerBottom());
                stmt.bindLong(8, value.getBorderColor1());
                stmt.bindLong(9, value.getBorderColor2());
                stmt.bindLong(10, value.getBorderColor3());
                stmt.bindLong(11, value.getBorderColor4());
                stmt.bindLong(12, value.getBorderColor5());
                stmt.bindLong(13, value.getBorderColor6());
                if (value.getShape() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getShape());
                }
                stmt.bindLong(15, value.getIsBackground());
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBackgroundColor());
                }
                if (value.getBackgroundUri() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBackgroundUri());
                }
                stmt.bindLong(18, value.getThemeNotchTop());
                stmt.bindLong(19, value.getThemeNotchBottom());
                stmt.bindLong(20, value.getThemeNotchHeight());
                stmt.bindLong(21, value.getThemeNotchRadiusBottom());
                stmt.bindLong(22, value.getThemeNotchRadiusTop());
                final int _tmp_1;
                _tmp_1 = value.isThemeNotchCheck() ? 1 : 0;
                stmt.bindLong(23, _tmp_1);
                stmt.bindLong(24, value.getHoleXAxis());
                stmt.bindLong(25, value.getHoleYAxis());
                stmt.bindLong(26, value.getHoleRadiusXAxis());
                stmt.bindLong(27, value.getHoleRadiusYAxis());
                stmt.bindLong(28, value.getThemeHoleCorner());
                if (value.getThemeHoleShape() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getThemeHoleShape());
                }
                stmt.bindLong(30, value.getThemeInfinityWidth());
                stmt.bindLong(31, value.getThemeInfinityHeight());
                stmt.bindLong(32, value.getThemeInfinityRadiusTop());
                stmt.bindLong(33, value.getThemeInfinityRadiusBottom());
                if (value.getThemeInfinityShape() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getThemeInfinityShape());
                }
                if (value.getIsCustom() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getIsCustom());
                }
                stmt.bindLong(36, value.getMostUseTheme());
                stmt.bindLong(37, value.getRotate());
                // Position 38 fills the WHERE id = ? placeholder. Example: a model with id 7 binds
                // 7 at positions 1 and 38, so it rewrites row 7 and the row keeps key 7.
                stmt.bindLong(38, value.getId());
            }
        };
        // Deletes at most one row because it filters on id. Its single placeholder is bound in
        // delete.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete From ThemeModel Where id = ?";
                return _query;
            }
        };
        // Two placeholders: the 1/0 flag comes first, then the id. updateTheme binds them in that
        // order.
        this.__preparedStmtOfUpdateTheme = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update ThemeModel SET isSetTheme=? Where id=?";
                return _query;
            }
        };
        // There is no WHERE clause, so this statement changes every row in the table.
        this.__preparedStmtOfUpdateThemeAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Update ThemeModel SET isSetTheme=?";
                return _query;
            }
        };
    }

    /**
     * Inserts one model in its own transaction. If the insert throws, for example on a duplicate
     * id under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls the write
     * back before the exception reaches the caller. The new row id is not returned or written into
     * the model, so the caller's object keeps whatever id it had.
     */
    @Override
    public void insert(final ThemeModel themeModel) {
        // Room's guard against running this blocking call from a coroutine context that belongs to
        // a suspending transaction. In that case it throws before anything is written.
        __db.assertNotSuspendingTransaction();
        // Room's beginTransaction also checks the thread. This call fails on the main thread
        // unless the database was built to allow main-thread queries.
        __db.beginTransaction();
        try {
            // Executes the insertion adapter's statement with this model's values bound in.
            __insertionAdapterOfThemeModel.insert(themeModel);
            // This must be the last step inside try, because anything that throws after it would
            // still be committed.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure. If setTransactionSuccessful never ran, ending the
            // transaction rolls it back.
            __db.endTransaction();
        }
    }

    /**
     * Inserts a list of models atomically: either all rows are stored or none are.
     */
    @Override
    public void insertAll(final List<ThemeModel> themeModels) {
        // Same transaction guard as insert. It runs before the transaction is opened, so a misuse
        // fails before any row is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each model is inserted with the same compiled statement, rebinding it per item in
            // list order. An empty list inserts nothing and commits an empty transaction. If any
            // element throws, the loop stops and setTransactionSuccessful is skipped, so
            // endTransaction discards the earlier rows from this call.
            __insertionAdapterOfThemeModel.insert(themeModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the row that matches the model's id, in its own transaction. handle reports how
     * many rows changed, but the count is dropped, so updating an id that is not in the table
     * returns normally with nothing written.
     */
    @Override
    public void update(final ThemeModel themeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds all 38 positions from the model and runs the UPDATE once for this
            // single model.
            __updateAdapterOfThemeModel.handle(themeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row with this id. The statement is acquired and bound before the transaction
     * begins and released in finally after it ends, so it is handed back even when the delete
     * throws. An id with no row deletes nothing and raises no error.
     */
    @Override
    public void delete(final int id) {
        __db.assertNotSuspendingTransaction();
        // Hands out the shared compiled statement. Until release is called, any other caller that
        // acquires it gets a separately compiled statement instead of this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Placeholders are 1-based, so the only argument goes at index 1.
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction starts. The transaction then covers only the
        // execution.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, here 0 or 1, and that number
            // is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the shared statement is marked free only once
            // its transaction is closed, whether the delete succeeded or threw.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Sets isSetTheme on the row with the given id. Other rows keep their flag.
     */
    @Override
    public void updateTheme(final boolean isSetTheme, final int id) {
        // Example: updateTheme(true, 4) binds 1 and then 4, which runs SET isSetTheme=1 WHERE
        // id=4. An id with no row changes nothing and returns normally.
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and given back in finally after it ends, following the
        // same order as delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTheme.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Converted to 1 or 0 to match the encoding the insert and update adapters use for this
        // column, so the readers later see true or false as written.
        _tmp = isSetTheme ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id goes second because it fills the WHERE placeholder, which follows the SET
        // placeholder in the query text.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Changes at most one row, since the filter is on id. The count of changed rows is not
            // returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTheme.release(_stmt);
        }
    }

    /**
     * Sets isSetTheme to the same value on every row, in one statement and one transaction.
     * Calling this with false and then updateTheme(true, id) leaves only that row flagged. The two
     * calls are separate transactions, though, so a reader between them sees no row flagged.
     */
    @Override
    public void updateThemeAll(final boolean isSetTheme) {
        __db.assertNotSuspendingTransaction();
        // Uses the dedicated no-WHERE statement, acquired and released around the transaction in
        // the same way as the other shared statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThemeAll.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isSetTheme ? 1 : 0;
        // Only one placeholder is bound because the query has no WHERE clause.
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            // On an empty table this changes zero rows and still commits without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Marks the shared statement free for the next updateThemeAll call, including after a
            // failed update.
            __preparedStmtOfUpdateThemeAll.release(_stmt);
        }
    }

    /**
     * Looks up a model by exact title and returns the first matching row, or null when none match.
     * If several rows share the title, the query has no ORDER BY, so which one comes first is up
     * to the database. It runs synchronously on the calling thread, is subject to Room's
     * main-thread check, and does not follow later changes the way the list queries do.
     */
    @Override
    public ThemeModel getModal(final String title) {
        // The title is compared with plain equality, so only an exact match of the stored text
        // selects a row.
        final String _sql = "SELECT * FROM ThemeModel Where title =?";
        // Takes a query object from Room's shared pool, sized for one argument. The finally block
        // below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title is bound as NULL, and in SQL the test title = NULL is never true. A null
        // title therefore always returns null here, even when some rows have a NULL title.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // The transaction guard runs after binding but before the query reaches the database.
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal. The cursor reads straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, not position, so the column order of SELECT * does not
            // matter. A missing column makes getColumnIndexOrThrow throw before any row is read,
            // and the finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The column is named title while the model uses ThemeTitle accessors. The lookup must
            // use the column name, as it does here.
            final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
            final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
            final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
            final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
            final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
            final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
            final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
            final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
            final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
            final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
            final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
            final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
            // The column is named notchTop while the model uses ThemeNotchTop accessors. Renaming
            // either side must keep this pairing here, in the insert and update statements, and in
            // the three list readers.
            final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
            final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
            final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
            final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
            final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
            final int _cursorIndexOfThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
            final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
            final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
            final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
            final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
            final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
            final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
            final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
            final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
            final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
            final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
            final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
            final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
            final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
            final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
            // Declared final and assigned in exactly one branch below: either a fully filled model
            // or null.
            final ThemeModel _result;
            // moveToFirst is false on an empty result, which leads to the null return. Only the
            // first row is read, even if more rows matched.
            if (_cursor.moveToFirst()) {
                // The model is built empty and then filled one setter per column, so every field
                // it holds comes from this row.
                _result = new ThemeModel();
                final int _tmpId;
                // id is read with getInt, so it fits the model's int field even though the write
                // side binds it with bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpThemeTitle;
                _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
                _result.setThemeTitle(_tmpThemeTitle);
                final int _tmpBorderSpeed;
                _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                _result.setBorderSpeed(_tmpBorderSpeed);
                final int _tmpBorderSize;
                _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                _result.setBorderSize(_tmpBorderSize);
                final boolean _tmpIsSetTheme;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                // Any nonzero stored value counts as true. Example: 1 reads as true, 0 as false,
                // and a stored 5 would also read as true.
                _tmpIsSetTheme = _tmp != 0;
                _result.setSetTheme(_tmpIsSetTheme);
                final int _tmpBorderCornerTop;
                _tmpBorderCornerTop = _cursor.getInt(_cursorIndexOfBorderCornerTop);
                _result.setBorderCornerTop(_tmpBorderCornerTop);
                final int _tmpBorderCornerBottom;
                _tmpBorderCornerBottom = _cursor.getInt(_cursorIndexOfBorderCornerBottom);
                _result.setBorderCornerBottom(_tmpBorderCornerBottom);
                final int _tmpBorderColor1;
                _tmpBorderColor1 = _cursor.getInt(_cursorIndexOfBorderColor1);
                _result.setBorderColor1(_tmpBorderColor1);
                final int _tmpBorderColor2;
                _tmpBorderColor2 = _cursor.getInt(_cursorIndexOfBorderColor2);
                _result.setBorderColor2(_tmpBorderColor2);
                final int _tmpBorderColor3;
                _tmpBorderColor3 = _cursor.getInt(_cursorIndexOfBorderColor3);
                _result.setBorderColor3(_tmpBorderColor3);
                final int _tmpBorderColor4;
                _tmpBorderColor4 = _cursor.getInt(_cursorIndexOfBorderColor4);
                _result.setBorderColor4(_tmpBorderColor4);
                final int _tmpBorderColor5;
                _tmpBorderColor5 = _cursor.getInt(_cursorIndexOfBorderColor5);
                _result.setBorderColor5(_tmpBorderColor5);
                final int _tmpBorderColor6;
                _tmpBorderColor6 = _cursor.getInt(_cursorIndexOfBorderColor6);
                _result.setBorderColor6(_tmpBorderColor6);
                final String _tmpShape;
                _tmpShape = _cursor.getString(_cursorIndexOfShape);
                _result.setShape(_tmpShape);
                final int _tmpIsBackground;
                _tmpIsBackground = _cursor.getInt(_cursorIndexOfIsBackground);
                // isBackground comes back as the same integer it was stored as, with no boolean
                // conversion.
                _result.setIsBackground(_tmpIsBackground);
                final String _tmpBackgroundColor;
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpBackgroundUri;
                _tmpBackgroundUri = _cursor.getString(_cursorIndexOfBackgroundUri);
                _result.setBackgroundUri(_tmpBackgroundUri);
                final int _tmpThemeNotchTop;
                _tmpThemeNotchTop = _cursor.getInt(_cursorIndexOfThemeNotchTop);
                _result.setThemeNotchTop(_tmpThemeNotchTop);
                final int _tmpThemeNotchBottom;
                _tmpThemeNotchBottom = _cursor.getInt(_cursorIndexOfThemeNotchBottom);
                _result.setThemeNotchBottom(_tmpThemeNotchBottom);
                final int _tmpThemeNotchHeight;
                _tmpThemeNotchHeight = _cursor.getInt(_cursorIndexOfThemeNotchHeight);
                _result.setThemeNotchHeight(_tmpThemeNotchHeight);
                final int _tmpThemeNotchRadiusBottom;
                _tmpThemeNotchRadiusBottom = _cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom);
                _result.setThemeNotchRadiusBottom(_tmpThemeNotchRadiusBottom);
                final int _tmpThemeNotchRadiusTop;
                _tmpThemeNotchRadiusTop = _cursor.getInt(_cursorIndexOfThemeNotchRadiusTop);
                _result.setThemeNotchRadiusTop(_tmpThemeNotchRadiusTop);
                final boolean _tmpThemeNotchCheck;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfThemeNotchCheck);
                // Same nonzero-means-true rule as isSetTheme, applied to themeNotchCheck.
                _tmpThemeNotchCheck = _tmp_1 != 0;
                _result.setThemeNotchCheck(_tmpThemeNotchCheck);
                final int _tmpHoleXAxis;
                _tmpHoleXAxis = _cursor.getInt(_cursorIndexOfHoleXAxis);
                _result.setHoleXAxis(_tmpHoleXAxis);
                final int _tmpHoleYAxis;
                _tmpHoleYAxis = _cursor.getInt(_cursorIndexOfHoleYAxis);
                _result.setHoleYAxis(_tmpHoleYAxis);
                final int _tmpHoleRadiusXAxis;
                _tmpHoleRadiusXAxis = _cursor.getInt(_cursorIndexOfHoleRadiusXAxis);
                _result.setHoleRadiusXAxis(_tmpHoleRadiusXAxis);
                final int _tmpHoleRadiusYAxis;
                _tmpHoleRadiusYAxis = _cursor.getInt(_cursorIndexOfHoleRadiusYAxis);
                _result.setHoleRadiusYAxis(_tmpHoleRadiusYAxis);
                final int _tmpThemeHoleCorner;
                _tmpThemeHoleCorner = _cursor.getInt(_cursorIndexOfThemeHoleCorner);
                _result.setThemeHoleCorner(_tmpThemeHoleCorner);
                final String _tmpThemeHoleShape;
                _tmpThemeHoleShape = _cursor.getString(_cursorIndexOfThemeHoleShape);
                _result.setThemeHoleShape(_tmpThemeHoleShape);
                final int _tmpThemeInfinityWidth;
                _tmpThemeInfinityWidth = _cursor.getInt(_cursorIndexOfThemeInfinityWidth);
                _result.setThemeInfinityWidth(_tmpThemeInfinityWidth);
                final int _tmpThemeInfinityHeight;
                _tmpThemeInfinityHeight = _cursor.getInt(_cursorIndexOfThemeInfinityHeight);
                _result.setThemeInfinityHeight(_tmpThemeInfinityHeight);
                final int _tmpThemeInfinityRadiusTop;
                _tmpThemeInfinityRadiusTop = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop);
                _result.setThemeInfinityRadiusTop(_tmpThemeInfinityRadiusTop);
                final int _tmpThemeInfinityRadiusBottom;
                _tmpThemeInfinityRadiusBottom = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom);
                _result.setThemeInfinityRadiusBottom(_tmpThemeInfinityRadiusBottom);
                final String _tmpThemeInfinityShape;
                _tmpThemeInfinityShape = _cursor.getString(_cursorIndexOfThemeInfinityShape);
                _result.setThemeInfinityShape(_tmpThemeInfinityShape);
                final String _tmpIsCustom;
                // IsCustom is read back as raw text, so whatever string was stored, such as 'true'
                // or 'false', reaches the model unchanged.
                _tmpIsCustom = _cursor.getString(_cursorIndexOfIsCustom);
                _result.setIsCustom(_tmpIsCustom);
                final int _tmpMostUseTheme;
                _tmpMostUseTheme = _cursor.getInt(_cursorIndexOfMostUseTheme);
                _result.setMostUseTheme(_tmpMostUseTheme);
                final int _tmpRotate;
                _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                _result.setRotate(_tmpRotate);
            } else {
                // No row matched, so callers must be ready for a null model.
                _result = null;
            }
            // The finally block below still runs after this return, so the model is handed back
            // only after cleanup is scheduled.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws, so a
            // failed read leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData for the rows whose mostUseTheme is greater than 2. Nothing runs when this
     * method is called. The query runs on Room's background executor once the LiveData becomes
     * active, and again each time the invalidation tracker reports a write to ThemeModel.
     */
    @Override
    public LiveData<List<ThemeModel>> getAllMostUseTheme() {
        // Strictly greater than 2. With counts 1, 2, 3 and 7 in the table, only the rows holding 3
        // and 7 are returned, and with no ORDER BY their order is not fixed.
        final String _sql = "SELECT * FROM ThemeModel WHERE mostUseTheme > 2";
        // Acquired once and reused by every re-run of the callable below. The query has no
        // arguments, so nothing needs rebinding between runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching only the ThemeModel table means any insert, update or delete on it triggers a
        // re-query, even one that does not change which rows pass the filter. false says the query
        // is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeModel>>() {
            @Override
            public List<ThemeModel> call() throws Exception {
                // Each run opens a fresh cursor on the same shared query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on every run because each run has a new
                    // cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    // Sized from the row count. An empty result gives an empty list, never null.
                    final List<ThemeModel> _result = new ArrayList<ThemeModel>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last row.
                    while(_cursor.moveToNext()) {
                        final ThemeModel _item;
                        // A new model is built for each row, so no two list entries share an
                        // object.
                        _item = new ThemeModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpThemeTitle;
                        _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
                        _item.setThemeTitle(_tmpThemeTitle);
                        final int _tmpBorderSpeed;
                        _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                        _item.setBorderSpeed(_tmpBorderSpeed);
                        final int _tmpBorderSize;
                        _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                        _item.setBorderSize(_tmpBorderSize);
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setSetTheme(_tmpIsSetTheme);
                        final int _tmpBorderCornerTop;
                        _tmpBorderCornerTop = _cursor.getInt(_cursorIndexOfBorderCornerTop);
                        _item.setBorderCornerTop(_tmpBorderCornerTop);
                        final int _tmpBorderCornerBottom;
                        _tmpBorderCornerBottom = _cursor.getInt(_cursorIndexOfBorderCornerBottom);
                        _item.setBorderCornerBottom(_tmpBorderCornerBottom);
                        final int _tmpBorderColor1;
                        _tmpBorderColor1 = _cursor.getInt(_cursorIndexOfBorderColor1);
                        _item.setBorderColor1(_tmpBorderColor1);
                        final int _tmpBorderColor2;
                        _tmpBorderColor2 = _cursor.getInt(_cursorIndexOfBorderColor2);
                        _item.setBorderColor2(_tmpBorderColor2);
                        final int _tmpBorderColor3;
                        _tmpBorderColor3 = _cursor.getInt(_cursorIndexOfBorderColor3);
                        _item.setBorderColor3(_tmpBorderColor3);
                        final int _tmpBorderColor4;
                        _tmpBorderColor4 = _cursor.getInt(_cursorIndexOfBorderColor4);
                        _item.setBorderColor4(_tmpBorderColor4);
                        final int _tmpBorderColor5;
                        _tmpBorderColor5 = _cursor.getInt(_cursorIndexOfBorderColor5);
                        _item.setBorderColor5(_tmpBorderColor5);
                        final int _tmpBorderColor6;
                        _tmpBorderColor6 = _cursor.getInt(_cursorIndexOfBorderColor6);
                        _item.setBorderColor6(_tmpBorderColor6);
                        final String _tmpShape;
                        _tmpShape = _cursor.getString(_cursorIndexOfShape);
                        _item.setShape(_tmpShape);
                        final int _tmpIsBackground;
                        _tmpIsBackground = _cursor.getInt(_cursorIndexOfIsBackground);
                        _item.setIsBackground(_tmpIsBackground);
                        final String _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final String _tmpBackgroundUri;
                        _tmpBackgroundUri = _cursor.getString(_cursorIndexOfBackgroundUri);
                        _item.setBackgroundUri(_tmpBackgroundUri);
                        final int _tmpThemeNotchTop;
                        _tmpThemeNotchTop = _cursor.getInt(_cursorIndexOfThemeNotchTop);
                        _item.setThemeNotchTop(_tmpThemeNotchTop);
                        final int _tmpThemeNotchBottom;
                        _tmpThemeNotchBottom = _cursor.getInt(_cursorIndexOfThemeNotchBottom);
                        _item.setThemeNotchBottom(_tmpThemeNotchBottom);
                        final int _tmpThemeNotchHeight;
                        _tmpThemeNotchHeight = _cursor.getInt(_cursorIndexOfThemeNotchHeight);
                        _item.setThemeNotchHeight(_tmpThemeNotchHeight);
                        final int _tmpThemeNotchRadiusBottom;
                        _tmpThemeNotchRadiusBottom = _cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom);
                        _item.setThemeNotchRadiusBottom(_tmpThemeNotchRadiusBottom);
                        final int _tmpThemeNotchRadiusTop;
                        _tmpThemeNotchRadiusTop = _cursor.getInt(_cursorIndexOfThemeNotchRadiusTop);
                        _item.setThemeNotchRadiusTop(_tmpThemeNotchRadiusTop);
                        final boolean _tmpThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfThemeNotchCheck);
                        _tmpThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpThemeNotchCheck);
                        final int _tmpHoleXAxis;
                        _tmpHoleXAxis = _cursor.getInt(_cursorIndexOfHoleXAxis);
                        _item.setHoleXAxis(_tmpHoleXAxis);
                        final int _tmpHoleYAxis;
                        _tmpHoleYAxis = _cursor.getInt(_cursorIndexOfHoleYAxis);
                        _item.setHoleYAxis(_tmpHoleYAxis);
                        final int _tmpHoleRadiusXAxis;
                        _tmpHoleRadiusXAxis = _cursor.getInt(_cursorIndexOfHoleRadiusXAxis);
                        _item.setHoleRadiusXAxis(_tmpHoleRadiusXAxis);
                        final int _tmpHoleRadiusYAxis;
                        _tmpHoleRadiusYAxis = _cursor.getInt(_cursorIndexOfHoleRadiusYAxis);
                        _item.setHoleRadiusYAxis(_tmpHoleRadiusYAxis);
                        final int _tmpThemeHoleCorner;
                        _tmpThemeHoleCorner = _cursor.getInt(_cursorIndexOfThemeHoleCorner);
                        _item.setThemeHoleCorner(_tmpThemeHoleCorner);
                        final String _tmpThemeHoleShape;
                        _tmpThemeHoleShape = _cursor.getString(_cursorIndexOfThemeHoleShape);
                        _item.setThemeHoleShape(_tmpThemeHoleShape);
                        final int _tmpThemeInfinityWidth;
                        _tmpThemeInfinityWidth = _cursor.getInt(_cursorIndexOfThemeInfinityWidth);
                        _item.setThemeInfinityWidth(_tmpThemeInfinityWidth);
                        final int _tmpThemeInfinityHeight;
                        _tmpThemeInfinityHeight = _cursor.getInt(_cursorIndexOfThemeInfinityHeight);
                        _item.setThemeInfinityHeight(_tmpThemeInfinityHeight);
                        final int _tmpThemeInfinityRadiusTop;
                        _tmpThemeInfinityRadiusTop = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop);
                        _item.setThemeInfinityRadiusTop(_tmpThemeInfinityRadiusTop);
                        final int _tmpThemeInfinityRadiusBottom;
                        _tmpThemeInfinityRadiusBottom = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom);
                        _item.setThemeInfinityRadiusBottom(_tmpThemeInfinityRadiusBottom);
                        final String _tmpThemeInfinityShape;
                        _tmpThemeInfinityShape = _cursor.getString(_cursorIndexOfThemeInfinityShape);
                        _item.setThemeInfinityShape(_tmpThemeInfinityShape);
                        final String _tmpIsCustom;
                        _tmpIsCustom = _cursor.getString(_cursorIndexOfIsCustom);
                        _item.setIsCustom(_tmpIsCustom);
                        final int _tmpMostUseTheme;
                        _tmpMostUseTheme = _cursor.getInt(_cursorIndexOfMostUseTheme);
                        _item.setMostUseTheme(_tmpMostUseTheme);
                        final int _tmpRotate;
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        _item.setRotate(_tmpRotate);
                        // Each model is added in cursor order once all 37 columns have been copied
                        // into it.
                        _result.add(_item);
                    }
                    // Each run builds a new list, so observers receive a fresh object after every
                    // table change instead of a mutated old one.
                    return _result;
                } finally {
                    // Only the cursor closes after each run. The query object must stay alive for
                    // the next re-run.
                    _cursor.close();
                }
            }

            // The pooled query goes back only when this callable is finalized, which happens after
            // the LiveData holding it is no longer referenced and is garbage-collected. Until then
            // it stays out of the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the rows whose IsCustom column holds the text 'true'. It is refreshed in the
     * same way as getAllMostUseTheme, whenever the ThemeModel table is written.
     */
    @Override
    public LiveData<List<ThemeModel>> getTemplateThemes() {
        // This is a text comparison with the string 'true', not a boolean test. Under SQLite's
        // default binary collation, a stored 'True' or a NULL does not match. The == operator is
        // SQLite's equality.
        final String _sql = "SELECT * FROM ThemeModel WHERE IsCustom =='true'";
        // No arguments, so the single pooled query is reused unchanged across every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same table dependency as the other list queries, so a write to any ThemeModel row
        // re-runs this filter too.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeModel>>() {
            @Override
            public List<ThemeModel> call() throws Exception {
                // A new cursor is opened for each refresh. It is closed in finally, but the shared
                // query object is kept.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    // Starts empty when no row holds 'true', and observers then receive an empty
                    // list rather than null.
                    final List<ThemeModel> _result = new ArrayList<ThemeModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ThemeModel _item;
                        _item = new ThemeModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpThemeTitle;
                        _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
                        _item.setThemeTitle(_tmpThemeTitle);
                        final int _tmpBorderSpeed;
                        _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                        _item.setBorderSpeed(_tmpBorderSpeed);
                        final int _tmpBorderSize;
                        _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                        _item.setBorderSize(_tmpBorderSize);
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setSetTheme(_tmpIsSetTheme);
                        final int _tmpBorderCornerTop;
                        _tmpBorderCornerTop = _cursor.getInt(_cursorIndexOfBorderCornerTop);
                        _item.setBorderCornerTop(_tmpBorderCornerTop);
                        final int _tmpBorderCornerBottom;
                        _tmpBorderCornerBottom = _cursor.getInt(_cursorIndexOfBorderCornerBottom);
                        _item.setBorderCornerBottom(_tmpBorderCornerBottom);
                        final int _tmpBorderColor1;
                        _tmpBorderColor1 = _cursor.getInt(_cursorIndexOfBorderColor1);
                        _item.setBorderColor1(_tmpBorderColor1);
                        final int _tmpBorderColor2;
                        _tmpBorderColor2 = _cursor.getInt(_cursorIndexOfBorderColor2);
                        _item.setBorderColor2(_tmpBorderColor2);
                        final int _tmpBorderColor3;
                        _tmpBorderColor3 = _cursor.getInt(_cursorIndexOfBorderColor3);
                        _item.setBorderColor3(_tmpBorderColor3);
                        final int _tmpBorderColor4;
                        _tmpBorderColor4 = _cursor.getInt(_cursorIndexOfBorderColor4);
                        _item.setBorderColor4(_tmpBorderColor4);
                        final int _tmpBorderColor5;
                        _tmpBorderColor5 = _cursor.getInt(_cursorIndexOfBorderColor5);
                        _item.setBorderColor5(_tmpBorderColor5);
                        final int _tmpBorderColor6;
                        _tmpBorderColor6 = _cursor.getInt(_cursorIndexOfBorderColor6);
                        _item.setBorderColor6(_tmpBorderColor6);
                        final String _tmpShape;
                        _tmpShape = _cursor.getString(_cursorIndexOfShape);
                        _item.setShape(_tmpShape);
                        final int _tmpIsBackground;
                        _tmpIsBackground = _cursor.getInt(_cursorIndexOfIsBackground);
                        _item.setIsBackground(_tmpIsBackground);
                        final String _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final String _tmpBackgroundUri;
                        _tmpBackgroundUri = _cursor.getString(_cursorIndexOfBackgroundUri);
                        _item.setBackgroundUri(_tmpBackgroundUri);
                        final int _tmpThemeNotchTop;
                        _tmpThemeNotchTop = _cursor.getInt(_cursorIndexOfThemeNotchTop);
                        _item.setThemeNotchTop(_tmpThemeNotchTop);
                        final int _tmpThemeNotchBottom;
                        _tmpThemeNotchBottom = _cursor.getInt(_cursorIndexOfThemeNotchBottom);
                        _item.setThemeNotchBottom(_tmpThemeNotchBottom);
                        final int _tmpThemeNotchHeight;
                        _tmpThemeNotchHeight = _cursor.getInt(_cursorIndexOfThemeNotchHeight);
                        _item.setThemeNotchHeight(_tmpThemeNotchHeight);
                        final int _tmpThemeNotchRadiusBottom;
                        _tmpThemeNotchRadiusBottom = _cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom);
                        _item.setThemeNotchRadiusBottom(_tmpThemeNotchRadiusBottom);
                        final int _tmpThemeNotchRadiusTop;
                        _tmpThemeNotchRadiusTop = _cursor.getInt(_cursorIndexOfThemeNotchRadiusTop);
                        _item.setThemeNotchRadiusTop(_tmpThemeNotchRadiusTop);
                        final boolean _tmpThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfThemeNotchCheck);
                        _tmpThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpThemeNotchCheck);
                        final int _tmpHoleXAxis;
                        _tmpHoleXAxis = _cursor.getInt(_cursorIndexOfHoleXAxis);
                        _item.setHoleXAxis(_tmpHoleXAxis);
                        final int _tmpHoleYAxis;
                        _tmpHoleYAxis = _cursor.getInt(_cursorIndexOfHoleYAxis);
                        _item.setHoleYAxis(_tmpHoleYAxis);
                        final int _tmpHoleRadiusXAxis;
                        _tmpHoleRadiusXAxis = _cursor.getInt(_cursorIndexOfHoleRadiusXAxis);
                        _item.setHoleRadiusXAxis(_tmpHoleRadiusXAxis);
                        final int _tmpHoleRadiusYAxis;
                        _tmpHoleRadiusYAxis = _cursor.getInt(_cursorIndexOfHoleRadiusYAxis);
                        _item.setHoleRadiusYAxis(_tmpHoleRadiusYAxis);
                        final int _tmpThemeHoleCorner;
                        _tmpThemeHoleCorner = _cursor.getInt(_cursorIndexOfThemeHoleCorner);
                        _item.setThemeHoleCorner(_tmpThemeHoleCorner);
                        final String _tmpThemeHoleShape;
                        _tmpThemeHoleShape = _cursor.getString(_cursorIndexOfThemeHoleShape);
                        _item.setThemeHoleShape(_tmpThemeHoleShape);
                        final int _tmpThemeInfinityWidth;
                        _tmpThemeInfinityWidth = _cursor.getInt(_cursorIndexOfThemeInfinityWidth);
                        _item.setThemeInfinityWidth(_tmpThemeInfinityWidth);
                        final int _tmpThemeInfinityHeight;
                        _tmpThemeInfinityHeight = _cursor.getInt(_cursorIndexOfThemeInfinityHeight);
                        _item.setThemeInfinityHeight(_tmpThemeInfinityHeight);
                        final int _tmpThemeInfinityRadiusTop;
                        _tmpThemeInfinityRadiusTop = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop);
                        _item.setThemeInfinityRadiusTop(_tmpThemeInfinityRadiusTop);
                        final int _tmpThemeInfinityRadiusBottom;
                        _tmpThemeInfinityRadiusBottom = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom);
                        _item.setThemeInfinityRadiusBottom(_tmpThemeInfinityRadiusBottom);
                        final String _tmpThemeInfinityShape;
                        _tmpThemeInfinityShape = _cursor.getString(_cursorIndexOfThemeInfinityShape);
                        _item.setThemeInfinityShape(_tmpThemeInfinityShape);
                        final String _tmpIsCustom;
                        _tmpIsCustom = _cursor.getString(_cursorIndexOfIsCustom);
                        // Under the WHERE clause this value is 'true' for every row returned here.
                        _item.setIsCustom(_tmpIsCustom);
                        final int _tmpMostUseTheme;
                        _tmpMostUseTheme = _cursor.getInt(_cursorIndexOfMostUseTheme);
                        _item.setMostUseTheme(_tmpMostUseTheme);
                        final int _tmpRotate;
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        _item.setRotate(_tmpRotate);
                        _result.add(_item);
                    }
                    // A fresh list on each refresh, like the other list queries.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query only when this callable is collected, matching the other
            // LiveData queries.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the rows whose IsCustom is the text 'false'. A row with any other IsCustom
     * value, including NULL, appears in neither this list nor getTemplateThemes.
     */
    @Override
    public LiveData<List<ThemeModel>> getMyThemes() {
        // Example: of rows whose IsCustom is 'false', 'true' and NULL, only the first is returned
        // here. The second goes to getTemplateThemes, and the third to neither list.
        final String _sql = "SELECT * FROM ThemeModel WHERE IsCustom =='false'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs on every write to ThemeModel, including writes made through insert, update,
        // delete and the isSetTheme updates in this class.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ThemeModel"}, false, new Callable<List<ThemeModel>>() {
            @Override
            public List<ThemeModel> call() throws Exception {
                // Each refresh reads through a new cursor, closed when the refresh finishes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThemeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSpeed");
                    final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "borderSize");
                    final int _cursorIndexOfIsSetTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetTheme");
                    final int _cursorIndexOfBorderCornerTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerTop");
                    final int _cursorIndexOfBorderCornerBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "borderCornerBottom");
                    final int _cursorIndexOfBorderColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor1");
                    final int _cursorIndexOfBorderColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor2");
                    final int _cursorIndexOfBorderColor3 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor3");
                    final int _cursorIndexOfBorderColor4 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor4");
                    final int _cursorIndexOfBorderColor5 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor5");
                    final int _cursorIndexOfBorderColor6 = CursorUtil.getColumnIndexOrThrow(_cursor, "borderColor6");
                    final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
                    final int _cursorIndexOfIsBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "isBackground");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfBackgroundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUri");
                    final int _cursorIndexOfThemeNotchTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notchTop");
                    final int _cursorIndexOfThemeNotchBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchBottom");
                    final int _cursorIndexOfThemeNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchHeight");
                    final int _cursorIndexOfThemeNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusBottom");
                    final int _cursorIndexOfThemeNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchRadiusTop");
                    final int _cursorIndexOfThemeNotchCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "themeNotchCheck");
                    final int _cursorIndexOfHoleXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeXAxis");
                    final int _cursorIndexOfHoleYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeYAxis");
                    final int _cursorIndexOfHoleRadiusXAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusXAxis");
                    final int _cursorIndexOfHoleRadiusYAxis = CursorUtil.getColumnIndexOrThrow(_cursor, "holeRadiusYAxis");
                    final int _cursorIndexOfThemeHoleCorner = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleCorner");
                    final int _cursorIndexOfThemeHoleShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeHoleShape");
                    final int _cursorIndexOfThemeInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityWidth");
                    final int _cursorIndexOfThemeInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityHeight");
                    final int _cursorIndexOfThemeInfinityRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusTop");
                    final int _cursorIndexOfThemeInfinityRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityRadiusBottom");
                    final int _cursorIndexOfThemeInfinityShape = CursorUtil.getColumnIndexOrThrow(_cursor, "themeInfinityShape");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustom");
                    final int _cursorIndexOfMostUseTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mostUseTheme");
                    final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate");
                    // Sized to the row count and empty, never null, when no row holds 'false'.
                    final List<ThemeModel> _result = new ArrayList<ThemeModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ThemeModel _item;
                        _item = new ThemeModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpThemeTitle;
                        _tmpThemeTitle = _cursor.getString(_cursorIndexOfThemeTitle);
                        _item.setThemeTitle(_tmpThemeTitle);
                        final int _tmpBorderSpeed;
                        _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                        _item.setBorderSpeed(_tmpBorderSpeed);
                        final int _tmpBorderSize;
                        _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                        _item.setBorderSize(_tmpBorderSize);
                        final boolean _tmpIsSetTheme;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSetTheme);
                        _tmpIsSetTheme = _tmp != 0;
                        _item.setSetTheme(_tmpIsSetTheme);
                        final int _tmpBorderCornerTop;
                        _tmpBorderCornerTop = _cursor.getInt(_cursorIndexOfBorderCornerTop);
                        _item.setBorderCornerTop(_tmpBorderCornerTop);
                        final int _tmpBorderCornerBottom;
                        _tmpBorderCornerBottom = _cursor.getInt(_cursorIndexOfBorderCornerBottom);
                        _item.setBorderCornerBottom(_tmpBorderCornerBottom);
                        final int _tmpBorderColor1;
                        _tmpBorderColor1 = _cursor.getInt(_cursorIndexOfBorderColor1);
                        _item.setBorderColor1(_tmpBorderColor1);
                        final int _tmpBorderColor2;
                        _tmpBorderColor2 = _cursor.getInt(_cursorIndexOfBorderColor2);
                        _item.setBorderColor2(_tmpBorderColor2);
                        final int _tmpBorderColor3;
                        _tmpBorderColor3 = _cursor.getInt(_cursorIndexOfBorderColor3);
                        _item.setBorderColor3(_tmpBorderColor3);
                        final int _tmpBorderColor4;
                        _tmpBorderColor4 = _cursor.getInt(_cursorIndexOfBorderColor4);
                        _item.setBorderColor4(_tmpBorderColor4);
                        final int _tmpBorderColor5;
                        _tmpBorderColor5 = _cursor.getInt(_cursorIndexOfBorderColor5);
                        _item.setBorderColor5(_tmpBorderColor5);
                        final int _tmpBorderColor6;
                        _tmpBorderColor6 = _cursor.getInt(_cursorIndexOfBorderColor6);
                        _item.setBorderColor6(_tmpBorderColor6);
                        final String _tmpShape;
                        _tmpShape = _cursor.getString(_cursorIndexOfShape);
                        _item.setShape(_tmpShape);
                        final int _tmpIsBackground;
                        _tmpIsBackground = _cursor.getInt(_cursorIndexOfIsBackground);
                        _item.setIsBackground(_tmpIsBackground);
                        final String _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        _item.setBackgroundColor(_tmpBackgroundColor);
                        final String _tmpBackgroundUri;
                        _tmpBackgroundUri = _cursor.getString(_cursorIndexOfBackgroundUri);
                        _item.setBackgroundUri(_tmpBackgroundUri);
                        final int _tmpThemeNotchTop;
                        _tmpThemeNotchTop = _cursor.getInt(_cursorIndexOfThemeNotchTop);
                        _item.setThemeNotchTop(_tmpThemeNotchTop);
                        final int _tmpThemeNotchBottom;
                        _tmpThemeNotchBottom = _cursor.getInt(_cursorIndexOfThemeNotchBottom);
                        _item.setThemeNotchBottom(_tmpThemeNotchBottom);
                        final int _tmpThemeNotchHeight;
                        _tmpThemeNotchHeight = _cursor.getInt(_cursorIndexOfThemeNotchHeight);
                        _item.setThemeNotchHeight(_tmpThemeNotchHeight);
                        final int _tmpThemeNotchRadiusBottom;
                        _tmpThemeNotchRadiusBottom = _cursor.getInt(_cursorIndexOfThemeNotchRadiusBottom);
                        _item.setThemeNotchRadiusBottom(_tmpThemeNotchRadiusBottom);
                        final int _tmpThemeNotchRadiusTop;
                        _tmpThemeNotchRadiusTop = _cursor.getInt(_cursorIndexOfThemeNotchRadiusTop);
                        _item.setThemeNotchRadiusTop(_tmpThemeNotchRadiusTop);
                        final boolean _tmpThemeNotchCheck;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfThemeNotchCheck);
                        _tmpThemeNotchCheck = _tmp_1 != 0;
                        _item.setThemeNotchCheck(_tmpThemeNotchCheck);
                        final int _tmpHoleXAxis;
                        _tmpHoleXAxis = _cursor.getInt(_cursorIndexOfHoleXAxis);
                        _item.setHoleXAxis(_tmpHoleXAxis);
                        final int _tmpHoleYAxis;
                        _tmpHoleYAxis = _cursor.getInt(_cursorIndexOfHoleYAxis);
                        _item.setHoleYAxis(_tmpHoleYAxis);
                        final int _tmpHoleRadiusXAxis;
                        _tmpHoleRadiusXAxis = _cursor.getInt(_cursorIndexOfHoleRadiusXAxis);
                        _item.setHoleRadiusXAxis(_tmpHoleRadiusXAxis);
                        final int _tmpHoleRadiusYAxis;
                        _tmpHoleRadiusYAxis = _cursor.getInt(_cursorIndexOfHoleRadiusYAxis);
                        _item.setHoleRadiusYAxis(_tmpHoleRadiusYAxis);
                        final int _tmpThemeHoleCorner;
                        _tmpThemeHoleCorner = _cursor.getInt(_cursorIndexOfThemeHoleCorner);
                        _item.setThemeHoleCorner(_tmpThemeHoleCorner);
                        final String _tmpThemeHoleShape;
                        _tmpThemeHoleShape = _cursor.getString(_cursorIndexOfThemeHoleShape);
                        _item.setThemeHoleShape(_tmpThemeHoleShape);
                        final int _tmpThemeInfinityWidth;
                        _tmpThemeInfinityWidth = _cursor.getInt(_cursorIndexOfThemeInfinityWidth);
                        _item.setThemeInfinityWidth(_tmpThemeInfinityWidth);
                        final int _tmpThemeInfinityHeight;
                        _tmpThemeInfinityHeight = _cursor.getInt(_cursorIndexOfThemeInfinityHeight);
                        _item.setThemeInfinityHeight(_tmpThemeInfinityHeight);
                        final int _tmpThemeInfinityRadiusTop;
                        _tmpThemeInfinityRadiusTop = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusTop);
                        _item.setThemeInfinityRadiusTop(_tmpThemeInfinityRadiusTop);
                        final int _tmpThemeInfinityRadiusBottom;
                        _tmpThemeInfinityRadiusBottom = _cursor.getInt(_cursorIndexOfThemeInfinityRadiusBottom);
                        _item.setThemeInfinityRadiusBottom(_tmpThemeInfinityRadiusBottom);
                        final String _tmpThemeInfinityShape;
                        _tmpThemeInfinityShape = _cursor.getString(_cursorIndexOfThemeInfinityShape);
                        _item.setThemeInfinityShape(_tmpThemeInfinityShape);
                        final String _tmpIsCustom;
                        _tmpIsCustom = _cursor.getString(_cursorIndexOfIsCustom);
                        // Under the WHERE clause this is 'false' for every row returned here.
                        _item.setIsCustom(_tmpIsCustom);
                        final int _tmpMostUseTheme;
                        _tmpMostUseTheme = _cursor.getInt(_cursorIndexOfMostUseTheme);
                        _item.setMostUseTheme(_tmpMostUseTheme);
                        final int _tmpRotate;
                        _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
                        _item.setRotate(_tmpRotate);
                        _result.add(_item);
                    }
                    // Returned to the LiveData, which delivers it to its active observers.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Gives the pooled query back when this callable is collected, as in the two list
            // queries above.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
