package app.identity;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * Task continuation for Rpc requests: turns a {@link Bundle} reply into a task result and
 * unwraps the {@link Bundle} of a finished task.
 */
public final class RpcResponseConverter implements k8.a_2, k8.h_2 {
    public static final RpcResponseConverter INSTANCE = new RpcResponseConverter();
    public static final RpcResponseConverter RESPONSE_INSTANCE = new RpcResponseConverter();

    @Override
    public k8.i_2 a(final Object value) {
        final Bundle bundle = (Bundle) value;
        // The value is not used.
        int ignored = e7.b_2.h;
        return bundle != null && bundle.containsKey("google.messenger") ? w4.k_2.d0(null) : w4.k_2.d0(bundle);
    }

    @Override
    public Object d(final k8.i_2 messengerResponse) throws IOException {
        if (messengerResponse.i()) {
            return (Bundle) messengerResponse.g();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            final String valueOf = String.valueOf(messengerResponse.f());
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", messengerResponse.f());
    }
}
