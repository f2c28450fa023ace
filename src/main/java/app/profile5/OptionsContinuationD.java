/*
 * Continuation for a suspended ModeSwitchCollector.emit call: on resume it stores the result, sets
 * the sign bit of state and calls emit again with itself.
 */
package app.profile5;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OptionsContinuationD extends ContinuationImpl
{
    public Object result;
    public int state;
    public final ModeSwitchCollector owner;
    
    public OptionsContinuationD(final ModeSwitchCollector owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The lower bits survive the OR unchanged, so state 5 becomes 5 | MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
