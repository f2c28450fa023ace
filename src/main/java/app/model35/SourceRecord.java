/*
 * Holds six values whose constructor rejects a null uri or name, and exposes four of them through
 * overrides of the Credentials accessors. equals, hashCode and toString each cover all six fields
 * in declaration order. toString interleaves the field values with separator strings built at call
 * time, either by the decoder classes or by the private per-character helpers at the end of the
 * class.
 */
package app.model35;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.FieldDecoder;
import codec.KeySource;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.MessageDecoder;
import codec.OffsetSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.TextDecoder;

import support.DataClassHelpers;

import app.util3.Objects2;

public final class SourceRecord extends Credentials {

    public final String key;
    public final String uri;
    public final String name;
    public final String path;
    public final String tag;
    public final ProfileRecord source;

    public SourceRecord(String key, String uri, String name, String path, String tag, ProfileRecord source) {
        // Only uri and name are checked, so key, path, tag and source may be null. The message
        // argument is built by MessageDecoder before the check runs, so it is computed even when
        // uri is present.
        Objects2.checkNotNull(uri, MessageDecoder.decode("", (short) (KeySource.value() ^ 0xffffed8a),
                (short) (KeySource.value() ^ 0xffffd2b5)));
        Objects2.checkNotNull(name, FieldDecoder.decode("", (short) ~(SaltSource.value() ^ 0x4e44)));
        this.key = key;
        this.uri = uri;
        this.name = name;
        this.path = path;
        this.tag = tag;
        this.source = source;
    }

    /**
     * The accessors map across names: getHost returns key, getPath returns uri, getExpiry returns
     * source and getToken returns name. Callers going through Credentials see these fields under
     * those names.
     */
    @Override public String getHost()   { return key; }
    @Override public String getPath()   { return uri; }
    @Override public ProfileRecord getExpiry()    { return source; }
    @Override public String getToken()  { return name; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null. Because the class is final, it also accepts only
        // SourceRecord instances, so no getClass comparison is needed.
        if (!(o instanceof SourceRecord)) return false;
        SourceRecord other = (SourceRecord) o;
        // All six fields are compared with Objects2.areEqual in declaration order, and
        // short-circuiting stops at the first difference.
        return Objects2.areEqual(this.key, other.key) && Objects2.areEqual(this.uri, other.uri)
                && Objects2.areEqual(this.name, other.name) && Objects2.areEqual(this.path, other.path)
                && Objects2.areEqual(this.tag, other.tag) && Objects2.areEqual(this.source, other.source);
    }

    @Override
    public int hashCode() {
        // A null key contributes 0, so the chain starts at 0 instead of calling hashCode on null.
        // For example, key "a" (hash 97) starts the chain at 3007.
        int result = (key != null ? key.hashCode() : 0) * 31;
        // uri, name, path and tag are each folded in through DataClassHelpers.hashString with
        // multiplier 31, in the same order that equals compares them.
        result = DataClassHelpers.hashString(uri, result, 31);
        result = DataClassHelpers.hashString(name, result, 31);
        result = DataClassHelpers.hashString(path, result, 31);
        result = DataClassHelpers.hashString(tag, result, 31);
        // source is added last, without a further multiply.
        return source.hashCode() + result;
    }

    @Override
    public String toString() {
        // Field values alternate with separator strings, and string concatenation prints a null
        // field as "null". source is rendered through its own toString.
        return decodeOpening("")
                + key
                + decodeAfterKey("")
                + uri
                + decodeAfterUri("")
                + name
                + TextDecoder.decode("", (short) (SeedSource.value() ^ 0x4323))
                + path
                + LabelDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd4d7),
                        (short) (OffsetSource.value() ^ 0xffff81da))
                + tag
                + decodeAfterTag("") + 
                source
                + FieldDecoder.decode("", (short) (KeySource.value() ^ 0xffffed98),
                        (short) (KeySource.value() ^ 0xffffd693));
    }

    // Each helper decodes an obfuscated literal character by character with an index-dependent key.
    private static String decodeOpening(String s) {
        // The value subtracted per character is mask XOR index, so the key shifts with position.
        // With a mask of 0x40, index 0 subtracts 0x40, index 1 subtracts 0x41 and index 2
        // subtracts 0x42.
        short mask = (short) (MaskSource.value() ^ 0xffffa063);
        // codes is sized to the char count, and i counts the values the cursor yields. new
        // String(int[], offset, count) reads only the first i entries, as code points.
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // CharCodec.of picks a codec for each value, and the adjusted number is passed back
            // through that same codec's encode.
            codes[i] = codec.encode(codec.decode(ch) - (mask ^ i));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterKey(String s) {
        short shift = (short) (ShiftSource.value() ^ 0xffffcd46);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike decodeOpening, the position-keyed value shift XOR i is added instead of
            // subtracted.
            codes[i] = codec.encode((shift ^ i) + codec.decode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterUri(String s) {
        short shift = (short) (ShiftSource.value() ^ 0xfffffd3b);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key grows linearly as shift plus index, so consecutive characters differ in
            // offset by exactly one.
            codes[i] = codec.encode(shift + i + codec.decode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeAfterTag(String s) {
        short base = (short) (SeedSource.value() ^ 0x4568);
        short step = (short) (SeedSource.value() ^ 0x10a3);
        int[] codes = new int[s.length()];
        CharCursor cursor = new CharCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.encode(codec.decode(ch)
                    - (ShortTable.table[i % ShortTable.table.length] ^ i * step + base));
            i++;
        }
        return new String(codes, 0, i);
    }
}
