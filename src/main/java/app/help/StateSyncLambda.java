/*
 * Coroutine body that pushes the current value of a ComposeSlot to a ChangeListener. Each run
 * reads the slot and passes the value with a computed message to t70.k_2.t0, then calls onChanged
 * with it. invoke creates a fresh instance per call and runs it at once, and the body has no
 * suspension point.
 */
package app.help;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.cards.ui.ComposeSlot;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class StateSyncLambda extends ha0.i_2 implements oa0.n_2
{
    public final ChangeListener listener;

    /**
     * Read once per run with getValue. Its value is cast to AccountRef, so any other type throws
     * ClassCastException.
     */
    public final ComposeSlot stateHolder;

    public StateSyncLambda(final ChangeListener listener, final ComposeSlot stateHolder, final fa0.e_2 continuation) {
        this.listener = listener;
        this.stateHolder = stateHolder;
        super(2, continuation);
    }

    @Override
    public final fa0.e_2 create(final Object o, final fa0.e_2 continuation) {
        return new StateSyncLambda(this.listener, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final StateSyncLambda stateSyncLambda = (StateSyncLambda)this.create((b0_2)o, (fa0.e_2)o2);
        final u_2 instance = u_2.a;
        stateSyncLambda.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final ga0.a_2 coroutine_SUSPENDED = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        final AccountRef accountRef = (AccountRef) this.stateHolder.getValue();
        // decodes the obfuscated null-check message
        final int nextValue = SeedSourceD.nextValue();
        // base and shift are seeds XORed with constants. Each character is transform(measure -
        // (base + index) - shift).
        final short base = (short)((nextValue | 0xFFFFCA0A) & (~nextValue | ~-13814));
        final int nextValue2 = SeedSourceD.nextValue();
        final short shift = (short)(nextValue2 ^ 0xFFFFFDFD);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            final int codePoint = charCursor.nextChar();
            final CharCodec code = CharCodec.forCode(codePoint);
            array[index] = code.transform(code.measure(codePoint) - (base + index) - shift);
            // The carry loop adds 1 to index, and index ends as the character count. For index 3:
            // 3 ^ 1 = 2 with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4.
            int carry = 1;
            while (carry != 0) {
                final int partial = index ^ carry;
                carry = ((index & carry) << 1);
                index = partial;
            }
        }
        t70.k_2.t0(accountRef, new String(array, 0, index));
        // Runs only after the t0 call returns, so a throw there skips the notification.
        this.listener.onChanged(accountRef);
        return u_2.a;
    }
}
