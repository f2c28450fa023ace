/*
 * Component that writes a single Key2 target as JSON and names itself with a computed key, a
 * computed name and a fixed version. writeTo checks its context and then writes a name and closes
 * an array. It then checks the target, writes a second name and the target's value through
 * Defaults.header, and opens an array, in that order. Equality depends only on the target. getKey,
 * name and toString each rebuild their text from seed-derived keys on every call.
 */
package app.model22;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec9.OptionalWrapperCodec;
import json.JsonWriter;
import app.model27.Key2;
import modes2.AccountRole;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;

public final class Encoder implements Component {
    /**
     * One version object is shared by all instances; getVersionName formats it anew on each call.
     */
    public static final AccountRole VERSION = new AccountRole(9, 0);
    public final Key2 target;

    public Encoder(Key2 target) {
        this.target = target;
    }

    /**
     * The returned options always pair OptionalWrapperCodec.INSTANCE with false, whatever the
     * target.
     */
    @Override public Options2 getOptions() {
        OptionalWrapperCodec codec = OptionalWrapperCodec.INSTANCE;
        Header header = Defaults.header;
        return new Options2(codec, false);
    }

    @Override public void writeTo(JsonWriter writer, Context2 ctx) {
        // the parameter and field names are decoded from their obfuscated form
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffa5b8) & (~seed | ~-23112));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key + index));
            index++;
        }
        // ctx is checked, with the rebuilt text as the message, before any call on writer.
        Objects2.checkNotNull(ctx, new String(codes, 0, index));

        seed = SeedSourceD.seed();
        key = (short) (~-32451 & seed | ~seed & ~0x7ec2);
        short offset = (short) (SeedSourceD.seed() ^ 0xffffedad);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            codes[index] = codec.encode(value - (key + index) - offset);
            index++;
        }
        writer.name(new String(codes, 0, index));
        Header header = Defaults.header;
        // The writer calls come in a fixed sequence: name, endArray, name, header write,
        // beginArray. Reordering them changes the JSON that is produced.
        writer.endArray();

        String targetName = CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffaaaf));
        Key2 target = this.target;
        // The target check comes after the first name and endArray, and it uses text from
        // CheckUtils.decodeString as its message.
        Objects2.checkNotNull(target, targetName);
        key = (short) (SeedSourceF.seed() ^ 0xffffbe01);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.encode(codec.decode(ch) - (index ^ key));
            index++;
        }
        writer.name(new String(codes, 0, index));
        // The target's value, not the Key2 itself, is passed to Defaults.header.write together
        // with the same ctx.
        Defaults.header.write(writer, ctx, target.value);
        writer.beginArray();
    }

    @Override public String getKey() {
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-11368 & seed | ~seed & ~0x2c67);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The key text is rebuilt on each call by adding key XOR position to each decoded code
            // point.
            codes[index] = codec.encode((key ^ index) + value);
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override public String getVersionName() {
        return VERSION.format();
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoder)) return false;
        Encoder that = (Encoder) o;
        if (!Objects2.areEqual(this.target, that.target)) return false;
        return true;
    }
    /**
     * Only target.value is hashed, so both target and its value must be non-null here. equals
     * compares whole targets, so equal targets must have equal values for hashing to stay
     * consistent.
     */
    @Override public int hashCode() {
        return target.value.hashCode();
    }
    @Override public String name() {
        short key = (short) (SeedSourceD.seed() ^ 0xffff9614);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            codes[index] = codec.encode(key + index + value);
            index++;
        }
        return new String(codes, 0, index);
    }
    @Override public String toString() {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x3cf);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            codes[index] = codec.encode(key + key + index + value);
            index++;
        }
        // target is appended through its own toString, between two rebuilt labels.
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(target);

        key = (short) (RandomSource.nextInt2() ^ 0xffffe401);
        int seed = RandomSource.nextInt2();
        short offset = (short) ((seed | 0xffff981b) & (~seed | ~-26597));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The second label subtracts (position times offset) XOR key from each decoded code
            // point.
            codes[index] = codec.encode(codec.decode(ch) - (index * offset ^ key));
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
