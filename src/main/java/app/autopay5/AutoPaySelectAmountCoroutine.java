/*
 * A two-argument coroutine lambda that forwards the current amount selection. invoke builds a
 * fresh instance through create and runs invokeSuspend directly, returning Unit. invokeSuspend
 * reads the SelectedAmount held in amountState and checks it with Checks.requireValue under a name
 * it builds. It then passes the amount to the callback and only after that sends
 * DefaultValue.DEFAULT to the view model. The callback therefore sees the amount before the view
 * model handles its action.
 */
package app.autopay5;

import amount.AmountCallback;
import amount.SelectedAmount;
import kotlin.Unit;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.SaltSource;
import app.reflect2.ShortTable;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import state.ValueState;

public final class AutoPaySelectAmountCoroutine extends ArityCompletionLambda implements Function2 {

    public final AmountCallback callback;

    public final AutoPaySelectAmountViewModel viewModel;

    public final ValueState amountState;

    public AutoPaySelectAmountCoroutine(AmountCallback callback, AutoPaySelectAmountViewModel viewModel, ValueState amountState, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.viewModel = viewModel;
        this.amountState = amountState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoPaySelectAmountCoroutine(callback, viewModel, amountState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoPaySelectAmountCoroutine autoPaySelectAmountCoroutine = (AutoPaySelectAmountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoPaySelectAmountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast throws ClassCastException if the state holds anything other than a
        // SelectedAmount.
        SelectedAmount value = (SelectedAmount) amountState.getValue();
        short sU = (short) (SaltSource.next() ^ 0xffff9071);
        int iN = SaltSource.next();
        // sJ is the complement of iN XOR 0x3abe, since ~-15039 equals 0x3abe.
        short sJ = (short) (~-15039 & iN | ~iN & ~0x3abe);
        int[] decoded = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decodedValue = codec.decode(codePoint);
            // Since + and * bind tighter than ^, the key is the table entry XOR (2 * sU + length *
            // sJ).
            int key = ShortTable.VALUES[length % ShortTable.VALUES.length] ^ sU + sU + length * sJ;
            // (a & b) + (a | b) equals a + b, so the stored value is key plus the decoded code
            // point.
            decoded[length] = codec.encode((key & decodedValue) + (key | decodedValue));
            length = (length & 1) + (length | 1);
        }
        Checks.requireValue(value, new String(decoded, 0, length));
        callback.onChanged(value);
        DefaultValue defaultValue = DefaultValue.DEFAULT;
        this.viewModel.onAction(defaultValue);
        return Unit.INSTANCE;
    }
}
