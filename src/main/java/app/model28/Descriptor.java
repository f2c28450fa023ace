/*
 * Value record of fifteen final fields: a required code, three longs start, end and size, nine
 * nullable strings, and two typed values kind and status. The constructor derives a label from a
 * seed and passes it with code to a parameter check before assigning every field. equals and
 * hashCode cover all fields in declaration order. toString interleaves each field with a label
 * produced either by a decoder class or by one of the private label helpers, which all share one
 * per-code-point shifting loop.
 */
package app.model28;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeyedDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceE;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TokenDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Descriptor {

    /**
     * Required identifier: it alone goes to the constructor's parameter check, and equals and
     * hashCode call methods on it directly, so a null code fails there.
     */
    public final String code;

    /**
     * start, end and size are plain longs compared by value in equals and folded in through
     * StringTables.mixLongHash in hashCode.
     */
    public final long start;

    public final long end;

    public final long size;

    /**
     * host through zone may be null; equals, hashCode and toString each handle null for them.
     */
    public final String host;

    public final String path;

    public final String query;

    public final String fragment;

    public final String scheme;

    public final String user;

    public final String password;

    public final String region;

    public final String zone;

    /**
     * kind and status are compared by reference in equals and contribute 0 to the hash when null.
     */
    public final Color kind;

    public final AccountState status;

    public Descriptor(
            String code,
            long start,
            long end,
            long size,
            String host,
            String path,
            String query,
            String fragment,
            String scheme,
            String user,
            String password,
            String region,
            String zone,
            Color kind,
            AccountState status
    ) {
        // Both shorts keep only the low 16 bits of the seed XOR result and are sign-extended when
        // added to ints below.
        short key = (short) (SeedSourceD.seed() ^ 0xffffbf73);
        short offset = (short) (SeedSourceD.seed() ^ 0xffffd0ca);
        // codes is sized by the literal's char length; index counts the entries actually written,
        // and only those reach new String(codes, 0, index).
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            // Each code point is moved up by key, offset and its own index, so equal characters at
            // different positions map to different codes.
            codes[index] = codec.encode(key + index + codec.decode(codePoint) + offset);
            index++;
        }
        // The derived string is the label handed with code to the parameter check; only code is
        // checked, and every other field, including the nullable strings, is stored as given.
        Objects2.checkNotNullParameter(code, new String(codes, 0, index));
        this.code = code;
        this.start = start;
        this.end = end;
        this.size = size;
        this.host = host;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        this.scheme = scheme;
        this.user = user;
        this.password = password;
        this.region = region;
        this.zone = zone;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public boolean equals(Object object) {
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this == object) return true;
        if (!(object instanceof Descriptor)) return false;
        Descriptor other = (Descriptor) object;
        if (!code.equals(other.code)) return false;
        if (start != other.start) return false;
        if (end != other.end) return false;
        if (size != other.size) return false;
        // Null-safe comparison: two nulls match, while a null and a non-null string do not.
        if (!(host == null ? other.host == null : host.equals(other.host))) return false;
        if (!(path == null ? other.path == null : path.equals(other.path))) return false;
        if (!(query == null ? other.query == null : query.equals(other.query))) return false;
        if (!(fragment == null ? other.fragment == null : fragment.equals(other.fragment))) return false;
        if (!(scheme == null ? other.scheme == null : scheme.equals(other.scheme))) return false;
        if (!(user == null ? other.user == null : user.equals(other.user))) return false;
        if (!(password == null ? other.password == null : password.equals(other.password))) return false;
        if (!(region == null ? other.region == null : region.equals(other.region))) return false;
        if (!(zone == null ? other.zone == null : zone.equals(other.zone))) return false;
        // kind and status use reference comparison, not equals.
        if (kind != other.kind) return false;
        if (status != other.status) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 fold: each field's hash is added and the total is multiplied by 31,
        // except status, which is added last with no multiply after it.
        int result = code.hashCode() * 31;
        // The long fields go through StringTables.mixLongHash with the running result and the
        // multiplier 31.
        result = StringTables.mixLongHash(start, result, 31);
        result = StringTables.mixLongHash(end, result, 31);
        result = StringTables.mixLongHash(size, result, 31);
        // A null field adds 0, so when all nullable fields are null each of these steps just
        // multiplies the running result by 31.
        result = (result + (host == null ? 0 : host.hashCode())) * 31;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        result = (result + (query == null ? 0 : query.hashCode())) * 31;
        result = (result + (fragment == null ? 0 : fragment.hashCode())) * 31;
        result = (result + (scheme == null ? 0 : scheme.hashCode())) * 31;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        result = (result + (password == null ? 0 : password.hashCode())) * 31;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        result = (result + (zone == null ? 0 : zone.hashCode())) * 31;
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        // Because status is the last term and is not multiplied, two descriptors differing only in
        // status have hashes that differ by exactly the difference of their status hashes.
        return result + (status == null ? 0 : status.hashCode());
    }

    @Override
    public String toString() {
        // Every label is decoded from an obfuscated literal as it is appended.
        StringBuilder builder = new StringBuilder();
        // Labels and values alternate in declaration order; StringBuilder.append writes a null
        // field as the text null.
        builder.append(LabelDecoder.decode("", (short) (SeedSourceF.seed() ^ ~0x3887)));
        builder.append(code);
        builder.append(FieldDecoder.decode("", (short) (SeedSourceD.seed() ^ 0xffff92ba)));
        builder.append(start);
        builder.append(endLabel());
        builder.append(end);
        builder.append(sizeLabel());
        builder.append(size);
        builder.append(hostLabel());
        builder.append(host);
        builder.append(NameDecoder.decode("", (short) (SeedSourceD.seed() ^ ~0x5657)));
        builder.append(path);
        builder.append(queryLabel());
        builder.append(query);
        builder.append(fragmentLabel());
        builder.append(fragment);
        builder.append(schemeLabel());
        builder.append(scheme);
        builder.append(userLabel());
        builder.append(user);
        builder.append(passwordLabel());
        builder.append(password);
        builder.append(TokenDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffd3e8)));
        builder.append(region);
        builder.append(PairDecoder.decode("", (short) (SeedSourceF.seed() ^ 0xffffd013), (short) (SeedSourceF.seed() ^ ~0x2afa)));
        builder.append(zone);
        builder.append(NameDecoder.decodeWithKeys("", (short) (SeedSourceF.seed() ^ 0xffffa0c9), (short) (SeedSourceF.seed() ^ 0xffffa645)));
        // kind and status are appended through String.valueOf, so they use their own toString or
        // print null.
        builder.append(kind);
        builder.append(statusLabel());
        builder.append(status);
        // A closing label from KeyedDecoder ends the string after status.
        builder.append(KeyedDecoder.decode("", (short) (SeedSourceE.seed() ^ 0xffffdc03)));
        return builder.toString();
    }

    /**
     * endLabel subtracts key plus index from each code point and then adds offset, so at index 0
     * the net shift is offset minus key.
     */
    private static String endLabel() {
        short key = (short) (PcgRandom.seed() ^ ~0x1b30);
        short offset = (short) (PcgRandom.seed() ^ 0xfffff2a9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) + offset);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * sizeLabel adds key and the index and subtracts offset, reversing the signs that endLabel
     * uses.
     */
    private static String sizeLabel() {
        short key = (short) (RandomSource2.seed() ^ 0xffffbf44);
        short offset = (short) (RandomSource2.seed() ^ ~0x94);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * hostLabel XORs twice the key plus index times step with a mask from ShortTable.values,
     * picked by index modulo the table length, so the masks repeat once index reaches that length.
     */
    private static String hostLabel() {
        short key = (short) (RandomSource2.seed() ^ 0xffffbd8d);
        short step = (short) (RandomSource2.seed() ^ ~0x42ef);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int mixed = key + key + index * step;
            codes[index] = codec.encode((mixed ^ mask) + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * queryLabel subtracts key, index and offset from every code point, so the shift grows more
     * negative by one per position.
     */
    private static String queryLabel() {
        short key = (short) (RandomSource.seed() ^ 0xffffa871);
        short offset = (short) (RandomSource.seed() ^ 0xffffd325);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * fragmentLabel uses the same three-times-key-plus-index downward shift as
     * TaggedException.toString, with its own key.
     */
    private static String fragmentLabel() {
        short key = (short) (SeedProvider.seed() ^ 0x4953);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * schemeLabel subtracts key XOR index, so index 0 subtracts key itself and index 1 subtracts
     * key with its lowest bit flipped.
     */
    private static String schemeLabel() {
        short key = (short) (SeedSourceF.seed() ^ 0xffff8b15);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * userLabel adds index XOR key, the additive counterpart of schemeLabel.
     */
    private static String userLabel() {
        short key = (short) (SeedSourceF.seed() ^ 0xffffda1b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode((index ^ key) + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * passwordLabel adds key plus index, so successive positions shift by key, key+1, key+2 and so
     * on.
     */
    private static String passwordLabel() {
        short key = (short) (SeedProvider.seed() ^ 0x5920);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode(key + index + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    /**
     * statusLabel adds key XOR (index times step); multiplication binds tighter than XOR, so step
     * scales the index before mixing, and index 0 adds key alone.
     */
    private static String statusLabel() {
        short key = (short) (SeedSourceF.seed() ^ ~0x1feb);
        short step = (short) (SeedSourceF.seed() ^ 0xffff86c2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.get(codePoint);
            codes[index] = codec.encode((key ^ index * step) + codec.decode(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }
}
