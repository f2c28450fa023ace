/*
 * Holds an immutable record of name, value, level and domain, with scope always fixed to
 * Header.DEFAULT. The constructor rejects a null name, value or domain through
 * ParamChecks.checkNotNull. Before each check it builds that check's label character by character
 * from seed-derived keys. equals and hashCode cover all five fields. toString appends labels and
 * field values in the order name, value, scope and level, then returns the result of one helper
 * call.
 */
package app.model27;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.MaskProvider;
import app.reflect2.NonceProvider;
import app.reflect2.OffsetProvider;
import app.reflect2.SaltProvider;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftProvider;
import app.reflect2.StringDecoder;
import app.reflect2.TextCipher;
import app.reflect2.TextUnmasker;
import app.runtime.ParamChecks;

public final class AuthRecord {
    public final String name;
    public final String value;
    public final Header scope;
    public final Level level;
    public final String domain;

    /**
     * level is not null-checked, and a null level makes hashCode throw because it calls
     * level.hashCode directly.
     */
    public AuthRecord(String name, String value, Level level, String domain) {
        Header defaultScope = Header.DEFAULT;

        // Parameter name for the "name" null check, decoded at runtime
        int saltSeed = SaltProvider.seed();
        // nameKey equals saltSeed XOR -4303, since ~-4303 is 0x10ce and the mask keeps the bits
        // where seed and constant agree; nameShift comes from a second seed call.
        short nameKey = (short) (~-4303 & saltSeed | ~saltSeed & ~0x10ce);
        short nameShift = (short) (SaltProvider.seed() ^ 0xffff8da0);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            // Each character becomes key plus position plus its code, and nameShift is added after
            // the loop; key 4, position 1, code 10 and shift 2 give 17.
            int sum = (nameKey & nameLength) + (nameKey | nameLength);
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            nameChars[nameLength] = codec.toChar((sum & nameShift) + (sum | nameShift));
            nameLength++;
        }
        ParamChecks.checkNotNull(name, new String(nameChars, 0, nameLength));

        // Parameter name for the "value" null check, decoded at runtime
        int valueSeed = SeedProvider.seed();
        short valueKey = (short) ((valueSeed | 0xffffb6f6) & (~valueSeed | ~-18698));
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            // shift starts as valueKey doubled by the carry loop and then has the position added,
            // so each character is its code minus 2*key minus position; key 3 at position 2
            // subtracts 8.
            int shift = valueKey;
            int addend = valueKey;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            int index = valueLength;
            while (index != 0) {
                int partial = shift ^ index;
                index = (shift & index) << 1;
                shift = partial;
            }
            valueChars[valueLength] = codec.toChar(encoded - shift);
            // This step is valueLength + 1, written through the (a & b) + (a | b) identity.
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        ParamChecks.checkNotNull(value, new String(valueChars, 0, valueLength));

        // Parameter name for the "domain" null check, decoded at runtime
        int domainSeed = NonceProvider.seed();
        short domainKey = (short) ((domainSeed | 0xffff9e1e) & (~domainSeed | ~-25058));
        int[] domainChars = new int["".length()];
        CharCursor domainCursor = new CharCursor("");
        int domainLength = 0;
        while (domainCursor.hasNext()) {
            int codePoint = domainCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            // KeyTable.values is read cyclically by position, so a label longer than the table
            // reuses entries from index 0; an empty table makes the modulo throw
            // ArithmeticException.
            short tableKey = KeyTable.values[domainLength % KeyTable.values.length];
            int shift = domainKey;
            int index = domainLength;
            while (index != 0) {
                int partial = shift ^ index;
                index = (shift & index) << 1;
                shift = partial;
            }
            // The amount subtracted is the table entry XOR (domainKey + position), using the
            // (a|b)&(~a|~b) form of XOR.
            domainChars[domainLength] = codec.toChar(encoded - ((tableKey | shift) & (~tableKey | ~shift)));
            domainLength++;
        }
        ParamChecks.checkNotNull(domain, new String(domainChars, 0, domainLength));

