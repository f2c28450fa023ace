/*
 * Maps a cache type to its profile preference title by ordinal: 0 gives the savings string and 1
 * gives the cards string. Any other ordinal throws y_2(12). Reordering the CacheType constants
 * changes which title each one gets.
 */
package app.profile7;

import androidx.fragment.app.y_2;

import cache.CacheType;

import app.clause.Section;

import com.selvenia.android.R;

import app.text.TextFactory;

public final class PreferenceTitleMapper {

    public static Section titleFor(CacheType cacheType) {
        int ordinal = cacheType.ordinal();
        if (ordinal == 0) {
            return TextFactory.fromResource(R.string.profile_preference_savings, null, null, false, 14);
        }
        if (ordinal == 1) {
            return TextFactory.fromResource(R.string.profile_preference_cards, null, null, false, 14);
        }
        throw new y_2(12);
    }
}
