/*
 * Immutable record of four Section values plus a flag that the constructor always sets to true.
 * equals compares the four sections and the flag. hashCode threads a running value through
 * StringTables helpers. toString alternates decoded separators with the four fields and ends by
 * passing the builder, the flag and a decoded string to j_2.o.
 */
package app.referral;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.compose.screens.StringTables;

public final class QuadConfig extends BaseRecord {
public final Anchor2 first;
public final Anchor2 second;
public final TextSpecBase third;
public final TextSpecBase fourth;
public final boolean fifth;

/**
 * The same Section types are stored into Anchor2 fields (first, second) and TextSpecBase fields
 * (third, fourth), so Section must conform to both.
 */
public QuadConfig(Section section, Section section2, Section section3, Section section4) {
super();
this.first = section;
this.second = section2;
this.third = section3;
this.fourth = section4;
// Fixed to true, so hashCode always adds 1 for it and equal-field instances always match on it.
this.fifth = true;
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof QuadConfig)) {
return false;
}
QuadConfig quadConfig = (QuadConfig) obj;
if (!t70.k_2.m0(this.first, quadConfig.first)) {
return false;
}
if (!t70.k_2.m0(this.second, quadConfig.second)) {
return false;
}
if (!t70.k_2.m0(this.third, quadConfig.third)) {
return false;
}
if (!t70.k_2.m0(this.fourth, quadConfig.fourth)) {
return false;
}
if (this.fifth != quadConfig.fifth) {
return false;
}
return true;
}

@Override
public int hashCode() {
// Seeds the chain with first's hash times 31. Each later call gets the previous value and 31:
// hashMixHashable for second, and mixHash for third and then fourth.
int hash = this.first.hashCode() * 31;
int hashMixHashable = StringTables.hashMixHashable(this.second, hash, 31);
int hashMixHashable2 = StringTables.mixHash(this.third, hashMixHashable, 31);
int hashMixHashable3 = StringTables.mixHash(this.fourth, hashMixHashable2, 31);
// i stays 1 when fifth is true and drops to 0 when it is false. Since fifth is always true, the
// result is the chained hash plus 1.
int i = 1;
int z = this.fifth ? 1 : 0;
if (z == 0) {
i = z;
}
return hashMixHashable3 + i;
}

@Override
public String toString() {
int seed = SeedProvider.getSeedInt();
// (seed | C) & (~seed | ~C) is seed XOR C, so s is the seed XORed with 0x641c. The step comes from
// a second fresh seed.
short s = (short) ((seed | 0x641c) & (~seed | ~25628));
int seed1 = SeedProvider.getSeedInt();
short step = (short) ((~19018 & seed1) | (~seed1 & 0x4a4a));
int[] iArr = new int["".length()];
CharCursor cursor = new CharCursor("");
int i2 = 0;
// Decode the prefix before the first field.
while (cursor.hasNext()) {
int i3 = cursor.nextChar();
CharCodec cv = CharCodec.forCode(i3);
int measure = cv.measure(i3);
short mask = ShortTable.table[i2 % ShortTable.table.length];
int i4 = s + s;
int i5 = i2 * step;
// i4 is 2 * s and (i4 & i5) + (i4 | i5) is i4 + i5, so i6 = 2 * s + i2 * step. The ShortTable XOR
// is applied to that sum, and measure is added after it.
int i6 = (i4 & i5) + (i4 | i5);
iArr[i2] = cv.transform(((~i6 & mask) | (~mask & i6)) + measure);
// (i2 & 1) + (i2 | 1) equals i2 + 1, for example 4 & 1 = 0 and 4 | 1 = 5.
i2 = (i2 & 1) + (i2 | 1);
}
String str = new String(iArr, 0, i2);
StringBuilder strings = new StringBuilder(str).append(this.first);
int seed2 = PcgRandom.getInt();
StringBuilder string = strings.append(AppBootstrap.decodeShiftedString("", (short) ((seed2 | 0xffffbd91) & (~seed2 | ~-17007)))).append(this.second);
short s4 = (short) (SeedProvider.getSeedInt() ^ 0x77e7);
int seed3 = SeedProvider.getSeedInt();
StringBuilder string2 = string.append(ByteCodec.decodePair("", s4, (short) ((~18694 & seed3) | (~seed3 & 0x4906)))).append(this.third);
int seed4 = SeedProvider.getSeedInt();
short s5 = (short) ((seed4 | 0x6968) & (~seed4 | ~26984));
int[] iArr2 = new int["".length()];
CharCursor cursor2 = new CharCursor("");
int i7 = 0;
// Decode the separator before the fourth field.
while (cursor2.hasNext()) {
int i8 = cursor2.nextChar();
CharCodec cv2 = CharCodec.forCode(i8);
int measure2 = cv2.measure(i8);
// The two carry loops each add s5 to a running sum that starts at s5, leaving 3 * s5. For example,
// s5 = 2 gives 6, and at position 1 the code is reduced by 7.
int sum = s5;
int carry = s5;
while (carry != 0) {
int next = sum ^ carry;
carry = (sum & carry) << 1;
sum = next;
}
carry = s5;
while (carry != 0) {
int next = sum ^ carry;
carry = (sum & carry) << 1;
sum = next;
}
iArr2[i7] = cv2.transform(measure2 - (sum + i7));
i7++;
}
StringBuilder string3 = string2.append(new String(iArr2, 0, i7)).append(this.fourth);
short s6 = (short) (PcgRandom.getInt() ^ 0xffffc0b6);
int[] iArr3 = new int["".length()];
CharCursor cursor3 = new CharCursor("");
int i9 = 0;
// Decodes the trailing text after the fourth field: each code is reduced by its index XORed with
// s6.
while (cursor3.hasNext()) {
int nextChar = cursor3.nextChar();
CharCodec cv3 = CharCodec.forCode(nextChar);
iArr3[i9] = cv3.transform(cv3.measure(nextChar) - ((~i9 & s6) | (~s6 & i9)));
i9++;
}
StringBuilder string4 = string3.append(new String(iArr3, 0, i9));
boolean fifth = this.fifth;
int seed5 = RandomSource.nextInt2();
// The final step has the same shape as PairedConfig: builder, flag, decoded text, all passed to
// j_2.o.
return com.launchdarkly.sdk.android.j_2.o(string4, fifth, NetProbe.decodeText("", (short) ((seed5 | 0xffffc7e1) & (~seed5 | ~-14367))));
}
}
