/*
 * Immutable holder for card details: holder name, number, expiry text and its month and year
 * parts, a PIN, a default flag and a token. It writes itself into a Parcel as one framed object,
 * opened with 20293, with field ids 1 to 9 following the declaration order, and closed with the
 * saved position. Reading back is handled by a MultiCreator built with 24.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import base.BaseParcelable;

import app.parcel.MultiCreator;

import app.reflect.type.Artwork;

public final class CardParcel extends BaseParcelable {

    public final String firstName;
    public final String lastName;
    public final String number;
    public final String expiry;
    public final int    expMonth;
    public final int 	expYear;
    public final int	pin;
    public final boolean isDefault;
    public final String	token;

    @RecentlyNonNull
    public static final Parcelable.Creator<CardParcel> CREATOR = new MultiCreator(24);

    public CardParcel(String firstName, String lastName, String number, String expiry, int expMonth, int expYear, int pin, boolean isDefault, String token) {
        this.firstName	= firstName;
        this.lastName	= lastName;
        this.number		= number;
        this.expiry		= expiry;
        this.expMonth	= expMonth;
        this.expYear		= expYear;
        this.pin			= pin;
        this.isDefault	= isDefault;
        this.token		= token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int objSizePos = Artwork.beginObjectHeader(parcel, 20293);
        Artwork.writeString(parcel, 1, this.firstName);
        Artwork.writeString(parcel, 2, this.lastName);
        Artwork.writeString(parcel, 3, this.number);
        Artwork.writeString(parcel, 4, this.expiry);
        // Each int, and the boolean, is preceded by a header of size 4, while strings carry their
        // own framing through writeString.
        Artwork.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.expMonth);
        Artwork.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.expYear);
        Artwork.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.pin);
        Artwork.writeHeader(parcel, 8, 4);
        // isDefault is stored as 1 or 0.
        parcel.writeInt(this.isDefault ? 1 : 0);
        Artwork.writeString(parcel, 9, this.token);
        Artwork.endObjectHeader(parcel, objSizePos);
    }
}
