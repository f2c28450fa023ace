/*
 * ContinuationB stores its result, sets the top bit of label, and resumes
 * MappingFlowCollector.emit with itself as the continuation.
 */
package login.flow;

public final class ContinuationB extends ha0.c_2 {
    public final MappingFlowCollector source;
    public int label;
    public Object result;

    public ContinuationB(MappingFlowCollector source, fa0.e_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
