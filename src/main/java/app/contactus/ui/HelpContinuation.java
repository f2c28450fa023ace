package app.contactus.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HelpContinuation extends ContinuationImpl {
    public int label;
    public final SectionCollector owner;
    public Object result;

    public HelpContinuation(SectionCollector sectionCollector, Continuation continuation) {
        super(continuation);
        this.owner = sectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
