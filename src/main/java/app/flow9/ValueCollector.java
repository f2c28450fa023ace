/*
 * Suspend lambda that reads the current value of a ComposeSlot and, when one is present, hands it
 * to a ChangeListener and then fires a completion callback. The create method copies the three
 * captured fields into a new instance, and the invoke argument is only cast.
 */
package app.flow9;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.lambda.base.ArityCompletionLambda;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import app.compose.util.b0_2;

public final class ValueCollector extends ArityCompletionLambda implements oa0.n_2 {
  public final ComposeSlot stateFlow;
  public final ChangeListener presenter;
  public final oa0.a_2 onLoaded;

  public ValueCollector(ComposeSlot stateFlow,
                        ChangeListener presenter,
                        oa0.a_2 onLoaded, fa0.e_2 completion) {
    super(2, completion);
    this.stateFlow = stateFlow;
    this.presenter = presenter;
    this.onLoaded = onLoaded;
  }

  @Override
  public final fa0.e_2 create(Object value, fa0.e_2 completion) {
    ChangeListener presenter = this.presenter;
    oa0.a_2 onLoaded = this.onLoaded;
    ValueCollector collector = new ValueCollector(stateFlow, presenter, onLoaded, completion);
    return collector;
  }
  @Override
  public final Object invoke(Object value, Object completion) {
    return ((ValueCollector) create((b0_2) value,
            (fa0.e_2) completion)).invokeSuspend(u_2.a);
  }
  @Override
  public final Object invokeSuspend(Object path) {
    ga0.a_2 instance = ga0.a_2.COROUTINE_SUSPENDED;
    f3_2.q1(path);
    // The slot value is cast to AccountRef, so any other type throws.
    AccountRef value = (AccountRef)stateFlow.getValue();
    // A null value skips both calls, so onLoaded runs only after onChanged has received a value.
    if (value != null) {
      presenter.onChanged(value);
      onLoaded.invoke();
    }
    return u_2.a;
  }
}
