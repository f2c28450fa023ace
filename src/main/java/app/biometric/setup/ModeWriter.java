/*
 * Contributes screen content to a ComposeScope according to a mode fixed at construction. apply
 * first passes both arguments to Objects2.checkParameter, each with a label decoded at runtime,
 * and then branches on mode. Mode 0 builds one child scope on the parent's navigator with a single
 * AbstractRecord entry. Every other mode builds a main scope with three TextFactory items and a
 * sub scope with two AbstractRecord entries. Every child scope is built and appended to the
 * parent's items list, and each row's action comes from LambdaHolders.remember with the handler
 * and a different integer.
 */
package app.biometric.setup;

import app.cards6.NavCommandHandler;
import cards.ScopeContributor;
import compose.LambdaHolders;
import app.core3.AbstractRecord;
import java.util.ArrayList;
import app.navigation.ComposeScope;
import app.navigation.NavigatorProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import reflect.CaptionDecoder;
import app.reflect2.CharCodec;
import reflect.CodePointCursor;
import reflect.DualKeyDecoder;
import reflect.HashSource;
import reflect.KeySource;
import reflect.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import reflect.TitleDecoder;
import app.text.TextFactory;
import app.util3.Objects2;

public final class ModeWriter implements ScopeContributor {

    /**
     * Chooses the branch in apply: 0 gives the single-entry layout, and any other value, negative
     * ones included, gives the two-scope layout.
     */
    public final int mode;

