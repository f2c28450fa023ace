/*
 * Writes objects as field-tagged parcels in the layout that app.image.Checks reads, and adds
 * null-safe comparison and NaN-checked rounding. Each field begins with a header int that holds
 * the field id in its low 16 bits and the size either in its high 16 bits or, when those bits are
 * all set, in the next int. A variable-size field is written by calling beginObjectHeader, then
 * writing the content, then calling finishObjectHeader with the position that begin returned.
 * Nested fields work because each one keeps its own start.
 */
package app.reflect.type;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Base of small sealed values, and static helpers: the writer for field-tagged parcels (read back
 * by {@code app.image.Checks}), null-safe comparison and rounding.
 */
public abstract class Artwork {

    public Artwork() {
    }

    /** Writes a field header with a known size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xFFFF and above use the long form, because a high half of 0xFFFF is the
        // long-form marker. For example, id 3 with size 8 becomes the single int 0x00080003. The
        // id must fit in 16 bits or it spills into the size bits.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Starts a field whose size is filled in later; returns the position to finish it at. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always uses the long form with a placeholder size of 0, so the size can be filled in
        // later without moving the content.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /** Fills in the size of a field started with {@link #beginObjectHeader}. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder size int. It is overwritten with the number of bytes
        // written since start, and the position is then restored so writing continues after the
        // content.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // A null value writes nothing, so the field is absent from the parcel.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a list of parcelables, each item prefixed with its size (0 for a null item). */
    public static void writeList(Parcel parcel, int id, List<? extends Parcelable> list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(list.size());
        for (Parcelable item : list) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                // Each item's size int is written as 1 first and then overwritten with the item's
                // byte length; a null item keeps a size of 0.
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        finishObjectHeader(parcel, start);
    }

    /** Compares two comparable values, a null being less than any value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable first, Comparable second) {
        // The same reference, including two nulls, compares as equal.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Clamps before converting, because Math.round of a double returns a long. For example,
        // 3.0e9 gives Integer.MAX_VALUE instead of a wrapped value.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round of a float already returns an int and saturates at the int range.
        return Math.round(value);
    }
}
