/*
 * Picks the first item of a list that matches a category chosen by index. Index 0 matches any
 * EnrollmentTypeDto in EnrollmentRepository.cardTypes, index 1 matches EnrolmentDto.SAVINGS, and
 * any other index matches CREDIT_CARDS or BUSINESS_CREDIT_CARD. call() returns null when no item
 * matches and fails when the list itself is null.
 */
package app.alerts.mapping;

import com.selvenia.domain.alerts.data.dto.EnrollmentTypeDto;
import com.selvenia.poc.domain.accounts.data.source.dto.EnrolmentDto;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import Codec.Objects2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns the first matching enrollment of the list, chosen by the selector index.
 */
public final class IndexedSelector implements Callable {
    /**
     * Selects the branch in call(). Every value other than 0 and 1 falls through to the default
     * branch.
     */
    public final int index;
    /**
     * The element type depends on index: EnrollmentTypeDto for 0 and EnrolmentDto otherwise. An
     * element of another type throws ClassCastException when it is cast.
     */
    public final List items;

    public IndexedSelector(List items, int index) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object call() {
        int hashSeed = SlotStore.getIntHashSeed();
        short offset = (short) ~(hashSeed ^ 0x4a83);
        int hashSeed2 = SlotStore.getIntHashSeed();
        short step = (short) ~(hashSeed2 ^ 0x594);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[pos % ShortTable.values.length];
            int shift = pos * step + offset;
            codes[pos] = codec.fromCode(code - (shift ^ mask));
            pos++;
        }
        // This message is built before the switch, and both case 1 and the default branch use it.
        // Case 0 builds its own message below.
        String message = new String(codes, 0, pos);
        switch (this.index) {
            case 0: {
                int seed = SeedProvider.getSeed();
                short key = (short) (seed ^ 0x73de);
                short keyStep = (short) (SeedProvider.getSeed() ^ 0x3b16);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int charPos = 0;
                while (charCursor.hasNext()) {
                    int ch = charCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[charPos] = codec.fromCode(((charPos * keyStep) ^ key) + codec.toCode(ch));
                    charPos++;
                }
                Objects2.requireNonNull(this.items, new String(chars, 0, charPos));
                for (Object obj : this.items) {
                    // The first match in list order wins. For example, if the first card type in
                    // the list sits at position 1, that element is returned and later card types
                    // are never checked.
                    if (EnrollmentRepository.cardTypes.contains((EnrollmentTypeDto) obj)) {
                        return obj;
                    }
                }
                return null;
            }
            case 1: {
                Objects2.requireNonNull(this.items, message);
                for (Object obj : this.items) {
                    // Identity comparison is enough because enum constants are singletons.
                    if (((EnrolmentDto) obj) == EnrolmentDto.SAVINGS) {
                        return obj;
                    }
                }
                return null;
            }
            default: {
                Objects2.requireNonNull(this.items, message);
                for (Object obj : this.items) {
                    EnrolmentDto type = (EnrolmentDto) obj;
                    // Tests the EnrolmentDto constants, which form a separate enum from the one in
                    // cardTypes.
                    if (type == EnrolmentDto.CREDIT_CARDS || type == EnrolmentDto.BUSINESS_CREDIT_CARD) {
                        return obj;
                    }
                }
                return null;
            }
        }
    }
}
