/*
 * A ScreenState carrying an int code, compared and hashed by that code alone. toString joins three
 * parts through FormatHelper.concat: a LabelCodec piece, the code, and a suffix built character by
 * character through CharCodec.
 */
package app.screen.state;

import app.account5.FormatHelper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelCodec;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedSourceG;

public final class FailedState extends ScreenState {
    public final int code;

    public FailedState(int i) {
        super();
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) obj;

        int i = this.code;
        int i2 = failedState.code;
        return i == i2;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the code itself, so equal states always hash alike.
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.get();
        StringBuilder sb = new StringBuilder(LabelCodec.decode("",
                (short) (~-15665 & seed | ~seed & ~0x3d30)));
        int code = this.code;
        int seed2 = SeedSourceG.get();
        short s = (short) (~-30515 & seed2 | ~seed2 & ~0x7732);
        short s2 = (short) (SeedSourceG.get() ^ 0xffffd93a);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int measured = charCodec.measure(nextChar);
            int product = i * s2;
            // (product | s) & (~product | ~s) equals product XOR s, so character i is shifted down
            // by (i * s2) XOR s. For example, i = 2, s2 = 3 and s = 1 give 6 XOR 1 = 7.
            iArr[i] = charCodec.transform(measured - ((product | s) & (~product | ~s)));
            // increments i bit by bit
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        // i ends as the number of characters written, so the suffix String holds exactly those.
        return FormatHelper.concat(sb, code, new String(iArr, 0, i));
    }
}
