/*
 * Builds twenty-nine constant Node labels once, while the class is initialized, each pairing a
 * decoded string with a MultiCaseFunction kind. Some strings come from codec decoder methods that
 * are given 16-bit keys derived from seed sources. The rest are rebuilt inline: CharCursor walks
 * the source characters, CharCodec turns each one into a number that is shifted by a
 * position-dependent key, and the results are collected into an int array that becomes a String.
 * Several labels reuse a kind local declared by an earlier label, so the order of steps in the
 * static block matters.
 */
package app.labels2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeyDecoder;
import codec.KeySource;
import codec.MaskDecoder;
import codec.MaskSource;
import codec.NoiseSource;
import codec.OffsetDecoder;
import codec.OffsetSource;
import codec.PairDecoder;
import codec.SaltDecoder;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.StepDecoder;
import codec.TableDecoder;
import codec.TextDecoder;

/**
 * Holds only static finals. If any step of the static block throws, the JVM reports
 * ExceptionInInitializerError and the class cannot be used afterwards.
 */
public abstract class LabelTable {

    /**
     * Java's definite-assignment rule for static finals requires the static block to assign each
     * of these fields exactly once before it ends.
     */
    public static final Node labelA;
    public static final Node labelB;
    public static final Node labelC;
    public static final Node labelD;
    public static final Node labelE;
    public static final Node labelF;
    public static final Node labelG;
    public static final Node labelH;
    public static final Node labelI;
    public static final Node labelJ;
    public static final Node labelK;
    public static final Node labelL;
    public static final Node labelM;
    public static final Node labelN;
    public static final Node labelO;
    public static final Node labelP;
    public static final Node labelQ;
    public static final Node labelR;
    public static final Node labelS;
    public static final Node labelT;
    public static final Node labelU;
    public static final Node labelV;
    public static final Node labelW;
    public static final Node labelX;
    public static final Node labelY;
    public static final Node labelZ;
    public static final Node labelAa;
    public static final Node labelBb;
    public static final Node labelCc;

