/*
 * Server-side binder stub that casts itself to ServiceStub to answer two transaction codes. Code 1
 * writes the account handle and code 2 writes the session id, each after writeNoException. Any
 * other code returns false.
 */
package app.connect;

import android.os.Parcel;

import app.aidl.AccountHandle;
import app.binder.BinderStub;
import app.binder.ParcelUtils;
import app.support.ServiceStub;

public abstract class AbstractStub extends BinderStub implements ConnectionInfoProvider {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Both handled branches cast this to ServiceStub, so a subclass that is not a ServiceStub
        // throws ClassCastException on codes 1 and 2.
        if (code == 1) {
            AccountHandle accountHandle = ((ServiceStub) this).getAccountHandle();
            reply.writeNoException();
            ParcelUtils.writeHandle(reply, accountHandle);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            ServiceStub serviceStub = (ServiceStub) this;
            reply.writeNoException();
            reply.writeInt(serviceStub.sessionId);
            return true;
        }
    }

    public AbstractStub(String descriptor, int flags) {
        super(descriptor, flags);
    }
}
