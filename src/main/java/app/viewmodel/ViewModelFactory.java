/*
 * Builds the view model requested by class, from a dependency component made for each call and a
 * map from string keys to providers. Each create call writes the saved state handle and a new card
 * state holder onto the shared builder. It then constructs the component from the builder's
 * retained and app components and the handle. Next it puts 120 providers into a mapping, under
 * keys computed from encoded strings either by decoder helpers or by inline per-code-point
 * arithmetic. Finally it builds the mapping and looks up the class name; an unknown name throws
 * IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.connectivity2.ConnectivityStatusProvider;

import app.coroutine.Lists;

import app.di.AppComponent;
import app.di.DependencyProvider;
import app.di.HiltComponent;
import app.di.RetainedComponent;

import app.dispatch6.StatusMapping;

import app.provider.Provider2;

import components.BuilderProvider;

import java.util.Map;
import java.util.Objects;

import strings.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.CodeDecoder;
import strings.EntryDecoder;
import strings.KeyDecoder;
import strings.KeySeed;
import strings.KeyTable;
import strings.LabelDecoder;
import strings.MaskSeed;
import strings.NameDecoder;
import strings.OffsetSeed;
import strings.PadSeed;
import strings.PhraseDecoder;
import strings.SaltSeed;
import strings.ShiftSeed;
import strings.StepSeed;
import strings.StringDecoder;
import strings.SymbolDecoder;
import strings.TermDecoder;
import strings.TextDecoder;
import strings.TokenDecoder;
import strings.ValueDecoder;
import strings.WordDecoder;

/**
 * Creates view models from a component built for each saved state handle. The view model
 * is looked up by its class name and closes the state holder when it is cleared.
 */
