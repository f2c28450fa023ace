/*
 * Request value that carries a single Credential and describes itself to the serialization layer
 * through Described. getDescriptor pairs SingleFieldCodec with a false flag. writeTo records a
 * label on the context, writes a field name, then hands the session to BatchAdapter. getLabel
 * reports the fixed VERSION role. Equality and hashing depend only on the session, and toString
 * surrounds the session with a prefix and a suffix built by per-character loops.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.BatchAdapter;
import app.codec9.SingleFieldCodec;
import app.model27.Credential;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;
import modes2.AccountRole;

public final class LoginRequest
        implements Described {
    /**
     * Shared by all instances; getLabel returns its label().
     */
    public static final AccountRole VERSION = new AccountRole(6, 0);
    public final Credential session;

    public LoginRequest(Credential session) {
        this.session = session;
    }

    @Override // app.api.Described
    public final Options2 getDescriptor() {
        SingleFieldCodec codec = SingleFieldCodec.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(codec, false);
    }

    @Override // app.api.Described
    public final void writeTo(JsonWriter writer, Context2 context) {
        // Java evaluates arguments left to right, so the first SlotStore draw fills the second
        // parameter and the next draw fills the third.
        Objects2.addLabel(context, AppBootstrap.decodeStringTable("", (short) (SlotStore.getIntHashSeed() ^ 0xDC40), (short) (SlotStore.getIntHashSeed() ^ 0xE905)));
        short first = (short) (RandomSource.nextInt2() ^ 0xDA61);
        short second = (short) (RandomSource.nextInt2() ^ 0xD247);
        int[] codes = new int["".length()];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        // Decode the obfuscated field name character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Multiplication binds tighter than XOR, so this is (index * second) ^ first. For
            // index 2, second 5 and first 1 that is 10 ^ 1 = 11, plus the measured value.
            codes[index] = codec.transform((index * second ^ first) + codec.measure(code));
            ++index;
        }
        writer.name(new String(codes, 0, index));
        Codec adapter = BatchAdapter.INSTANCE;
        Header header = Defaults.HEADER;
        // BatchAdapter encodes the session between these two writer calls, right after the field
        // name written above.
        writer.endArray();
        adapter.encode(writer, context, this.session);
        writer.beginArray();
    }

    @Override // app.api.Described
    public final String getTag() {
        short key = (short) (RandomSource2.nextInt() ^ 0xF0F9);
        int[] codes = new int["".length()];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // For index 2 the argument is 3 * key + 2 plus the measured value, so each position
            // shifts it by one.
            codes[index] = codec.transform(key * 3 + index + codec.measure(code));
            ++index;
        }

        return new String(codes, 0, index);
    }

    @Override // app.api.Described
    public final String getLabel() {
        return VERSION.label();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LoginRequest)) {
            return false;
        }
        Credential session = this.session;
        LoginRequest request = (LoginRequest)other;
        if(Objects2.equalsSafe(session, request.session)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the session directly, so a null session throws NullPointerException
        // here.
        return this.session.hashCode();
    }

    @Override // app.api.Described
    public final String name() {
        return SignatureUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xDD33));
    }

    @Override
    public final String toString() {
        // The XOR flips the constant's upper 16 bits, but the short cast then drops them, so first
        // equals the value's low 16 bits XOR 0xF56F.
        short first = (short)(0xFFFFF56F ^ SeedSourceD.nextValue());
        short second = (short)(SeedSourceD.nextValue() ^ 0xEA3B);
        int length = "".length();
        int[] codes = new int[length];
        int index = 0;
        CharCursor cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(first + index + codec.measure(code) + second);
            ++index;
        }

        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.session);
        short suffixKey = (short)(SeedSourceF.nextValue() ^ 0xF5D3);
        length = "".length();
        int[] suffixCodes = new int[length];
        index = 0;
        cursor = new CharCursor("");
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The key term is subtracted here. For index 1 and suffixKey 3 the argument is the
            // measured value minus 7.
            suffixCodes[index] = codec.transform(codec.measure(code) - (suffixKey + suffixKey + index));
            ++index;
        }

        return builder.append(new String(suffixCodes, 0, index)).toString();
    }
}
