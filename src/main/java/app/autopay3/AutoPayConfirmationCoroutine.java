/*
 * Coroutine body that reads the account held in a Compose value slot, requires it to be set,
 * passes it to a change listener and then sends DISABLE to the confirmation view model. create
 * copies the three captured references into a fresh instance bound to the new continuation. invoke
 * runs that new instance's body at once rather than resuming this one.
 */
package app.autopay3;

import app.cards.ui.ComposeSlot;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.confirmation.AutoPayConfirmationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AutoPayConfirmationCoroutine extends ArityCompletionLambda implements Function2 {
    public final ChangeListener presenter;
    public final AutoPayConfirmationViewModel viewModel;
    public final ComposeSlot valueState;

    public AutoPayConfirmationCoroutine(ChangeListener changeListener, AutoPayConfirmationViewModel autoPayConfirmationViewModel, ComposeSlot composeSlot, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.presenter = changeListener;
        this.viewModel = autoPayConfirmationViewModel;
        this.valueState = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutoPayConfirmationViewModel autoPayConfirmationViewModel = this.viewModel;
        ComposeSlot composeSlot = this.valueState;
        return new AutoPayConfirmationCoroutine(this.presenter, autoPayConfirmationViewModel, composeSlot, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPayConfirmationCoroutine coroutine = (AutoPayConfirmationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped and Unit is returned, since the body shown
        // always returns Unit rather than a suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read when the body runs, not when the coroutine is created, so it sees the
        // value current at that moment.
        AccountRef value = (AccountRef) this.valueState.getValue();
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFE7F1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The shift per code point is twice the key plus the index; key 3 subtracts 7 at index
            // 1.
            codes[i] = codec.encode(code - (key + key + i));
            i++;
        }
        Objects2.requireNonNullValue(value, new String(codes, 0, i));
        // The listener receives the account before DISABLE is sent, so it acts on the value before
        // the view model handles the action.
        this.presenter.onChanged(value);
        this.viewModel.onAction(AutoPayEvent.DISABLE);
        return Unit.INSTANCE;
    }
}
