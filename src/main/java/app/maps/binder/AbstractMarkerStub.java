/*
 * Receives the marker-click callback over Binder. Code 1 carries one marker delegate binder, which
 * is wrapped and passed to ViewBuilderVisitor.g along with the three values in the subclass's
 * holder. The boolean result is sent back to the caller as an int.
 */
package app.maps.binder;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor;

import java.util.List;

import holders.ValueHolder;
import mapsclient.MarkerClickCallback;
import mapsinternal.MarkerDelegate;
import mapsinternal.MarkerDelegateProxy;
import mapsinternal.ParcelHelper;
import mapsmodel.MarkerAdapter;
import mapsstub.BinderStub;
import strings.StringConcat;

public abstract class AbstractMarkerStub extends BinderStub {

    public AbstractMarkerStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            MarkerDelegate marker;
            if (binder == null) {
                marker = null;
            } else {
                // A binder from this process is used directly as a MarkerDelegate, a remote one
                // gets a MarkerDelegateProxy, and null stays null.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                marker = local instanceof MarkerDelegate ? (MarkerDelegate) local
                        : new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 2);
            }
            int loaded = ParcelHelper.loaded;
            int remaining = data.dataAvail();
            // Unread bytes fail the call, so the incoming parcel must hold exactly one binder.
            if (remaining > 0) {
                throw new BadParcelableException(StringConcat.concat("Parcel data not fully consumed, unread size: ", remaining));
            }
            MarkerClickCallback callback = (MarkerClickCallback) this;
            MarkerAdapter delegate = new MarkerAdapter(marker);
            // The holder's first, second and third values are cast to ViewBuilderVisitor, List and
            // MapElement; a mismatch throws ClassCastException.
            ValueHolder holder = callback.holder;
            int handled = ViewBuilderVisitor.g((ViewBuilderVisitor) holder.first, (List) holder.second,
                    (MapElement) holder.third, delegate) ? 1 : 0;
            // The reply layout is the no-exception header followed by the result, 1 for true and 0
            // for false, and the caller reads them in this order.
            reply.writeNoException();
            reply.writeInt(handled);
            return true;
        }
        return false;
    }
}
