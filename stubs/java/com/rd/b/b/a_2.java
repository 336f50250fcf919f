// Stand-in for the page indicator library (com.rd), not served by any registry: the model of one
// indicator, filled by com.rd.PageIndicatorView and read by the first commit's com.rd.d.a_2, which
// turns it into dot coordinates and touch hits. Sizes are in pixels.
package com.rd.b.b;

public class a_2 {

    private int height;
    private int width;
    private int radius;
    private int padding;
    private int paddingLeft;
    private int paddingTop;
    private int stroke;
    private int count;
    private int selectedPosition;
    /**
     * Orientation and animation type are fixed here with no setters, whereas the library's model
     * lets both be set.
     */
    private final b_2 orientation = b_2.HORIZONTAL;
    private final com.rd.a.c.a_2 animationType = com.rd.a.c.a_2.NONE;

    /** Height of the dots' area. */
    public int a() {
        return height;
    }

    /** Width of the dots' area. */
    public int b() {
        return width;
    }

    /** Radius of a dot. */
    public int c() {
        return radius;
    }

    /** Space between two dots. */
    public int d() {
        return padding;
    }

    public int e() {
        return paddingLeft;
    }

    public int f() {
        return paddingTop;
    }

    /** Width of a dot's outline. */
    public int i() {
        return stroke;
    }

    /** Selects a dot. */
    public void l(int position) {
        selectedPosition = position;
    }

    /** The selected dot. */
    public int q() {
        return selectedPosition;
    }

    /** Number of dots. */
    public int t() {
        return count;
    }

    public b_2 u() {
        return orientation;
    }

    public com.rd.a.c.a_2 v() {
        return animationType;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPaddingStart(int paddingLeft, int paddingTop) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
