/*
 * Request2 is a Message2 made of a List, a Section policy and a denied flag. equals compares all
 * three fields, and hashCode combines the list hash, the policy and the flag. toString interleaves
 * decoded labels with the list, the policy and the flag, and ends with a decoded string that is
 * built one character at a time.
 */
package app.invest;

import java.util.List;

import app.clause.Anchor2;
import app.clause.Section;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.StepDecoder;
import app.reflect2.SumDecoder;

import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class Request2 extends Message2 {
    /**
     * This flag is part of equality and the hash, and toString passes it to the final formatting
     * call.
     */
    public final boolean denied;
    public final List list;
    public final Section policy;

    public Request2(List list, Anchor2 anchor2, boolean z) {
        this.list = list;
        // The constructor takes an Anchor2 and stores it as a Section, so Anchor2 must be
        // assignable to Section.
        this.policy = anchor2;
        this.denied = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request2)) {
            return false;
        }
        Request2 request2 = (Request2) obj;
        // Two requests are equal only if their list, policy and denied flag all match.
        if (!Objects2.areEqual(this.list, request2.list) || !Objects2.areEqual(this.policy, request2.policy) || this.denied != request2.denied) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list is dereferenced directly here, so a null list makes hashCode throw.
        int hashCode = this.list.hashCode();
        // The list hash is multiplied by 31 and handed to StringTables.hashMixHashable together
        // with the policy and 31.
        int hashMixHashable = StringTables.hashMixHashable(this.policy, hashCode * 31, 31);
        boolean z = this.denied;
        // i ends up as 1 for true and 0 for false.
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        // (a & b) + (a | b) equals a + b, so the flag adds 0 or 1; for example, a mixed value of
        // 62 with denied true gives 63.
        return (hashMixHashable & i) + (hashMixHashable | i);
    }

    @Override
    public final String toString() {
        // Three decoded labels are placed before the list, between the list and the policy, and
        // after the policy, each using its own key source.
        StringBuilder append = new StringBuilder(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd763))).append(this.list)
                .append(SumDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffda2a))).append(this.policy)
                .append(StepDecoder.decode("", (short) (SeedSourceD.getValue() ^ 0xffff8352)));
        int nextInt = RandomSource2.nextInt();
        short s = (short) (~(nextInt ^ 0x210c));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = s + i;
            // This carry loop adds measure to s + i without using +, so the code passed on is s +
            // i + measure.
            while (measure != 0) {
                int i3 = i2 ^ measure;
                measure = (i2 & measure) << 1;
                i2 = i3;
            }
            iArr[i] = forCode.transform(i2);
            i = (i & 1) + (i | 1);
        }
        // The builder, the denied flag and the decoded trailing text are handed to a single call
        // that produces the final string.
        return com.launchdarkly.sdk.android.j_2.o(append, this.denied, new String(iArr, 0, i));
    }
}
