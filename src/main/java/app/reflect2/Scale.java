/*
 * Holds one mutable static double, scale, shared program-wide.
 */
package app.reflect2;

public class Scale {
    public static double scale = 0.0;
}
