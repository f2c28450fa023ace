/*
 * Coroutine body that takes the owning Tab's resource, runs Tab.consume on the given scope, and
 * closes the resource afterwards in the manner of a try-with-resources block. invoke builds a
 * fresh instance holding the scope and runs its body. A failure from consume or from its
 * resumption becomes the primary error, and a failure in close is either added to it as suppressed
 * or, if there was none, becomes the error itself. The error is then rethrown unchecked.
 */
package app.flow22;

import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.dispatch3.BalanceHeader;
import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;

import java.io.Closeable;

public final class ResourceUseCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before consume is called, 1 while waiting for consume to resume; any other value throws
     * IllegalStateException.
     */
    public int state;
    /**
     * Holds the CoroutineScope until consume is called, then the Closeable so the resumed call can
     * still close it.
     */
    public Object input;
    public final Tab owner;

    public ResourceUseCoroutine(Tab tab, Continuation continuation) {
        super(2, continuation);
        this.owner = tab;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each invoke gets a new instance carrying its own scope, so concurrent calls share no
        // state.
        ResourceUseCoroutine resourceUseCoroutine = new ResourceUseCoroutine(this.owner, continuation);
        resourceUseCoroutine.input = input;
        return resourceUseCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResourceUseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Throwable error = null;
        Closeable closeable;
        Unit outcome;
        completed: {
            Throwable failure;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        // An unknown state throws IllegalStateException with a message built at
                        // run time.
                        short key = (short) (SeedProvider.getSeedInt() ^ 0x6c04);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int measured = codec.measure(code);
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // doubled is key + key via the carry loop, and (d & k) + (d | k) adds
                            // key again, so the shift is three times key plus the index; key 2 at
                            // index 1 gives 7.
                            int shift = (doubled & key) + (doubled | key);
                            int addend = index;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            codes[index] = codec.transform(shift + measured);
                            index++;
                        }
                        throw new IllegalStateException(new String(codes, 0, index));
                    }
                    // State 1: the resource saved before suspending is recovered from input.
                    closeable = (Closeable) this.input;
                    try {
                        // Any Throwable raised while handling the resumed result is kept as the
                        // primary error, and the resource is still closed.
                        f3_2.q1(result);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    f3_2.q1(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    Tab tab = this.owner;
                    // The resource is read before the try so that close also runs when consume
                    // throws.
                    closeable = tab.resource;
                    try {
                        // Stored before calling consume so a resumption at state 1 finds the
                        // resource to close.
                        this.input = closeable;
                        this.state = 1;
                        // Returning on suspension skips the close below; it runs when the
                        // coroutine resumes in state 1.
                        if (Tab.consume(tab, coroutineScope, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                outcome = unit;
                break completed;
            }
            // Failure path: no outcome, and the caught Throwable becomes the error.
            outcome = null;
            error = failure;
        }
        // A null resource skips closing, and the outcome or error passes through unchanged.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable closeError) {
                // A close failure becomes the error only when the body succeeded; otherwise it is
                // added as suppressed so the original failure is what gets rethrown.
                if (error == null) {
                    error = closeError;
                } else {
                    BalanceHeader.addSuppressed(error, closeError);
                }
            }
        }
        if (error != null) {
            throw sneakyThrow(error);
        }
        // outcome is Unit on this path, since every failure has already been thrown above.
        Objects2.checkValue(outcome);
        return unit;
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
