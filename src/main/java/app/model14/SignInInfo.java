/*
 * Holds one signed-in identity made of name, userId and token strings plus a
 * ConfirmTransferDataHolder type, each checked against null by the constructor. equals compares
 * the strings with Objects2.equal and type with ==, hashCode folds all four with multiplier 31,
 * and writeToParcel writes the three strings and then type.name(). SessionRecord writes two of
 * these by calling writeToParcel directly, so this field order is also part of SessionRecord's
 * parcel layout.
 */
package app.model14;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldCipher;
import app.reflect2.KeySource;
import app.reflect2.LabelCipher;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.StringCipher;
import app.reflect2.TextCipher;
import app.reflect2.ValueCipher;
import app.reflect2.WordCipher;

import app.util3.Objects2;

import common.ObjectMethods;

public final class SignInInfo implements Parcelable {

   /**
    * Shares the o_2 creator class with SessionRecord, which passes 16 instead of 15.
    */
   public static final Parcelable.Creator<SignInInfo> CREATOR = new o_2(15);

   public final String name;

   public final String userId;

   public final String token;

   /**
    * Compared with == in equals and written to the parcel as its name() text.
    */
   public final ConfirmTransferDataHolder type;

   public SignInInfo(String name, String userId, String token, ConfirmTransferDataHolder type) {
      Objects2.checkNotNull(name, TextCipher.decode("", (short) (KeySource.get() ^ 0xffff877c), (short) (KeySource.get() ^ 0xffffeba6)));

      // the null-check messages are decoded in place, one code point at a time
      short userIdKey = (short) (SeedSource.get() ^ 0xffffb62d);
      short userIdStep = (short) (SeedSource.get() ^ 0xffffe13e);
      int[] userIdCodes = new int["".length()];
      CharCursor userIdCursor = new CharCursor("");
      int userIdLength = 0;
      while (userIdCursor.hasNext()) {
         int codePoint = userIdCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // The added shift is (index * userIdStep) XOR userIdKey; index 0 uses the key alone.
         userIdCodes[userIdLength] = codec.fromValue(((userIdLength * userIdStep) ^ userIdKey) + value);
         userIdLength++;
      }
      Objects2.checkNotNull(userId, new String(userIdCodes, 0, userIdLength));

      Objects2.checkNotNull(token, StringCipher.decode("", (short) (SaltSource.get() ^ 0xffff909f)));

      short typeKey = (short) (SeedSource.get() ^ 0xffffc7b2);
      int[] typeCodes = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeLength = 0;
      while (typeCursor.hasNext()) {
         int codePoint = typeCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // The table is indexed modulo its length, so longer text wraps around to its first entry.
         short mask = ShortTable.values[typeLength % ShortTable.values.length];
         // The added shift is the table entry XOR (2 * typeKey + index).
         typeCodes[typeLength] = codec.fromValue((mask ^ (typeKey + typeKey + typeLength)) + value);
         typeLength++;
      }
      Objects2.checkNotNull(type, new String(typeCodes, 0, typeLength));

      // Fields are assigned only after all four checks have run.
      this.name = name;
      this.userId = userId;
      this.token = token;
      this.type = type;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SignInInfo)) {
         return false;
      } else {
         SignInInfo other = (SignInInfo) o;
         return Objects2.equal(this.name, other.name)
             && Objects2.equal(this.userId, other.userId)
             && Objects2.equal(this.token, other.token)
             && this.type == other.type;
      }
   }

   @Override
   public int hashCode() {
      // Folds name, userId, token and type in equals order; name and type are dereferenced
      // directly, which the constructor's checks allow.
      int result = name.hashCode() * 31;
      result = ObjectMethods.hashString(userId, result, 31);
      result = ObjectMethods.hashString(token, result, 31);
      return type.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(LabelCipher.decode("",
          (short) (MaskSource.get() ^ 0xffff8583), (short) (MaskSource.get() ^ 0xfffffc40))).append(name);
      builder.append(FieldCipher.decode("", (short) (SeedSource.get() ^ 0xffffb9cb))).append(userId);
      builder.append(ValueCipher.decode("", (short) (OffsetSource.get() ^ 0xffffa877))).append(token);

      // label in front of the type, decoded in place
      short key = (short) (SaltSource.get() ^ 0xffffeef6);
      short offset = (short) (SaltSource.get() ^ 0xffff858b);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // Computes value minus (key + index) plus offset; with key 3 and offset 5, index 0 gives
         // value + 2.
         codes[length] = codec.fromValue(value - (key + length) + offset);
         length++;
      }
      // A further decoded text is appended after type to close the string.
      return builder.append(new String(codes, 0, length)).append(type)
          .append(WordCipher.decode("", (short) (ShiftSource.get() ^ 0xffffc7f8), (short) (ShiftSource.get() ^ 0xfffff144)))
          .toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // null-check message for the parcel, decoded in place
      short key = (short) (OffsetSource.get() ^ 0xffff8c5f);
      short step = (short) (OffsetSource.get() ^ 0xfffffaf6);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         short mask = ShortTable.values[length % ShortTable.values.length];
         // The added shift is the table entry XOR (2 * key + index * step).
         codes[length] = codec.fromValue((mask ^ (key + key + length * step)) + value);
         length++;
      }
      Objects2.checkNotNull(dest, new String(codes, 0, length));
      // Writes name, userId, token, then type name; SessionRecord depends on this order when it
      // writes start and end.
      dest.writeString(name);
      dest.writeString(userId);
      dest.writeString(token);
      dest.writeString(type.name());
   }
}
