/*
 * Parcelable value that holds three ints and an array of names. equals and hashCode cover all four
 * fields and compare the array by content, so two instances with the same values match even when
 * their arrays are distinct objects. writeToParcel writes one framed object that uses ids 1 to 3
 * for the ints and id 5 for the array.
 */
package parcel.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel.MultiCreator;
import app.core3.AbstractRecord;
import app.reflect.type.Artwork;

import java.util.Arrays;

import parcel.base.BaseParcelable;

public final class ParcelableCounts extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableCounts> CREATOR = new MultiCreator(27);
    public int major;
    public String[] names;
    public int minor;
    public int revision;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelableCounts) {
            ParcelableCounts parcelableCounts = (ParcelableCounts) obj;
            // Arrays.equals treats two null arrays as equal, and a null array as unequal to any
            // non-null one.
            return AbstractRecord.equal(this.major, parcelableCounts.major) && AbstractRecord.equal(this.minor, parcelableCounts.minor) && AbstractRecord.equal(this.revision, parcelableCounts.revision) && Arrays.equals(this.names, parcelableCounts.names);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array goes in as its content hash, which keeps hashCode consistent with the content
        // comparison in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.revision), Integer.valueOf(Arrays.hashCode(this.names))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String[] strArr;
        // The returned start position is kept so that the outer frame can be closed after all
        // fields are written.
        int start = Artwork.beginObjectHeader(parcel, 20293);
        // Each int field is announced with its id and a size of 4 bytes before the value is
        // written.
        Artwork.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        Artwork.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        Artwork.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.revision);
        // When names is null, field 5 is left out of the parcel entirely rather than written as an
        // empty array.
        if (!(this.names == null || (strArr = this.names) == null)) {
            int arrayStart = Artwork.beginObjectHeader(parcel, 5);
            parcel.writeStringArray(strArr);
            Artwork.finishObjectHeader(parcel, arrayStart);
        }
        Artwork.finishObjectHeader(parcel, start);
    }
}
