/*
 * Adapts a HelpCombinedStateMapper, held as a Function2, to PairFunction by passing both apply
 * arguments to invoke and returning its result unchanged.
 */
package app.chat2;

import functional.PairFunction;
import app.function.Function2;

public final class BiFunctionAdapter implements PairFunction {
    public final Function2 function;

    public BiFunctionAdapter(HelpCombinedStateMapper helpCombinedStateMapper) {
        this.function = helpCombinedStateMapper;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.function.invoke(obj, obj2);
    }
}
