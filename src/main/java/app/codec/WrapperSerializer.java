/*
 * Writes a ConfigHolder as a single entry and reads it back. The inner value is delegated to
 * RecordAdapter.INSTANCE, wrapped as new m5.x_2(adapter, false) and passed through m5.b_2.b. Every
 * string comes from a helper decoder given a literal and keys derived from seed methods.
 */
package app.codec;

import java.util.List;

import app.model46.ConfigHolder;
import app.model46.LabeledRef;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

// Obfuscated strings are decoded inline right before they are used.
public final class WrapperSerializer implements m5.a_2 {

    public static final WrapperSerializer INSTANCE = new WrapperSerializer();

    /**
     * With a single name in the list, index 0 is the only one that reads a value.
     */
    public static final List FIELD_NAMES = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 jsonWriter, m5.l_2 context, Object obj) {
        ConfigHolder configHolder = (ConfigHolder) obj;
        int seed = SeedProvider.getSeedInt();
        // ~10939 & seed | ~seed & 0x2abb is seed XOR 0x2abb, because 10939 is 0x2abb.
        t70.k_2.v0(jsonWriter, ReflectiveUtils.decodeString("", (short) (~10939 & seed | ~seed & 0x2abb)));
        t70.k_2.v0(context, NetProbe.decodeText("", (short) (SeedSourceF.nextSeed() ^ 0xffffd99e)));
        t70.k_2.v0(configHolder, ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffe29d)));
        // The name is written just before the value, so the two calls must stay in this order.
        jsonWriter.F(LibraryLocator.decryptString("", (short) (SeedSourceF.nextSeed() ^ 0xffffec29)));
        RecordAdapter adapter = RecordAdapter.INSTANCE;
        m5.b_2.b(new m5.x_2(adapter, false)).d(jsonWriter, context, configHolder.config);
    }

    @Override
    public final Object e(q5.d_2 jsonReader, m5.l_2 context) {
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // ~-17415 is 0x4406, so the first key is the complement of seed XOR 0x4406.
        t70.k_2.v0(jsonReader,
                IntegrityChecker.decodeString("", (short) (~-17415 & seed | ~seed & ~0x4406),
                (short) ((seed1 | 0xfffff53b) & (~seed1 | ~-2757))));
        int seed2 = SeedSourceF.nextSeed();
        t70.k_2.v0(context,
                AppBootstrap.decodeString("", (short) ((seed2 | 0xffffbfa0) & (~seed2 | ~-16480)),
                (short) (SeedSourceF.nextSeed() ^ 0xffff85a1)));
        int index;
        LabeledRef labeledRef = null;
        // The loop keeps reading while B returns 0, and a repeated entry overwrites labeledRef.
        // Any other index ends the loop, and if the entry never appeared, a null reaches the
        // ConfigHolder constructor.
        while (true) {
            index = jsonReader.B(FIELD_NAMES);
            if (index != 0) {
                break;
            }
            RecordAdapter adapter = RecordAdapter.INSTANCE;
            labeledRef = (LabeledRef) m5.b_2.b(new m5.x_2(adapter, false)).e(jsonReader, context);
        }
        return new ConfigHolder(labeledRef);
    }
}
