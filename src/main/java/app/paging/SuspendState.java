/*
 * Continuation state for FlingScrollConnection.performFling that keeps the result and the resume
 * label. invokeSuspend stores the result, turns the label into label | Integer.MIN_VALUE (label 2
 * becomes 0x80000002, keeping the low bits), and then re-enters performFling with zero longs and
 * itself.
 */
package app.paging;

public final class SuspendState extends ha0.c_2 {
    public FlingScrollConnection connection;
    public long savedValue;
    public Object result;
    public int label;
    public final FlingScrollConnection owner;

    public SuspendState(FlingScrollConnection flingScrollConnection, fa0.e_2 continuation) {
        super(continuation);
        this.owner = flingScrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as resumed
        this.label = Integer.MIN_VALUE | (-1 - ((-1 - this.label) | Integer.MIN_VALUE));
        return this.owner.performFling(0L, 0L, this);
    }
}
