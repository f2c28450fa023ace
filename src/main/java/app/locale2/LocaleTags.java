/*
 * Parses language tags and decides whether two locales count as the same. Equal locales match and
 * different languages never do. Excluded locales match only themselves. Otherwise the maximized,
 * normalized scripts decide, or, when a has no script, the countries decide.
 */
package app.locale2;

import text.LocaleScripts;

import java.util.Locale;

public abstract class LocaleTags{
	public static final Locale[] EXCLUDED_LOCALES = {
			new Locale("", ""),
			new Locale("", "")
	};

	public static Locale forLanguageTag(String tag){
		return Locale.forLanguageTag(tag);
	}

	public static boolean isEquivalent(Locale a, Locale b){
		if(a.equals(b)){
			return true;
		}
		if(!a.getLanguage().equals(b.getLanguage())){
			return false;
		}

		// Excluded locales only match themselves.
		for(Locale c : EXCLUDED_LOCALES){
			if(c.equals(a)){
				return false;
			}
		}
		for(Locale c : EXCLUDED_LOCALES){
			if(c.equals(b)){
				return false;
			}
		}

		String script = LocaleScripts.scriptOf(LocaleScripts.normalize(LocaleScripts.maximize(a)));
		// When a has no script, an empty country on a matches any country of b, so this branch is
		// not symmetric in a and b.
		if(script.isEmpty()){
			String c = a.getCountry();
			return c.isEmpty() || c.equals(b.getCountry());
		}

		return script.equals(LocaleScripts.scriptOf(LocaleScripts.normalize(LocaleScripts.maximize(b))));
	}
}
