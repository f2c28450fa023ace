/*
 * Holds two mutable static fields shared program-wide: a double ratio and a String label.
 */
package app.reflect2;

public class Defaults {
    public static double ratio = 0.0;
    public static String label = "";
}