    public ModeWriter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void apply(ComposeScope composeScope, NavCommandHandler navCommandHandler) {
        int hash = SeedProvider.getSeedInt();
        // The masked expression equals hash XOR 0x6aa6, because (a|b)&(~a|~b) is XOR and 27302 is
        // 0x6aa6; the int is then cut to a short.
        String handlerParam = LabelDecoder.decode("", (short) ((hash | 0x6aa6) & (~hash | ~27302)),
                (short) (SeedProvider.getSeedInt() ^ 0x345b));
        int hash0 = KeySource.getKey();
        String scopeParam = CaptionDecoder.decode("", (short) ((hash0 | 0xffff9a79) & (~hash0 | ~-25991)));
        // The scope is checked before the handler even though the handler's label is decoded
        // first, so a null scope is reported first when both are null.
        Objects2.checkParameter(composeScope, scopeParam);
        Objects2.checkParameter(navCommandHandler, handlerParam);
        switch (this.mode) {
            case 0: {
                int hash1 = RandomSource2.nextInt();
                // ~-32630 is 0x7f75, so this selects the bits where hash1 and 0x7f75 agree, which
                // is the complement of their XOR, cut to a short.
                short key1 = (short) (~-32630 & hash1 | ~hash1 & ~0x7f75);
                int hash2 = RandomSource2.nextInt();
                short head = (short) (~-20573 & hash2 | ~hash2 & ~0x505c);

                int[] chars = new int["".length()];
                CodePointCursor state = new CodePointCursor("");
                int pos = 0;
                while (state.hasNext()) {
                    int p = state.nextChar();
                    CharCodec codec = CharCodec.forCode(p);
                    int off = codec.measure(p);
                    int x = pos;
                    // (a&b)+(a|b) equals a+b, so y is key1 plus the position and combined is y
                    // plus the measured value; for example key1=5, pos=2 and off=100 give
                    // combined=107.
                    int y = (key1 & x) + (key1 | x);
                    int combined = (y & off) + (y | off);

                    int carry = head;
                    // Ripple-carry addition of head into combined: XOR adds without carries and
                    // the shifted AND feeds carries back until none remain, so combined=107 and
                    // head=3 end at 110.
                    while (carry != 0) {
                        int tmp = combined ^ carry;
                        carry = (combined & carry) << 1;
                        combined = tmp;
                    }

                    chars[pos] = codec.transform(combined);
                    // Adds one to pos, since (pos&1)+(pos|1) is pos+1; for example 2 gives 0+3=3.
                    // pos also serves as the output length.
                    pos = (pos & 1) + (pos | 1);
                }

                String tag = new String(chars, 0, pos);

                NavigatorProvider navigator = composeScope.navigator;
                short k1 = (short) (HashSource.getHash() ^ 0xffffe5f2);

                int[] chars1 = new int["".length()];

                CodePointCursor state1 = new CodePointCursor("");
                int pos1 = 0;
                while (state1.hasNext()) {
                    int cp = state1.nextChar();
                    CharCodec codec1 = CharCodec.forCode(cp);
                    int off1 = codec1.measure(cp);
                    // Each character is the measured value minus (2*k1 + position); for example
                    // k1=4, pos1=1 and off1=50 give 50-9=41.
                    int tmp = k1 + k1;
                    int idx = pos1;
                    int x = tmp;
                    int y = (idx & x) + (idx | x);
                    int decoded = off1 - y;
                    chars1[pos1] = codec1.transform(decoded);
                    // The carry loop adds 1 to pos1, giving the next write index and the final
                    // length.
                    int carry = 1;
                    while (carry != 0) {
                        int tmp1 = pos1 ^ carry;
                        carry = (pos1 & carry) << 1;
                        pos1 = tmp1;
                    }
                }

                String name = new String(chars1, 0, pos1);
                // The child scope shares the parent's navigator, so navigation from its entries
                // goes through the same provider.
                ComposeScope targetScope = new ComposeScope(navigator, name, tag);


                int hash5 = RandomSource.nextInt2();
                // ~-497 is 0x1f0, so key5 is the complement of hash5 XOR 0x1f0, cut to a short.
                short key5 = (short) (~-497 & hash5 | ~hash5 & ~0x1f0);

                int[] chars5 = new int["".length()];
                CodePointCursor state5 = new CodePointCursor("");
                int pos5 = 0;
                while (state5.hasNext()) {
                    int cp = state5.nextChar();
                    CharCodec codec5 = CharCodec.forCode(cp);
                    int off5 = codec5.measure(cp);


                    short[] tbl5 = ShortTable.table;

                    // The table is indexed by position modulo its length, so it repeats for inputs
                    // longer than the table.
                    short tbl5Val = tbl5[pos5 % tbl5.length];

                    int idx5 = pos5;
                    int x = key5;
                    int y = (x & idx5) + (x | idx5);

                    // XOR of the table value and key5 plus position; the character is then the
                    // measured value minus that. For example key5=2, pos5=1, table value 6 and
                    // off5=20 give 3^6=5, then 15.
                    int what = ~y & tbl5Val | ~tbl5Val & y;
                    int decoded = off5 - what;

                    chars5[pos5] = codec5.transform(decoded);

                    int carry = 1;
                    while (carry != 0) {
                        int tmp = pos5 ^ carry;
                        carry = (pos5 & carry) << 1;
                        pos5 = tmp;
                    }
                }

                String sb5 = new String(chars5, 0, pos5);

                // Attaches one entry whose action wraps the handler; the two null arguments are
                // left unset.
                AbstractRecord.addEntry(targetScope,
                        sb5,
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 1, true, -251007994)
                        , 14);

                // The child is built and added only after its entry is attached, so the built
                // result carries that entry.
                composeScope.items.add(targetScope.build());
                break;
            }
            // Every mode other than 0 lands here, giving two child scopes instead of one.
            default:
                String name = AppBootstrap.decodeStringTable("", (short) (HashSource.getHash() ^ 0xffffcf41));

                short key0 = (short) (PcgRandom.getInt() ^ 0xffff9e7d);
                int[] chars0 = new int["".length()];
                CodePointCursor state0 = new CodePointCursor("");
                int pos0 = 0;
                while (state0.hasNext()) {
                    int cp0 = state0.nextChar();
                    CharCodec codec0 = CharCodec.forCode(cp0);
                    int off0 = codec0.measure(cp0);
                    // mixed is pos0 XOR key0, written as (~a&b)|(~b&a); the character is mixed
                    // plus the measured value.
                    int mixed = ~pos0 & key0 | ~key0 & pos0;
                    chars0[pos0] = codec0.transform((mixed & off0) + (mixed | off0));
                    pos0 = (pos0 & 1) + (pos0 | 1);
                }

                String title = new String(chars0, 0, pos0);
                NavigatorProvider navigator = composeScope.navigator;
                ComposeScope mainScope = new ComposeScope(navigator, name, title);

                TextFactory.addItem(mainScope,
                        ByteStreams.decodeWithSeed("", (short) (RandomSource.nextInt2() ^ 0xffffdbfc)),
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 27, true, 1178680048)
                        , 6);

