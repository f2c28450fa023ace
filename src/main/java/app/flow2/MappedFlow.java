/*
 * Represents a flow whose elements are an upstream flow's elements passed through a transform. The
 * constructor hands upstream and transform to Objects2.checkNotNull, each with its own message.
 * iterator() returns a new FlowIterator on every call, and that iterator reads these two public
 * fields, so nothing is computed until elements are pulled.
 */
package app.flow2;

import java.util.Iterator;

import app.function.Function1;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * A {@link FailureEventFactory} whose elements are those of another flow passed through a
 * transform.
 */
public final class MappedFlow implements FailureEventFactory {
    public final FailureEventFactory upstream;
    public final Function1 transform;

    public MappedFlow(FailureEventFactory upstream, Function1 transform) {
        int seed = MersenneRandom.nextInt();
        Objects2.checkNotNull(upstream, ReflectiveUtils.decodeString("", (short) (~-3482 & seed | ~seed & ~0xd99)));
        Objects2.checkNotNull(transform, CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe209)));
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override public final Iterator iterator() {
        // A fresh iterator per call means each traversal asks the upstream for a new iterator.
        return new FlowIterator(this);
    }
}
