package app.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link ContactFlowA#emit} in mode 1. */
public final class ContactResumeD extends ContinuationImpl {

    public int resumeLabel;
    public Object result;
    public final ContactFlowA owner;

    public ContactResumeD(ContactFlowA flow, Continuation r) {
        super(r);
        owner = flow;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.resumeLabel;
        // sets the sign bit to mark a resumption
        this.resumeLabel = -1 - ((-1 - i) & (-1 - Integer.MIN_VALUE));
        return owner.emit(null, this);
    }
}
