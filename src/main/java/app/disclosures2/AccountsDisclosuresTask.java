/*
 * Loads one of two accounts-disclosure DTOs from an asset file through the AssetDtoLoader held by
 * DisclosureLoaders. call builds a string from a cursor and passes it with the loaders to k_2.v0.
 * kind then picks the DTO class and how its file name is decoded.
 */
package app.disclosures2;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountsDisclosuresDto;
import com.selvenia.poc.domain.accounts.data.source.dto.AccountsDisclosuresWithoutInvestDto;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;

import app.util3.k_2;

public final class AccountsDisclosuresTask implements Callable {
    public final int kind;
    public final DisclosureLoaders source;

    public AccountsDisclosuresTask(DisclosureLoaders repository, int kind) {
        this.kind = kind;
        this.source = repository;
    }

    @Override
    public final Object call() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int n = this.kind;
        final DisclosureLoaders loaders = this.source;
        int seed = MersenneRandom.getValue();
        short key = (short) (~-18820 & seed | ~seed & ~0x4983);
        // key1 is a MersenneRandom value XORed with a constant and cut to a short; it is
        // subtracted from every char.
        short key1 = (short) (MersenneRandom.getValue() ^ 0xffffefa5);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int offset = key + index;
            // (offset & value) + (offset | value) equals offset + value. With offset 3 and value 5
            // this is 1 + 7 = 8, and key1 is then subtracted.
            chars[index] = codec.fromValue((offset & value) + (offset | value) - key1);
            index++;
        }
        String s = new String(chars, 0, index);
        // kind 0 loads AccountsDisclosuresDto. Any other value falls through to
        // AccountsDisclosuresWithoutInvestDto.
        if (n == 0) {
            k_2.v0(loaders, s);
            AssetDtoLoader loader = loaders.loader;
            int seed1 = SeedProvider.getSeedInt();
            short key2 = (short) (~1994 & seed1 | ~seed1 & 0x7ca);
            int[] chars1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                // Each char value is lowered by key2 plus its position.
                chars1[index1] = codec.fromValue(codec.toValue(ch) - (key2 + index1));
                // Same as index1 + 1.
                index1 = (index1 & 1) + (index1 | 1);
            }
            return loader.loadAsset(AccountsDisclosuresDto.class, new String(chars1, 0, index1));
        }
        k_2.v0(loaders, s);
        AssetDtoLoader loader = loaders.loader;
        Class<AccountsDisclosuresWithoutInvestDto> dtoClass = AccountsDisclosuresWithoutInvestDto.class;
        int seed1 = SeedProvider.getSeedInt();
        // The file name comes from ByteStreams.decodeStringWithKey with two keys, each built from
        // a separate SeedProvider value.
        return loader.loadAsset(dtoClass, ByteStreams.decodeStringWithKey("", (short) ((seed1 | 0x32ef) & (~seed1 | ~13039)), (short) (SeedProvider.getSeedInt() ^ 0x106c)));
    }
}
