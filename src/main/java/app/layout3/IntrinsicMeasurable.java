/*
 * Element that reports its intrinsic widths and heights, plus parent data.
 */
package app.layout3;

public interface IntrinsicMeasurable {
    Object getParentData();

    int maxIntrinsicWidth(int h);

    int minIntrinsicHeight(int w);

    int maxIntrinsicHeight(int w);

    int minIntrinsicWidth(int h);
}
