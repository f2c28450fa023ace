/*
 * Resume handle for a suspend call made through a Context2. It keeps the resumed result and
 * re-enters the block with the sign bit of state set, so the block can tell a resume from a first
 * call.
 */
package app.help;

import accountclosure.Context2;

public final class SuspendCallContinuation extends ha0.c_2
{
    public final Context2 block;

    public Object result;

    public int state;

    public SuspendCallContinuation(final Context2 block, final fa0.e_2 continuation) {
        this.block = block;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sets the sign bit to mark the call as resumed
        this.state += Integer.MIN_VALUE - (this.state & Integer.MIN_VALUE);
        return this.block.invoke(null, this);
    }
}
