/*
 * Pairs an owning Header with a MethodSignature to identify one member. Equality compares the
 * owner first, then the signature, and the hash combines both so equal references hash alike.
 * toString places the owner and the signature between pieces of text built at run time from seeded
 * 16-bit keys.
 */
package app.mapping2;

import app.header.Header;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.ui.util.AppUtils;

import app.util3.Objects2;

public final class MemberRef extends AppUtils {
    public final Header owner;
    public final MethodSignature signature;

    public MemberRef(Header header, MethodSignature methodSignature) {
        this.owner = header;
        this.signature = methodSignature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberRef)) {
            return false;
        }
        MemberRef other = (MemberRef) obj;
        if (!Objects2.equalsValue(this.owner, other.owner)) {
            return false;
        }
        return Objects2.equalsValue(this.signature, other.signature);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme of 31 times the owner hash plus the signature hash;
        // for example, owner hash 2 and signature hash 5 give 67. The owner must be non-null here,
        // while a null signature counts as 0.
        int result = this.owner.hashCode() * 31;
        MethodSignature signature = this.signature;
        int signatureHash;
        if (signature == null) {
            signatureHash = 0;
        } else {
            signatureHash = signature.hashCode();
        }
        return result + signatureHash;
    }

    @Override
    public String toString() {
        // Builds the prefix one code point at a time, shifting each down by key XOR (index times
        // step). Position 0 therefore uses the key alone, and position 1 uses key XOR step.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-24439 & seed | ~seed & ~0x5f76);
        int seed1 = SlotStore.getIntHashSeed();
        short step = (short) (~-6389 & seed1 | ~seed1 & ~0x18f4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.get(ch);
            int value = codec.toValue(ch);
            int offset = index * step;
            codes[index] = codec.fromValue(value - (~key & offset | ~offset & key));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder append = new StringBuilder(prefix).append(this.owner);
        // The separator after the owner and the closing text each come from another library call,
        // given keys derived from their own fresh seeds.
        int seed2 = RandomSource.nextInt2();
        String spaces = AppBootstrap.decodeStringTable(
                "",
                (short) (~-6302 & seed2 | ~seed2 & ~0x189d),
                (short) (RandomSource.nextInt2() ^ 0xffff8b4c)
        );
        StringBuilder append2 = append.append(spaces).append(this.signature);
        int seed3 = SeedSourceD.getSeedValue();
        int seed4 = SeedSourceD.getSeedValue();
        String middle = CheckUtils.decodeWithKeys(
                "",
                (short) ((seed3 | 0xfffffb1f) & (~seed3 | ~-1249)),
                (short) ((seed4 | 0xffffd1e2) & (~seed4 | ~-11806)));
        return append2.append(middle).toString();
    }
}
