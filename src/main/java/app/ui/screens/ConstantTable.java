/*
 * Holds one public static int array, declared empty.
 */
package app.ui.screens;

public abstract class ConstantTable {
    public static final int[] table = {};
}
