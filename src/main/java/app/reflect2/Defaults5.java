/*
 * Holds a single public mutable static double, starting at zero and shared across the program.
 */
package app.reflect2;

public class Defaults5 {

    public static double value = 0;
}
