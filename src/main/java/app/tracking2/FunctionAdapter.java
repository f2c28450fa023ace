/*
 * Adapts a Function1 to the Mapper interface by forwarding apply to function.invoke.
 */
package app.tracking2;

import app.function.Function1;
import mappers.Mapper;

public final class FunctionAdapter implements Mapper {

    public final Function1 function;
    public final int mode;

    public FunctionAdapter(int i, Function1 function) {
        this.mode = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        // Every case, default included, makes the same call. So mode never changes the result, and
        // any int is accepted, including negatives and values above 8.
        switch (this.mode) {
            case 0:
                return this.function.invoke(t);
            case 1:
                return this.function.invoke(t);
            case 2:
                return this.function.invoke(t);
            case 3:
                return this.function.invoke(t);
            case 4:
                return this.function.invoke(t);
            case 5:
                return this.function.invoke(t);
            case 6:
                return this.function.invoke(t);
            case 7:
                return this.function.invoke(t);
            case 8:
                return this.function.invoke(t);
            default:
                return this.function.invoke(t);
        }
    }
}
