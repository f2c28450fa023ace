/*
 * The static initializer runs four CardStateHolder checks through CoreUtils.invokeAndCheck in the
 * order 4, 1, 2, 3. It keeps the results of 1 and 2 as constants and forces StyleHolder to
 * initialize before the last check.
 */
package app.registry2;

import app.defaults.StyleHolder;
import app.functional.CardStateHolder;
import app.source.Source2;
import app.util.CoreUtils;

public abstract class ConstantRegistry {
    public static final Source2 first;

    public static final Source2 second;

    static {
        // The result is discarded; this call runs only for its effect, before first and second are
        // set.
        CoreUtils.invokeAndCheck(new CardStateHolder(4));
        first = CoreUtils.invokeAndCheck(new CardStateHolder(1));
        second = CoreUtils.invokeAndCheck(new CardStateHolder(2));
        // reading the field makes sure StyleHolder is initialized
        int value = StyleHolder.value;
        CoreUtils.invokeAndCheck(new CardStateHolder(3));
    }
}
