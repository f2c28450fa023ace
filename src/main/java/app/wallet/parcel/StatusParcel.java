/*
 * Mutable result holder with an error code, a success flag and a token. Its fields are set after
 * the no-argument constructor runs. It writes itself into a Parcel as a framed object with ids 2
 * to 4, and reading back is handled by a MultiCreator built with 25.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import base.BaseParcelable;

import app.parcel.MultiCreator;

import app.reflect.type.Artwork;

public final class StatusParcel extends BaseParcelable {

    public int		errorCode;
    public boolean	success;
    public	String	token;

    @RecentlyNonNull
    public static final Parcelable.Creator<StatusParcel> CREATOR = new MultiCreator(25);

    public StatusParcel() { }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = Artwork.beginObjectHeader(parcel, 20293);
        // The token is written first under id 2 even though it is declared last; the ids, not the
        // order of the fields, set the layout.
        Artwork.writeString(parcel, 2, token);
        Artwork.writeHeader(parcel, 3, 4);
        parcel.writeInt(errorCode);
        Artwork.writeHeader(parcel, 4, 4);
        parcel.writeInt(success ? 1 : 0);
        Artwork.endObjectHeader(parcel, beginObjectHeader);
    }

}
