// Working replacement for SpinKit's ThreeBounce drawable, written from this app's calls: three white
// dots side by side that grow and shrink one after another while running (a ProgressBar starts it
// as its indeterminate drawable); drawn full size when stopped.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class ThreeBounce extends Drawable implements Animatable {
    private static final long CYCLE_MS = 1400;
    private static final long DELAY_MS = 160;
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
            }
        }
    };

    public ThreeBounce() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cell = Math.min(b.width() / 3f, b.height());
        float radius = cell * 0.4f;
        float cx = b.exactCenterX() - cell;
        float cy = b.exactCenterY();
        long t = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (running) {
                // Each dot: grows over the first 40% of its cycle, shrinks over the next 40%, rests.
                float p = Math.floorMod(t - i * DELAY_MS, CYCLE_MS) / (float) CYCLE_MS;
                scale = p < 0.4f ? p / 0.4f : p < 0.8f ? (0.8f - p) / 0.4f : 0f;
            }
            canvas.drawCircle(cx + i * cell, cy, radius * scale, paint);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(frame, startTime + FRAME_MS);
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        if (running) {
            running = false;
            unscheduleSelf(frame);
            invalidateSelf();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
