/*
 * Gives a locale wrapper value semantics keyed on its language tag: equals, hashCode and toString
 * all go through getLanguageTag, so two items built from distinct wrapper objects are equal
 * whenever their tags match.
 */
package app.collections2;

import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class LocaleItem {
    public final LocaleWrapper locale;

    public LocaleItem(LocaleWrapper localeWrapper) {
        this.locale = localeWrapper;
    }

    public final String getLanguageTag() {
        String languageTag = this.locale.javaLocale.toLanguageTag();
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        short s = (short) (~-3835 & nextInt | ~nextInt & ~0xefa);
        // The tag is passed to Objects2.requireNotNull with a message text built on each call from
        // two fresh random keys.
        Objects2.requireNotNull(languageTag, ByteStreams.decodeStringWithKey("", s, (short) (~-29751 & nextInt2 | ~nextInt2 & ~0x7436)));
        return languageTag;
    }

    /**
     * Null and non-LocaleItem arguments return false before the identity shortcut. Otherwise the
     * tags are compared through Objects2.valuesEqual.
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleItem)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        return Objects2.valuesEqual(getLanguageTag(), ((LocaleItem) other).getLanguageTag());
    }

    /**
     * Hashes the same tag that equals compares, so equal items hash alike.
     */
    public final int hashCode() {
        return getLanguageTag().hashCode();
    }

    public final String toString() {
        return getLanguageTag();
    }
}
