/*
 * Coroutine body with three captured inputs: when run, it passes a non-null result to the
 * handler's onChanged and then calls the callback, doing nothing when the result is null. invoke
 * builds a fresh instance through create and runs invokeSuspend to the end at once, since the body
 * never suspends.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function0;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.compose.util.CoroutineScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;

// HandleResultCoroutine: Coroutine that hands a non-null result to the handler
// and then invokes the callback.
public final class HandleResultCoroutine extends ArityCompletionLambda implements Function2 {
   public final AccountRef result;
   public final ChangeListener handler;
   public final Function0 callback;

   public HandleResultCoroutine(AccountRef result, ChangeListener handler, Function0 callback, Continuation completion) {
      super(2, completion);
      this.result = result;
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1(outcome);                              // Rethrow a failed outcome
      AccountRef current = this.result;
      // With a null result neither the handler nor the callback runs; the handler sees the value
      // before the callback fires.
      if (current != null) {
         this.handler.onChanged(current);
         this.callback.invoke();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a new instance carrying the same captured values but the caller's
      // completion.
      return new HandleResultCoroutine(this.result, this.handler, this.callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      HandleResultCoroutine coroutine = (HandleResultCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
