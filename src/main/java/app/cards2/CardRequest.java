/*
 * Value holding a card header, payment details and a product, compared field by field. details and
 * product may be null, but card may not, since hashCode calls it directly. copy builds a new
 * request, taking each field either from its arguments or from an existing request as a bit mask
 * selects. toString places the three field values between labels recovered at runtime.
 */
package app.cards2;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.format.ToStringHelper;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import payment.model.PaymentDetails;

public final class CardRequest {
  public final BalanceHeader card;

  public final PaymentDetails details;

  public final AccountRef product;

  public CardRequest(BalanceHeader card, PaymentDetails details, AccountRef product) {
    this.card = card;
    this.details = details;
    this.product = product;
  }

  // Each set bit of mask takes the matching value from the given request instead.
  public static CardRequest copy(
      CardRequest request, BalanceHeader card, PaymentDetails details, AccountRef product, int mask
  ) {
    // Example: mask 5 sets bits 1 and 4, so card and product come from request while details keeps
    // the argument, and mask 0 uses only the arguments.
    if ((mask & 1) != 0) {
      card = request.card;
    }

    if ((mask & 2) != 0) {
      details = request.details;
    }

    if ((mask & 4) != 0) {
      product = request.product;
    }

    return new CardRequest(card, details, product);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CardRequest)) {
      return false;
    } else {
      CardRequest request = (CardRequest)other;
      if (Objects2.areEqual(this.card, request.card) && Objects2.areEqual(this.details, request.details) && Objects2.areEqual(this.product, request.product)) {
         return true;
      } else {
         return false;
      }
   }
}

   @Override
  public int hashCode() {
      // A request with a null card throws here, while details and product count as 0 when null.
      int result = this.card.hashCode() * 31;
      PaymentDetails details = this.details;
      int productHash = 0;
      int detailsHash;
      if (details == null) {
         detailsHash = 0;
      } else {
         detailsHash = details.hashCode();
      }

      result = (result + detailsHash) * 31;
      AccountRef product = this.product;
      if (product != null) {
         productHash = product.hashCode();
      }

      // The result is (card * 31 + details) * 31 + product in wrapping int arithmetic: hashes 1,
      // null and 2 give (31 + 0) * 31 + 2 = 963.
      return result + productHash;
   }

   @Override
   public String toString() {
      // The labels are stored encoded and decoded with runtime keys.
      int seed = RandomSource2.nextInt();
      // Since (a | b) & (~a | ~b) equals a ^ b, the key is the seed XOR the constant, and the
      // other keys below use the same form.
      short key = (short)((seed | 0xffffc28e) & (~seed | ~-15730));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         // mask cycles through ShortTable.VALUES by index, and the amount subtracted below is mask
         // XOR (key + index), so each character gets its own shift.
         short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
         int offset = key + index;
         codes[index] = codec.charOf(code - ((mask | offset) & (~mask | ~offset)));
         index++;
      }
      // Only the first index entries of codes are filled, so the string is cut to that count.
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.card);

      int seed1 = SeedSourceF.next();
      short key1 = (short)((seed1 | 0xfffff1b0) & (~seed1 | ~-3664));
      int seed2 = SeedSourceF.next();
      short key2 = (short)((seed2 | 0xffffa7db) & (~seed2 | ~-22565));
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.next();
         CharCodec codec = CharCodec.forChar(ch);
         // This label instead shifts each code down by key1 + index and up by key2.
         int code = codec.codeOf(ch) - (key1 + index1);
         codes1[index1] = codec.charOf(code + key2);
         index1++;
      }
      StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(this.details);

      short key3 = (short)(RandomSource2.nextInt() ^ 0xffffeeda);
      short key4 = (short)(RandomSource2.nextInt() ^ 0xfffff054);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.codeOf(ch);
         int offset = key3 + index2;
         // Here each code is shifted up by key3 + index and down by key4.
         codes2[index2] = codec.charOf(offset + code - key4);
         index2++;
      }
      StringBuilder builder2 = builder1.append(new String(codes2, 0, index2));
      AccountRef product = this.product;
      int seed3 = RandomSource2.nextInt();
      // The builder so far, the product and a last runtime-recovered label go to
      // ToStringHelper.build, whose result is returned.
      return ToStringHelper.build(builder2, product,
            ByteStreams.decodeStringWithKey("", (short)((seed3 | 0xffff8e34) & (~seed3 | ~-29132)), (short)(RandomSource2.nextInt() ^ 0xffffcf59)));
   }
}
