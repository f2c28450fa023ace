/*
 * Persists a single profile by turning it into a string with the injected encoder, converting that
 * to bytes with the shared charset and writing them to an encrypted file looked up by name in the
 * store. Loading runs the same path backwards through the decoder. Each method builds its file
 * name at run time before the lookup. Both cast the store to NamedFileStore and the looked-up
 * entry to EncryptedFileStore, so a store of any other type fails with ClassCastException.
 */
package app.data.profile;

import app.function.Function1;
import app.serialization.ProfileCodecFunction;
import app.storage.EncryptedFileStore;
import app.storage.NamedFileStore;
import app.store.StoreHolder;
import app.text3.CharsetHolder;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto;

public final class ProfileStoreImpl implements ProfileStore2 {

    /**
     * Only this holder is used for file lookups; it must really be a NamedFileStore or both
     * methods fail on the cast.
     */
    public final StoreHolder store;
    public final Function1 encoder;
    public final Function1 decoder;

    public ProfileStoreImpl(
            StoreHolder store,
            ProfileCodecFunction encoder,
            ProfileCodecFunction decoder
    ) {
        // The store is passed to requireParameter with a message built from two seeded keys; the
        // encoder and decoder get no such check.
        short key = (short) (RandomSource2.seed() ^ 0xffffea01);
        int seed = RandomSource2.seed();
        Objects2.requireParameter(store, ByteOps.decode("", key, (short) (seed ^ ~0x7d72)));
        this.store = store;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    @Override
    public void save(ProfileDto dto) {
        int seed = SlotStore.seed();
        Objects2.requireParameter(dto, NetProbe.decode("", (short) (seed ^ 0xffffacfa)));

        // The encoder's result is cast to String, so an encoder that returns any other type fails
        // here before anything is written.
        byte[] plainBytes = ((String) encoder.invoke(dto)).getBytes(CharsetHolder.CHARSET);

        // Decodes an obfuscated string literal.
        short key = (short) (RandomSource2.seed() ^ 0xffff8b52);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Each character value is lowered by the ShortTable mask for its position XORed with
            // key plus the position; the mask index wraps by modulo, so positions past the table's
            // end reuse its entries.
            codes[length] = codec.fromValue(codec.toValue(ch) - (mask ^ (key + length)));
            length++;
        }
        // The bytes are checked together with the rebuilt text before any file is opened, so a
        // failed check leaves the stored profile untouched.
        Objects2.requireValue(plainBytes, new String(codes, 0, length));

        // Decodes an obfuscated string literal.
        short offset = (short) (SlotStore.seed() ^ 0xffff9d6a);
        short shift = (short) (SlotStore.seed() ^ 0xffff8352);
        int[] fileCodes = new int["".length()];
        CharCursor fileCursor = new CharCursor("");
        int fileLength = 0;
        while (fileCursor.hasNext()) {
            int ch = fileCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the loop above, no table mask is used: position i is lowered by offset plus i
            // and then raised by shift.
            fileCodes[fileLength] = codec.fromValue(codec.toValue(ch) - (offset + fileLength) + shift);
            fileLength++;
        }
        String userFile = new String(fileCodes, 0, fileLength);

        EncryptedFileStore encrypted = (EncryptedFileStore) ((NamedFileStore) store).getStore(userFile);

        encrypted.writeBytes(plainBytes);
    }

    @Override
    public ProfileDto load() {
        int seed = PcgRandom.seed();
        String userFile = ArchiveUtils.decode("", (short) (seed ^ ~0x346c), (short) (PcgRandom.seed() ^ 0xffffde45));

        EncryptedFileStore encrypted = (EncryptedFileStore) ((NamedFileStore) store).getStore(userFile);
        byte[] bytes = encrypted.readBytes();
        // A missing file's null read becomes a null profile instead of reaching the decoder, so
        // callers must handle null.
        if (bytes == null) return null;

        String json = new String(bytes, CharsetHolder.CHARSET);
        // The decoder's result is cast to ProfileDto, so a decoder returning another type fails
        // here.
        return (ProfileDto) decoder.invoke(json);
    }
}
