/*
 * Carries an account-accessor binder, a connection result, a version and two flags across
 * processes as a Parcelable created by ParcelCreator(28). writeToParcel emits five numbered fields
 * inside a header whose position is recorded first and closed last. equals compares only the
 * connection result and the accessor, wrapping each side's binder into a FailureEventFactory (the
 * local implementation when queryLocalInterface returns one, otherwise an AccessorProxy) before
 * handing both to AbstractRecord.sameAccessor. version, fromCache and requested play no part in
 * equality.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.core3.AbstractRecord;
import app.ime.base.ParcelCreator;
import app.parcel.ParcelableBase;
import app.reflect.type.Artwork;

public final class AccountAccessorResponse extends ParcelableBase {
    /**
     * Index 28 selects which type this shared ParcelCreator builds when reading from a parcel.
     */
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR = new ParcelCreator(28);
    public final IBinder accountAccessor;
    public final f7.b_2 connectionResult;
    public final boolean fromCache;
    public final boolean requested;
    public final int version;

    public AccountAccessorResponse(int i, IBinder iBinder, f7.b_2 connectionResult, boolean z, boolean z2) {
        this.version = i;
        this.accountAccessor = iBinder;
        this.connectionResult = connectionResult;
        this.fromCache = z;
        this.requested = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        FailureEventFactory failureEventFactory;
        FailureEventFactory failureEventFactory2;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorResponse)) {
            return false;
        }
        AccountAccessorResponse response = (AccountAccessorResponse) obj;
        // connectionResult is dereferenced without a null check, so an instance with a null result
        // throws here when compared.
        if (!this.connectionResult.equals(response.connectionResult)) {
            return false;
        }
        IBinder iBinder = this.accountAccessor;
        FailureEventFactory failureEventFactory3 = null;
        // A null binder maps to a null accessor, so two responses without binders reach
        // sameAccessor with null on both sides.
        if (iBinder == null) {
            failureEventFactory = null;
        } else {
            int stubMarker = AccountAccessorStub.MARKER;
            // queryLocalInterface returns a same-process implementation when one is registered for
            // this descriptor; otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof FailureEventFactory) {
                failureEventFactory = (FailureEventFactory) queryLocalInterface;
            } else {
                failureEventFactory = new AccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
        }
        IBinder iBinder2 = response.accountAccessor;
        if (iBinder2 != null) {
            int stubMarker = AccountAccessorStub.MARKER;
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface2 instanceof FailureEventFactory) {
                failureEventFactory2 = (FailureEventFactory) queryLocalInterface2;
            } else {
                failureEventFactory2 = new AccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
            failureEventFactory3 = failureEventFactory2;
        }
        return AbstractRecord.sameAccessor(failureEventFactory, failureEventFactory3);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks where the header was written and must be passed to
        // finishHeader after all fields.
        int beginHeader = Artwork.beginHeader(parcel, 20293);
        // Field 1 is declared with size 4 before the raw int, and fields 4 and 5 follow the same
        // pattern for the booleans.
        Artwork.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Artwork.writeBinder(parcel, 2, this.accountAccessor);
        Artwork.writeParcelable(parcel, 3, this.connectionResult, i);
        Artwork.writeFieldHeader(parcel, 4, 4);
        // Booleans are written as ints 1 or 0 to fit the 4-byte field size.
        parcel.writeInt(this.fromCache ? 1 : 0);
        Artwork.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.requested ? 1 : 0);
        Artwork.finishHeader(parcel, beginHeader);
    }
}
