/*
 * Holds the screen data for the contact page: a header, a title, a description, a list of items
 * and an optional feedback reference. The class uses value semantics: equals compares all five
 * fields, and hashCode mixes all five. copy builds a new instance and takes each field marked in a
 * bitmask from the original. Before it builds, copy checks header, title, description and items
 * against null. toString puts field values between labels produced at run time.
 */
package app.contactus.ui;

import java.util.List;

import app.account5.FormatHelper;
import annotation.values.AccountRef;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ContactState {
    public final BalanceHeader header;
    public final TextSpecBase title;
    public final TextSpecBase description;
    public final List items;
    public final AccountRef feedback;

    public ContactState(BalanceHeader balanceHeader, TextSpecBase textSpecBase, TextSpecBase textSpecBase2, List list, AccountRef accountRef) {
        this.header = balanceHeader;
        this.title = textSpecBase;
        this.description = textSpecBase2;
        this.items = list;
        this.feedback = accountRef;
    }

    /**
     * Bit 1 keeps header, 2 title, 4 description, 8 items and 16 feedback from contactState; every
     * other field comes from the arguments. For example, i = 6 keeps the original title and
     * description and takes header, items and feedback as passed.
     */
    public static ContactState copy(ContactState contactState, BalanceHeader header, TextSpecBase title, TextSpecBase description, List items, AccountRef feedback, int i) {
        if ((i & 1) != 0) {
            header = contactState.header;
        }
        if ((i & 2) != 0) {
            title = contactState.title;
        }
        if ((i & 4) != 0) {
            description = contactState.description;
        }
        if ((i & 8) != 0) {
            items = contactState.items;
        }
        if ((i & 16) != 0) {
            feedback = contactState.feedback;
        }
        // Dereferences the original, so a null receiver fails even when the mask takes no field
        // from it.
        contactState.getClass();
        int nextHash = SeedSourceF.nextHash();
        // Each null-check message comes from a decoder keyed with a 16-bit value: a runtime seed
        // XORed with a constant, since (a | b) & (~a | ~b) equals a ^ b.
        Objects2.checkNotNull(header, ByteStreams.decodeString("", (short) ((nextHash | 0xffffb074) & ((~nextHash) | (~(-20364))))));
        int nextInt = MersenneRandom.nextInt();
        Objects2.checkNotNull(title, LibraryLocator.decryptString("", (short) (((~(-20516)) & nextInt) | ((~nextInt) & (~0x5023)))));
        int seedInt = SeedProvider.getSeedInt();
        int seedInt2 = SeedProvider.getSeedInt();
        Objects2.checkNotNull(description, IntegrityChecker.decodeString("", (short) ((seedInt | 0x42c) & ((~seedInt) | (~1068))), (short) (((~6202) & seedInt2) | ((~seedInt2) & 0x183a))));
        int nextSeed = SeedSourceD.nextSeed();
        short s = (short) ((nextSeed | 0xffff8b1c) & ((~nextSeed) | (~(-29924))));
        int nextSeed2 = SeedSourceD.nextSeed();
        short s2 = (short) ((nextSeed2 | 0xffffc9ce) & ((~nextSeed2) | (~(-13874))));
        int i2 = 0;
        // The output array is sized to the source length, because each code point yields exactly
        // one entry.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i3 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            int i4 = i3 * s2;
            int i5 = s;
            // This loop adds by carry propagation, so i4 ends up as i3 * s2 + s; the shift applied
            // to the character is that sum XORed with the table entry.
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            iArr[i3] = forCode.transform(measure - ((tableValue | i4) & ((~tableValue) | (~i4))));
            // (i3 & 1) + (i3 | 1) equals i3 + 1; for example 2 gives 0 + 3 = 3.
            i3 = (i3 & 1) + (i3 | 1);
        }
        // After the loop, i3 is the number of code points written, so the String covers exactly
        // the filled entries.
        Objects2.checkNotNull(items, new String(iArr, i2, i3));
        // Feedback is not null-checked here, which matches hashCode treating a null feedback as 0.
        return new ContactState(header, title, description, items, feedback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContactState)) {
                return false;
            }
            ContactState contactState = (ContactState) obj;
            // The short-circuit OR stops at the first field that differs, and each comparison goes
            // through Objects2.areEqual.
            if (!Objects2.areEqual(this.header, contactState.header) || !Objects2.areEqual(this.title, contactState.title) || !Objects2.areEqual(this.description, contactState.description) || !Objects2.areEqual(this.items, contactState.items) || !Objects2.areEqual(this.feedback, contactState.feedback)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls header.hashCode() directly, so a null header throws here, unlike title and
        // description, which go through FormatHelper.hash with the multiplier 31.
        int m = FormatHelper.hash(this.description, FormatHelper.hash(this.title, this.header.hashCode() * 31, 31), 31);
        int hashList = StringTables.hashList(this.items, m, 31);
        AccountRef accountRef = this.feedback;
        // A null feedback adds 0 to the hash of the other four fields.
        return hashList + (accountRef == null ? 0 : accountRef.hashCode());
    }

    @Override
    public final String toString() {
        int nextSeed = SeedSourceD.nextSeed();
        int nextSeed2 = SeedSourceD.nextSeed();
        // Labels come from decoders seeded at run time, and field values are appended between them
        // in declaration order.
        StringBuilder sb = new StringBuilder(CheckUtils.decodeWithKeys("", (short) ((nextSeed | 0xfffff4f6) & ((~nextSeed) | (~(-2826)))), (short) (((~(-8259)) & nextSeed2) | ((~nextSeed2) & (~0x2042)))));
        sb.append(this.header);
        int nextHash = SeedSourceF.nextHash();
        sb.append(FileUtils2.decodeString("", (short) ((nextHash | 0xffffb16a) & ((~nextHash) | (~(-20118))))));
        sb.append(this.title);
        sb.append(SignatureUtils.decodeString("", (short) (SeedSourceF.nextHash() ^ 0xffffb838)));
        sb.append(this.description);
        int seedInt = SeedProvider.getSeedInt();
        sb.append(ArchiveUtils.decodeString("", (short) (((~17328) & seedInt) | ((~seedInt) & 0x43b0)), (short) (SeedProvider.getSeedInt() ^ 0x4550)));
        sb.append(this.items);
        int seedInt2 = SeedProvider.getSeedInt();
        short s = (short) ((seedInt2 | 0x5be8) & ((~seedInt2) | (~23528)));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = s + s;
            // (i2 & i) + (i2 | i) equals i2 + i, so each code point is shifted down by 2 * s +
            // index.
            iArr[i] = forCode.transform(measure - ((i2 & i) + (i2 | i)));
            i++;
        }
        sb.append(new String(iArr, 0, i));
        short s2 = (short) (SeedSourceD.nextSeed() ^ 0xffffc0b6);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            // i4 is s2 + i3, and the next line XORs it with the rotating table entry to get this
            // position's shift.
            int i4 = (s2 & i3) + (s2 | i3);
            iArr2[i3] = forCode2.transform(measure2 - ((tableValue | i4) & ((~tableValue) | (~i4))));
            i3++;
        }
        // Feedback goes last, followed by a closing suffix, through the helper that appends an
        // object and then a string.
        return StringTables.appendObjectAndString(sb, this.feedback, new String(iArr2, 0, i3));
    }
}
