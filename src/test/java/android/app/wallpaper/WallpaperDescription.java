// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which
// the SDK 35 android-all lacks, so WallpaperManager cannot load under SDK 35 without it.
package android.app.wallpaper;

/**
 * Needs no members; only that the class resolves while WallpaperManager loads matters.
 */
public final class WallpaperDescription {
}
