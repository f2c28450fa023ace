/*
 * Works as a two-argument suspend lambda that starts a subscription and then moves to the home
 * screen. invoke makes a fresh copy bound to the given continuation through create and runs
 * invokeSuspend directly. The holder, subscription and view model given to the constructor are
 * copied into each copy. invokeSuspend checks the subscription and passes it to the holder's
 * launcher with the holder's source, a fallback callback and a StateCallback. It then navigates
 * the view model to HomeScreen.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.app.ui.MainViewModel;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.RandomSource2;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.function.Function0;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import subscription.Callbacks;
import subscription.StateCallback;
import app.flow25.StateHolder;
import app.flow25.Subscription;
import subscription.SubscriptionLauncher;
import kotlin.Unit;
import app.util3.Objects2;

public final class LoadAction extends ArityCompletionLambda implements Function2 {
    public final StateHolder stateHolder;
    public final Subscription subscription;
    public final MainViewModel viewModel;

    public LoadAction(final StateHolder stateHolder, final Subscription subscription, final MainViewModel viewModel, final Continuation continuation) {
        this.stateHolder = stateHolder;
        this.subscription = subscription;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new LoadAction(this.stateHolder, this.subscription, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final LoadAction action = (LoadAction) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        f3_2.q1(result);
        final StateHolder holder = this.stateHolder;
        // XOR with a sign-extended constant, cut to 16 bits; shift on the next line is built the
        // same way.
        final short key = (short) (RandomSource2.nextInt() ^ 0xffffb823);
        final short shift = (short) (RandomSource2.nextInt() ^ 0xffffe3ae);
        // Decode the parameter name for the null check
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            // Subtracts key + index from the measured value, and (a & b) + (a | b) then adds
            // shift; with key 2, index 1, shift 4 and value 100 the code is 101.
            int value = forCode.measure(codePoint) - (key + index);
            codes[index] = forCode.transform((value & shift) + (value | shift));
            // Adds 1 to index through carry propagation.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        final String name = new String(codes, 0, index);
        final Subscription subscription = this.subscription;
        // The decoded name is the message of the failure when no subscription was captured.
        Objects2.requireNonNull(subscription, name);
        final SubscriptionLauncher launcher = holder.launcher;
        final Function0 callback = holder.callback;
        // A missing holder callback falls back to Callbacks.EMPTY so launch never receives null
        // here.
        final Function0 fallback = callback == null ? Callbacks.EMPTY : callback;
        launcher.launch(subscription, true, holder.source, fallback, new StateCallback(holder, 0), false);
        // Navigation runs only after launch has returned without throwing.
        this.viewModel.navigate(HomeScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
