/*
 * A suspending predicate over a number. invoke converts the first argument to a float and creates
 * a new instance holding it. invokeSuspend then returns, without suspending, whether the value is
 * greater than zero.
 */
package app.state11;

import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositiveFloatCheck extends ArityCompletionLambda implements Function2 {
    public float value;

    public PositiveFloatCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance is always created with arity 2, whatever this instance was built with.
        PositiveFloatCheck check = new PositiveFloatCheck(2, continuation);
        check.value = ((Number) obj).floatValue();
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveFloatCheck) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Zero, negative values and NaN all give false; for example, 0.5f gives true.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
