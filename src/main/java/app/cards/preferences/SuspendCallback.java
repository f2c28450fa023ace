/*
 * Continuation object for ModeSwitchCollector.emit that keeps the resumed value and a flags word,
 * so emit can continue where it suspended.
 */
package app.cards.preferences;

import app.filter.ModeSwitchCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final ModeSwitchCollector owner;

    public SuspendCallback(ModeSwitchCollector setPreferenceUseCase, Continuation continuation) {
        super(continuation);
        this.owner = setPreferenceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeFlags, the Kotlin continuation convention that marks a
        // resumed call, then re-enters emit with this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
