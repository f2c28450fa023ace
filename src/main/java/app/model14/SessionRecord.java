/*
 * Holds one immutable session entry: a timestamp, start and end SignInInfo, a duration, an
 * optional parent id, an Endpoint status, an optional FilterMode kind and a version. The
 * constructor checks start, end and status against null, while parentId and kind may be null, and
 * equals, hashCode and writeToParcel each handle those two as optional. writeToParcel emits the
 * fields in a fixed order and hands each SignInInfo to its own writeToParcel, so a reader must
 * consume the parcel in exactly that order.
 */
package app.model14;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.BaseSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldCipher;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.MessageCipher;
import app.reflect2.NameCipher;
import app.reflect2.OffsetSource;
import app.reflect2.PhraseCipher;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.TokenCipher;

import app.session12.Endpoint;
import app.session12.FilterMode;

import app.util3.Objects2;

import common.ObjectMethods;

public final class SessionRecord implements Parcelable {

   /**
    * Uses the same o_2 class as SignInInfo's creator, which passes 15 instead of 16.
    */
   public static final Parcelable.Creator<SessionRecord> CREATOR = new o_2(16);

   public final long timestamp;

   public final SignInInfo start;

   public final SignInInfo end;

   public final long duration;

   /**
    * Nullable: written to the parcel behind a 0/1 presence flag and hashed as 0 when null.
    */
   public final Long parentId;

   /**
    * Required; compared with == in equals and written to the parcel as its name() text.
    */
   public final Endpoint status;

   /**
    * Nullable like parentId; compared with == and, when present, written by name() after a flag.
    */
   public final FilterMode kind;

   public final long version;

