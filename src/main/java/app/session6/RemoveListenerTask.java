/*
 * Task of type 4 that removes the registry entry under a null key and completes its callback with
 * Boolean.FALSE. isAvailable always reports false and getFeatures returns null, each after passing
 * the registry's null-key entry to androidx.activity.b_2.C.
 */
package app.session6;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoveListenerTask extends Tab {
    public final k8.j_2 callback;

    public RemoveListenerTask(k8.j_2 callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final boolean isAvailable(Item item) {
        androidx.activity.b_2.C(item.registry.get(null));
        return false;
    }

    @Override
    public final f7.d_2[] getFeatures(Item item) {
        androidx.activity.b_2.C(item.registry.get(null));
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        g7.e_2 ex = new g7.e_2(status);
        this.callback.b(ex);
    }

    @Override
    public final void onRuntimeFailure(RuntimeException e) {
        this.callback.b(e);
    }

    @Override
    public final void execute(Item item) throws DeadObjectException {
        try {
            // lets the compiler accept the remote exception handlers below
            if (false) {
                throw (DeadObjectException) null;
            }
            removeAndNotify(item);
        } catch (DeadObjectException deadObjectException) {
            Status status = Tab.toStatus(deadObjectException);
            this.onFailure(status);
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            Status status = Tab.toStatus(remoteException);
            this.onFailure(status);
        } catch (RuntimeException runtimeException) {
            this.callback.b(runtimeException);
        }
    }

    @Override
    public final void onResult(l0.r_2 representable, boolean z) {
    }

    public final void removeAndNotify(Item item) {
        androidx.activity.b_2.C(item.registry.remove(null));
        this.callback.c(Boolean.FALSE);
    }
}
