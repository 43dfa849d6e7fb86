/*
 * Runs a live wallpaper whose engine draws LightAnimation frames onto the wallpaper surface from a
 * loop posted on a Handler. The engine constructor measures the real display size, builds a
 * WallPaperListener with it, registers a receiver for the SetWallpaper action, posts an event on
 * the default EventBus and starts the runnable, which calls draw() and reposts itself while
 * checkStart holds. While isCheckCanvas is set, the next drawn frame first runs seven listener
 * checks. The flags checkStart, isCheckCanvas, isShapeDraw and surfaceLocked are shared by the
 * handler loop, the lifecycle callbacks and the receiver.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.LightAnimation;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Listener.WallPaperListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;

import org.greenrobot.eventbus.EventBus;

/**
 * Live wallpaper whose engines redraw the edge animation in a loop posted on a Handler, one frame
 * every frameDelayMs.
 */
public class BorderWallpaperService extends WallpaperService {

    /**
     * Each engine the system asks for gets its own handler loop, receiver, LightAnimation and
     * listener, since all of them are created in the engine constructor.
     */
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * Draws a frame every frameDelayMs (30 ms, about 33 frames per second) while checkStart is
     * true; isShapeDraw limits drawing to the time a surface exists.
     */
    public class WallpaperEngine extends Engine {
        EventBus mEventBus = EventBus.getDefault();
        /**
         * Real display size in pixels, filled once in the constructor and passed to the listener
         * as its width and height.
         */
        public final Point point = new Point();
        public LightAnimation lightAnimation;
        public boolean isShapeDraw;
        public WindowManager windowManager;
        public int restartDelayMs = 1;
        public int frameDelayMs = 30;
        /**
         * When true, the next frame with a canvas runs the listener checks before drawing; the
         * receiver sets it again on every SetWallpaper broadcast.
         */
        public boolean isCheckCanvas = true;
        /**
         * Gate for the runnable: when false, the runnable returns without drawing or reposting,
         * which ends the loop.
         */
        public boolean checkStart = true;
        /**
         * Set when draw() locks the canvas and cleared once the canvas is posted; draw() does
         * nothing while it is set.
         */
        public boolean surfaceLocked = false;
        public WallPaperListener wallPaperListener;

        public WallpaperEngine() {
            // Any exception here is logged and the remaining setup is skipped, so fields assigned
            // later, such as lightAnimation or wallPaperListener, stay null.
            try {
                wallpaperReceiver = new WallpaperReceiver();
                myHandler = new Handler();
                windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                if (windowManager != null && display != null) {
                    // getRealSize gives the full display size, system bar areas included.
                    display.getRealSize(point);
                }
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.width = point.x;
                params.height = point.y;

                // Removing first keeps at most one queued copy of the runnable.
                myHandler.removeCallbacks(runnable);
                myHandler.post(runnable);
                IntentFilter intentFilter = new IntentFilter(Constants.SetWallpaper);
                registerReceiver(wallpaperReceiver, intentFilter);


                lightAnimation = new LightAnimation(BorderWallpaperService.this, true);

                getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
                wallPaperListener = new WallPaperListener(BorderWallpaperService.this, params.width, params.height, lightAnimation, true);
                // Tells EventBus subscribers that a wallpaper engine has been set up.
                mEventBus.post(Constants.WALLPAPER_APPLIED);

            } catch (Exception e) {
                Log.d("Exception", e.toString());

            }


        }

        public WallpaperReceiver wallpaperReceiver;
        public Handler myHandler;

        /**
         * Only a StopWallpaper extra equal to "stop" cancels the pending frame and clears
         * checkStart.
         */
        private void stopWallPaper(Intent intent) {
            String stopExtra = intent.getStringExtra(Constants.StopWallpaper);
            if (stopExtra.equals("stop")) {
                myHandler.removeCallbacks(runnable);
                checkStart = false;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Showing and hiding both repost the runnable at once; visibility never clears
            // checkStart, so frames keep going either way.
            myHandler.removeCallbacks(runnable);
            myHandler.post(runnable);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (lightAnimation != null) {
                // The animation learns the new surface size before the base class handles the
                // change.
                lightAnimation.onChangeLayout(width, height);
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            myHandler.removeCallbacks(runnable);
            // Set back to true by onSurfaceCreated, so draw() does nothing until a new surface is
            // created.
            isShapeDraw = false;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            isShapeDraw = true;
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            isShapeDraw = true;
        }

        /**
         * Locks the canvas, runs the listener checks when isCheckCanvas is set, draws the theme at
         * the stored rotation and posts the canvas; it does nothing without a created surface or
         * while a canvas is still locked.
         */
        public void draw() throws Throwable {
            SurfaceHolder surfaceHolder = getSurfaceHolder();
            if (isShapeDraw && !surfaceLocked) {
                Canvas canvas = surfaceHolder.lockCanvas();
                surfaceLocked = true;
                if (canvas != null) {
                    if (lightAnimation != null) {

                        if (isCheckCanvas) {
                            wallPaperListener.isListenerTypeChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerBackgroundChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerHoleChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerInfinityChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerChangeNotch(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerBorderChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            wallPaperListener.isListenerColorChange(Constants.LAST_ACTION, Constants.RemoveWallpaper);
                            isCheckCanvas = false;
                        }
                    }
                    // Read on every frame, so a changed theme_rotate preference shows on the next
                    // frame.
                    int rotation = Preferences.getIntVal(BorderWallpaperService.this, "theme_rotate");
                    if (lightAnimation != null) {
                        lightAnimation.onDrawTheme(canvas, rotation);
                    }
                }
                if (canvas != null && surfaceLocked) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                        surfaceLocked = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A draw error is printed and the loop still reposts, so one failing frame does
                // not stop later frames; frames start frameDelayMs (30 ms) after the previous run
                // ends.
                if (checkStart) {
                    try {
                        draw();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    myHandler.removeCallbacks(runnable);
                    myHandler.postDelayed(runnable, frameDelayMs);
                }
            }
        };

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Unregisters the receiver registered in the constructor.
            unregisterReceiver(wallpaperReceiver);
        }

        public class WallpaperReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals(Constants.SetWallpaper)) {
                    stopWallPaper(intent);
                    isCheckCanvas = true;
                    // checkStart is set true after this re-post, so every matching broadcast
                    // leaves the loop running again after restartDelayMs (1 ms), even after a "stop"
                    // extra.
                    myHandler.removeCallbacks(runnable);
                    myHandler.postDelayed(runnable, restartDelayMs);
                    checkStart = true;

                }
            }
        }


    }
}
