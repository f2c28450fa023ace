/*
 * A suspend lambda that applies a TransformFlow's transform function to one collector and one
 * value. create copies the producer, collector and value into a fresh instance for a new
 * continuation, and invoke starts it. In invokeSuspend, label 0 sets label 1 and then calls the
 * transform, and label 1 is the resume after suspension and returns Unit. Any other label builds a
 * message from a string and throws IllegalStateException.
 */
package app.flow5;

import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.function.Function3;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProducerEmitCoroutine extends ArityCompletionLambda implements Function2 {
    public final FlowCollector collector;
    public final Object value;
    /**
     * 0 before the transform runs and 1 after it has been started.
     */
    public int label;
    public final TransformFlow producer;

    public ProducerEmitCoroutine(TransformFlow transformFlow, FlowCollector flowCollector, Object obj, Continuation continuation) {
        super(2, continuation);
        this.producer = transformFlow;
        this.collector = flowCollector;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProducerEmitCoroutine(this.producer, this.collector, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        return ((ProducerEmitCoroutine) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                Function3 function3 = this.producer.transform;
                FlowCollector flowCollector = this.collector;
                Object obj2 = this.value;
                // The label is set before invoking, so a suspended transform resumes into case 1
                // rather than running again.
                this.label = 1;
                // The suspended marker is returned as is; otherwise the transform finished
                // synchronously and the switch breaks to return Unit.
                if (function3.invoke(flowCollector, obj2, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                short seed = (short) (SlotStore.getIntHashSeed() ^ 0xfffff35e);
                short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffff98);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec charCodec = CharCodec.forCode(nextChar);
                    int measure = charCodec.measure(nextChar);
                    int shift = seed;
                    int carry = i;
                    // additions below are done with xor and carry instead of +
                    while (carry != 0) {
                        // Each pass keeps the carry-free sum in sum and moves the shared bits left
                        // as the new carry. For example, shift 5 and carry 3 give the pairs (6,
                        // 2), (4, 4), (0, 8) and then (8, 0), ending at 8.
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // After the loop, shift holds seed + i, so each code point is lowered by seed
                    // plus its index and then raised by offset in the next loop.
                    int code = measure - shift;
                    int add = offset;
                    while (add != 0) {
                        int sum = code ^ add;
                        add = (code & add) << 1;
                        code = sum;
                    }
                    codes[i] = charCodec.transform(code);
                    int one = 1;
                    // Increments i by one in the same way. For example, i of 3 goes to 2 with
                    // carry 2, then to 0 with carry 4, then to 4.
                    while (one != 0) {
                        int sum = i ^ one;
                        one = (i & one) << 1;
                        i = sum;
                    }
                }
                // i counts the code points produced, so the message uses exactly that many entries
                // of codes.
                String message = new String(codes, 0, i);
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
