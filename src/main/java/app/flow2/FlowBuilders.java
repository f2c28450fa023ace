package app.flow2;

import app.collections.ArrayFlow;
import app.collections.IteratorSource;
import app.function.Function0;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.ui.composables.CallbackWrapper;
import app.util3.Objects2;
import attributes.DispatchThunk;

import com.launchdarkly.sdk.android.o0_2;

import java.util.Iterator;

/**
 * Builders for {@link FailureEventFactory}. Each function wraps a specific source in the
 * {@code flow2} hierarchy.
 */
public abstract class FlowBuilders extends o0_2 {

    /** Wraps any {@link Iterator} as a flow. */
    public static FailureEventFactory fromIterator(Iterator iterator) {
        // decodes the parameter name used in the null check
        int seed = PcgRandom.getInt();
        short key = (short) (~-20399 & seed | ~seed & ~0x4fae);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i));
            i++;
        }
        Objects2.checkNotNull(iterator, new String(codes, 0, i));
        FailureEventFactory flow = new IteratorSource(3, iterator);
        return !(flow instanceof Payload) ? new Payload(flow) : flow;
    }

    public static FailureEventFactory fromNullable(Object value, Function1 fallback) {
        return value == null ? EmptyFlow.INSTANCE : new MenuItemHolder(new DispatchThunk(3, value), fallback);
    }

    public static FailureEventFactory fromSupplier(Function0 getter) {
        FailureEventFactory flow = new MenuItemHolder(getter, new CallbackWrapper(getter, 11));
        return !(flow instanceof Payload) ? new Payload(flow) : flow;
    }

    public static FailureEventFactory flowOf(Object... elements) {
        if (elements.length == 0) {
            return EmptyFlow.INSTANCE;
        }
        return ArrayFlow.asFlow(elements);
    }

    /**
     * Wraps a {@link FailureEventFactory} with iteration context. A {@link MappedFlow} passes its
     * upstream and transform on directly; any other source uses the identity mapping.
     */
    public static CardStateHolder withContext(FailureEventFactory flow, IterationFunction context) {
        if (flow instanceof MappedFlow mapped) {
            return new CardStateHolder(mapped.upstream, mapped.transform, context);
        }
        return new CardStateHolder(flow, IterationFunction.identity, context);
    }
}
