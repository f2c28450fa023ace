/*
 * Logs a Throwable at ERROR level through LoggerHolder's logger and returns a fixed marker:
 * EmptyResult.INSTANCE for variant 0 and Unknown.UNKNOWN for any other variant. Before branching,
 * it builds from random-seeded shorts the strings used as second arguments to the holder and
 * throwable checks. Each branch builds its log message the same way but with its own formula.
 * After logging, each branch casts the holder's second value, so a holder carrying another type
 * fails only after the error has been logged.
 */
package app.rewards;

import app.functions.Transform;

import app.net.adapter.MultiHolder;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.model28.EmptyResult;
import app.model28.Unknown;

import app.util3.Objects2;

import logging.LoggerHolder;
import logging2.CompositeLogger;
import logging2.LogLevel2;

import app.account.status.AccountSummaryMapper;
import app.account.status.RewardSource;

public final class ErrorReporter implements Transform {
    public final int variant;
    public final MultiHolder continuation;

    /**
     * Arguments come holder first and variant second, the reverse of the CastingInvoker
     * constructor's order.
     */
    public ErrorReporter(MultiHolder multiHolder, int i) {
        this.variant = i;
        this.continuation = multiHolder;
    }

    @Override // app.functions.Transform
    public final Object apply(Object obj) {
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        int variant = this.variant;
        int nextInt = RandomSource.nextInt();
        // Since ~(-9860) is 0x2683, (C & n) | (~n & ~C) equals ~(n ^ C), so s is the complement of
        // nextInt XORed with 0x2683, cut to 16 bits.
        short s = (short) (((~(-9860)) & nextInt) | ((~nextInt) & (~0x2683)));
        int nextInt2 = RandomSource.nextInt();
        // 0xffff884b equals -30645, so this reduces to nextInt ^ -30645, cut to 16 bits.
        short s2 = (short) ((nextInt2 | 0xffff884b) & ((~nextInt2) | (~(-30645))));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int count = charCursor.next();
            CharCodec forCode = CharCodec.forCode(count);
            int sizeofChar = forCode.sizeofChar(count);
            short s3 = ShortTable.table[i % ShortTable.table.length];
            // For each character the key is s + s plus the index times s2, and the next line XORs
            // it with the table short picked by index modulo the table length.
            int i2 = s + s + i * s2;
            int i3 = ((~i2) & s3) | ((~s3) & i2);
            // This adds sizeofChar to i3 using XOR for the sum bits and a shifted AND for the
            // carry until no carry is left. For example, 5 + 3 steps through (6, 2), (4, 4) and
            // (0, 8) to 8.
            while (sizeofChar != 0) {
                int i4 = i3 ^ sizeofChar;
                sizeofChar = (i3 & sizeofChar) << 1;
                i3 = i4;
            }
            // i counts the code points written, so the String below takes only the filled prefix
            // of the array.
            iArr[i] = forCode.lookup(i3);
            i++;
        }
        String str = new String(iArr, 0, i);
        MultiHolder multiHolder = this.continuation;
        int nextInt3 = MersenneRandom.nextInt();
        // This is the same complement-of-XOR form as s: ~(-11511) is 0x2cf6, so the key is
        // ~(nextInt ^ 0x2cf6) cut to 16 bits.
        String str2 = AppBootstrap.decodeShiftedString("", (short) (((~(-11511)) & nextInt3) | ((~nextInt3) & (~0x2cf6))));
        switch (variant) {
            case 0: {
                Throwable th = (Throwable) obj;
                Objects2.checkNotNull(multiHolder, str2);
                Objects2.checkNotNull(th, str);
                CompositeLogger logger = loggerHolder.getLogger();
                LogLevel2 level = LogLevel2.ERROR;
                short s4 = (short) (RandomSource2.nextInt() ^ 0xffffc9f3);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i5 = 0;
                while (charCursor2.hasNext()) {
                    int count2 = charCursor2.next();
                    CharCodec forCode2 = CharCodec.forCode(count2);
                    int sizeofChar2 = forCode2.sizeofChar(count2);
                    int i6 = (s4 & s4) + (s4 | s4);
                    // Because (a & b) + (a | b) equals a + b, i6 is 2*s4 and i7 is 3*s4 before the
                    // loop below adds the index.
                    int i7 = (i6 & s4) + (i6 | s4);
                    int i8 = i5;
                    while (i8 != 0) {
                        int i9 = i7 ^ i8;
                        i8 = (i7 & i8) << 1;
                        i7 = i9;
                    }
                    // The value looked up is the character's size minus (3*s4 + index).
                    iArr2[i5] = forCode2.lookup(sizeofChar2 - i7);
                    int i10 = 1;
                    // The same carry loop increments i5 by one.
                    while (i10 != 0) {
                        int i11 = i5 ^ i10;
                        i10 = (i5 & i10) << 1;
                        i5 = i11;
                    }
                }
                // After logging, the holder's second value is cast to RewardSource and
                // AccountSummaryMapper. Another type throws ClassCastException, and a null value
                // reaches getClass and throws NullPointerException, in both cases after the log
                // call.
                logger.log(level, new String(iArr2, 0, i5), th);
                ((AccountSummaryMapper) (RewardSource) multiHolder.second).getClass();
                return EmptyResult.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                Objects2.checkNotNull(multiHolder, str2);
                Objects2.checkNotNull(th2, str);
                CompositeLogger logger2 = loggerHolder.getLogger();
                LogLevel2 level2 = LogLevel2.ERROR;
                int nextInt4 = SeedSourceF.nextInt();
                // ~(-118) is 0x75, so s5 is ~(nextInt ^ 0x75) cut to 16 bits. s6 is the next draw
                // XORed with 0xffffc600, cut to 16 bits.
                short s5 = (short) (((~(-118)) & nextInt4) | ((~nextInt4) & (~0x75)));
                short s6 = (short) (SeedSourceF.nextInt() ^ 0xffffc600);
                int[] iArr3 = new int["".length()];
                CharCursor charCursor3 = new CharCursor("");
                int i12 = 0;
                while (charCursor3.hasNext()) {
                    int count3 = charCursor3.next();
                    CharCodec forCode3 = CharCodec.forCode(count3);
                    int sizeofChar3 = forCode3.sizeofChar(count3);
                    int i13 = s5;
                    int i14 = i12;
                    while (i14 != 0) {
                        int i15 = i13 ^ i14;
                        i14 = (i13 & i14) << 1;
                        i13 = i15;
                    }
                    // Here the value looked up is the character's size minus (s5 + index) minus
                    // s6.
                    iArr3[i12] = forCode3.lookup(sizeofChar3 - i13 - s6);
                    int i16 = 1;
                    while (i16 != 0) {
                        int i17 = i12 ^ i16;
                        i16 = (i12 & i16) << 1;
                        i12 = i17;
                    }
                }
                logger2.log(level2, new String(iArr3, 0, i12), th2);
                ((AccountSummaryMapper) (RewardSource) multiHolder.second).getClass();
                // Non-zero variants return Unknown.UNKNOWN in place of EmptyResult.INSTANCE. Apart
                // from the message formula, the logging path is the same.
                return Unknown.UNKNOWN;
            }
        }
    }
}
