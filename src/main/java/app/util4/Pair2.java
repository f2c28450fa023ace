/*
 * An immutable pair of two nullable values with value equality, a hash built from both, and a text
 * form that ends with a closing parenthesis.
 */
package app.util4;

import app.compose.util2.ComposeUtils;

import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;

import app.util3.Objects2;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) other;
        Object obj = pair2.first;
        // The first values are compared before the second, and a mismatch returns early.
        if (!Objects2.areEqual(this.first, obj)) {
            return false;
        }
        return Objects2.areEqual(this.second, pair2.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int n = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        int n2 = obj2 != null ? obj2.hashCode() : 0;
        // (n & n2) + (n | n2) equals n + n2, because bits set in both are counted by AND and the
        // rest once by OR. For n = 6, n2 = 3 this gives 2 + 7 = 9. The hash is therefore first *
        // 31 + second, with null counted as 0.
        return (n & n2) + (n | n2);
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString("",
                (short) ((seedInt | 9987) & (~seedInt | ~9987)))).append(this.first);
        int seedInt2 = SeedProvider.getSeedInt();
        // The second value comes after the decoded separator, and ')' closes the text.
        return ComposeUtils.appendAndClose(sb.append(NetProbe.decodeText("",
                (short) (((~seedInt2) & 26724) | (seedInt2 & (~26724))))), this.second, ')');
    }
}
