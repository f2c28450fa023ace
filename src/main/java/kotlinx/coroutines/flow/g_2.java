package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines Flow kept under an obfuscated name: d(collector, continuation) is collect.
 */
public interface g_2 extends Flow {

    /** collect(collector). */
    Object d(h_2 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return d(collector instanceof h_2 ? (h_2) collector : collector::emit, continuation);
    }
}
