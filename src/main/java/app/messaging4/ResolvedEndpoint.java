/*
 * Groups three Anchor2 endpoints and an IndexedEntry config into an immutable value. The
 * constructor rejects a null source or fallback through Objects2.checkNotNull before assigning
 * anything, while target and config are stored unchecked. hashCode relies on this by calling
 * source directly and guarding only target against null. toString labels each field with a string
 * decoded at call time from seed-derived keys.
 */
package app.messaging4;

import app.clause.Anchor2;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.message.IndexedEntry;

/**
 * Resolved endpoints.
 */
public final class ResolvedEndpoint {
  /** Source. */
  public final Anchor2 source;

  /** Target. */
  public final Anchor2 target;

  /** Fallback. */
  public final Anchor2 fallback;

  /** Config reference. */
  public final IndexedEntry config;

  /**
   * new instance.
   * @param sourceIn source
   * @param targetIn target
   * @param fallbackIn fallback
   * @param configIn config
   */
  public ResolvedEndpoint(final Anchor2 sourceIn,
      final Anchor2 targetIn,
      final Anchor2 fallbackIn,
      final IndexedEntry configIn) {
    // Seeds are read just before the check that uses them, so the message keys change on each
    // construction; a failing check leaves no partially built object.
    final int seed1 = RandomSource.seed();
    final int seed2 = RandomSource.seed();
    Objects2.checkNotNull(sourceIn,
    ByteOps.decodeChars("", ((short) ((seed1 | 0xffffd412) & (~seed1 | ~-11246))), ((short) (~-23604 & seed2 | ~seed2 & ~0x5c33))));

    final int seed3 = PcgRandom.seed();
    final int seed4 = PcgRandom.seed();
    Objects2.checkNotNull(fallbackIn,
    ByteStreams.decodeStringWithKey("", ((short) ((seed3 | 0xfffff7c9) & (~seed3 | ~-2103))), ((short) ((seed4 | 0xffffa99c) & (~seed4 | ~-22116)))));

    // Assignments happen only after both checks pass.
    this.source = sourceIn;
    this.target = targetIn;
    this.fallback = fallbackIn;
    this.config = configIn;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ResolvedEndpoint)) {
      return false;
    }
    final ResolvedEndpoint that = (ResolvedEndpoint) object;
    if (!
    Objects2.areEqual
      (source, that.source)) {
      return false;
    }
    if (!
    Objects2.areEqual
      (target, that.target)) {
      return false;
    }
    if (!
    Objects2.areEqual
      (fallback, that.fallback)) {
      return false;
    }
    if (!
    Objects2.areEqual
      (config, that.config)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For a source hash of 2 and a null target, hash goes 2 * 31 = 62, then (62 + 0) * 31 = 1922,
    // before StringTables.hashObject folds in fallback and config is added without a multiplier.
    int hash = source.hashCode() * 31;
    hash = (hash + (
      target == null ? 0 : target.hashCode())) * 31;
    hash = StringTables.hashObject(fallback, hash, 31);
    // config is dereferenced directly, so hashing needs a non-null config even though the
    // constructor does not check it.
    hash = config.hashCode() + hash;
    return hash;
  }

  @Override
  public String toString() {
    final int seed1 = PcgRandom.seed();
    final StringBuilder builder = new StringBuilder(
      AppBootstrap.decodeShiftedString("", ((short) ((seed1 | 0xffffceac) & (~seed1 | ~-12628))))).append(source);

    final int seed2 = SeedSourceD.seed();
    final short key1 = (short) ((seed2 | 0xffffd70b) & (~seed2 | ~-10485));
    final int seed3 = SeedSourceD.seed();
    final short key2 = (short) (~-23256 & seed3 | ~seed3 & ~0x5ad7);
    final int[] codes = new int["".length()];
    final CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      final int code = cursor.next();
      final CharCodec codec = CharCodec.forCode(code);
      // Each character code is shifted down by key1 plus its position and then by key2 before
      // CharCodec maps it back.
      codes[index] = codec.fromValue(codec.toValue(code) - (key1 + index) - key2);
      index++;
    }
    builder.append(new String(codes, 0, index)).append(target);

    final int seed4 = PcgRandom.seed();
    builder.append(CheckUtils.decodeString("", ((short) ((seed4 | 0xffffee11) & (~seed4 | ~-4591))))).append(fallback);
    final int seed5 = PcgRandom.seed();
    builder.append(ReflectiveUtils.decodeString("", ((short) (~-5544 & seed5 | ~seed5 & ~0x15a7)))).append(config);
    builder.append(NetProbe.decodeText("", ((short) (SeedSourceF.seed() ^ 0xffffb350))));
    return builder.toString();
  }
}
