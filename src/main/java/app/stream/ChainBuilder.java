/*
 * Builds a Stream from this object and a scheduler. A CacheLoader wrapping this feeds a Chain,
 * which an identity Step wraps, and that Step together with the scheduler forms the Stream. build
 * does not read source directly.
 */
package app.stream;

import app.cache6.CacheLoader;

import app.chain.Chain;
import app.chain.Step;
import app.chain.Stream;

import app.delegate.Delegate;
import app.delegate.DelegatingWrapper;

import app.functional.Transform;
import app.functional.Transforms;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

import app.source.Source2;

public final class ChainBuilder implements Payload {
    public final Delegate source;
    public final Source2 scheduler;

    public ChainBuilder(DelegatingWrapper delegatingWrapper, Source2 source2) {
        this.source = delegatingWrapper;
        this.scheduler = source2;
    }

    public final Stream build() {
        CacheLoader cacheLoader = new CacheLoader(17, this);
        Chain chain = new Chain(cacheLoader);
        Transform identity = Transforms.identity;
        Step step = new Step(chain, identity, 1);
        Source2 source2 = this.scheduler;
        // The null check comes after the loader, chain and step are created, so a null scheduler
        // discards them and throws NullPointerException.
        if (source2 == null) {
            throw new NullPointerException(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff8ee4)));
        }
        return new Stream(step, source2, 1);
    }
}
