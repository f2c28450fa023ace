/*
 * Holds an immutable name and value pair whose scope and level are always set to Header.DEFAULT
 * and Level.DEFAULT by the single constructor. equals and hashCode cover all four fields. toString
 * builds its labels at call time from 16-bit keys derived from provider seeds. It joins those
 * labels with the fields in the order name, value, scope, level.
 */
package app.model27;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharUnscrambler;
import app.reflect2.GlyphDecoder;
import app.reflect2.OffsetProvider;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftProvider;
import app.reflect2.StringUnmasker;
import app.runtime.ParamChecks;

public final class AuthKey {
    public final String name;
    public final String value;
    public final Header scope;
    public final Level level;

    /**
     * Neither argument is checked for null, and a null name makes hashCode throw because it calls
     * name.hashCode directly.
     */
    public AuthKey(String name, String value) {
        Header defaultScope = Header.DEFAULT;
        Level defaultLevel = Level.DEFAULT;
        String name2 = name;
        String value2 = value;
        this.name = name2;
        this.value = value2;
        this.scope = defaultScope;
        this.level = defaultLevel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthKey)) {
            return false;
        }
        AuthKey authKey = (AuthKey) other;
        // Scope and level are compared by reference rather than through areEqual.
        if (!ParamChecks.areEqual(this.name, authKey.name) || !ParamChecks.areEqual(this.value, authKey.value) || this.scope != authKey.scope || this.level != authKey.level) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order equals checks them, scaling by 31 between steps; the
        // value term comes from StringTables.mix applied to the running name term.
        int nameHash = this.name.hashCode() * 31;
        int mixed = StringTables.mix(this.value, nameHash, 31);
        int scaled = (this.scope.hashCode() + mixed) * 31;
        return this.level.hashCode() + scaled;
    }

    public String toString() {
        // The key is the seed XOR a constant, truncated to 16 bits, and each character is reduced
        // by that key XOR its position.
        short prefixKey = (short) (SeedProvider.seed() ^ 0xffffc6ff);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[prefixLength] = codec.toChar(codec.toInt(codePoint) - (~prefixLength & prefixKey | ~prefixKey & prefixLength));
            // Equals prefixLength + 1, because (a & b) + (a | b) is a + b; for example 2 gives 0 +
            // 3 = 3.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        StringBuilder append = new StringBuilder(prefix).append(this.name);

        int valueSeed = ShiftProvider.seed();
        // The key equals valueSeed XOR 0x29d9, since 10713 is 0x29d9 and the mask expression is
        // the XOR identity.
        StringBuilder append2 = append.append(StringUnmasker.unmask("",
                (short) (~10713 & valueSeed | ~valueSeed & 0x29d9))).append(this.value);

        int scopeSeed = SeedProvider.seed();
        short scopeKey = (short) (~-32480 & scopeSeed | ~scopeSeed & ~0x7edf);
        int[] scopeChars = new int["".length()];
        CharCursor scopeCursor = new CharCursor("");
        int scopeLength = 0;
        while (scopeCursor.hasNext()) {
            int codePoint = scopeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            // Starts from key plus position; the inner loop then adds the character code by XOR
            // and carry, so sum 5 and code 3 pass through 6/2, 4/4 and 0/8 before ending at 8.
            int sum = (scopeKey & scopeLength) + (scopeKey | scopeLength);
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            scopeChars[scopeLength] = codec.toChar(sum);
            scopeLength = (scopeLength & 1) + (scopeLength | 1);
        }
        StringBuilder append3 = append2.append(new String(scopeChars, 0, scopeLength)).append(this.scope);

        int levelSeed = OffsetProvider.seed();
        // 0xfffff089 is -3959 as an int, so this key is levelSeed XOR that constant in the
        // (a|b)&(~a|~b) form.
        StringBuilder append4 = append3.append(GlyphDecoder.decode("",
                (short) ((levelSeed | 0xfffff089) & (~levelSeed | ~-3959)))).append(this.level);

        short suffixKey = (short) (OffsetProvider.seed() ^ 0xffffa7a3);
        int suffixSeed = OffsetProvider.seed();
        return append4.append(CharUnscrambler.unscramble("\f", suffixKey, (short) ((suffixSeed | 0xffff88f2) & (~suffixSeed | ~-30478)))).toString();
    }
}
