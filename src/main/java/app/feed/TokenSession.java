/*
 * Session value linking a Section, held as its Anchor2 token, to a Snapshot scope. The
 * StringSpecBase constructor always receives true. getToken returns the section passed in, equals
 * and hashCode use token and scope, and toString lays out token and scope between labels decoded
 * at run time.
 */
package app.feed;

import app.clause.Anchor2;
import app.clause.Section;
import app.noop.Snapshot;
import app.strings2.StringSpecBase;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;

public final class TokenSession extends StringSpecBase {
    public final Anchor2 token;
    public final Snapshot scope;

    public TokenSession(Section section, Snapshot scope) {
        super(true);
        this.token = section;
        this.scope = scope;
    }

    @Override
    public Anchor2 getToken() {
        return this.token;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenSession)) {
            return false;
        }
        TokenSession tokenSession = (TokenSession) other;
        return Objects2.areEqual(this.token, tokenSession.token) && Objects2.areEqual(this.scope, tokenSession.scope);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Scope hash plus 31 times token hash. Both fields are dereferenced, so neither may be
        // null when hashing.
        return this.scope.hashCode() + (this.token.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int nextInt2 = RandomSource.nextInt2();
        int nextInt21 = RandomSource.nextInt2();
        StringBuilder append = sb.append(CheckUtils.decodeWithKeys("", (short) (nextInt2 ^ (-21094)), (short) (nextInt21 ^ (-880)))).append(this.token);
        int nextInt = MersenneRandom.nextInt();
        short shortA = (short) (nextInt ^ (-26013));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // i2 starts as 2*shortA, the first loop adds shortA by ripple carry to make 3*shortA,
            // and the second loop adds the index. Each code point becomes transform(3*shortA + i +
            // code). Example: shortA 2 and index 1 give an offset of 7.
            int i2 = (shortA | shortA) + (shortA & shortA);
            int i3 = shortA;
            while (i3 != 0) {
                int xor = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = xor;
            }
            int i4 = i;
            while (i4 != 0) {
                int xor2 = i2 ^ i4;
                i4 = (i2 & i4) << 1;
                i2 = xor2;
            }
            decoded[i] = codec.transform(i2 + code);
            i++;
        }
        StringBuilder append2 = append.append(new String(decoded, 0, i)).append(this.scope);
        int nextInt22 = MersenneRandom.nextInt();
        return append2.append(SignatureUtils.decodeString("", (short) (nextInt22 ^ (-20899)))).toString();
    }
}
