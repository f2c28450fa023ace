package functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function handed to a stream as a mapping or combining step; {@code kind} tells the call sites apart.
 */
public final class FunctionAdapter implements Mapper {
    public final int kind;
    public final Object function;

    public FunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) function).invoke(value);
    }

    public Object apply(Object first, Object second) {
        return ((Function2) function).invoke(first, second);
    }
}
