/*
 * Holds one immutable transaction of twelve fields (payee, memo, currency, amount and running
 * balance in cents, reference, kind, note, origin, status, posted flag and optional sequence) with
 * value equality. equals checks all twelve, and hashCode chains the same twelve with 31
 * multipliers, so equal objects hash equally. toString alternates labels and field values in
 * constructor-parameter order. Each label is rebuilt at call time, either by a decoder class or by
 * an inline per-character loop, keyed from generator values.
 */
package app.ledger;

import java.util.Objects;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.KeyedDecoder;
import textcodec.LinearDecoder;
import textcodec.MaskDecoder;
import textcodec.MaskSource;
import textcodec.NonceSource;
import textcodec.OffsetSource;
import textcodec.PadDecoder;
import textcodec.PairDecoder;
import textcodec.PepperSource;
import textcodec.RotateDecoder;
import textcodec.SaltSource;
import textcodec.SeedSource;
import textcodec.ShiftSource;
import app.reflect2.ShortTable;
import textcodec.StepDecoder;
import textcodec.TableDecoder;
import textcodec.TweakSource;

public final class Transaction {
   public final TaggedName origin;
   public final String note;
   public final String payee;
   public final String memo;
   public final String reference;
   public final MenuItemHolder status;
   public final String currency;
   public final long balanceCents;
   public final CardType kind;
   public final long amountCents;
   /**
    * Boxed so it can be absent: equals compares it with Objects.equals and hashCode maps null to
    * 0.
    */
   public final Integer sequence;
   public final boolean posted;
   /**
    * Parameter order differs from field declaration order; equals, hashCode and toString all
    * follow this parameter order.
    */
   public Transaction(
         String payee,
         String memo,
         String currency,
         long amountCents,
         String reference,
         long balanceCents,
         CardType kind,
         String note,
         TaggedName origin,
         MenuItemHolder status,
         boolean posted,
         Integer sequence
   ) {
      // No validation: hashCode dereferences payee, kind, origin and status directly, so those
      // must be non-null, while sequence may be null.
      this.payee = payee;
      this.memo = memo;
      this.currency = currency;
      this.amountCents = amountCents;
      this.reference = reference;
      this.balanceCents = balanceCents;
      this.kind = kind;
      this.note = note;
      this.origin = origin;
      this.status = status;
      this.posted = posted;
      this.sequence = sequence;
   }
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Transaction)) {
         return false;
      }
      Transaction other = (Transaction) obj;
      if (!Objects.equals(this.payee, other.payee)) {
         return false;
      }
      if (!Objects.equals(this.memo, other.memo)) {
         return false;
      }
      if (!Objects.equals(this.currency, other.currency)) {
         return false;
      }
      if (this.amountCents != other.amountCents) {
         return false;
      }
      if (!Objects.equals(this.reference, other.reference)) {
         return false;
      }
      if (this.balanceCents != other.balanceCents) {
         return false;
      }
      // kind and status are compared by reference with !=, whereas origin goes through its own
      // equals via Objects.equals.
      if (this.kind != other.kind) {
         return false;
      }
      if (!Objects.equals(this.note, other.note)) {
         return false;
      }
      if (!Objects.equals(this.origin, other.origin)) {
         return false;
      }
      if (this.status != other.status) {
         return false;
      }
      if (this.posted != other.posted) {
         return false;
      }
      if (!Objects.equals(this.sequence, other.sequence)) {
         return false;
      }
      return true;
   }
   @Override
   public final int hashCode() {
      // Starts from payee alone; each following StringTables call takes the running value and the
      // multiplier 31 for the next field.
      int result = (this.payee.hashCode() * 31);
      result = StringTables.hashString(this.memo, result, 31);
      result = StringTables.hashString(this.currency, result, 31);
      result = StringTables.hashLong(this.amountCents, result, 31);
      result = StringTables.hashString(this.reference, result, 31);
      result = StringTables.hashLong(this.balanceCents, result, 31);
      // Here 31 multiplies after the add, so the next call receives an already scaled accumulator.
      result = (this.kind.hashCode() + result) * 31;
      result = StringTables.hashString(this.note, result, 31);
      // origin's hash is added with no multiply after it; the next line applies 31 twice, once
      // before adding status and once after.
      result = this.origin.hashCode() + result;
      result = (this.status.hashCode() + result * 31) * 31;
      // posted contributes 1 or 0: with result 10 before this line, true gives (10 + 1) * 31 = 341
      // and false gives 310.
      result = (result + (this.posted ? 1 : 0)) * 31;
      // A null sequence adds 0, the same as a sequence of 0 (Integer.hashCode(0) is 0), so the two
      // differ only through equals.
      result = result + (this.sequence == null ? 0 : this.sequence.hashCode());
      return result;
   }
   @Override
   public final String toString() {
      // The field labels are stored encoded and decoded on every call.
      int seed = NonceSource.value();
      int seed1 = NonceSource.value();
      // Each label decoder takes one or two keys, each narrowed to short from a generator value
      // XORed with its own constant; a key belongs only to the call it is passed to.
      StringBuilder sb = new StringBuilder(PairDecoder.decode("", (short) (seed ^ 0xffffa035), (short) (seed1 ^ 0xfffff43b)));
      sb.append(this.payee);
      int seed2 = TweakSource.value();
      sb.append(StepDecoder.decode("", (short) (seed2 ^ 0xffff8194)));
      sb.append(this.memo);
      sb.append(LinearDecoder.decode("", (short) (PepperSource.value() ^ 0xffffae4a)));
      sb.append(this.currency);
      int seed3 = SaltSource.value();
      int seed4 = SaltSource.value();
      sb.append(KeyedDecoder.decode("", (short) (seed3 ^ 0xffffa456), (short) (seed4 ^ 0xffffa1c9)));
      sb.append(this.amountCents);
      int seed5 = ShiftSource.value();
      sb.append(TableDecoder.decode("", (short) (seed5 ^ 0x5ba8), (short) (ShiftSource.value() ^ 0xd96)));
      sb.append(this.reference);
      short key = (short) (ShiftSource.value() ^ 0x5b4c);
      short step = (short) (ShiftSource.value() ^ 0x4ea5);
      // Sized by the encoded string's char length, an upper bound on its code point count; only
      // the first n entries are used.
      int[] chars = new int["".length()];
      CharCursor it = new CharCursor("");
      int n = 0;
      while (it.hasNext()) {
         int codePoint = it.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int cp = codec.measure(codePoint);
         short mask = ShortTable.values[n % ShortTable.values.length];
         // shift is 2 * key + n * step, then XORed with the table mask (wrapped by modulo) before
         // the code point is added.
         int shift = key + key + n * step;
         chars[n] = codec.transform((shift ^ mask) + cp);
         n++;
      }
      sb.append(new String(chars, 0, n));
      sb.append(this.balanceCents);
      short key2 = (short) (ShiftSource.value() ^ 0x6d0b);
      int[] chars2 = new int["".length()];
      CharCursor it2 = new CharCursor("");
      int n2 = 0;
      while (it2.hasNext()) {
         int codePoint = it2.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         // Subtracts key2 + n2, so each character's offset rises by one with its position.
         chars2[n2] = codec.transform(codec.measure(codePoint) - (key2 + n2));
         n2++;
      }
      sb.append(new String(chars2, 0, n2));
      sb.append(this.kind);
      short key3 = (short) (NonceSource.value() ^ 0xffffe409);
      short key4 = (short) (NonceSource.value() ^ 0xffff8b9e);
      int[] chars3 = new int["".length()];
      CharCursor it3 = new CharCursor("");
      int n3 = 0;
      while (it3.hasNext()) {
         int codePoint = it3.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int cp = codec.measure(codePoint);
         // Equivalent to cp - key3 - n3 - key4: both keys and the position are subtracted.
         chars3[n3] = codec.transform(cp - (key3 + n3) - key4);
         n3++;
      }
      sb.append(new String(chars3, 0, n3));
      sb.append(this.note);
      int seed6 = PepperSource.value();
      sb.append(RotateDecoder.decode("", (short) (seed6 ^ 0xffffdde1)));
      sb.append(this.origin);
      int seed7 = SeedSource.value();
      sb.append(MaskDecoder.decode("", (short) (seed7 ^ 0xfffffaf7)));
      sb.append(this.status);
      int seed8 = MaskSource.value();
      sb.append(StepDecoder.decodeAlternate("", (short) (seed8 ^ 0xffffdb5c)));
      sb.append(this.posted);
      int seed9 = SeedSource.value();
      sb.append(PadDecoder.decode("", (short) (seed9 ^ 0xffffa557)));
      // A null sequence is appended as the text "null" by StringBuilder.append(Object).
      sb.append(this.sequence);
      short key5 = (short) (OffsetSource.value() ^ 0xffffe0cd);
      int[] chars4 = new int["".length()];
      CharCursor it4 = new CharCursor("");
      int n4 = 0;
      while (it4.hasNext()) {
         int codePoint = it4.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int cp = codec.measure(codePoint);
         // Adds 2 * key5 + n4 to each code point; this is the closing label after sequence.
         chars4[n4] = codec.transform(key5 + key5 + n4 + cp);
         n4++;
      }
      sb.append(new String(chars4, 0, n4));
      return sb.toString();
   }
}
