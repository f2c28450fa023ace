/*
 * Holds a store, an editor, a session, a listeners delegate and an optional t_2, and starts work
 * on them. hasData runs CacheTask type 1 and passes Boolean.FALSE on to e. migrate builds an
 * action around this object and returns it only when fallback is non-null. The static lock is
 * shared with CacheTask, which holds it around both of its copy steps.
 */
package app.connection;

import com.evdedex.messaging.controller.a_2;

import contracts.Configurable;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import delegates.Delegate;

import e90.t_2;

import m90.q_2;
import m90.r_2;

import storage.KeyValueStore;
import storage.ResettableHolder;
import storage.Session;

public final class ConfigCache implements Configurable {
    /**
     * There is one lock for all instances, so copy steps on different caches also run one at a
     * time.
     */
    public static final Object lock = new Object();
    public final ResettableHolder store;
    public final KeyValueStore editor;
    public final Session session;
    public final Delegate listeners;
    public final t_2 fallback;

    public ConfigCache(ResettableHolder store, KeyValueStore editor, Session session, Delegate listeners, t_2 fallback) {
        this.store = store;
        this.editor = editor;
        this.session = session;
        this.listeners = listeners;
        this.fallback = fallback;
    }

    /**
     * Wraps CacheTask type 1, the non-empty-store check, in r90.b_2 with 2 before passing it to
     * ix.d_2.J0.
     */
    public final r_2 hasData() {
        CacheTask task = new CacheTask(this, 1);
        return ix.d_2.J0(new r90.b_2(task, 2)).e(Boolean.FALSE);
    }

    public final q90.m_2 migrate() {
        a_2 callback = new a_2(13, this);
        q_2 action = new q_2(2, callback);
        q90.s_2 sequence = new q90.s_2(action);
        t_2 scheduler = fallback;
        // With no fallback this method never returns: it builds a message and throws
        // NullPointerException.
        if (scheduler != null) {
            return new q90.m_2(sequence, scheduler, 1);
        }
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffbff6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is (base ^ index) + value, with index stepping by one through (i & 1) + (i
            // | 1).
            codes[index] = codec.transform((base ^ index) + codec.measure(ch));
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new NullPointerException(message);
    }
}
