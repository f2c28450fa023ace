/*
 * Runs as a two-argument coroutine body that puts the fragment held by a ChatFragmentSpec into the
 * assistant chat container through a captured fragment manager. create copies the captured manager
 * and spec into a fresh instance bound to the given continuation. invoke builds that instance and
 * runs its body at once with Unit. The body opens a transaction on the manager, registers the
 * spec's fragment under a tag decoded at runtime, and commits. Any throwable raised on that path
 * is rethrown unchanged.
 */
package app.assistant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import kotlin.coroutines.Continuation;

public final class AssistantFragmentAttach extends ArityCompletionLambda implements Function2 {
    /**
     * Captured once and passed unchanged to every copy that create makes, so all copies act on the
     * same manager.
     */
    public final t0_2 $fragmentManager;
    public final ChatFragmentSpec $state;

    public AssistantFragmentAttach(t0_2 fragmentManager, ChatFragmentSpec state, Continuation continuation) {
        super(2, continuation);
        this.$fragmentManager = fragmentManager;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssistantFragmentAttach(this.$fragmentManager, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast only to fit create's signature; create ignores it and keeps
        // just the continuation.
        AssistantFragmentAttach attach = (AssistantFragmentAttach) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        attach.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            f3_2.q1(obj);
            t0_2 fragmentManager = this.$fragmentManager;
            // Dereferencing the manager makes a null one fail here with NullPointerException,
            // before any transaction object exists.
            fragmentManager.getClass();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            Fragment fragment = this.$state.fragment;
            // The fragment goes into the assistantChatFragmentContainer view with a tag whose key
            // is derived from a fresh seed, and the operation code is 2.
            transaction.d(R.id_2.assistantChatFragmentContainer, fragment,
                    NetProbe.decodeText("", (short) (SeedProvider.nextSeed() ^ 0x88a)), 2);
            // The transaction has no effect until this commit runs, so it must come after every
            // operation above.
            transaction.f(true);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrowing through the generic helper passes checked throwables up as they are,
            // without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the unchecked type parameter lets the compiler accept this throw without a
        // throws clause. The declared return type only lets callers write "throw
        // sneakyThrow(...)", and the method always throws.
        throw (T) thrown;
    }
}
