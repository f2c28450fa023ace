/*
 * Value type pairing a left and a right Anchor with a GmsClient mode. The constructor takes
 * Anchor2 arguments for the anchor fields and always sets the mode to GmsClient.Default. equals,
 * hashCode and toString all cover the same three fields, so they stay consistent with each other.
 */
package app.session2;

import app.clause.Anchor;
import app.clause.Anchor2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class Spec {
  public final Anchor left;
  public final Anchor right;
  public final GmsClient mode;

  /**
   * The mode field is final, so its value is settled here and nowhere else.
   */
  public Spec(Anchor2 left, Anchor2 right) {
    GmsClient defaultMode = GmsClient.Default;
    this.left = left;
    this.right = right;
    mode = defaultMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Spec)) {
      return false;
    }
    Spec other = (Spec) o;
    if (!Objects2.areEqual(left, other.left)) {
      return false;
    }
    if (!Objects2.areEqual(right, other.right)) {
      return false;
    }
    // The mode is compared by identity, not by equals.
    return mode == other.mode;
  }

  @Override
  public final int hashCode() {
    // The hash uses the usual 31-multiplier scheme: left first, then right mixed in by
    // StringTables.mixHash, then mode added. left.hashCode() throws NullPointerException when left
    // is null.
    int hash = left.hashCode() * 31;
    int mixed = StringTables.mixHash(right, hash, 31);
    return mode.hashCode() + mixed;
  }

  @Override
  public String toString() {
    // The output alternates decoded separators with left, right and mode, in that order.
    StringBuilder builder = new StringBuilder(ByteStreams.decode("",
        (short) (RandomSource.seed() ^ 0xffff9b9e), (short) (RandomSource.seed() ^ 0xffffddab))).append(left);
    short shift = (short) (SeedProvider.seed() ^ 0x4e46);
    int[] codes = new int["-\"pixyhonG".length()];
    CharCursor cursor = new CharCursor("-\"pixyhonG");
    int i = 0;
    while (cursor.hasNext()) {
      int code = cursor.next();
      CharCodec codec = CharCodec.of(code);
      // Each character of the literal is shifted down by shift plus its index.
      codes[i] = codec.encode(codec.decode(code) - (shift + i));
      i++;
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, i)).append(right);
    short shift1 = (short) (SlotStore.seed() ^ 0xffffc69c);
    int seed = SlotStore.seed();
    short offset = (short) (seed ^ 0xffffd3e3);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int code = cursor1.next();
      CharCodec codec = CharCodec.of(code);
      // Here the shift also grows with the index, and a fixed offset is subtracted as well.
      codes1[j] = codec.encode(codec.decode(code) - (shift1 + j) - offset);
      j++;
    }
    StringBuilder builder2 = builder1.append(new String(codes1, 0, j)).append(mode);
    int seed1 = SlotStore.seed();
    // A last decoded piece closes the string.
    return builder2.append(CheckUtils.decode("", (short) (seed1 ^ 0xffffcded))).toString();
  }
}
