/*
 * Immutable, parcelable card record holding an id, a type, an optional category, a status code, an
 * amount and a timestamp. The constructor checks id, type and status code for null before setting
 * any field, which leaves category as the only nullable reference; hashCode and writeToParcel both
 * branch on it. equals compares every field and hashCode mixes them with a multiplier of 31.
 * toString places run-time-decoded labels between the fields, and writeToParcel emits the fields
 * in a fixed order that any reader must follow.
 */
package cardmodels;

import android.os.Parcel;
import android.os.Parcelable;

import app.ledger.CardCategory;
import app.ledger.CardStatusCode;
import app.ledger.CardType;
import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import codec.StringUtils;

import com.google.android.material.datepicker.o_2;

import app.compose.screens.StringTables;

public final class CardRecord implements Parcelable {

    public final String cardId;
    public final CardType type;
    public final CardCategory category;
    public final CardStatusCode statusCode;
    public final long amount;
    public final long timestamp;
    /**
     * Parcel reader registered under the CREATOR name that Android looks up for Parcelable
     * classes.
     */
    public static final Parcelable.Creator<CardRecord> CREATOR = new o_2(5);

    public CardRecord(String cardId, CardType type, CardCategory category, CardStatusCode statusCode, long amount, long timestamp) {
        Objects2.checkNotNull(cardId, StringUtils.decode("", (short) (SeedSourceD.getValue() ^ 0xffffadb4)));
        // Type-check label: each code becomes code minus ((key + i) XOR mask). The carry loop
        // below computes key + i, and the mask cycles through ShortTable by index modulo its
        // length.
        short key = (short) (SeedProvider.getSeedInt() ^ 0xb65);
        // Decode the parameter label for the type check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[i % ShortTable.values.length];
            int offset = key;
            int carry = i;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[i] = codec.charOf(code - (~offset & mask | ~mask & offset));
            i++;
        }
        Objects2.checkNotNull(type, new String(codes, 0, i));
        // Status-check label: the carry loop yields key1 + j, and (diff & key2) + (diff | key2)
        // equals diff + key2, so each code becomes code - key1 - j + key2.
        short key1 = (short) (SeedSourceF.getValue() ^ 0xfffff20a);
        int seed = SeedSourceF.getValue();
        short key2 = (short) (~-18031 & seed | ~seed & ~0x466e);
        // Decode the parameter label for the status check.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            int offset = key1;
            int carry = j;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int diff = code - offset;
            codes1[j] = codec.charOf((diff & key2) + (diff | key2));
            j = (j & 1) + (j | 1);
        }
        Objects2.checkNotNull(statusCode, new String(codes1, 0, j));

        // Assignments come after all three checks, so if a check throws, no field has been set.
        this.cardId = cardId;
        this.type = type;
        this.category = category;
        this.statusCode = statusCode;
        this.amount = amount;
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        // 0 signals that the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardRecord)) return false;

        CardRecord that = (CardRecord) other;

        if (!Objects2.areEqual(this.cardId, that.cardId)) return false;
        // type, category and statusCode are compared by reference, amount and timestamp by value,
        // and cardId through Objects2.areEqual.
        if (this.type != that.type) return false;
        if (this.category != that.category) return false;
        if (this.statusCode != that.statusCode) return false;
        if (this.amount != that.amount) return false;
        if (this.timestamp != that.timestamp) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example with cardId hash 1, type hash 2, null category and statusCode hash 3: the
        // steps give 31, then (2+31)*31 = 1023, then 1023 + 0, then (3 + 1023*31)*31 = 983196,
        // before amount and timestamp are mixed in. Only category is null-guarded; cardId, type
        // and statusCode are dereferenced directly, which matches the constructor checks.
        int result = this.cardId.hashCode() * 31;
        result = (this.type.hashCode() + result) * 31;
        result = result + ((this.category == null) ? 0 : this.category.hashCode());
        result = (this.statusCode.hashCode() + result * 31) * 31;
        result = StringTables.hashLong(this.amount, result, 31);
        result = result + Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    public final String toString() {
        // Output order: decoded prefix, cardId, type label, type, a second label, category, status
        // label, statusCode, amount label, amount, another label, then timestamp and the closing
        // label via appendLongTail.
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~6894 & seed | ~seed & 0x1aee);
        int seed1 = SeedProvider.getSeedInt();
        short key1 = (short) ((seed1 | 0x25e5) & (~seed1 | ~9701));
        // Decode the leading label.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // sum starts at key + i and the carry loop adds code, so each output is key + i + code
            // - key1.
            int sum = key + i;
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[i] = codec.charOf(sum - key1);
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.cardId);
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd41c);
        short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa770);
        // Decode the type label.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[j % ShortTable.values.length];
            // offset is 2*key2 + j*key3, since (a & b) + (a | b) equals a + b; the written code is
            // (mask XOR offset) + code.
            int doubled = key2 + key2;
            int step = j * key3;
            int offset = (doubled & step) + (doubled | step);
            codes1[j] = codec.charOf(((mask | offset) & (~mask | ~offset)) + code);
            int one = 1;
            while (one != 0) {
                int next = j ^ one;
                one = (j & one) << 1;
                j = next;
            }
        }
        StringBuilder builder1 = builder.append(new String(codes1, 0, j)).append(this.type)
                .append(AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 0x3f54)))
                .append(this.category);
        short key4 = (short) (RandomSource.nextInt2() ^ 0xffffda77);
        int seed2 = RandomSource.nextInt2();
        short key5 = (short) ((seed2 | 0xffffb33d) & (~seed2 | ~-19651));
        // Decode the status label.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int k = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // The carry loop makes offset equal key4 + k, so each output is code - key4 - k -
            // key5.
            int offset = key4;
            int carry = k;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            codes2[k] = codec.charOf(code - offset - key5);
            k++;
        }
        StringBuilder builder2 = builder1.append(new String(codes2, 0, k)).append(this.statusCode);
        int seed3 = RandomSource.nextInt2();
        short key6 = (short) ((seed3 | 0xffff9dab) & (~seed3 | ~-25173));
        // Decode the amount label.
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int m = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // sum starts at 2*key6 and the carry loop adds key6 again, so each output is code -
            // (3*key6 + m). Example: key6 = 1 at m = 2 subtracts 5.
            int sum = (key6 & key6) + (key6 | key6);
            int carry = key6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes3[m] = codec.charOf(code - (sum + m));
            m++;
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, m)).append(this.amount);
        int seed4 = SlotStore.getIntHashSeed();
        StringBuilder builder4 = builder3.append(ReflectiveUtils.decodeString("",
                (short) (~-4303 & seed4 | ~seed4 & ~0x10ce)));
        long timestamp = this.timestamp;
        short key7 = (short) (SeedSourceD.getValue() ^ 0xffffb55a);
        // Decode the closing label.
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int code = codec.codeOf(ch);
            // sum starts as n XOR key7, and the carry loop then adds code to it.
            int sum = ~n & key7 | ~key7 & n;
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes4[n] = codec.charOf(sum);
            n = (n & 1) + (n | 1);
        }
        return StringTables.appendLongTail(builder4, timestamp, new String(codes4, 0, n));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int seed = SeedSourceF.getValue();
        Objects2.checkNotNull(dest, ByteStreams.decodeString("",
                (short) (~-19207 & seed | ~seed & ~0x4b06)));
        // Write order is cardId, type name, a 0/1 presence flag with the category name following
        // only when the flag is 1, statusCode name, amount, then timestamp; the reader has to
        // consume fields in this exact order. Because names are written rather than positions, the
        // stored form follows the constants' names.
        dest.writeString(this.cardId);
        dest.writeString(this.type.name());
        if (this.category == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.category.name());
        }
        dest.writeString(this.statusCode.name());
        dest.writeLong(this.amount);
        dest.writeLong(this.timestamp);
    }
}
