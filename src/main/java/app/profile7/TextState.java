/*
 * View state wrapping a single BalanceHeader, with equality based on it. toString decodes two
 * strings, each from a pair of 16-bit keys. It passes the first string as a StringBuilder,
 * together with the message and the second string, to FormatHelper.format.
 */
package app.profile7;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteOps;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.account5.FormatHelper;

public final class TextState extends ViewState {
   public final BalanceHeader message;

   public TextState(LabeledConfig message) {
      // A LabeledConfig is accepted here and stored as a BalanceHeader.
      this.message = message;
   }

   @Override
   public final String toString() {
      int var1 = RandomSource.nextInt();
      String var6 = SignatureUtils.decodeString("", (short)(~-12962 & var1 | ~var1 & ~0x32a1), (short)(RandomSource.nextInt() ^ 0xfffff2c5));
      StringBuilder var4 = new StringBuilder(var6);
      BalanceHeader var10001 = this.message;
      int var3 = SeedProvider.nextSeed();
      int var2 = SeedProvider.nextSeed();
      // var7 equals var3 XOR 0x2549, cut to 16 bits.
      short var7 = (short)(~9545 & var3 | ~var3 & 0x2549);
      short var8 = (short)((var2 | 0x7494) & (~var2 | ~29844));
      String var5 = ByteOps.decodeString("", var7, var8);
      return FormatHelper.format(var4, var10001, var5);
   }

   @Override
   public final int hashCode() {
      // Calls message.hashCode directly, so message must not be null.
      return this.message.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextState)) {
         return false;
      } else {
         TextState var2 = (TextState)other;
         return Objects2.areEqual(this.message, var2.message);
      }
   }
}
