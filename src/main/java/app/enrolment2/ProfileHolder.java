/*
 * Wraps a required ProfileDto. Equality and hashing go through the profile alone, and toString
 * puts the profile between a prefix and a suffix that are decoded on each call.
 */
package app.enrolment2;

import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

/** Carries {@link ProfileDto}. */
public final class ProfileHolder extends Base {

  public final ProfileDto profile;

  public ProfileHolder(ProfileDto profile) {
    short s = (short) (RandomSource.seed() ^ 0xffffdca9);
    int seed = RandomSource.seed();
    // A null profile is rejected here, which lets hashCode call profile.hashCode without a null
    // check.
    Objects2.requireNonNull(profile, ByteCodec.decodeString("", s, (short) (~-29568 & seed | ~seed & ~0x737f)));
    this.profile = profile;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileHolder)) return false;
    ProfileHolder other = (ProfileHolder) o;
    // Two holders are equal exactly when Objects2.equal accepts their profiles, so the holder adds
    // no identity of its own.
    if (!Objects2.equal(profile, other.profile)) return false;
    return true;
  }

  @Override public int hashCode() {
    return profile.hashCode();
  }

  @Override public String toString() {
    // Decodes the text placed before the profile.
    short s = (short) (SeedSourceD.seed() ^ 0xffffcc20);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each prefix code point is lowered by three times the seed plus its position. With seed s,
      // position 2 is lowered by 3s + 2.
      codes[i] = codec.fromCode(codec.toCode(ch) - (s + s + s + i));
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder builder = new StringBuilder(prefix).append(profile);
    // Decodes the text placed after the profile.
    short s2 = (short) (PcgRandom.getInt() ^ 0xffffa462);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int j = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.of(ch);
      // Suffix code points are shifted by their position XORed with a second, separately drawn
      // seed, not by a running sum.
      codes2[j] = codec.fromCode(codec.toCode(ch) - (j ^ s2));
      j++;
    }
    return builder.append(new String(codes2, 0, j)).toString();
  }
}
