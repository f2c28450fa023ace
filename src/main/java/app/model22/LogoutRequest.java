/*
 * Request value that wraps a Tag2 account for the Described serialization contract. getDescriptor
 * pairs BooleanResultCodec with a false flag. writeTo adds a context label and a field name, then
 * lets PairCodec encode the account. getLabel returns the label of the shared TAG settings.
 * Equality and hashing depend only on the account, and toString places the account between a
 * prefix built by a per-character loop and a suffix from ByteCodec.decodeString.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.PairCodec;
import app.codec9.BooleanResultCodec;
import app.context4.Settings2;
import app.model27.Tag2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class LogoutRequest
        implements Described {
    /**
     * Shared by all instances; only getLabel reads it.
     */
    public static final Settings2 TAG = new Settings2(8, 0);
    public final Tag2 account;

    public LogoutRequest(Tag2 account) {
        super();
        this.account = account;
    }

    @Override  // app.api.Described
    public final Options2 getDescriptor() {
        BooleanResultCodec codec = BooleanResultCodec.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(codec, false);
    }

    @Override  // app.api.Described
    public final void writeTo(JsonWriter writer, Context2 context) {
        Objects2.addLabel(context, ProbeUtil.decodeString("", (short)(SeedSourceD.nextValue() ^ 0xFC16)));
        // Java evaluates the arguments left to right, so the two RandomSource2 draws fill the
        // second and third parameters in that order.
        writer.name(SignatureUtils.decodeWith("", (short)(RandomSource2.nextInt() ^ 0xD0DA), (short)(RandomSource2.nextInt() ^ 0xCB18)));
        Codec adapter = PairCodec.INSTANCE;
        Header header = Defaults.HEADER;
        writer.endArray();
        // PairCodec writes the account between these writer calls, after the field name.
        adapter.encode(writer, context, this.account);
        writer.beginArray();
    }

    @Override  // app.api.Described
    public final String getTag() {
        short first = (short)(SeedSourceF.nextValue() ^ 0xF056);
        short second = (short)(SeedSourceF.nextValue() ^ 0x96F2);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        // Decode the obfuscated string character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // first is added and second subtracted. For index 0, first 10 and second 4 the
            // argument is 6 plus the measured value.
            codes[index] = codec.transform(first + index + codec.measure(code) - second);
            ++index;
        }

        return new String(codes, 0, index);
    }

    @Override  // app.api.Described
    public final String getLabel() {
        return TAG.label();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LogoutRequest)) {
            return false;
        }

        if(!Objects2.equalsSafe(this.account, ((LogoutRequest)other).account)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on the account directly, so a null account throws
        // NullPointerException.
        return this.account.hashCode();
    }

    @Override  // app.api.Described
    public final String name() {
        short first = (short)(SeedSourceF.nextValue() ^ 0xA884);
        short second = (short)(SeedSourceF.nextValue() ^ 0xB7F5);
        // first is drawn before second from the same source, matching the parameter order of
        // decodeStringWithKey.
        return ByteStreams.decodeStringWithKey("", first, second);
    }

    @Override
    public final String toString() {
        short key = (short)(RandomSource2.nextInt() ^ 0xFDEB);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The subtracted term grows with position. At index 2 with key 5, the argument is the
            // measured value minus 7.
            codes[index] = codec.transform(codec.measure(code) - (key + index));
            ++index;
        }

        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.account);
        return builder.append(ByteCodec.decodeString("", (short)(RandomSource.nextInt2() ^ 0xBFF6), (short)(RandomSource.nextInt2() ^ 0xEC46))).toString();
    }
}
