/*
 * Hosts named lifecycle callbacks on a platform Fragment and forwards each lifecycle step to all
 * of them. Callbacks sit in a synchronized map keyed by a tag string, and state records the last
 * step reached. onSaveInstanceState stores one sub-bundle per tag and onCreate hands each callback
 * the sub-bundle under its own tag, so tags must stay stable across recreation. getRegistry looks
 * up one entry under a derived key and casts it to ClientRegistry.
 */
package app.session6;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MessageDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements ConnectionMetadata {
    public static final WeakHashMap FRAGMENTS = new WeakHashMap<>();

    public final Map callbacks = Collections.synchronizedMap(new p.f_2());

    /**
     * The bundle last passed to {@link #onCreate}.
     */
    public Bundle savedInstanceState;
    /**
     * 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; addCallback
     * reads it to tell whether creation already happened.
     */
    public int state = 0;

    @Override
    public final void addCallback(LifecycleCallback callback) {
        Map callbacks = this.callbacks;

        // decode the key the callback is registered under
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffaa72);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // sum and carry both start at key, so the loop leaves sum = 2 * key; the code value
            // then grows by 2 * key + i, e.g. key 3 at index 1 adds 7.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[i] = codec.toChar((sum & i) + (sum | i) + value);
            int step = 1;
            // Adds 1 to i by carry propagation; i ends as the tag length.
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        String tag = new String(codes, 0, i);
        // A tag may be registered only once; a second registration throws IllegalArgumentException
        // and leaves the first callback in place.
        if (callbacks.containsKey(tag)) {
            int seed;
            int seed1;
            throw new IllegalArgumentException(MessageDecoder.decodeString("",
                    (short) (~-23508 & (seed = PcgRandom.getInt()) | ~seed & ~0x5bd3),
                    (short) (~-30157 & (seed1 = PcgRandom.getInt()) | ~seed1 & ~0x75cc)));
        }

        callbacks.put(tag, callback);

        // Only a callback added after onCreate has run (state above 0) gets extra work posted to
        // the main looper, built from this fragment, the callback and its tag.
        if (this.state > 0) {
            g.h_2 handler = new g.h_2(Looper.getMainLooper());
            e3.a_2 runnable = new e3.a_2(this, callback, tag, 5);
            handler.post(runnable);
        }
    }

    @Override
    public final LifecycleCallback getRegistry() {
        Class<ClientRegistry> registryClass = ClientRegistry.class;
        int seed = AppBootstrap.getCurrentSeed();
        String partition = KeyDecoder.decodeString("",
                (short) (~-14551 & seed | ~seed & ~0x38d6), (short) (AppBootstrap.getCurrentSeed() ^ 0xffffc48a));
        // Class.cast returns null when nothing is stored under the key and throws
        // ClassCastException if the entry is not a ClientRegistry.
        return registryClass.cast(this.callbacks.get(partition));
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void dump(String s, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(s, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback localMetadata : (Collection<LifecycleCallback>) this.callbacks.values()) {
            localMetadata.getClass();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback cb : (Collection<LifecycleCallback>) this.callbacks.values()) {
            cb.b(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedInstanceState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).c(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        for (LifecycleCallback localMetadata : (Collection<LifecycleCallback>) this.callbacks.values()) {
            localMetadata.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        for (LifecycleCallback localMetadata : (Collection<LifecycleCallback>) this.callbacks.values()) {
            localMetadata.d();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null outState skips the loop, so no callback is asked to save.
        if (outState == null) { return; }
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).e(bundle2);
            outState.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        for (LifecycleCallback localMetadata : (Collection<LifecycleCallback>) this.callbacks.values()) {
            localMetadata.f();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        for (LifecycleCallback localMetadata : (Collection<LifecycleCallback>) this.callbacks.values()) {
            localMetadata.g();
        }
    }
}
