/*
 * Pairs a state with a subscription, either of which may be null. equals compares both through
 * Objects2.equal. hashCode counts a null field as 0. toString puts decoded fragments before,
 * between and after the two fields.
 */
package app.layout4;

import app.coroutine.Lists;

import app.flow25.Subscription;

import reflect.CharDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import reflect.StringDecoder;
import reflect.TextDecoder;

import state.State;

import app.util3.Objects2;

public final class Session
extends Lists {
  public final State source;
  public final Subscription target;

  public Session(State state, Subscription job) {
    this.source = state;
    this.target = job;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Session)) {
      return false;
    }
    Session other = (Session) object;
    if (!Objects2.equal(this.source, other.source)) {
      return false;
    }
    if (!Objects2.equal(this.target, other.target)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int n2 = 0;
    State state = this.source;
    // The source hash times 31 starts the result, with a null source giving 0. For example, source
    // hash 2 with a null target gives 62.
    int n = (state == null ? 0 : state.hashCode()) * 31;
    Subscription job = this.target;
    if (job != null) {
      n2 = job.hashCode();
    }
    // Adds n2 into n by carry propagation; a null target leaves n2 at 0, so the loop is skipped.
    while (n2 != 0) {
      int n3 = n ^ n2;
      n2 = (n & n2) << 1;
      n = n3;
    }
    return n;
  }

  @Override
  public final String toString() {
    // The text is a decoded prefix, then source, a decoded separator, target and a closing
    // fragment from a two-key decoder.
    int seed = PcgRandom.getInt();
    StringBuilder builder = new StringBuilder(StringDecoder.decode("",
        (short) ((seed | 0xffffd70f) & (~seed | ~-10481)))).append(this.source);
    int seed1 = SlotStore.getIntHashSeed();
    StringBuilder builder1 = builder.append(TextDecoder.decode("",
        (short) (~-16566 & seed1 | ~seed1 & ~0x40b5))).append(this.target);
    int seed2 = SlotStore.getIntHashSeed();
    int seed3 = SlotStore.getIntHashSeed();
    return builder1.append(CharDecoder.decode("", (short) ((seed2 | 0xffff8c4a) & (~seed2 | ~-29622)),
        (short) (~-32561 & seed3 | ~seed3 & ~0x7f30))).toString();
  }
}
