/*
 * A two-argument coroutine lambda that, when run, first notifies the ChangeListener with the
 * AccountRef and then sends Ready to the LandingViewModel. create copies the three captured
 * references into a new instance bound to the given continuation, and invoke builds such an
 * instance and runs its body at once, returning Unit. The body has no suspension point, so the
 * whole sequence finishes within one call.
 */
package app.accounts4;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.accounts.ui.screens.landing.LandingViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LandingStarter extends ArityCompletionLambda implements Function2 {
  public final ChangeListener presenter;

  public final AccountRef navigator;

  public final LandingViewModel viewModel;

  public LandingStarter(ChangeListener presenter, AccountRef navigator, LandingViewModel viewModel,
      Continuation continuation) {
    super(2, continuation);
    this.presenter = presenter;
    this.navigator = navigator;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new LandingStarter(this.presenter, this.navigator, this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    LandingStarter starter = (LandingStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    starter.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resumed result goes through f3_2.q1 before any other step; the listener is notified
    // before the view model receives Ready.
    f3_2.q1($result);
    this.presenter.onChanged(this.navigator);
    this.viewModel.onAction(Ready.INSTANCE);
    return Unit.INSTANCE;
  }
}
