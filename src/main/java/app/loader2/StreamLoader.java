/*
 * Loads a result for a class name by reading a bundled resource stream. The name must be non-null
 * and start with Flags.ROOT. Names.toPath turns it into a resource path, which ResourceStreams
 * opens. The open stream goes, with the inherited globalTag and payloadSource, to
 * AccountScreenFactory for parsing.
 */
package app.loader2;

import app.billing.ConnectionRunnable;
import app.builtins.Flags;
import app.finder.Config;
import app.loader.base.LoaderBase;
import app.config2.ClassName;
import app.account4.AccountScreenFactory;
import app.resources.Names;
import app.resources.ResourceStreams;
import app.resources.Result;
import app.lock.RxCallFactory;
import app.util3.Objects2;

import java.io.InputStream;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

public final class StreamLoader extends LoaderBase {
    public StreamLoader(RxCallFactory globalTag, Config config, ConnectionRunnable connectionRunnable) {
        super(globalTag, config, connectionRunnable);
    }

    @Override
    public final Result loadStream(ClassName name) {
        // The key for message character i combines the table entry at i modulo the table length
        // with base plus i, so the table repeats for messages longer than it.
        short base = (short) (RandomSource2.nextInt() ^ 0xfffff468);
        // decode the null-check message
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short key = ShortTable.KEYS[i % ShortTable.KEYS.length];
            codes[i] = codec.fromCode(code - (key ^ (base + i)));
            i++;
        }
        Objects2.requireNonNull(name, new String(codes, 0, i));

        Config cfg = (Config) this.config;
        // Stays null, and null is returned, when the name lies outside the root prefix or no
        // resource exists at the derived path.
        Result c = null;

        if (name.startsWith(Flags.ROOT)) {
            String path = Names.toPath(name);
            InputStream stream = ResourceStreams.open(path);
            if (stream != null) {
                c = AccountScreenFactory.parseFromStream(name, this.globalTag, this.payloadSource, stream);
            }
        }
        return c;
    }
}
