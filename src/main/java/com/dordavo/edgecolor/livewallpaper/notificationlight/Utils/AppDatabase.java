/*
 * Room database that stores ThemeModel rows and is shared as one lazily built instance through
 * getInstance. The listed type converters let Room store the theme's composite fields.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyDao;

@Database(entities = {ThemeModel.class}, version = 6, exportSchema = false)

@TypeConverters({BitmapConvertor.class, CallLedFlow_ThemeConfig.class,CallLedBorder_ThemeConfig.class,WallAdjustment.class, CallBorder.class,
        CallerPerson.class, HomeLed.class, CallDecor.class, LedFlow_ThemeConfig.class, LED_PROPERTIES.class, ThemeTransitionEffect.class, ThemeConfig.class, HomeScreenDecor.class})

public abstract class AppDatabase extends RoomDatabase {
    public abstract MyDao dao();

    private static final String DB_NAME = "ThemeCaller";

    private static AppDatabase INSTANCE;

    public static AppDatabase getInstance() {

        if (INSTANCE == null) {

            INSTANCE = buildDatabase();
        }
        return INSTANCE;
    }


    // Builds with the application context from AppClass. When the schema version changes and no
    // migration exists, the destructive fallback drops and recreates the tables, losing saved
    // themes. Main-thread queries are allowed, so callers may run DAO calls on the UI thread.
    private static AppDatabase buildDatabase() {
        return Room.databaseBuilder(AppClass.getInstance().getApplicationContext(),
                    AppDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
            }
}
