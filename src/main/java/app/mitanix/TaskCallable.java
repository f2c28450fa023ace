/*
 * Runs one of two background tasks on an untyped target, chosen by kind. Kind 0 builds a promo
 * card state from a holder. Any other kind resolves a host name and stores it on the target,
 * together with a time stamp.
 */
package app.mitanix;

import androidx.appcompat.widget.i4_2;

import io.sentry.w_2;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            // The target must be an i4_2 whose f field holds a PromoStateFactory; any other type
            // fails the casts.
            case 0: {
                i4_2 holder = (i4_2) this.target;
                short base = (short) (SignatureUtils.nextSeed() ^ 0xffffb26d);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CharCodec codec = CharCodec.of(point);
                    int value = codec.toCode(point);
                    short key = ShortTable.keys[index % ShortTable.keys.length];
                    codes[index] = codec.fromCode(value - (key ^ (base + index)));
                    index++;
                }
                Objects2.checkNotNull(holder, new String(codes, 0, index));
                return ((PromoStateFactory) (PromoStateProvider) holder.f).createState();
            }
            default: {
                w_2 taskState = (w_2) target;
                w_2 cached = w_2.i;
                try {
                    // If the lookup or getCanonicalHostName throws, b and c keep their old values
                    // and the exception propagates out of call.
                    taskState.b = ((InetAddress) taskState.e.call()).getCanonicalHostName();
                    taskState.c = System.currentTimeMillis() + taskState.a;
                } finally {
                    // This runs in finally, so d is set to false whether or not the lookup
                    // succeeded.
                    taskState.d.set(false);
                }
                return null;
            }
        }
    }
}
