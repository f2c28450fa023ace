/*
 * Looks up fragment descriptors by class name through a concurrent cache that is built from a
 * ServiceHolder wrapped around the given payload. getFragment is the one path to a fragment: it
 * wraps the name in a PayloadSource and a SavingsActionDispatcher loader and hands both to the
 * cache. collectFragments and getFragments each expose that fragment as a list element, and
 * getSubNames reads the fragment's subNames. Each public method first rejects a null name, and
 * getFragment also needs the payload's lookup to be non-null.
 */
package app.service2;

import app.collections.ColorScheme;

import app.metadata.ClassResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect.PayloadSource;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.Config;

import app.config12.SavingsActionDispatcher;

import app.lock.ServiceCache;
import app.lock.SettleAction;
import app.lock.Item;

import app.util3.Objects2;

import app.graph2.Traversal;

import app.coroutine.Lists;

import app.deps.ServiceHolder;

import app.config2.ClassName;

import app.envelope.FragmentDescriptor;

import app.function.NameFilter;

import app.options.DefaultOptions;

/**
 * Resolves the fragment for a class name lazily and caches one result per name.
 */
public final class LazyJavaClassResolver implements ClassResolver {

    /**
     * Holder of the payload and its dispatcher.
     */
    public final ServiceHolder holder;

    /**
     * Concurrent cache of fragments, keyed by class name.
     */
    public final ServiceCache cache;

    /**
     * @param payload The payload whose components back this resolver.
     */
    public LazyJavaClassResolver(Payload payload) {
        // Pairs the payload with ConfirmTransferDataHolder.INSTANCE and default options; later
        // methods read the payload back as holder.primary.
        holder = new ServiceHolder(payload, ConfirmTransferDataHolder.INSTANCE, new DefaultOptions());

        Item item = (Item) holder.getDispatcher();
        item.getClass(); // Null check on the dispatcher.
        // The map is created with initial capacity 3, load factor 1.0 and concurrency level 2, and
        // the cache is bound to the holder's dispatcher.
        cache = new ServiceCache(item, new ConcurrentHashMap<>(3, 1.0F, 2));
    }

    /**
     * Adds the fragment for the given name to {@code list}.
     */
    @Override
    public final void collectFragments(ClassName name, ArrayList list) {
        int seed = Config.seed();
        // A null name fails here, before the cache is touched.
        Objects2.checkNotNull(name, NetProbe.decodeShifted("", (short) ((seed | 0xffff8b3b) & (~seed | ~-29893))));
        // Traversal.addTo receives the fragment that getFragment obtains from the cache for this
        // name.
        Traversal.addTo(list, getFragment(name));
    }

    /**
     * Returns the fragment for the given name as a list.
     */
    @Override
    public final List getFragments(ClassName name) {
        int seed = MersenneRandom.nextInt();
        short s = (short) ((seed | 0xffffe8c6) & (~seed | ~-5946));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            // Each code is the measured value minus a ShortTable entry XOR'd with s + i; the
            // modulo keeps the table index in range.
            codes[i] = codec.transform(codec.measure(i1) - (ShortTable.table[i % ShortTable.table.length] ^ s + i));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(name, new String(codes, 0, i));
        // Wraps the same fragment that collectFragments adds.
        return Lists.toList(getFragment(name));
    }

    /**
     * Always reports that the given name is not empty.
     */
    @Override
    public final boolean isEmpty(ClassName name) {
        int seed = SlotStore.getIntHashSeed();
        int seed1 = SlotStore.getIntHashSeed();
        Objects2.checkNotNull(name,
                SignatureUtils.decodeWith("", (short) ((seed | 0xffffe298) & (~seed | ~-7528)),
                (short) (~-14798 & seed1 | ~seed1 & ~0x39cd)));
        ((Payload) holder.primary).lookup.getClass();
        // The lookup dereference above throws NullPointerException when the payload has no lookup;
        // the PayloadSource built here is not kept, and every non-null name yields false.
        new PayloadSource(name);
        return false;
    }

    /**
     * Returns the cached fragment for the given name, creating it on first use.
     */
    public final FragmentDescriptor getFragment(ClassName name) {
        ((Payload) holder.primary).lookup.getClass();

        // Keys from Config.seed() for the message of the null check below; each code is s + i plus
        // the measured value minus s1.
        int seed = Config.seed();
        short s = (short) ((seed | 0xffffd772) & (~seed | ~-10382));
        int seed1 = Config.seed();
        short s1 = (short) ((seed1 | 0xffff9b77) & (~seed1 | ~-25737));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            codes[i] = codec.transform((s & i) + (s | i) + codec.measure(i1) - s1);
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        Objects2.checkNotNull(name, new String(codes, 0, i));

        // Each call builds a new source and a new loader (tag 28, with this resolver) and passes
        // them to the cache together with the name.
        PayloadSource source = new PayloadSource(name);
        SavingsActionDispatcher loader = new SavingsActionDispatcher(28, this, source);
        SettleAction action = cache;
        // getClass() fails fast with NullPointerException if the cache is null.
        action.getClass();
        Object o = action.invoke(new app.lock.ClassNameHolder(name, loader));
        // A null result is reported with code 3, and if reportNull returns, throw null raises
        // NullPointerException, so callers never receive null.
        if (o == null) {
            ServiceCache.reportNull(3);
            throw null;
        }
        return (FragmentDescriptor) o;
    }

    /**
     * Returns the sub names of the fragment for the given name, or an empty list.
     */
    @Override
    public final Collection getSubNames(ClassName name, NameFilter filter) {
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        Objects2.checkNotNull(name,
                ByteStreams.decodeStringWithKey("", (short) (~20769 & seed | ~seed & 0x5121),
                (short) ((seed1 | 0x423) & (~seed1 | ~1059))));
        int seed2 = MersenneRandom.nextInt();
        short s = (short) ((seed2 | 0xffffb702) & (~seed2 | ~-18686));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            int i3 = s;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            codes[i] = codec.transform(i2 - i3);
            i++;
        }
        Objects2.checkNotNull(filter, new String(codes, 0, i));

        // subNames is invoked on the fragment, and a null list is replaced with ColorScheme.EMPTY.
        List list = (List) getFragment(name).subNames.invoke();
        return (Collection) (list == null ? ColorScheme.EMPTY : list);
    }

    @Override
    public final String toString() {
        int seed;
        // Builds a prefix from ByteCodec.decodeString and appends the payload's owner.
        return new StringBuilder(ByteCodec.decodeString("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffa452) & (~seed | ~-23470)), (short) (SlotStore.getIntHashSeed() ^ 0xfffff006)))
                .append(((Payload) holder.primary).owner).toString();
    }
}
