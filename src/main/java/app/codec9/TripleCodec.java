/*
 * Static helpers read and write a TriplePoint as three double fields whose names are built at
 * runtime. The static initializer builds fieldNames once, in the order first, second, third, and
 * readTriple maps the indices 0, 1 and 2 to x, y and z. writeTriple derives its three names
 * itself, each with its own keys, and writes each coordinate through Defaults.doubleCodec. The
 * class is abstract with no instance members, so it is used only through its static methods.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ValueCodec;
import app.coroutine.Lists;
import app.model22.TriplePoint;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public abstract class TripleCodec implements Codec {
	public static final List<String> fieldNames;

	static {
		// The third name is built first, from two keys drawn in turn from SeedSourceD, but it is
		// stored last in fieldNames.
		String third = StringDecoder.decodeStringTable("", (short) (SeedSourceD.nextInt() ^ -5794), (short) (SeedSourceD.nextInt() ^ -1969));
		// first field name: shifted by a key and its position, less a bias
		short base = (short) (RandomSource.nextInt() ^ -20910);
		short bias = (short) (RandomSource.nextInt() ^ 0xffffd8b8);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// For decoded value d at position i the result is base + i + d - bias. For example,
			// base 5, bias 2, i 1 and d 10 give 14, which the same codec then re-encodes.
			codes[index] = codec.encode(base + index + codec.decode(ch) - bias);
			index++;
		}
		String first = new String(codes, 0, index);
		// second field name: mixed with the shared table and a position-dependent key
		short seed = (short) (SeedProvider.getSeedInt() ^ 887);
		short step = (short) (SeedProvider.getSeedInt() ^ 22233);
		int[] secondCodes = new int["".length()];
		CharCursor secondCursor = new CharCursor("");
		int secondIndex = 0;
		while (secondCursor.hasNext()) {
			int ch = secondCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// The table is indexed modulo its length, so a name longer than the table reuses
			// entries from the start.
			short mask = ShortTable.table[secondIndex % ShortTable.table.length];
			// The mask is XORed with 2*seed + i*step, and the decoded code point is added to that
			// result.
			secondCodes[secondIndex] = codec.encode((mask ^ (seed + seed + secondIndex * step)) + codec.decode(ch));
			secondIndex++;
		}
		// The order of this list sets the indices that selectName returns in readTriple.
		fieldNames = Lists.listOf(new String[]{first, new String(secondCodes, 0, secondIndex), third});
	}

	public static TriplePoint readTriple(JsonReader reader, Context2 context) {
		Double x = null;
		Double y = null;
		Double z = null;
		while (true) {
			switch (reader.selectName(TripleCodec.fieldNames)) {
				case 0:
					x = (Double) Defaults.doubleCodec.read(reader, context);
					continue;
				case 1:
					y = (Double) Defaults.doubleCodec.read(reader, context);
					continue;
				case 2:
					z = (Double) Defaults.doubleCodec.read(reader, context);
					continue;
				// Any index outside 0 to 2 ends the object. Missing coordinates stay null and are
				// passed to the TriplePoint constructor as null.
				default:
					TriplePoint ref = new TriplePoint(x, y, z);
					return ref;
			}
		}
	}

	public static void writeTriple(JsonWriter writer, Context2 context, TriplePoint point) {
		// A fresh key is drawn from SaltSource on every call, and the x name adds key plus
		// position to each code point.
		short xKey = (short) (SaltSource.nextInt() ^ -8531);
		int[] xCodes = new int["".length()];
		CharCursor xCursor = new CharCursor("");
		int xIndex = 0;
		while (xCursor.hasNext()) {
			int ch = xCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			xCodes[xIndex] = codec.encode(xKey + xIndex + codec.decode(ch));
			xIndex++;
		}
		writer.name(new String(xCodes, 0, xIndex));
		ValueCodec doubleCodec = Defaults.doubleCodec;
		doubleCodec.write(writer, context, point.coordX);
		short yKey = (short) (SeedSourceD.nextInt() ^ 0xffff952c);
		int[] yCodes = new int["".length()];
		CharCursor yCursor = new CharCursor("");
		int yIndex = 0;
		while (yCursor.hasNext()) {
			int ch = yCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// The y name uses its key twice, moving each code point by 2*yKey plus its position.
			yCodes[yIndex] = codec.encode(yKey + yKey + yIndex + codec.decode(ch));
			yIndex++;
		}
		writer.name(new String(yCodes, 0, yIndex));
		doubleCodec.write(writer, context, point.coordY);
		short zKey = (short) (SeedSourceD.nextInt() ^ 0xffffb802);
		short zStep = (short) (SeedSourceD.nextInt() ^ -8714);
		int[] zCodes = new int["".length()];
		CharCursor zCursor = new CharCursor("");
		int zIndex = 0;
		while (zCursor.hasNext()) {
			int ch = zCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Here the key is subtracted. Because * binds tighter than ^, zIndex*zStep is computed
			// before it is XORed with zKey.
			zCodes[zIndex] = codec.encode(codec.decode(ch) - (zKey ^ zIndex * zStep));
			zIndex++;
		}
		writer.name(new String(zCodes, 0, zIndex));
		doubleCodec.write(writer, context, point.coordZ);
	}
}
