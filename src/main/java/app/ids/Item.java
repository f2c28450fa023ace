/*
 * Holds sixteen Part values as public final fields and gives them value-style equality, hashing
 * and printing. The constructor first passes each Part, from a to p, to Codec.Objects2.setValue
 * together with a string decoded at run time, and only then stores the Parts. Each string comes
 * either from a decode helper such as ByteStreams.decodeString or from an inline loop that shifts
 * each character by a key taken from one of the static seed sources. equals compares the fields
 * pairwise, hashCode folds them into one int, and toString interleaves decoded labels with the
 * field values.
 */
package app.ids;

import app.core4.Part;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Codec;

/**
 * Final, so no subclass can change equals or hashCode and break their symmetry.
 */
public final class Item {

	public final Part a;

	public final Part b;

	public final Part c;

	public final Part d;

	public final Part e;

	public final Part f;

	public final Part g;

	public final Part h;

	public final Part i;

	public final Part j;

	public final Part k;

	public final Part l;

	public final Part m;

	public final Part n;

	public final Part o;

	public final Part p;

	public Item(
		Part a,
		Part b,
		Part c,
		Part d,
		Part e,
		Part f,
		Part g,
		Part h,
		Part i,
		Part j,
		Part k,
		Part l,
		Part m,
		Part n,
		Part o,
		Part p
	) {
		// Each key is a seed value XORed with a constant and then narrowed to short, so only the
		// low 16 bits survive; for example 0x12345 narrows to 0x2345.
		Codec.Objects2.setValue(a, ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.getValue() ^ -23720), (short) (SeedSourceF.getValue() ^ -2346)));
		// Each parameter name is decoded character by character from its encoded form.
		short keyB = (short) (SlotStore.getIntHashSeed() ^ -6212);
		// The buffer has one slot per source char, and the loop writes at most one code per char,
		// so it cannot overflow; the String built afterwards uses only the lengthB slots actually
		// written.
		int[] codesB = new int["".length()];
		CharCursor cursorB = new CharCursor("");
		int lengthB = 0;
		while (cursorB.hasNext()) {
			int ch = cursorB.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Subtracting keyB plus the index means the same source char decodes differently at
			// each position; at index 3 the amount taken off is keyB + 3.
			codesB[lengthB] = codec.transform(codec.measure(ch) - (keyB + lengthB));
			lengthB++;
		}
		Codec.Objects2.setValue(b, new String(codesB, 0, lengthB));
		// keyC and offsetC come from two separate nextInt calls, in this order, and both are
		// subtracted from each char.
		short keyC = (short) (MersenneRandom.nextInt() ^ -13385);
		short offsetC = (short) (MersenneRandom.nextInt() ^ -11682);
		int[] codesC = new int["".length()];
		CharCursor cursorC = new CharCursor("");
		int lengthC = 0;
		while (cursorC.hasNext()) {
			int ch = cursorC.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codesC[lengthC] = codec.transform(codec.measure(ch) - (keyC + lengthC) - offsetC);
			lengthC++;
		}
		Codec.Objects2.setValue(c, new String(codesC, 0, lengthC));
		Codec.Objects2.setValue(d, CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ -17665)));
		short keyE = (short) (MersenneRandom.nextInt() ^ -24548);
		int[] codesE = new int["".length()];
		CharCursor cursorE = new CharCursor("");
		int lengthE = 0;
		while (cursorE.hasNext()) {
			int ch = cursorE.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Unlike the loop for b, this one XORs the index into the key instead of adding it:
			// with keyE = 8, indices 0 to 3 give 8, 9, 10, 11, but with keyE = 7 they give 7, 6,
			// 5, 4.
			codesE[lengthE] = codec.transform(codec.measure(ch) - (keyE ^ lengthE));
			lengthE++;
		}
		Codec.Objects2.setValue(e, new String(codesE, 0, lengthE));
		Codec.Objects2.setValue(f, NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ -19260)));
		short keyG = (short) (PcgRandom.getInt() ^ -5887);
		int[] codesG = new int["".length()];
		CharCursor cursorG = new CharCursor("");
		int lengthG = 0;
		while (cursorG.hasNext()) {
			int ch = cursorG.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Here the key and index are added to the char instead of subtracted.
			codesG[lengthG] = codec.transform(keyG + lengthG + codec.measure(ch));
			lengthG++;
		}
		Codec.Objects2.setValue(g, new String(codesG, 0, lengthG));
		Codec.Objects2.setValue(h, LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 2832)));
		Codec.Objects2.setValue(i, IntegrityChecker.decodeString("", (short) (SeedProvider.getSeedInt() ^ 3154), (short) (SeedProvider.getSeedInt() ^ 31663)));
		short baseJ = (short) (PcgRandom.getInt() ^ -31606);
		short stepJ = (short) (PcgRandom.getInt() ^ -19980);
		int[] codesJ = new int["".length()];
		CharCursor cursorJ = new CharCursor("");
		int lengthJ = 0;
		while (cursorJ.hasNext()) {
			int ch = cursorJ.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The modulo wraps the index so the table repeats for strings longer than it; with a
			// four-entry table, index 5 reads entry 1.
			codesJ[lengthJ] = codec.transform(codec.measure(ch)
					- (ShortTable.table[lengthJ % ShortTable.table.length] ^ (lengthJ * stepJ + baseJ)));
			lengthJ++;
		}
		Codec.Objects2.setValue(j, new String(codesJ, 0, lengthJ));
		short keyK = (short) (SeedSourceD.getValue() ^ -1847);
		short stepK = (short) (SeedSourceD.getValue() ^ -30124);
		int[] codesK = new int["".length()];
		CharCursor cursorK = new CharCursor("");
		int lengthK = 0;
		while (cursorK.hasNext()) {
			int ch = cursorK.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The index is multiplied by stepK and XORed into keyK, and the result is added to the
			// char.
			codesK[lengthK] = codec.transform((keyK ^ (lengthK * stepK)) + codec.measure(ch));
			lengthK++;
		}
		Codec.Objects2.setValue(k, new String(codesK, 0, lengthK));
		Codec.Objects2.setValue(l, FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -26539)));
		Codec.Objects2.setValue(m, SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ -25106)));
		short keyN = (short) (RandomSource2.nextInt() ^ -14179);
		short offsetN = (short) (RandomSource2.nextInt() ^ -5985);
		int[] codesN = new int["".length()];
		CharCursor cursorN = new CharCursor("");
		int lengthN = 0;
		while (cursorN.hasNext()) {
			int ch = cursorN.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The key, the index and offsetN are all added, which mirrors the subtraction used for
			// c.
			codesN[lengthN] = codec.transform(keyN + lengthN + codec.measure(ch) + offsetN);
			lengthN++;
		}
		Codec.Objects2.setValue(n, new String(codesN, 0, lengthN));
		Codec.Objects2.setValue(o, NetProbe.decodeShifted("", (short) (SeedSourceF.getValue() ^ -18936)));
		short keyP = (short) (SeedProvider.getSeedInt() ^ 31342);
		int[] codesP = new int["".length()];
		CharCursor cursorP = new CharCursor("");
		int lengthP = 0;
		while (cursorP.hasNext()) {
			int ch = cursorP.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The key plus the index is XORed with a table entry before being subtracted, so both
			// the position and the table shape each char.
			codesP[lengthP] = codec.transform(codec.measure(ch)
					- ((keyP + lengthP) ^ ShortTable.table[lengthP % ShortTable.table.length]));
			lengthP++;
		}
		Codec.Objects2.setValue(p, new String(codesP, 0, lengthP));
		// The fields are assigned only after all sixteen setValue calls, so every Part has already
		// been passed through setValue by the time the Item holds it.
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
		this.h = h;
		this.i = i;
		this.j = j;
		this.k = k;
		this.l = l;
		this.m = m;
		this.n = n;
		this.o = o;
		this.p = p;
	}

	@Override
	public final boolean equals(Object o) {
		// Identity check skips the sixteen comparisons when both references are the same object.
		if (this == o) {
			return true;
		}
		// instanceof is also false for null, so a null argument returns false here.
		if (!(o instanceof Item)) {
			return false;
		}
		Item other = (Item) o;
		// The fields are checked in order from a to p, and the first mismatch returns false
		// without examining the fields after it.
		Part a = other.a;
		if (!Codec.Objects2.equalsSafe(this.a, a)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(b, other.b)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(c, other.c)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(d, other.d)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(e, other.e)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(f, other.f)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(g, other.g)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(h, other.h)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(i, other.i)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(j, other.j)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(k, other.k)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(l, other.l)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(m, other.m)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(n, other.n)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(this.o, other.o)) {
			return false;
		}
		if (!Codec.Objects2.equalsSafe(p, other.p)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// a.hashCode() is called directly, so a must be non-null or this throws
		// NullPointerException; the result times 31 seeds the chain.
		int h0 = a.hashCode() * 31;
		// Each step passes a field, the running value and 31 to j_2.f, and its result feeds the
		// next step, so the order b through o is part of the hash.
		int h1 =
			com.launchdarkly.sdk.android.j_2.f(b, h0, 31);
		int h2 =
			com.launchdarkly.sdk.android.j_2.f(c, h1, 31);
		int h3 =
			com.launchdarkly.sdk.android.j_2.f(d, h2, 31);
		int h4 =
			com.launchdarkly.sdk.android.j_2.f(e, h3, 31);
		int h5 =
			com.launchdarkly.sdk.android.j_2.f(f, h4, 31);
		int h6 =
			com.launchdarkly.sdk.android.j_2.f(g, h5, 31);
		int h7 =
			com.launchdarkly.sdk.android.j_2.f(h, h6, 31);
		int h8 =
			com.launchdarkly.sdk.android.j_2.f(i, h7, 31);
		int h9 =
			com.launchdarkly.sdk.android.j_2.f(j, h8, 31);
		int h10 =
			com.launchdarkly.sdk.android.j_2.f(k, h9, 31);
		int h11 =
			com.launchdarkly.sdk.android.j_2.f(l, h10, 31);
		int h12 =
			com.launchdarkly.sdk.android.j_2.f(m, h11, 31);
		int h13 =
			com.launchdarkly.sdk.android.j_2.f(n, h12, 31);
		int h14 =
			com.launchdarkly.sdk.android.j_2.f(o, h13, 31);
		// p is added with no multiplier and is also called directly, so a null p throws
		// NullPointerException.
		return p.hashCode() + h14;
	}

	/**
	 * Builds the text as a decoded prefix, then each field in order a to p with a decoded label
	 * before each one, then a decoded suffix.
	 */
	@Override
	public final String toString() {
		// Field labels are decoded one character at a time between the appended values.
		short keyPrefix = (short) (SeedProvider.getSeedInt() ^ 2777);
		short offsetPrefix = (short) (SeedProvider.getSeedInt() ^ 14838);
		int[] codesPrefix = new int["".length()];
		CharCursor cursorPrefix = new CharCursor("");
		int lengthPrefix = 0;
		while (cursorPrefix.hasNext()) {
			int ch = cursorPrefix.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The key plus the index is subtracted and offsetPrefix is then added back, the
			// reverse of the sign used for c in the constructor.
			codesPrefix[lengthPrefix] = codec.transform(codec.measure(ch) - (keyPrefix + lengthPrefix) + offsetPrefix);
			lengthPrefix++;
		}
		StringBuilder builder = new StringBuilder(new String(codesPrefix, 0, lengthPrefix)).append(a);
		// Each decoded label is appended right before its field, which keeps every label next to
		// the value it names.
		builder.append(ByteOps.decodeString("", (short) (SeedSourceD.getValue() ^ -10784),
				(short) (SeedSourceD.getValue() ^ -23907))).append(b);
		short keyC = (short) (SeedSourceD.getValue() ^ -10881);
		short stepC = (short) (SeedSourceD.getValue() ^ -7203);
		int[] codesC = new int["".length()];
		CharCursor cursorC = new CharCursor("");
		int lengthC = 0;
		while (cursorC.hasNext()) {
			int ch = cursorC.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The key is doubled and the index is scaled by stepC, the result is XORed with a
			// table entry, and that sum is added to the char.
			codesC[lengthC] = codec.transform((ShortTable.table[lengthC % ShortTable.table.length]
					^ (keyC + keyC + lengthC * stepC)) + codec.measure(ch));
			lengthC++;
		}
		builder.append(new String(codesC, 0, lengthC)).append(c);
		builder.append(AppBootstrap.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -15922))).append(d);
		short keyE = (short) (SeedProvider.getSeedInt() ^ 9624);
		short offsetE = (short) (SeedProvider.getSeedInt() ^ 2966);
		int[] codesE = new int["".length()];
		CharCursor cursorE = new CharCursor("");
		int lengthE = 0;
		while (cursorE.hasNext()) {
			int ch = cursorE.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codesE[lengthE] = codec.transform(codec.measure(ch) - (keyE + lengthE) - offsetE);
			lengthE++;
		}
		builder.append(new String(codesE, 0, lengthE)).append(e);
		builder.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ -23569))).append(f);
		short keyG = (short) (PcgRandom.getInt() ^ -31903);
		int[] codesG = new int["".length()];
		CharCursor cursorG = new CharCursor("");
		int lengthG = 0;
		while (cursorG.hasNext()) {
			int ch = cursorG.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// lengthG ^ keyG equals keyG ^ lengthG, so this amount matches the constructor's form
			// for e, although keyG comes from PcgRandom with its own constant.
			codesG[lengthG] = codec.transform(codec.measure(ch) - (lengthG ^ keyG));
			lengthG++;
		}
		builder.append(new String(codesG, 0, lengthG)).append(g);
		builder.append(NetProbe.decodeText("", (short) (SeedSourceF.getValue() ^ -28141))).append(h);
		// Two label and value pairs are chained in one statement, and they still run in order:
		// label, i, label, j.
		builder.append(ByteStreams.decodeString("", (short) (SeedSourceD.getValue() ^ -16232))).append(i)
				.append(LibraryLocator.decryptString("", (short) (SeedSourceD.getValue() ^ -30524))).append(j);
		builder.append(IntegrityChecker.decodeString("", (short) (SeedProvider.getSeedInt() ^ 29012),
				(short) (SeedProvider.getSeedInt() ^ 3385))).append(k);
		builder.append(AppBootstrap.decodeStringTable("", (short) (SeedSourceD.getValue() ^ -29249),
				(short) (SeedSourceD.getValue() ^ -16268))).append(l);
		short keyM = (short) (SeedSourceD.getValue() ^ -9117);
		short stepM = (short) (SeedSourceD.getValue() ^ -30679);
		int[] codesM = new int["".length()];
		CharCursor cursorM = new CharCursor("");
		int lengthM = 0;
		while (cursorM.hasNext()) {
			int ch = cursorM.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The index times stepM is XORed with keyM and then added, the same shape as the loop
			// for k.
			codesM[lengthM] = codec.transform(((lengthM * stepM) ^ keyM) + codec.measure(ch));
			lengthM++;
		}
		builder.append(new String(codesM, 0, lengthM)).append(m);
		builder.append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ -7061))).append(n);
		short keyO = (short) (SeedSourceF.getValue() ^ -27963);
		int[] codesO = new int["".length()];
		CharCursor cursorO = new CharCursor("");
		int lengthO = 0;
		while (cursorO.hasNext()) {
			int ch = cursorO.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Doubling keyO before adding the index changes which bits the table entry's XOR
			// flips.
			codesO[lengthO] = codec.transform(((keyO + keyO + lengthO)
					^ ShortTable.table[lengthO % ShortTable.table.length]) + codec.measure(ch));
			lengthO++;
		}
		builder.append(new String(codesO, 0, lengthO)).append(o);
		builder.append(ArchiveUtils.decodeString("", (short) (SeedSourceF.getValue() ^ -32278),
				(short) (SeedSourceF.getValue() ^ -24895))).append(p);
		// The decoded suffix follows p, and only then is the builder turned into the returned
		// String.
		return builder.append(NetProbe.decodeShifted("", (short) (SeedSourceD.getValue() ^ -27095))).toString();
	}
}
