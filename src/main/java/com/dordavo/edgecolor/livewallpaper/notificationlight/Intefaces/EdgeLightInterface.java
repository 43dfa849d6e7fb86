/*
 * Declares the calls an edge-light renderer takes: a new layout size, drawing onto a Canvas at a
 * rotation, an indexed bitmap, and colour settings.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface EdgeLightInterface {

    void onChangeLayout(int w, int h);

    void onDrawTheme(Canvas canvas, int rotation);

    void setThemeBitmap(int index, Bitmap bitmap);

    void applyChange(boolean check);

    void allColors(boolean check, int[] colors);

}
