package modes2;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.account3.ComposeUtils;

public final class ModeGamma extends ComposeUtils {
    public static final ModeGamma INSTANCE = new ModeGamma();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModeGamma)) {
            return false;
        }
        ModeGamma other = (ModeGamma) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1498891126;
    }

    @Override
    public String toString() {
        int seedval = RandomSource2.nextInt();
        short seedA = (short) ((seedval | 0xFFFFDD47) & (~seedval | ~ (-8889)));
        int[] chars = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader = new CharCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            chars[index] = charCodec.transform(measure - (ShortTable.table[index % ShortTable.table.length] ^ ((seedA & index) + (seedA | index))));
            index += 1;
        }
        return new String(chars, 0, index);
    }
}
