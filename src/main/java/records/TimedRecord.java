/*
 * Holds an immutable record of three millisecond timestamps, a required Endpoint and an optional
 * FilterMode, and writes it to Android Parcels. The constructor rejects a null endpoint but
 * accepts a null mode, so equals, hashCode and writeToParcel each handle a missing mode on their
 * own. A parcel gets start, end and created as longs, then the endpoint's name(), then an int
 * flag, followed by the mode's name() only when the flag is 1. Any code that reads these parcels
 * must take the fields back in that same order. toString builds its text by putting decoded label
 * pieces between the field values.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.session12.FilterMode;
import app.session12.Endpoint;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TimedRecord implements Parcelable {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new o_2(14);
    public final long createdMillis;
    public final long endMillis;
    /**
     * May be null, because the constructor does not check filterMode.
     */
    public final FilterMode mode;
    public final long startMillis;
    /**
     * Never null after construction, which is why writeToParcel writes it without a presence flag.
     */
    public final Endpoint unit;

    public TimedRecord(long startMillis, long endMillis, long createdMillis, Endpoint endpoint, FilterMode filterMode) {
        int nextInt = RandomSource2.nextInt();
        // Throws before any field is assigned, so no half-built record exists when endpoint is
        // null.
        Objects2.checkNotNull(endpoint, NetProbe.decodeText("", (short) (((-25708) | nextInt) & ((~nextInt) | 25707))));
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.createdMillis = createdMillis;
        this.unit = endpoint;
        this.mode = filterMode;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only longs, ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedRecord)) {
            return false;
        }
        TimedRecord timedRecord = (TimedRecord) obj;
        // unit and mode are compared by reference. Equality therefore needs the same instances, as
        // enum constants give, and a null mode matches only another null mode.
        if (this.startMillis != timedRecord.startMillis || this.endMillis != timedRecord.endMillis || this.createdMillis != timedRecord.createdMillis || this.unit != timedRecord.unit || this.mode != timedRecord.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from start's hash times 31, then folds in end and then created through
        // StringTables.combineHash, each time with multiplier 31.
        int m = StringTables.combineHash(this.createdMillis, StringTables.combineHash(this.endMillis, Long.hashCode(this.startMillis) * 31, 31), 31);
        int hashCode = (this.unit.hashCode() + m) * 31;
        // A null mode adds 0, so two equal records that both lack a mode still get the same hash.
        return hashCode + (this.mode == null ? 0 : this.mode.hashCode());
    }

    @Override
    public final String toString() {
        // The labels are stored encoded and decoded one code point at a time.
        short labelSeed = (short) (SeedProvider.getSeedInt() ^ 382);
        int[] label = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Each code point is shifted by the seed plus its position, so position 2 with decoded
            // value v is encoded as labelSeed + 2 + v.
            label[labelLength] = codec.encode(labelSeed + labelLength + value);
            labelLength++;
        }
        StringBuilder sb = new StringBuilder(new String(label, 0, labelLength));
        sb.append(this.startMillis);
        sb.append(LibraryLocator.decryptString("", (short) (SeedSourceD.value() ^ 0xfffff0be)));
        sb.append(this.endMillis);
        short endKey = (short) (SeedSourceF.value() ^ 0xffff9e88);
        int seedF = SeedSourceF.value();
        sb.append(IntegrityChecker.decode("", endKey, (short) (seedF ^ 0xffffc79f)));
        sb.append(this.createdMillis);

        short unitBase = (short) (SlotStore.getIntHashSeed() ^ 0xfffff36f);
        short unitStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffeef9);
        int[] unitLabel = new int["".length()];
        CharCursor unitCursor = new CharCursor("");
        int unitLength = 0;
        while (unitCursor.hasNext()) {
            int codePoint = unitCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The table index wraps with modulo, so a label of any length reuses ShortTable.values
            // cyclically.
            short tableKey = ShortTable.values[unitLength % ShortTable.values.length];
            int key = unitLength * unitStep + unitBase;
            // For example, at position 3 this subtracts (3 * unitStep + unitBase) XOR
            // ShortTable.values[3 % length] from the decoded value.
            unitLabel[unitLength] = codec.encode(value - (key ^ tableKey));
            unitLength++;
        }
        sb.append(new String(unitLabel, 0, unitLength));
        sb.append(this.unit);

        short modeBase = (short) (RandomSource2.nextInt() ^ 0xffffd9f6);
        short modeStep = (short) (RandomSource2.nextInt() ^ -26751);
        int[] modeLabel = new int["".length()];
        CharCursor modeCursor = new CharCursor("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
            int codePoint = modeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The offset is the position times modeStep, XORed with modeBase, and then added to
            // the value.
            modeLabel[modeLength] = codec.encode(((modeLength * modeStep) ^ modeBase) + value);
            modeLength++;
        }
        sb.append(new String(modeLabel, 0, modeLength));
        sb.append(this.mode);

        short closingSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffa151);
        int[] closing = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int codePoint = closingCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Adds the seed three times plus the position to each decoded value.
            closing[closingLength] = codec.encode(closingSeed + closingSeed + closingSeed + closingLength + value);
            closingLength++;
        }
        return sb.append(new String(closing, 0, closingLength)).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int nextInt = MersenneRandom.nextInt();
        // Rejects a null parcel before anything is written.
        Objects2.checkNotNull(parcel, SignatureUtils.decodeString("", (short) (nextInt ^ -25710)));
        parcel.writeLong(this.startMillis);
        parcel.writeLong(this.endMillis);
        parcel.writeLong(this.createdMillis);
        parcel.writeString(this.unit.name());
        FilterMode filterMode = this.mode;
        // A 0 flag with nothing after it marks a missing mode, so readers must check the flag
        // before reading a string.
        if (filterMode == null) {
            parcel.writeInt(0);
            return;
        }
        // A 1 flag tells readers that the mode's name string follows.
        parcel.writeInt(1);
        parcel.writeString(filterMode.name());
    }
}
