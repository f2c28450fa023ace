/*
 * Bundles a SharedPreferences instance, a TaskRunner and a listener set that the constructor
 * creates. The set is passed to Objects2.checkValue with a decoded message before the fields are
 * assigned.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.bridge2.TaskRunner;

public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final TaskRunner store;
    public final Set listeners;

    public PreferenceStore(SharedPreferences prefs, TaskRunner store) {
        // A synchronized LinkedHashSet keeps insertion order and locks each single call, but
        // iterating over it still needs manual synchronization on the set.
        Set listeners = (Set)Collections.synchronizedSet(new LinkedHashSet());
        int s = app.reflect2.RandomSource.nextInt2();
        short k1 = (short)((s | 0xffff968a) & (~s | ~(0xffff968a)));
        String dec1 = "";
        int i = 0;
        app.reflect2.CharCursor cur1 = new app.reflect2.CharCursor(dec1);
        int[] sb = new int[dec1.length()];
        while (cur1.hasNext()) {
            int c = cur1.nextChar();
            app.reflect2.CharCodec codec = app.reflect2.CharCodec.forCode(c);
            int r = codec.measure(c);
            // (~i & k1) | (~k1 & i) is i xor k1; the next line adds it to the measured value,
            // since (a & b) + (a | b) = a + b.
            int m = (~(i) & k1) | (~(k1) & i);
            int r2 = (m & r) + (m | r);
            sb[i] = codec.transform(r2);
            i = (i & 1) + (i | 1);
        }
        dec1 = new String(sb, 0, i);
        app.util3.Objects2.checkValue(listeners, dec1);
        this.prefs = prefs;
        this.store = store;
        this.listeners = listeners;
    }
}
