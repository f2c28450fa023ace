/*
 * Coroutine body that reads the current account reference from a state holder, passes it with a
 * message to t70.k_2.t0, reports it to a listener and then dispatches IdleState to the
 * transactions view model. create copies the three captured references into a new instance for
 * each run, and invoke builds one and runs invokeSuspend with ba0.u_2.a. invokeSuspend returns
 * ba0.u_2.a in a single pass with no suspension.
 */
package app.flow;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel;

public final class TransactionsLoader extends ha0.i_2 implements oa0.n_2 {
    public final ChangeListener callback;
    public final SavingsTransactionsViewModel viewModel;
    public final n0.p3_2 stateFlow;

    public TransactionsLoader(ChangeListener changeListener, SavingsTransactionsViewModel savingsTransactionsViewModel, n0.p3_2 composeSlot, fa0.e_2 continuation) {
        // The 2 passed to super matches the two arguments invoke takes.
        super(2, continuation);
        this.callback = changeListener;
        this.viewModel = savingsTransactionsViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        // Each call returns a fresh instance sharing the same callback, view model and state
        // holder; the first argument is not used.
        return new TransactionsLoader(this.callback, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the first argument to dd0.b0_2, so a value of another type throws
        // ClassCastException.
        return ((TransactionsLoader) create((dd0.b0_2) obj, (fa0.e_2) continuation)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        // f3_2.q1 receives the resumed result before any other work.
        f3_2.q1(obj);
        // The cast requires the holder to contain an AccountRef or null.
        AccountRef accountRef = (AccountRef) stateFlow.getValue();
        // Builds the null-check message from the obfuscated string table
        int seed = RandomSource.nextInt();
        short key = (short) (~-3145 & seed | ~seed & ~0xc48);
        short step = (short) (RandomSource.nextInt() ^ 0xffffa49d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each character's code is shifted by twice key plus index times step, XORed with a
            // ShortTable key picked by index modulo the table length.
            short mask = ShortTable.keys[index % ShortTable.keys.length];
            int mixed = (key + key + index * step) ^ mask;
            codes[index] = codec.charOf(mixed + code);
            index++;
        }
        t70.k_2.t0(accountRef, new String(codes, 0, index));
        // The listener is notified before IdleState is dispatched to the view model.
        this.callback.onChanged(accountRef);
        this.viewModel.dispatch(IdleState.INSTANCE);
        return ba0.u_2.a;
    }
}
