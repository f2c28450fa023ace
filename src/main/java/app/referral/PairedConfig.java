/*
 * Immutable record of two text specs, a string and a flag. Its only constructor passes the string
 * to t70.k_2.v0 together with a decoded name before storing any field, and it fixes the flag to
 * false. equals compares all four fields, and hashCode chains them through StringTables helpers.
 * toString interleaves decoded separators with first, second and fourth, then hands the builder,
 * the flag and a last decoded string to j_2.o.
 */
package app.referral;

import app.clause.Anchor2;
import app.clause.TextSpec;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.StringDecoder;
import app.compose.screens.StringTables;

public final class PairedConfig extends BaseRecord {
public final Anchor2 first;
public final Anchor2 second;
public final boolean third;
public final String fourth;

public PairedConfig(TextSpec firstSpec, TextSpec secondSpec, String str) {
super();
int seed = SeedSourceD.nextValue();
// The pattern (~C & seed) | (~seed & ~C) keeps the bits where seed and C agree, so key equals seed
// XORed with the complement of 0x6833.
short key = (short) ((~-26676 & seed) | (~seed & ~0x6833));
int[] iArr = new int["".length()];
CharCursor cursor = new CharCursor("");
int i = 0;
// Decode the parameter name used by the null check.
while (cursor.hasNext()) {
int nextChar = cursor.nextChar();
CharCodec cv = CharCodec.forCode(nextChar);
int measure = cv.measure(nextChar);
short s = ShortTable.table[i % ShortTable.table.length];
// (key & key) + (key | key) equals key + key, so the offset is 2 * key + i. For example, key 3 at
// position 1 gives 7 before the ShortTable XOR.
int i3 = (key & key) + (key | key) + i;
int i4 = (~i3 & s) | (~s & i3);
// Adds measure into i4 using XOR for the sum and a shifted AND for the carry. With i4 = 5 and
// measure = 3, the passes give (6, carry 2), then (4, carry 4), then (0, carry 8), then 8.
while (measure != 0) {
int i5 = i4 ^ measure;
measure = (i4 & measure) << 1;
i4 = i5;
}
iArr[i] = cv.transform(i4);
i++;
}
t70.k_2.v0(str, new String(iArr, 0, i));
// The fields are assigned only after the v0 call returns, so str has passed through that call
// before it is stored.
this.first = firstSpec;
this.second = secondSpec;
this.fourth = str;
// The only constructor sets third to false, so every instance carries false.
this.third = false;
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof PairedConfig)) {
return false;
}
PairedConfig pairedConfig = (PairedConfig) obj;
if (!t70.k_2.m0(this.first, pairedConfig.first)) {
return false;
}
if (!t70.k_2.m0(this.second, pairedConfig.second)) {
return false;
}
if (!t70.k_2.m0(this.fourth, pairedConfig.fourth)) {
return false;
}
if (this.third != pairedConfig.third) {
return false;
}
return true;
}

@Override
public int hashCode() {
// The hash starts from first.hashCode() * 31. Each helper call receives the previous result and
// 31, first for second and then for fourth.
int hashMixHashable = StringTables.hashMixHashable(this.second, this.first.hashCode() * 31, 31);
int hashMixString = StringTables.hashMixString(this.fourth, hashMixHashable, 31);
int i = 1;
int z = this.third ? 1 : 0;
if (z == 0) {
i = z;
}
// i is 1 when third is set and 0 otherwise, and (h & i) + (h | i) equals h + i. For example, h =
// 10 and i = 1 give 0 + 11 = 11. Because third is always false here, the result is the chained
// hash.
return (hashMixString & i) + (hashMixString | i);
}

@Override
public String toString() {
int seed = RandomSource.nextInt2();
StringBuilder strings = new StringBuilder(ArchiveUtils.decodeString("", (short) ((seed | 0xfffff749) & (~seed | ~-2231)), (short) (RandomSource.nextInt2() ^ 0xffffc32b))).append(this.first);
short s = (short) (MersenneRandom.nextInt() ^ 0xffffad05);
int[] iArr = new int["".length()];
CharCursor cursor = new CharCursor("");
int i = 0;
// Decode the separator before the second field.
while (cursor.hasNext()) {
int i2 = cursor.nextChar();
CharCodec cv = CharCodec.forCode(i2);
int measure = cv.measure(i2);
// rval is 2 * s, so each code is reduced by 2 * s + i.
int rval = (s & s) + (s | s);
iArr[i] = cv.transform(measure - ((rval & i) + (rval | i)));
i++;
}
StringBuilder string = strings.append(new String(iArr, 0, i)).append(this.second);
int seed2 = PcgRandom.getInt();
// Order of the output: decoded prefix, first, decoded separator, second, decoded text from
// ProbeUtil, fourth, then a decoded text from SignatureUtils.
StringBuilder string2 = string.append(ProbeUtil.decodeString("", (short) ((~-5911 & seed2) | (~seed2 & ~0x1716)))).append(this.fourth);
int seed3 = RandomSource2.nextInt();
int seed4 = RandomSource2.nextInt();
StringBuilder string3 = string2.append(SignatureUtils.decodeWith("", (short) ((seed3 | 0xffffa581) & (~seed3 | ~-23167)), (short) ((~-20546 & seed4) | (~seed4 & ~0x5041))));
boolean third = this.third;
short key = (short) (NoiseSource.nextInt() ^ 0xffff81d5);
int seed5 = NoiseSource.nextInt();
// The flag is passed to j_2.o separately from the builder, along with one more decoded string.
return com.launchdarkly.sdk.android.j_2.o(string3, third, StringDecoder.decodeKeyed("", key, (short) ((seed5 | 0xffff946d) & (~seed5 | ~-27539))));
}
}
