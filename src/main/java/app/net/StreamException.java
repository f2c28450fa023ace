/*
 * API exception carrying a BufferedSource. The constructor validates the data list and the message
 * before the superclass call. It then passes the message with no cause and stores the source.
 */
package app.net;

import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import okio.BufferedSource;

import app.util3.Objects2;

public final class StreamException extends ApiException {
    public StreamException(final List data, final BufferedSource bSrc, final String msg) {
        // checkArguments runs inside the super argument, the only place code may run before super.
        // It checks data first, then msg, and returns msg unchanged.
        super(checkArguments(data, msg), null);
        this.source = bSrc;
    }

    // Throws if a parameter is null.
    private static String checkArguments(final List data, final String msg) {
        int seed = RandomSource.nextInt2();
        Objects2.requireNonNull(data, ArchiveUtils.decode("", (short) ((seed | 0xffffc2f2) & (~seed | ~-15630))));
        int seed1 = SlotStore.nextInt();
        int seed2 = SlotStore.nextInt();
        Objects2.requireNonNull(msg, SignatureUtils.decode("",
                (short) (~-1062 & seed1 | ~seed1 & ~0x425),
                (short) (~-7682 & seed2 | ~seed2 & ~0x1e01)));
        return msg;
    }

    public final BufferedSource source;
}
