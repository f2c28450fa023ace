/*
 * Immutable parcelable holding a version, an Android Account, flags and a Google sign-in account.
 * They are written as one header-delimited object with field ids 1 to 4 in that order, and its
 * CREATOR is a ParcelCreator constructed with 27.
 */
package app.connect;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.ime.base.ParcelCreator;
import app.parcel.ParcelBase;
import app.reflect.type.Artwork;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountParcel extends ParcelBase {

    public static final Parcelable.Creator<AccountParcel> CREATOR = new ParcelCreator(27);

    public final int version;

    public final int flags;

    public final Account account;

    public final GoogleSignInAccount signInAccount;

    public AccountParcel(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart;
        // headerStart is kept so finishObjectHeader can close the object begun here. Each int gets
        // an explicit header of field id and size 4 before its raw write, while writeParcelable
        // writes its own header for ids 2 and 4.
        headerStart = Artwork.beginObjectHeader(parcel, 20293);
        Artwork.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Artwork.writeParcelable(parcel, 2, this.account, parcelFlags);
        Artwork.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        Artwork.writeParcelable(parcel, 4, this.signInAccount, parcelFlags);
        Artwork.finishObjectHeader(parcel, headerStart);
    }
}
