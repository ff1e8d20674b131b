package android.app.wallpaper;

/** Lets WallpaperManager load under Robolectric 4.18.1 at SDK 35, whose shadow names this SDK 36 class. */
public final class WallpaperDescription {
}
