/*
 * Builds two lookup tables while the class loads: one maps string keys to sets of
 * AnnotationTarget, the other maps string keys to Retention values. Each key is rebuilt at load
 * time by a per-character loop or a decode helper, using a short derived from a seed call.
 * targetsOf then reads the targets table: it keeps only the ParameterMarker arguments, looks up
 * each marker's name, and flattens the matched targets into FormatItems bound to
 * KeyConstants.TARGET. The static initializer has finished before targetsOf can read targets, so
 * lookups always see the filled table.
 */
package annotations;

import app.text3.CollectionHelper;

import app.collections.ListHelper;
import app.collections.MapBuilder;
import app.collections.EmptyStringSet;

import app.config4.Retention;
import app.config4.AnnotationTarget;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import app.reflect.Tab;

import app.reflect2.IntegrityChecker;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.config2.Binding;
import app.config2.Identifier;
import app.billing.format.ConfirmTransferDataHolder;
import app.billing.format.FormatItem;
import app.builtins.KeyConstants;
import app.pair.Pair2;
import app.descriptor.ParameterMarker;

/** @noinspection unchecked*/
public abstract class JavaAnnotationMapping {

	/**
	 * Raw map from a decoded key to an EnumSet of AnnotationTarget, built from the ten pairs
	 * assembled below.
	 */
	public static final Map targets;
	/**
	 * Raw map from a decoded key to a Retention, built from three pairs for RUNTIME, BINARY and
	 * SOURCE.
	 */
	public static final Map retentions;

