/*
 * Immutable string value under ValueBase. The constructor passes the text to t70.k_2.v0 with a
 * decoded name before storing it, as PairedConfig does for its string. Equality and hash use only
 * the text, and toString wraps it between two decoded strings through androidx.activity.b_2.n.
 */
package app.referral;

import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class TextValue extends ValueBase {
public final String text;

public TextValue(String str) {
super();
int seed = SlotStore.getIntHashSeed();
// The decode key is the SlotStore seed XORed with 0xffffe48f. The call completes before text is
// assigned.
t70.k_2.v0(str, FileUtils2.decodeString("", (short) ((seed | 0xffffe48f) & (~seed | ~-7025))));
this.text = str;
}

@Override
public boolean equals(Object obj) {
if (this == obj) {
return true;
}
if (!(obj instanceof TextValue)) {
return false;
}
if (!t70.k_2.m0(this.text, ((TextValue) obj).text)) {
return false;
}
return true;
}

@Override
public int hashCode() {
// Uses text's own hash, matching equals, which compares only text.
return this.text.hashCode();
}

@Override
public String toString() {
int seed = MersenneRandom.nextInt();
StringBuilder strings = new StringBuilder(SignatureUtils.decodeString("", (short) ((seed | 0xffffda52) & (~seed | ~-9646))));
String str = this.text;
short key = (short) (SeedProvider.getSeedInt() ^ 0x1fd4);
int seed2 = SeedProvider.getSeedInt();
// The suffix key pair comes from two SeedProvider draws. The builder, the text and the suffix are
// passed together to b_2.n, whose result is returned.
return androidx.activity.b_2.n(strings, str, ArchiveUtils.decodeString("", key, (short) ((seed2 | 0x942) & (~seed2 | ~2370))));
}
}
