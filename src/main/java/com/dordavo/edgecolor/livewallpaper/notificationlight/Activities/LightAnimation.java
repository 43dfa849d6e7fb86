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

/**
 * Draws a light border that runs along the screen edges, with an optional notch, an "infinity"
 * cut-out on the top edge and a separate hole contour. A sweep gradient colors it, and its
 * rotation advances by borderSpeed degrees on every frame. The path is either stroked plainly or
 * masked by a bitmap stamped along it.
 */
public class LightAnimation implements EdgeLightInterface {
    public int[] colorsArray;
    public float[] themeSlope = new float[2];
    public float borderSpeed = 7;
    public float themeDistance;
    public float bPadding = 20f;
    public Bitmap bitmap1;
    public Bitmap bitmap2;
    public Bitmap bitmap3;
    public int centerXAxis;
    public int centerYAxis;
    public Path path;
    public PathMeasure measurePath;
    public float borderStrokeWidth = 28;
    public Paint paint1;


    //angle
    public float themeAngle = 0;

    //positionData
    public float left = 0;
    public float right = 0;
    public float themeBorderPadding = 14F;
    public float[] position = new float[2];
    public float[] positions;

    //context
    public Context context;
    //Bitmap
    public Bitmap bitmap4;
    public int newBg = 0;
    public boolean edgeView;


    public Matrix matrix;
    //shader
    public Shader shader;


    //value
    public boolean newAB = false;
    public String themeHole = "NoTheme";
    public String themeInfinity = "NoTheme";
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
    public int themeInfinityWidth = 98, themeRadiusInfinity = 148, themeInfinityRadius = 148;
    public int themeNotchBottom = 140;

    public int themeNotchCenter = 198;
    public int themeNotchHeight = 98, themeBottomRadius = 2;


    //hole
    public int themeHoleCorner = 48;
    public int themeHoleRadiusXAxis = 48, themeHoleRadiusYAxis = 48;
    public int themeHoleXAxis = 198;
    public int themeHoleYAxis = 198;
    public float[] radius = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    public int HIDDEN_DEFAULT_PAINT_FLAGS = Paint.ANTI_ALIAS_FLAG;
    //shader
    public SweepGradient sweepGradient;


    public LightAnimation(Context context, boolean edgeView) {
        this.edgeView = edgeView;
        int triple1 = Color.parseColor("#EB1111");

        // First and last entries are the same color so the gradient has no visible seam where 360
        // degrees meets 0.
        int[] colors = new int[]{
                triple1,
                Color.parseColor("#FF0000"),
                Color.parseColor("#EB11DA"),
                Color.parseColor("#11D6EB"),
                Color.parseColor("#EBDA11"),
                Color.parseColor("#11EB37"),

                triple1};
        paint1 = new Paint();
        paint1.setStrokeWidth(borderStrokeWidth);
        paint1.setStrokeJoin(Paint.Join.MITER);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setAntiAlias(true);
        path = new Path();
        matrix = new Matrix();
        this.context = context;
        this.colorsArray = colors;
        // Gap between gradient stops. With 7 colors this is 1/6. It is set only here, so later
        // color changes reuse this spacing.
        this.themeDistance = (float) 1 / (float) (this.colorsArray.length - 1);
        getPositions(true);


    }

    @Override
    public void onDrawTheme(Canvas canvas, int screenRotation) {
        // themeAngle grows by borderSpeed on every frame and is never wrapped. Matrix rotation
        // treats any angle modulo 360.
        float newAngle = themeAngle + borderSpeed;

        themeAngle = newAngle;

        float centerW = (float) width / 2;
        float centerH = (float) height / 2;

        matrix.setRotate(newAngle, centerW, centerH);
        float newCenterW = centerW;
        float newCenterH = centerH;
        // The pivot and direction depend on screenRotation. Value 1 turns the gradient the
        // opposite way.
        if (screenRotation == 0) {
            matrix.setRotate(newAngle, newCenterW, newCenterH);
        } else if (screenRotation == 1) {
            matrix.setRotate(-newAngle, newCenterW, newCenterH);
        } else if (screenRotation == 2) {
            matrix.setRotate(newAngle, -newCenterH, newCenterW);

        } else if (screenRotation == 3) {
            matrix.setRotate(newAngle, -newCenterH, newCenterW);

        } else if (screenRotation == 4) {
            matrix.setRotate(newAngle, newCenterH * 2, newCenterH);
        } else {
            matrix.setRotate(newAngle, newCenterW * 2, newCenterH);
        }
        // sweepGradient must already exist, from onChangeLayout or allColors, before the first
        // draw.
        sweepGradient.setLocalMatrix(matrix);


        //change theme
        int bitmapWidth = Preferences.getIntVal(context, "theme_width");
        int bitmapHeight = Preferences.getIntVal(context, "theme_height");
        if (bitmap4 != null) {
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                // The scaled copy replaces bitmap4, so each later frame scales the already-scaled
                // copy. The size preferences are read on every frame.
                bitmap4 = Bitmap.createScaledBitmap(bitmap4, bitmapWidth, bitmapHeight, false);

            }
            canvas.save();
            // Fields left and right are used as the x and y draw offsets. Both are 0 by default.
            canvas.drawBitmap(bitmap4, left, right, null);
            canvas.restore();
        }

