/*
 * A two-argument coroutine lambda that collects an EventBus flow into a local list through a
 * SubscriptionCollector in mode 1. The collector mirrors whether that list is non-empty into the
 * given MutableState. create and invoke build a fresh instance for each call, and label drives
 * resumption after the collect call suspends. An unexpected label throws an IllegalStateException
 * whose message is built character by character.
 */
package app.flow21;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.c1_2;

public final class CounterCollector extends ArityCompletionLambda implements Function2 {
    public final ClientRegistry collector;
    public final MutableState manager;
    /**
     * 0 means collection has not started, and 1 means the collect call has suspended and this is a
     * resume.
     */
    public int label;

    public CounterCollector(ClientRegistry collector, MutableState manager, Continuation continuation) {
        super(2, continuation);
        this.collector = collector;
        this.manager = manager;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return (CounterCollector)(new CounterCollector(this.collector, this.manager, continuation));
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((CounterCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                f3_2.q1(result);
                ArrayList list = new ArrayList();
                c1_2 events = ((EventBus)this.collector).flow;
                // Mode 1 adds CardStateHolder events and removes the event carried by a
                // MenuItemHolder.
                SubscriptionCollector subscriber = new SubscriptionCollector(list, this.manager, 1);
                // This must be set before the collect call so that the resumed continuation
                // finishes in case 1.
                this.label = 1;
                if (c1_2.m(events, subscriber, this) == suspended) {
                    return suspended;
                }

                return Unit.INSTANCE;
            case 1:
                f3_2.q1(result);
                return Unit.INSTANCE;
            default:
                int seed = PcgRandom.getInt();
                // Each exception message gets a fresh key, mixed from a new random seed and a
                // fixed constant.
                short key = (short)(~-24613 & seed | ~seed & ~0x6024);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");

                int index;
                // index counts the characters written, so it ends as the message length.
                for(index = 0; cursor.hasNext(); ++index) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    // Starts at twice the key, and the carry loop below adds the key once more. So
                    // each character is shifted back by three times the key plus its index: for
                    // example, key 5 at index 2 subtracts 17.
                    int sum = key + key;

                    // Adds key to sum with carries instead of +
                    int carry = key;
                    // The loop ends once no carry bits remain. A carry shifted past bit 31 becomes
                    // zero, so the loop still ends when the int sum overflows.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }

                    codes[index] = codec.transform(measured - (sum + index));
                }

                // Only the first index slots of codes were filled, so exactly that many code
                // points form the string.
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
        }
    }
}
