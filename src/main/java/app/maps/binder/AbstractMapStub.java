/*
 * Receives the map-ready callback over Binder. Transaction code 1 carries one map delegate binder,
 * which is wrapped as a GoogleMapProxy and passed to ViewBuilderVisitor together with values held
 * by the subclass's callback target. Subclasses must also be MapReadyCallback, because the handler
 * casts itself to that type.
 */
package app.maps.binder;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.MapView;
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor;
import com.evdedex.lp_structured_content.ui.visitor.c_2;

import mapsclient.MapReadyCallback;
import mapsclient.MapWrapper;
import mapsinternal.ParcelHelper;
import mapsstub.BinderStub;
import strings.StringConcat;

public abstract class AbstractMapStub extends BinderStub {

    public AbstractMapStub(String descriptor, int version) {
        super(descriptor, version);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // A null binder is not rejected; it becomes a null proxy, which MapWrapper then
            // receives.
            IBinder binder = data.readStrongBinder();
            GoogleMapProxy proxy;
            if (binder == null) {
                proxy = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // If the binder lives in this process, the local object is reused; otherwise a new
                // proxy wraps the remote binder.
                proxy = local instanceof GoogleMapProxy ? (GoogleMapProxy) local
                        : new GoogleMapProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 2);
            }
            int loaded = ParcelHelper.loaded;
            int remaining = data.dataAvail();
            // Any bytes left after the binder mean the caller sent more than this handler reads,
            // so the call fails instead of ignoring them.
            if (remaining > 0) {
                throw new BadParcelableException(StringConcat.concat("Parcel data not fully consumed, unread size: ", remaining));
            }
            // Throws ClassCastException if a subclass is not a MapReadyCallback.
            MapReadyCallback callback = (MapReadyCallback) this;
            MapWrapper map = new MapWrapper(proxy);
            c_2 target = callback.target;
            MapElement element = target.b;
            MapView mapView = target.c;
            ViewBuilderVisitor.c(target.a, element, mapView, map);
            reply.writeNoException();
            return true;
        }
        // Any other transaction code is reported as not handled.
        return false;
    }
}
