/*
 * Builds a two-argument suspend lambda that, when run, reads the current AccountRef from a
 * ComposeSlot, rejects null, passes it to a ChangeListener and then sends MarkerPair.second to the
 * payment account-date view model. create builds a fresh instance bound to a new Continuation and
 * holding the same three references. invoke calls create and runs invokeSuspend once with Unit, so
 * each invocation works on its own instance. The body has no suspension points: it runs straight
 * through and returns Unit.
 */
package app.payments4;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import kotlin.Unit;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountDateSelectionCoroutine extends ArityCompletionLambda implements Function2 {

    /**
     * Receives the account read from stateFlow, and gets it before the view model receives its
     * event.
     */
    public final ChangeListener view;
    public final JazzPaymentAccountDateSelectionViewModel viewModel;
    public final ComposeSlot stateFlow;
    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public AccountDateSelectionCoroutine(ChangeListener changeListener, JazzPaymentAccountDateSelectionViewModel jazzPaymentAccountDateSelectionViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        view = changeListener;
        viewModel = jazzPaymentAccountDateSelectionViewModel;
        stateFlow = composeSlot;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JazzPaymentAccountDateSelectionViewModel jazzPaymentAccountDateSelectionViewModel = viewModel;
        ComposeSlot composeSlot = stateFlow;
        return new AccountDateSelectionCoroutine(view, jazzPaymentAccountDateSelectionViewModel, composeSlot, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to fit create's signature; create does
        // not use it.
        AccountDateSelectionCoroutine accountDateSelectionCoroutine = (AccountDateSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountDateSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Unchecked cast: a slot holding anything other than an AccountRef throws
        // ClassCastException here.
        AccountRef accountRef = (AccountRef) stateFlow.getValue();
        int seed = SeedProvider.getSeedInt();
        // 16-bit key formed by bitwise mixing of the seed with a fixed mask and truncated to a
        // short.
        short key = (short) (~26677 & seed | ~seed & 0x6835);
        // decode the expression description
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            // (key & key) + (key | key) equals key + key, so shift starts at twice the key plus
            // the index; e.g. key 3 at index 2 gives 8.
            int shift = (key & key) + (key | key) + i;
            // Addition by carry propagation: XOR gives the partial sum and the shifted AND the
            // carry, until no carry is left; e.g. 5 and 3 pass through 6/2, 4/4, 0/8 and end at 8.
            while (decoded != 0) {
                int sum = shift ^ decoded;
                decoded = (shift & decoded) << 1;
                shift = sum;
            }
            chars[i] = codec.fromValue(shift);
            i++;
        }
        // A null account throws here, with the decoded text as its message, before the listener or
        // view model is touched.
        Objects2.checkNotNullExpressionValue(accountRef, new String(chars, 0, i));
        view.onChanged(accountRef);
        MarkerPair markerPair = MarkerPair.second;
        // Reached only if onChanged returns normally; if the listener throws, the view model gets
        // no event.
        viewModel.onEvent(markerPair);
        return Unit.INSTANCE;
    }
}
