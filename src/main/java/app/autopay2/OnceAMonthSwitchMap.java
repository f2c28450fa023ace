/*
 * Fills, once during class initialization, a table indexed by Category ordinal that maps slots 0,
 * 1 and 2 to switch cases 1, 2 and 3. Each write has its own try, so a missing ONCE_A_MONTH
 * constant leaves that slot 0 instead of failing initialization.
 */
package app.autopay2;

import app.repeat.Category;

public abstract class OnceAMonthSwitchMap {

    public static final int[] $SwitchMap$app$repeat$Category;

    static {
        int[] iArr = new int[Category.values().length];
        try {
            Category category = Category.ONCE_A_MONTH;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Category category = Category.ONCE_A_MONTH;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Category category = Category.ONCE_A_MONTH;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$repeat$Category = iArr;
    }
}
