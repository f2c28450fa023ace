/*
 * Coroutine body that runs with a CoroutineScope receiver. It pushes an AccountRef into a
 * ChangeListener and then dispatches EmptyMarker.INSTANCE to the status view model. create copies
 * the three captured references into a fresh job for each continuation. invoke builds that copy
 * and runs its body once, and invokeSuspend does the work with no suspension point.
 */
package galritia;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.galritia.ui.screen.status.GalriTiaStatusViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StatusRefreshJob
  extends SuspendLambda
  implements Function2 {
  public final GalriTiaStatusViewModel viewModel;
  public final AccountRef status;
  public final ChangeListener sink;

  public StatusRefreshJob(
    ChangeListener sink,
    AccountRef status,
    GalriTiaStatusViewModel viewModel,
    Continuation continuation
  ) {
    // Arity 2 matches Function2, whose arguments are the scope and the continuation.
    super(2,continuation);
    this.sink =  sink;
    this.status =  status;
    this.viewModel =  viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return new StatusRefreshJob(sink,status,viewModel ,continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope coroutineScope = (CoroutineScope)obj;
    Continuation continuation =  (Continuation)obj2;
    StatusRefreshJob job =
      (StatusRefreshJob) this.create(coroutineScope, continuation);
    Unit unit =  Unit.INSTANCE;

    // The body's result is discarded and Unit is returned. Since invokeSuspend never suspends,
    // both steps have run by the time invoke returns.
    job.invokeSuspend(unit);
    return unit;
  }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The listener gets the status before the view model receives the marker; swapping these
        // lines changes which one observes the update first.
        this.sink.onChanged(this.status);
        viewModel.dispatch(EmptyMarker.INSTANCE);
        return Unit.INSTANCE;
    }
}
