/*
 * Request value that wraps a Label2 profile for the Component contract rather than Described, so
 * it exposes getSuffix where the other requests have getTag. getDescriptor pairs EnvelopeAdapter2
 * with a false flag. writeTo adds a context label built by a per-character loop and a field name
 * from ReflectiveUtils.decode, then OptionalCodec encodes the profile. getLabel returns the shared
 * TAG label, and toString surrounds the profile with a prefix from LibraryLocator.decryptString
 * and a looped suffix.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.OptionalCodec;
import app.codec9.EnvelopeAdapter2;
import app.context4.Settings2;
import app.model27.Label2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class PingRequest
        implements Component {
    /**
     * Shared by all instances and read only by getLabel.
     */
    public static final Settings2 TAG = new Settings2(12, 0);
    public final Label2 profile;

    public PingRequest(Label2 profile) {
        super();
        this.profile = profile;
    }

    @Override  // app.api.Component
    public final Options2 getDescriptor() {
        EnvelopeAdapter2 codec = EnvelopeAdapter2.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(codec, false);
    }

    @Override  // app.api.Component
    public final void writeTo(JsonWriter writer, Context2 context) {
        short key = (short)(SeedSourceD.nextValue() ^ 0xD106);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        // Decode the obfuscated label character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The subtracted term is 3 * key + index, so with key 2 at index 1 the measured value
            // drops by 7.
            codes[index] = codec.transform(codec.measure(code) - (key * 3 + index));
            ++index;
        }
        Objects2.addLabel(context, new String(codes, 0, index));
        writer.name(ReflectiveUtils.decode("", (short)(RandomSource.nextInt2() ^ 0xA258)));
        Codec adapter = OptionalCodec.INSTANCE;
        Header header = Defaults.HEADER;
        writer.endArray();
        // OptionalCodec writes the profile between these writer calls, after the field name.
        adapter.encode(writer, context, this.profile);
        writer.beginArray();
    }

    @Override  // app.api.Component
    public final String getSuffix() {
        short key = (short)(RandomSource2.nextInt() ^ 0xFF8C);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The parentheses are needed because + binds tighter than ^. For index 3 and key 5, 3
            // ^ 5 = 6 is added to the measured value.
            codes[index] = codec.transform((index ^ key) + codec.measure(code));
            ++index;
        }

        return new String(codes, 0, index);
    }

    @Override  // app.api.Component
    public final String getLabel() {
        return TAG.label();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PingRequest)) {
            return false;
        }

        if(!Objects2.equalsSafe(this.profile, ((PingRequest)other).profile)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the profile's text field, while equals compares the whole profile through
        // Objects2.equalsSafe. A null profile or null text throws NullPointerException here.
        return this.profile.text.hashCode();
    }

    @Override  // app.api.Component
    public final String name() {
        return ByteStreams.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xEB8E));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("", (short)(RandomSource.nextInt2() ^ 0x9335))).append(this.profile);
        short first = (short)(MersenneRandom.nextInt() ^ 0xCE9B);
        short second = (short)(MersenneRandom.nextInt() ^ 0xE934);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // This parses as (index * second) ^ first and is then subtracted. With index 1, second
            // 6 and first 3 that is 6 ^ 3 = 5, taken from the measured value.
            codes[index] = codec.transform(codec.measure(code) - (index * second ^ first));
            ++index;
        }

        return builder.append(new String(codes, 0, index)).toString();
    }
}
