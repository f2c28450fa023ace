/*
 * Turns a status code and optional extras into a single result callback for an i7.e_2 client.
 * deliver handles a nonzero code by calling v(1, null) on the owner and reporting an f7.b_2 with
 * that code and any PendingIntent found in the extras. With a zero code it reports code 8 only
 * when isValid returns false, and otherwise reports nothing. release clears the stored result
 * under this object's lock and then removes the callback from the client's l under that object's
 * lock.
 */
package app.connect;

import android.app.PendingIntent;
import android.os.Bundle;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;

public abstract class StatusCallback {
    public final i7.e_2 owner;
    public final i7.e_2 client;
    public Object result;
    public boolean done;
    public final int statusCode;
    public final Bundle extras;

    /**
     * owner and client are the same object; result starts as TRUE and done as false.
     */
    public StatusCallback(i7.e_2 gmsClient, int i, Bundle bundle) {
        this.owner = gmsClient;
        this.client = gmsClient;
        this.result = Boolean.TRUE;
        this.done = false;
        this.statusCode = i;
        this.extras = bundle;
    }

    public final void deliver() {
        PendingIntent pendingIntent;
        i7.e_2 gmsClient = this.owner;
        int i = this.statusCode;
        // A nonzero status takes the failure path and returns before isValid is consulted.
        if (i != 0) {
            gmsClient.v(1, null);
            Bundle bundle = this.extras;
            PendingIntent pendingIntent2 = null;
            if (bundle != null) {
                short seed = (short) (MersenneRandom.nextInt() ^ 0xffffad05);
                short step = (short) (MersenneRandom.nextInt() ^ 0xffffa302);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.decode(ch);
                    short key = ShortTable.VALUES[index % ShortTable.VALUES.length];
                    int mix = seed + seed + index * step;
                    codes[index] = codec.transform((key ^ mix) + value);
                    index++;
                }
                // The PendingIntent is looked up under a key decoded character by character;
                // missing extras leave it null.
                pendingIntent = (PendingIntent) bundle.getParcelable(new String(codes, 0, index));
            } else {
                pendingIntent = null;
            }
            if (pendingIntent != null) {
                pendingIntent2 = pendingIntent;
            }
            // The result carries the original status code and the PendingIntent if one was found,
            // otherwise null.
            onResult(new f7.b_2(i, pendingIntent2));
            return;
        }
        // Status 0 with isValid false is reported as code 8; status 0 with isValid true produces
        // no callback.
        if (!isValid()) {
            gmsClient.v(1, null);
            onResult(new f7.b_2(8, null));
        }
    }

    public abstract void onResult(f7.b_2 connectionResult);

    public abstract boolean isValid();

    public final void release() {
        // Takes two separate locks, this object then client.l, one after the other and never
        // nested.
        synchronized (this) {
            this.result = null;
        }
        synchronized (this.client.l) {
            this.client.l.remove(this);
        }
    }
}
