/*
 * Hands a service binder from the platform connection callback to a thread that waits for it.
 * onServiceConnected pushes each binder into a blocking queue, and awaitBinder takes the first
 * one, waiting a fixed count of the caller's time unit. awaitBinder works only once: the connected
 * flag is set before the wait, so a second call throws IllegalStateException even if the first
 * call timed out.
 */
package app.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.image.Checks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import reflect2.AltSeedProvider;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeyDecoder;
import reflect2.PairKeyDecoder;
import app.reflect2.SeedProvider;

public final class BinderServiceConnection implements ServiceConnection {
    public boolean connected = false;
    /**
     * The blocking queue lets the callback thread and the waiting thread exchange binders without
     * extra locking.
     */
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue();

    public final IBinder awaitBinder(TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        int seed = SeedProvider.seed();
        short key = (short) (~-23202 & seed | ~seed & ~0x5aa1);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code is lowered by the key plus its position before being mapped back
            // to a character.
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
            // adds one to length using only bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Checks.check(new String(codes, 0, length));
        if (this.connected) {
            throw new IllegalStateException(KeyDecoder.decode("",
                    (short) (AltSeedProvider.seed() ^ 0x5bf4)));
        }
        this.connected = true;
        // The amount is always 10000 in the given unit, so TimeUnit.MILLISECONDS waits 10 seconds
        // while TimeUnit.SECONDS waits about 2.8 hours.
        IBinder iBinder = (IBinder) this.binders.poll(10000L, timeUnit);
        // poll returns null when nothing arrives in time, and that case becomes a
        // TimeoutException.
        if (iBinder == null) {
            throw new TimeoutException(PairKeyDecoder.decode("",
                    (short) (SeedProvider.seed() ^ 0xffffc547), (short) (SeedProvider.seed() ^ 0xffff9243)));
        }
        return iBinder;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Adding to an unbounded LinkedBlockingQueue never blocks, so the callback returns at
        // once. Binders from later connections stay queued and are never read.
        this.binders.add(iBinder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
