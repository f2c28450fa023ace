/*
 * Decorates another ScopeContributor by running it first and then appending one more scope to the
 * same parent. apply checks both arguments with runtime-decoded labels, calls the delegate, and
 * then builds a flow scope whose name and first label is leadKey. The flow scope gets three
 * TextFactory items labelled leadKey, bodyKey and tailKey, and the middle one carries a
 * one-element list pairing a decoded label with BiometricEnableInitializer.INSTANCE. The three
 * keys are static, built once in the static initializer from a shared prefix plus a different
 * suffix each, so they stay the same across every apply call.
 */
package app.biometric.setup;

import account.ComposeUtils;
import app.cards6.NavCommandHandler;
import cards.ScopeContributor;
import compose.LambdaHolders;
import app.coroutine.Lists;
import app.navigation.ComposeScope;
import app.navigation.NavigatorProvider;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import reflect.CodePointCursor;
import reflect.HashSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import reflect.TextDecoder;
import app.compose.screens.StringTables;
import app.text.TextFactory;
import app.util3.Objects2;

public final class WrappingWriter implements ScopeContributor {

    /**
     * The three keys share one decoded prefix and differ only in their suffixes; leadKey also
     * names the flow scope.
     */
    public static final String leadKey;
    public static final String tailKey;
    public static final String bodyKey;

    /**
     * Runs before this class adds anything, so its scopes come first in the parent's items.
     */
    public final ScopeContributor delegate;

