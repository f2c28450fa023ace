/*
 * Holds a single int with value equality and Integer.hashCode. It renders by building a keyed
 * prefix, then passing the prefix, the number and a ProbeUtil-decoded suffix to
 * FormatHelper.appendInt.
 */
package app.reportcard.submit;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.account5.FormatHelper;

public final class IntValue extends MenuItemHolder {
    public final int number;

    public IntValue(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntValue)) return false;
        IntValue other = (IntValue) obj;
        if (this.number != other.number) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so IntValue(7) hashes to 7 and equal numbers
        // always hash alike.
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        // Decode the text placed before the number
        short key = (short) (PcgRandom.getInt() ^ -8353);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
            length++;
        }
        String prefix = new String(codes, 0, length);
        return FormatHelper.appendInt(new StringBuilder(prefix), number, ProbeUtil.decodeRefKey("", (short) (RandomSource2.nextInt() ^ 0xffffc633)));
    }
}
