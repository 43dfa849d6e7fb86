/*
 * Room data-access interface for ThemeModel rows in themeTable. Inserts replace any row whose key
 * clashes. The update queries set isThemeSelected for one id or for every row. Three LiveData
 * queries return the template rows by ascending id, the custom rows by descending id, and all rows
 * by descending count. getModal fetches a single row by its theme name.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import java.util.List;

@Dao
public interface MyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ThemeModel themeModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ThemeModel> themeModels);

    @Update
    void update(ThemeModel themeModel);

    /**
     * Removes the row only when its id matches and its isCustom column equals the text 'false'.
     */
    @Query("DELETE FROM themeTable where isCustom = 'false' AND id=:id")
    public void delete(int id);

    @Query("UPDATE themeTable SET isThemeSelected=:b WHERE id=:id")
    public void updateTheme(boolean b, int id);

    /**
     * With false this clears the flag on every row, and updateTheme can then set it for a single
     * id.
     */
    @Query("UPDATE themeTable SET isThemeSelected=:b")
    public void updateThemeAll(boolean b);

    @Query("SELECT * FROM themeTable WHERE isCustom = 'false' order by id ASC")
    LiveData<List<ThemeModel>> getTemplateThemes();

    @Query("SELECT * FROM themeTable WHERE isCustom = 'true' order by id DESC")
    LiveData<List<ThemeModel>> getMyThemes();

    @Query("SELECT * FROM themeTable ORDER BY count DESC")
    LiveData<List<ThemeModel>> getAllMostUseTheme();

    @Query("SELECT * FROM themeTable WHERE themename = :themeName")
    ThemeModel getModal(String themeName);

}
