/*
 * Immutable record of a name, a tag, a CardIssueType owner and a boolean flag. Equality compares
 * name and tag through Objects2.equal, the owner by reference and the flag by value. toString
 * alternates decoded labels with each field in declaration order. It ends by handing the builder,
 * the flag and a last decoded piece to j_2.o.
 */
package app.cards2;

import app.compose.screens.StringTables;
import app.model.ModelBase;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.tags.CardIssueType;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.j_2;

public final class FlaggedKey extends ModelBase {
    public final String name;
    public final String tag;
    public final CardIssueType owner;
    public final boolean flag;

    public FlaggedKey(String name, String tag, CardIssueType owner, boolean flag) {
        this.name = name;
        this.tag = tag;
        this.owner = owner;
        this.flag = flag;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlaggedKey)) return false;
        FlaggedKey other = (FlaggedKey) o;
        if (!Objects2.equal(name, other.name)) return false;
        if (!Objects2.equal(tag, other.tag)) return false;
        // The owner is compared by reference, not with equals.
        if (owner != other.owner) return false;
        if (flag != other.flag) return false;
        return true;
    }

    @Override public int hashCode() {
        // The hash starts from the name hash times 31, and StringTables.hashMixString folds the
        // tag in. The owner hash is then added without another multiply, and the flag is added
        // after a final multiply by 31.
        int result = name.hashCode() * 31;
        result = StringTables.hashMixString(tag, result, 31);
        result = owner.hashCode() + result;
        result = result * 31 + (flag ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        // labels are kept obfuscated and decoded on each call
        String s1 = "";
        short key1 = (short) (SeedSourceF.nextSeed() ^ 0xffffb89a);
        int len1 = s1.length();
        int[] buf1 = new int[len1];
        CodePointCursor cur1 = new CodePointCursor(s1);
        int ci1 = 0;
        while (cur1.hasNext()) {
            int cp1 = cur1.nextChar();
            CharCodec cc1 = CharCodec.forCode(cp1);
            int decoded = cc1.measure(cp1);
            // Each code point is lowered by key1 plus its position; for key1 10, the third code
            // point (position 2) drops by 12.
            buf1[ci1] = cc1.transform(decoded - (key1 + ci1));
            ci1 += 1;
        }
        String str1 = new String(buf1, 0, ci1);
        StringBuilder sb = new StringBuilder(str1).append(name);
        String s2 = "";
        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xffffc139);
        int seed2 = SeedSourceF.nextSeed();
        // This form equals seed2 XOR the constant, giving a second key that the loop subtracts on
        // top of key2 plus the position.
        short key2b = (short) ((seed2 | 0xffffe400) & (~seed2 | ~-7168));
        int len2 = s2.length();
        int[] buf2 = new int[len2];
        CodePointCursor cur2 = new CodePointCursor(s2);
        int idx2 = 0;
        while (cur2.hasNext()) {
            int cp2 = cur2.nextChar();
            CharCodec cc2 = CharCodec.forCode(cp2);
            int decoded2 = cc2.measure(cp2);
            int k2 = key2 + idx2;
            buf2[idx2] = cc2.transform(decoded2 - k2 - key2b);
            idx2 += 1;
        }
        String str2 = new String(buf2, 0, idx2);
        sb.append(str2)
          .append(tag)
          .append(CheckUtils.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffe9a3)))
          .append(owner);
        int seed4 = SeedProvider.getSeedInt();
        sb.append(ReflectiveUtils.decodeString("", (short) ((seed4 | 0x2a6) & (~seed4 | ~678))));
        boolean value = flag;
        int seed5 = SeedProvider.getSeedInt();
        short key5 = (short) ((seed5 | 0x16be) & (~seed5 | ~5822));
        String s5 = "";
        int len5 = s5.length();
        int[] buf5 = new int[len5];
        CodePointCursor cur5 = new CodePointCursor(s5);
        int idx5 = 0;
        while (cur5.hasNext()) {
            int cp5 = cur5.nextChar();
            CharCodec cc5 = CharCodec.forCode(cp5);
            // Unlike the loops above, this one adds key5 XOR position to the code point rather
            // than subtracting.
            buf5[idx5] = cc5.transform((key5 ^ idx5) + cc5.measure(cp5));
            idx5 += 1;
        }
        return j_2.o(sb, value, new String(buf5, 0, idx5));
    }
}
