/*
 * A coroutine body that reads the current value of a ComposeSlot, hands it to a ChangeListener,
 * and then moves the ContactUsViewModel to the Done state. create copies the three captured
 * references into a new instance bound to the given continuation. invoke builds that instance,
 * runs invokeSuspend once and returns Unit. The body has no suspension point, so it runs in a
 * single pass, and the listener always receives the value before the state changes.
 */
package app.contactus.ui;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContactUsCollector extends SuspendLambda implements Function2 {
    public final ChangeListener presenter;
    public final ContactUsViewModel viewModel;
    public final ComposeSlot stateFlow;

    public ContactUsCollector(ChangeListener changeListener, ContactUsViewModel contactUsViewModel, ComposeSlot slot, Continuation continuation) {
        super(2, continuation);
        this.presenter = changeListener;
        this.viewModel = contactUsViewModel;
        this.stateFlow = slot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactUsCollector(this.presenter, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The result of invokeSuspend is dropped and Unit is
        // returned in its place.
        ContactUsCollector createCoroutineUnintercepted = (ContactUsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createCoroutineUnintercepted.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to f3_2.q1 before any work. With no suspension point there is only
        // the initial entry to handle.
        f3_2.q1(obj);
        AccountRef emailClickUiEvent = (AccountRef) this.stateFlow.getValue();
        // The slot must hold a non-null value. The Kotlin null check throws before the listener is
        // reached if it does not.
        Intrinsics.checkNotNullExpressionValue(emailClickUiEvent, SignatureUtils.decodeString("", (short) (RandomSource2.nextInt() ^ -4627)));
        this.presenter.onChanged(emailClickUiEvent);
        // This runs after onChanged, so anyone watching the view model sees Done only once the
        // listener has already been given the value.
        this.viewModel.updateState(Done.INSTANCE);
        return Unit.INSTANCE;
    }
}
