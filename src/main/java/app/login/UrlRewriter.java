/*
 * Session interceptor, used through one shared INSTANCE, that rewrites a document's text. handle
 * null-checks the document and its text, runs the shared pattern from PatternHolder over the text,
 * replaces each match with a computed replacement string, checks the result through
 * Objects2.checkNotBlank, and returns a new Document with null and 6 as its other arguments,
 * paired with SessionState.INSTANCE.
 */
package app.login;

import java.util.regex.Matcher;

import app.core4.Document;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.session4.SessionInterceptor;
import app.session4.SessionResult;
import app.session4.SessionState;
import app.text3.SettleAction;
import app.util3.Objects2;

public final class UrlRewriter implements SessionInterceptor {
    public static final UrlRewriter INSTANCE = new UrlRewriter();

    @Override // app.session4.SessionInterceptor
    public final SessionResult handle(Document document) {
        // The check messages and the replacement are decoded from obfuscated literals.
        int documentSeed = SlotStore.getIntHashSeed();
        // Equals seed XOR the constant, by the identity (a | c) & (~a | ~c) = a ^ c.
        short documentKey = (short) ((documentSeed | 0xffff8d39) & (~documentSeed | ~-29383));
        short documentOffset = (short) (SlotStore.getIntHashSeed() ^ 0xffffb4f9);
        int[] documentCodes = new int["".length()];
        CharCursor documentCursor = new CharCursor("");
        int documentLength = 0;
        while (documentCursor.hasNext()) {
            int codePoint = documentCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by key plus position and then raised by the offset.
            documentCodes[documentLength] = codec.fromValue(codec.toValue(codePoint) - (documentKey + documentLength) + documentOffset);
            documentLength++;
        }
        Objects2.requireNonNull(document, new String(documentCodes, 0, documentLength));
        SettleAction settleAction = PatternHolder.PATTERN;
        // Read only after the document check above, so this field access cannot meet a null
        // document.
        String str = document.text;
        short textKey = (short) (SeedSourceD.getValue() ^ 0xffffa6cd);
        short textOffset = (short) (SeedSourceD.getValue() ^ 0xffff8de2);
        int[] textCodes = new int["".length()];
        CharCursor textCursor = new CharCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Key plus position is added and the offset subtracted, the reverse of the document
            // message loop.
            textCodes[textLength] = codec.fromValue((textKey & textLength) + (textKey | textLength) + codec.toValue(codePoint) - textOffset);
            textLength = (textLength & 1) + (textLength | 1);
        }
        Objects2.requireNonNull(str, new String(textCodes, 0, textLength));
        // The pattern is compiled once in PatternHolder and shared, so the first call here
        // triggers its initialisation.
        Matcher matcher = settleAction.pattern.matcher(str);
        short replacementKey = (short) (SeedSourceD.getValue() ^ 0xffff88fc);
        int stepSeed = SeedSourceD.getValue();
        short replacementStep = (short) ((stepSeed | 0xffffa99e) & (~stepSeed | ~-22114));
        int[] replacementCodes = new int["".length()];
        CharCursor replacementCursor = new CharCursor("");
        int replacementLength = 0;
        while (replacementCursor.hasNext()) {
            int codePoint = replacementCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Table entries are picked cyclically; with a four-entry table, index 5 takes entry 1.
            short tableValue = ShortTable.VALUES[replacementLength % ShortTable.VALUES.length];
            // Starts from twice the key; the loop then adds index times step.
            int sum = (replacementKey & replacementKey) + (replacementKey | replacementKey);
            int carry = replacementLength * replacementStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The table entry XOR the sum is added to the code point, because (m & v) + (m | v) is
            // m + v.
            int mask = tableValue ^ sum;
            replacementCodes[replacementLength] = codec.fromValue((mask & value) + (mask | value));
            replacementLength = (replacementLength & 1) + (replacementLength | 1);
        }
        // Matcher.replaceAll rewrites every match and treats dollar signs and backslashes in the
        // replacement as group references and escapes.
        String replaced = matcher.replaceAll(new String(replacementCodes, 0, replacementLength));
        int i = PcgRandom.getInt();
        Objects2.checkNotBlank(replaced, AppBootstrap.decodeString("", (short) ((i | 0xfffff9af) & (~i | ~-1617))));
        // The rewritten text goes into a fresh Document; the incoming document is left as it was.
        return new SessionResult(new Document(replaced, null, 6), SessionState.INSTANCE);
    }
}
