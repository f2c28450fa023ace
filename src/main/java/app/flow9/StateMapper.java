/*
 * Suspend lambda that maps a State to a ContentState. Idle and loading give content backed by a
 * new NamedMapValue, and error gives null content. The create method stores the incoming state on
 * a fresh mapper, and invoke then runs it.
 */
package app.flow9;

import annotation.values.NamedMapValue;
import app.dispatch11.RequestHolder;
import app.lambda.base.ArityCompletionLambda;
import app.state.Header;
import app.util3.Objects2;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import androidx.fragment.app.y_2;

public final class StateMapper extends ArityCompletionLambda implements oa0.n_2 {
  public Object state;
  public final RequestHolder client;
  public StateMapper(RequestHolder client, fa0.e_2 completion) {
    super(2, completion);
    this.client = client;
  }

  @Override
  public final fa0.e_2 create(Object state, fa0.e_2 completion) {
    StateMapper mapper = new StateMapper(client, completion);
    mapper.state = state;
    return mapper;
  }
  @Override
  public final Object invoke(Object obj, Object completion) {
    return ((StateMapper) create((State) obj,
            (fa0.e_2) completion)).invokeSuspend(u_2.a);
  }
  @Override
  public final Object invokeSuspend(Object path) {
    ga0.a_2 instance = ga0.a_2.COROUTINE_SUSPENDED;
    f3_2.q1(path);
    State state = (State)this.state;
    // Each branch compares against a singleton and checks that client.primary is a non-null Header
    // before it builds the result.
    if (Objects2.equal(state, IdleState.INSTANCE)) {
      ((Header)client.primary).getClass();
      return new ContentState(new NamedMapValue());
    }
    else if (Objects2.equal(state, LoadingState.INSTANCE)) {
      ((Header)client.primary).getClass();
      return new ContentState(new NamedMapValue());
    }
    else if (Objects2.equal(state, ErrorState.INSTANCE)) {
      ((Header)client.primary).getClass();
      // Null content here hashes to 0 in ContentState.
      return new ContentState(null);
    }
    else {
      // Any other State, such as a new subclass, ends with y_2(12) being thrown.
      throw new y_2(12);
    }
  }
}
