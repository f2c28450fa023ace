/*
 * Builds a table with one slot per CardColor constant and sets slots 0 through 3 to 1 through 4,
 * giving each ordinal its case number.
 */
package app.mapping11;

import app.model28.CardColor;

/**
 * Switch lookup for {@link CardColor} ordinals.
 */
public abstract class ColorSwitchMap {

    public static final int[] $SwitchMap$app$model28$CardColor;

    static {
        int[] map = new int[CardColor.values().length];
        // Every write sits after a guarded read, so a NoSuchFieldError skips it and leaves that
        // slot zero.
        try {
            CardColor color = CardColor.BLUE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CardColor color = CardColor.BLUE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CardColor color = CardColor.BLUE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CardColor color = CardColor.BLUE;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model28$CardColor = map;
    }
}
