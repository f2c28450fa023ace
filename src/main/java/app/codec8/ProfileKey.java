/*
 * Holds three required values, a Triple, a ListingFilter and a Direction, as a ConfirmEvent with
 * value-based equality and hashing. The constructor checks each argument for null in field order,
 * building each failure message character by character with its own seed scheme. Only after all
 * three checks pass are the fields assigned, so a rejected argument leaves no half-filled instance
 * behind. toString interleaves the three fields with decoded separators in the same order.
 */
package app.codec8;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.session12.Direction;
import app.session12.ListingFilter;
import app.session12.Triple;
import app.util3.Objects2;

public final class ProfileKey extends ConfirmEvent {
    public final Triple bannerSpec;
    public final ListingFilter listingSpec;
    public final Direction bannerListener;

    /**
     * Checks run bannerSpec, then listingSpec, then bannerListener, so with several nulls the
     * reported message is the one for bannerSpec.
     */
    public ProfileKey(Triple bannerSpec, ListingFilter listingSpec, Direction bannerListener) {
        super();
        short seed = (short) (MersenneRandom.nextInt() ^ 0xfffff26e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Shift is twice the seed plus the position; for seed 3 at position 2 the decoded
            // value drops by 8.
            codes[index] = codec.transform(codec.decode(ch) - (seed + seed + index));
            index++;
        }
        Objects2.checkNotNull(bannerSpec, new String(codes, 0, index));
        short seed2 = (short) (SeedSourceD.nextInt() ^ 0xffff9a5f);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The table key cycles by position modulo the table length, so messages longer than
            // the table reuse its entries from the start.
            short key = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            codes2[index2] = codec.transform(codec.decode(ch) - (key ^ (seed2 + index2)));
            index2++;
        }
        Objects2.checkNotNull(listingSpec, new String(codes2, 0, index2));
        short seed3 = (short) (MersenneRandom.nextInt() ^ 0xfffffd7a);
        short step3 = (short) (MersenneRandom.nextInt() ^ (-802));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the step is added back after subtracting seed plus position, so for seed 5,
            // step 2 and position 1 the value drops by 4.
            codes3[index3] = codec.transform(codec.decode(ch) - (seed3 + index3) + step3);
            index3++;
        }
        Objects2.checkNotNull(bannerListener, new String(codes3, 0, index3));
        // Assignment happens after every check so a null argument throws before any field is set.
        this.bannerSpec = bannerSpec;
        this.listingSpec = listingSpec;
        this.bannerListener = bannerListener;
    }

    @Override
    public final boolean equals(Object x) {
        Triple triple;
        Triple triple2;
        ListingFilter listingFilter;
        ListingFilter listingFilter2;
        Direction direction;
        Direction direction2;
        if (this == x) {
            return true;
        }
        if (!(x instanceof ProfileKey)) {
            return false;
        }
        ProfileKey profileKey = (ProfileKey) x;
        triple = this.bannerSpec;
        triple2 = profileKey.bannerSpec;
        // The first two fields go through Objects2.equal, while the Direction field is compared by
        // identity with ==.
        if (!Objects2.equal(triple, triple2)) {
            return false;
        }
        listingFilter = this.listingSpec;
        listingFilter2 = profileKey.listingSpec;
        if (!Objects2.equal(listingFilter, listingFilter2)) {
            return false;
        }
        direction = this.bannerListener;
        direction2 = profileKey.bannerListener;
        return direction == direction2;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the first two fields, already multiplied by 31 to
        // make room for the third.
        int hashCode = ((this.bannerSpec.hashCode() * 31) + this.listingSpec.hashCode()) * 31;
        int hashCode2 = this.bannerListener.hashCode();
        // For any two ints (a & b) + (a | b) equals a + b, so this is a plain sum; with 6 and 3, 2
        // + 7 gives 9.
        return (hashCode & hashCode2) + (hashCode | hashCode2);
    }

    @Override
    public final String toString() {
        // The prefix is decoded by ByteOps with two seeds drawn from MersenneRandom, then
        // bannerSpec is appended.
        StringBuilder append = new StringBuilder(ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ (-931)), (short) (MersenneRandom.nextInt() ^ (-24808)))).append(this.bannerSpec);
        short seed = (short) (PcgRandom.getInt() ^ (-25597));
        short step = (short) (PcgRandom.getInt() ^ (-8603));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(ch);
            int decode = forCode.decode(ch);
            short key = ShortTable.VALUES[i % ShortTable.VALUES.length];
            // Mix grows with position times step; seed 1, step 4 at position 2 gives 2 + 8 = 10,
            // XORed with the table key and added to the code point.
            int mix = seed + seed + i * step;
            iArr[i] = forCode.transform((key ^ mix) + decode);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.listingSpec);
        short seed2 = (short) (PcgRandom.getInt() ^ (-10365));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int ch = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(ch);
            // Separator before bannerListener shifts each code point down by seed plus position.
            iArr2[i2] = forCode2.transform(forCode2.decode(ch) - (seed2 + i2));
            i2++;
        }
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.bannerListener);
        short seed3 = (short) (SeedSourceF.nextInt() ^ (-560));
        short step3 = (short) (SeedSourceF.nextInt() ^ (-7637));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int ch = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(ch);
            // Closing text subtracts seed plus position and then the step, unlike the
            // constructor's third loop which adds the step.
            iArr3[i3] = forCode3.transform(forCode3.decode(ch) - (seed3 + i3) - step3);
            i3++;
        }
        return append3.append(new String(iArr3, 0, i3)).toString();
    }
}
