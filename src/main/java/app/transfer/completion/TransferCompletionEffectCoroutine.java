/*
 * Coroutine body that acts on the transfer completion screen's current account: invoke creates a
 * fresh copy through create and runs invokeSuspend once, which completes without suspending.
 * invokeSuspend reads the AccountRef held in stateFlow and validates it, along with a message
 * built from a seeded cipher. It then notifies the presenter with that account and only after that
 * dispatches StrictTag.INSTANCE to the view model, so the presenter is told before the view model
 * receives the intent.
 */
package app.transfer.completion;

import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.completion.TransferCompletionViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransferCompletionEffectCoroutine extends ArityCompletionLambda implements Function2 {
    public final ChangeListener presenter;
    public final TransferCompletionViewModel viewModel;
    public final ComposeSlot stateFlow;

    public TransferCompletionEffectCoroutine(ChangeListener screenPresenter, TransferCompletionViewModel transferCompletionViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        this.presenter = screenPresenter;
        this.viewModel = transferCompletionViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferCompletionViewModel transferCompletionViewModel = this.viewModel;
        ComposeSlot composeSlot = this.stateFlow;
        return new TransferCompletionEffectCoroutine(this.presenter, transferCompletionViewModel, composeSlot, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferCompletionEffectCoroutine transferCompletionEffectCoroutine = (TransferCompletionEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transferCompletionEffectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        AccountRef accountRef = (AccountRef) this.stateFlow.getValue();
        int next = RandomSource2.nextInt();
        // (next | K) & (~next | ~K) with K = 0xffff9b2d equals next XOR K, so s is the low 16 bits
        // of next ^ 0x9b2d; s1 is formed the same way with a plain XOR.
        short s = (short) ((next | 0xffff9b2d) & (~next | ~-25811));
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffe733);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the check message; the inner loop adds s and i without using '+'
        while (cursor.hasNext()) {
            int code = cursor.next();
            BitMixer mixer = BitMixer.forCode(code);
            int b = mixer.measure(code);
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is mix(b - (s + i) + s1), so the offset subtracted grows by one with each
            // position i.
            iArr[i] = mixer.mix(b - sum + s1);
            // (i & 1) + (i | 1) equals i + 1: for i = 4 it gives 0 + 5, and for i = 5 it gives 1 +
            // 5.
            i = (i & 1) + (i | 1);
        }
        // The account is checked here, before either the presenter or the view model receives it.
        Objects2.checkValue(accountRef, new String(iArr, 0, i));
        this.presenter.onChanged(accountRef);
        this.viewModel.dispatch(StrictTag.INSTANCE);
        return Unit.INSTANCE;
    }
}
