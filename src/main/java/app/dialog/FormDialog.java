/*
 * Shows a dialog with two menu options inside the given compose scope. showDialog checks both
 * arguments and builds a left option from ActionHandler.Left and a right option from
 * ActionHandler.Right, each with a decoded label. It puts them in a list and hands a title, a
 * body, the options and an ActionCallback built from the navigation handler and this dialog to
 * DialogPresenter.show. Every label and message is rebuilt from seed-derived keys on each call.
 */
package app.dialog;

import callbacks.ActionCallback;

import cards.CardDialog;
import app.cards6.NavCommandHandler;

import app.coroutine.Lists;

import java.util.List;

import app.navigation.ComposeScope;
import navigation.MenuOption;

import options.LanguageOptions;

import popups.DialogPresenter;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeyDecoder;
import strings.LockedSeed;
import strings.PairDecoder;
import strings.SharedSeed;
import app.reflect2.ShortTable;
import strings.TableDecoder;
import strings.WordSeed;
import strings.XorDecoder;

import app.util3.Objects2;

public final class FormDialog implements CardDialog {
    @Override
    public final void showDialog(ComposeScope composeScope, NavCommandHandler navCommandHandler) {
        Objects2.requireNonNull(composeScope, XorDecoder.decode("", (short) (WordSeed.get() ^ 0x7edd)));
        int seed = LockedSeed.get();
        short key = (short) (~-18602 & seed | ~seed & ~0x48a9);
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is shifted back by mask XOR (key + index), where mask cycles through
        // ShortTable by index; (a | b) & (~a | ~b) is a XOR b and (a & b) + (a | b) is a + b. With
        // key 6, index 1 and mask 2, the sum is 7 and 2 XOR 7 = 5 is subtracted.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int shift = (key & index) + (key | index);
            codes[index] = codec.fromOffset(offset - ((mask | shift) & (~mask | ~shift)));
            // Equals index + 1, so index ends as the count of filled entries and the String below
            // uses only those.
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(navCommandHandler, new String(codes, 0, index));
        // Slot 0 holds the left option and slot 1 the right, and the list keeps that order.
        MenuOption[] options = new MenuOption[2];
        ActionHandler left = ActionHandler.Left;
        short leftKey = (short) (SharedSeed.get() ^ 0xffffcc87);
        int leftSeed = SharedSeed.get();
        options[0] = LanguageOptions.option(TableDecoder.decodePair("", leftKey, (short) (~-19916 & leftSeed | ~leftSeed & ~0x4dcb)), left);
        ActionHandler right = ActionHandler.Right;
        short rightKey = (short) (SharedSeed.get() ^ 0xffff97f7);
        int rightSeed = SharedSeed.get();
        options[1] = LanguageOptions.option(PairDecoder.decodePair("", rightKey, (short) ((rightSeed | 0xffffe23e) & (~rightSeed | ~-7618))),
                right);
        List list = Lists.listOf(options);
        ActionCallback callback = new ActionCallback(8, navCommandHandler, this);
        int firstSeed = LockedSeed.get();
        int secondSeed = LockedSeed.get();
        String firstText = KeyDecoder.decodePair("", (short) ((firstSeed | 0xffffddab) & (~firstSeed | ~-8789)),
                (short) (~-25419 & secondSeed | ~secondSeed & ~0x634a));
        int textSeed = SharedSeed.get();
        short textKey = (short) ((textSeed | 0xffffeccc) & (~textSeed | ~-4916));
        // Decodes an obfuscated string literal.
        int[] textCodes = new int[""
                .length()];
        CharCursor textCursor = new CharCursor("");
        int position = 0;
        // Each code point drops by textKey + position, and the inner loop adds 1 to position with
        // XOR and shifted-AND carries: 3 becomes 2 with carry 2, then 0 with carry 4, then 4.
        while (textCursor.hasNext()) {
            int codePoint = textCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            textCodes[position] = codec.fromOffset(codec.toOffset(codePoint) - ((textKey & position) + (textKey | position)));
            int carry = 1;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        // The decoded title comes before the decoded body, followed by the option list and the
        // callback.
        DialogPresenter.show(composeScope, firstText, new String(textCodes, 0, position), list, callback);
    }
}
