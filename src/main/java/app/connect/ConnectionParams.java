/*
 * Immutable parcelable of nine values written as one header-delimited object with field ids 1 to 9
 * in declaration order. The order is three ints, two longs, two strings, then two more ints.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.ime.base.ParcelCreator;
import app.parcel.ParcelBase;
import app.reflect.type.Artwork;

public final class ConnectionParams extends ParcelBase {

    public static final Parcelable.Creator<ConnectionParams> CREATOR = new ParcelCreator(26);

    public final int statusCode;

    public final int apiVersion;

    public final int resolution;

    public final long startTime;

    public final long endTime;

    public final String packageName;

    public final String sessionId;

    public final int flags;

    public final int priority;

    /**
     * The arguments are assigned one-to-one to the fields in the same order the parcel writes
     * them, so the field ids follow the parameter positions.
     */
    public ConnectionParams(int statusCode, int apiVersion, int resolution, long startTime, long endTime, String packageName, String sessionId, int flags, int priority) {
        this.statusCode = statusCode;
        this.apiVersion = apiVersion;
        this.resolution = resolution;
        this.startTime = startTime;
        this.endTime = endTime;
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.flags = flags;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart;
        headerStart = Artwork.beginObjectHeader(parcel, 20293);
        // Each primitive is preceded by a header of field id and byte size: 4 for the int fields 1
        // to 3 and 8 for the long fields 4 and 5.
        Artwork.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        Artwork.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.apiVersion);
        Artwork.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.resolution);
        Artwork.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        Artwork.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        // The strings go through writeString, which writes its own header for ids 6 and 7. How a
        // null string is stored is left to that helper.
        Artwork.writeString(parcel, 6, this.packageName);
        Artwork.writeString(parcel, 7, this.sessionId);
        // The last two ints resume the explicit-header pattern as fields 8 and 9.
        Artwork.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.flags);
        Artwork.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.priority);
        Artwork.finishObjectHeader(parcel, headerStart);
    }
}
