/*
 * Holds one immutable record of eleven fields (text, enum, number, time and flag values) and moves
 * it across Android Parcels. Instances come from the constructor or from copy, which mixes fields
 * of an existing session with caller values under a bit mask. equals and hashCode read the same
 * eleven fields, so two sessions that compare equal also hash alike. toString and writeToParcel
 * first build helper text by running characters through CharCodec with seeds taken from the
 * reflect2 sources. writeToParcel then writes the fields in a fixed order that any reader of the
 * parcel must follow.
 */
package app.model11;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;
import com.launchdarkly.sdk.android.j_2;

import app.types.Category;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

/**
 * Immutable value type: every field is final and public, and every field except enabled may be
 * null.
 */
public final class Session implements Parcelable {
    
    public final String key;
    
    public final String value;
    
    public final String label;
    
    /**
     * Compared by reference in equals and written to the parcel by its name().
     */
    public final BalanceType type;
    
    /**
     * Boxed so it can be absent; writeToParcel marks absence with a 0 flag before the value.
     */
    public final Long timestamp;
    
    public final Category source;
    
    public final Integer priority;
    
    public final Integer count;
    
    public final Long startTime;
    
    public final Long endTime;
    
    /**
     * Primitive, so it is never null and is parceled as a plain 1 or 0 with no presence flag.
     */
    public final boolean enabled;

