/*
 * Runs as a coroutine body that reads the current AccountRef from a compose slot and checks it for
 * null. It then passes the value to the change listener and sends InterstitialsAction.DONE to the
 * view model. create builds a fresh instance with the same three collaborators for each start.
 * invoke runs that copy with Unit and returns Unit itself.
 */
package app.billing.ui;

import annotation.values.AccountRef;
import accounts.AccountRefChangeListener;

import app.reflect2.ArchiveUtils;
import app.reflect2.SeedProvider;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel;

import app.cards.ui.ComposeSlot;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unit.UnitValue;

import app.util3.Objects2;

public final class InterstitialsLoadCoroutine
        extends ArityCompletionLambda implements Function2 {

  public final AccountRefChangeListener listener;
  public final InterstitialsViewModel viewModel;
  public final ComposeSlot stateSource;

  public InterstitialsLoadCoroutine(
      AccountRefChangeListener listener, InterstitialsViewModel viewModel, ComposeSlot stateSource,
      Continuation continuation) {
    // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
    super(2, continuation);
    this.listener = listener;
    this.viewModel = viewModel;
    this.stateSource = stateSource;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    InterstitialsViewModel viewModel = this.viewModel;
    ComposeSlot stateSource = this.stateSource;
    return new InterstitialsLoadCoroutine(listener, viewModel, stateSource, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The casts throw ClassCastException unless obj is a CoroutineScope and obj2 is a
    // Continuation.
    InterstitialsLoadCoroutine coroutine = (InterstitialsLoadCoroutine)
        create((CoroutineScope) obj, (Continuation) obj2);
    UnitValue unit = UnitValue.INSTANCE;
    // invokeSuspend always returns Unit here, so its result is ignored and Unit is returned
    // directly.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    f3_2.q1(result);
    // Hands the current account to the listener, then notifies the view model.
    AccountRef value = (AccountRef) stateSource.getValue();
    short key = (short) (SeedProvider.getSeedInt() ^ 0x1d18);
    int seed = SeedProvider.getSeedInt();
    // The null check runs before both calls below. Its message key is seed XOR constant, because
    // (s | C) & (~s | ~C) reduces to s ^ C.
    Objects2.checkNotNullValue(value,
        ArchiveUtils.decodeString("", key, (short) ((seed | 0x6d2a) & (~seed | ~27946))));
    listener.onChanged(value);
    // DONE is sent only after the listener has received the value.
    InterstitialsAction action = InterstitialsAction.DONE;
    viewModel.onAction(action);
    return UnitValue.INSTANCE;
  }
}
