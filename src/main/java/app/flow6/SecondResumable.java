/*
 * Suspension frame for ModeSwitchCollector.emit: when resumed, it records the value passed in,
 * sets the top bit of state and re-enters emit with itself as the continuation.
 */
package app.flow6;

import app.filter.ModeSwitchCollector;

public final class SecondResumable extends ha0.c_2 {
    public Object result;
    public int state;
    public final ModeSwitchCollector collector;

    public SecondResumable(ModeSwitchCollector modeSwitchCollector, fa0.e_2 continuation) {
        this.collector = modeSwitchCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
