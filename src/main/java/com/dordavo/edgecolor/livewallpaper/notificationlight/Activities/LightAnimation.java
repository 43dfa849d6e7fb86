/*
 * Draws an animated multicolour border just inside the view's edges for an EdgeLightInterface
 * host. The border can follow a notch, a U or V "infinity" dip at the top centre, and a round or
 * circular hole contour. A SweepGradient centred on the view is rotated a little more on each
 * onDrawTheme call and stroked along path. For any shape other than "line", that gradient is
 * limited by a full-screen mask built by stamping a small bitmap along the path. Each setter
 * stores its values, then rebuilds path with PathLine and then the mask with buildShapeMask, in
 * that order. onChangeLayout must run before the first frame, because only it and allColors create
 * sweepGradient.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.EdgeLightInterface;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;

public class LightAnimation implements EdgeLightInterface {
    /**
     * Gradient colours. The first and last entries are the same colour, so the sweep has no
     * visible seam where 360 degrees meets 0.
     */
    public int[] colorsArray;
    public float[] tangent = new float[2];
    /**
     * Degrees added to themeAngle on each frame. 7 gives one full turn in about 52 frames.
     */
    public float borderSpeed = 7;
    /**
     * Spacing between gradient stops. It is computed once in the constructor from the initial
     * colour count, 7 colours giving 1/6, and is not recomputed when colorsArray changes length.
     */
    public float themeDistance;
    public float bPadding = 20f;
    /**
     * Square copy of stampSourceBitmap, scaled to the stroke width. buildShapeMask stamps it along
     * the path.
     */
    public Bitmap stampBitmap;
    public Bitmap stampSourceBitmap;
    public Bitmap maskBitmap;
    /**
     * Half the stamp size. It is subtracted from each path point so that every stamp is centred on
     * the path.
     */
    public int centerXAxis;
    public int centerYAxis;
    public Path path;
    /**
     * Measures only the first contour of path, the outer border. The hole contour is measured
     * separately in buildShapeMask.
     */
    public PathMeasure measurePath;
    public float borderStrokeWidth = 28;
    public Paint borderPaint;


    //angle
    public float themeAngle = 0;

    //positionData
    public float offsetX = 0;
    public float offsetY = 0;
    public float themeBorderPadding = 14F;
    /**
     * Scratch buffer for getPosTan, overwritten on every stamp.
     */
    public float[] position = new float[2];
    /**
     * Gradient stop offsets, one per colour, filled by getPositions.
     */
    public float[] positions;

    //context
    public Context context;
    //Bitmap
    public Bitmap themeBitmap;
    public int newBg = 0;
    public boolean edgeView;


    public Matrix matrix;
    //shader
    public Shader shader;


    //value
    public boolean newAB = false;
    /**
     * Only "round" and "circle" add a hole contour. Any other value, including "NoTheme", adds
     * none.
     */
    public String themeHole = "NoTheme";
    /**
     * Only "infinityU" and "infinityV" change the top edge, and only when themeNotch is false.
     */
    public String themeInfinity = "NoTheme";
    /**
     * "line" strokes the gradient directly. Any other value uses the bitmap mask.
     */
    public String themeShape = "NoTheme";
    public int height = 0;
    public int width = 0;


    //Theme
    public int themeInfinityHeight = 148;
    public boolean themeNotch = false;
    public int themeNotchRadiusBottom = 198;
    public int themeNotchRadiusTop = 198;
    public int themeNotchTop = 198;
    public int themeRadiusTop = 1;
    public int themeInfinityWidth = 98, themeInfinityRadiusTop = 148, themeInfinityRadiusBottom = 148;
    public int themeNotchBottom = 140;

    public int themeNotchCenter = 198;
    public int themeNotchHeight = 98, themeBottomRadius = 2;


    //hole
    public int themeHoleCorner = 48;
    public int themeHoleRadiusXAxis = 48, themeHoleRadiusYAxis = 48;
    public int themeHoleXAxis = 198;
    public int themeHoleYAxis = 198;
    /**
     * Eight values, one x and one y radius per corner, in the order Path.addRoundRect takes them.
     * radiusArray fills every slot with the same value.
     */
    public float[] radius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    //shader
    public SweepGradient sweepGradient;


    /**
     * sweepGradient is not created here, so onChangeLayout or allColors must run before
     * onDrawTheme or changeSpeed.
     */
    public LightAnimation(Context context, boolean edgeView) {
        this.edgeView = edgeView;
        int seamColor = Color.parseColor("#EB1111");

        int[] colors = new int[]{
                seamColor,
                Color.parseColor("#FF0000"),
                Color.parseColor("#EB11DA"),
                Color.parseColor("#11D6EB"),
                Color.parseColor("#EBDA11"),
                Color.parseColor("#11EB37"),

                seamColor};
        borderPaint = new Paint();
        borderPaint.setStrokeWidth(borderStrokeWidth);
        borderPaint.setStrokeJoin(Paint.Join.MITER);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        path = new Path();
        matrix = new Matrix();
        this.context = context;
        this.colorsArray = colors;
        // 7 colours give 1/(7-1) = 1/6. getPositions then spaces the stops 1/6 apart, starting at
        // 1/12.
        this.themeDistance = 1f / (this.colorsArray.length - 1);
        getPositions(true);


    }

    @Override
    public void onDrawTheme(Canvas canvas, int screenRotation) {
        // themeAngle keeps growing and is never wrapped. Rotation by any multiple of 360 gives the
        // same result.
        float newAngle = themeAngle + borderSpeed;

        themeAngle = newAngle;

        float centerW = (float) width / 2;
        float centerH = (float) height / 2;

        // This call is always replaced by one of the branches below. It only matters as a default.
        matrix.setRotate(newAngle, centerW, centerH);
        // The branches choose the rotation direction and pivot. Rotation 1 spins the other way. 2
        // and 3 pivot at (-centerH, centerW), for example (-960, 540) on a 1080x1920 view. 4
        // pivots at (2*centerH, centerH), and any other value at (width, centerH).
        if (screenRotation == 0) {
            matrix.setRotate(newAngle, centerW, centerH);
        } else if (screenRotation == 1) {
            matrix.setRotate(-newAngle, centerW, centerH);
        } else if (screenRotation == 2) {
            matrix.setRotate(newAngle, -centerH, centerW);

        } else if (screenRotation == 3) {
            matrix.setRotate(newAngle, -centerH, centerW);

        } else if (screenRotation == 4) {
            matrix.setRotate(newAngle, centerH * 2, centerH);
        } else {
            matrix.setRotate(newAngle, centerW * 2, centerH);
        }
        sweepGradient.setLocalMatrix(matrix);


        //change theme
        int bitmapWidth = Preferences.getIntVal(context, "theme_width");
        int bitmapHeight = Preferences.getIntVal(context, "theme_height");
        if (themeBitmap != null) {
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                // The scaled copy replaces themeBitmap, so each later frame scales the already-scaled
                // copy. The size preferences are read on every frame.
                themeBitmap = Bitmap.createScaledBitmap(themeBitmap, bitmapWidth, bitmapHeight, false);

            }
            canvas.save();
            // Fields offsetX and offsetY are the x and y draw offsets. Both are 0 by default.
            canvas.drawBitmap(themeBitmap, offsetX, offsetY, null);
            canvas.restore();
        }

        // The border is drawn after the theme bitmap, so it stays on top.
        drawBorder(canvas);


    }

    /**
     * Only the "line" branch resets the stroke width here. The mask branch uses whatever width
     * borderPaint already has.
     */
    private void drawBorder(Canvas canvas) {
        if (themeShape.equals("line")) {
            borderPaint.setShader(sweepGradient);
            borderPaint.setStrokeWidth(borderStrokeWidth);
            canvas.drawPath(path, borderPaint);

        } else if (maskBitmap != null && shader != null) {
            // DST_IN keeps the gradient only where the stamped mask in maskBitmap has alpha. Without
            // a mask, a non-"line" shape draws nothing.
            ComposeShader composeShader = new ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN);
            borderPaint.setShader(composeShader);
            canvas.drawPath(path, borderPaint);


        }
    }

    /**
     * The rotation applied here runs one step ahead of themeAngle but is not stored. The next
     * onDrawTheme call replaces the matrix anyway. The speed string is used only in the log.
     */
    public void changeSpeed(String speed, float speedValue) {
        this.borderSpeed = speedValue;
        float newCenterW = (float) this.width / 2;
        float newCenterH = (float) this.height / 2;
        float newAngle = themeAngle + borderSpeed;
        matrix.setRotate(newAngle, newCenterW, newCenterH);
        sweepGradient.setLocalMatrix(matrix);
        Log.d("check is" + speed, "is Positive" + speed);

    }


    @Override
    public void onChangeLayout(int w, int h) {
        width = w;
        height = h;
        // The path must be rebuilt before the mask, because buildShapeMask stamps along
        // measurePath.
        PathLine(themeNotch, themeHole, themeInfinity, w, h, "no");
        buildShapeMask(themeHole);
        // A new gradient centred on the new size, for example (540, 960) for 1080x1920.
        sweepGradient = new SweepGradient(width / 2F, height / 2F, colorsArray, positions);



    }


    /**
     * The argument is only logged. The hole choice below reads the themeHole field.
     */
    private void buildShapeMask(String matchString) {
        if (matchString != null) {
            Log.d("not null" + matchString, "matchString" + matchString);


        }

        // Needs a positive size and a stamp bitmap (stampBitmap), set by changeThemeShape,
        // changeBorderSize or setDefaultSize. Otherwise the previous mask and shader stay.
        if (height > 0 && width > 0 && stampBitmap != null) {


            if (measurePath != null) {
                try {
                    // Full-screen ARGB_8888 mask: 4 bytes per pixel, about 8.3 MB at 1080x1920. If
                    // the allocation fails, the previous maskBitmap is kept.
                    maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(maskBitmap);
                    stampAlongEdge(c);

                    // PathMeasure stops at the end of the outer contour, so a hole needs its own
                    // path and its own stamping pass.
                    if (themeHole
                            .equals("round") ||

                            themeHole.equals("circle")) {
                        Path holePath = new Path();
                        holePath.reset();
                        if (themeHole.equals("round")) {
                            round(holePath);
                        } else if (themeHole.equals("circle")) {
                            circle(holePath);
                        }
                        // addCircle and addRoundRect already produce closed contours. close() adds
                        // no visible segment.
                        holePath.close();
                        stampAlongHole(c, holePath);
                    }


                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }

            }


            // Runs even if the allocation above failed, so the shader then wraps the previous
            // mask.
            if (maskBitmap != null) {
                this.paint =
                        new Paint(Paint.ANTI_ALIAS_FLAG);
                // CLAMP repeats edge pixels outside the bitmap. The mask already covers the whole
                // view, so this only affects drawing beyond the view.
                shader = new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

        }
    }

    private void circle(Path localPath) {
        // A circle hole uses only the x radius. themeHoleRadiusYAxis is ignored.
        localPath.addCircle(themeHoleXAxis, themeHoleYAxis, themeHoleRadiusXAxis, Path.Direction.CW);

    }

    private void round(Path localPath) {
        RectF rectF = new RectF(themeHoleXAxis - themeHoleRadiusXAxis, themeHoleYAxis - themeHoleRadiusYAxis,
                themeHoleXAxis + themeHoleRadiusXAxis, themeHoleYAxis + themeHoleRadiusYAxis);
        // Uses the shared radius array, so the corner roundness comes from the last changeHoleSize
        // call.
        localPath.addRoundRect(rectF, radius, Path.Direction.CW);
    }

    public Paint paint;


    // Stamps the scaled theme bitmap along the edge path
    private void stampAlongEdge(Canvas canvas) {
        // Stamps are spaced 1.5 stamp widths apart. With a 28 px stamp and a 5800 px path, the
        // ratio is about 207.1, giving 138 stamps 42 px apart, the last at 1 + 137*42 = 5755.
        double ratio = measurePath.getLength() / stampBitmap.getWidth();
        int count = (int) (ratio / 1.5d);
        // The first stamp sits 1 px along the path, not at its start.
        int distance = 1;
        for (int index = 0; index < count; index++) {
            measurePath.getPosTan(distance, position, tangent);
            canvas.save();
            float x = position[0];
            float y = position[1];
            // Moves the origin so the stamp's centre, shifted by offsetX and offsetY, lands on the
            // path point.
            canvas.translate(x - centerXAxis, y - centerYAxis);
            canvas.drawBitmap(stampBitmap, this.offsetX, this.offsetY, null);
            canvas.restore();
            double step = 1.5D * stampBitmap.getWidth();
            distance += (int) step;
        }

    }


    // Stamps the scaled theme bitmap along the hole path
    private void stampAlongHole(Canvas canvas, Path path) {
        // false leaves the contour unforced, since the circle or rounded rectangle is already
        // closed.
        PathMeasure holeMeasure = new PathMeasure(path, false);
        // Same spacing rule as stampAlongEdge, applied to the hole contour only.
        double ratio = holeMeasure.getLength() / stampBitmap.getWidth();
        // A hole contour shorter than 1.5 stamp widths gets no stamps at all.
        int count = (int) (ratio / 1.5d);
        int distance = 1;
        for (int index = 0; index < count; index++) {
            holeMeasure.getPosTan(distance, position, tangent);
            canvas.save();
            float x = position[0];
            float y = position[1];
            canvas.translate(x - centerXAxis, y - centerYAxis);
            canvas.drawBitmap(stampBitmap, this.offsetX, this.offsetY, null);
            canvas.restore();
            double step = 1.5D * stampBitmap.getWidth();
            distance += (int) step;
        }

    }


    @Override
    public void applyChange(boolean isActive) {
        Log.d("apply Change" + 0, "Change" + isActive);
    }

    @Override
    public void allColors(boolean isActive, int[] themeArray) {
        // themeArray needs at least six entries. Indexes 0 and 5 are blended into the shared end
        // colour, and 1 to 4 become the middle stops.
        newAB = isActive;
        // A 50% ARGB blend of the two outer theme colours, used at both ends of the sweep.
        int color = ColorUtils.blendARGB(themeArray[0], themeArray[5], 0.5f);
        colorsArray = new int[]{color,
                themeArray[1],
                themeArray[2],
                themeArray[3],
                themeArray[4],
                color};

        float newCenterW = (float) width / 2;
        float newCenterH = (float) height / 2;
        // themeDistance is still 1/6, so the six new colours get stops 1/12, 3/12, 5/12, 7/12,
        // 9/12 and 1.
        getPositions(true);
        // Before any layout, width and height are 0 and the gradient is centred at (0, 0).
        sweepGradient = new SweepGradient(newCenterW, newCenterH, colorsArray, positions);
    }

    /**
     * The first stop sits half a step in and each next stop one step further. The last stop is
     * forced to 1 whatever the sum would give.
     */
    public void getPositions(boolean newValue){
        this.positions = new float[this.colorsArray.length];
        for (int i = 0; i < this.colorsArray.length; i++) {

            Log.d("position" + newValue, "");
            if (i == this.colorsArray.length - 1) {
                this.positions[this.colorsArray.length - 1] = 1f;
            } else if (i == 0) {
                this.positions[0] = this.themeDistance / 2f;
            } else {
                this.positions[i] = this.positions[i - 1] + this.themeDistance;
            }
        }

    }

    /**
     * Only the top edge depends on the notch and infinity arguments. The other edges and the width
     * and height used by drawNotch and remainingLines come from fields. box_system is used only in
     * the log.
     */
    public void PathLine(boolean themeNotch,
                         String themeHole, String themeInfinity,
                         int width, int height, String box_system) {
        // reset() clears the old contours, so every rebuild starts from an empty path.
        this.path.reset();
        // Starts just right of the rounded top-left corner, inset by the border padding.
        this.path.moveTo(this.themeRadiusTop + this.themeBorderPadding, this.themeBorderPadding);
        lightOnEdges(themeInfinity, width, height, themeNotch, false, "noBorder");
        // The hole becomes a second contour of the same path, so the "line" stroke also traces it.
        if (themeHole.equals("round")) {
            roundRect();
        } else if (themeHole.equals("circle")) {
            circleRect();
        }
        // Closes the last contour. remainingLines ends 20 px past the start point, so without a
        // hole the closing segment runs back over those 20 px.
        this.path.close();
        // Must follow every change to path. Both buildShapeMask and stampAlongEdge read the stored
        // measure.
        this.measurePath = new PathMeasure(this.path, false);
        if (box_system.equalsIgnoreCase("no")) {
            Log.d("padding positive", "positive");
        }

    }

    private void circleRect() {
        this.path.addCircle(themeHoleXAxis,
                themeHoleYAxis,
                themeHoleRadiusXAxis, Path.Direction.CW);
    }


    private void roundRect() {
        RectF bound = new RectF(themeHoleXAxis - themeHoleRadiusXAxis, themeHoleYAxis - themeHoleRadiusYAxis, themeHoleXAxis + themeHoleRadiusXAxis, themeHoleYAxis + themeHoleRadiusYAxis);
        this.path.addRoundRect(bound, radius, Path.Direction.CW);
    }

    /**
     * Mirrors the notch around the horizontal center (centerX). Offsets are subtracted on the left
     * half and added on the right. Example: width 1080 and the default 198 values give a path from
     * x=144 down to depth padding+98 and back up at x=936.
     */
    public void drawNotch(boolean isActive) {
        // isActive is only stored in newAB. It does not affect the shape.
        this.newAB = isActive;
        float padding = this.themeBorderPadding;
        int centerX = this.width / 2;
        int notchNewLocation = centerX - this.themeNotchTop;

        this.path.lineTo(centerX - this.themeNotchTop - this.themeNotchRadiusTop, padding);
        // The curve leaves the top edge and turns down to the notch side at half the notch height.
        // themeNotchHeight / 2 is integer division, so 98 gives 49.
        this.path.cubicTo(notchNewLocation - this.themeNotchRadiusTop, padding, notchNewLocation, padding, centerX - this.themeNotchCenter, padding + (this.themeNotchHeight / 2));

        float notchBottomY = padding + this.themeNotchHeight;

        this.path.cubicTo(centerX - this.themeNotchCenter, padding + (this.themeNotchHeight / 2), centerX - this.themeNotchBottom, notchBottomY, centerX - this.themeNotchRadiusBottom, notchBottomY);

        // The notch floor is straight, from centerX - themeNotchRadiusBottom to centerX +
        // themeNotchRadiusBottom, which is 342 to 738 for width 1080 and radius 198.
        this.path.lineTo(centerX + this.themeNotchRadiusBottom, this.themeBorderPadding + this.themeNotchHeight);


        this.path.cubicTo(this.themeNotchRadiusBottom + centerX, this.themeBorderPadding + this.themeNotchHeight, centerX + this.themeNotchBottom, this.themeBorderPadding + this.themeNotchHeight, centerX + this.themeNotchCenter, this.themeBorderPadding + (this.themeNotchHeight / 2));

        this.path.cubicTo(this.themeNotchCenter + centerX, this.themeBorderPadding + (this.themeNotchHeight / 2), this.themeNotchTop + centerX, this.themeBorderPadding, centerX + this.themeNotchTop + this.themeNotchRadiusTop, this.themeBorderPadding);

        // Ends where the top-right corner curve in remainingLines starts.
        this.path.lineTo(this.width - this.themeRadiusTop - this.themeBorderPadding, this.themeBorderPadding);


    }

    public void lightOnEdges(String themeInfinity, int width, int height, boolean themeNotch, boolean list, String borderPadding) {
        // The notch takes priority, so an infinity choice is ignored while themeNotch is true.
        if (themeNotch) {
            drawNotch(true);
            if (borderPadding.equalsIgnoreCase("noBorder") && list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }


        } else if (themeInfinity.equals("infinityU")) {
            // Example with width 1080, padding 14 and width, height and top radius 98, 148, 148.
            // The edge curves in from x=294 to (442, 162), runs down to (442, 310), and curves to
            // the lowest point (540, 340) 30 px lower. It then climbs back up at x=638 and rejoins
            // the top at x=786.
            float padding = this.themeBorderPadding;
            int centerX = width / 2;
            this.path
                    .lineTo(centerX - this.themeInfinityWidth - this.themeInfinityRadiusTop, padding);
            int leftX = centerX - this.themeInfinityWidth;
            this.path.cubicTo(leftX - this.themeInfinityRadiusTop, padding, leftX, padding,
                    leftX, padding + this.themeInfinityRadiusTop);
            float lineBottom = this.themeBorderPadding + this.themeInfinityRadiusTop + this.themeInfinityHeight;
            this.path.lineTo(centerX - this.themeInfinityWidth, lineBottom);
            float curveBottom = this.themeInfinityHeight + padding + this.themeInfinityRadiusTop + 30.0f;
            this.path.cubicTo(leftX, this.themeInfinityHeight + (this.themeInfinityRadiusTop + padding),
                    leftX, curveBottom, centerX, curveBottom);
            float rightLocation = this.themeInfinityWidth + centerX;
            this.path.cubicTo(centerX, curveBottom, rightLocation, curveBottom, rightLocation,
                    this.themeInfinityRadiusTop + padding + this.themeInfinityHeight);
            this.path.lineTo(this.themeInfinityWidth + centerX, this.themeBorderPadding + this.themeInfinityRadiusTop);
            int rightCorner = centerX + this.themeInfinityWidth;
            this.path.cubicTo(rightCorner, this.themeInfinityRadiusTop + padding, rightCorner, padding,
                    rightCorner + this.themeInfinityRadiusTop, padding);
            this.path.lineTo(width - this.themeRadiusTop - padding, padding);
            if (borderPadding.equalsIgnoreCase("noBorder") && list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }
        } else if (themeInfinity.equals("infinityV")) {
            // V-shaped dip whose point reaches themeInfinityRadiusBottom below the sides. Width and
            // height halves use integer division.
            int centerX = width / 2;
            float padding = this.themeBorderPadding;
            this.path.lineTo(centerX - this.themeInfinityWidth - this.themeInfinityRadiusTop, padding);
            int newLeft = centerX - this.themeInfinityWidth;
            // With the defaults 98, 148, 148 and padding 14, halfWidth is 49 and curveMiddle is
            // 236. The dip then runs from (491, 236) through control point (540, 458) to (589,
            // 236).
            float curveMiddle = this.themeInfinityRadiusTop + padding + this.themeInfinityHeight / 2;
            int halfWidth = this.themeInfinityWidth / 2;
            this.path.cubicTo(newLeft - this.themeInfinityRadiusTop, padding, newLeft, padding,
                    centerX - halfWidth, curveMiddle);
            float infinityTop = this.themeInfinityRadiusTop + this.themeBorderPadding;
            float infinityMiddle = infinityTop + this.themeInfinityHeight / 2;
            float infinityBottom = infinityTop + this.themeInfinityRadiusBottom + this.themeInfinityHeight;
            this.path.cubicTo(centerX - halfWidth, infinityMiddle, centerX, infinityBottom,
                    halfWidth + centerX, infinityMiddle);
            int newRight = this.themeInfinityWidth + centerX;
            this.path.cubicTo(halfWidth + centerX, curveMiddle, newRight, padding,
                    newRight + this.themeInfinityRadiusTop, padding);
            this.path.lineTo(width - this.themeRadiusTop - padding, padding);
            if (borderPadding.equalsIgnoreCase("noBorder") || list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }
        } else {
            // No notch and no infinity shape, so the top edge is a straight line to the top-right
            // corner.
            this.path.lineTo(width - this.themeRadiusTop - this.themeBorderPadding, this.themeBorderPadding);
        }
        remainingLines(list);
    }


    // Right, bottom and left edges with rounded corners
    private void remainingLines(boolean list) {
        float padding = this.themeBorderPadding;
        int width = this.width;
        float rightEdge = width - padding;

        // Each corner is a cubic whose two control points sit at the square corner, giving a
        // rounded turn of size themeRadiusTop at the top and themeBottomRadius at the bottom. The
        // defaults of 1 and 2 give almost square corners.
        this.path.cubicTo(width - this.themeRadiusTop - padding, padding, rightEdge, padding, rightEdge,
                this.themeRadiusTop + padding);
        this.path.lineTo(this.width - padding, this.height - padding - this.themeBottomRadius);
        float bottomRight = this.width - padding;
        float bottomEdge = this.height - padding;
        this.path.cubicTo(bottomRight, bottomEdge - this.themeBottomRadius, bottomRight, bottomEdge,
                bottomRight - this.themeBottomRadius, bottomEdge);
        this.path.lineTo(this.themeBottomRadius + padding, this.height - padding);
        float bottomLeft = this.height - padding;
        this.path.cubicTo(this.themeBottomRadius + padding, bottomLeft, padding, bottomLeft, padding,
                bottomLeft - this.themeBottomRadius);
        this.path.lineTo(padding, this.themeRadiusTop + padding);
        float headingLine = padding + this.themeRadiusTop;
        this.path.cubicTo(padding, headingLine, padding, padding, headingLine, padding);
        // Runs 20 px past the start point, so the top-left corner overlaps the start of the
        // contour.
        this.path.lineTo(this.themeRadiusTop + padding + 20.0f, padding);
        if (list) {
            Log.d("listP" + "noBorder", "listP");
        }

    }

    @Override
    public void setThemeBitmap(int newBg, Bitmap bitmap) {

        this.newBg = newBg;
        // The bitmap is drawn full size at each frame's offset until onDrawTheme rescales it from
        // the theme size preferences.
        this.themeBitmap = bitmap;


    }


    public void changeBorderSize(int width, String isPositive) {
        Log.d("checkIs" + isPositive, "isPositive");
        // Sizes below 22 are raised to 22, so the border never gets thinner than that here.
        int newWidth = 22;
        if (width > newWidth) {
            newWidth = width;
        }
        this.borderStrokeWidth = newWidth;
        // Integer division, so 25 gives a padding of 12. Insetting the path by half the stroke
        // keeps the stroke inside the view.
        this.themeBorderPadding = newWidth / 2;
        this.borderPaint.setStrokeWidth(this.borderStrokeWidth);
        PathLine(this.themeNotch, this.themeHole,
                this.themeInfinity, this.width, this.height, "no");
        // stampSourceBitmap holds the unscaled source, so each resize scales from the original rather than
        // from a previous copy.
        if (this.stampSourceBitmap != null) {

            // The stamp is a square as wide as the stroke, so the stamped mask matches the line
            // thickness.
            this.stampBitmap = Bitmap.createScaledBitmap(this.stampSourceBitmap, newWidth, newWidth, false);
            this.centerXAxis = (this.stampBitmap.getWidth() / 2);
            this.centerYAxis = (this.stampBitmap.getHeight() / 2);
        }

        // Called last, because it needs both the new measurePath and the new stampBitmap.
        buildShapeMask(this.themeHole);
    }

    /**
     * Unlike changeBorderSize, there is no minimum here. A value of 0 sets a stroke width of 0,
     * which Android draws as a hairline, and leaves the old stamp in place.
     */
    public void setDefaultSize(int fixBorder) {
        this.borderStrokeWidth = fixBorder;
        this.themeBorderPadding = fixBorder / 2;
        this.borderPaint.setStrokeWidth(this.borderStrokeWidth);
        PathLine(this.themeNotch, this.themeHole,
                this.themeInfinity, this.width, this.height, "no");
        if (this.stampSourceBitmap != null) {
            if (fixBorder > 0) {
                this.stampBitmap = Bitmap.createScaledBitmap(this.stampSourceBitmap, fixBorder, fixBorder, false);
                this.centerXAxis = (this.stampBitmap.getWidth() / 2);
                this.centerYAxis = (this.stampBitmap.getHeight() / 2);
            }
        }

        buildShapeMask(this.themeHole);

    }

    /**
     * The top radius shapes the two top corners and the path's start point. The bottom radius
     * shapes the two bottom corners. newAB is only stored.
     */
    public void changeBorderRadius(int topRadius, int bottomRadius, boolean newAB) {
        this.newAB = newAB;
        this.themeBottomRadius = bottomRadius;
        this.themeRadiusTop = topRadius;
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        buildShapeMask(themeHole);


    }

    public void changeNotchSize(int notchTop, int notchBottom, int notchHeight, int notchRadiusTop, int notchRadiusBottom, boolean themeNotch, String themeLine) {
        this.themeNotchRadiusBottom = notchRadiusBottom;
        // The notch side point is the average of the top and bottom offsets, so 198 and 140 give
        // 169. Integer division drops any half.
        this.themeNotchCenter = (notchTop + notchBottom) / 2;
        this.themeNotchTop = notchTop;
        this.themeNotchBottom = notchBottom;
        this.themeNotchHeight = notchHeight;
        this.themeNotchRadiusTop = notchRadiusTop;
        this.themeNotch = themeNotch;
        Log.d("top" + themeLine, "top");
        // The themeNotch argument has just been stored, so passing it matches the field.
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        buildShapeMask(themeHole);
    }

    public void changeThemeShape(Bitmap bitmap, String themeShape, String lastTheme) {
        this.themeShape = themeShape;
        // Stored even when null. A null bitmap leaves the previous stampBitmap in use for the
        // mask.
        this.stampSourceBitmap = bitmap;
        float lineWidth = borderPaint.getStrokeWidth();
        Log.d("lastTheme" + lastTheme, "lastTheme" + lastTheme);
        if (bitmap != null) {

            if (lineWidth > 0.0f) {
                // Uses the current stroke width, truncated to an int, as the side of the square
                // stamp.
                int sizeData = (int) borderPaint.getStrokeWidth();
                this.stampBitmap = Bitmap.createScaledBitmap(bitmap, sizeData, sizeData, false);
                this.centerXAxis = (this.stampBitmap.getWidth() / 2);
                this.centerYAxis = (this.stampBitmap.getHeight() / 2);
            }

        }
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        buildShapeMask(themeHole);

    }

    /**
     * addRoundRect reads the eight entries as x and y radius pairs for each corner. Every entry
     * gets the same value, so all corners are equally round.
     */
    private void radiusArray(int radiusCorner, float[] radius) {
        float cornerRadius = radiusCorner;
        radius[0] = cornerRadius;
        radius[2] = cornerRadius;
        radius[3] = cornerRadius;
        radius[1] = cornerRadius;
        radius[4] = cornerRadius;
        radius[5] = cornerRadius;
        radius[6] = cornerRadius;
        radius[7] = cornerRadius;
    }

    /**
     * nameHole picks the hole type. holeRadiusY affects only "round", and radiusCorner is stored
     * in themeHoleCorner but drawing uses the radius array filled here. newRadius is only logged.
     */
    public void changeHoleSize(int holeX, int holeY, int holeRadiusX, int holeRadiusY, int radiusCorner, String nameHole, String newRadius) {
        Log.d("newRadius" + newRadius, "radius");
        radiusArray(radiusCorner, radius);
        this.themeHole = nameHole;
        this.themeHoleCorner = radiusCorner;
        this.themeHoleRadiusXAxis = holeRadiusX;
        this.themeHoleXAxis = holeX;
        this.themeHoleYAxis = holeY;
        this.themeHoleRadiusYAxis = holeRadiusY;
        PathLine(themeNotch, nameHole, themeInfinity, width, height, "no");
        buildShapeMask(themeHole);

    }

    /**
     * Here width and height are the dip's size, not the view's. Only nameInfinity sets the shape,
     * and the themeInfinity argument is only logged.
     */
    public void changeInfinitySize(int width, int height, int radiusTop, int radiusBottom, String nameInfinity, String themeInfinity) {
        this.themeInfinity = nameInfinity;
        this.themeInfinityWidth = width;
        this.themeInfinityHeight = height;
        this.themeInfinityRadiusTop = radiusTop;
        this.themeInfinityRadiusBottom = radiusBottom;

        Log.d("themeInfinity" + themeInfinity, "");


        // this.width and this.height are needed because the parameters shadow the view size
        // fields.
        PathLine(themeNotch, themeHole, nameInfinity, this.width, this.height, "no");


        buildShapeMask(themeHole);


    }
}
