/*
 * Immutable record of a visibility flag, an owner header, a label and a source account reference,
 * with field-wise equality and a labeled toString. copy picks each field from either the existing
 * options or the argument according to mask bits. It then checks the chosen owner through
 * Objects2.verify and passes the fields to the constructor in source, owner, label, visible order.
 */
package app.passwordreset;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Options2 {
   public final boolean visible;
   public final BalanceHeader owner;
   public final String label;
   public final AccountRef source;

   /**
    * The parameter order source, owner, label, visible differs from the field order, so callers
    * must follow the parameters.
    */
   public Options2(AccountRef source, BalanceHeader owner, String label,
        boolean visible) {
        this.visible = visible;
        this.owner = owner;
        this.label = label;
        this.source = source;
   }

   /** Copies {@code options}, taking each field whose bit is set in {@code mask} from it instead of the argument. */
   public static Options2 copy(Options2 options, boolean visible, BalanceHeader owner, String label, AccountRef source, int mask) {
      // mask + 1 - (1 | mask) equals mask & 1, and the next test likewise equals mask & 2. For
      // mask 5, visible and label come from options, while owner and source keep the arguments.
      if (mask + 1 - (1 | mask) != 0) {
         visible = options.visible;
      }
      if (mask + 2 - (2 | mask) != 0) {
         owner = options.owner;
      }
      if ((4 & mask) != 0) {
         label = options.label;
      }
      if ((mask & 8) != 0) {
         source = options.source;
      }
      // Throws NullPointerException for a null options even when mask is 0 and no field was read
      // from it.
      options.getClass();
      int seed = RandomSource2.nextInt();
      short key = (short) ((seed | 0xffffe9ab) & (~seed | ~-5717));
      // decode the parameter name
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // Subtracts twice the key plus the index from each measured code point.
         codePoints[index] = codec.transform(codec.measure(codePoint) - (key + key + index));
         // Increments index by carry propagation: index 3 becomes 2, then 0, then 4 as carry goes
         // 2, 4, 0.
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }
      // The check sees the owner after selection, so that owner may come from options rather than
      // from the argument.
      Objects2.verify(owner, new String(codePoints, 0, index));
      return new Options2(source, owner, label, visible);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Options2)) {
         return false;
      }
      Options2 that = (Options2) obj;
      if ((this.visible != that.visible || !Objects2.equalsSafe(this.owner, that.owner)) || !Objects2.equalsSafe(this.label, that.label)) {
         return false;
      }
      if (!Objects2.equalsSafe(this.source, that.source)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      int res = this.visible ? 1 : 0;
      if (res != 0) {
         res = 1;
      }
      // Chains visible, owner, label and source with multiplier 31; a null label or source counts
      // as 0, and owner is dereferenced directly. Visible true, owner hash 2 and both others null
      // give (31 + 2) * 31 * 31 = 31713.
      return ((((res * 31) + this.owner.hashCode()) * 31) + ((this.label == null) ? 0 : this.label.hashCode())) * 31 + ((this.source == null) ? 0 : this.source.hashCode());
   }

   public String toString() {
      short key = (short) (MersenneRandom.nextInt() ^ 0xffffca4d);
      // decode the prefix
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         int sum = key;
         int carry = index;
         while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
         }
         // (tableKey | sum) & (~tableKey | ~sum) is tableKey XOR sum, where sum is key + index
         // from the carry loop.
         codePoints[index] = codec.transform(measured - ((tableKey | sum) & (~tableKey | ~sum)));
         // Equals index + 1.
         index = (index & 1) + (index | 1);
      }
      String prefix = new String(codePoints, 0, index);
      // Appends fields in the order visible, owner, label, source, each after its own decoded
      // separator, and ends with a decoded suffix.
      StringBuilder builder = new StringBuilder(prefix).append(this.visible);
      short ownerKey = (short) (RandomSource2.nextInt() ^ 0xffff8d91);
      int ownerSeed = RandomSource2.nextInt();
      StringBuilder withOwner = builder.append(SignatureUtils.decodeString("", ownerKey,
            (short) (~-4635 & ownerSeed | ~ownerSeed & ~0x121a))).append(this.owner);
      short labelKey = (short) (PcgRandom.getInt() ^ 0xffffa72d);
      int labelSeed = PcgRandom.getInt();
      StringBuilder withLabel = withOwner.append(ByteOps.decodeString("", labelKey, (short) (~-486 & labelSeed | ~labelSeed & ~0x1e5)))
            .append(this.label);
      int sourceSeed = RandomSource2.nextInt();
      StringBuilder withSource = withLabel.append(ByteStreams.decodeString("",
            (short) (~-28324 & sourceSeed | ~sourceSeed & ~0x6ea3), (short) (RandomSource2.nextInt() ^ 0xffffb96a))).append(this.source);
      int suffixSeed = MersenneRandom.nextInt();
      return withSource.append(AppBootstrap.decodeString("", (short) (~-8884 & suffixSeed | ~suffixSeed & ~0x22b3))).toString();
   }
}
