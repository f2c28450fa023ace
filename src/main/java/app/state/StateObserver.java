/*
 * Works as a two-argument suspend lambda that reacts to the client configuration held in a
 * ComposeSlot. invoke makes a fresh copy through create and runs invokeSuspend directly.
 * invokeSuspend reads two flags from the slot's ClientConfig and checks the holder. It resumes the
 * holder's owner only when evaluationReasons is true and autoEnvAttributes is false.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.flow25.LockWaiter;
import app.flow25.StateHolder;
import kotlin.Unit;
import app.util3.Objects2;

public final class StateObserver extends ArityCompletionLambda implements Function2 {
    public final StateHolder holder;
    public final ComposeSlot slot;

    public StateObserver(final StateHolder holder, final ComposeSlot slot, final Continuation continuation) {
        this.holder = holder;
        this.slot = slot;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new StateObserver(this.holder, this.slot, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final StateObserver observer = (StateObserver) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        f3_2.q1(result);
        final ComposeSlot slot = this.slot;
        // The slot value is read and cast twice; a value of another type fails with
        // ClassCastException.
        final boolean autoEnvAttributes = ((ClientConfig) slot.getValue()).autoEnvAttributes;
        final boolean evaluationReasons = ((ClientConfig) slot.getValue()).evaluationReasons;
        final StateHolder holder = this.holder;
        final int seed = SeedSourceD.nextSeedInt();
        // The masks cancel to seed ^ 0xffffe2df; shift below is the next seed XORed with
        // 0xffffb9d9.
        final short n = (short) ((seed | 0xffffe2df) & (~seed | ~-7457));
        final short shift = (short) (SeedSourceD.nextSeedInt() ^ 0xffffb9d9);
        // Decode the parameter name for the null check
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // The carry loop makes sum n + index.
            int sum = n;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) is a + b; with n = 2, index 1, value 100 and shift 3 the code is
            // 100.
            codes[index] = forCode.transform((sum & value) + (sum | value) - shift);
            // Same identity: index + 1.
            index = (index & 1) + (index | 1);
        }
        // The holder must be non-null before its owner is read.
        Objects2.requireNonNull(holder, new String(codes, 0, index));
        // Of the four flag combinations, only evaluationReasons true with autoEnvAttributes false
        // resumes.
        if (evaluationReasons && !autoEnvAttributes) {
            final LockWaiter owner = holder.owner;
            // Without an owner nothing happens, and Unit is still returned.
            if (owner != null) {
                owner.resume();
            }
        }
        return Unit.INSTANCE;
    }
}
