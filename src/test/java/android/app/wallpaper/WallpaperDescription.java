package android.app.wallpaper;

/**
 * Stand-in for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
 * fields and methods: without it, WallpaperManager cannot be loaded on SDK 35.
 */
public final class WallpaperDescription {
}
