/*
 * A BaseState that holds a list of items, with equality and hashing based only on that list. The
 * constructor passes the list to a null check, using a parameter name built at run time, and then
 * stores it. toString builds a leading string the same way, then hands the builder, the list and a
 * trailing string to StringTables.appendTail.
 */
package app.state7;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Checks;

public final class ListState extends BaseState {
    public final List items;

    public ListState(List items) {
        super();
        // decode an obfuscated string constant
        int c = 0;
        StringBuilder decoded = new StringBuilder();
        // The 16-bit key shared by every character: a RandomSource2 value XORed with a constant,
        // then truncated to a short.
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffb9d9);
        CharCursor out = new CharCursor("");
        while (out.hasNext()) {
            int i = out.nextChar();
            CharCodec enc = CharCodec.forCode(i);
            int c1 = enc.measure(i);
            // (~c & s1) | (~s1 & d) is s1 XOR c, so the key changes with position. The inner loop
            // adds x to c1 using XOR plus a shifted carry instead of +; for example, r=5 and x=3
            // gives 8.
            int a = ~c & s1;
            int b = ~s1;
            int d = c;
            int x = a | (b & d);
            int r = c1;
            while (x != 0) {
                int s = r & x;
                r ^= x;
                x = s << 1;
            }
            int i2 = enc.transform(r);
            decoded.appendCodePoint(i2);
            // (c & 1) + (c | 1) equals c + 1, because (a & b) + (a | b) is always a + b.
            c = (c & 1) + (c | 1);
        }
        String realName = decoded.toString();
        // The string built above is used only as the name given to this check.
        Checks.checkNotNullParameter(items, realName);
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListState)) {
            return false;
        }
        ListState other = (ListState) o;

        // Only the lists are compared, so two ListStates match exactly when Checks.areEqual
        // accepts their items.
        if (!Checks.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // decode an obfuscated string constant
        int c = 0;
        StringBuilder decoded = new StringBuilder();
        short s1 = (short) (RandomSource.nextInt2() ^ 0xffffd66d);
        CharCursor out = new CharCursor("");
        while (out.hasNext()) {
            int i = out.nextChar();
            CharCodec enc = CharCodec.forCode(i);
            int c1 = enc.measure(i);
            // The per-character key is s1 plus the position c. The loop then adds it to c1 by XOR
            // and a shifted carry.
            int sum = s1 + c;
            int x = sum ^ c1;
            int s = (sum & c1) << 1;
            while (s != 0) {
                int u = x & s;
                x ^= s;
                s = u << 1;
            }
            int i2 = enc.transform(x);
            decoded.appendCodePoint(i2);
            c += 1;
        }
        String realName = decoded.toString();
        StringBuilder builder = new StringBuilder(realName);
        List itemsValue = this.items;

        int v2 = MersenneRandom.nextInt();
        // (v2 | K) & (~v2 | ~K) is v2 XOR K, because ~-4848 is the bitwise complement of
        // 0xffffed10.
        short b = (short) ((v2 | 0xffffed10) & (~v2 | ~-4848));
        int[] buf = new int[""
                .length()];
        int i3 = 0;
        CharCursor out2 = new CharCursor("");
        while (out2.hasNext()) {
            int i4 = out2.nextChar();
            CharCodec dec = CharCodec.forCode(i4);
            int c3 = dec.measure(i4);
            // Twice b plus the position i3, summed by the carry loop. d + e then adds c3, since (x
            // & y) + (x | y) = x + y.
            int cx = b + b;
            int cm = i3;
            while (cm != 0) {
                int ns = cx & cm;
                cx ^= cm;
                cm = ns << 1;
            }
            int d = cx & c3;
            int e = cx | c3;
            int f = d + e;
            int nn = dec.transform(f);
            buf[i3] = nn;
            // Increments i3 by one with the same identity, so i3 ends as the count of entries
            // written and bounds the String made from buf.
            i3 = (i3 & 1) + (i3 | 1);
        }
        // The builder already holds the leading string; appendTail receives it together with the
        // list and the trailing string, and its result is returned.
        return StringTables.appendTail(builder, itemsValue, new String(buf, 0, i3));
    }
}