    static {
        // Each label's text is decoded from an obfuscated literal and paired with its kind.
        MultiCaseFunction mergeLists = MultiCaseFunction.MERGE_LISTS;
        // The short cast keeps the low 16 bits of the seed XOR constant, and the value
        // sign-extends back to int in the arithmetic below.
        short baseA = (short) (SeedProvider.value() ^ 0xffffa653);
        int seedA = SeedProvider.value();
        // Here ~-21866 equals 0x5569, so the expression is (k & s) | (~s & ~k), which reduces to
        // ~(s ^ k), a bitwise XNOR of the seed with the constant; most keys below use this same
        // pattern or an equivalent one.
        short offsetA = (short) (~-21866 & seedA | ~seedA & ~0x5569);
        // The array is sized to the source length so that each character the cursor yields gets
        // one slot, addressed by indexA.
        int[] codesA = new int["".length()];
        CharCursor cursorA = new CharCursor("");
        int indexA = 0;
        while (cursorA.hasNext()) {
            int ch = cursorA.next();
            // The codec is chosen from the character itself; toCode and fromCode convert between
            // the character and the number that the key is applied to.
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseA;
            int carry = indexA;
            // This loop adds indexA to baseA without using +. XOR gives the sum bits and AND
            // shifted left gives the carry, repeating until no carry is left. Example: 5 + 3 gives
            // partial 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, so sum ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The result is code + baseA + indexA - offsetA; for example base 10, index 2, code
            // 100 and offset 7 give 105.
            codesA[indexA] = codec.fromCode(sum + code - offsetA);
            int increment = 1;
            // The same carry loop with a carry-in of 1 raises indexA by one: from 3 it goes to 2
            // with carry 2, then 0 with carry 4, then 4.
            while (increment != 0) {
                int next = indexA ^ increment;
                increment = (indexA & increment) << 1;
                indexA = next;
            }
        }
        // String(int[], int, int) reads the entries as code points and throws
        // IllegalArgumentException for any that is not valid. A key that pushes a code out of
        // range therefore fails here and aborts class initialization.
        String textA = new String(codesA, 0, indexA);
        labelA = new Node(textA, mergeLists);

        // applyBlock is reused by most later labels, so this declaration must stay above them.
        MultiCaseFunction applyBlock = MultiCaseFunction.APPLY_BLOCK_1;
        short baseB = (short) (SeedSource.value() ^ 0xffffe793);
        short stepB = (short) (SeedSource.value() ^ 0xfffffb54);
        int[] codesB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int indexB = 0;
        while (cursorB.hasNext()) {
            int ch = cursorB.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.values by position and restarts after the last
            // entry.
            short mask = ShortTable.values[indexB % ShortTable.values.length];
            // (x & x) + (x | x) is x + x, so the sum starts at twice baseB, and the loop then adds
            // indexB * stepB.
            int sum = (baseB & baseB) + (baseB | baseB);
            int carry = indexB * stepB;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // mixed is mask XOR key, and the next loop adds the code to it; for example mask 6 and
            // key 3 give 5, and code 100 then gives 105.
            int mixed = mask ^ sum;
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codesB[indexB] = codec.fromCode(mixed);
            int increment = 1;
            while (increment != 0) {
                int next = indexB ^ increment;
                increment = (indexB & increment) << 1;
                indexB = next;
            }
        }
        String textB = new String(codesB, 0, indexB);
        labelB = new Node(textB, applyBlock);

        int seedC = KeySource.value();
        // (s | ~k) & (~s | k), where 0xffffe4a5 is ~k, is again ~(s ^ k).
        short baseC = (short) ((seedC | 0xffffe4a5) & (~seedC | ~-7003));
        int[] codesC = new int["".length()];
        CharCursor cursorC = new CharCursor("");
        int indexC = 0;
        while (cursorC.hasNext()) {
            int ch = cursorC.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code drops by baseC + indexC.
            codesC[indexC] = codec.fromCode(codec.toCode(ch) - (baseC + indexC));
            // (i & 1) + (i | 1) equals i + 1, because AND and OR together carry each bit of both
            // operands; for i = 2 this is 0 + 3 = 3.
            indexC = (indexC & 1) + (indexC | 1);
        }
        String textC = new String(codesC, 0, indexC);
        labelC = new Node(textC, applyBlock);

        MultiCaseFunction stringFirst = MultiCaseFunction.STRING_FIRST;
        int seedD = SeedSource.value();
        // baseD and offsetD both use the XNOR form, each from its own SeedSource call.
        short baseD = (short) (~-6858 & seedD | ~seedD & ~0x1ac9);
        int offsetSeedD = SeedSource.value();
        short offsetD = (short) ((offsetSeedD | 0xffffa65b) & (~offsetSeedD | ~-22949));
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int indexD = 0;
        while (cursorD.hasNext()) {
            int ch = cursorD.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseD;
            int carry = indexD;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code drops by base, position and offset; code 100, base 10, index 2 and offset 7
            // give 81.
            codesD[indexD] = codec.fromCode(code - sum - offsetD);
            int increment = 1;
            while (increment != 0) {
                int next = indexD ^ increment;
                increment = (indexD & increment) << 1;
                indexD = next;
            }
        }
        String textD = new String(codesD, 0, indexD);
        labelD = new Node(textD, stringFirst);

        int seedE = MaskSource.value();
        // The decoder gets the source and a 16-bit key formed as ~(seedE ^ constant).
        String textE = TextDecoder.decode("",
                (short) ((seedE | 0xffffcbcb) & (~seedE | ~-13365)));
        labelE = new Node(textE, applyBlock);

        // The key is the low 16 bits of a fresh SeedSource value XOR the constant.
        String textF = KeyDecoder.decode("",
                (short) (SeedSource.value() ^ 0xffff8f16));
        labelF = new Node(textF, applyBlock);

        int seedG = SeedSource.value();
        // The key has the same XNOR form, computed from a single SeedSource read.
        String textG = MaskDecoder.decode("", (short) ((seedG | 0xffffb823) & (~seedG | ~-18397)));
        labelG = new Node(textG, applyBlock);

        int seedH = SeedProvider.value();
        short baseH = (short) (~-2290 & seedH | ~seedH & ~0x8f1);
        int[] codesH = new int["".length()];
        CharCursor cursorH = new CharCursor("");
        int indexH = 0;
        while (cursorH.hasNext()) {
            int ch = cursorH.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseH;
            int carry = indexH;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // A second carry loop adds the code, so the result is baseH + indexH + code.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codesH[indexH] = codec.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = indexH ^ increment;
                increment = (indexH & increment) << 1;
                indexH = next;
            }
        }
        String textH = new String(codesH, 0, indexH);
        labelH = new Node(textH, applyBlock);

