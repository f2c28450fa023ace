/*
 * Resume handle for the non-zero mode of FaqMessageCollector: it keeps the resumed result, sets
 * the sign bit of state and re-enters the collector's a.
 */
package app.help;

public final class FaqCollectorContinuation extends ha0.c_2
{
    public final FaqMessageCollector owner;

    public Object result;

    public int state;

    public FaqCollectorContinuation(final FaqMessageCollector owner, final fa0.e_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sets the sign bit to mark the call as resumed
        this.state += Integer.MIN_VALUE - (this.state & Integer.MIN_VALUE);
        // A null value is passed because the state 1 branch it lands in never reads the emitted
        // value.
        return this.owner.a(null, this);
    }
}
