/*
 * Keeps one file's contents encrypted with the key held by a KeyStorageBundle, and exposes them as
 * a ByteStore. readBytes and writeBytes each lock on the interned path string, so calls for the
 * same path string are serialized across all instances. A read goes file, then reader function,
 * then decrypt. A write goes encrypt, then create parent directories and file, then writer
 * function. A missing file, an empty file or an absent key makes a read return null and makes a
 * write do nothing; checked exceptions from writing escape unwrapped through rethrow.
 */
package app.storage;

import java.io.File;
import java.security.Key;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;

import app.crypto3.KeyStorageBundle;
import app.function.Function1;
import app.function.Function2;

import app.util3.Objects2;

import app.vault.ByteStore;

public final class EncryptedFileStore implements ByteStore {

    /**
     * Shared loader instance; StoreBuilder passes it to the FileOperation it uses as
     * NamedFileStore's per-name store factory.
     */
    public static final DefaultLoader defaultLoader = new DefaultLoader();

    public final File file;
    public final KeyStorageBundle cipher;
    /**
     * Set from the shared ReadBytesFunction and WriteBytesFunction instances in the constructor,
     * not from arguments.
     */
    public final Function1 reader;
    public final Function2 writer;

    public EncryptedFileStore(File file, KeyStorageBundle cipher) {
        ReadBytesFunction reader = ReadBytesFunction.reader;
        WriteBytesFunction writer = WriteBytesFunction.writer;
        int seed = RandomSource.nextInt2();
        Objects2.checkParameterNotNull(file, StringDecoder.decodeString("", (short) ((seed | 0xffff89bf) & (~seed | ~-30273))));
        // decode the parameter name reported by the null check
        int seed1 = SeedSourceF.seed();
        short base = (short) (~-405 & seed1 | ~seed1 & ~0x194);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable by position, so the index wraps once it passes
            // the table length.
            short mask = ShortTable.values[i % ShortTable.values.length];
            int sum = base;
            int carry = i;
            // Ripple-carry loop: it adds i to base with XOR for the bits and AND-shift for the
            // carries, leaving sum = base + i.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (mask | sum) & (~mask | ~sum) equals mask ^ sum; that value is subtracted from the
            // character code.
            codes[i] = codec.fromCode(code - ((mask | sum) & (~mask | ~sum)));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b; for example, i =
            // 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the first i entries are used, which is the count the loop actually filled.
        Objects2.checkParameterNotNull(cipher, new String(codes, 0, i));
        this.file = file;
        this.cipher = cipher;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final byte[] readBytes() {
        String path = this.file.getPath();
        // decode the expression name reported by the null check
        int seed = RandomSource2.nextInt();
        short base = (short) ((seed | 0xffffaf3e) & (~seed | ~-20674));
        int seed1 = RandomSource2.nextInt();
        short offset = (short) (~-1737 & seed1 | ~seed1 & ~0x6c8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts base + i, then the carry loop below adds offset.
            int value = codec.toCode(ch) - (base + i);
            int carry = offset;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[i] = codec.fromCode(value);
            i = (i & 1) + (i | 1);
        }
        Objects2.checkValueNotNull(path, new String(codes, 0, i));
        // the interned path serves as a per-file lock
        String lock = path.intern();
        int seed2 = RandomSource2.nextInt();
        short base2 = (short) ((seed2 | 0xffffb891) & (~seed2 | ~-18287));
        int seed3 = RandomSource2.nextInt();
        short offset2 = (short) ((seed3 | 0xffffcb7a) & (~seed3 | ~-13446));
        int[] lockCodes = new int["".length()];
        CharCursor lockCursor = new CharCursor("");
        int j = 0;
        while (lockCursor.hasNext()) {
            int ch = lockCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (base2 & j) + (base2 | j) is base2 + j, so each code becomes code + base2 + j −
            // offset2.
            lockCodes[j] = codec.fromCode((base2 & j) + (base2 | j) + codec.toCode(ch) - offset2);
            int carry = 1;
            // Increments j by one with the same carry loop.
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        Objects2.checkValueNotNull(lock, new String(lockCodes, 0, j));
        File file;
        byte[] bytes;
        Key key;
        byte[] buffer;
        // Equal path strings intern to one object, so readers and writers of that path share a
        // monitor; a relative and an absolute path to the same file do not.
        synchronized (lock) {
            file = this.file;
            file = file.exists() ? file : null;
            // The reader is invoked only when the file exists; otherwise bytes stays null.
            bytes = file != null ? (byte[]) reader.invoke(file) : null;
            if (bytes != null) {
                int empty = bytes.length == 0 ? 1 : 0;
                // The expression is empty XOR 1: an empty file (empty = 1) gives 0 and drops the
                // bytes, and a non-empty one gives 1 and keeps them.
                bytes = (~1 & empty | ~empty & 1) != 0 ? bytes : null;
                if (bytes != null) {
                    KeyStorageBundle bundle = cipher;
                    key = bundle.keyHolder.getKey();
                    // Without a key nothing is decrypted and the result is null.
                    buffer = key != null ? bundle.store.decrypt(key, bytes) : null;
                } else {
                    buffer = null;
                }
            } else {
                buffer = null;
            }
        }
        // Null stands for every no-data case: no file, an empty file, or no key.
        return buffer;
    }

    @Override
    public final void writeBytes(byte[] buffer) {
        try {
            String path = file.getPath();
            Objects2.checkValueNotNull(path, ByteStreams.decodeStringWithKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffdda5), (short) (SlotStore.getIntHashSeed() ^ 0xffffd891)));
            // the interned path serves as a per-file lock
            String lock = path.intern();
            int seed = SeedSourceD.seed();
            short base = (short) ((seed | 0xffffd4cf) & (~seed | ~-11057));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[i] = codec.fromCode(codec.toCode(ch) - (base + i));
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            Objects2.checkValueNotNull(lock, new String(codes, 0, i));
            synchronized (lock) {
                KeyStorageBundle bundle = cipher;
                Key key = bundle.keyHolder.getKey();
                // When the key is absent, encrypted is null and the write is skipped without any
                // error.
                byte[] encrypted = key != null ? bundle.store.encrypt(key, buffer) : null;
                if (encrypted != null) {
                    File parent = file.getParentFile();
                    // getParentFile is null for a bare file name, and in that case no directories
                    // are made.
                    if (parent != null) parent.mkdirs();
                    if (!file.exists()) file.createNewFile();
                    writer.invoke(file, encrypted);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original Throwable propagates as is.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