        int seedI = SeedProvider.value();
        short baseI = (short) ((seedI | 0xffffe645) & (~seedI | ~-6587));
        int[] codesI = new int["".length()];
        CharCursor cursorI = new CharCursor("");
        int indexI = 0;
        while (cursorI.hasNext()) {
            int ch = cursorI.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = baseI + baseI;
            // doubled is twice baseI, and the (a & b) + (a | b) form is plain a + b, so the code
            // rises by 2 * baseI + indexI.
            int shifted = (doubled & indexI) + (doubled | indexI);
            codesI[indexI] = codec.fromCode((shifted & code) + (shifted | code));
            indexI = (indexI & 1) + (indexI | 1);
        }
        String textI = new String(codesI, 0, indexI);
        labelI = new Node(textI, applyBlock);

        int seedJ = SaltSource.value();
        // Two keys are passed: the first is ~(seedJ ^ constant), and the second comes from a later
        // SaltSource call XOR a constant.
        String textJ = PairDecoder.decode("", (short) ((seedJ | 0xffffb6ea) & (~seedJ | ~-18710)),
                (short) (SaltSource.value() ^ 0xffffbcdf));
        labelJ = new Node(textJ, applyBlock);

        int seedK = ShiftSource.value();
        short baseK = (short) (~-8387 & seedK | ~seedK & ~0x20c2);
        int stepSeedK = ShiftSource.value();
        short stepK = (short) (~-5830 & stepSeedK | ~stepSeedK & ~0x16c5);
        int[] codesK = new int["".length()];
        CharCursor cursorK = new CharCursor("");
        int indexK = 0;
        while (cursorK.hasNext()) {
            int ch = cursorK.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[indexK % ShortTable.values.length];
            int key = indexK * stepK + baseK;
            // (m | k) & (~m | ~k) is m XOR k, so the code drops by mask ^ (indexK * stepK +
            // baseK); mask 6 with key 3 subtracts 5.
            codesK[indexK] = codec.fromCode(code - ((mask | key) & (~mask | ~key)));
            indexK = (indexK & 1) + (indexK | 1);
        }
        String textK = new String(codesK, 0, indexK);
        labelK = new Node(textK, applyBlock);

        int seedL = OffsetSource.value();
        int stepSeedL = OffsetSource.value();
        // Unlike the XNOR keys, both of these forms, (~k & s) | (~s & k) and (s | k) & (~s | ~k),
        // reduce to plain s ^ k.
        String textL = TextDecoder.decodeWithStep("", (short) (~12416 & seedL | ~seedL & 0x3080),
                (short) ((stepSeedL | 0x363c) & (~stepSeedL | ~13884)));
        labelL = new Node(textL, applyBlock);

        MultiCaseFunction applyBlock3 = MultiCaseFunction.APPLY_BLOCK_3;
        int seedM = SaltSource.value();
        // StepDecoder receives a single key in the XNOR form, and its result is paired with the
        // APPLY_BLOCK_3 kind.
        String textM = StepDecoder.decode("", (short) (~-23606 & seedM | ~seedM & ~0x5c35));
        labelM = new Node(textM, applyBlock3);

        MultiCaseFunction stringSecond = MultiCaseFunction.STRING_SECOND;
        short baseN = (short) (SeedSource.value() ^ 0xfffff9db);
        int[] codesN = new int["".length()];
        CharCursor cursorN = new CharCursor("");
        int indexN = 0;
        while (cursorN.hasNext()) {
            int ch = cursorN.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[indexN % ShortTable.values.length];
            int sum = baseN;
            int carry = baseN;
            // Because the carry starts equal to the sum, this loop doubles baseN, so keyed is 2 *
            // baseN + indexN.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int keyed = sum + indexN;
            // ~a & m | ~m & a is a ^ m; the loop below then adds the code.
            int mixed = ~keyed & mask | ~mask & keyed;
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            codesN[indexN] = codec.fromCode(mixed);
            indexN = (indexN & 1) + (indexN | 1);
        }
        String textN = new String(codesN, 0, indexN);
        labelN = new Node(textN, stringSecond);

        int seedO = NoiseSource.value();
        short baseO = (short) (~-14400 & seedO | ~seedO & ~0x383f);
        short offsetO = (short) (NoiseSource.value() ^ 0xffffcaf6);
        int[] codesO = new int["".length()];
        CharCursor cursorO = new CharCursor("");
        int indexO = 0;
        while (cursorO.hasNext()) {
            int ch = cursorO.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseO;
            int carry = indexO;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // The offset is added last, so the result is baseO + indexO + code + offsetO.
            int extra = offsetO;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            codesO[indexO] = codec.fromCode(sum);
            indexO = (indexO & 1) + (indexO | 1);
        }
        String textO = new String(codesO, 0, indexO);
        labelO = new Node(textO, applyBlock);

