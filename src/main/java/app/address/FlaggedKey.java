/*
 * Pairs a TextSpecBase key with a boolean flag as a BaseWrapper value whose equality and hash
 * depend on both fields. toString builds its text in four parts: a prefix, the key, a run of
 * rebuilt characters, the flag, then a second run of rebuilt characters.
 */
package app.address;

import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class FlaggedKey extends BaseWrapper {
    public final TextSpecBase key;
    public final boolean flag;

    /**
     * The key parameter is a Section stored in a TextSpecBase field, so any Section is accepted
     * here.
     */
    public FlaggedKey(Section key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlaggedKey)) return false;

        FlaggedKey other = (FlaggedKey) o;

        // Keys are compared through Objects2.areEqual before the flag is checked.
        if (!Objects2.areEqual(key, other.key)) return false;
        if (flag != other.flag) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced directly, so a null key makes hashCode throw NullPointerException.
        // For example, a key hash of 7 with flag true gives 7 * 31 + 1 = 218.
        return key.hashCode() * 31 + (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (MersenneRandom.seed() ^ 0xffffa322), (short) (MersenneRandom.seed() ^ 0xffffb812)))
                .append(key);
        // mask and step come from two RandomSource2.seed() calls and feed the per-character
        // rebuild below.
        short mask = (short) (RandomSource2.seed() ^ 0xffffa917);
        short step = (short) (RandomSource2.seed() ^ 0xffffaea5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Multiplication binds before XOR, so the offset is mask ^ (index * step). At index 0
            // the offset is mask itself.
            codes[index] = codec.write((mask ^ index * step) + value);
            index++;
        }
        // The flag sits between the two rebuilt runs.
        builder.append(new String(codes, 0, index)).append(flag);
        short shift = (short) (RandomSource.seed() ^ 0xfffffe20);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Each code point is raised by 3 * shift plus its position, so the offset grows by one
            // per character.
            tailCodes[tailIndex] = codec.write(shift + shift + shift + tailIndex + value);
            tailIndex++;
        }
        return builder.append(new String(tailCodes, 0, tailIndex)).toString();
    }
}
