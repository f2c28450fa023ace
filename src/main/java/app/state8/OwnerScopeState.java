/*
 * Value state that pairs a KeyQuint owner with an ItemGroup scope. It is equal to another only
 * when both fields match, and the hash combines both fields. toString joins a decoded prefix, the
 * owner, a decoded separator, the scope and a decoded suffix. Each of the three decoder helpers
 * receives keys made from random or seed helpers.
 */
package app.state8;

import app.key.KeyQuint;
import app.model12.ItemGroup;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class OwnerScopeState extends State {
   public final KeyQuint owner;
   public final ItemGroup scope;

   public OwnerScopeState(KeyQuint owner, ItemGroup scope) {
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OwnerScopeState)) {
         return false;
      }
      OwnerScopeState state = (OwnerScopeState) other;
      KeyQuint owner = state.owner;
      if (!Objects2.areEqual(this.owner, owner)) {
         return false;
      }
      if (!Objects2.areEqual(scope, state.scope)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so a null owner or scope throws NullPointerException.
      int result = owner.hashCode() * 31;
      int scopeHash = scope.hashCode();
      // (a & b) + (a | b) is a + b, so the hash is owner * 31 + scope. Example: owner hash 2 and
      // scope hash 3 give 65.
      return (scopeHash & result) + (scopeHash | result);
   }

   @Override
   public final String toString() {
      int seed;
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
            (short) (((seed = RandomSource.nextInt2()) | 0xffffb012) & (~seed | ~-20462)), (short) (RandomSource.nextInt2() ^ 0xffffb734))).append(owner);
      int seed1 = SeedSourceD.nextSeed();
      // ~-24210 is 0x5e91, so the key is the complement of seed1 ^ 0x5e91.
      StringBuilder builder1 = builder.append(NetProbe.decodeShifted("", (short) (~-24210 & seed1 | ~seed1 & ~0x5e91)))
            .append(scope);
      int seed2 = RandomSource2.nextInt();
      // ~-17851 is 0x45ba, so the key is the complement of seed2 ^ 0x45ba.
      return builder1.append(ProbeUtil.decodeString("", (short) (~-17851 & seed2 | ~seed2 & ~0x45ba))).toString();
   }
}
