package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

/**
 * Named in AppDatabase's @TypeConverters; ThemeModel has no field that needs a conversion.
 */
public class LED_PROPERTIES {
}
