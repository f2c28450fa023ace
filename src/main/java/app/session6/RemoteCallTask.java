/*
 * Runs one remote call for a feature as a task of a given type and routes its outcome to a
 * callback. execute calls the feature with the item's payload: remote failures become a Status for
 * onFailure, runtime failures go straight to the callback, and a dead binder propagates to the
 * caller. isAvailable and getFeatures report the feature's flag and feature array, and onResult
 * records the callback in the event's map before handing it a tagged holder.
 */
package app.session6;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import com.google.android.gms.common.api.Status;
import io.sentry.TaggedHolder;

import java.util.Map;

public final class RemoteCallTask extends Tab {
    public final v3.h_2 taskSource;
    public final k8.j_2 callback;
    public final Detail feature;

    public RemoteCallTask(int type, Detail feature, k8.j_2 callback, v3.h_2 taskSource) {
        super(type);
        this.feature = feature;
        this.callback = callback;
        this.taskSource = taskSource;

        // Type 2 combined with an enabled feature is refused: the constructor throws
        // IllegalArgumentException with the message decoded below.
        if (type == 2 && feature.enabled) {
            int seed = SeedSourceD.nextSeed();
            short key = (short) (~-12386 & seed | ~seed & ~0x3061);
            short step = (short) (SeedSourceD.nextSeed() ^ 0xffffda11);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short mask = ShortTable.table[i % ShortTable.table.length];
                int sum = key + key;
                int carry = i * step;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2 * key + i * step by carry addition; it is XORed with a table entry that
                // cycles by index, then the loop adds the code value, so each character becomes
                // value + (mask ^ (2 * key + i * step)).
                int total = mask ^ sum;
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                codes[i] = codec.toChar(total);
                i = (i & 1) + (i | 1);
            }
            String message = new String(codes, 0, i);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final boolean isAvailable(Item item) {
        return feature.enabled;
    }

    @Override
    public final f7.d_2[] getFeatures(Item item) {
        return feature.features;
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.getClass();
        g7.e_2 ex =
                (status.e != null)
                        ? new g7.k_2(status)
                        : new g7.e_2(status);
        this.callback.b(ex);
    }

    @Override
    public final void onRuntimeFailure(RuntimeException e) {
        this.callback.b(e);
    }

    @Override
    public final void execute(Item item) throws DeadObjectException {
        k8.j_2 consumerCallbacks = this.callback;
        try {
            // lets the compiler accept the remote exception handlers below
            if (false) {
                throw (DeadObjectException) null;
            }
            this.feature.run(item.payload, consumerCallbacks);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            Status status = Tab.toStatus(remoteException);
            this.onFailure(status);
        } catch (RuntimeException runtimeException) {
            consumerCallbacks.b(runtimeException);
        }
    }

    @Override
    public final void onResult(l0.r_2 event, boolean isEndOfStream) {
        Map listenerAppState = event.b;
        Boolean isEndOfStreamBoolean = isEndOfStream;
        k8.j_2 taskCompletionSource = this.callback;
        listenerAppState.put(taskCompletionSource, isEndOfStreamBoolean);
        taskCompletionSource.a.b(new TaggedHolder(9, event, taskCompletionSource));
    }
}
