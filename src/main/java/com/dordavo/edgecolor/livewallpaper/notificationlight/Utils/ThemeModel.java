/*
 * Carries one theme's settings as a plain mutable bean. These cover the shape, hole shape and
 * infinity shape names, background colour and URI strings, and six border colours. They also cover
 * border size, speed and corner radii, notch, hole and infinity geometry, a rotation and several
 * flags. Every accessor only reads or writes its own field, with no checks or conversions, so
 * ranges and consistency between fields are left to callers. Implementing Serializable lets a
 * whole instance be stored or handed over through Java serialization, which works because every
 * field is a String, int or boolean.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts from the field defaults and is filled in
 * through the setters one field at a time.
 */
public class ThemeModel implements Serializable {
    /**
     * Stays 0 until setId is called; the class does not assign or check ids itself.
     */
    private int id;
    /**
     * These strings start empty, so their getters return "" rather than null on a fresh instance.
     */
    private String shape = "";
    private String backgroundColor = "";
    private String backgroundUri = "";
    private String themeHoleShape = "";
    /**
     * Has no initializer, unlike the strings above, so getThemeInfinityShape returns null until it
     * is set.
     */
    private String themeInfinityShape;
    private String themeTitle = "";
    /**
     * Also null by default. It is held as a String, not a boolean, and getIsCustom and setIsCustom
     * use its capitalised name as it stands.
     */
    private String IsCustom;

    /**
     * Numeric settings default to 0 on a fresh instance. Nothing here bounds them, so negative or
     * oversized values pass through unchanged.
     */
    private int holeRadiusYAxis;
    private int holeRadiusXAxis;
    private int holeYAxis;
    private int holeXAxis;
    private int themeHoleCorner;
    private int borderCornerBottom;
    private int borderCornerTop;
    /**
     * Held as an int rather than a boolean; the class gives no meaning to particular values and
     * simply stores whatever is set.
     */
    private int isBackground;
    private int borderSpeed;
    private int borderSize;
    private int themeNotchTop;
    private int themeNotchBottom;
    private int themeNotchHeight;
    private int themeNotchRadiusBottom;
    private int themeNotchRadiusTop;
    private int themeInfinityWidth;
    private int themeInfinityHeight;
    private int themeInfinityRadiusTop;
    private int themeInfinityRadiusBottom;
    /**
     * Six separate colour slots, each with its own getter and setter; an unset slot reads as 0.
     */
    private int borderColor1;
    private int borderColor2;
    private int borderColor3;
    private int borderColor4;
    private int borderColor5;
    private int borderColor6;
    /**
     * Defaults to false until setThemeNotchCheck is called.
     */
    private boolean themeNotchCheck;
    private int mostUseTheme;
    /**
     * Defaults to false. It is exposed through isSetTheme() and setSetTheme(), and the getter
     * shares the field's name.
     */
    private boolean isSetTheme;
    private int rotate;


    /**
     * The boolean getter is named isSetTheme and the setter setSetTheme, so bean-style tools see
     * both as a property called setTheme, not isSetTheme.
     */
    public boolean isSetTheme() {
        return isSetTheme;
    }

