/*
 * Reads the current AccountRef from the held ComposeSlot, checks it with a message built at run
 * time, hands it to the presenter's onChanged, then calls the view model's update with
 * GmsClient.DEFAULT. create makes a fresh loader around the same presenter, view model and slot
 * for a given completion. invoke calls create and runs invokeSuspend at once, so one invoke does
 * the whole sequence.
 */
package app.balance;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.balance.JazzBalanceDetailsViewModel;

import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import app.cards.ui.ComposeSlot;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class BalanceDetailsLoader extends ArityCompletionLambda
        implements Function2 {

    public final ChangeListener presenter;

    public final JazzBalanceDetailsViewModel viewModel;

    public final ComposeSlot stateFlow;

    public BalanceDetailsLoader(ChangeListener presenter, JazzBalanceDetailsViewModel viewModel, ComposeSlot stateFlow,
            Continuation completion) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, completion);
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
    }

    /**
     * obj is ignored, and the copy shares the same three fields, so each run gets its own instance
     * tied only to the new completion.
     */
    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation completion) {
        JazzBalanceDetailsViewModel jazzBalanceDetailsViewModel = this.viewModel;
        ComposeSlot flow = this.stateFlow;
        BalanceDetailsLoader
                balanceDetailsLoader = new BalanceDetailsLoader(
                this.presenter,
                jazzBalanceDetailsViewModel,
                flow,
                completion);
        return balanceDetailsLoader;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {

        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation, even though create never uses the scope.
        BalanceDetailsLoader loader = (BalanceDetailsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned directly.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read once here; a value that is not an AccountRef makes the cast throw.
        AccountRef value = (AccountRef) this.stateFlow.getValue();
        // decodes the message for the null check at run time
        short key = (short) (SeedProvider.seed() ^ 0x5677);
        short step = (short) (SeedProvider.seed() ^ 0x68ef);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // With a table of length n, index n reuses entry 0, and each entry is XORed with twice
            // the key plus index times step.
            int mask = ShortTable.table[index % ShortTable.table.length] ^ (key + key + index * step);
            chars[index] = codec.encode(mask + decoded);
            index++;
        }
        String hmm = new String(chars, 0, index);
        // This check runs before either call below, so if it throws, neither the presenter nor the
        // view model is reached.
        Objects2.requireField(value, hmm);
        this.presenter.onChanged(value);
        GmsClient gmsClient = GmsClient.DEFAULT;
        // The presenter hears of the value before the view model is updated.
        this.viewModel.update(gmsClient);
        return Unit.INSTANCE;
    }
}
