/*
 * Wraps a TrackingInfo as a Valued object. Equality and hashing delegate to the wrapped object,
 * and a null target hashes to 0. toString surrounds the target's text with an opening decoded from
 * two PcgRandom reads and a closing decoded from one MersenneRandom read.
 */
package app.model22;

import app.api.Valued;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

/**
 * Wraps a {@link TrackingInfo}.
 */
public final class WrappedValue implements Valued {
  public final TrackingInfo target;

  public WrappedValue(TrackingInfo target) {
    this.target = target;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WrappedValue)) return false;
    final WrappedValue that = (WrappedValue) other;
    return Objects2.areEqual(target, that.target);
  }

  @Override public int hashCode() {
    return target == null ? 0 : target.hashCode();
  }

  @Override public String toString() {
    int seed;
    int seed1;
    // Both opening keys are the seed XORed with a fixed constant's complement, read from two
    // successive PcgRandom seeds.
    StringBuilder builder = new StringBuilder(ByteCodec.decode("",
        (short) (~-304 & (seed = PcgRandom.seed()) | ~seed & ~0x12f),
        (short) (~-13468 & (seed1 = PcgRandom.seed()) | ~seed1 & ~0x349b))).append(target);
    int seed2 = MersenneRandom.seed();
    return builder.append(CheckUtils.decode("", (short) (~-6627 & seed2 | ~seed2 & ~0x19e2))).toString();
  }
}
