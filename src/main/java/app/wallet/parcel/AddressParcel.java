/*
 * Immutable holder for an address record that writes itself into a Parcel as a framed object. The
 * object header is opened with 20293, each field is written under its id from 2 to 8, and the
 * header is closed with the position returned when it was opened. Reading back is handled by a
 * MultiCreator built with 23.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.tapandpay.issuer.UserAddress;

import base.BaseParcelable;

import app.parcel.MultiCreator;

import app.reflect.type.Artwork;

public final class AddressParcel extends BaseParcelable {

    public final int zoneCode;
    public final int flags;
    public final byte[] data;
    public final String line1;
    public final String line2;
    public final UserAddress userAddress;
    public final boolean primary;

    @RecentlyNonNull
    public static final Parcelable.Creator<AddressParcel> CREATOR = new MultiCreator(23);

    public AddressParcel(int zoneCode, int flags, byte[] data, String line1, String line2, UserAddress userAddress, boolean primary) {
        this.zoneCode = zoneCode;
        this.flags = flags;
        this.data = data;
        this.line1 = line1;
        this.line2 = line2;
        this.userAddress = userAddress;
        this.primary = primary;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each int field, and the boolean, is written as a header of size 4 followed by the raw
        // int.
        int beginObjectHeader = Artwork.beginObjectHeader(parcel, 20293);
        Artwork.writeHeader(parcel, 2, 4);
        parcel.writeInt(zoneCode);
        Artwork.writeHeader(parcel, 3, 4);
        // The flags parameter hides the field, so this.flags is needed here to write the stored
        // value.
        parcel.writeInt(this.flags);
        Artwork.writeByteArray(parcel, 4, data);
        Artwork.writeString(parcel, 5, line1);
        Artwork.writeString(parcel, 6, line2);
        // The write flags passed by the caller, not the stored field, are handed on to the nested
        // UserAddress.
        Artwork.writeParcelable(parcel, 7, userAddress, flags);
        Artwork.writeHeader(parcel, 8, 4);
        // The boolean is stored as 1 or 0.
        parcel.writeInt(this.primary ? 1 : 0);
        Artwork.endObjectHeader(parcel, beginObjectHeader);

    }
}
