package app.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation for {@link ContactFlowA#emit} in mode 0. */
public final class ContactResumeA extends ContinuationImpl {

    public int resumeLabel;
    public Object result;
    public final ContactFlowA parent;

    public ContactResumeA(ContactFlowA parent, Continuation $super) {
        super($super);
        this.parent = parent;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        int i = this.resumeLabel;
        // sets the sign bit to mark a resumption
        this.resumeLabel = i + Integer.MIN_VALUE - (-2147483648 & i);
        return parent.emit(null, this);
    }
}
