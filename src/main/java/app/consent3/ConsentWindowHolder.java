/*
 * Holds the window helper that consent updates are forwarded to, together with static state that
 * every instance and update shares. The constructor checks the view against a decoded label and
 * creates a helper only when a window is given.
 */
package app.consent3;

import android.view.View;
import android.view.Window;

import app.ime.base.CompatDelegate;

import java.util.concurrent.atomic.AtomicInteger;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class ConsentWindowHolder implements ConfirmTransferDataHolder {
    /**
     * The first recorded state, written only under lock and never replaced once set.
     */
    public static ConsentState lastState = null;
    public static final Object lock = new Object();
    /**
     * Counts updates that arrive after lastState has been set.
     */
    public static final AtomicInteger updateCounter = new AtomicInteger();
    public final CompatDelegate windowHelper;

    /**
     * Without a window, windowHelper stays null, so later updates record state but call no
     * delegate.
     */
    public ConsentWindowHolder(View view, Window window) {
        int seed = SeedSourceF.getSeedValue();
        short key = (short) ((seed & (~(-17029))) | ((~seed) & (-17029)));
        // Decode the parameter name using the shared mask table
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.codeOf(ch);
            // The index wraps by the table length, so a label longer than the table reuses its
            // masks.
            short mask = ShortTable.table[i % ShortTable.table.length];
            int mixed = mask ^ (key + key + i);
            codes[i] = codec.transform(mixed + code);
            i++;
        }
        Objects2.requireValue(view, new String(codes, 0, i));
        this.windowHelper = window != null ? new CompatDelegate(view, window) : null;
    }
}
