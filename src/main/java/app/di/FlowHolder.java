/*
 * Bundles the inputs that FilterFlow reads through its predicate field, chiefly the FlagSource
 * kept as lock. It also keeps a key holder, a status source and a scope.
 */
package app.di;

import app.flags.client.FlagSource;
import app.predicate.IterableHolder;
import app.reflect2.MersenneRandom;
import app.reflect2.SignatureUtils;
import app.sync.SourceHolder;
import app.util3.Objects2;

public final class FlowHolder implements Payload {
    public final IterableHolder key;
    public final dd0.b0_2 scope;

    public final SourceHolder status;
    public final FlagSource lock;

    public FlowHolder(
            IterableHolder key,
            SourceHolder status,
            FlagSource lock,
            kotlinx.coroutines.internal.e_2 scope) {
        // status must not be null, and the check runs before any field is set.
        Objects2.checkNotNull(status, SignatureUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffda7a)));
        this.key = key;
        this.status = status;
        this.lock = lock;
        this.scope = scope;
    }

}
