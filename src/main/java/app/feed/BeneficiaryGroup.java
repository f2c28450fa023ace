/*
 * Value pairing an items list with two Section anchors and an active flag, and passing that flag
 * to the StringSpecBase constructor. The constructor runs Objects2.checkNotNull on items before
 * storing the fields. isActive returns the stored flag and getToken exposes the second anchor.
 * equals and hashCode cover all four fields, and toString lays them out between labels decoded at
 * run time from seed-derived keys.
 */
package app.feed;

import app.clause.Anchor2;
import app.clause.Section;
import app.strings2.StringSpecBase;
import app.util3.Objects2;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

import java.util.List;

public final class BeneficiaryGroup extends StringSpecBase {
    public final boolean active;
    public final Anchor2 first;
    public final List items;
    public final Anchor2 second;

    public BeneficiaryGroup(Section first, Section second, List items, boolean active) {
        super(active);
        int nextInt = MersenneRandom.nextInt();
        short shortA = (short) (nextInt ^ (-6952));
        int nextInt2 = MersenneRandom.nextInt();
        short shortB = (short) (nextInt2 ^ (-9075));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // (a|b)+(a&b) equals a+b, so i2 is shortA plus the index, and (x&y)+(x|y) on the next
            // line equals x+y. Each code point becomes transform(code + shortA + i + shortB).
            int i2 = (shortA | i) + (shortA & i);
            decoded[i] = codec.transform((i2 & code) + (i2 | code) + shortB);
            // Ripple-carry addition of 1: the loop ends when no carry is left, leaving i one
            // higher.
            int i3 = 1;
            while (i3 != 0) {
                int xor = i ^ i3;
                i3 = (i & i3) << 1;
                i = xor;
            }
        }
        Objects2.checkNotNull(items, new String(decoded, 0, i));
        this.items = items;
        this.first = first;
        this.second = second;
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public Anchor2 getToken() {
        // Returns the second anchor; the first anchor is used only by equals, hashCode and
        // toString.
        return this.second;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeneficiaryGroup)) {
            return false;
        }
        BeneficiaryGroup beneficiaryGroup = (BeneficiaryGroup) other;
        return Objects2.areEqual(this.items, beneficiaryGroup.items) && Objects2.areEqual(this.first, beneficiaryGroup.first) && Objects2.areEqual(this.second, beneficiaryGroup.second) && this.active == beneficiaryGroup.active;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the items hash times 31 and adds first's hash, or 0 when first is null. It
        // multiplies by 31, mixes in second through StringTables.hashMixHashable, and adds 1 when
        // active.
        int iHashCode = this.items.hashCode() * 31;
        Anchor2 anchor = this.first;
        return StringTables.hashMixHashable(this.second, (iHashCode + (anchor == null ? 0 : anchor.hashCode())) * 31, 31) + (this.active ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        int hashSeed = SlotStore.getIntHashSeed();
        short shortA = (short) (hashSeed ^ (-32069));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            decoded[i] = codec.transform(codec.measure(ch) - ((shortA + shortA) + i));
            i++;
        }
        String str = new String(decoded, 0, i);
        // Output order: decoded prefix, items, label, first, label, second, label, active, then a
        // decoded suffix.
        StringBuilder sb = new StringBuilder(str).append(this.items);
        StringBuilder append = sb.append(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ (-25589)))).append(this.first);
        int value = SeedSourceD.getValue();
        StringBuilder append2 = append.append(SignatureUtils.decodeWith("", (short) (value ^ (-5405)), (short) (SeedSourceD.getValue() ^ (-29262))));
        append2.append(this.second);
        short shortB = (short) (MersenneRandom.nextInt() ^ (-28075));
        int nextInt2 = MersenneRandom.nextInt();
        StringBuilder append3 = append2.append(ByteOps.decodeChars("", shortB, (short) (nextInt2 ^ (-29523)))).append(this.active);
        int nextInt3 = RandomSource.nextInt2();
        short shortC = (short) (nextInt3 ^ (-27870));
        int nextInt4 = RandomSource.nextInt2();
        short shortD = (short) (nextInt4 ^ (-23811));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int code = codec2.measure(ch2);
            short shortVal = ShortTable.table[i2 % ShortTable.table.length];
            // This loop adds shortC to itself by ripple carry, so i3 ends at 2*shortC. sum adds
            // i2*shortD to that. Each suffix code point becomes transform((table entry XOR sum) +
            // code), with the table entry chosen by i2 modulo the table length.
            int i3 = shortC;
            int i4 = shortC;
            while (i4 != 0) {
                int xor = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = xor;
            }
            int i5 = i2 * shortD;
            int sum = (i3 & i5) + (i3 | i5);
            decoded2[i2] = codec2.transform((shortVal ^ sum) + code);
            int i6 = 1;
            while (i6 != 0) {
                int xor2 = i2 ^ i6;
                i6 = (i2 & i6) << 1;
                i2 = xor2;
            }
        }
        return append3.append(new String(decoded2, 0, i2)).toString();
    }
}
