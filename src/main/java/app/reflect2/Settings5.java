package app.reflect2;

/**
 * Keeps two mutable static settings: a threshold starting at zero and a label.
 */
public class Settings5 {
    public static double threshold = 0.0;
    public static String label = "";
}