                short key3 = (short) (HashSource.getHash() ^ 0xffffc13b);
                int[] chars3 = new int["".length()];
                CodePointCursor state3 = new CodePointCursor("");
                int pos3 = 0;
                while (state3.hasNext()) {
                    int cp3 = state3.nextChar();
                    CharCodec codec3 = CharCodec.forCode(cp3);
                    int off3 = codec3.measure(cp3);
                    // sum is twice key3 plus the position, and the character is sum plus the
                    // measured value; for example key3=1, pos3=2 and off3=10 give 4+10=14.
                    int sum = key3 + key3 + pos3;
                    chars3[pos3] = codec3.transform((sum & off3) + (sum | off3));
                    pos3++;
                }

                TextFactory.addItem(mainScope,
                        new String(chars3, 0, pos3),
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 28, true, -1641881767)
                        , 6);

                short key4 = (short) (HashSource.getHash() ^ 0xffffac72);
                int hash4 = HashSource.getHash();
                TextFactory.addItem(mainScope,
                        DualKeyDecoder.decode("", key4,
                                (short) ((hash4 | 0xffff9544) & (~hash4 | ~-27324))),
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 29, true, 995977272)
                        , 6);

                // items is kept so the sub scope is appended to the same list after the main
                // scope, so the main scope stays first.
                ArrayList items = composeScope.items;
                items.add(mainScope.build());

                short key5 = (short) (HashSource.getHash() ^ 0xffffd73c);
                int hash5 = HashSource.getHash();
                String subName = TitleDecoder.decode("", key5,
                        (short) (~-11485 & hash5 | ~hash5 & ~0x2cdc));

                int hash6 = HashSource.getHash();
                short m = (short) ((hash6 | 0xffffaca0) & (~hash6 | ~-21344));


                int hash7 = HashSource.getHash();
                // ~-28142 is 0x6ded, so n is the complement of hash7 XOR 0x6ded.
                short n = (short) (~-28142 & hash7 | ~hash7 & ~0x6ded);

                int[] chars6 = new int["".length()];
                CodePointCursor state6 = new CodePointCursor("");

                int pos6 = 0;
                while (state6.hasNext()) {
                    int cp6 = state6.nextChar();
                    CharCodec codec6 = CharCodec.forCode(cp6);
                    int off6 = codec6.measure(cp6);
                    int i = pos6;
                    int nn = i * n;
                    int not_nn = ~nn;
                    int not_m = ~m;

                    // t1 is (position*n) XOR m, and the character is t1 plus the measured value;
                    // for example n=3, pos6=2 and m=1 give 6^1=7, plus off6.
                    int t1 = (nn | m) & (not_nn | not_m);

                    int idx = t1 + off6;

                    chars6[pos6] = codec6.transform(idx);

                    pos6 = (pos6 & 1) + (pos6 | 1);
                }

                String body = new String(chars6, 0, pos6);
                ComposeScope subScope = new ComposeScope(navigator, subName, body);

                int hash8 = RandomSource2.nextInt();
                short key2 = (short) ((hash8 | 0xffffabe2) & (~hash8 | ~-21534));

                int[] chars7 = new int["".length()];
                CodePointCursor state7 = new CodePointCursor("");
                int pos7 = 0;
                while (state7.hasNext()) {
                    int codePoint = state7.nextChar();
                    CharCodec codec7 = CharCodec.forCode(codePoint);
                    int off7 = codec7.measure(codePoint);
                    int sumKK = key2 + key2 + key2;

                    // The first term adds pos7 to 3*key2, so the character is 3*key2 + position +
                    // measured value; for example key2=1, pos7=2 and off7=5 give 10.
                    int resOffset = (sumKK & pos7) + (sumKK | pos7) + off7;
                    chars7[pos7] = codec7.transform(resOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int tmp = pos7 ^ carry;
                        carry = (pos7 & carry) << 1;
                        pos7 = tmp;
                    }
                }

                String str7 = new String(chars7, 0, pos7);

                AbstractRecord.addEntry(subScope,
                        str7,
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 24, true, -2097668028)
                        , 14);


                int hash9 = SeedSourceF.getSeed();
                // The key equals hash9 XOR 0xffffc977 cut to a short, since -13961 has those low
                // sixteen bits.
                String extraBody = SignatureUtils.decodeSingle("",
                        (short) ((hash9 | 0xffffc977) & (~hash9 | ~-13961)));

                AbstractRecord.addEntry(subScope,
                        extraBody,
                        null,
                        null,
                        LambdaHolders.remember(navCommandHandler, 26, true, 709269037)
                        , 14);

                // The sub scope is appended last, after both of its entries are attached,
                // following the main scope.
                items.add(subScope.build());
                break;
        }
    }
}
