/*
 * BaseTag carrying one string, with equality and hashing by that string. Its text form wraps the
 * string between two computed label pieces joined through b_2.n.
 */
package app.mapping4;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextToken extends BaseTag {
    public final String text;

    public TextToken(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextToken)) {
            return false;
        }
        // Equality depends only on text, via Objects2.valuesEqual.
        return Objects2.valuesEqual(this.text, ((TextToken) obj).text);
    }

    public final int hashCode() {
        // This dereferences text, so a token holding null throws here even though equals accepts
        // it.
        return this.text.hashCode();
    }

    public final String toString() {
        int seed = SeedSourceD.nextSeed();
        short base = (short) (~-9521 & seed | ~seed & ~0x2530);
        // Decode the obfuscated literal character by character.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            // The expression (~i & base | ~base & i) is i XOR base, so each measured value is
            // offset by base ^ i before transform.
            iArr[i] = forCode.transform((~i & base | ~base & i) + forCode.measure(next));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        String text = this.text;
        int seed2 = SeedSourceD.nextSeed();
        short base2 = (short) ((seed2 | 0xffffd55e) & (~seed2 | ~-10914));
        // Decode the obfuscated literal character by character.
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            int shifted = base2 + i2;
            // Since (a & b) + (a | b) equals a + b, each entry is transform(measure + base2 + i2).
            iArr2[i2] = forCode.transform((shifted & measure) + (shifted | measure));
            i2++;
        }
        // The prefix builder, the raw text and the suffix are passed together to b_2.n, whose
        // result is returned.
        return b_2.n(sb, text, new String(iArr2, 0, i2));
    }
}
