/*
 * Holds an Android Context together with a CardHelpers instance, both assigned once in the
 * constructor without null checks.
 */
package app.context3;

import android.content.Context;

import app.card2.CardHelpers;

public final class AppContextHolder {

    public final Context context;
    public final CardHelpers settings;

    public AppContextHolder(Context context, CardHelpers settings) {
        this.context = context;
        this.settings = settings;
    }
}
