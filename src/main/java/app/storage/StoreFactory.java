/*
 * Creates named StoreDirectory instances under a base directory. A name is digested to Base64 and
 * resolved against baseDir via pathResolver.primary. The resulting directory is created on disk
 * and then passed with the cipher to storeFactory. The constructor null-checks only pathResolver;
 * the remaining arguments are stored as given.
 */
package app.storage;

import java.io.File;

import app.codec2.Defaults;
import app.codec2.Digester;
import app.codec2.DigestEncoder;
import app.codec2.FileResolver;
import app.crypto3.KeyStorageBundle;
import app.function.Function2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.util3.Objects2;

import app.vault.StoreDirectory;
import app.vault.StoreProvider;

public final class StoreFactory implements StoreProvider {

    public final File baseDir;
    public final Digester nameEncoder;
    public final Defaults pathResolver;
    public final KeyStorageBundle cipher;
    public final Function2 storeFactory;

    public StoreFactory(File baseDir,
                        DigestEncoder nameEncoder,
                        FileResolver pathResolver,
                        KeyStorageBundle cipher,
                        FileOperation storeFactory) {
        // decode the parameter name reported by the null check
        int seed = PcgRandom.getInt();
        short base = (short) (~-32612 & seed | ~seed & ~0x7f63);
        int seed1 = PcgRandom.getInt();
        short offset = (short) ((seed1 | 0xffffd334) & (~seed1 | ~-11468));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (base & i) + (base | i) is base + i, so each code becomes code − base − i − offset.
            codes[i] = codec.fromCode(codec.toCode(ch) - ((base & i) + (base | i)) - offset);
            // (i & 1) + (i | 1) equals i + 1; for example, i = 5 gives 1 + 5 = 6.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkParameterNotNull(pathResolver, new String(codes, 0, i));
        this.baseDir = baseDir;
        this.nameEncoder = nameEncoder;
        this.pathResolver = pathResolver;
        this.cipher = cipher;
        this.storeFactory = storeFactory;
    }

    @Override
    public final StoreDirectory createStore(String name) {
        // The same name always digests to the same directory, so repeated calls reopen one store
        // rather than creating a new one.
        String encoded = ((DigestEncoder) nameEncoder).digestBase64(name);
        File baseDir = (File) ((FileResolver) pathResolver).primary.invoke(this.baseDir, encoded);
        // The directory is created before the factory sees it; mkdirs leaves an existing directory
        // as is.
        baseDir.mkdirs();
        return (StoreDirectory) storeFactory.invoke(baseDir, cipher);
    }
}
