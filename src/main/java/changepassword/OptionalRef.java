package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;
import annotation.values.AccountRef;

/**
 * Value wrapper around one AccountRef, which may be null. Equality and hash follow that reference
 * only, and toString delegates the final assembly to StringTables.appendTail.
 */
public final class OptionalRef extends ValueBase {
    public final AccountRef target;

    public OptionalRef(AccountRef accountRef) {
        this.target = accountRef;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalRef)) {
            return false;
        }
        if (!Objects2.areEqual(this.target, ((OptionalRef) other).target)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        AccountRef accountRef = this.target;
        // A missing target hashes to 0.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    public String toString() {
        // The builder starts with a prefix from SignatureUtils.decodeWith, which takes two values
        // derived from SlotStore seeds.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith("", (short) (SlotStore.getIntHashSeed() ^ -13319), (short) (SlotStore.getIntHashSeed() ^ -11664)));
        AccountRef accountRef = this.target;
        short s = (short) (RandomSource2.nextInt() ^ -29002);
        short s1 = (short) (RandomSource2.nextInt() ^ -6827);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each suffix character is offset by s plus its index minus s1 before the codec
            // converts it back.
            iArr[i] = forCode.transform(s + i + forCode.measure(nextChar) - s1);
            i++;
        }
        // appendTail gets the builder, the target and the suffix, and the text it returns is the
        // result.
        return StringTables.appendTail(sb, accountRef, new String(iArr, 0, i));
    }
}
