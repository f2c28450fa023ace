/*
 * Loads one of two account-opening disclosure DTOs from an asset file. call first builds a string
 * from a cursor over a source string and passes it with the shared DisclosureLoaders to k_2.v0. It
 * then asks the holder's AssetDtoLoader for a DTO class and a file name, both chosen by kind. The
 * file name is produced by ProbeUtil.decodeString or by a local decode loop.
 */
package app.disclosures2;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountOpeningDisclosuresDto;
import com.selvenia.poc.domain.accounts.data.source.dto.AccountOpeningDisclosuresWithoutInvestDto;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.util3.k_2;

public final class AccountOpeningDisclosuresTask implements Callable {

    /**
     * Selects the DTO: 0 means AccountOpeningDisclosuresDto, and any other value means
     * AccountOpeningDisclosuresWithoutInvestDto.
     */
    public final int kind;
    public final DisclosureLoaders source;

    public AccountOpeningDisclosuresTask(DisclosureLoaders repository, int kind) {
        this.kind = kind;
        this.source = repository;
    }

    @Override
    public final Object call() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int n = this.kind;
        final DisclosureLoaders loaders = this.source;
        // Each key is a RandomSource value combined bitwise with a fixed mask and cut to a short.
        int seed = RandomSource.getValue();
        short key = (short) (~-10337 & seed | ~seed & ~0x2860);
        int seed1 = RandomSource.getValue();
        short key1 = (short) (~-1066 & seed1 | ~seed1 & ~0x429);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & index) + (key | index) equals key + index, so each char value is shifted by
            // key plus its position.
            int sum = (key & index) + (key | index) + codec.toValue(ch);
            int carry = key1;
            // Adds key1 to sum through repeated XOR and shifted carry until no carry is left,
            // which is plain binary addition.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.fromValue(sum);
            // (index & 1) + (index | 1) is index + 1; for index 2 that is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String parameterName = new String(chars, 0, index);

        switch (n) {
            case 0: {
                k_2.v0(loaders, parameterName);
                AssetDtoLoader loader = loaders.loader;
                Class<AccountOpeningDisclosuresDto> dtoClass = AccountOpeningDisclosuresDto.class;
                int seed2 = SlotStore.getValue();
                return loader.loadAsset(dtoClass, ProbeUtil.decodeString("", (short) ((seed2 | 0xffffb221) & (~seed2 | ~-19935))));
            }
            default: {
                k_2.v0(loaders, parameterName);
                AssetDtoLoader loader = loaders.loader;
                short key2 = (short) (SeedProvider.getSeedInt() ^ 0x11c1);
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    // (key2 & key2) + (key2 | key2) is 2 * key2, so the subtracted offset is 2 *
                    // key2 + index1; for key2 5 and index1 1 it is 11.
                    chars1[index1] = codec.fromValue(codec.toValue(ch) - ((key2 & key2) + (key2 | key2) + index1));
                    // The carry loop adds 1 to index1.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index1 ^ carry;
                        carry = (index1 & carry) << 1;
                        index1 = partial;
                    }
                }
                return loader.loadAsset(AccountOpeningDisclosuresWithoutInvestDto.class, new String(chars1, 0, index1));
            }
        }
    }
}