    public WrappingWriter(ModeWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void apply(ComposeScope $this$apply, NavCommandHandler handler) {

        int hash1 = RandomSource.nextInt2();
        // ~-8430 is 0x20ed, so key1 is the complement of hash1 XOR 0x20ed; key2 is hash2 XOR
        // 0xffff9cc0.
        short key1 = (short) (~-8430 & hash1 | ~hash1 & ~0x20ed);

        int hash2 = RandomSource.nextInt2();
        short key2 = (short) ((hash2 | 0xffff9cc0) & (~hash2 | ~-25408));

        Objects2.checkParameter($this$apply, SignatureUtils.decodeWith("", key1, key2));


        int hash3 = SeedSourceF.getSeed();
        short key3 = (short) ((hash3 | 0xffff9472) & (~hash3 | ~-27534));

        int hash4 = SeedSourceF.getSeed();
        short key4 = (short) (~-16242 & hash4 | ~hash4 & ~0x3f71);

        int[] argChars = new int["".length()];
        CodePointCursor argState = new CodePointCursor("");
        int argPos = 0;
        while (argState.hasNext()) {
            int cp = argState.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // Each character is key3 + position + measured value - key4; for example key3=5,
            // argPos=1, measured 30 and key4=2 give 34.
            argChars[argPos] = codec.transform(key3 + argPos + codec.measure(cp) - key4);
            // The carry loop adds 1 to argPos, which ends as the string length.
            int carry = 1;
            while (carry != 0) {
                int sum = argPos ^ carry;
                carry = (argPos & carry) << 1;
                argPos = sum;
            }
        }

        Objects2.checkParameter(handler, new String(argChars, 0, argPos));

        // The delegate is called only after both checks pass, and before the flow scope is built,
        // so its items precede the flow scope.
        this.delegate.apply($this$apply, handler);


        String flowKey;
        ComposeScope flowScope;

        NavigatorProvider navigator = $this$apply.navigator;
        int hash5 = PcgRandom.getInt();
        flowKey = ByteStreams.decodeStringWithKey("",
                (short) (~-17068 & hash5 | ~hash5 & ~0x42ab),
                (short) (PcgRandom.getInt() ^ 0xffffcef0));
        // leadKey is both the scope's name and its first item's label.
        flowScope = new ComposeScope(navigator, leadKey, flowKey);

        TextFactory.addItem(
                flowScope,
                leadKey,
                null,
                null,
                StringTables.rememberProvidedFlagAlt(handler, 28, true, 242165711)
                , 6);

        BiometricEnableInitializer initializer = BiometricEnableInitializer.INSTANCE;
        short key6 = (short) (RandomSource.nextInt2() ^ 0xffffdcf7);
        int[] entryChars = new int["".length()];
        CodePointCursor entryState = new CodePointCursor("");
        int entryPos = 0;
        while (entryState.hasNext()) {
            int cp = entryState.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // (a&b)+(a|b) is a+b, so the character is the measured value minus (key6 + position);
            // for example key6=3, position 2 and measured 40 give 35.
            entryChars[entryPos] = codec.transform(codec.measure(cp) - ((key6 & entryPos) + (key6 | entryPos)));
            entryPos++;
        }

        // The only item here with a list argument; the list pairs a decoded label with the shared
        // initializer instance.
        TextFactory.addItem(
                flowScope,
                bodyKey,
                Lists.of(ComposeUtils.entry(new String(entryChars, 0, entryPos), initializer)),
                null,
                StringTables.rememberProvidedFlagAlt(handler, 29, true, -1700960072)
                , 4);

        // The tail item takes its action from LambdaHolders.remember, while the other two use
        // StringTables.rememberProvidedFlagAlt.
        TextFactory.addItem(
                flowScope,
                tailKey,
                null,
                null,
                LambdaHolders.remember(handler, 0, true, 1258633495)
                , 6);

        // The flow scope is built after all three items are added and is appended after the
        // delegate's scopes.
        $this$apply.items.add(flowScope.build());

    }

    // Decodes a shared prefix and derives the three entry keys from it.
    static {
        int hash1 = RandomSource.nextInt2();
        // ~-11370 is 0x2c69, so head is the complement of hash1 XOR 0x2c69.
        short head = (short) (~-11370 & hash1 | ~hash1 & ~0x2c69);
        int[] chars1 = new int["".length()];
        CodePointCursor state1 = new CodePointCursor("");
        int pos1 = 0;
        while (state1.hasNext()) {
            int cp1 = state1.nextChar();
            CharCodec codec1 = CharCodec.forCode(cp1);
            int off1 = codec1.measure(cp1);
            short[] tbl1 = ShortTable.table;
            short tbl1Val = tbl1[pos1 % tbl1.length];
            // (head&head)+(head|head) is 2*head, so y is twice head plus the position.
            int y = (head & head) + (head | head) + pos1;
            int combined;
            // XOR with the table value, after which the carry loop adds the measured value; for
            // example head=1, pos1=0, table 4 and off1=10 give 2^4=6, then 16.
            combined = ~y & tbl1Val | ~tbl1Val & y;
            int carry1 = off1;
            while (carry1 != 0) {
                int xorRes1 = combined ^ carry1;
                carry1 = (combined & carry1) << 1;
                combined = xorRes1;
            }
            chars1[pos1] = codec1.transform(combined);
            pos1 = (pos1 & 1) + (pos1 | 1);
        }
        String prefix = new String(chars1, 0, pos1);

        short k1 = (short) (RandomSource2.nextInt() ^ 0xffffedfa);
        short k2 = (short) (RandomSource2.nextInt() ^ 0xffffc198);

        int[] chars2 = new int["".length()];

        CodePointCursor state2 = new CodePointCursor("");
        int pos2 = 0;
        while (state2.hasNext()) {
            int cp2 = state2.nextChar();
            CharCodec codec2 = CharCodec.forCode(cp2);
            int off2 = codec2.measure(cp2);
            // k1w is k1 plus the position, and the character is k1w + measured value + k2, each
            // addition written as (a&b)+(a|b).
            int k1w = (k1 & pos2) + (k1 | pos2);
            int combined = (k1w & off2) + (k1w | off2);
            chars2[pos2] = codec2.transform((combined & k2) + (combined | k2));
            pos2++;
        }

        String leadSuffix = new String(chars2, 0, pos2);
        // leadKey, tailKey and bodyKey must be set after prefix is decoded, since each one starts
        // with it.
        leadKey = prefix.concat(leadSuffix);

        tailKey = prefix.concat(TextDecoder.decode("", (short) (HashSource.getHash() ^ 0xffffc4da)));

        int hash5 = SeedProvider.getSeedInt();
        // (~440&h)|(~h&440) is h XOR 440, so key5 is hash5 XOR 0x1b8.
        short key5 = (short) (~440 & hash5 | ~hash5 & 0x1b8);

        int[] chars3 = new int["".length()];
        CodePointCursor state3 = new CodePointCursor("");
        int pos3 = 0;
        while (state3.hasNext()) {
            int p1 = state3.nextChar();
            CharCodec codec3 = CharCodec.forCode(p1);
            int off3 = codec3.measure(p1);
            short[] tbl3 = ShortTable.table;
            short tbl3Val = tbl3[pos3 % tbl3.length];
            int y = (key5 & pos3) + (key5 | pos3);
            int what = ~y & tbl3Val | ~tbl3Val & y;
            // The character is the measured value minus ((key5 + position) XOR table value).
            int decoded = off3 - what;
            chars3[pos3] = codec3.transform(decoded);
            pos3 = (pos3 & 1) + (pos3 | 1);
        }
        String sb1 = new String(chars3, 0, pos3);

        bodyKey = prefix.concat(sb1);
    }
}
