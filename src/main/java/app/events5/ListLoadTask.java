/*
 * Runs one of two list-loading paths as a Callable, chosen by the mode fixed at construction: mode
 * 0 builds a state flow from the loader and loads through it, and every other mode returns the
 * list already held in the loader's context.
 */
package app.events5;

import java.util.List;
import java.util.concurrent.Callable;

import app.connectivity2.ConnectivityStatusProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.ValueHolder;

import app.util3.Objects2;

public final class ListLoadTask implements Callable {
    public final int mode;
    public final ConnectivityStatusProvider loader;

    public ListLoadTask(ConnectivityStatusProvider loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final Object call() {
        int i = mode;
        ConnectivityStatusProvider loader = this.loader;
        int magic = SeedProvider.getSeedInt();
        // (a | c) & (~a | ~c) equals a ^ c, so the key is the seed XOR 0x721b; the decoded text
        // serves only as the message for the null check below.
        int key = (magic | 0x721b) & (~magic | ~29211);
        String name = NetProbe.decodeShifted("", (short) key);
        return switch (i) {
            case 0 -> {
                Objects2.checkNotNull(loader, name);
                yield (loader.buildStateFlow()).load();
            }
            default -> {
                Objects2.checkNotNull(loader, name);
                // Requires loader.context to be a ValueHolder whose value is a List, otherwise one
                // of the casts throws ClassCastException.
                yield (List) ((ValueHolder) loader.context).get();
            }
        };
    }
}
