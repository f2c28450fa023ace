/*
 * Resume handle for a suspend call through a Context2: it stores the resumed result, sets the sign
 * bit of state and re-enters the block.
 */
package app.help;

import accountclosure.Context2;

public final class SuspendCallSignContinuation extends ha0.c_2
{
    public final Context2 block;

    public Object result;

    public int state;

    public SuspendCallSignContinuation(final Context2 block, final fa0.e_2 continuation) {
        this.block = block;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sets the sign bit to mark the call as resumed
        this.state = (-1 - (-1 - this.state & -1 - Integer.MIN_VALUE));
        // -1 - x is ~x, so the state step is ~(~state & ~MIN_VALUE), which equals state |
        // MIN_VALUE.
        return this.block.invoke(null, this);
    }
}
