/*
 * ConnectivityManager callback whose behaviour depends on which constructor built it. Kind 1
 * (provider, handler) reacts to available, losing, lost and unavailable alike by refreshing the
 * ConnectivityStatusProvider and then calling the handler. Kind 0 (channel, args) tracks network
 * handles in the args' NetworkState. Its onAvailable adds the handle and calls the state's
 * callback with true when the set was empty. Its onLost passes the channel and a new
 * NetworkRemovalJob to f3_2.P0, and the job removes the handle later. The shared context and
 * target fields are cast by kind, so they must match the constructor used.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import app.connectivity2.ConnectivityStatusProvider;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import flow.ChannelLike;
import io.sentry.b0_2;
import app.netstate.NetworkState;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * Holds NetworkMonitorArgs for kind 0 and a ConnectivityStatusProvider for kind 1.
     */
    public final Object context;
    /**
     * 0 selects handle tracking and 1 selects refresh-and-notify; no other value is assigned.
     */
    public final int kind;
    /**
     * Holds the ChannelLike for kind 0 and the b0_2 handler for kind 1.
     */
    public final Object target;

    public NetworkCallbackAdapter(ChannelLike channel, NetworkMonitorArgs args) {
        this.kind = 0;
        this.target = channel;
        this.context = args;
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        switch (this.kind) {
            case 1:
                b0_2 handler = (b0_2) this.target;
                ((ConnectivityStatusProvider) this.context).refresh();
                handler.a();
                return;
            default:
                // Kind 0 does nothing of its own when a network is losing and only calls the
                // superclass.
                super.onLosing(network, maxMsToLive);
                return;
        }
    }

    public NetworkCallbackAdapter(ConnectivityStatusProvider provider, b0_2 handler) {
        this.kind = 1;
        this.context = provider;
        this.target = handler;
    }


    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                b0_2 handler = (b0_2) this.target;
                ((ConnectivityStatusProvider) this.context).refresh();
                handler.a();
                return;
            default:
                int seed = PcgRandom.getInt();
                int secondSeed = PcgRandom.getInt();
                Objects2.checkNotNull(network, CheckUtils.decodeWithKeys("", (short) (~-27625 & seed | ~seed & ~27624), (short) ((secondSeed | -31686) & (~secondSeed | ~-31686))));
                super.onAvailable(network);
                NetworkState networkState = ((NetworkMonitorArgs) this.context).state;
                // The network handle, turned into a string, is the key stored in activeNetworks.
                String valueOf = String.valueOf(network.getNetworkHandle());
                networkState.getClass();
                // decodes the message for the null check
                int keySeed = KeySource.getInt();
                short key = (short) ((keySeed | -14227) & (~keySeed | ~-14227));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop doubles the key, and (doubled & key) + (doubled | key) then
                    // adds the key once more, so each code point is raised by three times the key
                    // plus its index; key 1 gives 2, then 3 + index + value.
                    int doubled = key;
                    int carry = key;
                    // bitwise addition
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    codes[index] = codec.fromValue((doubled & key) + (doubled | key) + index + value);
                    // Adds one to index through carries; for example 3 becomes 2 with step 2, then
                    // 0 with step 4, then 4.
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Objects2.checkNotNull(valueOf, new String(codes, 0, index));
                // Locks the same object that NetworkRemovalJob locks, so the empty check and the
                // add cannot interleave with a removal.
                synchronized (networkState) {
                    // The callback gets true only when the set was empty before this add, that is,
                    // on the change from no networks to some.
                    if (networkState.activeNetworks.isEmpty()) {
                        Function1 function1 = networkState.callback;
                        if (function1 != null) {
                            function1.invoke(Boolean.TRUE);
                        }
                    }
                    networkState.activeNetworks.add(valueOf);
                }
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        Object obj = this.context;
        Object obj2 = this.target;
        switch (this.kind) {
            case 1:
                b0_2 handler = (b0_2) obj2;
                ((ConnectivityStatusProvider) obj).refresh();
                handler.a();
                return;
            default:
                // decodes the message for the null check
                short key = (short) (PcgRandom.getInt() ^ -18038);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Here + binds tighter than ^, so the table entry is XORed with twice the key
                    // plus the index; the table index wraps with %.
                    int mask = ShortTable.values[index % ShortTable.values.length] ^ key + key + index;
                    // (mask & value) + (mask | value) equals mask + value.
                    codes[index] = codec.fromValue((mask & value) + (mask | value));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                Objects2.checkNotNull(network, new String(codes, 0, index));
                super.onLost(network);
                // The handle is not removed here: this passes the channel and a NetworkRemovalJob
                // for this network to f3_2.P0.
                f3_2.P0((ChannelLike) obj2, null, 0,
                        new NetworkRemovalJob((NetworkMonitorArgs) obj, network, null), 3);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        switch (this.kind) {
            case 1:
                b0_2 handler = (b0_2) this.target;
                ((ConnectivityStatusProvider) this.context).refresh();
                handler.a();
                return;
            default:
                // Kind 0 has nothing to track when no network is found.
                super.onUnavailable();
                return;
        }
    }
}
