/*
 * Maps caller-supplied names to encrypted stores under one base directory. Each name is digested
 * and Base64-encoded by the DigestEncoder, and the result is resolved against baseDir through
 * pathResolver.primary, so equal names always land on the same path. getStore hands that path and
 * the cipher to fileStoreFactory to get a ByteStore. resolveStore does the same with a fixed
 * decoded name and storeFactory to get a nested StoreDirectory. Fields are typed by interface but
 * cast back to DigestEncoder and FileResolver, which always succeeds because the constructor
 * accepts only those types.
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
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.StringDecoder;

import app.util3.Objects2;

import app.vault.ByteStore;
import app.vault.StoreDirectory;

public final class NamedFileStore implements StoreDirectory {

    public static final StoreBuilder builder = new StoreBuilder();

    public final File baseDir;
    public final Digester nameEncoder;
    public final KeyStorageBundle cipher;
    public final Defaults pathResolver;
    public final Function2 storeFactory;
    public final Function2 fileStoreFactory;

    public NamedFileStore(File baseDir,
                          DigestEncoder nameEncoder,
                          KeyStorageBundle cipher,
                          FileResolver pathResolver,
                          FileOperation storeFactory,
                          FileOperation fileStoreFactory) {
        int seed = RandomSource.nextInt2();
        // The constructor null-checks baseDir, cipher and pathResolver; nameEncoder and both
        // factories are stored unchecked.
        Objects2.checkParameterNotNull(baseDir, CheckUtils.decodeString("", (short) (~-27705 & seed | ~seed & ~0x6c38)));
        Objects2.checkParameterNotNull(cipher, ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa4bf)));
        int seed1 = PcgRandom.getInt();
        Objects2.checkParameterNotNull(pathResolver, StringDecoder.decodeText("", (short) (~-28041 & seed1 | ~seed1 & ~0x6d88)));
        this.baseDir = baseDir;
        this.nameEncoder = nameEncoder;
        this.cipher = cipher;
        this.pathResolver = pathResolver;
        this.storeFactory = storeFactory;
        this.fileStoreFactory = fileStoreFactory;
    }

    @Override
    public final StoreDirectory resolveStore() {
        DigestEncoder encoder = (DigestEncoder) nameEncoder;
        // decode the fixed name of the nested store
        short base = (short) (OffsetSource.current() ^ 0x624e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (base & i) + (base | i) is base + i, which is added to each character code; i then
            // counts the decoded characters.
            codes[i] = codec.fromCode((base & i) + (base | i) + codec.toCode(ch));
            i++;
        }
        // The nested store's directory name is the digest of the decoded name, not the name
        // itself.
        String baseDir = encoder.digestBase64(new String(codes, 0, i));
        // Unlike StoreFactory.createStore, the directory is not created here before it is handed
        // to the factory.
        File file = (File) ((FileResolver) pathResolver).primary.invoke(this.baseDir, baseDir);
        return (StoreDirectory) storeFactory.invoke(file, cipher);
    }

    @Override
    public final ByteStore getStore(String name) {
        // Only the name is checked; it is then digested and resolved exactly like the nested store
        // name.
        Objects2.checkParameterNotNull(name, LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffffb1b7)));
        return (ByteStore) fileStoreFactory.invoke(((FileResolver) pathResolver).primary
                .invoke(baseDir, ((DigestEncoder) this.nameEncoder).digestBase64(name)), cipher);
    }

}
