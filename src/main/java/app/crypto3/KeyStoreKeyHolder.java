/*
 * Backs KeyHolder with a KeyStorage that must be a KeyStorageImpl, because clear and getKey cast
 * to it. Keys are only loaded and removed here. setKey checks its argument and then always throws
 * UnsupportedOperationException, so this holder cannot store a key. getKey loads by an alias built
 * at call time, while clear removes an alias derived from other seeds.
 */
package app.crypto3;

import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.LocalFileUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import keystore.KeyGenParams;
import keystore.KeyStorage;
import keystore.KeyStorageImpl;
import app.util3.Objects2;

public final class KeyStoreKeyHolder implements KeyHolder {

    public final KeyStorage keyStore;

    public KeyStoreKeyHolder(KeyStorage keyStore) {
        this.keyStore = keyStore;
    }

    @Override
    public final void setKey(Key key) {
        // A null key fails this check first, so callers see the null error rather than the
        // unsupported-operation error.
        Objects2.checkNotNull(key, LocalFileUtil.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x3968)));
        int seed = RandomSource.nextInt2();
        throw new UnsupportedOperationException(SignatureUtils.decodeString("", (short) ((seed | 0xffffe57d) & (~seed | ~-6787))));
    }

    @Override
    public final void clear() throws IOException, NoSuchAlgorithmException, CertificateException {
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        String alias = ArchiveUtils.decodeString("", (short) (~-24884 & seed | ~seed & ~0x6133),
                (short) ((seed1 | 0xffffc4c6) & (~seed1 | ~-15162)));
        ((KeyStorageImpl) this.keyStore).remove(alias);
    }

    @Override
    public final Key getKey() {
        // Describes a 256-bit key with both Boolean options false, and is handed to load together
        // with the alias.
        KeyGenParams params = new KeyGenParams(256, Boolean.FALSE, Boolean.FALSE);
        KeyStorageImpl storage = (KeyStorageImpl) this.keyStore;
        int seed = SeedSourceD.getInt();
        short mask = (short) ((seed | 0xffff984a) & (~seed | ~-26550));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int v = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(v);

            int now = charCodec.measure(v);
            // (mask & mask) + (mask | mask) is 2*mask, so each code drops by 2*mask + i. For
            // example, mask 3 and i 2 give 3+3+2 = 8.
            int ret = now - ((mask & mask) + (mask | mask) + i);
            codes[i] = charCodec.transform(ret);
            // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the first i codes, one per source character, form the alias.
        String alias = new String(codes, 0, i);

        return storage.load(params, alias);
    }
}