        themeShape(canvas);


    }

    private void themeShape(Canvas canvas) {
        if (themeShape.equals("line")) {
            paint1.setShader(sweepGradient);
            paint1.setStrokeWidth(borderStrokeWidth);
            canvas.drawPath(path, paint1);

        } else if (bitmap3 != null && shader != null) {
            // DST_IN keeps the gradient only where the stamped mask in bitmap3 has alpha. Without
            // a mask, a non-"line" shape draws nothing.
            ComposeShader composeShader = new ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN);
            paint1.setShader(composeShader);
            canvas.drawPath(path, paint1);


        }
    }

    /**
     * Applies the new speed to the matrix at once but does not advance themeAngle. The next frame
     * continues from the stored angle.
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
        // Order matters. The path and measurePath are built first, the mask is stamped from them,
        // and then the gradient is centered on the new size.
        PathLine(themeNotch, themeHole, themeInfinity, w, h, "no");
        shapeOnTheme(themeHole);
        sweepGradient = new SweepGradient(width / 2F, height / 2F, colorsArray, positions);



    }


    private void shapeOnTheme(String matchString) {
        if (matchString != null) {
            Log.d("not null" + matchString, "matchString" + matchString);


        }

        // Needs a positive size and a stamp bitmap (bitmap1), set by changeThemeShape,
        // changeBorderSize or setDefaultSize. Otherwise the previous mask and shader stay.
        if (height > 0 && width > 0 && bitmap1 != null) {


            if (measurePath != null) {
                try {
                    // Full-screen ARGB_8888 mask: 4 bytes per pixel, about 8.3 MB at 1080x1920. If
                    // the allocation fails, the previous bitmap3 is kept.
                    bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap3);
                    // PathMeasure measures only the first contour, the outer edge. The hole is a
                    // separate contour, so it is stamped again below from its own path.
                    calculateLength(c);

                    if (themeHole
                            .equals("round") ||

                            themeHole.equals("circle")) {
                        Path path = new Path();
                        path.reset();
                        if (themeHole.equals("round")) {
                            round(path);
                        } else if (themeHole.equals("circle")) {
                            circle(path);
                        }
                        path.close();
                        pathMeasure(c, path);
                    }


                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }

            }


            if (bitmap3 != null) {
                this.paint =
                        new Paint(HIDDEN_DEFAULT_PAINT_FLAGS);
                // CLAMP is enough because the mask is exactly the view size.
                shader = new BitmapShader(bitmap3, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

        }
    }

    /**
     * Uses only the X radius, so a circle hole ignores themeHoleRadiusYAxis.
     */
    private void circle(Path localPath) {
        localPath.addCircle(themeHoleXAxis, themeHoleYAxis, themeHoleRadiusXAxis, Path.Direction.CW);

    }

    private void round(Path localPath) {
        RectF rectF = new RectF(themeHoleXAxis - themeHoleRadiusXAxis, themeHoleYAxis - themeHoleRadiusYAxis,
                themeHoleXAxis + themeHoleRadiusXAxis, themeHoleYAxis + themeHoleRadiusYAxis);
        localPath.addRoundRect(rectF, radius, Path.Direction.CW);
    }

    public Paint paint;


    // Stamps the scaled theme bitmap along the edge path
    private void calculateLength(Canvas canvas) {
        // One stamp every 1.5 bitmap widths. Example: length 6000 and width 28 give ratio 214.3,
        // so 142 stamps spaced 42 px apart.
        double ratio = measurePath.getLength() / bitmap1.getWidth();
        Double.isNaN(ratio);
        int count = (int) (ratio / 1.5d);
        int distance = 1;
        for (int index = 0; index < count; index++) {
            measurePath.getPosTan(distance, position, themeSlope);
            canvas.save();
            float x = position[0];
            float y = position[1];
            // Shifts by half the bitmap size so each stamp is centered on the path point.
            canvas.translate(x - ((float) centerXAxis), y - ((float) centerYAxis));
            canvas.drawBitmap(bitmap1, this.left, this.right, null);
            canvas.restore();
            double width = 1.5D * bitmap1.getWidth();
            Double.isNaN(width);
            // Spacing is truncated to an int. A width of 27 gives 40.5, so the step is 40.
            distance += (int) width;
        }

    }


    // Stamps the scaled theme bitmap along the hole path
    private void pathMeasure(Canvas canvas, Path path) {
        PathMeasure holeMeasure = new PathMeasure(path, false);
        // Same spacing rule as calculateLength, applied to the hole contour only.
        double ratio = holeMeasure.getLength() / bitmap1.getWidth();
        Double.isNaN(ratio);
        int count = (int) (ratio / 1.5d);
        int distance = 1;
        for (int index = 0; index < count; index++) {
            holeMeasure.getPosTan((float) distance, position, themeSlope);
            canvas.save();
            float x = position[0];
            float y = position[1];
            canvas.translate(x - ((float) centerXAxis), y - ((float) centerYAxis));
            canvas.drawBitmap(bitmap1, this.left, this.right, null);
            canvas.restore();
            double width = 1.5D * bitmap1.getWidth();
            Double.isNaN(width);
            distance += (int) width;
        }

    }


    @Override
    public void applyChange(boolean isActive) {
        Log.d("apply Change" + 0, "Change" + isActive);
    }

    @Override
    public void allColors(boolean isActive, int[] themeArray) {
        newAB = isActive;
        // themeArray needs at least 6 entries. Entries 0 and 5 are blended 50/50 and used at both
        // ends so the gradient seam matches.
        int color = ColorUtils.blendARGB(themeArray[0], themeArray[5], 0.5f);
        int[] a = new int[]{color,
                themeArray[1],
                themeArray[2],
                themeArray[3],
                themeArray[4],
                color};

        colorsArray = a;
        float newCenterW = (float) width / 2;
        float newCenterH = (float) height / 2;
        getPositions(true);
        sweepGradient = new SweepGradient(newCenterW, newCenterH, colorsArray, positions);
    }

    /**
     * Stops start at half a gap, step by themeDistance, and the last is forced to 1. With 7 colors
     * and gap 1/6: 0.083, 0.25, 0.417, 0.583, 0.75, 0.917, 1.0.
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
     * Builds the whole border path. It starts after the top-left corner radius, runs clockwise
     * along the top edge, then right, bottom and left, and adds any hole as its own contour.
     * box_system is only logged.
     */
    public void PathLine(boolean themeNotch,
                         String themeHole, String themeInfinity,
                         int width, int height, String box_system) {
        this.path.reset();
        this.path.moveTo(((float) this.themeRadiusTop) + this.themeBorderPadding, this.themeBorderPadding);
        lightOnEdges(themeInfinity, width, height, themeNotch, false, "noBorder");
        if (themeHole.equals("round")) {
            roundRect();
        } else if (themeHole.equals("circle")) {
            circleRect();
        }
        // When a hole was added, close() acts on the hole contour, the last one started.
        this.path.close();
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
        int localX = themeHoleXAxis;
        int localX2 = themeHoleRadiusXAxis;
        int localY = themeHoleYAxis;
        int localY2 = themeHoleRadiusYAxis;
        // Box extends the radius on each side of the hole center.
        RectF bound = new RectF(localX - localX2, localY - localY2, localX + localX2, localY + localY2);
        this.path.addRoundRect(bound, radius, Path.Direction.CW);
    }

    /**
     * Mirrors the notch around the horizontal center (newY). Offsets are subtracted on the left
     * half and added on the right. Example: width 1080 and the default 198 values give a path from
     * x=144 down to depth padding+98 and back up at x=936.
     */
    public void drawNotch(boolean isActive) {
        this.newAB = isActive;
        float padding = this.themeBorderPadding;
        int newY = this.width / 2;
        int notchNewLocation = newY - this.themeNotchTop;

        this.path.lineTo(newY - this.themeNotchTop - this.themeNotchRadiusTop, padding);
        // themeNotchHeight / 2 is integer division, so an odd height loses half a pixel at the
        // midpoint.
        this.path.cubicTo((float) (notchNewLocation - this.themeNotchRadiusTop), padding, (float) notchNewLocation, padding, (float) (newY - this.themeNotchCenter), padding + ((float) (this.themeNotchHeight / 2)));

        int notchNewHeight = this.themeNotchHeight;
        float notchLocation = padding + ((float) notchNewHeight);

        this.path.cubicTo((float) (newY - this.themeNotchCenter), padding + ((float) (notchNewHeight / 2)), (float) (newY - this.themeNotchBottom), notchLocation, (float) (newY - this.themeNotchRadiusBottom), notchLocation);

        this.path.lineTo(newY + this.themeNotchRadiusBottom, this.themeBorderPadding + ((float) this.themeNotchHeight));


        this.path.cubicTo((float) (this.themeNotchRadiusBottom + newY), this.themeBorderPadding + ((float) this.themeNotchHeight), (float) (newY + this.themeNotchBottom), this.themeBorderPadding + ((float) this.themeNotchHeight), (float) (newY + this.themeNotchCenter), this.themeBorderPadding + ((float) (this.themeNotchHeight / 2)));

        this.path.cubicTo((float) (this.themeNotchCenter + newY), this.themeBorderPadding + ((float) (this.themeNotchHeight / 2)), (float) (this.themeNotchTop + newY), this.themeBorderPadding, (float) (newY + this.themeNotchTop + this.themeNotchRadiusTop), this.themeBorderPadding);

        this.path.lineTo((((float) this.width) - ((float) this.themeRadiusTop)) - this.themeBorderPadding, this.themeBorderPadding);


    }

    /**
     * Draws the top edge up to the top-right corner. Only one of notch, infinityU and infinityV is
     * used, and the notch wins when themeNotch is true.
     */
    public void lightOnEdges(String themeInfinity, int width, int height, boolean themeNotch, boolean list, String borderPadding) {
        if (themeNotch) {
            drawNotch(true);
            if (borderPadding.equalsIgnoreCase("noBorder") && list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }


        } else if (themeInfinity.equals("infinityU")) {
            // U-shaped dip 2*themeInfinityWidth wide around the center. Its bottom control points
            // sit 30 px below the straight sides to round the base.
            float padding = this.themeBorderPadding;
            int newLocation = width / 2;
            this.path
                    .lineTo((float) ((newLocation - this.themeInfinityWidth) - this.themeRadiusInfinity), padding);
            int newLocatP = newLocation - this.themeInfinityWidth;
            float radiusLocation = (float) newLocatP;
            this.path.cubicTo((float) (newLocatP - this.themeRadiusInfinity), padding, radiusLocation, padding,
                    radiusLocation, padding + this.themeRadiusInfinity);
            float lineBottom = this.themeBorderPadding + this.themeRadiusInfinity + this.themeInfinityHeight;
            this.path.lineTo((float) (newLocation - this.themeInfinityWidth), lineBottom);
            float curveBottom = this.themeInfinityHeight + padding + this.themeRadiusInfinity + 30.0f;
            float center = (float) newLocation;
            this.path.cubicTo(radiusLocation, this.themeInfinityHeight + (this.themeRadiusInfinity + padding),
                    radiusLocation, curveBottom, center, curveBottom);
            float rightLocation = (float) (this.themeInfinityWidth + newLocation);
            this.path.cubicTo(center, curveBottom, rightLocation, curveBottom, rightLocation,
                    this.themeRadiusInfinity + padding + this.themeInfinityHeight);
            this.path.lineTo((float) (this.themeInfinityWidth + newLocation), this.themeBorderPadding + ((float) this.themeRadiusInfinity));
            int rightCorner = newLocation + this.themeInfinityWidth;
            float rightCornerLocation = (float) rightCorner;
            this.path.cubicTo(rightCornerLocation, this.themeRadiusInfinity + padding, rightCornerLocation, padding,
                    (float) (rightCorner + this.themeRadiusInfinity), padding);
            this.path.lineTo(width - this.themeRadiusTop - padding, padding);
            if (borderPadding.equalsIgnoreCase("noBorder") && list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }
        } else if (themeInfinity.equals("infinityV")) {
            // V-shaped dip whose point reaches themeInfinityRadius below the sides. Width and
            // height halves use integer division.
            int newLeftRight = width / 2;
            float padding = this.themeBorderPadding;
            this.path.lineTo((float) (newLeftRight - this.themeInfinityWidth - this.themeRadiusInfinity), padding);
            int newLeft = newLeftRight - this.themeInfinityWidth;
            float curveMiddle = this.themeRadiusInfinity + padding + this.themeInfinityHeight / 2;
            int halfWidth = this.themeInfinityWidth / 2;
            this.path.cubicTo((float) (newLeft - this.themeRadiusInfinity), padding, (float) newLeft, padding,
                    (float) (newLeftRight - halfWidth), curveMiddle);
            float infinityTop = this.themeRadiusInfinity + this.themeBorderPadding;
            float infinityMiddle = infinityTop + this.themeInfinityHeight / 2;
            float infinityBottom = infinityTop + this.themeInfinityRadius + this.themeInfinityHeight;
            this.path.cubicTo((float) (newLeftRight - halfWidth), infinityMiddle, (float) newLeftRight, infinityBottom,
                    (float) (halfWidth + newLeftRight), infinityMiddle);
            int newRight = this.themeInfinityWidth + newLeftRight;
            this.path.cubicTo((float) (halfWidth + newLeftRight), curveMiddle, (float) newRight, padding,
                    (float) (newRight + this.themeRadiusInfinity), padding);
            this.path.lineTo(width - this.themeRadiusTop - padding, padding);
            if (borderPadding.equalsIgnoreCase("noBorder") || list) {
                Log.d("borderPadding" + borderPadding, "noBorder");
            }
        } else {
            float newTop = this.themeBorderPadding;
            float newBottom = (((float) width) - ((float) this.themeRadiusTop)) - this.themeBorderPadding;
            this.path.lineTo(newBottom, newTop);
        }
        remainingLines(list);
    }


    // Right, bottom and left edges with rounded corners
    private void remainingLines(boolean list) {
        float padding = this.themeBorderPadding;
        int width = this.width;
        float rightEdge = width - padding;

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
        // Ends 20 px past the starting point so the stroke overlaps itself at the top-left join.
        this.path.lineTo(this.themeRadiusTop + padding + 20.0f, padding);
        if (list) {
            Log.d("listP" + "noBorder", "listP");
        }

    }

    @Override
    public void setThemeBitmap(int newBg, Bitmap bitmap) {

        this.newBg = newBg;
        this.bitmap4 = bitmap;


    }


    /**
     * The border width has a floor of 22. Padding is half the stroke so the stroke's outer edge
     * lands on the view border. Example: 23 gives padding 11 (integer division).
     */
    public void changeBorderSize(int width, String isPositive) {
        Log.d("checkIs" + isPositive, "isPositive");
        int newWidth = 22;
        if (width > newWidth) {
            newWidth = width;
        }
        this.borderStrokeWidth = newWidth;
        this.themeBorderPadding = newWidth / 2;
        this.paint1.setStrokeWidth(this.borderStrokeWidth);
        PathLine(this.themeNotch, this.themeHole,
                this.themeInfinity, this.width, this.height, "no");
        // bitmap2 holds the unscaled source, so each resize scales from the original rather than
        // from a previous copy.
        Bitmap themeController = this.bitmap2;
        if (themeController != null) {

            this.bitmap1 = Bitmap.createScaledBitmap(themeController, newWidth, newWidth, false);
            this.centerXAxis = (this.bitmap1.getWidth() / 2);
            this.centerYAxis = (this.bitmap1.getHeight() / 2);
        }

        shapeOnTheme(this.themeHole);
    }

    /**
     * No minimum here. The stamp is rescaled only for a positive size, since createScaledBitmap
     * rejects non-positive dimensions.
     */
    public void setDefaultSize(int fixBorder) {
        this.borderStrokeWidth = fixBorder;
        this.themeBorderPadding = fixBorder / 2;
        this.paint1.setStrokeWidth(this.borderStrokeWidth);
        PathLine(this.themeNotch, this.themeHole,
                this.themeInfinity, this.width, this.height, "no");
        Bitmap themeController = this.bitmap2;
        if (themeController != null) {
            if (fixBorder > 0) {
                this.bitmap1 = Bitmap.createScaledBitmap(themeController, fixBorder, fixBorder, false);
                this.centerXAxis = (this.bitmap1.getWidth() / 2);
                this.centerYAxis = (this.bitmap1.getHeight() / 2);
            }
        }

        shapeOnTheme(this.themeHole);

    }

    public void changeBorderRadius(int topWidth, int bottomRadius, boolean newAB) {
        this.newAB = newAB;
        this.themeBottomRadius = bottomRadius;
        this.themeRadiusTop = topWidth;
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        shapeOnTheme(themeHole);


    }

    public void changeNotchSize(int position, int box_system, int newPosition, int newCount, int newX, boolean themeNotch, String themeLine) {
        this.themeNotchRadiusBottom = newX;
        // The notch midpoint is the mean of the top and bottom offsets. For example, 198 and 140
        // give 169.
        this.themeNotchCenter = (position + box_system) / 2;
        this.themeNotchTop = position;
        this.themeNotchBottom = box_system;
        this.themeNotchHeight = newPosition;
        this.themeNotchRadiusTop = newCount;
        this.themeNotch = themeNotch;
        Log.d("top" + themeLine, "top");
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        shapeOnTheme(themeHole);
    }

    public void changeThemeShape(Bitmap bitmap, String themeShape, String lastTheme) {
        this.themeShape = themeShape;
        this.bitmap2 = bitmap;
        float lineWidth = paint1.getStrokeWidth();
        Log.d("lastTheme" + lastTheme, "lastTheme" + lastTheme);
        if (bitmap != null) {

            if (lineWidth > 0.0f) {
                // The stamp is a square the size of the current stroke width, truncated to an int.
                int sizeData = (int) paint1.getStrokeWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, sizeData, sizeData, false);
                this.bitmap1 = bitmap;
                this.centerXAxis = (this.bitmap1.getWidth() / 2);
                this.centerYAxis = (this.bitmap1.getHeight() / 2);
            }

        }
        PathLine(themeNotch, themeHole, themeInfinity, width, height, "no");
        shapeOnTheme(themeHole);

    }

    /**
     * addRoundRect reads 8 values, an x and y radius for each of the four corners. All are set to
     * the same value.
     */
    private void radiusArray(int radiusCorner, float[] radius) {
        float radiusTest = radiusCorner;
        radius[0] = radiusTest;
        radius[2] = radiusTest;
        radius[3] = radiusTest;
        radius[1] = radiusTest;
        radius[4] = radiusTest;
        radius[5] = radiusTest;
        radius[6] = radiusTest;
        radius[7] = radiusTest;
    }

    public void changeHoleSize(int newPadding, int paddingNumber, int widthRadiu, int heightRadiu, int radiusCorner, String nameHole, String newRadius) {
        Log.d("newRadius" + newRadius, "radius");
        // Radii must be filled before PathLine, because roundRect reads this array.
        radiusArray(radiusCorner, radius);
        this.themeHole = nameHole;
        this.themeHoleCorner = radiusCorner;
        this.themeHoleRadiusXAxis = widthRadiu;
        this.themeHoleXAxis = newPadding;
        this.themeHoleYAxis = paddingNumber;
        this.themeHoleRadiusYAxis = heightRadiu;
        PathLine(themeNotch, nameHole, themeInfinity, width, height, "no");
        shapeOnTheme(themeHole);

    }

    /**
     * The width and height parameters set the cut-out size. The path itself uses the view size in
     * this.width and this.height. The last argument is only logged.
     */
    public void changeInfinitySize(int width, int height, int newR1, int newR2, String nameInfinity, String themeInfinity) {
        this.themeInfinity = nameInfinity;
        this.themeInfinityWidth = width;
        this.themeInfinityHeight = height;
        this.themeRadiusInfinity = newR1;
        this.themeInfinityRadius = newR2;

        Log.d("themeInfinity" + themeInfinity, "");


        PathLine(themeNotch, themeHole, nameInfinity, this.width, this.height, "no");


        shapeOnTheme(themeHole);


    }
}
