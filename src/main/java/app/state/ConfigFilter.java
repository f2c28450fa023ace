/*
 * Keeps a tagged config, a storage access and a registry holder for a StringFilter, and offers a
 * static check of whether a string belongs to a set of four. isAllowed builds the four candidates
 * on every call. Each candidate comes through its own decoder, with short keys mixed from seed
 * sources. It then tests membership through a list view of the array.
 */
package app.state;

import app.actions2.Tagged;
import app.actions3.StorageAccess;
import app.coroutine.Lists;
import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.registry.RegistryHolder;
import app.storage.StorageAccessImpl;

public final class ConfigFilter implements StringFilter {
    public final Tagged config;
    public final StorageAccess storage;
    public final RegistryHolder logger;

    /**
     * Takes the concrete StorageAccessImpl but stores it in a field of the StorageAccess interface
     * type.
     */
    public ConfigFilter(Tagged tagged, StorageAccessImpl storageAccess, RegistryHolder registryHolder) {
        this.config = tagged;
        this.storage = storageAccess;
        this.logger = registryHolder;
    }

    // Whether the value is one of four decoded allowed strings.
    public static final boolean isAllowed(String str) {
        String[] values = new String[4];
        // Decoding runs in a different order from the array slots: slots 2 and 3 hold the strings
        // decoded first, and slots 0 and 1 are filled after them.
        String first = LibraryLocator.decryptString("", (short) (SeedSourceF.getSeed() ^ 0xffff9cb2));
        int seed = RandomSource2.nextInt();
        String second = IntegrityChecker.decodeString("", (short) (~-16937 & seed | ~seed & ~0x4228),
                (short) (RandomSource2.nextInt() ^ 0xffffddcd));
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        values[0] = AppBootstrap.decodeStringTable("", (short) (~-16280 & seed2 | ~seed2 & ~0x3f97),
                (short) (~-29738 & seed3 | ~seed3 & ~0x7429));
        short key = (short) (SeedSourceF.getSeed() ^ 0xfffff495);
        int seed4 = SeedSourceF.getSeed();
        values[1] = CheckUtils.decodeWithKeys("", key, (short) (~-5740 & seed4 | ~seed4 & ~0x166b));
        values[2] = first;
        values[3] = second;
        // Only membership affects the result, so the order of the four slots does not matter.
        return Lists.asList(values).contains(str);
    }
}
