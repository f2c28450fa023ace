/*
 * Collects route registrations from a map of feature holders: the constructor keeps the map, and
 * register unwraps every map value into a FeatureEntry, takes each entry's RouteContributor and
 * has each contributor register into the same graph builder and route context. The work happens in
 * three passes over lists, so every value is unwrapped before any contributor runs.
 */
package app.actions2;

import app.features.FeatureEntry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Hasher;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

import app.routing.RouteContext;
import app.routing.RouteContributor;
import app.routing.RouteRegistry;

import app.text3.p_2;

import app.navigation.b0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.util3.k_2;

public final class ActionDispatcher implements RouteRegistry {
    /**
     * Values must be aa0.a_2 holders whose get() yields a FeatureEntry; any other value makes
     * register fail with a ClassCastException.
     */
    public final Map actions;

    public ActionDispatcher(Map map) {
        int seed = MersenneRandom.nextInt();
        short s = (short) (~-22029 & seed | ~seed & ~0x560c);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int i1 = cursor.next();
            CharCodec codec = CharCodec.of(i1);
            int i2 = codec.decode(i1);
            int i3 = s + s;
            int i4 = (i3 & i) + (i3 | i);
            is[i] = codec.encode((i4 & i2) + (i4 | i2));
            i++;
        }
        k_2.v0(map, new String(is, 0, i));
        this.actions = map;
    }

    @Override
    public final void register(b0_2 graphBuilder, RouteContext routeContext) {
        int seed = KeySource.seed();
        short s = (short) (~-2657 & seed | ~seed & ~0xa60);
        int seed1 = KeySource.seed();
        short s1 = (short) (~-29927 & seed1 | ~seed1 & ~0x74e6);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int i1 = cursor.next();
            CharCodec codec = CharCodec.of(i1);
            int i2 = codec.decode(i1);
            int i3 = i * s1;
            is[i] = codec.encode(i2 - ((i3 | s) & (~i3 | ~s)));
            i = (i & 1) + (i | 1);
        }
        k_2.v0(graphBuilder, new String(is, 0, i));
        int seed2 = SeedSourceD.seed();
        int seed3 = SeedSourceD.seed();
        k_2.v0(
            routeContext,
            Hasher.decodeWithKeys("", (short) (~-22455 & seed2 | ~seed2 & ~0x57b6), (short) ((seed3 | 0xfffff0d2) & (~seed3 | ~-3886)))
        );
        Map map = this.actions;
        ArrayList arrayList = new ArrayList<FeatureEntry>(map.size());
        // Pass one calls get() on every holder before any registration starts, so a failing holder
        // stops register before any contributor has touched the graph builder.
        Iterator<Map.Entry> it = ((Set<Map.Entry>) map.entrySet()).iterator();
        while (it.hasNext()) {
            arrayList.add((FeatureEntry) ((aa0.a_2) it.next().getValue()).get());
        }
        // Pass two maps each entry to its contributor, keeping map iteration order.
        ArrayList arrayList2 = new ArrayList<RouteContributor>(p_2.N0(arrayList, 10));
        Iterator<FeatureEntry> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().contributor());
        }
        Iterator<RouteContributor> it3 = arrayList2.iterator();
        // Pass three registers contributors in that order with the same builder and context; an
        // exception from one skips all later ones.
        while (it3.hasNext()) {
            it3.next().register(graphBuilder, routeContext);
        }
    }
}
