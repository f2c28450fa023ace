/*
 * Pairs an AuthRecord with an attributes value and exposes them through the Described contract.
 * body, name and toString each rebuild their text on every call, passing each character of a
 * source string through CharCodec with a 16-bit key drawn from a seed source. writeJson emits a
 * named object whose contents ProfileHandler writes. It adds a second named member only when
 * attributes is a ConstantValue. equals and hashCode both cover the two fields.
 */
package app.model22;

import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import api.ValueWriter;
import app.model27.AuthRecord;
import app.codec9.HolderSerializer;
import core.Adapter;
import app.codec11.ProfileHandler;
import json.JsonWriter;
import modes2.AccountRole;
import runtime.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class ContextEntry implements Described {
    /**
     * Shared by every instance; version() renders it through asText on each call rather than
     * keeping the text.
     */
    public static final AccountRole DEFAULT_VERSION = new AccountRole(14, 0);

    public final AuthRecord context;
    public final com.launchdarkly.sdk.android.o0_2 attributes;

    public ContextEntry(AuthRecord context, com.launchdarkly.sdk.android.o0_2 attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    /**
     * Builds a new Options2 from the HolderSerializer singleton and false on every call, so
     * callers never share one options object.
     */
    @Override public Options2 options() {
        HolderSerializer serializer = HolderSerializer.INSTANCE;
        Adapter adapter = Defaults.ADAPTER;
        return new Options2(serializer, false);
    }

    @Override public String body() {
        // Casting to short keeps only the low 16 bits of each XOR, and the value is sign-extended
        // back to int in the sums below, so an XOR result of 0x1ffff becomes -1.
        short base = (short) (SeedSourceD.nextSeed() ^ 0xfffffa23);
        short step = (short) ~(SeedSourceD.nextSeed() ^ 0x3f5e);
        // One output value is written per code point the cursor yields, and index counts them, so
        // the String is built from exactly the filled part of the array.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift adds base, step and the position, so the same input character maps to
            // different output at different positions.
            chars[index] = codec.encode(base + index + codec.decode(ch) + step);
            index++;
        }
        return new String(chars, 0, index);
    }

    @Override public String version() { return DEFAULT_VERSION.asText(); }

    @Override public String name() {
        short base = (short) (SeedProvider.getSeedInt() ^ 0x24f0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts twice the base plus the position; with base 3 at index 2 each character
            // moves down by 8.
            chars[index] = codec.encode(codec.decode(ch) - (base + base + index));
            index++;
        }
        return new String(chars, 0, index);
    }

    /**
     * Writes a member name and then an object, so the JsonWriter must be at a point where a name
     * is allowed; the object is closed before the optional attributes member is considered.
     */
    @Override public void writeJson(JsonWriter out, Context2 ctx) {
        // Field name for the context object, decoded at runtime.
        short base = (short) (RandomSource.nextInt2() ^ 0xffffa409);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is three times base plus the position; with base 2 at index 1 the
            // character moves up by 7.
            chars[index] = codec.encode(base + base + base + index + codec.decode(ch));
            index++;
        }
        out.name(new String(chars, 0, index));
        ValueWriter writer = ProfileHandler.INSTANCE;
        Adapter adapter = Defaults.ADAPTER;
        out.beginObject();
        writer.write(out, ctx, context);
        out.endObject();
        // Attributes that are not a ConstantValue are left out entirely, so no name is written
        // without a value after it.
        if (attributes instanceof ConstantValue) {
            out.name(SignatureUtils.decodeString("", (short) ~(RandomSource2.nextInt() ^ 0x5eca)));
            Defaults.wrap(Defaults.BASE).write(out, ctx, (ConstantValue) attributes);
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContextEntry)) return false;
        ContextEntry that = (ContextEntry) o;
        if (!Checks.areEqual(this.context, that.context)) return false;
        if (!Checks.areEqual(this.attributes, that.attributes)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Both fields must be non-null here because hashCode is called on each directly; for
        // hashes 5 and 7 the result is 31*5+7 = 162.
        int result = context.hashCode();
        result = 31 * result + attributes.hashCode();
        return result;
    }

    @Override public String toString() {
        // Both label texts are made before the suffix loop, and the result is label, context,
        // label, attributes, suffix in that order.
        String beforeContext = ProbeUtil.decodeString("", (short) ~(MersenneRandom.nextInt() ^ 0x636b));
        String beforeAttributes = SignatureUtils.decodeWith("", (short) (SeedProvider.getSeedInt() ^ 0x5461),
                (short) (SeedProvider.getSeedInt() ^ 0x7f5d));
        short base = (short) (PcgRandom.getInt() ^ 0xffffa009);
        short step = (short) (PcgRandom.getInt() ^ 0xffff8048);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[index] = codec.encode(base + index + codec.decode(ch) - step);
            index++;
        }
        return beforeContext + context + beforeAttributes + attributes + new String(chars, 0, index);
    }
}
