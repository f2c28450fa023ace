/*
 * Wraps a platform LocaleList in an adapter stored under a LocaleSet-typed field. Lists can be
 * built from a comma-separated tag string, read by index and compared by value. Equality, hashing
 * and text all defer to the wrapped set.
 */
package app.locale2;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper{
	public static final LocaleListWrapper EMPTY;

	static{
		LocaleList list = LocaleListHelper.empty();
		EMPTY = new LocaleListWrapper(new LocaleListAdapter(list));
	}

	public final LocaleSet locales;

	public LocaleListWrapper(LocaleListAdapter locales){
		this.locales = locales;
	}

	public static LocaleListWrapper fromLanguageTags(String langTags){
		// Null or empty input returns the shared EMPTY instance instead of building a new list.
		if(langTags == null || langTags.isEmpty()){
			return EMPTY;
		}
		// The -1 limit keeps trailing empty entries, so "en," yields two tags, the second empty.
		String[] tags = langTags.split(",", -1);
		Locale[] locales = new Locale[tags.length];
		for(int i = 0; i < locales.length; ++i){
			locales[i] = LocaleTags.forLanguageTag(tags[i]);
		}
		LocaleList list = LocaleListHelper.of(locales);
		return new LocaleListWrapper(new LocaleListAdapter(list));
	}

	public final Locale get(int index){
		// The constructor accepts only a LocaleListAdapter and the field is final, so this cast
		// always holds.
		return ((LocaleListAdapter) this.locales).localeList.get(index);
	}

	@Override
	public final boolean equals(Object other){
		if(other instanceof LocaleListWrapper wrapper){
			return this.locales.equals(wrapper.locales);
		}
		return false;
	}

	@Override
	public final int hashCode(){
		return this.locales.hashCode();
	}

	@Override
	public final String toString(){
		return this.locales.toString();
	}

}
