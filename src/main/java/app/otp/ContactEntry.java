/*
 * ContactEntry holds two strings as a value pair. The constructor checks each argument with its
 * own decoded parameter name, and only then stores both. equals compares first, then second. The
 * hash is first*31 + second, added with a carry loop. toString places both fields between decoded
 * pieces.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ContactEntry extends f3_2 {
    public final String first;
    public final String second;

    public ContactEntry(String str, String str2) {
        int seedInt = SlotStore.getIntHashSeed();
        // s is the complement of seed XOR 0x5664, since ~-22117 is 0x5664; the next key uses the
        // same complement form with the mask 0x3697.
        short s = (short) (~-22117 & seedInt | ~seedInt & ~0x5664);
        int seedInt1 = SlotStore.getIntHashSeed();
        short seedInt2 = (short) ((seedInt1 | 0xffffc968) & (~seedInt1 | ~-13976));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            int i3 = i2 * seedInt2;
            // The amount subtracted is s XOR (i2*seedInt2), written out as (~s & x) | (~x & s).
            iArr[i2] = codecForCode.transform(measure - (~s & i3 | ~i3 & s));
            // Adds 1 to i2, so each code point moves the position forward by one and i2 ends as
            // the character count.
            int carry = 1;
            // addition by carry propagation
            while (carry != 0) {
                int next = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = next;
            }
        }
        // Both checks run before either field is assigned, and each check builds its message from
        // fresh seeds.
        Objects2.checkNotNullParameter(str, new String(iArr, 0, i2));
        int seedInt4 = SeedSourceF.getSeed();
        Objects2.checkNotNullParameter(str2, AppBootstrap.decodeStringTable("", (short) (~-21826 & seedInt4 | ~seedInt4 & ~0x5541),
                (short) (SeedSourceF.getSeed() ^ 0xffffa80b)));
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactEntry)) {
            return false;
        }
        ContactEntry contactEntry = (ContactEntry) obj;
        if (!Objects2.areEqual(this.first, contactEntry.first)) {
            return false;
        }
        if (!Objects2.areEqual(this.second, contactEntry.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: first hash 2 and second hash 5 give carry 62, and the loop passes
        // through 59, 51, 35 and 3 before returning 67, which is 62+5.
        int carry = this.first.hashCode() * 31;
        int hashCode = this.second.hashCode();
        // addition by carry propagation
        while (carry != 0) {
            int sum = hashCode ^ carry;
            carry = (hashCode & carry) << 1;
            hashCode = sum;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (~-965 & (seed = SeedSourceF.getSeed()) | ~seed & ~0x3c4), (short) (SeedSourceF.getSeed() ^ 0xffffecf7)));
        sb.append(this.first);
        short seedInt = (short) (SlotStore.getIntHashSeed() ^ 0xffff945b);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            // (a&a)+(a|a) is 2a, so i3 is 2*seedInt, i4 is 3*seedInt, i5 is 3*seedInt + i2, and
            // the codec is given measure + i5.
            int i3 = (seedInt & seedInt) + (seedInt | seedInt);
            int i4 = (i3 & seedInt) + (i3 | seedInt);
            int i5 = (i4 & i2) + (i4 | i2);
            iArr[i2] = codecForCode.transform((i5 & measure) + (i5 | measure));
            int carry = 1;
            while (carry != 0) {
                int next = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = next;
            }
        }
        sb.append(new String(iArr, 0, i2));
        String str = this.second;
        int nextInt = RandomSource2.nextInt();
        return androidx.activity.b_2.n(sb, str,
                SignatureUtils.decodeString("", (short) ((nextInt | 0xffffb44b) & (~nextInt | ~-19381))));
    }
}
