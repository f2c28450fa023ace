/*
 * Holds a card helper, a scheduler holder and a flag source, and builds the five ServiceFactory
 * instances and two RouteRegistry instances that the factories route into. screenProvider exposes
 * the index 0 factory, whose apply fans incoming actions out to the other members. The constructor
 * passes flagSource to Objects2.checkNotNull before it assigns any field.
 */
package app.pin2;

import app.card2.CardHelpers;
import app.dispatch7.SourceProvider;
import app.flags.client.FlagSource;
import app.navigation2.RouteRegistry;
import app.net.adapter.MultiHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.screens.ScreenProvider;
import app.util3.Objects2;

public final class ServiceRegistry implements SourceProvider {

    public final MenuItemHolder config;

    public final MultiHolder scheduler;

    public final FlagSource logger;

    public final ServiceFactory sourceFactory;

    public final RouteRegistry loaderSpec;

    public final ServiceFactory groupFactory;

    public final RouteRegistry groupLoaderSpec;

    public final ServiceFactory tokenFactory;

    public final ServiceFactory itemFactory;

    public final ServiceFactory flagFactory;

    public ServiceRegistry(CardHelpers cardHelpers, MultiHolder multiHolder,
            FlagSource flagSource) {
        // Two keys come from separate seed draws; each code point becomes value - (key + i) +
        // key1, with both additions done by carry loops.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffd9b0);
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffe95);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            int shift = key;
            int addend = i;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int diff = value - shift;
            int addend2 = key1;
            while (addend2 != 0) {
                int sum = diff ^ addend2;
                addend2 = (diff & addend2) << 1;
                diff = sum;
            }
            decoded[i] = codec.encode(diff);
            i++;
        }
        // Only flagSource is checked; cardHelpers and multiHolder are stored as given.
        Objects2.checkNotNull(flagSource, new String(decoded, 0, i));

        this.config = cardHelpers;
        this.scheduler = multiHolder;

        this.logger = flagSource;

        // Handing this over before the later fields are assigned works, because the ServiceFactory
        // constructor only stores the reference and apply reads the registry fields only when it
        // is called later.
        this.sourceFactory = new ServiceFactory(this, 0);
        this.loaderSpec = new RouteRegistry(17);
        this.groupFactory = new ServiceFactory(this, 1);
        this.groupLoaderSpec = new RouteRegistry(18);
        this.tokenFactory = new ServiceFactory(this, 2);
        this.itemFactory = new ServiceFactory(this, 3);
        this.flagFactory = new ServiceFactory(this, 4);
    }

    @Override
    public final ScreenProvider screenProvider() {
        // The index 0 factory is the entry point; the other factories are reached through its
        // merge.
        return this.sourceFactory;
    }
}