public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Set once by the constructor and reused by every create call. Each call casts it to
     * ConnectivityStatusProvider and overwrites its savedStateHandle and stateHolder fields, so a
     * builder of any other type makes create throw ClassCastException. Because these fields are
     * reassigned on each call, they always hold the values written by the most recent create.
     */
    public final BuilderProvider componentBuilder;

    /**
     * Stores the builder exactly as given. If it is null, the cast in create still succeeds, and
     * the first failure is the NullPointerException raised when create assigns the builder's
     * savedStateHandle field.
     */
    public ViewModelFactory(BuilderProvider componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    /**
     * The raw Class parameter and the raw Map taken from the mapping make the put calls below
     * unchecked, which is what this suppression covers.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final ViewModel create(String string, Class aClass, SavedStateHandle handle) {
        // A fresh holder is made on every call. The same instance is handed to the builder and
        // later registered as the view model's closeable, so clearing on close reaches exactly the
        // holder this call supplied.
        CardStateHolder stateHolder = new CardStateHolder();
        // The cast happens before any use. A builder that is not a ConnectivityStatusProvider
        // fails here with ClassCastException, before the handle is checked or anything is written.
        ConnectivityStatusProvider builder = (ConnectivityStatusProvider) this.componentBuilder;
        // Throws NullPointerException for a null handle before either builder field is written, so
        // a rejected call leaves the builder's handle and holder as the previous call left them.
        Objects.requireNonNull(handle);
        // Both builder fields are written before the component is constructed on the next
        // statement. The component constructor itself also receives the handle directly, along
        // with the builder's retained and app components.
        builder.savedStateHandle = handle;
        builder.stateHolder = stateHolder;
        // Builds a component from the builder's retained component, app component and the handle,
        // passes it to Lists.get with GmsClient.class, and casts the result through GmsClient back
        // to HiltComponent. The returned object must be an instance of both types, or a
        // ClassCastException follows. A null result passes both casts and fails later, at the
        // first provider field read.
        HiltComponent component = (HiltComponent) (GmsClient) Lists.get(GmsClient.class,
                new HiltComponent((RetainedComponent) builder.retainedComponent, (AppComponent) builder.appComponent, handle));
        // The constructor argument equals the number of providers put into the entries map below:
        // one for each provider field from provider1 to provider120.
        StatusMapping result = new StatusMapping(120);
        // Each provider field is read just before its key is computed, and the two are then put
        // together. The Nth key is what routes a class name to the Nth provider, so moving a key
        // block without its provider read silently misroutes lookups.
        DependencyProvider provider1 = component.provider1;
        // Keys are view model class names, decoded at runtime.
        Map map = result.entries;
        // The key passed to StringDecoder has the form (~A & seed) | (~seed & ~B), and here ~A is
        // B (~-17162 is 0x4309). That form sets a bit exactly where seed and B agree, which is the
        // complement of seed XOR B. For 4-bit B = 1010 and seed = 0110 the agreeing positions give
        // 0011. The short cast keeps only the low 16 bits.
        int seed1 = KeySeed.seed();
        map.put(StringDecoder.decode("",
                (short) (~-17162 & seed1 | ~seed1 & ~0x4309)), provider1);
        DependencyProvider provider2 = component.provider2;
        int seed2 = KeySeed.seed();
        // This uses the same agree-bits form as the first key, since ~-29735 is 0x7426: key2 is
        // the complement of seed2 XOR 0x7426, truncated to 16 bits.
        short key2 = (short) (~-29735 & seed2 | ~seed2 & ~0x7426);
        // XOR with a constant whose upper 16 bits are all ones, then a short cast. Only the low 16
        // bits survive, and the value is sign-extended in later int arithmetic, so a result with
        // bit 15 set acts as a negative step.
        short step2 = (short) (KeySeed.seed() ^ 0xffffa44c);
        // The buffer holds one int per produced code point and is sized by the encoded string's
        // char count. A string never has more code points than chars, so index stays within the
        // array as long as the cursor yields at most one item per code point.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (a & b) + (a | b) equals a + b: the AND holds the bits both share and the OR counts
            // every other bit once. For key 6 and index 3 that is 2 + 7 = 9. Value is therefore
            // key2 plus the position plus the decoded code point.
            int value = (key2 & index2) + (key2 | index2) + codec.decode(codePoint);
            // The same identity adds step2, so the code point written is decoded + key2 + index +
            // step2, wrapping on int overflow, before the codec encodes it back.
            codes2[index2] = codec.encode((value & step2) + (value | step2));
            index2++;
        }
        // new String(int[], offset, count) builds the key from only the first index entries and
        // throws IllegalArgumentException if any of them is not a valid code point. If two blocks
        // yield equal keys, the later put replaces the earlier provider in the map.
        map.put(new String(codes2, 0, index2), provider2);
        DependencyProvider provider3 = component.provider3;
        // Single-key decoder call: the 16-bit argument is MaskSeed.seed() XOR a constant with
        // all-ones upper bits, truncated by the cast.
        map.put(TextDecoder.decode("",
                (short) (MaskSeed.seed() ^ 0xfffffa61)), provider3);
        DependencyProvider provider4 = component.provider4;
        int seed4 = MaskSeed.seed();
        // This is the agree-bits form again (~-6542 is 0x198d), giving the complement of seed4 XOR
        // 0x198d as a 16-bit key.
        short key4 = (short) (~-6542 & seed4 | ~seed4 & ~0x198d);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The mask cycles through KeyTable.keys by position. With a four-entry table,
            // positions 0 to 5 read entries 0, 1, 2, 3, 0, 1. An empty table would make the modulo
            // throw ArithmeticException.
            short mask = KeyTable.keys[index4 % KeyTable.keys.length];
            // By the AND-plus-OR identity, offset is key4 + index4.
            int offset = (key4 & index4) + (key4 | index4);
            // ~offset & mask | ~mask & offset is offset XOR mask, so the output is the decoded
            // code point minus ((key4 + index) XOR mask). With offset 5 (0101) and mask 3 (0011),
            // 6 (0110) is subtracted.
            codes4[index4] = codec.encode(value - (~offset & mask | ~mask & offset));
            index4++;
        }
        map.put(new String(codes4, 0, index4), provider4);
        DependencyProvider provider5 = component.provider5;
        int seed5 = StepSeed.seed();
        // The first argument uses (seed | C) & (~seed | ~C), with 0xffff8716 and -30954 being the
        // same int. It keeps a bit where exactly one side has it, so it equals seed5 XOR C. For
        // 4-bit seed 0110 and C 1010: 1110 AND 1101 gives 1100. The second argument is a plain
        // XOR.
        map.put(StringDecoder.decodeKeyed("",
                (short) ((seed5 | 0xffff8716) & (~seed5 | ~-30954)), (short) (StepSeed.seed() ^ 0xffffa8c1)), provider5);
        DependencyProvider provider6 = component.provider6;
        // Java evaluates arguments left to right, so the first ShiftSeed.seed() call feeds the
        // first 16-bit value and the second call feeds the second, each XORed with its own
        // constant.
        map.put(NameDecoder.decode("",
                (short) (ShiftSeed.seed() ^ 0x2715), (short) (ShiftSeed.seed() ^ 0x2b1)), provider6);
        DependencyProvider provider7 = component.provider7;
        // Both seeds are taken before the call, in this order. The first value is seed7 XOR
        // 0xffffcbc8, because -13368 is that same int. The second is the agree-bits complement
        // form, with ~-8895 equal to 0x22be.
        int seed7 = OffsetSeed.seed();
        int otherSeed7 = OffsetSeed.seed();
        map.put(KeyDecoder.decode("",
                (short) ((seed7 | 0xffffcbc8) & (~seed7 | ~-13368)), (short) (~-8895 & otherSeed7 | ~otherSeed7 & ~0x22be)), provider7);
        DependencyProvider provider8 = component.provider8;
        int seed8 = SaltSeed.seed();
        // The OR-AND form with 0xffff89aa and -30294, which are the same int, makes key8 equal to
        // seed8 XOR that constant, cut to 16 bits.
        short key8 = (short) ((seed8 | 0xffff89aa) & (~seed8 | ~-30294));
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key8 + index from each decoded code point. With key 10, the code points at
            // positions 0, 1 and 2 drop by 10, 11 and 12.
            codes8[index8] = codec.encode(codec.decode(codePoint) - ((key8 & index8) + (key8 | index8)));
            index8++;
        }
        map.put(new String(codes8, 0, index8), provider8);
        DependencyProvider provider9 = component.provider9;
        // Two separate MaskSeed.seed() calls give independent inputs for key9 and step9, each
        // XORed with a constant and truncated to a signed 16-bit value.
        short key9 = (short) (MaskSeed.seed() ^ 0xffffd867);
        short step9 = (short) (MaskSeed.seed() ^ 0xffffe02b);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The output is the decoded code point minus (key9 + index) minus step9. With key 3,
            // step 1 and index 2, it drops by 6.
            codes9[index9] = codec.encode(codec.decode(codePoint) - ((key9 & index9) + (key9 | index9)) - step9);
            // (i & 1) + (i | 1) is i + 1 by the AND-plus-OR identity. For i = 2 it is 0 + 3, and
            // for i = 3 it is 1 + 3, so positions advance one at a time.
            index9 = (index9 & 1) + (index9 | 1);
        }
        map.put(new String(codes9, 0, index9), provider9);
        DependencyProvider provider10 = component.provider10;
        int seed10 = BaseSeed.seed();
        // Agree-bits form again, with ~-13777 equal to 0x35d0: key10 is the complement of seed10
        // XOR 0x35d0.
        short key10 = (short) (~-13777 & seed10 | ~seed10 & ~0x35d0);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key10 + key10;
            int addend = key10;
            // The loop adds key10 to 2 * key10 without using +. XOR gives the carry-free sum and
            // the shifted AND gives the carries, repeated until no carry is left. Tracing 5 + 3
            // gives pairs (6, 2), (4, 4), (0, 8) and (8, 0), ending at 8. The carry moves left
            // each round, so any int pair ends within 32 rounds.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The second loop adds the position in the same way, giving 3 * key10 + index10. For
            // key 2 and index 1: 4, then 6, then 7.
            int carry = index10;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The decoded code point is reduced by that sum. With key 2, position 1 subtracts 7
            // and position 2 subtracts 8.
            codes10[index10] = codec.encode(value - sum);
            index10 = (index10 & 1) + (index10 | 1);
        }
        map.put(new String(codes10, 0, index10), provider10);
        DependencyProvider provider11 = component.provider11;
        // key11 is PadSeed.seed() XOR 0xfffffc13, keeping the low 16 bits with their sign.
        short key11 = (short) (PadSeed.seed() ^ 0xfffffc13);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This block mixes the position in by XOR, not addition. Key 12 (1100) at index 5
            // (0101) subtracts 9 (1001), while at index 4 it subtracts 8.
            codes11[index11] = codec.encode(codec.decode(codePoint) - (key11 ^ index11));
            index11++;
        }
        map.put(new String(codes11, 0, index11), provider11);
        DependencyProvider provider12 = component.provider12;
        short key12 = (short) (PadSeed.seed() ^ 0xffffe1a7);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The sum starts at key12 XOR index, and the carry loop then adds the decoded value,
            // so the output is the decoded code point plus (key12 ^ index). The loop uses up
            // value, leaving it zero.
            int sum = key12 ^ index12;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes12[index12] = codec.encode(sum);
            index12 = (index12 & 1) + (index12 | 1);
        }
        map.put(new String(codes12, 0, index12), provider12);
        DependencyProvider provider13 = component.provider13;
        short key13 = (short) (SaltSeed.seed() ^ 0xffffafac);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int index13 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The first loop adds the position to key13, and the second adds the decoded value, so
            // the output is the decoded code point plus key13 plus index13.
            int sum = key13;
            int carry = index13;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes13[index13] = codec.encode(sum);
            // Adds 1 to the position through the carry loop. From 3: XOR gives 2 with carry 2,
            // then 0 with carry 4, then 4 with carry 0, so the index becomes 4.
            int increment = 1;
            while (increment != 0) {
                int next = index13 ^ increment;
                increment = (index13 & increment) << 1;
                index13 = next;
            }
        }
        map.put(new String(codes13, 0, index13), provider13);
        DependencyProvider provider14 = component.provider14;
        // Single-key decoder call; the key is OffsetSeed.seed() XOR a constant whose upper bits
        // are all ones, truncated to 16 bits.
        map.put(TokenDecoder.decode("",
                (short) (OffsetSeed.seed() ^ 0xfffffb99)), provider14);
        DependencyProvider provider15 = component.provider15;
        int seed15 = SaltSeed.seed();
        // key15 is seed15 XOR 0xffffc94e, since -14002 is that same int. step15 below uses the
        // agree-bits complement form, with ~-17118 equal to 0x42dd.
        short key15 = (short) ((seed15 | 0xffffc94e) & (~seed15 | ~-14002));
        int otherSeed15 = SaltSeed.seed();
        short step15 = (short) (~-17118 & otherSeed15 | ~otherSeed15 & ~0x42dd);
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int codePoint = cursor15.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The product of position and step15 is ordinary int multiplication and wraps silently
            // on overflow.
            int product = index15 * step15;
            // The XOR form subtracts key15 ^ (index * step15). With key 5, step 3 and index 2:
            // product 6 (0110) XOR 0101 gives 3, so the code point drops by 3.
            codes15[index15] = codec.encode(value - (~key15 & product | ~product & key15));
            index15++;
        }
        map.put(new String(codes15, 0, index15), provider15);
        DependencyProvider provider16 = component.provider16;
        int seed16 = MaskSeed.seed();
        // Agree-bits form with ~-26436 equal to 0x6743, followed by a separate MaskSeed call XORed
        // for step16.
        short key16 = (short) (~-26436 & seed16 | ~seed16 & ~0x6743);
        short step16 = (short) (MaskSeed.seed() ^ 0xffff8dbf);
        int[] codes16 = new int["".length()];
        CharCursor cursor16 = new CharCursor("");
        int index16 = 0;
        while (cursor16.hasNext()) {
            int codePoint = cursor16.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index16 % KeyTable.keys.length];
            int product = index16 * step16;
            // Offset is index16 * step16 + key16 by the AND-plus-OR identity. The next line
            // subtracts offset XOR the cycled table entry, so both the position and the table
            // shape each character.
            int offset = (product & key16) + (product | key16);
            codes16[index16] = codec.encode(value - (~offset & mask | ~mask & offset));
            int increment = 1;
            while (increment != 0) {
                int next = index16 ^ increment;
                increment = (index16 & increment) << 1;
                index16 = next;
            }
        }
        map.put(new String(codes16, 0, index16), provider16);
        DependencyProvider provider17 = component.provider17;
        int seed17 = MaskSeed.seed();
        // key17 is seed17 XOR 0xffff98d4, since -26412 is the same int; step17 comes from a
        // second, independent MaskSeed call.
        short key17 = (short) ((seed17 | 0xffff98d4) & (~seed17 | ~-26412));
        short step17 = (short) (MaskSeed.seed() ^ 0xffffc0a1);
        int[] codes17 = new int["".length()];
        CharCursor cursor17 = new CharCursor("");
        int index17 = 0;
        while (cursor17.hasNext()) {
            int codePoint = cursor17.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index17 * step17;
            // (p | k) & (~p | ~k) is p XOR k, so offset is (index * step17) XOR key17.
            int offset = (product | key17) & (~product | ~key17);
            // Adds offset to the decoded code point by the AND-plus-OR identity. With product 6
            // and key 5, offset is 3, so the code point grows by 3.
            codes17[index17] = codec.encode((offset & value) + (offset | value));
            index17 = (index17 & 1) + (index17 | 1);
        }
        map.put(new String(codes17, 0, index17), provider17);
        DependencyProvider provider18 = component.provider18;
        int seed18 = MaskSeed.seed();
        // Agree-bits form with ~-28173 equal to 0x6e0c gives key18.
        short key18 = (short) (~-28173 & seed18 | ~seed18 & ~0x6e0c);
        int[] codes18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int index18 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key18;
            int addend = key18;
            // The loop doubles key18. The plain + on the next line then gives three times the key,
            // wrapping on overflow like the loop does.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int tripled = sum + key18;
            // Offset becomes 3 * key18 + index, and the output is the decoded code point plus
            // offset. For key 1 at index 2, that is 3 + 2 = 5.
            int offset = (tripled & index18) + (tripled | index18);
            codes18[index18] = codec.encode((offset & value) + (offset | value));
            index18 = (index18 & 1) + (index18 | 1);
        }
        map.put(new String(codes18, 0, index18), provider18);
        DependencyProvider provider19 = component.provider19;
        // key19 is ShiftSeed.seed() XOR a positive constant, truncated to 16 bits.
        short key19 = (short) (ShiftSeed.seed() ^ 0x6a25);
        int[] codes19 = new int["".length()];
        CharCursor cursor19 = new CharCursor("");
        int index19 = 0;
        while (cursor19.hasNext()) {
            int codePoint = cursor19.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index19 % KeyTable.keys.length];
            int sum = key19;
            int addend = key19;
            // The two loops build 2 * key19 + index19. For key 4 at index 1 the sum is 8, then 9.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int carry = index19;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The mask-or-not-sum form is mask XOR sum, added to the decoded value. With sum 9
            // (1001) and mask 3 (0011), the code point grows by 10 (1010).
            codes19[index19] = codec.encode(((mask | sum) & (~mask | ~sum)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index19 ^ increment;
                increment = (index19 & increment) << 1;
                index19 = next;
            }
        }
        map.put(new String(codes19, 0, index19), provider19);
        DependencyProvider provider20 = component.provider20;
        // key20 is an XOR with a constant; step20 is seed20 XOR 0xffffde0c, since -8692 is the
        // same int.
        short key20 = (short) (OffsetSeed.seed() ^ 0xfffff0d8);
        int seed20 = OffsetSeed.seed();
        short step20 = (short) ((seed20 | 0xffffde0c) & (~seed20 | ~-8692));
        int[] codes20 = new int["".length()];
        CharCursor cursor20 = new CharCursor("");
        int index20 = 0;
        while (cursor20.hasNext()) {
            int codePoint = cursor20.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The output is the decoded code point plus key20, index and step20 in one expression.
            // With key 2, step 5 and index 1, it grows by 8.
            codes20[index20] = codec.encode((key20 & index20) + (key20 | index20) + codec.decode(codePoint) + step20);
            index20++;
        }
        map.put(new String(codes20, 0, index20), provider20);
        DependencyProvider provider21 = component.provider21;
        int seed21 = BaseSeed.seed();
        // Single-key decoder call using the agree-bits form, with ~-31808 equal to 0x7c3f.
        map.put(TextDecoder.decode("",
                (short) (~-31808 & seed21 | ~seed21 & ~0x7c3f)), provider21);
        DependencyProvider provider22 = component.provider22;
        int seed22 = OffsetSeed.seed();
        map.put(LabelDecoder.decode("",
                (short) (~-19110 & seed22 | ~seed22 & ~0x4aa5)), provider22);
        DependencyProvider provider23 = component.provider23;
        int seed23 = OffsetSeed.seed();
        // Agree-bits key with ~-25448 equal to 0x6367. step23 is a second OffsetSeed value XORed
        // with its own constant.
        short key23 = (short) (~-25448 & seed23 | ~seed23 & ~0x6367);
        short step23 = (short) (OffsetSeed.seed() ^ 0xffffc462);
        int[] codes23 = new int["".length()];
        CharCursor cursor23 = new CharCursor("");
        int index23 = 0;
        while (cursor23.hasNext()) {
            int codePoint = cursor23.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key23;
            int carry = index23;
            // The loop adds the position to key23, giving key23 + index23.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The decoded value minus that sum, with step23 then added by the carry loop, gives
            // decoded - key23 - index + step23. For 100 with key 10, index 2 and step 4, the
            // result is 92.
            int difference = value - sum;
            int addend = step23;
            while (addend != 0) {
                int partial = difference ^ addend;
                addend = (difference & addend) << 1;
                difference = partial;
            }
            codes23[index23] = codec.encode(difference);
            int increment = 1;
            while (increment != 0) {
                int next = index23 ^ increment;
                increment = (index23 & increment) << 1;
                index23 = next;
            }
        }
        map.put(new String(codes23, 0, index23), provider23);
        DependencyProvider provider24 = component.provider24;
        int seed24 = KeySeed.seed();
        // key24 is seed24 XOR 0xffff971b (the same int as -26853). step24 uses the agree-bits form
        // with ~-19559 equal to 0x4c66.
        short key24 = (short) ((seed24 | 0xffff971b) & (~seed24 | ~-26853));
        int otherSeed24 = KeySeed.seed();
        short step24 = (short) (~-19559 & otherSeed24 | ~otherSeed24 & ~0x4c66);
        int[] codes24 = new int["".length()];
        CharCursor cursor24 = new CharCursor("");
        int index24 = 0;
        while (cursor24.hasNext()) {
            int codePoint = cursor24.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The sum starts as key24 + index by the AND-plus-OR identity, and the loop adds the
            // decoded value. Subtracting step24 then gives decoded + key24 + index - step24.
            int sum = (key24 & index24) + (key24 | index24);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes24[index24] = codec.encode(sum - step24);
            index24++;
        }
        map.put(new String(codes24, 0, index24), provider24);
        DependencyProvider provider25 = component.provider25;
        int seed25 = SaltSeed.seed();
        int otherSeed25 = SaltSeed.seed();
        // Two SaltSeed values, each in the agree-bits complement form with its own constant, form
        // the key pair passed to KeyDecoder.
        map.put(KeyDecoder.decode("",
                (short) (~-24322 & seed25 | ~seed25 & ~0x5f01), (short) (~-21177 & otherSeed25 | ~otherSeed25 & ~0x52b8)), provider25);
        DependencyProvider provider26 = component.provider26;
        int seed26 = ShiftSeed.seed();
        // (seed | 0x2fb0) & (~seed | ~12208) is seed XOR 0x2fb0, since 12208 is 0x2fb0. A positive
        // constant leaves the upper seed bits as they are, but the short cast drops them anyway.
        map.put(CodeDecoder.decode("",
                (short) ((seed26 | 0x2fb0) & (~seed26 | ~12208))), provider26);
        DependencyProvider provider27 = component.provider27;
        int seed27 = OffsetSeed.seed();
        map.put(SymbolDecoder.decode("",
                (short) (~-19285 & seed27 | ~seed27 & ~0x4b54), (short) (OffsetSeed.seed() ^ 0xffff9fcb)), provider27);
        DependencyProvider provider28 = component.provider28;
        map.put(WordDecoder.decode("",
                (short) (KeySeed.seed() ^ 0xffffd6e2)), provider28);
        DependencyProvider provider29 = component.provider29;
        // key29 is MaskSeed.seed() XOR a constant; the block below subtracts key29 ^ index from
        // each code point, as the key11 block does with its own key.
        short key29 = (short) (MaskSeed.seed() ^ 0xffffae75);
        int[] codes29 = new int["".length()];
        CharCursor cursor29 = new CharCursor("");
        int index29 = 0;
        while (cursor29.hasNext()) {
            int codePoint = cursor29.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes29[index29] = codec.encode(codec.decode(codePoint) - (key29 ^ index29));
            index29++;
        }
        map.put(new String(codes29, 0, index29), provider29);
        DependencyProvider provider30 = component.provider30;
        int seed30 = StepSeed.seed();
        // seed30 XOR 0xffffea30 (the same int as -5584) gives key30.
        short key30 = (short) ((seed30 | 0xffffea30) & (~seed30 | ~-5584));
        int[] codes30 = new int["".length()];
        CharCursor cursor30 = new CharCursor("");
        int index30 = 0;
        while (cursor30.hasNext()) {
            int codePoint = cursor30.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The OR-AND form makes the starting sum key30 XOR index30, and the loop adds the
            // decoded value to it. With key 6 at index 3, the code point grows by 5.
            int sum = (key30 | index30) & (~key30 | ~index30);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes30[index30] = codec.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index30 ^ increment;
                increment = (index30 & increment) << 1;
                index30 = next;
            }
        }
        map.put(new String(codes30, 0, index30), provider30);
        DependencyProvider provider31 = component.provider31;
        int seed31 = ShiftSeed.seed();
        // seed31 XOR 0x3174, since 12660 is 0x3174, truncated to 16 bits.
        short key31 = (short) ((seed31 | 0x3174) & (~seed31 | ~12660));
        int[] codes31 = new int["".length()];
        CharCursor cursor31 = new CharCursor("");
        int index31 = 0;
        while (cursor31.hasNext()) {
            int codePoint = cursor31.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key31;
            int carry = index31;
            // The carry loop gives key31 + index, and the next line adds the decoded value by the
            // AND-plus-OR identity.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes31[index31] = codec.encode((sum & value) + (sum | value));
            index31++;
        }
        map.put(new String(codes31, 0, index31), provider31);
        DependencyProvider provider32 = component.provider32;
        // Single-key decoder call: BaseSeed.seed() XOR a constant, truncated.
        map.put(TokenDecoder.decode("",
                (short) (BaseSeed.seed() ^ 0xffff9556)), provider32);
        DependencyProvider provider33 = component.provider33;
        int seed33 = BaseSeed.seed();
        // The first TermDecoder value is seed33 XOR 0xffff81c7 (the same int as -32313); the
        // second is a separate BaseSeed call XORed with its own constant.
        map.put(TermDecoder.decode("",
                (short) ((seed33 | 0xffff81c7) & (~seed33 | ~-32313)), (short) (BaseSeed.seed() ^ 0xffff800c)), provider33);
        DependencyProvider provider34 = component.provider34;
        int seed34 = OffsetSeed.seed();
        // Both key34 and step34 use the OR-AND XOR form with their own constant pairs and separate
        // OffsetSeed calls.
        short key34 = (short) ((seed34 | 0xffff8326) & (~seed34 | ~-31962));
        int otherSeed34 = OffsetSeed.seed();
        short step34 = (short) ((otherSeed34 | 0xffff8366) & (~otherSeed34 | ~-31898));
        int[] codes34 = new int["".length()];
        CharCursor cursor34 = new CharCursor("");
        int index34 = 0;
        while (cursor34.hasNext()) {
            int codePoint = cursor34.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index34 % KeyTable.keys.length];
            // The sum starts at index * step34, and the loop adds key34. The next line subtracts
            // mask XOR sum, so the table entry and a linear position term together set the shift.
            int sum = index34 * step34;
            int addend = key34;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes34[index34] = codec.encode(value - (mask ^ sum));
            index34 = (index34 & 1) + (index34 | 1);
        }
        map.put(new String(codes34, 0, index34), provider34);
        DependencyProvider provider35 = component.provider35;
        int seed35 = StepSeed.seed();
        // key35 is seed35 XOR 0xffffbf05 (the same int as -16635); step35 comes from a second
        // StepSeed call.
        short key35 = (short) ((seed35 | 0xffffbf05) & (~seed35 | ~-16635));
        short step35 = (short) (StepSeed.seed() ^ 0xffffd2be);
        int[] codes35 = new int["".length()];
        CharCursor cursor35 = new CharCursor("");
        int index35 = 0;
        while (cursor35.hasNext()) {
            int codePoint = cursor35.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index35 * step35;
            // Adds (index * step35) XOR key35 to the decoded code point. With step 2 at index 3
            // and key 1, 6 XOR 1 = 7 is added.
            codes35[index35] = codec.encode(((product | key35) & (~product | ~key35)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index35 ^ increment;
                increment = (index35 & increment) << 1;
                index35 = next;
            }
        }
        map.put(new String(codes35, 0, index35), provider35);
        DependencyProvider provider36 = component.provider36;
        int seed36 = SaltSeed.seed();
        // key36 is seed36 XOR 0xfffffa5c, since -1444 is the same int.
        short key36 = (short) ((seed36 | 0xfffffa5c) & (~seed36 | ~-1444));
        int[] codes36 = new int["".length()];
        CharCursor cursor36 = new CharCursor("");
        int index36 = 0;
        while (cursor36.hasNext()) {
            int codePoint = cursor36.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // doubled is 2 * key36, and the AND-plus-OR identity adds key36 once more for 3 *
            // key36. The loop then adds the position, and the output adds the decoded value. For
            // key 2 at index 1, the code point grows by 7.
            int doubled = key36 + key36;
            int sum = (doubled & key36) + (doubled | key36);
            int carry = index36;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes36[index36] = codec.encode((sum & value) + (sum | value));
            index36++;
        }
        map.put(new String(codes36, 0, index36), provider36);
        DependencyProvider provider37 = component.provider37;
        int seed37 = BaseSeed.seed();
        // Single-key StringDecoder call using the agree-bits form, with ~-4839 equal to 0x12e6.
        map.put(StringDecoder.decode("",
                (short) (~-4839 & seed37 | ~seed37 & ~0x12e6)), provider37);
        DependencyProvider provider38 = component.provider38;
        int seed38 = MaskSeed.seed();
        // key38 is seed38 XOR 0xffffa4df (the same int as -23329). step38 is a separate MaskSeed
        // value XORed with a constant.
        short key38 = (short) ((seed38 | 0xffffa4df) & (~seed38 | ~-23329));
        short step38 = (short) (MaskSeed.seed() ^ 0xffff8501);
        int[] codes38 = new int["".length()];
        CharCursor cursor38 = new CharCursor("");
        int index38 = 0;
        while (cursor38.hasNext()) {
            int codePoint = cursor38.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The plain sum key38 + index is followed by two carry loops that add the decoded
            // value and then step38. The output is the total of all four, wrapping on overflow.
            int sum = key38 + index38;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int addend = step38;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes38[index38] = codec.encode(sum);
            index38 = (index38 & 1) + (index38 | 1);
        }
        map.put(new String(codes38, 0, index38), provider38);
        DependencyProvider provider39 = component.provider39;
        int seed39 = BaseSeed.seed();
        // key39 is seed39 XOR 0xffff9348, since -27832 is the same int.
        short key39 = (short) ((seed39 | 0xffff9348) & (~seed39 | ~-27832));
        int[] codes39 = new int["".length()];
        CharCursor cursor39 = new CharCursor("");
        int index39 = 0;
        while (cursor39.hasNext()) {
            int codePoint = cursor39.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short copy = key39;
            // Both operands are key39, so the AND-plus-OR identity gives 2 * key39. The output
            // subtracts that plus the position: with key 3 at index 1, it subtracts 7.
            int doubled = (key39 & copy) + (copy | key39);
            codes39[index39] = codec.encode(value - ((doubled & index39) + (doubled | index39)));
            index39++;
        }
        map.put(new String(codes39, 0, index39), provider39);
        DependencyProvider provider40 = component.provider40;
        int seed40 = PadSeed.seed();
        // key40 is seed40 XOR 0xffffa80f (the same int as -22513).
        short key40 = (short) ((seed40 | 0xffffa80f) & (~seed40 | ~-22513));
        int[] codes40 = new int["".length()];
        CharCursor cursor40 = new CharCursor("");
        int index40 = 0;
        while (cursor40.hasNext()) {
            int codePoint = cursor40.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index40 % KeyTable.keys.length];
            int offset = key40 + index40;
            // Subtracts (key40 + index) XOR the cycled mask. With key 4 at index 1 and mask 1, 5
            // XOR 1 = 4 is subtracted.
            codes40[index40] = codec.encode(value - (~offset & mask | ~mask & offset));
            int increment = 1;
            while (increment != 0) {
                int next = index40 ^ increment;
                increment = (index40 & increment) << 1;
                index40 = next;
            }
        }
        map.put(new String(codes40, 0, index40), provider40);
        DependencyProvider provider41 = component.provider41;
        int seed41 = BaseSeed.seed();
        int otherSeed41 = BaseSeed.seed();
        // Two BaseSeed values in agree-bits form, each with its own constant, are passed as the
        // keyed pair.
        map.put(StringDecoder.decodeKeyed("",
                (short) (~-24498 & seed41 | ~seed41 & ~0x5fb1), (short) (~-27966 & otherSeed41 | ~otherSeed41 & ~0x6d3d)), provider41);
        DependencyProvider provider42 = component.provider42;
        int seed42 = PadSeed.seed();
        int otherSeed42 = PadSeed.seed();
        map.put(NameDecoder.decode("",
                (short) (~-4161 & seed42 | ~seed42 & ~0x1040), (short) (~-20362 & otherSeed42 | ~otherSeed42 & ~0x4f89)), provider42);
        DependencyProvider provider43 = component.provider43;
        short key43 = (short) (PadSeed.seed() ^ 0xffff976a);
        int seed43 = PadSeed.seed();
        // key43 is computed before seed43 is read, so the two PadSeed calls happen in the same
        // order as their values appear in the argument list.
        map.put(KeyDecoder.decode("",
                key43, (short) (~-16320 & seed43 | ~seed43 & ~0x3fbf)), provider43);
        DependencyProvider provider44 = component.provider44;
        int seed44 = SaltSeed.seed();
        // key44 is seed44 XOR 0xffffe1a4, since -7772 is the same int.
        short key44 = (short) ((seed44 | 0xffffe1a4) & (~seed44 | ~-7772));
        int[] codes44 = new int["".length()];
        CharCursor cursor44 = new CharCursor("");
        int index44 = 0;
        while (cursor44.hasNext()) {
            int codePoint = cursor44.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key44;
            int carry = index44;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts key44 plus the position, which the carry loop above built. Key 10 at
            // position 2 subtracts 12.
            codes44[index44] = codec.encode(value - sum);
            index44 = (index44 & 1) + (index44 | 1);
        }
        map.put(new String(codes44, 0, index44), provider44);
        DependencyProvider provider45 = component.provider45;
        // Two StepSeed values, each XORed with its own constant, give key45 and step45.
        short key45 = (short) (StepSeed.seed() ^ 0xffffd0ad);
        short step45 = (short) (StepSeed.seed() ^ 0xffffc7a3);
        int[] codes45 = new int["".length()];
        CharCursor cursor45 = new CharCursor("");
        int index45 = 0;
        while (cursor45.hasNext()) {
            int codePoint = cursor45.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts (key45 + index) and then step45. For key 1, step 2 and index 3, the code
            // point drops by 6.
            codes45[index45] = codec.encode(codec.decode(codePoint) - (key45 + index45) - step45);
            index45 = (index45 & 1) + (index45 | 1);
        }
        map.put(new String(codes45, 0, index45), provider45);
        DependencyProvider provider46 = component.provider46;
        int seed46 = StepSeed.seed();
        // Single-key WordDecoder call using the agree-bits form, with ~-7286 equal to 0x1c75.
        map.put(WordDecoder.decode("",
                (short) (~-7286 & seed46 | ~seed46 & ~0x1c75)), provider46);
        DependencyProvider provider47 = component.provider47;
        short key47 = (short) (SaltSeed.seed() ^ 0xffffe900);
        int[] codes47 = new int["".length()];
        CharCursor cursor47 = new CharCursor("");
        int index47 = 0;
        while (cursor47.hasNext()) {
            int codePoint = cursor47.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The XOR form subtracts index ^ key47. Key 8 (1000) at index 2 (0010) subtracts 10,
            // and at index 8 it subtracts 0.
            codes47[index47] = codec.encode(codec.decode(codePoint) - (~index47 & key47 | ~key47 & index47));
            int increment = 1;
            while (increment != 0) {
                int next = index47 ^ increment;
                increment = (index47 & increment) << 1;
                index47 = next;
            }
        }
        map.put(new String(codes47, 0, index47), provider47);
        DependencyProvider provider48 = component.provider48;
        int seed48 = MaskSeed.seed();
        // Single-key unmask call: seed48 XOR 0xffff9fac, since -24660 is the same int.
        map.put(TextDecoder.unmask("",
                (short) ((seed48 | 0xffff9fac) & (~seed48 | ~-24660))), provider48);
        DependencyProvider provider49 = component.provider49;
        int seed49 = ShiftSeed.seed();
        // This form, (~B & seed) | (~seed & B) with 24381 equal to 0x5f3d, is seed49 XOR B, not
        // its complement: the outer ~ on B is absent.
        short key49 = (short) (~24381 & seed49 | ~seed49 & 0x5f3d);
        int[] codes49 = new int["".length()];
        CharCursor cursor49 = new CharCursor("");
        int index49 = 0;
        while (cursor49.hasNext()) {
            int codePoint = cursor49.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key49;
            int carry = index49;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds key49 + index, built by the loop above, to the decoded value. Key 5 at position
            // 2 adds 7.
            codes49[index49] = codec.encode(sum + value);
            index49++;
        }
        map.put(new String(codes49, 0, index49), provider49);
        DependencyProvider provider50 = component.provider50;
        int seed50 = OffsetSeed.seed();
        // Single-key TokenDecoder call using the agree-bits form, with ~-22820 equal to 0x5923.
        map.put(TokenDecoder.decode("",
                (short) (~-22820 & seed50 | ~seed50 & ~0x5923)), provider50);
        DependencyProvider provider51 = component.provider51;
        short key51 = (short) (StepSeed.seed() ^ 0xffff8567);
        int seed51 = StepSeed.seed();
        // key51 is read from StepSeed before seed51, so the first call feeds the first argument.
        // The second value is seed51 XOR 0xffff9d2d (the same int as -25299).
        map.put(TermDecoder.decode("",
                key51, (short) ((seed51 | 0xffff9d2d) & (~seed51 | ~-25299))), provider51);
        DependencyProvider provider52 = component.provider52;
        // Two SaltSeed values, each XORed with its own constant, give key52 and step52.
        short key52 = (short) (SaltSeed.seed() ^ 0xffffda06);
        short step52 = (short) (SaltSeed.seed() ^ 0xfffff960);
        int[] codes52 = new int["".length()];
        CharCursor cursor52 = new CharCursor("");
        int index52 = 0;
        while (cursor52.hasNext()) {
            int codePoint = cursor52.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index52 % KeyTable.keys.length];
            int product = index52 * step52;
            // In mask ^ (product & key52) + (product | key52), addition binds tighter than XOR.
            // Mask is XORed with product + key52, not with the AND term alone. With product 4, key
            // 1 and mask 2, 5 XOR 2 = 7 is subtracted.
            codes52[index52] = codec.encode(value - (mask ^ (product & key52) + (product | key52)));
            index52 = (index52 & 1) + (index52 | 1);
        }
        map.put(new String(codes52, 0, index52), provider52);
        DependencyProvider provider53 = component.provider53;
        int seed53 = KeySeed.seed();
        // key53 is seed53 XOR 0xffffabc6 (the same int as -21562). step53 uses the agree-bits form
        // with ~-29826 equal to 0x7481.
        short key53 = (short) ((seed53 | 0xffffabc6) & (~seed53 | ~-21562));
        int otherSeed53 = KeySeed.seed();
        short step53 = (short) (~-29826 & otherSeed53 | ~otherSeed53 & ~0x7481);
        int[] codes53 = new int["".length()];
        CharCursor cursor53 = new CharCursor("");
        int index53 = 0;
        while (cursor53.hasNext()) {
            int codePoint = cursor53.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index53 * step53;
            // Adds key53 XOR (index * step53) to the decoded value. With step 1 at index 3 and key
            // 1, 2 is added.
            codes53[index53] = codec.encode((~key53 & product | ~product & key53) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index53 ^ increment;
                increment = (index53 & increment) << 1;
                index53 = next;
            }
        }
        map.put(new String(codes53, 0, index53), provider53);
        DependencyProvider provider54 = component.provider54;
        short key54 = (short) (StepSeed.seed() ^ 0xffff800a);
        int[] codes54 = new int["".length()];
        CharCursor cursor54 = new CharCursor("");
        int index54 = 0;
        while (cursor54.hasNext()) {
            int codePoint = cursor54.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The two loops add key54 to itself twice, giving 3 * key54. The next lines add the
            // position and then the decoded value: for key 1 at index 2, the code point grows by
            // 5.
            int sum = key54;
            int addend = key54;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int extra = key54;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            int offset = (sum & index54) + (sum | index54);
            codes54[index54] = codec.encode((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int next = index54 ^ increment;
                increment = (index54 & increment) << 1;
                index54 = next;
            }
        }
        map.put(new String(codes54, 0, index54), provider54);
        DependencyProvider provider55 = component.provider55;
        int seed55 = SaltSeed.seed();
        // Single-key StringDecoder call using the agree-bits form, with ~-12467 equal to 0x30b2.
        map.put(StringDecoder.decode("",
                (short) (~-12467 & seed55 | ~seed55 & ~0x30b2)), provider55);
        DependencyProvider provider56 = component.provider56;
        // Two ShiftSeed values, each XORed with a positive constant, give key56 and step56.
        short key56 = (short) (ShiftSeed.seed() ^ 0x3120);
        short step56 = (short) (ShiftSeed.seed() ^ 0x2e7);
        int[] codes56 = new int["".length()];
        CharCursor cursor56 = new CharCursor("");
        int index56 = 0;
        while (cursor56.hasNext()) {
            int codePoint = cursor56.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The sum starts at key56 + index by the AND-plus-OR identity. The two loops then add
            // the decoded value and step56, so every term adds.
            int sum = (key56 & index56) + (key56 | index56);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int addend = step56;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes56[index56] = codec.encode(sum);
            index56 = (index56 & 1) + (index56 | 1);
        }
        map.put(new String(codes56, 0, index56), provider56);
        DependencyProvider provider57 = component.provider57;
        // Single-key TextDecoder call: KeySeed.seed() XOR a constant, truncated to 16 bits.
        map.put(TextDecoder.decode("",
                (short) (KeySeed.seed() ^ 0xffffb419)), provider57);
        DependencyProvider provider58 = component.provider58;
        int seed58 = BaseSeed.seed();
        // key58 is seed58 XOR 0xffffd4d6, since -11050 is the same int.
        short key58 = (short) ((seed58 | 0xffffd4d6) & (~seed58 | ~-11050));
        int[] codes58 = new int["".length()];
        CharCursor cursor58 = new CharCursor("");
        int index58 = 0;
        while (cursor58.hasNext()) {
            int codePoint = cursor58.next();
            CharCodec codec = CharCodec.of(codePoint);
            // As in the key52 block, addition binds before XOR. The table entry is XORed with
            // key58 + index, and the result is subtracted. With key 2 at index 1 and entry 1, 3
            // XOR 1 = 2 is subtracted.
            codes58[index58] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[index58 % KeyTable.keys.length] ^ (key58 & index58) + (key58 | index58)));
            int increment = 1;
            while (increment != 0) {
                int next = index58 ^ increment;
                increment = (index58 & increment) << 1;
                index58 = next;
            }
        }
        map.put(new String(codes58, 0, index58), provider58);
        DependencyProvider provider59 = component.provider59;
        int seed59 = ShiftSeed.seed();
        int otherSeed59 = ShiftSeed.seed();
        // Both keyed values use the OR-AND XOR form, with 14052 equal to 0x36e4 and 17222 equal to
        // 0x4346, and each has its own ShiftSeed call.
        map.put(StringDecoder.decodeKeyed("",
                (short) ((seed59 | 0x36e4) & (~seed59 | ~14052)), (short) ((otherSeed59 | 0x4346) & (~otherSeed59 | ~17222))), provider59);
        DependencyProvider provider60 = component.provider60;
        int seed60 = OffsetSeed.seed();
        // key60 uses the agree-bits form with ~-2487 equal to 0x9b6. step60 is otherSeed60 XOR
        // 0xffffaf94 (the same int as -20588).
        short key60 = (short) (~-2487 & seed60 | ~seed60 & ~0x9b6);
        int otherSeed60 = OffsetSeed.seed();
        short step60 = (short) ((otherSeed60 | 0xffffaf94) & (~otherSeed60 | ~-20588));
        int[] codes60 = new int["".length()];
        CharCursor cursor60 = new CharCursor("");
        int index60 = 0;
        while (cursor60.hasNext()) {
            int codePoint = cursor60.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key60;
            int carry = index60;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop gives key60 + index. This line adds the decoded value by the
            // AND-plus-OR identity and then subtracts step60.
            codes60[index60] = codec.encode((sum & value) + (sum | value) - step60);
            index60 = (index60 & 1) + (index60 | 1);
        }
        map.put(new String(codes60, 0, index60), provider60);
        DependencyProvider provider61 = component.provider61;
        short key61 = (short) (MaskSeed.seed() ^ 0xffffb677);
        int seed61 = MaskSeed.seed();
        // key61 is read before seed61, and the second value is seed61 XOR 0xffffc350, since -15536
        // is the same int.
        map.put(KeyDecoder.decode("",
                key61, (short) ((seed61 | 0xffffc350) & (~seed61 | ~-15536))), provider61);
        DependencyProvider provider62 = component.provider62;
        int seed62 = PadSeed.seed();
        map.put(CodeDecoder.decode("",
                (short) ((seed62 | 0xffffa7a7) & (~seed62 | ~-22617))), provider62);
        DependencyProvider provider63 = component.provider63;
        int seed63 = ShiftSeed.seed();
        int otherSeed63 = ShiftSeed.seed();
        // The first value is seed63 XOR 0x1e52 (7762 is 0x1e52). The second, with 19555 equal to
        // 0x4c63 and no outer ~ on the constant, is a plain XOR.
        map.put(SymbolDecoder.decode("",
                (short) ((seed63 | 0x1e52) & (~seed63 | ~7762)), (short) (~19555 & otherSeed63 | ~otherSeed63 & 0x4c63)), provider63);
        DependencyProvider provider64 = component.provider64;
        int seed64 = MaskSeed.seed();
        map.put(WordDecoder.decode("",
                (short) ((seed64 | 0xffffcbea) & (~seed64 | ~-13334))), provider64);
        DependencyProvider provider65 = component.provider65;
        int seed65 = StepSeed.seed();
        // key65 is seed65 XOR 0xffffaf15, since -20715 is the same int; the block subtracts index
        // ^ key65 per code point.
        short key65 = (short) ((seed65 | 0xffffaf15) & (~seed65 | ~-20715));
        int[] codes65 = new int["".length()];
        CharCursor cursor65 = new CharCursor("");
        int index65 = 0;
        while (cursor65.hasNext()) {
            int codePoint = cursor65.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes65[index65] = codec.encode(codec.decode(codePoint) - (~index65 & key65 | ~key65 & index65));
            int increment = 1;
            while (increment != 0) {
                int next = index65 ^ increment;
                increment = (index65 & increment) << 1;
                index65 = next;
            }
        }
        map.put(new String(codes65, 0, index65), provider65);
        DependencyProvider provider66 = component.provider66;
        int seed66 = BaseSeed.seed();
        map.put(TextDecoder.unmask("",
                (short) ((seed66 | 0xffffe49a) & (~seed66 | ~-7014))), provider66);
        DependencyProvider provider67 = component.provider67;
        int seed67 = ShiftSeed.seed();
        // key67 is seed67 XOR 0x49d6 (18902 is 0x49d6). The block adds key67 + index to each
        // decoded code point.
        short key67 = (short) ((seed67 | 0x49d6) & (~seed67 | ~18902));
        int[] codes67 = new int["".length()];
        CharCursor cursor67 = new CharCursor("");
        int index67 = 0;
        while (cursor67.hasNext()) {
            int codePoint = cursor67.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = key67 + index67;
            codes67[index67] = codec.encode((offset & value) + (offset | value));
            index67++;
        }
        map.put(new String(codes67, 0, index67), provider67);
        DependencyProvider provider68 = component.provider68;
        int seed68 = ShiftSeed.seed();
        short key68 = (short) ((seed68 | 0x4c28) & (~seed68 | ~19496));
        int[] codes68 = new int["".length()];
        CharCursor cursor68 = new CharCursor("");
        int index68 = 0;
        while (cursor68.hasNext()) {
            int codePoint = cursor68.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key68;
            int addend = key68;
            // The first loop doubles key68, and the second adds the position, giving 2 * key68 +
            // index before the decoded value is added. Key 3 at index 1 adds 7.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int carry = index68;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes68[index68] = codec.encode(sum + value);
            index68++;
        }
        map.put(new String(codes68, 0, index68), provider68);
        DependencyProvider provider69 = component.provider69;
        int seed69 = KeySeed.seed();
        // key69 uses the agree-bits form with ~-32253 equal to 0x7dfc. step69 is otherSeed69 XOR
        // 0xffffd753 (the same int as -10413).
        short key69 = (short) (~-32253 & seed69 | ~seed69 & ~0x7dfc);
        int otherSeed69 = KeySeed.seed();
        short step69 = (short) ((otherSeed69 | 0xffffd753) & (~otherSeed69 | ~-10413));
        int[] codes69 = new int["".length()];
        CharCursor cursor69 = new CharCursor("");
        int index69 = 0;
        while (cursor69.hasNext()) {
            int codePoint = cursor69.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index69 * step69;
            // Subtracts key69 XOR (index * step69). With step 2 at index 2 and key 1, 4 XOR 1 = 5
            // is subtracted.
            codes69[index69] = codec.encode(value - (~key69 & product | ~product & key69));
            int increment = 1;
            while (increment != 0) {
                int next = index69 ^ increment;
                increment = (index69 & increment) << 1;
                index69 = next;
            }
        }
        map.put(new String(codes69, 0, index69), provider69);
        DependencyProvider provider70 = component.provider70;
        short key70 = (short) (KeySeed.seed() ^ 0xffffdd3e);
        short step70 = (short) (KeySeed.seed() ^ 0xfffff001);
        int[] codes70 = new int["".length()];
        CharCursor cursor70 = new CharCursor("");
        int index70 = 0;
        while (cursor70.hasNext()) {
            int codePoint = cursor70.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index70 % KeyTable.keys.length];
            int product = index70 * step70;
            // Offset is index * step70 + key70. The output subtracts mask XOR offset, written in
            // the OR-AND form of XOR.
            int offset = (product & key70) + (product | key70);
            codes70[index70] = codec.encode(value - ((mask | offset) & (~mask | ~offset)));
            index70 = (index70 & 1) + (index70 | 1);
        }
        map.put(new String(codes70, 0, index70), provider70);
        DependencyProvider provider71 = component.provider71;
        short key71 = (short) (SaltSeed.seed() ^ 0xffffab8e);
        int seed71 = SaltSeed.seed();
        // key71 is read before seed71. The second value is seed71 XOR 0xffff86f2 (the same int as
        // -30990).
        map.put(WordDecoder.decodeKeyed("",
                key71, (short) ((seed71 | 0xffff86f2) & (~seed71 | ~-30990))), provider71);
        DependencyProvider provider72 = component.provider72;
        int seed72 = SaltSeed.seed();
        // Single-key EntryDecoder call using the agree-bits form, with ~-8291 equal to 0x2062.
        map.put(EntryDecoder.decode("",
                (short) (~-8291 & seed72 | ~seed72 & ~0x2062)), provider72);
        DependencyProvider provider73 = component.provider73;
        int seed73 = OffsetSeed.seed();
        // key73 is seed73 XOR 0xffffe016, since -8170 is the same int.
        short key73 = (short) ((seed73 | 0xffffe016) & (~seed73 | ~-8170));
        int[] codes73 = new int["".length()];
        CharCursor cursor73 = new CharCursor("");
        int index73 = 0;
        while (cursor73.hasNext()) {
            int codePoint = cursor73.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index73 % KeyTable.keys.length];
            int sum = key73;
            int addend = key73;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The loop doubled key73, so offset is 2 * key73 + index. masked is offset XOR the
            // cycled entry, and the output adds masked to the decoded value.
            int offset = (sum & index73) + (sum | index73);
            int masked = (mask | offset) & (~mask | ~offset);
            codes73[index73] = codec.encode((masked & value) + (masked | value));
            index73 = (index73 & 1) + (index73 | 1);
        }
        map.put(new String(codes73, 0, index73), provider73);
        DependencyProvider provider74 = component.provider74;
        // key74 comes first from StepSeed; step74 is seed74 XOR 0xffffa2cd (the same int as
        // -23859).
        short key74 = (short) (StepSeed.seed() ^ 0xffffa452);
        int seed74 = StepSeed.seed();
        short step74 = (short) ((seed74 | 0xffffa2cd) & (~seed74 | ~-23859));
        int[] codes74 = new int["".length()];
        CharCursor cursor74 = new CharCursor("");
        int index74 = 0;
        while (cursor74.hasNext()) {
            int codePoint = cursor74.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The plain sum key74 + index is followed by two carry loops that add the decoded
            // value and step74, so all four terms add.
            int sum = key74 + index74;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            int addend = step74;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes74[index74] = codec.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index74 ^ increment;
                increment = (index74 & increment) << 1;
                index74 = next;
            }
        }
        map.put(new String(codes74, 0, index74), provider74);
        DependencyProvider provider75 = component.provider75;
        short key75 = (short) (ShiftSeed.seed() ^ 0x1d);
        int[] codes75 = new int["".length()];
        CharCursor cursor75 = new CharCursor("");
        int index75 = 0;
        while (cursor75.hasNext()) {
            int codePoint = cursor75.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts twice key75 plus the position. Key 1 at positions 0 and 1 subtracts 2 and
            // 3.
            codes75[index75] = codec.encode(codec.decode(codePoint) - (key75 + key75 + index75));
            int increment = 1;
            while (increment != 0) {
                int next = index75 ^ increment;
                increment = (index75 & increment) << 1;
                index75 = next;
            }
        }
        map.put(new String(codes75, 0, index75), provider75);
        DependencyProvider provider76 = component.provider76;
        int seed76 = PadSeed.seed();
        // Single-key LabelDecoder call: seed76 XOR 0xffffc1a3, since -15965 is the same int.
        map.put(LabelDecoder.decode("",
                (short) ((seed76 | 0xffffc1a3) & (~seed76 | ~-15965))), provider76);
        DependencyProvider provider77 = component.provider77;
        short key77 = (short) (SaltSeed.seed() ^ 0xffffa4d7);
        int seed77 = SaltSeed.seed();
        // step77 uses the agree-bits form with ~-6660 equal to 0x1a03, from a SaltSeed call made
        // after the one for key77.
        short step77 = (short) (~-6660 & seed77 | ~seed77 & ~0x1a03);
        int[] codes77 = new int["".length()];
        CharCursor cursor77 = new CharCursor("");
        int index77 = 0;
        while (cursor77.hasNext()) {
            int codePoint = cursor77.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key77;
            int carry = index77;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The difference removes key77 + index from the decoded value. The next line adds
            // step77 by the AND-plus-OR identity: 50 with key 5, index 1 and step 2 gives 46.
            int difference = value - sum;
            codes77[index77] = codec.encode((difference & step77) + (difference | step77));
            int increment = 1;
            while (increment != 0) {
                int next = index77 ^ increment;
                increment = (index77 & increment) << 1;
                index77 = next;
            }
        }
        map.put(new String(codes77, 0, index77), provider77);
        DependencyProvider provider78 = component.provider78;
        short key78 = (short) (KeySeed.seed() ^ 0xffffb6e1);
        int seed78 = KeySeed.seed();
        // step78 is seed78 XOR 0xffffcb92, since -13422 is the same int; key78 was read from
        // KeySeed just before.
        short step78 = (short) ((seed78 | 0xffffcb92) & (~seed78 | ~-13422));
        int[] codes78 = new int["".length()];
        CharCursor cursor78 = new CharCursor("");
        int index78 = 0;
        while (cursor78.hasNext()) {
            int codePoint = cursor78.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // key78 + index plus the decoded value, then minus step78. For value 40, key 3, index
            // 1 and step 4, the output is 40.
            int sum = (key78 & index78) + (key78 | index78);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes78[index78] = codec.encode(sum - step78);
            index78++;
        }
        map.put(new String(codes78, 0, index78), provider78);
        DependencyProvider provider79 = component.provider79;
        int seed79 = MaskSeed.seed();
        int otherSeed79 = MaskSeed.seed();
        // The first value is seed79 XOR 0xffffa374 (the same int as -23692); the second uses the
        // agree-bits form with ~-22513 equal to 0x57f0.
        map.put(KeyDecoder.decode("",
                (short) ((seed79 | 0xffffa374) & (~seed79 | ~-23692)), (short) (~-22513 & otherSeed79 | ~otherSeed79 & ~0x57f0)), provider79);
        DependencyProvider provider80 = component.provider80;
        map.put(CodeDecoder.decode("",
                (short) (SaltSeed.seed() ^ 0xffff8435)), provider80);
        DependencyProvider provider81 = component.provider81;
        int seed81 = PadSeed.seed();
        map.put(SymbolDecoder.decode("",
                (short) ((seed81 | 0xfffff81c) & (~seed81 | ~-2020)), (short) (PadSeed.seed() ^ 0xffffce81)), provider81);
        DependencyProvider provider82 = component.provider82;
        int seed82 = KeySeed.seed();
        map.put(WordDecoder.decode("",
                (short) (~-11865 & seed82 | ~seed82 & ~0x2e58)), provider82);
        DependencyProvider provider83 = component.provider83;
        int seed83 = SaltSeed.seed();
        // Agree-bits key with ~-17203 equal to 0x4332. The block subtracts key83 ^ index per code
        // point.
        short key83 = (short) (~-17203 & seed83 | ~seed83 & ~0x4332);
        int[] codes83 = new int["".length()];
        CharCursor cursor83 = new CharCursor("");
        int index83 = 0;
        while (cursor83.hasNext()) {
            int codePoint = cursor83.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes83[index83] = codec.encode(codec.decode(codePoint) - (key83 ^ index83));
            index83++;
        }
        map.put(new String(codes83, 0, index83), provider83);
        DependencyProvider provider84 = component.provider84;
        int seed84 = SaltSeed.seed();
        // Single-key unmask call: seed84 XOR 0xffffde5c, since -8612 is the same int.
        map.put(TextDecoder.unmask("",
                (short) ((seed84 | 0xffffde5c) & (~seed84 | ~-8612))), provider84);
        DependencyProvider provider85 = component.provider85;
        int seed85 = BaseSeed.seed();
        // Agree-bits key with ~-13211 equal to 0x339a. The carry loops add key85 + index to each
        // decoded code point and advance the position by 1.
        short key85 = (short) (~-13211 & seed85 | ~seed85 & ~0x339a);
        int[] codes85 = new int["".length()];
        CharCursor cursor85 = new CharCursor("");
        int index85 = 0;
        while (cursor85.hasNext()) {
            int codePoint = cursor85.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key85;
            int carry = index85;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes85[index85] = codec.encode(sum + value);
            int increment = 1;
            while (increment != 0) {
                int next = index85 ^ increment;
                increment = (index85 & increment) << 1;
                index85 = next;
            }
        }
        map.put(new String(codes85, 0, index85), provider85);
        DependencyProvider provider86 = component.provider86;
        int seed86 = BaseSeed.seed();
        map.put(TokenDecoder.decode("",
                (short) (~-1949 & seed86 | ~seed86 & ~0x79c)), provider86);
        DependencyProvider provider87 = component.provider87;
        short key87 = (short) (OffsetSeed.seed() ^ 0xffffddb8);
        int seed87 = OffsetSeed.seed();
        map.put(TermDecoder.decode("",
                key87, (short) (~-25714 & seed87 | ~seed87 & ~0x6471)), provider87);
        DependencyProvider provider88 = component.provider88;
        int seed88 = StepSeed.seed();
        // key88 uses the agree-bits form with ~-14580 equal to 0x38f3. step88 is otherSeed88 XOR
        // 0xffffdb3d (the same int as -9411).
        short key88 = (short) (~-14580 & seed88 | ~seed88 & ~0x38f3);
        int otherSeed88 = StepSeed.seed();
        short step88 = (short) ((otherSeed88 | 0xffffdb3d) & (~otherSeed88 | ~-9411));
        int[] codes88 = new int["".length()];
        CharCursor cursor88 = new CharCursor("");
        int index88 = 0;
        while (cursor88.hasNext()) {
            int codePoint = cursor88.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index88 % KeyTable.keys.length];
            // index * step88 plus key88, built by the loop, is XORed with the cycled entry and
            // subtracted, as in the key34 block but with its own values.
            int sum = index88 * step88;
            int addend = key88;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes88[index88] = codec.encode(value - (mask ^ sum));
            index88++;
        }
        map.put(new String(codes88, 0, index88), provider88);
        DependencyProvider provider89 = component.provider89;
        int seed89 = ShiftSeed.seed();
        // key89 is seed89 XOR 0x240b (9227 is 0x240b); step89 is a second ShiftSeed value XORed
        // with a constant.
        short key89 = (short) ((seed89 | 0x240b) & (~seed89 | ~9227));
        short step89 = (short) (ShiftSeed.seed() ^ 0xf47);
        int[] codes89 = new int["".length()];
        CharCursor cursor89 = new CharCursor("");
        int index89 = 0;
        while (cursor89.hasNext()) {
            int codePoint = cursor89.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index89 * step89;
            // Adds key89 XOR (index * step89) to the decoded value.
            codes89[index89] = codec.encode((~key89 & product | ~product & key89) + value);
            index89++;
        }
        map.put(new String(codes89, 0, index89), provider89);
        DependencyProvider provider90 = component.provider90;
        int seed90 = ShiftSeed.seed();
        // With 23525 equal to 0x5be5 and no outer ~ on the second constant, key90 is seed90 XOR
        // 0x5be5.
        short key90 = (short) (~23525 & seed90 | ~seed90 & 0x5be5);
        int[] codes90 = new int["".length()];
        CharCursor cursor90 = new CharCursor("");
        int index90 = 0;
        while (cursor90.hasNext()) {
            int codePoint = cursor90.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short copy = key90;
            // doubled and tripled are 2 * key90 and 3 * key90 by the AND-plus-OR identity. Offset
            // then adds the position: key 2 at index 3 gives offset 9, which is added to the
            // decoded value.
            int doubled = (key90 & copy) + (copy | key90);
            int tripled = (doubled & key90) + (doubled | key90);
            int offset = (tripled & index90) + (tripled | index90);
            codes90[index90] = codec.encode((offset & value) + (offset | value));
            index90++;
        }
        map.put(new String(codes90, 0, index90), provider90);
        DependencyProvider provider91 = component.provider91;
        int seed91 = ShiftSeed.seed();
        // key91 is seed91 XOR 0x5616, since 22038 is 0x5616.
        short key91 = (short) ((seed91 | 0x5616) & (~seed91 | ~22038));
        int[] codes91 = new int["".length()];
        CharCursor cursor91 = new CharCursor("");
        int index91 = 0;
        while (cursor91.hasNext()) {
            int codePoint = cursor91.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short mask = KeyTable.keys[index91 % KeyTable.keys.length];
            int sum = key91;
            int addend = key91;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Offset is 2 * key91 + index. The output adds offset XOR the cycled entry to the
            // decoded value: with offset 5 and entry 1, 4 is added.
            int offset = (sum & index91) + (sum | index91);
            codes91[index91] = codec.encode(((mask | offset) & (~mask | ~offset)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index91 ^ increment;
                increment = (index91 & increment) << 1;
                index91 = next;
            }
        }
        map.put(new String(codes91, 0, index91), provider91);
        DependencyProvider provider92 = component.provider92;
        int seed92 = SaltSeed.seed();
        // Agree-bits key with ~-18039 equal to 0x4676; step92 is a second SaltSeed value XORed
        // with a constant.
        short key92 = (short) (~-18039 & seed92 | ~seed92 & ~0x4676);
        short step92 = (short) (SaltSeed.seed() ^ 0xffffe28f);
        int[] codes92 = new int["".length()];
        CharCursor cursor92 = new CharCursor("");
        int index92 = 0;
        while (cursor92.hasNext()) {
            int codePoint = cursor92.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = key92;
            int carry = index92;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // total is key92 + index + decoded by the identity, and the carry loop then adds
            // step92. For key 1, index 2, value 30 and step 3, the output is 36.
            int total = (sum & value) + (sum | value);
            int addend = step92;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            codes92[index92] = codec.encode(total);
            int increment = 1;
            while (increment != 0) {
                int next = index92 ^ increment;
                increment = (index92 & increment) << 1;
                index92 = next;
            }
        }
        map.put(new String(codes92, 0, index92), provider92);
        DependencyProvider provider93 = component.provider93;
        int seed93 = OffsetSeed.seed();
        // Single-key TextDecoder call using the agree-bits form, with ~-22216 equal to 0x56c7.
        map.put(TextDecoder.decode("",
                (short) (~-22216 & seed93 | ~seed93 & ~0x56c7)), provider93);
        DependencyProvider provider94 = component.provider94;
        int seed94 = PadSeed.seed();
        map.put(LabelDecoder.decode("",
                (short) (~-6724 & seed94 | ~seed94 & ~0x1a43)), provider94);
        DependencyProvider provider95 = component.provider95;
        int seed95 = MaskSeed.seed();
        int otherSeed95 = MaskSeed.seed();
        // Both keyed values use the agree-bits form, with ~-12826 equal to 0x3219 and ~-20305
        // equal to 0x4f50, each from its own MaskSeed call.
        map.put(StringDecoder.decodeKeyed("",
                (short) (~-12826 & seed95 | ~seed95 & ~0x3219), (short) (~-20305 & otherSeed95 | ~otherSeed95 & ~0x4f50)), provider95);
        DependencyProvider provider96 = component.provider96;
        map.put(NameDecoder.decode("",
                (short) (BaseSeed.seed() ^ 0xffff87c9), (short) (BaseSeed.seed() ^ 0xffffe556)), provider96);
        DependencyProvider provider97 = component.provider97;
        int seed97 = OffsetSeed.seed();
        int otherSeed97 = OffsetSeed.seed();
        // The first value uses the agree-bits form with ~-26327 equal to 0x66d6. The second is
        // otherSeed97 XOR 0xffffc499, since -15207 is the same int.
        map.put(KeyDecoder.decode("",
                (short) (~-26327 & seed97 | ~seed97 & ~0x66d6), (short) ((otherSeed97 | 0xffffc499) & (~otherSeed97 | ~-15207))), provider97);
        DependencyProvider provider98 = component.provider98;
        map.put(CodeDecoder.decode("",
                (short) (MaskSeed.seed() ^ 0xffffd93a)), provider98);
        DependencyProvider provider99 = component.provider99;
        map.put(SymbolDecoder.decode("",
                (short) (ShiftSeed.seed() ^ 0x2e56), (short) (ShiftSeed.seed() ^ 0x5694)), provider99);
        DependencyProvider provider100 = component.provider100;
        int seed100 = KeySeed.seed();
        map.put(WordDecoder.decode("",
                (short) (~-9888 & seed100 | ~seed100 & ~0x269f)), provider100);
        DependencyProvider provider101 = component.provider101;
        int seed101 = ShiftSeed.seed();
        // Single-key PhraseDecoder call: seed101 XOR 0x195b, since 6491 is 0x195b.
        map.put(PhraseDecoder.decode("",
                (short) ((seed101 | 0x195b) & (~seed101 | ~6491))), provider101);
        DependencyProvider provider102 = component.provider102;
        map.put(TextDecoder.unmask("",
                (short) (MaskSeed.seed() ^ 0xffffadf4)), provider102);
        DependencyProvider provider103 = component.provider103;
        int seed103 = KeySeed.seed();
        // Single-key unmask call using the agree-bits form, with ~-13197 equal to 0x338c.
        map.put(KeyDecoder.unmask("",
                (short) (~-13197 & seed103 | ~seed103 & ~0x338c)), provider103);
        DependencyProvider provider104 = component.provider104;
        int seed104 = KeySeed.seed();
        map.put(TokenDecoder.decode("",
                (short) (~-6885 & seed104 | ~seed104 & ~0x1ae4)), provider104);
        DependencyProvider provider105 = component.provider105;
        int seed105 = KeySeed.seed();
        int otherSeed105 = KeySeed.seed();
        map.put(TermDecoder.decode("",
                (short) ((seed105 | 0xffffc6fe) & (~seed105 | ~-14594)), (short) (~-24768 & otherSeed105 | ~otherSeed105 & ~0x60bf)), provider105);
        DependencyProvider provider106 = component.provider106;
        int seed106 = ShiftSeed.seed();
        int otherSeed106 = ShiftSeed.seed();
        // The first value is seed106 XOR 0x356d (13677 is 0x356d). The second, with 3149 equal to
        // 0xc4d and no outer ~, is a plain XOR.
        map.put(CodeDecoder.decodeKeyed("",
                (short) ((seed106 | 0x356d) & (~seed106 | ~13677)), (short) (~3149 & otherSeed106 | ~otherSeed106 & 0xc4d)), provider106);
        DependencyProvider provider107 = component.provider107;
        map.put(WordDecoder.decodeKeyed("",
                (short) (PadSeed.seed() ^ 0xffffd179), (short) (PadSeed.seed() ^ 0xffffe8b2)), provider107);
        DependencyProvider provider108 = component.provider108;
        map.put(EntryDecoder.decode("",
                (short) (OffsetSeed.seed() ^ 0xffff91aa)), provider108);
        DependencyProvider provider109 = component.provider109;
        map.put(StringDecoder.decode("",
                (short) (MaskSeed.seed() ^ 0xffffa5e8)), provider109);
        DependencyProvider provider110 = component.provider110;
        int seed110 = KeySeed.seed();
        int otherSeed110 = KeySeed.seed();
        // The first value is seed110 XOR 0xffffe303 (the same int as -7421); the second uses the
        // agree-bits form with ~-21090 equal to 0x5261.
        map.put(ValueDecoder.decode("",
                (short) ((seed110 | 0xffffe303) & (~seed110 | ~-7421)), (short) (~-21090 & otherSeed110 | ~otherSeed110 & ~0x5261)), provider110);
        DependencyProvider provider111 = component.provider111;
        int seed111 = KeySeed.seed();
        map.put(TextDecoder.decode("",
                (short) ((seed111 | 0xffffd27c) & (~seed111 | ~-11652))), provider111);
        DependencyProvider provider112 = component.provider112;
        int seed112 = BaseSeed.seed();
        map.put(LabelDecoder.decode("",
                (short) ((seed112 | 0xfffffe4b) & (~seed112 | ~-437))), provider112);
        DependencyProvider provider113 = component.provider113;
        int seed113 = PadSeed.seed();
        map.put(StringDecoder.decodeKeyed("",
                (short) (~-31991 & seed113 | ~seed113 & ~0x7cf6), (short) (PadSeed.seed() ^ 0xffffc785)), provider113);
        DependencyProvider provider114 = component.provider114;
        int seed114 = ShiftSeed.seed();
        map.put(NameDecoder.decode("",
                (short) ((seed114 | 0x3f41) & (~seed114 | ~16193)), (short) (ShiftSeed.seed() ^ 0x6c8c)), provider114);
        DependencyProvider provider115 = component.provider115;
        int seed115 = OffsetSeed.seed();
        int otherSeed115 = OffsetSeed.seed();
        map.put(KeyDecoder.decode("",
                (short) (~-15164 & seed115 | ~seed115 & ~0x3b3b), (short) ((otherSeed115 | 0xffff9683) & (~otherSeed115 | ~-27005))), provider115);
        DependencyProvider provider116 = component.provider116;
        int seed116 = OffsetSeed.seed();
        map.put(CodeDecoder.decode("",
                (short) ((seed116 | 0xffffb0d4) & (~seed116 | ~-20268))), provider116);
        DependencyProvider provider117 = component.provider117;
        short key117 = (short) (ShiftSeed.seed() ^ 0x4f86);
        int seed117 = ShiftSeed.seed();
        // key117 is read before seed117. The second value is seed117 XOR 0x1100, since 4352 is
        // 0x1100.
        map.put(SymbolDecoder.decode("",
                key117, (short) (~4352 & seed117 | ~seed117 & 0x1100)), provider117);
        DependencyProvider provider118 = component.provider118;
        int seed118 = OffsetSeed.seed();
        map.put(WordDecoder.decode("",
                (short) ((seed118 | 0xffffb7a8) & (~seed118 | ~-18520))), provider118);
        DependencyProvider provider119 = component.provider119;
        int seed119 = PadSeed.seed();
        map.put(PhraseDecoder.decode("",
                (short) ((seed119 | 0xffff8a9e) & (~seed119 | ~-30050))), provider119);
        DependencyProvider provider120 = component.provider120;
        // This last put completes all 120 entries before the mapping is built; adding a provider
        // means adding both a put here and a matching component field.
        map.put(TextDecoder.unmask("",
                (short) (SaltSeed.seed() ^ 0xffffb4ba)), provider120);
        // Looks up Class.getName, the binary name with $ for nested classes, in the built mapping.
        // A key computed in any other spelling of the class name never matches. The cast assumes
        // every stored value is a Provider2.
        Provider2 viewModel = (Provider2) result.build().get(aClass.getName());
        // An absent name is reported, not defaulted. The message is a decoded prefix, the class
        // name and a decoded suffix, joined by the StringBuilder.
        if (viewModel == null) {
            throw new IllegalStateException(new StringBuilder(KeyDecoder.unmask("",
                    (short) (SaltSeed.seed() ^ 0xffffc1c3))).append(aClass.getName())
                    .append(TokenDecoder.decode("",
                    (short) (KeySeed.seed() ^ 0xffffece4))).toString());
        }
        // The provider's get result is cast to ViewModel; a provider returning another type fails
        // here with ClassCastException.
        ViewModel result1 = (ViewModel) viewModel.get();
        // The method reference adapts the holder's clear to AutoCloseable, so closing the view
        // model clears the same holder this call gave the builder.
        result1.addCloseable(stateHolder::clear);
        return result1;
    }
}
