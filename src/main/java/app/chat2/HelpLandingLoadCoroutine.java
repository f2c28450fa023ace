/*
 * Coroutine body that publishes the current AccountRef from a compose slot to a listener and then
 * sends a back action to the help landing view model. invoke builds a fresh copy through create
 * and runs its body at once. The listener, view model and slot are therefore shared between
 * copies, and each run reads the slot anew.
 */
package app.chat2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel;

import app.cards.ui.ComposeSlot;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import support.CommonUtils;

public final class HelpLandingLoadCoroutine extends ArityCompletionLambda implements Function2 {

    public final ChangeListener presenter;
    public final HelpLandingViewModel viewModel;
    public final ComposeSlot state;

    public HelpLandingLoadCoroutine(ChangeListener listener, HelpLandingViewModel model, ComposeSlot slot, Continuation continuation) {
        super(2, continuation);
        this.presenter = listener;
        this.viewModel = model;
        this.state = slot;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast, but create ignores it; only the continuation goes into the copy.
        HelpLandingLoadCoroutine coroutine = (HelpLandingLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit, so its result is dropped and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HelpLandingLoadCoroutine(this.presenter, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The slot is read once, and a value that is not an AccountRef fails this cast with
        // ClassCastException.
        AccountRef value = (AccountRef) this.state.getValue();
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9d03);
        int seed = RandomSource.nextInt2();
        short shift = (short) ((seed | 0xffff97c0) & (~seed | ~-26688));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // sum starts as key + index, and the two loops below add measured and then shift,
            // giving measured + key + index + shift.
            int sum = (key & index) + (key | index);
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            int carry = shift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = codec.transform(sum);
            index = (index & 1) + (index | 1);
        }
        // The generated string is the message that goes with the null check of the slot value.
        CommonUtils.checkNotNullExpressionValue(value, new String(codes, 0, index));
        // The listener is told of the value before the back action is sent, so it always sees the
        // value first.
        this.presenter.onChanged(value);
        HelpBackAction action = HelpBackAction.INSTANCE;
        this.viewModel.onAction(action);
        return Unit.INSTANCE;
    }
}
