/*
 * Wraps a ListValue in an immutable holder whose equality and hash code depend only on that list,
 * and whose string form is built by ObjectMethods.appendList between two computed labels.
 */
package app.model14;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldCipher;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.PhraseCipher;

import app.remote.Base;

import app.util3.Objects2;

import app.values.ListValue;

import common.ObjectMethods;

public final class ItemList extends Base {

   public final List items;

   public ItemList(ListValue listValue) {
      // null-check message, decoded in place
      short key = (short) (KeySource.get() ^ 0xffffbf8f);
      // Each code point of the source text is lowered by the key XORed with its index, so index 0
      // uses the key alone and index 1 uses key ^ 1.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
         length++;
      }
      // The check runs before items is assigned, so the field is never set from an unchecked
      // argument.
      Objects2.checkNotNull(listValue, new String(codes, 0, length));
      items = listValue;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ItemList)) {
         return false;
      } else {
         ItemList that = (ItemList) o;
         return Objects2.equal(items, that.items);
      }
   }

   @Override
   public int hashCode() {
      // Matches equals, which compares only items.
      return items.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(FieldCipher.unmask("", (short) (MaskSource.get() ^ 0xffffb5f2)));
      return ObjectMethods.appendList(builder, items, PhraseCipher.decode("", (short) (OffsetSource.get() ^ 0xffffcc37)));
   }
}