    public void setSetTheme(boolean setTheme) {
        isSetTheme = setTheme;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns "" until a title is set, since the field is initialized empty.
     */
    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public int getBorderCornerTop() {
        return borderCornerTop;
    }

    public void setBorderCornerTop(int borderCornerTop) {
        this.borderCornerTop = borderCornerTop;
    }

    public int getBorderSpeed() {
        return borderSpeed;
    }

    public void setBorderSpeed(int borderSpeed) {
        this.borderSpeed = borderSpeed;
    }

    public int getBorderSize() {
        return borderSize;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public int getBorderCornerBottom() {
        return borderCornerBottom;
    }

    public void setBorderCornerBottom(int borderCornerBottom) {
        this.borderCornerBottom = borderCornerBottom;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }


    /**
     * Returns the raw int as stored; callers decide how its values are read.
     */
    public int getIsBackground() {
        return isBackground;
    }

    public void setIsBackground(int isBackground) {
        this.isBackground = isBackground;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundUri() {
        return backgroundUri;
    }

    public void setBackgroundUri(String backgroundUri) {
        this.backgroundUri = backgroundUri;
    }

    public int getThemeNotchTop() {
        return themeNotchTop;
    }

    public void setThemeNotchTop(int themeNotchTop) {
        this.themeNotchTop = themeNotchTop;
    }

    public int getThemeNotchBottom() {
        return themeNotchBottom;
    }

    public void setThemeNotchBottom(int themeNotchBottom) {
        this.themeNotchBottom = themeNotchBottom;
    }

    public int getThemeNotchHeight() {
        return themeNotchHeight;
    }

    public void setThemeNotchHeight(int themeNotchHeight) {
        this.themeNotchHeight = themeNotchHeight;
    }

    public int getThemeNotchRadiusBottom() {
        return themeNotchRadiusBottom;
    }

    public void setThemeNotchRadiusBottom(int themeNotchRadiusBottom) {
        this.themeNotchRadiusBottom = themeNotchRadiusBottom;
    }

    public int getThemeNotchRadiusTop() {
        return themeNotchRadiusTop;
    }

    public void setThemeNotchRadiusTop(int themeNotchRadiusTop) {
        this.themeNotchRadiusTop = themeNotchRadiusTop;
    }

    public int getHoleXAxis() {
        return holeXAxis;
    }

    public void setHoleXAxis(int holeXAxis) {
        this.holeXAxis = holeXAxis;
    }

    public int getHoleYAxis() {
        return holeYAxis;
    }

    public void setHoleYAxis(int holeYAxis) {
        this.holeYAxis = holeYAxis;
    }

    public int getHoleRadiusXAxis() {
        return holeRadiusXAxis;
    }

    public void setHoleRadiusXAxis(int holeRadiusXAxis) {
        this.holeRadiusXAxis = holeRadiusXAxis;
    }

    public int getHoleRadiusYAxis() {
        return holeRadiusYAxis;
    }

    public void setHoleRadiusYAxis(int holeRadiusYAxis) {
        this.holeRadiusYAxis = holeRadiusYAxis;
    }

    public int getThemeHoleCorner() {
        return themeHoleCorner;
    }

    public void setThemeHoleCorner(int themeHoleCorner) {
        this.themeHoleCorner = themeHoleCorner;
    }

    public String getThemeHoleShape() {
        return themeHoleShape;
    }

    public void setThemeHoleShape(String themeHoleShape) {
        this.themeHoleShape = themeHoleShape;
    }

    public int getThemeInfinityWidth() {
        return themeInfinityWidth;
    }

    public void setThemeInfinityWidth(int themeInfinityWidth) {
        this.themeInfinityWidth = themeInfinityWidth;
    }

    public int getThemeInfinityHeight() {
        return themeInfinityHeight;
    }

    public void setThemeInfinityHeight(int themeInfinityHeight) {
        this.themeInfinityHeight = themeInfinityHeight;
    }

    public int getThemeInfinityRadiusTop() {
        return themeInfinityRadiusTop;
    }

    public void setThemeInfinityRadiusTop(int themeInfinityRadiusTop) {
        this.themeInfinityRadiusTop = themeInfinityRadiusTop;
    }

    public int getThemeInfinityRadiusBottom() {
        return themeInfinityRadiusBottom;
    }

    public void setThemeInfinityRadiusBottom(int themeInfinityRadiusBottom) {
        this.themeInfinityRadiusBottom = themeInfinityRadiusBottom;
    }

    /**
     * Can return null on an instance where the setter was never called.
     */
    public String getThemeInfinityShape() {
        return themeInfinityShape;
    }

    public void setThemeInfinityShape(String themeInfinityShape) {
        this.themeInfinityShape = themeInfinityShape;
    }

    /**
     * The accessors for slots 5 and 6 sit ahead of those for 1 to 4, but each still maps only to
     * its own field.
     */
    public int getBorderColor5() {
        return borderColor5;
    }

    public void setBorderColor5(int borderColor5) {
        this.borderColor5 = borderColor5;
    }

    public int getBorderColor6() {
        return borderColor6;
    }

    public void setBorderColor6(int borderColor6) {
        this.borderColor6 = borderColor6;
    }

    public int getBorderColor1() {
        return borderColor1;
    }

    public void setBorderColor1(int borderColor1) {
        this.borderColor1 = borderColor1;
    }

    public int getBorderColor2() {
        return borderColor2;
    }

    public void setBorderColor2(int borderColor2) {
        this.borderColor2 = borderColor2;
    }

    public int getBorderColor3() {
        return borderColor3;
    }

    public void setBorderColor3(int borderColor3) {
        this.borderColor3 = borderColor3;
    }

    public int getBorderColor4() {
        return borderColor4;
    }

    public void setBorderColor4(int borderColor4) {
        this.borderColor4 = borderColor4;
    }


    public boolean isThemeNotchCheck() {
        return themeNotchCheck;
    }

    public void setThemeNotchCheck(boolean themeNotchCheck) {
        this.themeNotchCheck = themeNotchCheck;
    }

    /**
     * May return null, as the field has no initializer.
     */
    public String getIsCustom() {
        return IsCustom;
    }

    /**
     * Returns 0 until setMostUseTheme is called; the class never changes it itself.
     */
    public int getMostUseTheme() {
        return mostUseTheme;
    }

    public void setMostUseTheme(int mostUseTheme) {
        this.mostUseTheme = mostUseTheme;
    }

    /**
     * Assigns without this. because the parameter name differs from the field only in the case of
     * its first letter.
     */
    public void setIsCustom(String isCustom) {
        IsCustom = isCustom;
    }

    public int getRotate() {
        return rotate;
    }

    /**
     * Stores the value as given, with no range or unit enforced.
     */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

}
