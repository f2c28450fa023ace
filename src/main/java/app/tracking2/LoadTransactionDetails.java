/*
 * A coroutine body that reads the current account reference from stateFlow and requires it to be
 * non-null. It then reports the reference to the repository listener and dispatches
 * Preset.secondary to the view model. create copies the three captured fields into a new instance
 * for a given continuation, and invoke runs that copy's invokeSuspend at once. The body has no
 * suspension point, so it finishes in one pass and returns Unit.
 */
package app.tracking2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import checks.ObjectChecks;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.transactions.JazzTransactionDetailsViewModel;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.util.CoroutineScope;
import app.cards.ui.ComposeSlot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class LoadTransactionDetails extends ArityCompletionLambda implements Function2 {
    public final ChangeListener repository;
    public final JazzTransactionDetailsViewModel viewModel;
    public final ComposeSlot stateFlow;

    public LoadTransactionDetails(ChangeListener changeListener, JazzTransactionDetailsViewModel jazzTransactionDetailsViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        this.repository = changeListener;
        this.viewModel = jazzTransactionDetailsViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is not stored; only the continuation differs from this instance.
        return new LoadTransactionDetails(this.repository, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the passed continuation rather than running this one. The
        // first argument is cast to CoroutineScope only for the call.
        LoadTransactionDetails loadTransactionDetails = (LoadTransactionDetails) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTransactionDetails.invokeSuspend(unit);
        // Returns Unit regardless of what invokeSuspend returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast is unchecked, so a value of another type throws ClassCastException. A null
        // value passes the cast and is rejected by checkNotNull below.
        AccountRef accountRef = (AccountRef) this.stateFlow.getValue();
        short key = (short) (SeedSourceD.nextInt() ^ 0xffffd240);
        // Decodes the null-check message character by character.
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.codeOf(nextChar);
            // mixed is key XOR i, written as (a|b)&(~a|~b). The next line's (mixed & code) +
            // (mixed | code) is mixed + code; key 6 at index 3 adds 5.
            int mixed = (key | i) & (~key | ~i);
            codes[i] = charCodec.transform((mixed & code) + (mixed | code));
            int increment = 1;
            while (increment != 0) {
                int partial = i ^ increment;
                increment = (i & increment) << 1;
                i = partial;
            }
        }
        // Throws before onChanged or dispatch run, so a null account triggers neither side effect.
        ObjectChecks.checkNotNull(accountRef, new String(codes, 0, i));
        this.repository.onChanged(accountRef);
        // Runs only after the listener has received the account.
        this.viewModel.dispatch(Preset.secondary);
        return Unit.INSTANCE;
    }
}
