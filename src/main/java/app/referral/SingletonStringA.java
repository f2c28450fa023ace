/*
 * Stateless singleton: any two instances are equal and the hash is a fixed constant. toString
 * decodes its label anew on each call, keyed by a fresh MersenneRandom value.
 */
package app.referral;

import app.clause.ComposableFactory;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

public final class SingletonStringA extends ComposableFactory {
public static final SingletonStringA INSTANCE = new SingletonStringA();

public SingletonStringA() {
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof SingletonStringA)) {
return false;
}

return true;
}

@Override
public int hashCode() {
// A constant hash is consistent with equals treating every instance as equal.
return -755222915;
}

@Override
public String toString() {
int intHashSeed = MersenneRandom.nextInt();
int length = "".length();
// The key is the seed XORed with the complement of 0x356b, truncated to a short.
int i = (short) ((~-13676 & intHashSeed) | (~intHashSeed & ~0x356b));
int[] iArr = new int[length];
CharCursor cursor = new CharCursor("");
int i2 = 0;
// Decode the protected label character by character.
while (cursor.hasNext()) {
int nextChar = cursor.nextChar();
CharCodec forCode = CharCodec.forCode(nextChar);
int measure = forCode.measure(nextChar);
int i3 = i2;
int i4 = i;
// Adds the position i2 to the key by XOR-and-carry. For example, key 6 at position 3 gives 9,
// which is then added to measure.
while (i3 != 0) {
int i5 = i4 ^ i3;
i3 = (i4 & i3) << 1;
i4 = i5;
}
iArr[i2] = forCode.transform(i4 + measure);
// Equivalent to i2 + 1.
i2 = (i2 & 1) + (i2 | 1);
}
return new String(iArr, 0, i2);
}
}
