/*
 * Stores one of several record layouts in four shared fields, with mode choosing how keys, values
 * and size are read. In mode 0 it is an array map sorted by identity hash code: put and get find
 * slots through indexOfKey, which binary-searches and then calls indexOfKeyInternal to walk runs
 * of equal hashes. Mode 6 pairs Object keys with int values that start at -1 and is printed by
 * buildString; the other modes built by the two-int constructor keep int hashes beside CacheSlot
 * references. createFromXml returns mode 2, holding either a gradient Shader or a ColorStateList
 * with its current color in size, which isStateful2 and updateState maintain. transact reads the
 * same fields as an address, an Activity and an int to send a binder call.
 */
package app.res;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Xml;

import app.collections.ArrayOps;

import app.compose.util.ComposeSupport;

import app.session6.FailureEventFactory;

import app.connect.ConnectClient;
import app.connect.MenuItemHolder;

import app.wallet.parcel.AddressParcel;

import app.cards.ui.CacheSlot;

import io.sentry.TaggedHolder;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;

import reflect.checks.ClientRegistry;
import reflect.checks.KeyedValue;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.check.Sentinels;

import org.xmlpull.v1.XmlPullParserException;

import tapandpay.callback.CallbackStub;
import tapandpay.callback.Context2;
import tapandpay.callback.Item;
import tapandpay.callback.ServiceClient;

import app.tasks.Message;

import app.color.ColorLoader;

import app.attrs.AttrIds;

/**
 * Every method casts keys and values to the types its own layout expects, so calling a method
 * meant for another layout can fail with a ClassCastException.
 */
public final class IdentityArrayMap implements FailureEventFactory {
    /**
     * Default mode-0 map with room for 16 entries before put has to reallocate.
     */
    public IdentityArrayMap() {
        this(16);
    }

    /**
     * Mode-0 layout: parallel Object arrays of equal length, with size counting the filled prefix;
     * a negative initialCapacity makes the array allocation throw.
     */
    public IdentityArrayMap(int initialCapacity) {
        this.mode = 0;
        this.keys = new Object[initialCapacity];
        this.values = new Object[initialCapacity];
    }
    /**
     * Layout selector read by indexOfKeyInternal and toString: 0 is the identity-hash map, 6 the
     * printable int-valued table, 2 the drawable result of createFromXml.
     */
    public int mode;

    /**
     * Untyped so each layout can store its own kind: Object[] or int[] arrays, a Shader, or an
     * AddressParcel.
     */
    public Object keys;

    /**
     * Companion to keys: an Object[], int[] or CacheSlot[] array, a ColorStateList, or an
     * Activity, depending on the layout.
     */
    public Object values;

    /**
     * Entry count in the array layouts, -1 as the starting value in mode 6, the current resolved
     * color in mode 2, and the int handed to CallbackStub in transact.
     */
    public int size;

    /**
     * Any mode other than 6 gets 16 int hash slots beside 16 CacheSlot references, the layout that
     * the default branch of indexOfKeyInternal walks; size stays 0.
     */
    public IdentityArrayMap(int mode, int initialCapacity) {
        this.mode = mode;
        if (mode != 6) {
            this.keys = new int[16];
            this.values = new CacheSlot[16];
        } else {
            // Mode 6 starts with 8 key slots and 8 int values all set to -1, which buildString
            // treats as no value for KeyedValue entries keyed by ClientRegistry.KEY.
            int[] indices = new int[8];
            this.keys = new Object[8];
            for (int i = 0; i < 8; i++) {
                indices[i] = -1;
            }
            this.values = indices;
            // With size -1 the loop bound size + 1 in buildString is 0, so an untouched table
            // prints only the prefix.
            this.size = -1;
        }
    }

