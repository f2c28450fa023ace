/*
 * Connects a view container to a remote map view proxy. The constructor requires a non-null
 * container. dispatch wraps a visitor in a ViewRequest binder, writes it into a request parcel,
 * and sends the parcel one-way to the proxy.
 */
package app.ui.screens;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y_2;

import com.evdedex.lp_structured_content.ui.visitor.c_2;

import app.ipc.ParcelUtils;
import app.maps.binder.MapViewProxy;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ViewBridge {
    public final MapViewProxy remote;
    public final ViewGroup container;
    public View view;

    public ViewBridge(ViewGroup viewGroup, MapViewProxy mapViewProxy) {
        // remote is stored before the container check, and the proxy itself is not checked for
        // null.
        remote = mapViewProxy;
        if (viewGroup == null) {
            int helper = SlotStore.getIntHashSeed();
            int h2 = SlotStore.getIntHashSeed();
            throw new NullPointerException(SignatureUtils.decodeWith("", (short) (helper ^ 0xffffe0f6), (short) (~-3260 & h2 | ~h2 & ~0xcbb)));
        }
        container = viewGroup;
    }

    public final void dispatch(c_2 visitor) {
        try {
            MapViewProxy proxy = remote;
            ViewRequest request = new ViewRequest(visitor);
            Parcel parcel = proxy.newRequestParcel();
            ParcelUtils.writeBinder(parcel, request);
            // The call is made with transaction code 9. A one-way call does not wait for a reply.
            proxy.transactOneway(parcel, 9);
        } catch (RemoteException e) {
            // A RemoteException is not propagated as is; it is wrapped in a new exception together
            // with the value 4.
            throw new y_2(4, e);
        }
    }
}