	// The map keys are decoded from obfuscated literals when the class loads.
	static {
		// The first key maps to an empty set, so a marker with this name adds no targets.
		EnumSet<AnnotationTarget> targetSet1 = EnumSet.noneOf(AnnotationTarget.class);
		int seed1 = RandomSource2.seed();
		// The mask expression reduces to the seed XOR a constant, truncated to 16 bits; several
		// later shifts use the same pattern.
		short shift1 = (short) ((seed1 | 0xfffff8f3) & (~seed1 | ~-1805));
		int[] codes1 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int length1 = 0;
		while (cursor1.hasNext()) {
			int ch = cursor1.next();
			CharCodec codec = CharCodec.of(ch);
			// Each code point is decoded by its CharCodec, reduced by three times the shift plus
			// the character index, and re-encoded.
			codes1[length1] = codec.encode(codec.decode(ch) - (shift1 + shift1 + shift1 + length1));
			// (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) = a + b; for example, n =
			// 2 gives 0 + 3 = 3.
			length1 = (length1 & 1) + (length1 | 1);
		}
		String key1 = new String(codes1, 0, length1);
		Pair2 pair1 = new Pair2(key1, targetSet1);

		// This key maps to two targets, so a single marker can contribute both d and p.
		EnumSet<AnnotationTarget> targetSet2 = EnumSet.of(AnnotationTarget.d, AnnotationTarget.p);
		int seed2 = RandomSource2.seed();
		String key2 = ReflectiveUtils.decode("", (short) ((seed2 | 0xffffc18e) & (~seed2 | ~-15986)));
		Pair2 pair2 = new Pair2(key2, targetSet2);

		EnumSet<AnnotationTarget> targetSet3 = EnumSet.of(AnnotationTarget.e);
		short shift3 = (short) (MersenneRandom.seed() ^ 0xffffdc6f);
		int[] codes3 = new int["".length()];
		CharCursor cursor3 = new CharCursor("");
		int length3 = 0;
		while (cursor3.hasNext()) {
			int ch = cursor3.next();
			CharCodec codec = CharCodec.of(ch);
			// (a | b) & (~a | ~b) is a XOR b, so each code is offset by the shift XOR the index.
			codes3[length3] = codec.encode(((shift3 | length3) & (~shift3 | ~length3)) + codec.decode(ch));
			length3++;
		}
		String key3 = new String(codes3, 0, length3);
		Pair2 pair3 = new Pair2(key3, targetSet3);

		EnumSet<AnnotationTarget> targetSet4 = EnumSet.of(AnnotationTarget.f);
		int seed4 = SeedProvider.seed();
		short shift4 = (short) (~6606 & seed4 | ~seed4 & 0x19ce);
		int[] codes4 = new int["".length()];
		CharCursor cursor4 = new CharCursor("");
		int length4 = 0;
		while (cursor4.hasNext()) {
			int ch = cursor4.next();
			CharCodec codec = CharCodec.of(ch);
			// (a & b) + (a | b) is a + b, so the offset is the shift plus the index.
			codes4[length4] = codec.encode((shift4 & length4) + (shift4 | length4) + codec.decode(ch));
			length4++;
		}
		String key4 = new String(codes4, 0, length4);
		Pair2 pair4 = new Pair2(key4, targetSet4);

		EnumSet<AnnotationTarget> targetSet5 = EnumSet.of(AnnotationTarget.h);
		short shift5 = (short) (SlotStore.seed() ^ 0xffff8a7b);
		int[] codes5 = new int["".length()];
		CharCursor cursor5 = new CharCursor("");
		int length5 = 0;
		while (cursor5.hasNext()) {
			int ch = cursor5.next();
			CharCodec codec = CharCodec.of(ch);
			int carry = codec.decode(ch);
			// (s & s) + (s | s) is 2 * shift5, plus the index; the loop below then adds the
			// decoded value.
			int sum = (shift5 & shift5) + (shift5 | shift5) + length5;
			// XOR-and-carry addition. For example, 5 + 3 becomes 6 with carry 2, then 4 with carry
			// 4, then 0 with carry 8, then 8 with carry 0, giving 8.
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			codes5[length5] = codec.encode(sum);
			length5 = (length5 & 1) + (length5 | 1);
		}
		String key5 = new String(codes5, 0, length5);
		Pair2 pair5 = new Pair2(key5, targetSet5);

		EnumSet<AnnotationTarget> targetSet6 = EnumSet.of(AnnotationTarget.i);
		int firstSeed6 = RandomSource.seed();
		int secondSeed6 = RandomSource.seed();
		String key6 = IntegrityChecker.decode("", (short) ((firstSeed6 | 0xffff9088) & (~firstSeed6 | ~-28536)),
				(short) ((secondSeed6 | 0xffff84ce) & (~secondSeed6 | ~-31538)));
		Pair2 pair6 = new Pair2(key6, targetSet6);

		EnumSet<AnnotationTarget> targetSet7 = EnumSet.of(AnnotationTarget.j);
		short base7 = (short) (RandomSource.seed() ^ 0xfffff935);
		int seed7 = RandomSource.seed();
		short step7 = (short) (~-30813 & seed7 | ~seed7 & ~0x785c);
		int[] codes7 = new int["".length()];
		CharCursor cursor7 = new CharCursor("");
		int length7 = 0;
		while (cursor7.hasNext()) {
			int ch = cursor7.next();
			CharCodec codec = CharCodec.of(ch);
			int value = codec.decode(ch);
			// The table entry is picked by index modulo the table length, so the offsets repeat
			// once the index passes the table size.
			short tableValue = ShortTable.values[length7 % ShortTable.values.length];
			int mix = length7 * step7 + base7;
			// The decoded value is reduced by tableValue XOR (index * step7 + base7).
			codes7[length7] = codec.encode(value - ((tableValue | mix) & (~tableValue | ~mix)));
			length7++;
		}
		String key7 = new String(codes7, 0, length7);
		Pair2 pair7 = new Pair2(key7, targetSet7);

		EnumSet<AnnotationTarget> targetSet8 = EnumSet.of(AnnotationTarget.k);
		int seed8 = PcgRandom.seed();
		short base8 = (short) (~-13105 & seed8 | ~seed8 & ~0x3330);
		short step8 = (short) (PcgRandom.seed() ^ 0xffff8bc4);
		int[] codes8 = new int["".length()];
		CharCursor cursor8 = new CharCursor("");
		int length8 = 0;
		while (cursor8.hasNext()) {
			int ch = cursor8.next();
			CharCodec codec = CharCodec.of(ch);
			// The offset is (index * step8) XOR base8, added to the decoded value.
			codes8[length8] = codec.encode((length8 * step8 ^ base8) + codec.decode(ch));
			// Adds one to length8 through the carry loop; this advances the index for the next
			// character.
			int carry = 1;
			while (carry != 0) {
				int partial = length8 ^ carry;
				carry = (length8 & carry) << 1;
				length8 = partial;
			}
		}
		// The slots are filled in a fixed order below, so pair1 goes to slot 0 and pair10 to slot
		// 9.
		Pair2[] targetPairs = new Pair2[10];
		String key8 = new String(codes8, 0, length8);
		Pair2 pair8 = new Pair2(key8, targetSet8);

		// Three targets share this key.
		EnumSet<AnnotationTarget> targetSet9 = EnumSet.of(AnnotationTarget.l, AnnotationTarget.m, AnnotationTarget.n);
		int seed9 = RandomSource.seed();
		String key9 = FileUtils2.decode("", (short) (~-19846 & seed9 | ~seed9 & ~0x4d85));
		Pair2 pair9 = new Pair2(key9, targetSet9);

		EnumSet<AnnotationTarget> targetSet10 = EnumSet.of(AnnotationTarget.o);
		int seed10 = SeedSourceD.seed();
		String key10 = SignatureUtils.decode("", (short) ((seed10 | 0xffff82cf) & (~seed10 | ~-32049)));
		Pair2 pair10 = new Pair2(key10, targetSet10);

		targetPairs[0] = pair1;
		targetPairs[1] = pair2;
		targetPairs[2] = pair3;
		targetPairs[3] = pair4;
		targetPairs[4] = pair5;
		targetPairs[5] = pair6;
		targetPairs[6] = pair7;
		targetPairs[7] = pair8;
		targetPairs[8] = pair9;
		targetPairs[9] = pair10;
		// ListHelper.mapOf turns the ten key/value pairs into the map that targetsOf reads.
		targets = ListHelper.mapOf(targetPairs);

		Retention runtime = Retention.RUNTIME;
		int runtimeSeed = SlotStore.seed();
		int runtimeSecondSeed = SlotStore.seed();
		String runtimeKey = ArchiveUtils.decode("", (short) ((runtimeSeed | 0xffffcb22) & (~runtimeSeed | ~-13534)),
				(short) ((runtimeSecondSeed | 0xffff865a) & (~runtimeSecondSeed | ~-31142)));
		Pair2 runtimePair = new Pair2(runtimeKey, runtime);

		Retention binary = Retention.BINARY;
		int binarySeed = SlotStore.seed();
		short binaryShift = (short) ((binarySeed | 0xffff93d3) & (~binarySeed | ~-27693));
		int[] binaryCodes = new int["".length()];
		CharCursor binaryCursor = new CharCursor("");
		int binaryLength = 0;
		while (binaryCursor.hasNext()) {
			int ch = binaryCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int value = codec.decode(ch);
			// The offset starts at 2 * binaryShift, and the carry loop adds the index to it; the
			// decoded value is then reduced by that sum.
			int sum = binaryShift + binaryShift;
			int carry = binaryLength;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			binaryCodes[binaryLength] = codec.encode(value - sum);
			// Increments binaryLength by one through the same carry addition.
			int increment = 1;
			while (increment != 0) {
				int partial = binaryLength ^ increment;
				increment = (binaryLength & increment) << 1;
				binaryLength = partial;
			}
		}
		Pair2[] retentionPairs = new Pair2[3];
		retentionPairs[0] = runtimePair;
		String binaryKey = new String(binaryCodes, 0, binaryLength);
		retentionPairs[1] = new Pair2(binaryKey, binary);
		Retention source = Retention.SOURCE;
		String sourceKey = ProbeUtil.decode("", (short) (SeedSourceF.seed() ^ 0xffffb850));
		retentionPairs[2] = new Pair2(sourceKey, source);
		// The three retention pairs are placed in the order RUNTIME, BINARY, SOURCE before the map
		// is built.
		retentions = ListHelper.mapOf(retentionPairs);
	}

