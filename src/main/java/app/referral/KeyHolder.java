/*
 * Immutable record that wraps one Snapshot. Equality and hashing both depend only on that key.
 * toString decodes a prefix, then decodes a suffix in a per-character loop, and passes the
 * builder, the key and the suffix to com.launchdarkly.sdk.android.j_2.m, whose result it returns.
 */
package app.referral;

import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class KeyHolder extends BaseRecord {
public final Snapshot key;

public KeyHolder(Snapshot snapshot) {
super();
this.key = snapshot;
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof KeyHolder)) {
return false;
}
// The instanceof check above has already rejected other classes, so only the key comparison
// remains.
if (!t70.k_2.m0(this.key, ((KeyHolder) obj).key)) {
return false;
}
return true;
}

@Override
public int hashCode() {
// Hashes only the key, which keeps hashCode in step with equals.
return this.key.hashCode();
}

@Override
public String toString() {
StringBuilder strings = new StringBuilder(IntegrityChecker.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffb827), (short) (SeedSourceD.nextValue() ^ 0xffffab0b)));
Snapshot snapshot = this.key;
short nextInt = (short) (RandomSource2.nextInt() ^ 0xffffe249);
int seed = RandomSource2.nextInt();
// Written as (seed | C) & (~seed | ~C), this is the seed XORed with 0xffffc75c. It gives the
// per-position step, and nextInt gives the base offset.
short nextInt2 = (short) ((seed | 0xffffc75c) & (~seed | ~-14500));
int[] iArr = new int["".length()];
CharCursor cursor = new CharCursor("");
int i = 0;
// Decode the protected suffix character by character.
while (cursor.hasNext()) {
int nextChar = cursor.nextChar();
CharCodec cv = CharCodec.forCode(nextChar);
int measure = cv.measure(nextChar);
short s = ShortTable.table[i % ShortTable.table.length];
int i5 = (i * nextInt2) + nextInt;
// Each code is reduced by (i * nextInt2 + nextInt) XORed with a ShortTable entry. The table index
// wraps through i % length, so with a table of length 2, position 2 reuses entry 0.
iArr[i] = cv.transform(measure - ((~i5 & s) | (~s & i5)));
i++;
}
return com.launchdarkly.sdk.android.j_2.m(strings, snapshot, new String(iArr, 0, i));
}
}
