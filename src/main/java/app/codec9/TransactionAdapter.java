/*
 * Converts a Listing2 to and from a JSON object of twenty-two named fields. Each value is handed
 * to a Defaults codec, to a nullable wrapper around a sibling codec, or to the mode and status
 * codecs. write emits the fields in a fixed order and produces each field name at run time, either
 * through a helper call or through an inline loop that shifts every character's code by a key
 * taken from a seed source. read matches incoming names by index against FIELD_NAMES, accepts them
 * in any order, and builds the Listing2 once a name fails to match. brand is the only field passed
 * to a not-null check.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.Listing2;
import app.model22.Name;
import app.model22.TaggedRef;
import app.model27.Mode3;
import app.model27.Status;
import app.codec11.ModeCodec3;
import app.codec11.StatusCodec2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class TransactionAdapter implements Codec {

	public static final TransactionAdapter INSTANCE = new TransactionAdapter();

	/**
	 * The position of each entry is the case number read switches on, so reordering or inserting
	 * entries changes which Listing2 field an incoming name fills. Index 9 feeds brand, the field
	 * checked after the loop.
	 */
	public static final List FIELD_NAMES =
			Lists.fromArray(new String[] {"accountId", "amount", "authDateTime", "card", "cardId",
			              "category", "date", "effectiveDate", "icon", "",
			              "isDeclined", "declinedReasonCode", "isDisputed",
			              "isExcluded", "isPending", "isRecurring", "userDisplayName",
			              "name", "person", "postedDate", "status", "type"
			});

	@Override
	public final void write(JsonWriter out, Context2 ctx, Object value_) {
		// A non-Listing2 argument fails here with ClassCastException. A null passes the cast and
		// reaches the third parameter check.
		Listing2 value = (Listing2) value_;
		Objects2.checkNotNullParameter(out, AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ -13325)));
		Objects2.checkNotNullParameter(ctx, ByteCodec.decodeString("", (short) (RandomSource2.nextInt() ^ -9478), (short) (RandomSource2.nextInt() ^ -9618)));
		Objects2.checkNotNullParameter(value, CheckUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 22684)));

		// Some field names are decoded inline, character by character, before being written.
		short titleKey = (short) (SeedSourceF.nextSeed() ^ -23490);
		int[] titleChars = new int["".length()];
		CharCursor titleCursor = new CharCursor("");
		int titleLength = 0;
		while (titleCursor.hasNext()) {
			int ch = titleCursor.next();
			// CharCodec.of picks a codec for this character. The shift is applied to its toCode
			// value and fromCode maps the result back, so the arithmetic happens in the codec's
			// numbering rather than on the raw char.
			CharCodec codec = CharCodec.of(ch);
			titleChars[titleLength] = codec.fromCode(codec.toCode(ch) - (titleKey ^ titleLength));
			titleLength++;
		}
		// Only the first titleLength slots, the ones the loop filled, go into the name. Every
		// inline loop below ends the same way.
		out.name(new String(titleChars, 0, titleLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.title);

		out.name(NetProbe.decodeText("", (short) (SeedSourceD.nextSeed() ^ -7063)));
		Defaults.NULLABLE_DOUBLE.write(out, ctx, value.rating);

		out.name(ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ -20489)));
		Defaults.NULLABLE_STRING.write(out, ctx, value.summary);

		out.name(LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ -11347)));
		// Options2 pairs PairCodec8 with false, and Defaults.nullable adapts it so owner may be
		// null. A new wrapper is built on every call, here and in read case 3.
		Defaults.nullable(new Options2(PairCodec8.INSTANCE, false)).write(out, ctx, value.owner);

		out.name(IntegrityChecker.decodeString("", (short) (RandomSource2.nextInt() ^ -21297), (short) (RandomSource2.nextInt() ^ -1147)));
		Defaults.NULLABLE_STRING.write(out, ctx, value.region);

		short categoryKey = (short) (MersenneRandom.nextInt() ^ -20992);
		short categoryStep = (short) (MersenneRandom.nextInt() ^ -21957);
		int[] categoryChars = new int["".length()];
		CharCursor categoryCursor = new CharCursor("");
		int categoryLength = 0;
		while (categoryCursor.hasNext()) {
			int ch = categoryCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The mask cycles through ShortTable.KEYS by position: if KEYS had 4 entries, position
			// 5 would use KEYS[1]. The mask is XORed with position times categoryStep plus
			// categoryKey, so both the table entry and a linear term change per character.
			short mask = ShortTable.KEYS[categoryLength % ShortTable.KEYS.length];
			categoryChars[categoryLength] = codec.fromCode(codec.toCode(ch) - (mask ^ (categoryLength * categoryStep + categoryKey)));
			categoryLength++;
		}
		out.name(new String(categoryChars, 0, categoryLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.category);

		out.name(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 12219), (short) (SeedProvider.getSeedInt() ^ 16666)));
		Defaults.NULLABLE_STRING.write(out, ctx, value.tags);

		short urlKey = (short) (MersenneRandom.nextInt() ^ -13134);
		int[] urlChars = new int["".length()];
		CharCursor urlCursor = new CharCursor("");
		int urlLength = 0;
		while (urlCursor.hasNext()) {
			int ch = urlCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// This shift is added rather than subtracted. It is three times urlKey plus the
			// position, so with key k, position 2 adds 3k + 2.
			urlChars[urlLength] = codec.fromCode(urlKey + urlKey + urlKey + urlLength + codec.toCode(ch));
			urlLength++;
		}
		out.name(new String(urlChars, 0, urlLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.url);

		short imageUrlKey = (short) (SeedSourceF.nextSeed() ^ -7237);
		int[] imageUrlChars = new int["".length()];
		CharCursor imageUrlCursor = new CharCursor("");
		int imageUrlLength = 0;
		while (imageUrlCursor.hasNext()) {
			int ch = imageUrlCursor.next();
			CharCodec codec = CharCodec.of(ch);
			short mask = ShortTable.KEYS[imageUrlLength % ShortTable.KEYS.length];
			// The cycled mask is XORed with twice imageUrlKey plus the position, and the result is
			// added. Position 0 adds KEYS[0] ^ 2k.
			imageUrlChars[imageUrlLength] = codec.fromCode((mask ^ (imageUrlKey + imageUrlKey + imageUrlLength)) + codec.toCode(ch));
			imageUrlLength++;
		}
		out.name(new String(imageUrlChars, 0, imageUrlLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.imageUrl);

		short brandKey = (short) (SeedSourceF.nextSeed() ^ -11080);
		short brandShift = (short) (SeedSourceF.nextSeed() ^ -2806);
		int[] brandChars = new int["".length()];
		CharCursor brandCursor = new CharCursor("");
		int brandLength = 0;
		while (brandCursor.hasNext()) {
			int ch = brandCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The key, the position and brandShift are all added, so position 3 adds brandKey +
			// brandShift + 3.
			brandChars[brandLength] = codec.fromCode(brandKey + brandLength + codec.toCode(ch) + brandShift);
			brandLength++;
		}
		out.name(new String(brandChars, 0, brandLength));
		// brand uses the non-nullable STRING codec, the same codec read uses for case 9.
		Defaults.STRING.write(out, ctx, value.brand);

		short inStockKey = (short) (SeedProvider.getSeedInt() ^ 17295);
		int[] inStockChars = new int["".length()];
		CharCursor inStockCursor = new CharCursor("");
		int inStockLength = 0;
		while (inStockCursor.hasNext()) {
			int ch = inStockCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The amount subtracted is twice the key plus the position, so it grows by one per
			// character: 2k, 2k + 1, 2k + 2, and so on.
			inStockChars[inStockLength] = codec.fromCode(codec.toCode(ch) - (inStockKey + inStockKey + inStockLength));
			inStockLength++;
		}
		out.name(new String(inStockChars, 0, inStockLength));
		Defaults.NULLABLE_BOOLEAN.write(out, ctx, value.inStock);

		short currencyKey = (short) (RandomSource2.nextInt() ^ -18270);
		int[] currencyChars = new int["".length()];
		CharCursor currencyCursor = new CharCursor("");
		int currencyLength = 0;
		while (currencyCursor.hasNext()) {
			int ch = currencyCursor.next();
			CharCodec codec = CharCodec.of(ch);
			short mask = ShortTable.KEYS[currencyLength % ShortTable.KEYS.length];
			// The cycled mask is XORed with key plus position and then subtracted. This is the
			// same table lookup as in the category loop, but without a step term.
			currencyChars[currencyLength] = codec.fromCode(codec.toCode(ch) - (mask ^ (currencyKey + currencyLength)));
			currencyLength++;
		}
		out.name(new String(currencyChars, 0, currencyLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.currency);

		short featuredKey = (short) (MersenneRandom.nextInt() ^ -25214);
		short featuredShift = (short) (MersenneRandom.nextInt() ^ -23375);
		int[] featuredChars = new int["".length()];
		CharCursor featuredCursor = new CharCursor("");
		int featuredLength = 0;
		while (featuredCursor.hasNext()) {
			int ch = featuredCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The net change is featuredShift minus featuredKey minus the position. With shift s
			// and key k, position 1 changes the code by s - k - 1.
			featuredChars[featuredLength] = codec.fromCode(codec.toCode(ch) - (featuredKey + featuredLength) + featuredShift);
			featuredLength++;
		}
		out.name(new String(featuredChars, 0, featuredLength));
		Defaults.NULLABLE_BOOLEAN.write(out, ctx, value.featured);

		out.name(ByteOps.decodeChars("", (short) (SeedSourceF.nextSeed() ^ -13991), (short) (SeedSourceF.nextSeed() ^ -29127)));
		Defaults.NULLABLE_BOOLEAN.write(out, ctx, value.discounted);

		out.name(ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.nextSeed() ^ -11114), (short) (SeedSourceF.nextSeed() ^ -4756)));
		Defaults.NULLABLE_BOOLEAN.write(out, ctx, value.archived);

		short visibleKey = (short) (RandomSource2.nextInt() ^ -28697);
		int[] visibleChars = new int["".length()];
		CharCursor visibleCursor = new CharCursor("");
		int visibleLength = 0;
		while (visibleCursor.hasNext()) {
			int ch = visibleCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Position 0 subtracts visibleKey, and each later character subtracts one more.
			visibleChars[visibleLength] = codec.fromCode(codec.toCode(ch) - (visibleKey + visibleLength));
			visibleLength++;
		}
		out.name(new String(visibleChars, 0, visibleLength));
		Defaults.NULLABLE_BOOLEAN.write(out, ctx, value.visible);

		short notesKey = (short) (SlotStore.getIntHashSeed() ^ -5666);
		short notesShift = (short) (SlotStore.getIntHashSeed() ^ -28879);
		int[] notesChars = new int["".length()];
		CharCursor notesCursor = new CharCursor("");
		int notesLength = 0;
		while (notesCursor.hasNext()) {
			int ch = notesCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Both the key and notesShift are subtracted along with the position, so position 2
			// subtracts notesKey + notesShift + 2.
			notesChars[notesLength] = codec.fromCode(codec.toCode(ch) - (notesKey + notesLength) - notesShift);
			notesLength++;
		}
		out.name(new String(notesChars, 0, notesLength));
		Defaults.NULLABLE_STRING.write(out, ctx, value.notes);

		out.name(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ -11294)));
		Defaults.NULLABLE_STRING.write(out, ctx, value.sku);

		out.name(ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ -21836)));
		// TripleAdapter is wrapped like PairCodec8 for owner. Read case 18 casts the result to
		// Name.
		Defaults.nullable(new Options2(TripleAdapter.INSTANCE, false)).write(out, ctx, value.dimensions);

		out.name(NetProbe.decodeText("", (short) (SeedSourceD.nextSeed() ^ -29481)));
		Defaults.NULLABLE_STRING.write(out, ctx, value.warranty);

		short conditionKey = (short) (PcgRandom.getInt() ^ -13663);
		int[] conditionChars = new int["".length()];
		CharCursor conditionCursor = new CharCursor("");
		int conditionLength = 0;
		while (conditionCursor.hasNext()) {
			int ch = conditionCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The key plus the position is added, so the shift rises by one per character.
			conditionChars[conditionLength] = codec.fromCode(conditionKey + conditionLength + codec.toCode(ch));
			conditionLength++;
		}
		out.name(new String(conditionChars, 0, conditionLength));
		// ModeCodec3.instance is made nullable directly, without an Options2 wrapper. StatusCodec2
		// below is handled the same way.
		Defaults.nullable(ModeCodec3.instance).write(out, ctx, value.condition);

		out.name(LibraryLocator.decryptString("", (short) (SeedSourceF.nextSeed() ^ -5167)));
		Defaults.nullable(StatusCodec2.INSTANCE).write(out, ctx, value.shipping);
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx) {
		short readerKey = (short) (SeedSourceD.nextSeed() ^ -17486);
		short readerStep = (short) (SeedSourceD.nextSeed() ^ -28981);
		int[] readerChars = new int["".length()];
		CharCursor readerCursor = new CharCursor("");
		int readerLength = 0;
		while (readerCursor.hasNext()) {
			int ch = readerCursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The product of position and readerStep is taken first, then XORed with readerKey.
			// With step s, position 2 subtracts (2s) ^ readerKey.
			readerChars[readerLength] = codec.fromCode(codec.toCode(ch) - ((readerLength * readerStep) ^ readerKey));
			readerLength++;
		}
		Objects2.checkNotNullParameter(in, new String(readerChars, 0, readerLength));

		short contextKey = (short) (PcgRandom.getInt() ^ -22651);
		short contextStep = (short) (PcgRandom.getInt() ^ -5220);
		int[] contextChars = new int["".length()];
		CharCursor contextCursor = new CharCursor("");
		int contextLength = 0;
		while (contextCursor.hasNext()) {
			int ch = contextCursor.next();
			CharCodec codec = CharCodec.of(ch);
			short mask = ShortTable.KEYS[contextLength % ShortTable.KEYS.length];
			// Same formula as the category loop in write: a cycled table entry XORed with position
			// times step plus key.
			contextChars[contextLength] = codec.fromCode(codec.toCode(ch) - (mask ^ (contextLength * contextStep + contextKey)));
			contextLength++;
		}
		Objects2.checkNotNullParameter(ctx, new String(contextChars, 0, contextLength));

		// Every local starts null. A field whose name never arrives keeps null and goes to the
		// constructor as null.
		String title = null;
		Double rating = null;
		String summary = null;
		TaggedRef owner = null;
		String region = null;
		String category = null;
		String tags = null;
		String url = null;
		String imageUrl = null;
		String brand = null;
		Boolean inStock = null;
		String currency = null;
		Boolean featured = null;
		Boolean discounted = null;
		Boolean archived = null;
		Boolean visible = null;
		String notes = null;
		String sku = null;
		Name dimensions = null;
		String warranty = null;
		Mode3 condition = null;
		Status shipping = null;

		while (true) {
			// The result indexes FIELD_NAMES. Each matched case reads one value and continues to
			// the next name, so names may come in any order and a repeated name overwrites the
			// earlier value. Any result outside 0 to 21 falls to default, and the break after the
			// switch ends the loop.
			switch (in.selectName(FIELD_NAMES)) {
				case 0: {
					title = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 1: {
					rating = (Double)Defaults.NULLABLE_DOUBLE.read(in, ctx);
					continue;
				}
				case 2: {
					summary = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 3: {
					// Uses the same PairCodec8 wrapper as write, so null and nested values both
					// round-trip through it.
					owner = (TaggedRef)Defaults.nullable(new Options2(PairCodec8.INSTANCE, false)).read(in, ctx);
					continue;
				}
				case 4: {
					region = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 5: {
					category = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 6: {
					tags = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 7: {
					url = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 8: {
					imageUrl = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 9: {
					// brand is read with the non-nullable STRING codec, matching write.
					brand = (String)Defaults.STRING.read(in, ctx);
					continue;
				}
				case 10: {
					inStock = (Boolean)Defaults.NULLABLE_BOOLEAN.read(in, ctx);
					continue;
				}
				case 11: {
					currency = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 12: {
					featured = (Boolean)Defaults.NULLABLE_BOOLEAN.read(in, ctx);
					continue;
				}
				case 13: {
					discounted = (Boolean)Defaults.NULLABLE_BOOLEAN.read(in, ctx);
					continue;
				}
				case 14: {
					archived = (Boolean)Defaults.NULLABLE_BOOLEAN.read(in, ctx);
					continue;
				}
				case 15: {
					visible = (Boolean)Defaults.NULLABLE_BOOLEAN.read(in, ctx);
					continue;
				}
				case 16: {
					notes = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 17: {
					sku = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 18: {
					dimensions = (Name)Defaults.nullable(new Options2(TripleAdapter.INSTANCE, false)).read(in, ctx);
					continue;
				}
				case 19: {
					warranty = (String)Defaults.NULLABLE_STRING.read(in, ctx);
					continue;
				}
				case 20: {
					// condition and shipping rebuild their nullable wrappers on each matching
					// name.
					condition = (Mode3)Defaults.nullable(ModeCodec3.instance).read(in, ctx);
					continue;
				}
				case 21: {
					shipping = (Status)Defaults.nullable(StatusCodec2.INSTANCE).read(in, ctx);
					continue;
				}
				default: {
					break;
				}
			}
			break;
		}

		// brand is the only local passed to a not-null check. It stays null if index 9 never
		// matched.
		Objects2.checkNotNull(brand);
		// The arguments follow the order of the write calls and the read cases, from title first
		// to shipping last.
		return new Listing2(title, rating, summary, owner, region, category, tags, url, imageUrl, brand, inStock, currency, featured, discounted, archived, visible, notes, sku, dimensions, warranty, condition, shipping);
	}
}
