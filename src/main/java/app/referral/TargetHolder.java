/*
 * Immutable record holding one AccountRef, which may be null. equals compares that one field, and
 * hashCode maps null to 0. toString decodes a prefix through CheckUtils and a suffix in a
 * per-character loop, then passes the builder, the target and the suffix to
 * StringTables.appendObjectAndString.
 */
package app.referral;

import annotation.values.AccountRef;
import annotation.values.ResponseOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;

public final class TargetHolder extends BaseRecord {
public final AccountRef target;

public TargetHolder(ResponseOptions responseOptions) {
super();
// A ResponseOptions is stored in an AccountRef field, so only that subtype can enter through this
// constructor.
this.target = responseOptions;
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof TargetHolder)) {
return false;
}
if (!t70.k_2.m0(this.target, ((TargetHolder) obj).target)) {
return false;
}
return true;
}

@Override
public int hashCode() {
AccountRef accountRef = this.target;
// Null-aware, unlike the other holders here, so a null target hashes to 0 instead of failing.
return accountRef == null ? 0 : accountRef.hashCode();
}

@Override
public String toString() {
short firstKey = (short) (RandomSource2.nextInt() ^ 0xffffb2e1);
int seed = RandomSource2.nextInt();
StringBuilder strings = new StringBuilder(CheckUtils.decodeWithKeys("", firstKey, (short) ((~-25352 & seed) | (~seed & ~0x6307))));
AccountRef accountRef = this.target;
int seed2 = SeedSourceD.nextValue();
short nextValue = (short) ((seed2 | 0xffff9f0b) & (~seed2 | ~-24821));
int[] values = new int["".length()];
CharCursor charCursor = new CharCursor("");
int i = 0;
// Decode the protected suffix character by character.
while (charCursor.hasNext()) {
int nextChar = charCursor.nextChar();
CharCodec cv = CharCodec.forCode(nextChar);
int measure = cv.measure(nextChar);
// The sum (n & n) + (n | n) is 2n, plus n makes 3 * nextValue. i2 then adds the position, and the
// result is added to measure. For example, nextValue 2 at i = 1 adds 7.
int s = ((nextValue & nextValue) + (nextValue | nextValue)) + nextValue;
int i2 = (s & i) + (s | i);
values[i] = cv.transform((i2 & measure) + (i2 | measure));
// Equivalent to i + 1.
i = (i & 1) + (i | 1);
}
return StringTables.appendObjectAndString(strings, accountRef, new String(values, 0, i));
}
}
