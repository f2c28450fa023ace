/*
 * Adapts a BinaryFunction to the PairFunction interface: apply checks that the wrapped function is
 * non-null, then passes both arguments to it and returns its result.
 */
package app.predicate;

import app.function.BinaryFunction;
import app.reactive.PairFunction;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class BiFunctionAdapter implements PairFunction {
    public final int mode;
    public final BinaryFunction function;

    public BiFunctionAdapter(int i, BinaryFunction function2) {
        this.mode = i;
        this.function = function2;
    }

    @Override // app.reactive.PairFunction
    public final Object apply(Object t, Object u) {
        // Every mode, including unknown values, takes the same path, so mode does not change the
        // result.
        int i = this.mode;
        BinaryFunction function2 = this.function;
        int nextInt2 = RandomSource.nextInt2();
        // The null-check message is decoded on every call, before the switch, whether or not the
        // function is null.
        String errorMessage = LibraryLocator.decryptString("", (short) ((nextInt2 | 0xffffdbd5) & (~nextInt2 | ~-9259)));
        switch (i) {
            case 0:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
            case 1:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
            case 2:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
            case 3:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
            case 4:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
            default:
                Objects2.checkNotNull(function2, errorMessage);
                return function2.invoke(t, u);
        }
    }
}
