/*
 * Wraps a SharedPreferences change listener so that the listener receives each key only after it
 * has passed through a name resolver. The constructor passes preferences and listener to
 * Objects2.checkParameter, each with its own decoded message. On a change, the incoming
 * preferences are checked the same way, and null keys and one decoded key are skipped. Any
 * exception from resolving or forwarding goes to f3_2.h0 instead of propagating.
 */
package app.prefs2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.Function1;

import app.crypto6.CipherLambda;

public final class PreferenceForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    /**
     * Applied to each forwarded key; its result is cast to String.
     */
    public final Function1 nameResolver;

    public PreferenceForwarder(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener, CipherLambda nameResolver) {
        int s1 = app.reflect2.SeedProvider.getSeedInt();
        short k1 = (short)((s1 | 0x6ec0) & (~s1 | ~(0x6ec0)));
        String s2 = "";
        int v1 = 0;
        app.reflect2.CharCursor cur1 = new app.reflect2.CharCursor(s2);
        int[] isb1 = new int[s2.length()];
        while (cur1.hasNext()) {
            int ch1 = cur1.nextChar();
            app.reflect2.CharCodec c1 = app.reflect2.CharCodec.forCode(ch1);
            // Each code is the measure minus (k1 + position).
            isb1[v1] = c1.transform(c1.measure(ch1) - (k1 + v1));
            v1 = (v1 & 1) + (v1 | 1);
        }
        s2 = new String(isb1, 0, v1);
        app.util3.Objects2.checkParameter(preferences, s2);

        int s3 = app.reflect2.MersenneRandom.nextInt();
        short k2 = (short)((0x310d & s3) | (~s3 & ~(0x310d)));
        short k3 = (short)(app.reflect2.MersenneRandom.nextInt() ^ 0xffffda6f);
        String s3b = "";
        int v2 = 0;
        app.reflect2.CharCursor cur2 = new app.reflect2.CharCursor(s3b);
        int[] isb2 = new int[s3b.length()];
        while (cur2.hasNext()) {
            int ch2 = cur2.nextChar();
            app.reflect2.CharCodec c2 = app.reflect2.CharCodec.forCode(ch2);
            // Here the subtracted key is k2 + position, and k3 is subtracted as well.
            isb2[v2] = c2.transform(c2.measure(ch2) - (k2 + v2) - k3);
            v2 = (v2 & 1) + (v2 | 1);
        }
        s3b = new String(isb2, 0, v2);
        app.util3.Objects2.checkParameter(listener, s3b);

        this.preferences = preferences;
        this.listener = listener;
        this.nameResolver = nameResolver;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        short skey2 = (short)(app.reflect2.SlotStore.getIntHashSeed() ^ 0xffffb8d3);
        String sprefs = "";
        int ii1 = 0;
        app.reflect2.CharCursor curP1g = new app.reflect2.CharCursor(sprefs);
        int[] isbP1g = new int[sprefs.length()];
        while (curP1g.hasNext()) {
            int chP1g = curP1g.nextChar();
            app.reflect2.CharCodec cPrf1g = app.reflect2.CharCodec.forCode(chP1g);
            int r1g = cPrf1g.measure(chP1g);
            // m = 3 * skey2 + ii1, added bitwise
            int m1g = (skey2 & skey2) + (skey2 | skey2);
            int mk1g = skey2;
            while (mk1g != 0) { int xr = m1g ^ mk1g; int ad = (m1g & mk1g) << 1; m1g = xr; mk1g = ad; }
            int mii1 = ii1;
            while (mii1 != 0) { int xr = m1g ^ mii1; int ad = (m1g & mii1) << 1; m1g = xr; mii1 = ad; }
            isbP1g[ii1] = cPrf1g.transform(r1g - m1g);
            // Adds 1 to ii1 with the carry loop; for example, 3 goes through the pairs (2,2),
            // (0,4), (4,0) and ends as 4.
            int iii = 1; while (iii != 0) { int x = ii1 ^ iii; int a = (ii1 & iii) << 1; ii1 = x; iii = a; }
        }
        sprefs = new String(isbP1g, 0, ii1);
        app.util3.Objects2.checkParameter(preferences, sprefs);

        // A null key is dropped without reaching the listener.
        if (key != null) {
            String target;
            int s4 = app.reflect2.SeedProvider.getSeedInt();
            short kt = (short)((s4 | 0x3eef) & (~s4 | ~(0x3eef)));
            target = app.reflect2.ReflectiveUtils.decodeString("", kt);
            // A key equal to the decoded target is also dropped; every other non-null key is
            // resolved and forwarded.
            if (!app.util3.Objects2.areEqual(key, target)) {
                try {
                    String resolved = (String) nameResolver.invoke(key);
                    // The wrapped listener gets this.preferences, the instance stored at
                    // construction rather than the one passed to this callback, together with the
                    // resolved name.
                    listener.onSharedPreferenceChanged(this.preferences, resolved);
                } catch (Throwable t) {
                    // Catching Throwable keeps a failing resolver or listener from escaping the
                    // preference callback; the error is handed to f3_2.h0.
                    f3_2.h0(t);
                }
            }
        }
    }
}
