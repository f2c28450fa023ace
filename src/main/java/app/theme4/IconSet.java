/*
 * Three icon entries, each an IndexedEntry of a drawable resource, two null arguments and 6; the
 * first two share the checkmark drawable.
 */
package app.theme4;

import com.selvenia.android.R;

import app.message.IndexedEntry;

public abstract class IconSet {

    public static final IndexedEntry checkIconPrimary = new IndexedEntry(R.drawable.checkmark, null, null, 6);
    public static final IndexedEntry checkIconSecondary = new IndexedEntry(R.drawable.checkmark, null, null, 6);
    public static final IndexedEntry closeIcon = new IndexedEntry(R.drawable.close, null, null, 6);
}
