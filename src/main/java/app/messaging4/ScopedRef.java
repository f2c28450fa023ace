/*
 * Pairs an owner IndexedEntry with a scope as an immutable value. equals and hashCode both use
 * exactly these two fields in the same order, and toString labels them with strings decoded from
 * seed-derived keys.
 */
package app.messaging4;

import app.clause.Anchor2;
import app.clause.Section;

import app.message.IndexedEntry;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.util3.Objects2;

/**
 * Scoped references carrying scope data.
 */
public final class ScopedRef {
  /** Owner reference. */
  public final IndexedEntry owner;

  /** Scope description. */
  public final Anchor2 scope;

  /**
   * new instance.
   * @param ownerIn owner reference
   * @param scopeIn scope description
   */
  public ScopedRef(final IndexedEntry ownerIn, final Section scopeIn) {
    // The scope parameter is typed as Section but stored in an Anchor2 field, and no null checks
    // are made here.
    this.owner = ownerIn;
    this.scope = scopeIn;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ScopedRef)) {
      return false;
    }
    final ScopedRef that = (ScopedRef) object;
    if (!
    Objects2.areEqual
      (owner, that.owner)) {
      return false;
    }
    if (!
    Objects2.areEqual
      (scope, that.scope)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields are dereferenced, so hashing needs a non-null owner and scope; with hashes 3 and
    // 4 the result is 31 * 3 + 4 = 97.
    int hash = owner.hashCode();
    hash = 31 * hash + scope.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    final int seed1 = SeedProvider.seed();
    final StringBuilder builder = new StringBuilder(
      ByteStreams.decodeString("", ((short) ((seed1 | 0x6a6e) & (~seed1 | ~27246))))).append(owner);
    final int seed2 = SeedSourceD.seed();
    builder.append(LibraryLocator.decryptString("", ((short) ((seed2 | 0xffffbb2b) & (~seed2 | ~-17621))))).append(scope);

    final short key1 = (short) (SlotStore.seed() ^ 0xfffffb32);
    final int seed3 = SlotStore.seed();
    final short key2 = (short) ((seed3 | 0xffffe88d) & (~seed3 | ~-6003));
    final int[] codes = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      final int code = cursor.next();
      final CharCodec codec = CharCodec.forCode(code);
      // Each code is shifted down by the index times key2, XORed with key1, so the shift differs
      // per position.
      codes[index] = codec.fromValue(codec.toValue(code) - ((index * key2) ^ key1));
      index++;
    }
    builder.append(new String(codes, 0, index));
    return builder.toString();
  }
}
