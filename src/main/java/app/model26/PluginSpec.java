/*
 * Component that wraps one ValueHolder and serializes it as a named JSON entry. options() builds
 * Options2 from SingleItemCodec and false. write() checks the context, writes a decoded property
 * name, and then writes the held value through ErrorAdapter. name(), category(), label() and
 * toString() each return text decoded at run time. label() picks its decoder by switching on
 * LEVEL.b. equals compares the delegates, and hashCode uses the delegate's value hash.
 */
package app.model26;

import app.adapter.ErrorAdapter;
import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.base.ValueType;
import app.codec10.SingleItemCodec;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.wrapper.ValueHolder;
import json.JsonWriter;

import com.launchdarkly.sdk.l_2;

public final class PluginSpec implements Component {
    /**
     * LEVEL is fixed for the class; its b field is the switch key in label().
     */
    public static final l_2 LEVEL = new l_2(26, 0);
    public final ValueHolder delegate;

    public PluginSpec(ValueHolder valueHolder) {
        this.delegate = valueHolder;
    }

    @Override
    public final Options2 options() {
        SingleItemCodec codec = SingleItemCodec.INSTANCE;
        ValueType valueType = Defaults.VALUE_TYPE;
        return new Options2(codec, false);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context2) {
        int seed = SeedSourceF.nextInt();
        int seed1 = SeedSourceF.nextInt();
        // context2 is handed to Objects2.checkNotNull, with a decoded message, before anything is
        // written to the writer.
        Objects2.checkNotNull(context2,
                ByteCodec.decodeString("", (short) (~-31393 & seed | ~seed & ~0x7aa0),
                (short) (~-25665 & seed1 | ~seed1 & ~0x6440)));
        int seed2 = SeedSourceF.nextInt();
        short key = (short) ((seed2 | 0xffffee24) & (~seed2 | ~-4572));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is stepped back by three times the key plus its position, so
            // position 1 moves back by 3 * key + 1.
            codes[i] = codec.unstep(codec.step(code) - (key + key + key + i));
            i++;
        }
        // The decoded text becomes the property name, written before the delegate's value.
        jsonWriter.name(new String(codes, 0, i));
        Codec adapter = ErrorAdapter.INSTANCE;
        ValueType valueType = Defaults.VALUE_TYPE;
        jsonWriter.endArray();
        // ErrorAdapter.INSTANCE serializes the held ValueHolder with the same context that was
        // checked above.
        adapter.write(jsonWriter, context2, this.delegate);
        jsonWriter.beginArray();
    }

    @Override
    public final String category() {
        int seed = PcgRandom.getInt();
        return ReflectiveUtils.decodeString("",
                (short) ((seed | 0xffffd7d1) & (~seed | ~-10287)));
    }

    @Override
    public final String label() {
        String str;
        // Case 26 decodes with LibraryLocator and case 27 with ByteStreams. Any other value of
        // LEVEL.b takes the inline loop keyed from SeedProvider.
        switch (LEVEL.b) {
            case 26:
                str = LibraryLocator.decryptString("",
                        (short) (RandomSource.nextInt2() ^ 0xffff96b5));
                break;
            case 27:
                {
                    int seed = PcgRandom.getInt();
                    str = ByteStreams.decodeString("",
                            (short) (~-27534 & seed | ~seed & ~0x6b8d));
                    break;
                }
            default:
                {
                    short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x6b8d);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // Here the value seedInt ^ i is added rather than subtracted, so code
                        // points move forward. i then grows by one through (i & 1) + (i | 1).
                        iArr[i] = forCode.unstep((seedInt ^ i) + forCode.step(nextChar));
                        i = (i & 1) + (i | 1);
                    }
                    str = new String(iArr, 0, i);
                    break;
                }
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginSpec)) {
            return false;
        }
        return Objects2.areEqual(this.delegate, ((PluginSpec) obj).delegate);
    }

    @Override
    public final int hashCode() {
        // The hash is read straight from delegate.value, so it follows the held value and not the
        // holder.
        return this.delegate.value.hashCode();
    }

    @Override
    public final String name() {
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xffff8160) & (~seed | ~-32416));
        int seed1 = RandomSource.nextInt2();
        short factor = (short) (~-25913 & seed1 | ~seed1 & ~0x6538);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            // The shift grows with position as i times factor, and ~key & shift | ~shift & key is
            // key XOR shift. With factor 2, position 3 uses 6 XOR key.
            int shift = i * factor;
            codes[i] = codec.unstep(raw - (~key & shift | ~shift & key));
            i++;
        }
        return new String(codes, 0, i);
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceD.nextInt() ^ 0xffffb344);
        int seed = SeedSourceD.nextInt();
        short factor = (short) ((seed | 0xffff9ad9) & (~seed | ~-25895));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int raw = codec.step(code);
            // The mask cycles through ShortTable.VALUES by position. With four entries, position 5
            // uses index 1. The carry loop below then adds key to i * factor.
            short mask = ShortTable.VALUES[i % ShortTable.VALUES.length];
            int shift = i * factor;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[i] = codec.unstep(raw - (mask ^ shift));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.delegate);
        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // The closing fragment comes from CheckUtils with two keys, each taken from its own
        // RandomSource value.
        return sb.append(CheckUtils.decodeWithKeys("", (short) (~-10064 & seed1 | ~seed1 & ~0x274f),
                (short) ((seed2 | 0xffffc254) & (~seed2 | ~-15788)))).toString();
    }
}