        // Fields are assigned only after all three checks pass, so a failed check throws before
        // any field is set.
        this.name = name;
        this.value = value;
        this.scope = defaultScope;
        this.level = level;
        this.domain = domain;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthRecord)) {
            return false;
        }
        AuthRecord authRecord = (AuthRecord) other;
        // scope and level are compared by reference, and the three strings go through
        // ParamChecks.areEqual.
        if (!ParamChecks.areEqual(this.name, authRecord.name) || !ParamChecks.areEqual(this.value, authRecord.value) || this.scope != authRecord.scope || this.level != authRecord.level || !ParamChecks.areEqual(this.domain, authRecord.domain)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        int mixed = StringTables.mix(this.value, nameHash, 31);
        int scopeHash = this.scope.hashCode();
        // Adds mixed to scopeHash by XOR and carry until no carry remains. Negative values work
        // too, since carries past bit 31 are shifted out.
        while (mixed != 0) {
            int partial = scopeHash ^ mixed;
            mixed = (scopeHash & mixed) << 1;
            scopeHash = partial;
        }
        int scaled = scopeHash * 31;
        int levelHash = this.level.hashCode();
        while (scaled != 0) {
            int partial = levelHash ^ scaled;
            scaled = (levelHash & scaled) << 1;
            levelHash = partial;
        }
        // Overall the hash is 31*(31*(scope + mixed) + level) + domain, in wrapping int
        // arithmetic.
        return this.domain.hashCode() + levelHash * 31;
    }

    public String toString() {
        int prefixSeed = SeedProvider.seed();
        short prefixKey = (short) ((prefixSeed | 0xfffff37b) & (~prefixSeed | ~-3205));
        int prefixSeed2 = SeedProvider.seed();
        short prefixShift = (short) (~-17813 & prefixSeed2 | ~prefixSeed2 & ~0x4594);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            int shift = prefixKey;
            int index = prefixLength;
            while (index != 0) {
                int partial = shift ^ index;
                index = (shift & index) << 1;
                shift = partial;
            }
            // Each prefix character is its code minus (prefixKey + position), with prefixShift
            // then added by the carry loop below.
            int decoded = encoded - shift;
            int addend = prefixShift;
            while (addend != 0) {
                int partial = decoded ^ addend;
                addend = (decoded & addend) << 1;
                decoded = partial;
            }
            prefixChars[prefixLength] = codec.toChar(decoded);
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        StringBuilder append = new StringBuilder(prefix).append(this.name);

        int valueLabelSeed = OffsetProvider.seed();
        short valueLabelKey = (short) (~-3351 & valueLabelSeed | ~valueLabelSeed & ~0xd16);
        int valueLabelSeed2 = OffsetProvider.seed();
        short valueLabelShift = (short) ((valueLabelSeed2 | 0xffffd8c4) & (~valueLabelSeed2 | ~-10044));
        int[] valueLabelChars = new int["".length()];
        CharCursor valueLabelCursor = new CharCursor("");
        int valueLabelLength = 0;
        while (valueLabelCursor.hasNext()) {
            int codePoint = valueLabelCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The order is reversed here: key plus position plus code, minus valueLabelShift, all
            // in one expression.
            valueLabelChars[valueLabelLength] = codec.toChar((valueLabelKey & valueLabelLength) + (valueLabelKey | valueLabelLength) + codec.toInt(codePoint) - valueLabelShift);
            valueLabelLength++;
        }
        StringBuilder append2 = append.append(new String(valueLabelChars, 0, valueLabelLength)).append(this.value);

        short scopeKey = (short) (ShiftProvider.seed() ^ 0xd36);
        int scopeSeed = ShiftProvider.seed();
        // TextUnmasker receives two keys: a ShiftProvider seed XOR 0xd36, and a second seed XOR
        // 0x2e8c, since 11916 is 0x2e8c.
        StringBuilder append3 = append2.append(TextUnmasker.unmask("", scopeKey,
                (short) (~11916 & scopeSeed | ~scopeSeed & 0x2e8c))).append(this.scope);

        int levelSeed = MaskProvider.seed();
        StringBuilder append4 = append3.append(StringDecoder.decodeWithKey("",
                (short) (~-22498 & levelSeed | ~levelSeed & ~0x57e1))).append(this.level);

        int domainSeed = SeedProvider.seed();
        short domainKey = (short) ((domainSeed | 0xffffc2e9) & (~domainSeed | ~-15639));
        int domainSeed2 = SeedProvider.seed();
        short domainShift = (short) ((domainSeed2 | 0xfffff9ee) & (~domainSeed2 | ~-1554));
        int[] domainChars = new int["".length()];
        CharCursor domainCursor = new CharCursor("");
        int domainLength = 0;
        while (domainCursor.hasNext()) {
            int codePoint = domainCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            int shift = domainKey;
            int index = domainLength;
            while (index != 0) {
                int partial = shift ^ index;
                index = (shift & index) << 1;
                shift = partial;
            }
            // Subtracts both key plus position and domainShift from each code; the counter below
            // steps by one through the (a & 1) + (a | 1) identity.
            domainChars[domainLength] = codec.toChar(encoded - shift - domainShift);
            domainLength = (domainLength & 1) + (domainLength | 1);
        }
        StringBuilder append5 = append4.append(new String(domainChars, 0, domainLength));
        String domainValue = this.domain;
        int suffixSeed = OffsetProvider.seed();
        // The builder, the raw domain and one more computed piece are passed to
        // androidx.activity.b_2.n, and toString returns that call's result.
        return androidx.activity.b_2.n(append5, domainValue, TextCipher.decodeWithKey("", (short) (~-27534 & suffixSeed | ~suffixSeed & ~0x6b8d)));
    }
}