    /**
     * Stores the arguments as given, with no null or range checks; copy also builds its result
     * through here.
     */
    public Session(String key, String value, String label, BalanceType type, Long timestamp, Category source, Integer priority, Integer count, 
            Long startTime, Long endTime, boolean enabled)
    {
        this.key = key;
        this.value = value;
        this.label = label;
        this.type = type;
        this.timestamp = timestamp;
        this.source = source;
        this.priority = priority;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    // Each set bit in mask keeps the session's own value instead of the argument.
    public static Session copy(Session session, String key, String value, BalanceType type, Long timestamp, Category source,
                               Integer priority, Integer cnt,
                               Long startTime, Long endTime, int mask) {

        // Bit value 1 keeps key, and mask 0 takes every field from the arguments. For mask 5 (bits
        // 1 and 4), key and label come from session, value, type and the rest come from the
        // arguments, and enabled becomes false.
        String kk = ((mask & 1) != 0) ? session.key : key;
        String vv = ((mask & 2) != 0) ? session.value : value;
        // There is no label parameter, so without bit 4 the copy's label is null rather than a
        // caller value.
        String cc = ((mask & 4) != 0) ? session.label : null;
        BalanceType dd = ((mask & 8) != 0) ? session.type : type;
        Long ee = ((mask & 16) != 0) ? session.timestamp : timestamp;
        Category ff = ((mask & 32) != 0) ? session.source : source;
        Integer gg = ((mask & 64) != 0) ? session.priority : priority;
        Integer hh = ((mask & 128) != 0) ? session.count : cnt;
        Long ii = ((mask & 256) != 0) ? session.startTime : startTime;
        Long jj = ((mask & 512) != 0) ? session.endTime : endTime;
        // There is no enabled parameter either: without bit 1024 the copy is always disabled.
        boolean kk2 = ((mask & 1024) != 0) ? session.enabled : false;

        return new Session(kk, vv, cc, dd, ee, ff, gg, hh, ii, jj, kk2);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips all the field checks.
        if(this == obj)
            return true;
        // instanceof also rejects null.
        if (!(obj instanceof Session))
            return false;
        Session session = (Session)obj;
        if (!Objects2.areEqual(key, session.key))
            return false;
        if (!Objects2.areEqual(value, session.value))
            return false;
        if (!Objects2.areEqual(label, session.label))
            return false;
        // type and source are compared by reference, not through equals.
        if (type != session.type)
            return false;
        if (!Objects2.areEqual(timestamp, session.timestamp))
            return false;
        if (source != session.source)
            return false;
        if (!Objects2.areEqual(priority, session.priority))
            return false;
        if (!Objects2.areEqual(count, session.count))
            return false;
        if (!Objects2.areEqual(startTime, session.startTime))
            return false;
        if (!Objects2.areEqual(endTime, session.endTime))
            return false;
        return enabled == session.enabled;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order with the usual 31 multiplier and counts a null
        // field as 0, so it agrees with equals. With every object field null and enabled true, the
        // result is 31 * 0 + 1 = 1; with enabled false it is 0.
        int result = 0;
        if (key == null)
        {
            result = 0;
        } else
        {
            result = key.hashCode();
        }
        result = 31 * result;
        int j;
        if (value == null)
        {
            j = 0;
        } else
        {
            j = value.hashCode();
        }
        result += j;
        result = 31 * result;
        if (label == null)
        {
            j = 0;
        } else
        {
            j = label.hashCode();
        }
        result += j;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result;
        if (timestamp == null)
        {
            j = 0;
        } else
        {
            j = timestamp.hashCode();
        }
        result += j;
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + (priority == null ? 0 : priority.hashCode());
        result = 31 * result;
        int k;
        if (count == null)
        {
            k = 0;
        } else
        {
            k = count.hashCode();
        }
        result += k;
        result = 31 * result;
        if (startTime == null)
        {
            j = 0;
        } else
        {
            j = startTime.hashCode();
        }
        result += j;
        result = 31 * result;
        k = endTime != null ? endTime.hashCode() : 0;
        // Adds endTime before the last multiply, then adds enabled as 1 or 0; int overflow wraps
        // silently.
        return 31 * (result + k) + (enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The separators between the fields are decoded from obfuscated strings.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("", (short)(0xffff8723 ^ SeedSourceF.getSeed())));
        // Each step appends a piece of helper text and then a field; append writes a null field as
        // the text null.
        builder.append(key);
        int i3 = RandomSource2.nextInt();
        // The form (a | b) & (~a | ~b) equals a ^ b, so this seed is i3 XOR the constant; the same
        // pattern recurs below.
        builder.append(ReflectiveUtils.decodeString("", (short)((i3 | 0xfffffe1b) & (~i3 | ~-485)))).append(value);

        short seed1 = (short)(SlotStore.getIntHashSeed() ^ 0xffffe075);
        int codes1[] = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int pos1;
        // The step (pos & 1) + (pos | 1) equals pos + 1: for pos 2 it gives 0 + 3 = 3, and for pos
        // 3 it gives 1 + 3 = 4.
        for(pos1 = 0; cursor1.hasNext(); pos1 = (pos1 & 1) + (pos1 | 1))
        {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (~pos & seed1 | ~seed1 & pos) is pos ^ seed1, so each code is that XOR plus the
            // measured character, passed through transform.
            codes1[pos1] = codec.transform((~pos1 & seed1 | ~seed1 & pos1) + codec.measure(ch));
        }

        builder.append(new String(codes1, 0, pos1)).append(label);
        int j3 = RandomSource.nextInt2();
        short seed2 = (short)((j3 | 0xfffff534) & (~j3 | ~-2764));
        int codes2[] = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int pos2 = 0;
        for(; cursor2.hasNext(); pos2 = (pos2 & 1) + (pos2 | 1))
        {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the offset is plain addition: seed2 plus position plus the measured value.
            codes2[pos2] = codec.transform(seed2 + pos2 + codec.measure(ch));
        }

        builder.append(new String(codes2, 0, pos2)).append(type);
        builder.append(LibraryLocator.decryptString("", (short)(SlotStore.getIntHashSeed() ^ 0xffff8265))).append(timestamp);
        short seed3 = (short)(SeedProvider.getSeedInt() ^ 0x2f20);
        short seed4 = (short)(SeedProvider.getSeedInt() ^ 0x6462);
        builder.append(IntegrityChecker.decodeWithKeys("", seed3, seed4)).append(source);
        int k3 = SeedSourceD.getSeed();
        int k4 = SeedSourceD.getSeed();
        builder.append(AppBootstrap.decodeStringTable("", (short)((k3 | 0xffff87b9) & (~k3 | ~-30791)), (short)(~-10976 & k4 | ~k4 & ~10975))).append(priority);
        short seed5 = (short)(RandomSource.nextInt2() ^ 0xffffa381);
        int l3 = RandomSource.nextInt2();
        builder.append(CheckUtils.decodeWithKeys("", seed5, (short)((l3 | 0xffffa552) & (~l3 | ~-23214)))).append(count);

        short seed6 = (short)(MersenneRandom.nextInt() ^ 0xffff9e14);
        int codes6[] = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int pos6;
        for(pos6 = 0; cursor6.hasNext(); pos6 = (pos6 & 1) + (pos6 | 1))
        {
            int ch = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = seed6;
            int carry = seed6;
            // Adds by repeated XOR and shifted AND until no carry is left. For 3 + 1: sum 2 with
            // carry 2, then sum 0 with carry 4, then sum 4 with carry 0. Starting both at seed6
            // doubles it.
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum now holds three times seed6; the next two loops add the position and then the
            // measured value.
            sum = sum + seed6;
            carry = pos6;
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = measured;
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes6[pos6] = codec.transform(sum);
        }

        builder.append(new String(codes6, 0, pos6)).append(startTime);
        int k5 = SeedSourceD.getSeed();
        short seed7 = (short)(~-2580 & k5 | ~k5 & ~2579);
        int codes7[] = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int pos7 = 0;
        for(; cursor7.hasNext(); pos7 = (pos7 & 1) + (pos7 | 1))
        {
            int ch = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The modulo wraps the index, so positions past the table length reuse its entries.
            short tableValue = ShortTable.table[pos7 % ShortTable.table.length];
            int sum = seed7;
            int carry = seed7;
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = pos7;
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Equals tableValue ^ sum, where sum is 2 * seed7 + pos7; the measured value is added
            // afterwards.
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            carry = measured;
            while(carry != 0)
            {
                int next = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = next;
            }
            codes7[pos7] = codec.transform(mixed);
        }

        builder.append(new String(codes7, 0, pos7)).append(endTime);
        int l5 = SeedSourceD.getSeed();
        int l6 = SeedSourceD.getSeed();
        builder.append(ArchiveUtils.decodeWithKeys("", (short)(~-28999 & l5 | ~l5 & ~28998), (short)((l6 | 0xffffe70f) & (~l6 | ~-6385))));
        boolean flag = enabled;
        int l7 = RandomSource.nextInt2();
        short seed8 = (short)(~-3156 & l7 | ~l7 & ~3155);
        int codes8[] = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int pos8;
        for(pos8 = 0; cursor8.hasNext(); pos8 = (pos8 & 1) + (pos8 | 1))
        {
            int ch = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = seed8;
            int carry = seed8;
            while(carry != 0)
            {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts instead of adding: measured minus (2 * seed8 + position).
            codes8[pos8] = codec.transform(measured - (sum + pos8));
        }

        // enabled is passed separately, together with the builder and the last piece of text, to
        // j_2.o, and its return value is the result.
        return j_2.o(builder, flag, new String(codes8, 0, pos8));
    }

    @Override
    public final int describeContents()
    {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int seed = SeedSourceD.getSeed();
        // The same XOR pattern again: since ~28123 is -28124, this is seed ^ -28124.
        short shift = (short)(~-28124 & seed | ~seed & ~28123);
        int codes[] = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j;
        for(j = 0; cursor.hasNext(); j++)
        {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // + binds tighter than ^, and (shift & j) + (shift | j) equals shift + j, so the table
            // entry is XORed with shift + j and the result is subtracted from the measured value.
            codes[j] = codec.transform(codec.measure(ch) - (ShortTable.table[j % ShortTable.table.length] ^ (shift & j) + (shift | j)));
        }

        // The built text serves only as the message for the null check on parcel, which runs
        // before any write.
        Objects2.checkNotNull(parcel, new String(codes, 0, j));
        // The three strings go out with no presence flag because Parcel.writeString accepts null.
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeString(label);
        // Each nullable non-string field is written as a flag int: 0 for null, or 1 followed by
        // the value. Enums are written by name(), so renaming a constant changes the parceled
        // form.
        if(type == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeString(type.name());
        }
        if(timestamp == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeLong(timestamp.longValue());
        }
        if(source == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeString(source.name());
        }
        if(priority == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeInt(priority.intValue());
        }
        if(count == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeInt(count.intValue());
        }
        if(startTime == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeLong(startTime.longValue());
        }
        if(endTime == null)
            parcel.writeInt(0);
        else
        {
            parcel.writeInt(1);
            parcel.writeLong(endTime.longValue());
        }
        // Written last; a reader must consume this exact sequence, or every later field shifts.
        parcel.writeInt(enabled ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Session from a parcel; here it is an
     * o_2 built with argument 3.
     */
    public static final Parcelable.Creator<Session> CREATOR = new o_2(3);

}