    /**
     * Stores the four fields as given with no checks; createFromXml uses it with mode 2, and
     * callers must pass objects matching the casts that later calls on this instance perform.
     */
    public IdentityArrayMap(Object keys, Object values, int size, int mode) {
        this.mode = mode;
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    /**
     * Inflates a color resource: a root tag matching one built name yields a gradient Shader, a
     * root matching a second built name yields a ColorStateList, and any other root throws
     * XmlPullParserException with the parser position and tag name. Either success returns mode 2
     * with the other field null.
     */
    public static IdentityArrayMap createFromXml(Resources r, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The AttributeSet is a view over the same parser, so it reflects whichever tag the parser
        // currently sits on; that is why the item attributes further down are read right after
        // parser.next() reaches each child.
        XmlResourceParser parser = r.getXml(resId);
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        int eventType;
        // Skips to the first START_TAG (2) or END_DOCUMENT (1) event, passing over the prolog,
        // text and comments.
        do {
            eventType = parser.next();
        } while (eventType != 2 && eventType != 1);
        // Anything but START_TAG here means the document has no element at all, which is rejected
        // with a decoded message.
        if (eventType != 2) {
            int seed = SeedSourceD.seed();
            String message = ByteOps.decodePair("",
                    (short) ((seed | 0xffffdaee) & (~seed | ~-9490)), (short) (SeedSourceD.seed() ^ 0xffffd3fa));
            throw new XmlPullParserException(message);
        }
        // The root tag name is compared first against tagName, which is built below one code point
        // at a time with seed-derived keys.
        String name = parser.getName();
        short tagKey = (short) (RandomSource2.seed() ^ 0xffffe9f1);
        int tagSeed = RandomSource2.seed();
        short tagOffset = (short) (~-4103 & tagSeed | ~tagSeed & ~0x1006);
        int[] tagCodes = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is measured by its CharCodec and then reduced by tagKey + tagLength,
            // because (a & b) + (a | b) equals a + b; with tagKey 3 and position 4 that is (3 & 4)
            // + (3 | 4) = 0 + 7 = 7.
            int value = codec.measure(ch) - ((tagKey & tagLength) + (tagKey | tagLength));
            int carry = tagOffset;
            // The XOR/carry loop adds tagOffset without the + operator: for value 5 and carry 3
            // the value/carry pairs go 6/2, 4/4, 0/8, 8/0, ending at 8.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            tagCodes[tagLength] = codec.transform(value);
            // The same carry loop with step 1 only increments tagLength, which is both the write
            // index and the final string length.
            int step = 1;
            while (step != 0) {
                int sum = tagLength ^ step;
                step = (tagLength & step) << 1;
                tagLength = sum;
            }
        }
        String tagName = new String(tagCodes, 0, tagLength);
        // Not the gradient tag, so the name is checked against a second built name before the
        // document is treated as a color state list.
        if (!name.equals(tagName)) {
            int seed1 = SlotStore.seed();
            short key1 = (short) (~-19026 & seed1 | ~seed1 & ~0x4a51);
            int seed2 = SlotStore.seed();
            short key2 = (short) (~-27905 & seed2 | ~seed2 & ~0x6d00);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.transform(key1 + length + codec.measure(ch) - key2);
                // (length & 1) + (length | 1) is length + 1; for length 2 it is 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            // Neither known root name matched, so the message joins the position description, a
            // decoded text and the actual tag name.
            if (!name.equals(new String(codes, 0, length))) {
                String positionDescription = parser.getPositionDescription();
                int seed3 = SeedSourceD.seed();
                String message = positionDescription
                        + ByteStreams.decodePair("",
                        (short) ((seed3 | 0xffffd810) & (~seed3 | ~-10224)), (short) (SeedSourceD.seed() ^ 0xffffb186)) + name;
                throw new XmlPullParserException(message);
            }
            // ColorLoader parses the document from the current root; the default color is kept in
            // size so that updateState can later tell whether the resolved color changed.
            ColorStateList colorStateList = ColorLoader.load(r, parser, attributeSet, theme);
            int defaultColor = colorStateList.getDefaultColor();
            return new IdentityArrayMap(null, colorStateList, defaultColor, 2);
        }
        String currentName = parser.getName();
        if (currentName.equals(tagName)) {
            // Gradient attributes are resolved against the theme in one TypedArray; the indices
            // used below (0 start color, 1 end color, 2 type, 3 and 4 center, 5 radius, 6 tile
            // mode, 7 center color, 8 to 11 start and end points) are positions in
            // AttrIds.GRADIENT_STYLEABLE.
            TypedArray obtainAttributes = ComposeSupport.obtainStyledAttrs(r, theme, attributeSet, AttrIds.GRADIENT_STYLEABLE);
            // Each value is read only when the parser reports the named attribute on this tag, so
            // an attribute missing from the tag stays at 0 even if the theme could resolve one.
            boolean hasStartX = ComposeSupport.hasAttribute(AppBootstrap.decode("", (short) (PcgRandom.seed() ^ 0xffff98ed)), parser);
            float centerY = 0.0f;
            float startX = !hasStartX ? 0.0f : obtainAttributes.getFloat(8, 0.0f);
            short key1 = (short) (RandomSource.seed() ^ 0xffffb73e);
            int seed1 = RandomSource.seed();
            float startY = !ComposeSupport.hasAttribute(ByteCodec.decodePair("", key1, (short) (~-3810 & seed1 | ~seed1 & ~0xee1)), parser) ? 0.0f
                    : obtainAttributes.getFloat(9, 0.0f);
            int seed2 = SeedProvider.seed();
            float endX = !ComposeSupport.hasAttribute(CheckUtils.decode("", (short) (~21446 & seed2 | ~seed2 & 0x53c6)), parser) ? 0.0f
                    : obtainAttributes.getFloat(10, 0.0f);
            int seed3 = MersenneRandom.seed();
            float endY = !ComposeSupport.hasAttribute(ReflectiveUtils.decode("", (short) ((seed3 | 0xffffce23) & (~seed3 | ~-12765))), parser) ? 0.0f
                    : obtainAttributes.getFloat(11, 0.0f);
            short key4 = (short) (SeedSourceF.seed() ^ 0xffffa63a);
            int[] codes1 = new int["".length()];
            CodePointCursor cursor1 = new CodePointCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.measure(ch);
                // ~a & b | ~b & a is a ^ b, so each code point here is offset by key4 XOR its
                // position before the carry loop adds the measured value.
                int sum = ~length1 & key4 | ~key4 & length1;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes1[length1] = codec.transform(sum);
                length1++;
            }
            float centerX;
            if (!ComposeSupport.hasAttribute(new String(codes1, 0, length1), parser)) {
                centerX = 0.0f;
            } else {
                centerX = obtainAttributes.getFloat(3, 0.0f);
            }
            short key5 = (short) (RandomSource2.seed() ^ 0xfffff663);
            int[] codes2 = new int["".length()];
            CodePointCursor cursor2 = new CodePointCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.measure(ch);
                // mix is key5 + length2, and (mix & value) + (mix | value) adds it to the measured
                // code point.
                int mix = (key5 & length2) + (key5 | length2);
                codes2[length2] = codec.transform((mix & value) + (mix | value));
                int step = 1;
                while (step != 0) {
                    int next = length2 ^ step;
                    step = (length2 & step) << 1;
                    length2 = next;
                }
            }
            if (ComposeSupport.hasAttribute(new String(codes2, 0, length2), parser)) {
                centerY = obtainAttributes.getFloat(4, 0.0f);
            }
            short key6 = (short) (SeedSourceD.seed() ^ 0xffffd564);
            int[] codes3 = new int["".length()];
            CodePointCursor cursor3 = new CodePointCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.measure(ch);
                // (key6 & key6) + (key6 | key6) is key6 + key6, so the offset is twice key6 plus
                // the position.
                int sum = (key6 & key6) + (key6 | key6) + length3;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes3[length3] = codec.transform(sum);
                int step = 1;
                while (step != 0) {
                    int next = length3 ^ step;
                    step = (length3 & step) << 1;
                    length3 = next;
                }
            }
            boolean hasType = ComposeSupport.hasAttribute(new String(codes3, 0, length3), parser);
            // endColor starts at 0 and is overwritten only when its attribute is present;
            // startColor and centerColor follow the same rule.
            int endColor = 0;
            int type;
            if (!hasType) {
                type = 0;
            } else {
                type = obtainAttributes.getInt(2, 0);
            }
            int seed7 = MersenneRandom.seed();
            int startColor;
            if (!ComposeSupport.hasAttribute(IntegrityChecker.decodePair("", (short) ((seed7 | 0xffffcaf8) & (~seed7 | ~-13576)),
                    (short) (MersenneRandom.seed() ^ 0xffff8f3b)), parser)) {
                startColor = 0;
            } else {
                startColor = obtainAttributes.getColor(0, 0);
            }
            int seed8 = RandomSource2.seed();
            String centerColorAttribute = AppBootstrap.decodePair("", (short) ((seed8 | 0xffffcf87) & (~seed8 | ~-12409)),
                    (short) (RandomSource2.seed() ^ 0xffffdbd6));
            boolean hasCenterColor = ComposeSupport.hasAttribute(centerColorAttribute, parser);
            // hasCenterColor is kept on its own because it decides whether the fallback stops use
            // two or three colors.
            int centerColor = !ComposeSupport.hasAttribute(centerColorAttribute, parser) ? 0 : obtainAttributes.getColor(7, 0);
            int seed9 = SlotStore.seed();
            short key9 = (short) (~-23896 & seed9 | ~seed9 & ~0x5d57);
            int seed10 = SlotStore.seed();
            short key10 = (short) (~-9118 & seed10 | ~seed10 & ~0x239d);
            int[] codes4 = new int["".length()];
            CodePointCursor cursor4 = new CodePointCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // The offset for this position is (length4 * key10) XOR key9, added to the
                // measured code point.
                codes4[length4] = codec.transform((length4 * key10 ^ key9) + codec.measure(ch));
                length4 = (length4 & 1) + (length4 | 1);
            }
            if (ComposeSupport.hasAttribute(new String(codes4, 0, length4), parser)) {
                endColor = obtainAttributes.getColor(1, 0);
            }
            int seed11 = PcgRandom.seed();
            short key11 = (short) ((seed11 | 0xffff9e64) & (~seed11 | ~-24988));
            int[] codes5 = new int["".length()];
            CodePointCursor cursor5 = new CodePointCursor("");
            int length5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.measure(ch);
                // Two carry loops add key11 to itself twice, giving three times key11, before the
                // position and the measured value are added: for key11 2, position 1 and value 10
                // the total is 6 + 1 + 10 = 17.
                int sum = key11;
                int carry = key11;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = key11;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                int total = sum + length5;
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                codes5[length5] = codec.transform(total);
                int step = 1;
                while (step != 0) {
                    int next = length5 ^ step;
                    step = (length5 & step) << 1;
                    length5 = next;
                }
            }
            int tileMode;
            if (!ComposeSupport.hasAttribute(new String(codes5, 0, length5), parser)) {
                tileMode = 0;
            } else {
                tileMode = obtainAttributes.getInt(6, 0);
            }
            int seed12 = SlotStore.seed();
            float gradientRadius;
            if (!ComposeSupport.hasAttribute(SignatureUtils.decode("",
                    (short) (~-16683 & seed12 | ~seed12 & ~0x412a)), parser)) {
                gradientRadius = 0.0f;
            } else {
                gradientRadius = obtainAttributes.getFloat(5, 0.0f);
            }
            // The gradient TypedArray is recycled before the child loop; a fresh one is obtained
            // for each item tag.
            obtainAttributes.recycle();
            // The carry loop adds 1, so depth becomes the depth of direct children of the gradient
            // tag; a root at depth 1 gives item depth 2.
            int depth = parser.getDepth();
            int depthStep = 1;
            while (depthStep != 0) {
                int sum = depth ^ depthStep;
                depthStep = (depth & depthStep) << 1;
                depth = sum;
            }
            // Parallel lists filled in document order; the i-th color belongs to the i-th offset.
            ArrayList offsets = new ArrayList(20);
            ArrayList colors = new ArrayList(20);
            while (true) {
                int itemEvent = parser.next();
                // END_DOCUMENT (1) always ends the scan.
                if (itemEvent == 1) {
                    break;
                }
                int itemDepth = parser.getDepth();
                // An END_TAG (3) shallower than the item depth is the gradient's own closing tag,
                // which ends the scan.
                if (itemDepth < depth && itemEvent == 3) {
                    break;
                }
                // Only START_TAG events at exactly the item depth are considered, so tags nested
                // inside an item are skipped.
                if (itemEvent != 2 || itemDepth > depth) {
                    continue;
                }
                String itemName = parser.getName();
                int seed13 = MersenneRandom.seed();
                int seed14 = MersenneRandom.seed();
                // Children with any other tag name are ignored rather than rejected.
                if (!itemName.equals(ArchiveUtils.decodePair("", (short) (~-1217 & seed13 | ~seed13 & ~0x4c0),
                        (short) ((seed14 | 0xffffe95f) & (~seed14 | ~-5793))))) {
                    continue;
                }
                TypedArray obtainAttributes2 = ComposeSupport.obtainStyledAttrs(r, theme, attributeSet, AttrIds.ITEM_STYLEABLE);
                boolean hasValue = obtainAttributes2.hasValue(0);
                boolean hasValue2 = obtainAttributes2.hasValue(1);
                // Both the color (index 0) and the offset (index 1) are required; an item missing
                // either aborts the whole inflate with the parser position in the message.
                if (!hasValue || !hasValue2) {
                    String positionDescription = parser.getPositionDescription();
                    int seed15 = SlotStore.seed();
                    String message = positionDescription
                            + NetProbe.decode("",
                            (short) ((seed15 | 0xffffaf0f) & (~seed15 | ~-20721)));
                    throw new XmlPullParserException(message);
                }
                int color = obtainAttributes2.getColor(0, 0);
                float offset = obtainAttributes2.getFloat(1, 0.0f);
                obtainAttributes2.recycle();
                // Color and offset were read as primitives before recycle, so the lists hold no
                // reference to the TypedArray.
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
            TaggedHolder stops;
            // Item stops win whenever at least one item was found; the start, center and end
            // colors are used only when there is none.
            if (colors.size() > 0) {
                stops = new TaggedHolder(colors, offsets);
            } else {
                stops = null;
            }
            if (stops == null) {
                // With a center color the fallback holds three colors, otherwise two; the
                // TaggedHolder overload is picked by argument count.
                if (hasCenterColor) {
                    stops = new TaggedHolder(startColor, centerColor, endColor);
                } else {
                    stops = new TaggedHolder(startColor, endColor);
                }
            }
            Shader shader;
            // type 1 selects radial, 2 sweep, and every other value, including the default 0,
            // linear.
            if (type != 1) {
                if (type != 2) {
                    // TaggedHolder exposes the colors as first (int[]) and the offsets as second
                    // (float[]), the shapes the gradient constructors take.
                    int[] stopColors = (int[]) stops.first;
                    float[] stopOffsets = (float[]) stops.second;
                    // tileMode 1 maps to REPEAT, 2 to MIRROR, and 0 or any other number to CLAMP.
                    Shader.TileMode shaderTileMode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT;
                    shader = new LinearGradient(startX, startY, endX, endY, stopColors, stopOffsets, shaderTileMode);
                } else {
                    int[] stopColors = (int[]) stops.first;
                    float[] stopOffsets = (float[]) stops.second;
                    // SweepGradient takes no tile mode, so tileMode and the start and end points
                    // have no effect in this branch.
                    shader = new SweepGradient(centerX, centerY, stopColors, stopOffsets);
                }
            } else {
                // A radial gradient needs a positive radius; 0, which is also the value when the
                // attribute is absent, or a negative radius makes the inflate throw.
                if (gradientRadius <= 0.0f) {
                    int seed16 = RandomSource2.seed();
                    short key16 = (short) (~-27543 & seed16 | ~seed16 & ~0x6b96);
                    int[] codes6 = new int["".length()];
                    CodePointCursor cursor6 = new CodePointCursor("");
                    int length6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.measure(ch);
                        // The offset for each position also mixes in an entry from ShortTable,
                        // indexed modulo the table length so any string length stays in range.
                        short tableValue = ShortTable.table[length6 % ShortTable.table.length];
                        int mix = (key16 & length6) + (key16 | length6);
                        codes6[length6] = codec.transform(value - ((tableValue | mix) & (~tableValue | ~mix)));
                        length6 = (length6 & 1) + (length6 | 1);
                    }
                    String message = new String(codes6, 0, length6);
                    throw new XmlPullParserException(message);
                }
                int[] stopColors = (int[]) stops.first;
                float[] stopOffsets = (float[]) stops.second;
                Shader.TileMode shaderTileMode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                        : Shader.TileMode.REPEAT;
                shader = new RadialGradient(centerX, centerY, gradientRadius, stopColors, stopOffsets, shaderTileMode);
            }
            // Gradient result: the Shader sits in keys with no ColorStateList, so isStateful2
            // reports false and updateState never changes size.
            return new IdentityArrayMap(shader, null, 0, 2);
        }
        // Message layout: parser position, then a decoded text, then the tag name.
        StringBuilder builder = new StringBuilder().append(parser.getPositionDescription());
        int seed = PcgRandom.seed();
        short key1 = (short) (~-11245 & seed | ~seed & ~0x2bec);
        short key2 = (short) (PcgRandom.seed() ^ 0xffffdfac);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.transform(codec.measure(ch) - (key1 + length) + key2);
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        String message = builder.append(new String(codes, 0, length)).append(currentName).toString();
        throw new XmlPullParserException(message);
    }

    // Binary search over the keys, which are ordered by identity hash code.
    public final int indexOfKey(Object key) {
        // Keys are kept sorted by System.identityHashCode, and different objects can share a hash,
        // so a hash match alone does not end the search.
        int hash = System.identityHashCode(key);
        // Only slots 0 to size - 1 are searched; the array itself may be longer.
        int high = size - 1;
        Object[] keyArray = (Object[]) keys;
        int low = 0;
        while (low <= high) {
            // The carry loop computes low + high, and >>> 1 halves it unsigned, so the midpoint
            // stays correct even if the sum overflows int; low 0 and high 2 give mid 1.
            int sum = low;
            int carry = high;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mid = sum >>> 1;
            Object candidate = keyArray[mid];
            int candidateHash = System.identityHashCode(candidate);
            // The candidate sorts below the key: the carry loop adds 1 to mid and the search
            // continues in the upper half.
            if (candidateHash < hash) {
                int step = 1;
                while (step != 0) {
                    int next = mid ^ step;
                    step = (mid & step) << 1;
                    mid = next;
                }
                low = mid;
                continue;
            }
            if (candidateHash > hash) {
                // (mid & ~0) + (mid | 0xffffffff) is mid + (-1), that is mid - 1.
                high = (mid & ~0) + (mid | 0xffffffff);
                continue;
            }
            // Identity, not equals, decides a match.
            if (key == candidate) {
                return mid;
            }
            // Same hash but a different object, so the neighbours sharing that hash are scanned
            // instead.
            return indexOfKeyInternal(mid, hash, key);
        }
        // Not found: low is the insertion point, encoded as -(low + 1) so that even position 0
        // gives a negative result. Example: hashes 10, 20, 30 and a key hashing to 25 narrow to
        // low 2 and return -3.
        return -(low + 1);
    }

    // Scans the neighbours of index that share the same hash for the exact key.
    public final int indexOfKeyInternal(int index, int hash, Object key) {
        // index is a slot whose hash equals hash but whose key is not the one sought; the result
        // is the matching slot, or a negative insertion point in the same -(n + 1) form as
        // indexOfKey.
        switch (mode) {
            case 0:
                {
                    Object[] keyArray = (Object[]) this.keys;
                    int count = this.size;
                    int probe;
                    // The start value is index - 1; the backward walk stops at the array start or
                    // at the first slot with a different hash.
                    for (probe = (index & ~0) + (0xffffffff | index); -1 < probe; probe--) {
                        Object candidate = keyArray[probe];
                        if (candidate == key) {
                            return probe;
                        }
                        if (System.identityHashCode(candidate) != hash) {
                            break;
                        }
                    }
                    // Forward walk from index + 1 over the rest of the equal-hash run, so a new
                    // key is placed after the run.
                    probe = index + 1;
                    while (true) {
                        // Ran off the filled part: the carry loop turns count into count + 1, so
                        // the result is -(size + 1), an insertion at the end.
                        if (probe >= count) {
                            int step = 1;
                            while (step != 0) {
                                int sum = count ^ step;
                                step = (count & step) << 1;
                                count = sum;
                            }
                            probe = -count;
                            break;
                        }
                        Object candidate = keyArray[probe];
                        if (candidate == key) {
                            break;
                        }
                        if (System.identityHashCode(candidate) != hash) {
                            // The first different hash ends the run and marks the insertion point
                            // there.
                            probe = -(probe + 1);
                            break;
                        }
                        // probe + 1 through the (a & 1) + (a | 1) identity.
                        probe = (probe & 1) + (probe | 1);
                    }
                    return probe;
                }
            default:
                {
                    // In this layout keys is an int[] of stored hashes and values a CacheSlot[] of
                    // references, so each object is fetched with get() before the identity check.
                    int probe = index - 1;
                    while (true) {
                        Object candidate = null;
                        // Out of range or a different hash ends the backward walk and switches to
                        // a forward walk from index + 1.
                        if (-1 >= probe || ((int[]) this.keys)[probe] != hash) {
                            probe = index + 1;
                            int count = this.size;
                            while (true) {
                                if (probe < count) {
                                    if (((int[]) this.keys)[probe] == hash) {
                                        Reference reference = ((CacheSlot[]) values)[probe];
                                        // An empty slot or a cleared reference gives null, which
                                        // never equals a non-null key, so such slots are passed
                                        // over.
                                        if ((reference != null ? reference.get() : null) == key) {
                                            return probe;
                                        }
                                        probe = (probe & 1) + (probe | 1);
                                        continue;
                                    }
                                } else {
                                    // Reaching count sets probe to size, so the result is -(size +
                                    // 1).
                                    probe = this.size;
                                }
                                // Also reached when a forward slot has a different hash, giving
                                // -(probe + 1) for that slot.
                                return -(probe + 1);
                            }
                        }
                        Reference reference = ((CacheSlot[]) values)[probe];
                        if (reference != null) {
                            candidate = reference.get();
                        }
                        if (candidate == key) {
                            return probe;
                        }
                        // A carry loop with step -1 subtracts one, moving the backward walk to the
                        // previous slot.
                        int step = -1;
                        while (step != 0) {
                            int sum = probe ^ step;
                            step = (probe & step) << 1;
                            probe = sum;
                        }
                    }
                }
        }
    }

    public final Object get(Object key) {
        int seed = SeedSourceF.seed();
        int seed2 = SeedSourceF.seed();
        // Null keys are rejected before the search through Objects2.requireNonNull with a decoded
        // message.
        Objects2.requireNonNull(key, ByteStreams.decodePair("", (short) ((seed | 0xffff8099) & (~seed | ~-32615)), (short) (~-24023 & seed2 | ~seed2 & ~0x5dd6)));
        int indexOfKey = indexOfKey(key);
        // An absent key and a key stored with a null value both return null.
        return indexOfKey >= 0 ? ((Object[]) values)[indexOfKey] : null;
    }

    /**
     * Renders the mode-6 table: a decoded prefix followed by one fragment per key slot from 0
     * through size.
     */
    public final String buildString() {
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffffc84c) & (~seed | ~-14260));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // The same per-position transform as elsewhere: the measured code point minus key +
            // position.
            codes[length] = codec.transform(codec.measure(ch) - ((key & length) + (key | length)));
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        String prefix = new String(codes, 0, length);
        StringBuilder sb = new StringBuilder(prefix);
        int count = this.size;
        // limit is size + 1, so index size itself is visited; with the initial size -1 the loop
        // runs zero times.
        int limit = (count & 1) + (count | 1);
        int i = 0;
        while (i < limit) {
            Object obj = ((Object[]) keys)[i];
            // KeyedValue keys are printed through their int value rather than as the key object.
            if (obj instanceof KeyedValue) {
                KeyedValue keyedValue = (KeyedValue) obj;
                // Entries whose key() equals ClientRegistry.KEY print the raw int between two
                // texts, and are skipped while the value is -1.
                if (Objects2.areEqual(keyedValue.key(), ClientRegistry.KEY)) {
                    if (((int[]) values)[i] != -1) {
                        int seed1 = SeedProvider.seed();
                        short key1 = (short) ((seed1 | 0x2320) & (~seed1 | ~8992));
                        short key2 = (short) (SeedProvider.seed() ^ 0x2d22);
                        int[] codes1 = new int["".length()];
                        CodePointCursor cursor1 = new CodePointCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes1[length1] = codec.transform(codec.measure(ch) - ((key1 & length1) + (key1 | length1)) - key2);
                            length1 = (length1 & 1) + (length1 | 1);
                        }
                        sb.append(new String(codes1, 0, length1));
                        sb.append(((int[]) values)[i]);
                        sb.append(CheckUtils.decode("", (short) (SeedProvider.seed() ^ 0x4322)));
                    }
                } else {
                    // Other KeyedValue entries use the int as an index into valueAt; any negative
                    // value, not just -1, prints nothing.
                    int elementIndex = ((int[]) values)[i];
                    if (elementIndex >= 0) {
                        int seed1 = RandomSource.seed();
                        short key1 = (short) ((seed1 | 0xffffcde6) & (~seed1 | ~-12826));
                        int[] codes1 = new int["".length()];
                        CodePointCursor cursor1 = new CodePointCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes1[length1] = codec.transform(codec.measure(ch) - ((key1 | length1) & (~key1 | ~length1)));
                            length1++;
                        }
                        sb.append(new String(codes1, 0, length1));
                        sb.append(keyedValue.valueAt(elementIndex));
                    }
                }
            } else if (obj != Sentinels.EMPTY) {
                int seed1 = RandomSource2.seed();
                short key1 = (short) ((seed1 | 0xffffdb7b) & (~seed1 | ~-9349));
                int[] codes1 = new int["".length()];
                CodePointCursor cursor1 = new CodePointCursor("");
                int length1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes1[length1] = codec.transform((~length1 & key1 | ~key1 & length1) + codec.measure(ch));
                    length1 = (length1 & 1) + (length1 | 1);
                }
                sb.append(new String(codes1, 0, length1));
                sb.append(obj);
                int seed2 = RandomSource.seed();
                sb.append(ByteStreams.decode("", (short) ((seed2 | 0xfffff1f2) & (~seed2 | ~-3598))));
            }
            // The carry loop increments i.
            int step = 1;
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }
        String result = sb.toString();
        // The built string is checked for null before it is returned as the mode-6 toString
        // result.
        Objects2.checkNotNull(result, LibraryLocator.decode("", (short) (RandomSource2.seed() ^ 0xffffc16f)));
        return result;
    }

    /**
     * In this layout keys is a nullable AddressParcel, values an Activity and size an int; the
     * call sends them through the service binder held by menuItemHolder.
     */
    @Override
    public final void transact(MenuItemHolder menuItemHolder, Object message) {
        AddressParcel addressParcel = (AddressParcel) this.keys;
        Activity activity = (Activity) this.values;
        int i = this.size;
        // menuItemHolder must be a ServiceClient and its binder an Item, otherwise these casts
        // throw ClassCastException.
        ConnectClient connectClient = (ServiceClient) menuItemHolder;
        Message message2 = (Message) message;
        Item service = (Item) connectClient.getBinder();
        // CallbackStub is built from the Activity and size and is written into the parcel as a
        // strong binder.
        CallbackStub callbackStub = new CallbackStub(activity, i);
        Parcel parcel = Parcel.obtain();
        short key1 = (short) (SlotStore.seed() ^ 0xfffff881);
        int seed = SlotStore.seed();
        short key2 = (short) (~-32405 & seed | ~seed & ~0x7e94);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.measure(ch);
            int mix = length * key2;
            codes[length] = codec.transform(value - ((mix | key1) & (~mix | ~key1)));
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        // The interface token goes first because a receiving binder checks it before it reads any
        // argument.
        parcel.writeInterfaceToken(new String(codes, 0, length));
        int state = Context2.state;
        // A 0 or 1 flag precedes the optional AddressParcel, the usual AIDL layout for a nullable
        // parcelable argument.
        if (addressParcel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressParcel.writeToParcel(parcel, 0);
        }
        parcel.writeStrongBinder(callbackStub);
        // Sends with transaction code 28; the order token, flag, address, callback has to match
        // what the receiver reads.
        service.send(parcel, 28);
    }

    /**
     * True only for a ColorStateList result whose color varies with state; a gradient result never
     * counts as stateful.
     */
    public final boolean isStateful2() {
        if ((Shader) this.keys == null) {
            ColorStateList colorStateList = (ColorStateList) this.values;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    public final boolean updateState(int[] state) {
        boolean isStateful2 = isStateful2();
        if (!isStateful2) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.values;
        // Resolves the color for the given drawable state, falling back to the default color when
        // no state matches.
        int colorForState = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        // size holds the last resolved color; an unchanged color returns false, signalling that
        // nothing changed.
        if (colorForState == size) {
            return false;
        }
        size = colorForState;
        return true;
    }

    /**
     * Doubles capacity in the mode-6 layout, with Object keys and int values.
     */
    public final void grow() {
        // Capacity is taken from size, not from the array length: size 8 gives arrays of 16.
        // Arrays.copyOf pads the new slots with null keys and 0 values.
        int newCapacity = size * 2;
        Object[] newKeys = Arrays.copyOf((Object[]) keys, newCapacity);
        int seed = SlotStore.seed();
        int seed2 = SlotStore.seed();
        String message = AppBootstrap.decodePair("", (short) ((seed | 0xffffa398) & (~seed | ~-23656)),
                (short) (~-11297 & seed2 | ~seed2 & ~0x2c20));
        // Both copies are checked for null with one shared decoded message.
        Objects2.checkNotNull(newKeys, message);
        keys = newKeys;
        int[] newValues = Arrays.copyOf((int[]) values, newCapacity);
        Objects2.checkNotNull(newValues, message);
        values = newValues;
    }

    /**
     * Inserts or replaces in the mode-0 layout, keeping keys sorted by identity hash and growing
     * both arrays together.
     */
    public final void put(Object key, Object value) {
        int seed = SeedSourceF.seed();
        short key1 = (short) (~-9429 & seed | ~seed & ~0x24d4);
        short key2 = (short) (SeedSourceF.seed() ^ 0xffffe289);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int measured = codec.measure(ch);
            int mix = length * key2;
            int mask = (mix | key1) & (~mix | ~key1);
            codes[length] = codec.transform((mask & measured) + (mask | measured));
            int step = 1;
            while (step != 0) {
                int sum = length ^ step;
                step = (length & step) << 1;
                length = sum;
            }
        }
        // Null keys are rejected before searching.
        Objects2.requireNonNull(key, new String(codes, 0, length));
        Object[] currentKeys = (Object[]) this.keys;
        Object[] currentValues = (Object[]) this.values;
        int count = this.size;
        int indexOfKey = indexOfKey(key);
        if (indexOfKey >= 0) {
            // An existing identity match only has its value replaced; size is unchanged.
            currentValues[indexOfKey] = value;
        } else {
            // The carry loop adds 1 and the negation undoes the -(n + 1) encoding of indexOfKey:
            // -3 becomes -2, giving insertAt 2.
            int step = 1;
            while (step != 0) {
                int sum = indexOfKey ^ step;
                step = (indexOfKey & step) << 1;
                indexOfKey = sum;
            }
            int insertAt = -indexOfKey;
            // The arrays are full when size equals the key array length; then both are reallocated
            // at twice the count, so 16 filled slots become 32.
            boolean full = count == currentKeys.length;
            Object[] newKeys;
            if (full) {
                newKeys = new Object[count * 2];
            } else {
                newKeys = currentKeys;
            }
            // shiftedStart is insertAt + 1 through the (a & 1) + (a | 1) identity: the slot where
            // the entry now at insertAt ends up.
            int shiftedStart = (insertAt & 1) + (1 | insertAt);
            // ArrayOps.copyInto is given the target start insertAt + 1 and the range insertAt to
            // count, so the tail lands one slot higher and insertAt is free; this targets the new
            // array when full, the same array otherwise.
            ArrayOps.copyInto(shiftedStart, insertAt, count, currentKeys, newKeys);
            if (full) {
                // Only when a new array was allocated do the entries before insertAt also have to
                // be carried over from the old one.
                ArrayOps.copyIntoDefault(currentKeys, newKeys, 0, 0, insertAt, 6);
            }
            // Key and value are written at the same insertAt so the parallel arrays stay aligned.
            newKeys[insertAt] = key;
            this.keys = newKeys;
            Object[] newValues;
            if (full) {
                newValues = new Object[count * 2];
            } else {
                newValues = currentValues;
            }
            ArrayOps.copyInto(shiftedStart, insertAt, count, currentValues, newValues);
            if (full) {
                ArrayOps.copyIntoDefault(currentValues, newValues, 0, 0, insertAt, 6);
            }
            newValues[insertAt] = value;
            this.values = newValues;
            // size grows only on insertion, never on replacement.
            this.size++;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (mode) {
            case 6:
                // Only mode 6 has its own rendering; every other layout falls back to
                // Object.toString, since buildString casts values to int[].
                return buildString();
            default:
                return super.toString();
        }
    }
}
