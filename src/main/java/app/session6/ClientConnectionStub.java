/*
 * Binds a client's connection callbacks: the constructor stores the context, handler, options,
 * scope set and default config and attaches itself under an interface descriptor derived at run
 * time. The three callbacks then route connect, suspend and failure events to the connection and
 * callbacks fields.
 */
package app.session6;

import android.content.Context;
import android.os.Handler;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

import java.util.Set;

public final class ClientConnectionStub extends d8.c_2 implements g7.h_2, g7.i_2 {
    public final i7.f_2 options;
    public CardSession callbacks;
    public final Context context;
    public static final k7.b_2 DEFAULT_CONFIG = c8.b_2.a;
    public final k7.b_2 config;
    public final Set scopes;
    public c8.c_2 connection;
    public final Handler handler;

    public ClientConnectionStub(
            Context context,
            r7.e_2 callbacks,
            i7.f_2 options
    ) {
        this.options = options;    // save options reference (for .scopes)

        // decode the interface descriptor
        int seed = SeedSourceF.nextSeed();
        short key = (short) ((seed | 0xffff8f93) & (~seed | ~-28781));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Both terms equal key, so doubled is 2 * key and each code value loses 2 * key + i;
            // with key 3, index 2 loses 8.
            int doubled = (key & key) + (key | key);
            codes[i] = codec.toChar(value - ((doubled & i) + (doubled | i)));
            int carry = 1;
            // Ripple-carry addition of 1 to i, which ends as the descriptor's length.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        this.attachInterface(this, new String(codes, 0, i));
        this.context = context;
        this.handler = callbacks;
        // Reads options, so the options assignment above must stay before this line.
        this.scopes = this.options.b;
        this.config = ClientConnectionStub.DEFAULT_CONFIG;
    }

    @Override
    public final void onConnected() {
        // connection and callbacks are not set by the constructor; they must be assigned before
        // these events arrive, or the call throws NullPointerException.
        connection.d(this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        connection.disconnect();
    }

    @Override
    public final void c(f7.b_2 connectionResult) {
        callbacks.handleFailure(connectionResult);
    }
}
