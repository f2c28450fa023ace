/*
 * Iterates a MappedFlow lazily. The upstream iterator is taken once, when the iterator is built,
 * and hasNext delegates to it. Each next pulls one upstream element and passes it through the
 * flow's transform, so the transform runs only for elements that are actually consumed.
 */
package app.flow2;

import java.util.Iterator;

import app.mutable.MutableCollectionBase;
import app.reflect2.ByteCodec;
import app.reflect2.RandomSource;

/** Lazy iterator for {@link MappedFlow}: applies the transform on each {@code next()}. */
public final class FlowIterator implements Iterator, MutableCollectionBase {
    public final MappedFlow flow;
    public final Iterator iterator;

    public FlowIterator(MappedFlow flow) {
        this.flow = flow;
        // Each FlowIterator gets its own iterator from the upstream flow, so separate iterators
        // walk the upstream independently.
        this.iterator = flow.upstream.iterator();
    }

    @Override public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override public final Object next() {
        return flow.transform.invoke(iterator.next());
    }

    @Override public final void remove() {
        int seed;
        int seed1;
        // Throws unconditionally. The message comes from ByteCodec.decode, with both keys computed
        // from fresh RandomSource values.
        throw new UnsupportedOperationException(ByteCodec.decode("",
                (short) (~-29176 & (seed = RandomSource.nextInt2()) | ~seed & ~0x71f7),
                (short) (((seed1 = RandomSource.nextInt2()) | 0xfffff6b0) & (~seed1 | ~-2384))));
    }
}
