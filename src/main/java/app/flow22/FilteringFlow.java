/*
 * Collecting this flow calls the upstream's d with an Owner2 built from the downstream collector,
 * the predicate ApiCall and the store, passing the caller's continuation through unchanged. The
 * upstream's result is returned as is when it is the suspension marker, and as Unit otherwise.
 */
package app.flow22;

import app.api.ApiCall;
import kotlin.Unit;
import app.text.emoji.EmojiConfigMerger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.j_2;

public final class FilteringFlow implements g_2 {
    public final ApiCall predicate;
    public final EmojiConfigMerger store;
    public final g_2 upstream;

    public FilteringFlow(j_2 upstream, ApiCall predicate, EmojiConfigMerger store) {
        this.upstream = upstream;
        this.predicate = predicate;
        this.store = store;
    }

    @Override
    public final Object d(h_2 collector, Continuation continuation) {
        Object result = this.upstream.d(new Owner2(collector, this.predicate, this.store), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