        int seedP = ShiftSource.value();
        short baseP = (short) (~-14539 & seedP | ~seedP & ~0x38ca);
        int[] codesP = new int["".length()];
        CharCursor cursorP = new CharCursor("");
        int indexP = 0;
        while (cursorP.hasNext()) {
            int ch = cursorP.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseP;
            int carry = baseP;
            // sum doubles baseP and then takes indexP, so the code drops by 2 * baseP + indexP;
            // base 10 and index 2 subtract 22.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = indexP;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            codesP[indexP] = codec.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = indexP ^ increment;
                increment = (indexP & increment) << 1;
                indexP = next;
            }
        }
        String textP = new String(codesP, 0, indexP);
        labelP = new Node(textP, applyBlock);

        MultiCaseFunction booleanFirst = MultiCaseFunction.BOOLEAN_FIRST;
        // SaltDecoder takes a key derived from SeedSource rather than SaltSource.
        String textQ = SaltDecoder.decode("", (short) (SeedSource.value() ^ 0xffffc2fa));
        labelQ = new Node(textQ, booleanFirst);

        MultiCaseFunction applyBlock2 = MultiCaseFunction.APPLY_BLOCK_2;
        short baseR = (short) (MaskSource.value() ^ 0xfffffc4f);
        short offsetR = (short) (MaskSource.value() ^ 0xffff8b49);
        int[] codesR = new int["".length()];
        CharCursor cursorR = new CharCursor("");
        int indexR = 0;
        while (cursorR.hasNext()) {
            int ch = cursorR.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code first drops by baseR + indexR, and offsetR is then added through the (a &
            // b) + (a | b) form.
            int shifted = codec.toCode(ch) - (baseR + indexR);
            codesR[indexR] = codec.fromCode((shifted & offsetR) + (shifted | offsetR));
            // A plain increment here has the same effect as the carry loops used elsewhere.
            indexR++;
        }
        String textR = new String(codesR, 0, indexR);
        labelR = new Node(textR, applyBlock2);

        MultiCaseFunction pairMerge = MultiCaseFunction.PAIR_MERGE;
        int seedS = MaskSource.value();
        short baseS = (short) ((seedS | 0xffffaff6) & (~seedS | ~-20490));
        short offsetS = (short) (MaskSource.value() ^ 0xffffb936);
        int[] codesS = new int["".length()];
        CharCursor cursorS = new CharCursor("");
        int indexS = 0;
        while (cursorS.hasNext()) {
            int ch = cursorS.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = baseS;
            int carry = indexS;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The result is baseS + indexS + code - offsetS.
            codesS[indexS] = codec.fromCode((sum & code) + (sum | code) - offsetS);
            int increment = 1;
            while (increment != 0) {
                int next = indexS ^ increment;
                increment = (indexS & increment) << 1;
                indexS = next;
            }
        }
        String textS = new String(codesS, 0, indexS);
        labelS = new Node(textS, pairMerge);

        MultiCaseFunction objectFallback = MultiCaseFunction.OBJECT_FALLBACK;
        int seedT = ShiftSource.value();
        short baseT = (short) (~-29600 & seedT | ~seedT & ~0x739f);
        short stepT = (short) (ShiftSource.value() ^ 0xffffb4af);
        int[] codesT = new int["".length()];
        CharCursor cursorT = new CharCursor("");
        int indexT = 0;
        while (cursorT.hasNext()) {
            int ch = cursorT.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[indexT % ShortTable.values.length];
            int sum = baseT;
            int carry = baseT;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The key is 2 * baseT + indexT * stepT; its XOR with the cycling mask is then added
            // to the code.
            int key = sum + indexT * stepT;
            codesT[indexT] = codec.fromCode(((mask | key) & (~mask | ~key)) + code);
            int increment = 1;
            while (increment != 0) {
                int next = indexT ^ increment;
                increment = (indexT & increment) << 1;
                indexT = next;
            }
        }
        String textT = new String(codesT, 0, indexT);
        labelT = new Node(textT, objectFallback);

        MultiCaseFunction objectFirst = MultiCaseFunction.OBJECT_FIRST;
        // The key is a KeySource value XOR a constant, cut to 16 bits.
        String textU = TableDecoder.decode("", (short) (KeySource.value() ^ 0xffffa44f));
        labelU = new Node(textU, objectFirst);

        short baseV = (short) (MaskSource.value() ^ 0xffffda11);
        short offsetV = (short) (MaskSource.value() ^ 0xffffb932);
        int[] codesV = new int["".length()];
        CharCursor cursorV = new CharCursor("");
        int indexV = 0;
        while (cursorV.hasNext()) {
            int ch = cursorV.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code drops by baseV + indexV and then by offsetV.
            codesV[indexV] = codec.fromCode(codec.toCode(ch) - ((baseV & indexV) + (baseV | indexV)) - offsetV);
            indexV++;
        }
        String textV = new String(codesV, 0, indexV);
        labelV = new Node(textV, applyBlock);

        int seedW = MaskSource.value();
        short baseW = (short) (~-20695 & seedW | ~seedW & ~0x50d6);
        int[] codesW = new int["".length()];
        CharCursor cursorW = new CharCursor("");
        int indexW = 0;
        while (cursorW.hasNext()) {
            int ch = cursorW.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The sum starts at twice baseW and the loop adds baseW again, so the code drops by 3
            // * baseW + indexW; base 10 and index 2 subtract 32.
            int sum = (baseW & baseW) + (baseW | baseW);
            int carry = baseW;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codesW[indexW] = codec.fromCode(code - (sum + indexW));
            int increment = 1;
            while (increment != 0) {
                int next = indexW ^ increment;
                increment = (indexW & increment) << 1;
                indexW = next;
            }
        }
        String textW = new String(codesW, 0, indexW);
        labelW = new Node(textW, applyBlock);

        int seedX = SaltSource.value();
        short baseX = (short) ((seedX | 0xffff899f) & (~seedX | ~-30305));
        int[] codesX = new int["".length()];
        CharCursor cursorX = new CharCursor("");
        int indexX = 0;
        while (cursorX.hasNext()) {
            int ch = cursorX.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This step uses XOR rather than addition: at index 3, base 8 subtracts 11 but base 9
            // subtracts 10.
            codesX[indexX] = codec.fromCode(codec.toCode(ch) - (baseX ^ indexX));
            indexX++;
        }
        String textX = new String(codesX, 0, indexX);
        labelX = new Node(textX, applyBlock);

        int seedY = SaltSource.value();
        String textY = MaskDecoder.decode("", (short) ((seedY | 0xffffd890) & (~seedY | ~-10096)));
        labelY = new Node(textY, applyBlock);

        int seedZ = SeedSource.value();
        short baseZ = (short) ((seedZ | 0xffffa591) & (~seedZ | ~-23151));
        int[] codesZ = new int["".length()];
        CharCursor cursorZ = new CharCursor("");
        int indexZ = 0;
        while (cursorZ.hasNext()) {
            int ch = cursorZ.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int key = baseZ + indexZ;
            // The (a & b) + (a | b) form adds, so the result is code + baseZ + indexZ.
            codesZ[indexZ] = codec.fromCode((key & code) + (key | code));
            indexZ++;
        }
        String textZ = new String(codesZ, 0, indexZ);
        labelZ = new Node(textZ, applyBlock);

        int seedAa = SeedSource.value();
        // OffsetDecoder takes one XNOR key built from SeedSource.
        String textAa = OffsetDecoder.decode("", (short) (~-241 & seedAa | ~seedAa & ~0xf0));
        labelAa = new Node(textAa, applyBlock);

        int seedBb = SeedProvider.value();
        int stepSeedBb = SeedProvider.value();
        // Both PairDecoder keys come from successive SeedProvider reads, each in the XNOR form.
        String textBb = PairDecoder.decode("", (short) (~-12674 & seedBb | ~seedBb & ~0x3181),
                (short) ((stepSeedBb | 0xffffdda6) & (~stepSeedBb | ~-8794)));
        labelBb = new Node(textBb, applyBlock);

        int seedCc = ShiftSource.value();
        int stepSeedCc = ShiftSource.value();
        // Both TableDecoder keys use the XNOR form over successive ShiftSource reads; labelCc is
        // the last field assigned.
        String textCc = TableDecoder.decodeWithStep("", (short) (~-14264 & seedCc | ~seedCc & ~0x37b7),
                (short) (~-4781 & stepSeedCc | ~stepSeedCc & ~0x12ac));
        labelCc = new Node(textCc, applyBlock);
    }
}
