/*
 * Reads an Android Configuration's locale list, and writes one by unwrapping a LocaleListWrapper's
 * adapter into the platform LocaleList it sets.
 */
package app.locale2;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales{
	public static LocaleList getLocales(Configuration cfg){
		return cfg.getLocales();
	}

	public static void setLocales(Configuration cfg, LocaleListWrapper locs){
		cfg.setLocales((LocaleList) locs.locales.unwrap());
	}
}
