/*
 * Reads objects written as field-tagged parcels and holds the argument checks used around them. A
 * reader calls readHeader first to get the end position, then reads each field's header int,
 * chooses the field by its low 16 bits, and passes the header to one of the read methods or to
 * skipUnknown. ensureAtEnd is called last with that end. Each read method calls readSize exactly
 * once for its header, because in the long form that call also consumes the extra size int from
 * the parcel.
 */
package app.image;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Base of small sealed values, and static helpers: argument checks and the reader for
 * field-tagged parcels (each field starts with an int header: field id in the low 16 bits,
 * size in the high 16 bits, or 0xFFFF there and the size in the next int).
 */
public abstract class Checks {

    /** Field id of an object header. */
    private static final int OBJECT_HEADER = 20293;

    public Checks() {
    }

    /** Reads the object header and returns the parcel position where the object ends. */
    public static int readHeader(Parcel in) {
        int header = in.readInt();
        // start is taken only after readSize, because in the long form the extra size int has
        // already been consumed and the object's content begins after it.
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // An end below start catches a size so large that start + size wraps to a negative number.
        // An end above dataSize means the object claims to run past the parcel's data.
        if (end < start || end > in.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Size of the field whose header is given. */
    public static int readSize(Parcel in, int header) {
        // A header whose high 16 bits are all set uses the long form; otherwise those bits are the
        // size. For example, 0x00080003 gives id 3 and size 8, while 0xFFFF0003 gives id 3 with
        // the size in the next int. The mask after the shift is needed because >> copies the sign
        // bit.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return in.readInt();
    }

    /** Skips the field whose header is given. */
    public static void skipUnknown(Parcel in, int header) {
        int size = readSize(in, header);
        // Moves past the field's content without reading it, so unknown fields are passed over.
        // The size must be read first so that a long-form size int is consumed as well.
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void skipField(Parcel in, int header) {
        skipUnknown(in, header);
    }

    /** Checks that the whole object was read. */
    public static void ensureAtEnd(Parcel in, int end) {
        // Fails on any mismatch, whether fields were read past the end or content was left unread.
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void finishHeader(Parcel in, int end) {
        ensureAtEnd(in, end);
    }

    private static void checkSize(Parcel in, int header, int expected) {
        int size = readSize(in, header);
        // A fixed-width field must declare exactly its width (4 for int and boolean, 8 for long),
        // or the parcel is rejected instead of being read misaligned.
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel in, int header) {
        checkSize(in, header, 4);
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int header) {
        checkSize(in, header, 4);
        return in.readInt() != 0;
    }

    public static long readLong(Parcel in, int header) {
        checkSize(in, header, 8);
        return in.readLong();
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        // A zero size marks an empty field: null is returned and nothing more is read.
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        // Seeking to position + size, instead of staying where the read stopped, keeps the parcel
        // in step with the declared size. The other variable-size readers below follow the same
        // pattern.
        in.setDataPosition(position + size);
        return value;
    }

    public static IBinder readBinder(Parcel in, int header) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = in.readStrongBinder();
        in.setDataPosition(position + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(in);
        in.setDataPosition(position + size);
        return value;
    }

    public static <T> T[] readArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = in.createTypedArray(creator);
        in.setDataPosition(position + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = in.createTypedArrayList(creator);
        in.setDataPosition(position + size);
        return value;
    }

    public static byte[] readByteArray(Parcel in, int header) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = in.createByteArray();
        in.setDataPosition(position + size);
        return value;
    }

    public static int[] readIntArray(Parcel in, int header) {
        int size = readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = in.createIntArray();
        in.setDataPosition(position + size);
        return value;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Checks that a reference is not null, failing with the given message. */
    public static <T> T check(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String text) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both fail.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static void checkState(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null never equals a non-null value; otherwise the first
        // value's equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
