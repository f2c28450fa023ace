package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines FlowCollector kept under an obfuscated name: a(value, continuation) is emit.
 */
public interface h_2 extends FlowCollector {

    /** emit(value). */
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation);
    }
}
