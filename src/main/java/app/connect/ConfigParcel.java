/*
 * Immutable parcelable of five settings written as one header-delimited object, field ids 1 to 5,
 * each stored as a 4-byte int.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.ime.base.ParcelCreator;
import app.parcel.ParcelBase;
import app.reflect.type.Artwork;

public final class ConfigParcel extends ParcelBase {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(29);

    public final int version;

    public final boolean enabled;

    public final boolean debug;

    public final int retries;

    public final int delay;

    /**
     * The constructor argument order (version, enabled, retries, delay, debug) differs from the
     * parcel order, where debug is field 3, ahead of retries and delay.
     */
    public ConfigParcel(int version, boolean enabled, int retries, int delay, boolean debug) {
        this.version = version;
        this.enabled = enabled;
        this.debug = debug;
        this.retries = retries;
        this.delay = delay;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int headerStart;
        headerStart = Artwork.beginObjectHeader(parcel, 20293);
        Artwork.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Artwork.writeHeader(parcel, 2, 4);
        // Booleans become ints, 1 for true and 0 for false. For example, enabled=true and
        // debug=false write 1 for field 2 and then 0 for field 3.
        parcel.writeInt(this.enabled ? 1 : 0);
        Artwork.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.debug ? 1 : 0);
        Artwork.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.retries);
        Artwork.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.delay);
        Artwork.finishObjectHeader(parcel, headerStart);
    }
}
