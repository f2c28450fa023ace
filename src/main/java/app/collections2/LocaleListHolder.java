/*
 * Caches the default system locale list as a ReadOnlyCollection of LocaleItem values. getLocales
 * reads LocaleList.getDefault and then, under the lock, returns the cached collection when the
 * default list is the same object as the one last converted. Otherwise it rebuilds one item per
 * locale, in list order, and stores both the source list and the result. Because both fields are
 * written together inside the lock, readers that also take the lock see a matching pair.
 */
package app.collections2;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.sync.SyncLock;
import app.util3.Objects2;

public final class LocaleListHolder {
    /**
     * Result of the last conversion. It is null until getLocales first runs.
     */
    public ReadOnlyCollection cachedLocales;
    public final SyncLock lock = new SyncLock();
    /**
     * The LocaleList that cachedLocales was built from. It is compared by reference to decide
     * whether the cache is reused.
     */
    public LocaleList localeList;

    public final ReadOnlyCollection getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        int nextSeed = SeedSourceF.nextSeed();
        short nextSeed2 = (short) (~-4926 & nextSeed | ~nextSeed & ~0x133d);
        int nextSeed3 = SeedSourceF.nextSeed();
        Objects2.requireNotNull(localeList, AppBootstrap.decodeStringTable("", nextSeed2, (short) (nextSeed3 ^ 0xffff8509)));
        // The check and the rebuild sit in one block, so two callers cannot both see a stale cache
        // and store competing results.
        synchronized (this.lock) {
            ReadOnlyCollection readOnlyCollection = this.cachedLocales;
            if (readOnlyCollection != null) {
                // This is a reference comparison, not equals, so an equal but distinct LocaleList
                // object still forces a rebuild.
                if (localeList == this.localeList) {
                    return readOnlyCollection;
                }
            }
            // The list is presized to the locale count, since exactly one item is added per index.
            ArrayList arrayList = new ArrayList(localeList.size());
            int i = 0;
            while (i < localeList.size()) {
                Locale locale = localeList.get(i);
                int nextInt = RandomSource2.nextInt();
                short s = (short) ((nextInt | 0xffffb10b) & (~nextInt | ~-20213));
                short nextInt2 = (short) (RandomSource2.nextInt() ^ 0xffffebec);
                // Decode the obfuscated literal character by character.
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(next);
                    iArr[i2] = forCode.transform(((i2 * nextInt2) ^ s) + forCode.measure(next));
                    i2++;
                }
                // Each locale passes a null check before it is wrapped. The message text is built
                // per index from random keys.
                Objects2.requireNotNull(locale, new String(iArr, 0, i2));
                ArrayList arrayList2 = arrayList;
                arrayList2.add(new LocaleItem(new LocaleWrapper(locale)));
                i++;
                arrayList = arrayList2;
            }
            ReadOnlyCollection readOnlyCollection2 = new ReadOnlyCollection(arrayList);
            // The source list and the result are stored only after every locale has converted, so
            // an exception in the loop leaves the previous cache untouched.
            this.localeList = localeList;
            this.cachedLocales = readOnlyCollection2;
            return readOnlyCollection2;
        }
    }
}
