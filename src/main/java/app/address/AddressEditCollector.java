/*
 * A two-argument coroutine body that, when run, reads the current account value from a slot,
 * passes it to a change listener and then sends a fixed event to the view model. create copies the
 * three captured references into a fresh instance bound to a new continuation, and invoke builds
 * that instance and runs its body once with Unit.
 */
package app.address;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel;

import kotlin.coroutines.Continuation;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import reflect2.LabelDecoder;
import app.reflect2.SeedProvider;
import app.cards.ui.ComposeSlot;
import kotlin.Unit;
import app.compose.util.CoroutineScope;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

public final class AddressEditCollector extends ArityCompletionLambda implements Function2 {
    public final ChangeListener handler;
    public final JazzReportCardAddressEditViewModel viewModel;
    public final ComposeSlot stateFlow;

    public AddressEditCollector(ChangeListener changeListener, JazzReportCardAddressEditViewModel jazzReportCardAddressEditViewModel, ComposeSlot composeSlot, Continuation continuation) {
        super(2, continuation);
        this.handler = changeListener;
        this.viewModel = jazzReportCardAddressEditViewModel;
        this.stateFlow = composeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JazzReportCardAddressEditViewModel viewModel = this.viewModel;
        ComposeSlot stateFlow = this.stateFlow;
        return new AddressEditCollector(this.handler, viewModel, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, so captured state does not carry over between runs.
        // The body's result is discarded and Unit is returned.
        AddressEditCollector collector = (AddressEditCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The value is cast without a type check, so anything other than an account reference
        // fails with a cast error. The null check follows, with its message built at run time.
        AccountRef value = (AccountRef) this.stateFlow.getValue();
        Objects2.checkNotNullExpressionValue(value, LabelDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x143b)));
        // The listener is notified before the event is dispatched to the view model.
        this.handler.onChanged(value);
        MenuItemHolder menuItemHolder = MenuItemHolder.INSTANCE;
        this.viewModel.onEvent(menuItemHolder);
        return Unit.INSTANCE;
    }
}
