/*
 * Consumes a one-shot flag kept in encrypted preferences. consumeFlag reads a string under a
 * decoded key and returns false if it is absent. Otherwise it runs a StorageImpl action with that
 * string, waits for it to finish, deletes the key and returns true. If the action fails, the key
 * is still deleted before the error propagates. The method is a hand-written suspend state machine
 * using ConsumeFlagContinuation frames. It requires preferences to be a PrefsStore and
 * userPreferences to be a StorageImpl, or the casts throw ClassCastException.
 */
package securestorage;

import android.content.SharedPreferences;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.IntSource;
import codec.KeyDecoder;
import codec.KeySource;
import codec.ReflectionScanner;

import data.StorageImpl;

import prefs.PrefsSource;
import app.prefs.PrefsStore;

import repository.Storage;

import app.util3.k_2;

import app.bridge2.h_2;

public final class PendingFlagStore {
    public final PrefsSource preferences;
    public final Storage userPreferences;

    public PendingFlagStore(PrefsStore prefsStore, Storage storage) {
        k_2.v0(storage, ReflectionScanner.decodeString("", (short) (KeySource.getInt() ^ 0xffffda20)));
        this.preferences = prefsStore;
        this.userPreferences = storage;
    }

    public final Object consumeFlag(fa0.e_2 continuation) {
        try {
            ConsumeFlagContinuation frame;
            resume: {
                // A frame with the sign bit set is a resumption of this call, so it is reused with
                // the bit cleared; anything else is the caller's continuation and gets a new frame
                // that wraps it.
                if (continuation instanceof ConsumeFlagContinuation) {
                    frame = (ConsumeFlagContinuation) continuation;
                    int pendingLabel = frame.label;
                    if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                        frame.label = pendingLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                frame = new ConsumeFlagContinuation(this, continuation);
            }
            Object result = frame.result;
            ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
            int label = frame.label;
            int keySeed = ByteStreams.nextInt();
            // The key is needed on both the first pass and the resumed pass, since the removal
            // below runs after resumption.
            String key = KeyDecoder.decode("", (short) (~-24218 & keySeed | ~keySeed & ~0x5e99));
            PendingFlagStore pendingFlagStore;
            completed: {
                Throwable failure;
                if (label == 0) {
                    f3_2.q1(result);
                    // With a null default, a missing key returns false without calling storage or
                    // removing anything.
                    String value = ((PrefsStore) this.preferences).sharedPreferences.getString(key, null);
                    if (value == null) {
                        return Boolean.FALSE;
                    }
                    try {
                        StorageImpl storageImpl = (StorageImpl) this.userPreferences;
                        h_2 action = new h_2(16, storageImpl, value);
                        e90.a_2 completable = new m90.e_2(2, action);
                        // savedStore and label 1 are set before waiting so that a resumed call
                        // knows where to continue and which store to clean up.
                        frame.savedStore = this;
                        frame.label = 1;
                        dd0.i_2 cancellableContinuation = new dd0.i_2(1, ix.d_2.D0(frame));
                        cancellableContinuation.n();
                        completable.f(new e.a_2(1, cancellableContinuation));
                        // outcome is the suspension marker when the action has not finished yet;
                        // the caller then receives it, and this method re-enters at label 1 later.
                        Object outcome = cancellableContinuation.m();
                        // The ternary maps only a non-suspended outcome to u_2.a, so the test is
                        // just outcome == suspended.
                        if ((outcome != suspended ? u_2.a : outcome) == suspended) {
                            return suspended;
                        }
                        pendingFlagStore = this;
                        break completed;
                    } catch (Throwable e2) {
                        failure = e2;
                        pendingFlagStore = this;
                    }
                } else {
                    // Only labels 0 and 1 are valid; any other value throws IllegalStateException
                    // with a decoded message.
                    if (label != 1) {
                        int messageSeed = IntSource.getInt();
                        short messageKey = (short) (~11421 & messageSeed | ~messageSeed & 0x2c9d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec charCodec = CharCodec.forChar(code);
                            int decoded = charCodec.decode(code);
                            // shifted becomes 2 * messageKey + i before the character is added;
                            // key 3 at i 1 gives 6 + 1 = 7.
                            int doubled = messageKey + messageKey;
                            int shifted = (doubled & i) + (doubled | i);
                            // adds decoded to shifted through carry propagation
                            while (decoded != 0) {
                                int sum = shifted ^ decoded;
                                decoded = (shifted & decoded) << 1;
                                shifted = sum;
                            }
                            codes[i] = charCodec.encode(shifted);
                            i++;
                        }
                        String message = new String(codes, 0, i);
                        throw new IllegalStateException(message);
                    }
                    pendingFlagStore = frame.savedStore;
                    try {
                        // On resumption the awaited result is checked here; a failure lands in the
                        // catch and still clears the key.
                        f3_2.q1(result);
                        break completed;
                    } catch (Throwable e2) {
                        failure = e2;
                    }
                }
                // On the failure path the key is removed before rethrowing, so a failed action
                // does not leave the flag for the next call.
                SharedPreferences sharedPreferences = ((PrefsStore) pendingFlagStore.preferences).sharedPreferences;
                if (sharedPreferences.contains(key)) {
                    // apply updates the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    sharedPreferences.edit().remove(key).apply();
                }
                throw failure;
            }
            SharedPreferences sharedPreferences = ((PrefsStore) pendingFlagStore.preferences).sharedPreferences;
            if (sharedPreferences.contains(key)) {
                sharedPreferences.edit().remove(key).apply();
            }
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged without needing a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
