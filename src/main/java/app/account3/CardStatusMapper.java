/*
 * Classifies a card account into a CardStatus by combining its account status, its due state and
 * the presence of two decoded flag strings and decoded reason codes. Each string is built at call
 * time by walking a code-point cursor and shifting every character with a seed read from a runtime
 * source. The branches are tested in a fixed order and the first match wins, so the order decides
 * which status an account with overlapping conditions gets.
 */
package app.account3;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountStatusDto;
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto;

import app.coroutine.Lists;
import app.keyvalue.CardStatus;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.Flags;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoderB;
import app.util3.Objects2;

public final class CardStatusMapper {
    /**
     * Maps a card account DTO to its card status, or {@code null} when none applies.
     */
    public static CardStatus resolveStatus(
        CardAccountDto account
    ) {
        // The message for the null check is decoded here, so it is built before the account is
        // checked; each character is offset by the doubled seed, its index and a rotating
        // ShortTable mask.
        short seed = (short) (Flags.nextInt() ^ 0xffff8439);
        String codec = "";
        StringBuilder decoded = new StringBuilder();
        CharCursor it = new CharCursor(codec);
        int index = 0;
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec cursorCodec = CharCodec.forCode(cp);
            int len = cursorCodec.measure(cp);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int result = (seed & seed) + (seed | seed) + index;
            result = (result ^ mask) + len;
            decoded.appendCodePoint(cursorCodec.transform(result));
            index++;
        }
        Objects2.checkNotNull(account, decoded.toString());

        // Decodes the two flag values that the status checks below look for.
        int hashSeed = SlotStore.getIntHashSeed();
        short offset = (short) ((hashSeed | 0xffffe094) & (~hashSeed | ~-8044));
        int hashSeed2 = SlotStore.getIntHashSeed();
        short step = (short) (~-29898 & hashSeed2 | ~hashSeed2 & ~0x74c9);
        String codec2 = "";
        StringBuilder decoded2 = new StringBuilder();
        CharCursor it2 = new CharCursor(codec2);
        int index2 = 0;
        while (it2.hasNext()) {
            int cp = it2.nextChar();
            CharCodec cursorCodec = CharCodec.forCode(cp);
            int len = cursorCodec.measure(cp);
            // Each character is shifted by offset plus step plus its position, so the same input
            // character decodes differently at each index.
            int result = offset + index2 + len + step;
            decoded2.appendCodePoint(cursorCodec.transform(result));
            index2++;
        }
        String lockFlag = decoded2.toString();
        int sourceSeed = SeedSourceF.next();
        short base = (short) (~-19127 & sourceSeed | ~sourceSeed & ~0x4ab6);
        String codec3 = "";
        StringBuilder decoded3 = new StringBuilder();
        CharCursor it3 = new CharCursor(codec3);
        int index3 = 0;
        while (it3.hasNext()) {
            int cp = it3.nextChar();
            CharCodec cursorCodec = CharCodec.forCode(cp);
            int len = cursorCodec.measure(cp);
            // The base is doubled and subtracted from the measured length, the reverse direction
            // of the loop above.
            int result = base + base + index3;
            decoded3.appendCodePoint(cursorCodec.transform(len - result));
            index3++;
        }
        String restrictionFlag = decoded3.toString();

        // An active past-due account qualifies only when it carries neither flag; with either flag
        // present no later branch tests ACTIVE, so the method returns null.
        if (account.getStatus() == AccountStatusDto.ACTIVE && ComposeUtils.isPastDue(account)) {
            if (account.getFlags().stream().noneMatch(Lists.asList(lockFlag, restrictionFlag)::contains)) {
                return CardStatus.ACTIVE_PAST_DUE;
            }
        }
        // Restricted accounts need the restriction flag and are matched by due state in the order
        // no, minimum, then past due, so the first ComposeUtils check that holds decides the
        // status.
        if (
            account.getStatus() == AccountStatusDto.RESTRICTED
                && ComposeUtils.isNoDue(account)
                && account.getFlags().contains(restrictionFlag)
        ) {
            return CardStatus.RESTRICTED_NO_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.RESTRICTED
                && ComposeUtils.isMinDue(account)
                && account.getFlags().contains(restrictionFlag)
        ) {
            return CardStatus.RESTRICTED_MIN_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.RESTRICTED
                && ComposeUtils.isPastDue(account)
                && account.getFlags().contains(restrictionFlag)
        ) {
            return CardStatus.RESTRICTED_PAST_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.LOCKED
                && account.getFlags().containsAll(Lists.asList(restrictionFlag, lockFlag))
                && (account.getReasonCodes().stream().anyMatch(code -> Objects2.areEqual(code, StringDecoderB.decodeString("", (short) (Config.nextInt() ^ 0xffff81a6))))
            )
        ) {
            return CardStatus.LOCKED_NO_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.LOCKED
                && ComposeUtils.isNoDue(account)
                && account.getFlags()
                .containsAll(
                    Lists.asList(
                        restrictionFlag,
                        lockFlag
                    )
                )
        ) {
            return CardStatus.LOCKED_NO_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.LOCKED
                && ComposeUtils.isMinDue(account)
                && account.getFlags()
                .containsAll(
                    Lists.asList(
                        restrictionFlag,
                        lockFlag
                    )
                )
        ) {
            return CardStatus.LOCKED_MIN_DUE;
        } else if (
            account.getStatus() == AccountStatusDto.LOCKED
                && ComposeUtils.isPastDue(account)
                && account.getFlags()
                .containsAll(
                    Lists.asList(
                        restrictionFlag,
                        lockFlag
                    )
                )
        ) {
            return CardStatus.LOCKED_PAST_DUE;
        } else if (account.getStatus() == AccountStatusDto.CLOSED && ComposeUtils.isNoDue(account)) {
            return CardStatus.CLOSED_NO_DUE;
        } else if (account.getStatus() == AccountStatusDto.CLOSED && ComposeUtils.isMinDue(account)) {
            return CardStatus.CLOSED_MIN_DUE;
        } else if (account.getStatus() == AccountStatusDto.CLOSED && ComposeUtils.isPastDue(account)) {
            return CardStatus.CLOSED_PAST_DUE;
        } else if (account.getStatus() == AccountStatusDto.CLOSED) {
            int closedSeed = SlotStore.getIntHashSeed();
            short offset2 = (short) (~-32396 & closedSeed | ~closedSeed & ~0x7e8b);
            int closedSeed2 = SlotStore.getIntHashSeed();
            short shift = (short) ((closedSeed2 | 0xffff83f7) & (~closedSeed2 | ~-31753));
            String token = "";
            StringBuilder clean = new StringBuilder();
            CharCursor it4 = new CharCursor(token);
            int index4 = 0;
            while (it4.hasNext()) {
                int cp = it4.nextChar();
                CharCodec cursorCodec = CharCodec.forCode(cp);
                int len = cursorCodec.measure(cp);
                int result = len;
                // Each character is shifted by the length minus its index and offset2, plus shift.
                result -= index4 + offset2;
                result += shift;
                clean.appendCodePoint(cursorCodec.transform(result));
                index4++;
            }
            if (account.getReasonCodes().contains(clean.toString())) {
                return CardStatus.CLOSED_PAST_DUE;
            }
        }
        // Reached for any status not handled above or when a branch's flag or reason-code
        // condition fails.
        return null;
    }
}