   public SessionRecord(
       long timestamp,
       SignInInfo start,
       SignInInfo end,
       long duration,
       Long parentId,
       Endpoint status,
       FilterMode kind,
       long version) {

      // null-check message for start, decoded in place
      short startKey = (short) (KeySource.get() ^ 0xffffa02c);
      int[] startCodes = new int["".length()];
      CharCursor startCursor = new CharCursor("");
      int startLength = 0;
      while (startCursor.hasNext()) {
         int codePoint = startCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // Each output code point is the input value minus (startKey + index); with a key of 10,
         // index 1 is lowered by 11.
         startCodes[startLength] = codec.fromValue(value - (startKey + startLength));
         startLength++;
      }
      Objects2.checkNotNull(start, new String(startCodes, 0, startLength));
      // All three null checks run before any field is assigned.
      Objects2.checkNotNull(end, MessageCipher.decode("", (short) (MaskSource.get() ^ 0xffffb896), (short) (MaskSource.get() ^ 0xffffde62)));
      Objects2.checkNotNull(status, NameCipher.decode("", (short) (SeedSource.get() ^ 0xffff8149)));

      this.timestamp = timestamp;
      this.start = start;
      this.end = end;
      this.duration = duration;
      this.parentId = parentId;
      this.status = status;
      this.kind = kind;
      this.version = version;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SessionRecord)) {
         return false;
      } else {
         SessionRecord that = (SessionRecord) o;
         // The long fields, status and kind are compared with ==, and the object fields with
         // Objects2.equal, so null parentId values compare equal.
         return timestamp == that.timestamp
             && Objects2.equal(start, that.start)
             && Objects2.equal(end, that.end)
             && duration == that.duration
             && Objects2.equal(parentId, that.parentId)
             && status == that.status
             && kind == that.kind
             && version == that.version;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in equals order with multiplier 31; for example, timestamp 1 gives 31,
      // and a start hash of 0 then gives (0 + 31) * 31 = 961.
      int result = Long.hashCode(timestamp) * 31;
      // start, end and status are dereferenced without a null test, which the constructor's checks
      // allow.
      result = (start.hashCode() + result) * 31;
      result = ObjectMethods.hashLong(duration, (end.hashCode() + result) * 31, 31);
      result += parentId == null ? 0 : parentId.hashCode();
      // Here result is multiplied by 31 before status is added and again afterwards, unlike the
      // other steps.
      result = (status.hashCode() + result * 31) * 31;
      result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
      return Long.hashCode(version) + result;
   }

   @Override
   public String toString() {
      // Builds the text as label/value pairs in field order, each label coming from its own
      // decoder.
      StringBuilder builder = new StringBuilder(TokenCipher.decode("", (short) (SeedSource.get() ^ 0xffff9cb5)))
          .append(timestamp);
      builder.append(FieldCipher.unmask("", (short) (KeySource.get() ^ 0xffff9a1b))).append(start);
      builder.append(PhraseCipher.decode("", (short) (SeedSource.get() ^ 0xffffc8b0))).append(end);

      // the labels below are decoded in place, one code point at a time
      short durationKey = (short) (SaltSource.get() ^ 0xffffb747);
      int[] durationCodes = new int["".length()];
      CharCursor durationCursor = new CharCursor("");
      int durationLength = 0;
      while (durationCursor.hasNext()) {
         int codePoint = durationCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // Each code point is raised by twice durationKey plus its index; with a key of 5, index 2
         // is raised by 12.
         durationCodes[durationLength] = codec.fromValue(durationKey + durationKey + durationLength + value);
         durationLength++;
      }
      builder.append(new String(durationCodes, 0, durationLength)).append(duration);

      short parentIdKey = (short) (BaseSource.get() ^ 0xffffdb67);
      short parentIdStep = (short) (BaseSource.get() ^ 0xffffd5a0);
      int[] parentIdCodes = new int["".length()];
      CharCursor parentIdCursor = new CharCursor("");
      int parentIdLength = 0;
      while (parentIdCursor.hasNext()) {
         int codePoint = parentIdCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // The shift is (index * parentIdStep) XOR parentIdKey, subtracted from the value; index 0
         // uses the key alone.
         parentIdCodes[parentIdLength] = codec.fromValue(value - ((parentIdLength * parentIdStep) ^ parentIdKey));
         parentIdLength++;
      }
      builder.append(new String(parentIdCodes, 0, parentIdLength)).append(parentId);

      short statusKey = (short) (OffsetSource.get() ^ 0xffff9db5);
      short statusStep = (short) (OffsetSource.get() ^ 0xffffe42c);
      int[] statusCodes = new int["".length()];
      CharCursor statusCursor = new CharCursor("");
      int statusLength = 0;
      while (statusCursor.hasNext()) {
         int codePoint = statusCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // ShortTable is indexed modulo its length, so text longer than the table reuses its
         // entries cyclically.
         short mask = ShortTable.values[statusLength % ShortTable.values.length];
         // The subtracted shift is the table entry XOR (index * statusStep + statusKey).
         statusCodes[statusLength] = codec.fromValue(value - (mask ^ (statusLength * statusStep + statusKey)));
         statusLength++;
      }
      builder.append(new String(statusCodes, 0, statusLength)).append(status);

      builder.append(NameCipher.decodeWithKeys("",
          (short) (MaskSource.get() ^ 0xffffa90c), (short) (MaskSource.get() ^ 0xffff90aa))).append(kind);

      short versionKey = (short) (ShiftSource.get() ^ 0xffff8e66);
      int[] versionCodes = new int["".length()];
      CharCursor versionCursor = new CharCursor("");
      int versionLength = 0;
      while (versionCursor.hasNext()) {
         int codePoint = versionCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // Raised by three times versionKey plus the index; with a key of 2, index 1 is raised by
         // 7.
         versionCodes[versionLength] = codec.fromValue(versionKey + versionKey + versionKey + versionLength + value);
         versionLength++;
      }
      // Only the label is appended here; version itself is appended by appendLong together with
      // the closing text below.
      builder.append(new String(versionCodes, 0, versionLength));

      short tailKey = (short) (SeedSource.get() ^ 0xffffdd28);
      int[] tailCodes = new int["".length()];
      CharCursor tailCursor = new CharCursor("");
      int tailLength = 0;
      while (tailCursor.hasNext()) {
         int codePoint = tailCursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         short mask = ShortTable.values[tailLength % ShortTable.values.length];
         // The added shift is (2 * tailKey + index) XORed with the table entry.
         tailCodes[tailLength] = codec.fromValue(((tailKey + tailKey + tailLength) ^ mask) + value);
         tailLength++;
      }
      return ObjectMethods.appendLong(builder, version, new String(tailCodes, 0, tailLength));
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // null-check message for the parcel, decoded in place
      short key = (short) (SaltSource.get() ^ 0xffff8e47);
      short offset = (short) (SaltSource.get() ^ 0xffffbfcd);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.of(codePoint);
         int value = codec.toValue(codePoint);
         // Each code point is raised by key + offset + index; with key 4 and offset 1, index 2 is
         // raised by 7.
         codes[length] = codec.fromValue(key + length + value + offset);
         length++;
      }
      Objects2.checkNotNull(dest, new String(codes, 0, length));

      // The write order is the parcel layout: timestamp, start, end, duration, optional parentId,
      // status name, optional kind name, version.
      dest.writeLong(timestamp);
      start.writeToParcel(dest, flags);
      end.writeToParcel(dest, flags);
      dest.writeLong(duration);
      // 0 marks a missing parentId, while 1 is followed by the long, so a reader must test the
      // flag before reading a value.
      if (parentId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(parentId);
      }

      // status has no presence flag because the constructor requires it.
      dest.writeString(status.name());
      if (kind == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeString(kind.name());
      }

      dest.writeLong(version);
   }
}
