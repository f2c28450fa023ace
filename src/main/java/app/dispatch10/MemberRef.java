/*
 * Value object naming a member by its name, descriptor and kind, with equality, hashing and a
 * readable form built from all three. The constructor rejects a null name or descriptor, each with
 * its own message produced by a seed-keyed decoding step, and stores kind without a check. equals
 * and hashCode read the same three fields, so refs that are equal also hash the same. toString
 * joins fixed text pieces, each decoded with its own key scheme, around name, descriptor and kind.
 */
package app.dispatch10;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LineSplitter;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.value3.ContactChannel;

public final class MemberRef {
    public final String descriptor;
    public final ContactChannel kind;
    public final String name;

    /**
     * Parameters arrive as name, descriptor, kind; the fields are assigned only after both checks
     * pass, so a failing check leaves no object behind.
     */
    public MemberRef(String str, String str2, ContactChannel contactChannel) {
        // The name's message comes from SignatureUtils.decode with two keys, each the hash seed
        // XOR a different constant.
        Objects2.requireNonNull(str, SignatureUtils.decode("", (short) (SlotStore.getIntHashSeed() ^ -22644), (short) (SlotStore.getIntHashSeed() ^ -11094)));
        // decode the null-check message for the descriptor
        short base = (short) (SeedSourceF.seed() ^ -3175);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts twice the key plus the position from each code, so at position 2 with key
            // b, code c becomes charOf(c - 2b - 2).
            codes[i] = codec.charOf(codec.codeOf(ch) - (base + base + i));
            i++;
        }
        Objects2.requireNonNull(str2, new String(codes, 0, i));
        this.name = str;
        this.descriptor = str2;
        this.kind = contactChannel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberRef)) {
            return false;
        }
        MemberRef memberRef = (MemberRef) obj;
        // Name and descriptor compare through Objects2.areEqual, while kind must be the very same
        // reference.
        if (Objects2.areEqual(this.name, memberRef.name) && Objects2.areEqual(this.descriptor, memberRef.descriptor) && this.kind == memberRef.kind) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.name;
        String str2 = this.descriptor;
        ContactChannel contactChannel = this.kind;
        // The name hash times 31 is passed with the descriptor and 31 to
        // StringTables.hashMixString, and kind's hash is added last; this dereferences name and
        // kind, so both must be set.
        int hashCode = str.hashCode() * 31;
        return StringTables.hashMixString(str2, hashCode, 31) + contactChannel.hashCode();
    }

    public final String toString() {
        // decode the prefix text
        short base = (short) (RandomSource.nextInt2() ^ -4105);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each position's key is the table entry at i modulo the table length XORed with base
            // plus i, so the table repeats for text longer than itself.
            codes[i] = codec.charOf(codec.codeOf(ch) - (ShortTable.values[i % ShortTable.values.length] ^ (base + i)));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(this.name);
        short first = (short) (SeedSourceF.seed() ^ -32195);
        int seed = SeedSourceF.seed();
        // The text between name and descriptor comes from LineSplitter.decode with two
        // seed-derived keys.
        sb.append(LineSplitter.decode("", first, (short) (seed ^ -7007))).append(this.descriptor);
        // decode the separator before the kind
        short offset = (short) (SeedProvider.getSeedInt() ^ 19450);
        short key = (short) (SeedProvider.getSeedInt() ^ 27473);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int j = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Adds offset and position and subtracts key: at position 1, code c becomes
            // charOf(offset + 1 + c - key).
            kindCodes[j] = codec.charOf(offset + j + code - key);
            j++;
        }
        sb.append(new String(kindCodes, 0, j)).append(this.kind);
        // decode the suffix text
        short suffixBase = (short) (RandomSource2.nextInt() ^ -27719);
        short step = (short) (RandomSource2.nextInt() ^ -25262);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int k = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Uses the same table lookup as the prefix, but mixed with twice the base plus k times
            // step, and added rather than subtracted.
            int mask = ShortTable.values[k % ShortTable.values.length] ^ (suffixBase + suffixBase + k * step);
            suffixCodes[k] = codec.charOf(mask + code);
            k++;
        }
        return sb.append(new String(suffixCodes, 0, k)).toString();
    }
}