	/**
	 * Returns a holder even for an empty list or a list with no markers; in that case its item
	 * list is empty.
	 */
	public static ConfirmTransferDataHolder targetsOf(List<?> arguments) {
		ArrayList<ParameterMarker> markers = new ArrayList<>();
		for (Object argument : arguments) {
			// Arguments that are not ParameterMarker are skipped.
			if (argument instanceof ParameterMarker) {
				markers.add((ParameterMarker) argument);
			}
		}
		ArrayList<AnnotationTarget> matched = new ArrayList<>();
		for (ParameterMarker marker : markers) {
			// Each marker is cast to Tab, so a ParameterMarker that is not a Tab throws
			// ClassCastException; the key is the name of its value, passed through Identifier.
			String key = Identifier.of(((Tab) marker).value.name()).asString();
			Object found = targets.get(key);
			if (found == null) {
				// An unknown key falls back to an empty set instead of passing null to addAll.
				found = EmptyStringSet.INSTANCE;
			}
			// Appends every target of the found set to matched, keeping duplicates. For example,
			// markers whose keys map to {d, p} and {e} give [d, p, e].
			MapBuilder.addAll((Iterable) found, matched);
		}
		// The initial capacity comes from collectionSizeOrDefault, with 10 as the fallback.
		ArrayList<FormatItem> items = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(matched, 10));
		for (AnnotationTarget target : matched) {
			// Each target becomes one FormatItem pairing the TARGET binding with an Identifier of
			// the enum constant's name.
			items.add(new FormatItem(Binding.of(KeyConstants.TARGET), Identifier.of(target.name())));
		}
		return new ConfirmTransferDataHolder(items, ValueTypeResolver.INSTANCE);
	}
}
