/*
 * The same single-suspension state machine as SuspendingCollect, waiting once on
 * SheetSettler.settle and returning Unit. The two differ only in the key arithmetic that builds
 * the message for an unknown state. State 0 starts the work, 1 resumes after settle, and anything
 * else throws IllegalStateException.
 */
package app.contactus.ui;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.ui2.SheetSettler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendingCollectAlt extends SuspendLambda implements Function2 {
    /**
     * 0 means not yet run and 1 means settle was called. No other value is set here.
     */
    public int state;
    public final SheetSettler source;

    public SuspendingCollectAlt(SheetSettler anchorObserver, Continuation continuation) {
        super(2, continuation);
        this.source = anchorObserver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendingCollectAlt(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is returned rather than dropped, so a suspension in settle is visible to the
        // caller.
        return ((SuspendingCollectAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Decodes the error message for an unexpected resume state.
                short base = (short) (SeedSourceD.seedValue() ^ -27796);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is lowered by twice base plus its position.
                    codes[n] = codec.encode(codec.decode(ch) - (base + base + n));
                    n++;
                }
                throw new IllegalStateException(new String(codes, 0, n));
            }
            // The resumed value goes to q1 before completing, so a failure delivered by settle
            // surfaces here.
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            // This is set before the call, so a resume from inside settle re-enters on the state-1
            // branch instead of repeating settle.
            this.state = 1;
            // A plain return from settle means no suspension happened, and the body finishes
            // immediately with Unit.
            if (this.source.settle(this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
