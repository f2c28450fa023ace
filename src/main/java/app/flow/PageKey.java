/*
 * Holds a host and a path, compared and hashed on both fields, with a text form that mixes decoded
 * text with them. SuspendFetchFlow's mode 0 passes path and then host to
 * TransactionsStore.loadPage.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.codec.PadSource;
import app.codec.ShiftSource;
import app.codec.TailDecoder;
import app.codec.TextDecoder;
import app.support.KotlinSupport;

public final class PageKey extends k3_2 {
    public final String host;
    public final String path;

    public PageKey(String host, String path) {
        super();
        this.host = host;
        this.path = path;
    }

    /**
     * Host is compared before path via KotlinSupport.areEqual; null or a non-PageKey object is
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageKey)) {
            return false;
        }
        PageKey other = (PageKey) o;
        String otherHost = other.host;
        if (!KotlinSupport.areEqual(this.host, otherHost)) {
            return false;
        }
        if (!KotlinSupport.areEqual(path, other.path)) {
            return false;
        }
        return true;
    }

    /**
     * 31 times the host hash plus the path hash; both fields must be non-null or this throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = host.hashCode() * 31;
        return path.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(TextDecoder.decodeText("",
                (short) (((seed = PadSource.value()) | 0xffff841f) & (~seed | ~-31713)))).append(host);
        int shiftSeed = ShiftSource.value();
        // key derives from ShiftSource; each character of the text after host gets key plus its
        // position added to its code.
        short key = (short) (~26676 & shiftSeed | ~shiftSeed & 0x6834);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Computes key + index without using '+'.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.fromCode((sum & code) + (sum | code));
            // Adds one as (i & 1) + (i | 1); index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Returns the result of androidx.activity.b_2.n given the builder, path and the decoded
        // trailing text.
        return androidx.activity.b_2.n(builder.append(new String(chars, 0, index)), path,
                TailDecoder.decode("", (short) (PadSource.value() ^ 0xffffff2d)));
    }
}
