/*
 * Assembles a NamedFileStore from a base directory and a key bundle, after null-checking both. It
 * supplies a DigestEncoder with the preferred Base64 variant for file names and the shared
 * FileResolver for paths. It also supplies two FileOperation factories: operation 1 carries this
 * builder and produces nested stores, and operation 2 carries EncryptedFileStore's default loader
 * and produces per-name stores.
 */
package app.storage;

import java.io.File;

import app.codec.base64.Base64Variant;
import app.codec2.DigestEncoder;
import app.codec2.FileResolver;
import app.codec2.MessageDigestRef;
import app.codec2.Singletons;
import app.crypto3.KeyStorageBundle;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class StoreBuilder {

    public final NamedFileStore create(File baseDir, KeyStorageBundle cipher) {
        int seed = SeedSourceF.seed();
        int seed1 = SeedSourceF.seed();
        Objects2.checkParameterNotNull(baseDir, SignatureUtils.decodeWith("", (short) (~-13881 & seed | ~seed & ~0x3638), (short) ((seed1 | 0xffffff98) & (~seed1 | ~-104))));
        // decode the parameter name reported by the null check
        int seed2 = SeedSourceF.seed();
        short base = (short) ((seed2 | 0xffff881a) & (~seed2 | ~-30694));
        int seed3 = SeedSourceF.seed();
        short offset = (short) (~-11361 & seed3 | ~seed3 & ~0x2c60);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The carry loop adds i to base, so each code becomes code + base + i − offset.
            int sum = base;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.fromCode(sum + code - offset);
            // i both indexes the next slot and ends up as the decoded length.
            i++;
        }
        Objects2.checkParameterNotNull(cipher, new String(codes, 0, i));
        MessageDigestRef digestRef = MessageDigestRef.INSTANCE;
        Base64Variant variant = Base64Variant.PREFERRED;
        // Every store built here encodes names with the same Base64 variant, so path names stay
        // stable across instances.
        DigestEncoder nameEncoder = new DigestEncoder(variant);
        FileResolver pathResolver = Singletons.resolver;
        // Operation code 1 is paired with this builder and becomes the nested-store factory used
        // by resolveStore.
        FileOperation storeFactory = new FileOperation(1, this);
        DefaultLoader loader = EncryptedFileStore.defaultLoader;
        // Operation code 2 is paired with the shared loader and becomes the per-name factory used
        // by getStore.
        FileOperation fileStoreFactory = new FileOperation(2, loader);
        return new NamedFileStore(baseDir, nameEncoder, cipher, pathResolver, storeFactory, fileStoreFactory);
    }

}
