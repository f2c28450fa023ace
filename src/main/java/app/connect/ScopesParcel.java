/*
 * Parcelable pairing a version (field 1, a 4-byte int) with a list (field 2). The list reference
 * stays reassignable while version is final.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.ime.base.ParcelCreator;
import app.parcel.ParcelBase;
import app.reflect.type.Artwork;

import java.util.List;

public final class ScopesParcel extends ParcelBase {

    public static final Parcelable.Creator<ScopesParcel> CREATOR = new ParcelCreator(25);

    public final int version;

    public List scopes;

    public ScopesParcel(int version, List scopes) {
        this.version = version;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart;
        headerStart = Artwork.beginObjectHeader(parcel, 20293);
        Artwork.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // writeList handles the header for field 2 and the elements, so the list contents must be
        // types that helper can write.
        Artwork.writeList(parcel, 2, this.scopes);
        Artwork.finishObjectHeader(parcel, headerStart);
    }
}
