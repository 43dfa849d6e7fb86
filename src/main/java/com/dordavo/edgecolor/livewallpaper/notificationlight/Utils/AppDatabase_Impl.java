/*
 * Builds the Room database for schema version 6. A RoomOpenHelper delegate creates or drops the
 * single ThemeModel table. On open, it hands the connection to Room and starts invalidation
 * tracking for that table, so observed queries refresh after writes. The open helper comes from
 * the configuration's factory under config.name. dao() creates one MyDao_Impl bound to this
 * database on first use and returns it afterwards.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyDao;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyDao_Impl;

/**
 * Room's counterpart of AppDatabase, written by hand for MyDao_Impl: the ThemeModel table holds
 * exactly the 37 columns that MyDao_Impl binds and reads.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the DAO stored by dao() on one thread is seen by the others.
     */
    private volatile MyDao _myDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 6 is the schema version and "ThemeModel-6" the identity hash that Room stores with the
        // database and compares on every open, so both go together with the CREATE statement below
        // when the table changes.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Primitive fields map to INTEGER NOT NULL and string fields to nullable TEXT; id
                // is the only key, so two themes may share a title.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `borderSpeed` INTEGER NOT NULL, `borderSize` INTEGER NOT NULL, `isSetTheme` INTEGER NOT NULL, `borderCornerTop` INTEGER NOT NULL, `borderCornerBottom` INTEGER NOT NULL, `borderColor1` INTEGER NOT NULL, `borderColor2` INTEGER NOT NULL, `borderColor3` INTEGER NOT NULL, `borderColor4` INTEGER NOT NULL, `borderColor5` INTEGER NOT NULL, `borderColor6` INTEGER NOT NULL, `shape` TEXT, `isBackground` INTEGER NOT NULL, `backgroundColor` TEXT, `backgroundUri` TEXT, `notchTop` INTEGER NOT NULL, `themeNotchBottom` INTEGER NOT NULL, `themeNotchHeight` INTEGER NOT NULL, `themeNotchRadiusBottom` INTEGER NOT NULL, `themeNotchRadiusTop` INTEGER NOT NULL, `themeNotchCheck` INTEGER NOT NULL, `holeXAxis` INTEGER NOT NULL, `holeYAxis` INTEGER NOT NULL, `holeRadiusXAxis` INTEGER NOT NULL, `holeRadiusYAxis` INTEGER NOT NULL, `themeHoleCorner` INTEGER NOT NULL, `themeHoleShape` TEXT, `themeInfinityWidth` INTEGER NOT NULL, `themeInfinityHeight` INTEGER NOT NULL, `themeInfinityRadiusTop` INTEGER NOT NULL, `themeInfinityRadiusBottom` INTEGER NOT NULL, `themeInfinityShape` TEXT, `IsCustom` TEXT, `mostUseTheme` INTEGER NOT NULL, `rotate` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping the table removes every saved theme with it, defaults and own themes
                // alike.
                db.execSQL("DROP TABLE IF EXISTS `ThemeModel`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room needs mDatabase set before the invalidation tracker is initialised on this
                // connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "ThemeModel-6");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only ThemeModel is tracked, which is the only table this schema has.
        return new InvalidationTracker(this, "ThemeModel");
    }

    @Override
    public void clearAllTables() {
        // DELETE keeps the table, so the AUTOINCREMENT counter is not reset and later rows get ids
        // above the old ones.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ThemeModel`");
    }

    @Override
    public MyDao dao() {
        // Created on first use and kept, so every caller shares one MyDao_Impl per database.
        if (_myDao == null) {
            _myDao = new MyDao_Impl(this);
        }
        return _myDao;
    }
}
