/*
 * Holds one layout description: a label, three ints, thirteen Anchor2 edges, four more strings and
 * a visibility flag, all set once in the constructor. Before storing anything, the constructor
 * passes most of the reference arguments to Objects2.verify, each paired with a text it builds on
 * the spot. copyWith takes each value either from a source instance or from its own arguments,
 * chosen by bits in a flag word. It runs the same kind of checks on what it picked and then goes
 * through the constructor. equals and hashCode read every field in declaration order. toString
 * places a built separator text before each field value and hands the builder to
 * FormatHelper.format. Every built text uses short keys taken from seed sources XORed with fixed
 * constants, so each one depends on what those sources return when the call runs.
 */
package app.layout4;

import app.clause.Anchor2;

import app.compose.screens.StringTables;

import app.account5.FormatHelper;

import app.util3.Objects2;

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
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

/**
 * Every field is final and assigned only in the constructor, so no field can be reassigned after
 * construction. Variants are made with copyWith, which returns a new instance.
 */
public final class LayoutSpec {

    public final String label;

    /**
     * offsetX, offsetY and depth are the only int fields. copyWith sets each one to 0 when its
     * flag bit is clear.
     */
    public final int offsetX;
    public final int offsetY;
    public final int depth;

    /**
     * Edges are compared with Objects2.equal in equals and folded into the hash through
     * StringTables.hashObject, so both steps work through the Anchor2 values themselves.
     */
    public final Anchor2 leftEdge;
    public final Anchor2 rightEdge;

    /**
     * fontName, fontStyle and borderName are the only string fields the constructor does not pass
     * to Objects2.verify. When their bit is clear, copyWith takes them from its arguments instead
     * of setting them to null.
     */
    public final String fontName;
    public final String fontStyle;

    public final String colorName;

    public final String borderName;

    /**
     * copyWith copies visible from the source under bit 0x400 and otherwise takes the argument. In
     * hashCode it counts as 1 for true and 0 for false.
     */
    public final boolean visible;

    public final Anchor2 topEdge;
    public final Anchor2 bottomEdge;
    public final Anchor2 startEdge;
    public final Anchor2 endEdge;

    public final Anchor2 marginEdge;

    public final Anchor2 paddingEdge;

    public final Anchor2 anchorEdge;

    public final Anchor2 innerEdge;

    public final Anchor2 outerEdge;

    public final Anchor2 gapEdge;

    public final Anchor2 extraEdge;

    /**
     * Parameters arrive in field order, and each one is stored in the field of the same name.
     * Callers must keep this long positional list in step with the field order, because most
     * adjacent parameters share a type and a swap would still compile.
     */
    public LayoutSpec(String label, int offsetX, int offsetY, int depth,
                      Anchor2 leftEdge, Anchor2 rightEdge, String fontName, String fontStyle,
                      String colorName, String borderName, boolean visible,
                      Anchor2 topEdge, Anchor2 bottomEdge, Anchor2 startEdge,
                      Anchor2 endEdge, Anchor2 marginEdge, Anchor2 paddingEdge,
                      Anchor2 anchorEdge, Anchor2 innerEdge, Anchor2 outerEdge, Anchor2 gapEdge, Anchor2 extraEdge) {
        // Non-null parameter checks
        {
            // The cast keeps only the low 16 bits of the seed XOR constant. When key is later used
            // in int arithmetic it is sign-extended, so a key with its top bit set acts as a
            // negative number.
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe011);
            // The array is sized by the literal's char count. Each code point takes one or two
            // chars, so there are never more code points than slots, and length ends as the count
            // of valid slots handed to new String.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // Each code point is turned into an offset within its CharCodec, shifted by key
                // XOR position, and mapped back through the same codec. The shift therefore
                // changes with both the key and the index.
                codes[length] = codec.fromOffset(offset + (key ^ length));
                length++;
            }
            // label is the first value checked, and the text built just above is passed alongside
            // it.
            Objects2.verify(label, new String(codes, 0, length));
        }
        // The one-line checks do the same job through a helper that takes the literal and one or
        // two short keys, in place of an inline loop.
        Objects2.verify(leftEdge, ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffc4d4)));
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x4080);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // key + key + length + offset is summed as an int after promotion, so it is not
                // wrapped to 16 bits before fromOffset gets it. For example, key 3 at position 2
                // adds 8 to the offset.
                codes[length] = codec.fromOffset(key + key + length + offset);
                length++;
            }
            Objects2.verify(rightEdge, new String(codes, 0, length));
        }
        // Both keys come from successive calls to MersenneRandom.nextInt. Java evaluates arguments
        // left to right, so the first call feeds the first key.
        Objects2.verify(colorName, IntegrityChecker.decryptWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffb222), (short) (MersenneRandom.nextInt() ^ 0xffffed04)));
        {
            short key = (short) (PcgRandom.getInt() ^ 0xffff80b1);
            short step = (short) (PcgRandom.getInt() ^ 0xffffab38);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // The table is indexed modulo its length, so positions past its end cycle back to
                // the start. With 4 entries, position 5 uses entry 1.
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                // mask grows by step at each position and is then XORed with the table entry and
                // subtracted from the offset. With key 10 and step 3, position 2 gives mask 16.
                int mask = length * step + key;
                codes[length] = codec.fromOffset(offset - (tableValue ^ mask));
                length++;
            }
            Objects2.verify(topEdge, new String(codes, 0, length));
        }
        Objects2.verify(bottomEdge, CheckUtils.decodeWithKeys("", (short) (SeedSourceF.nextValue() ^ 0xfffff5ca), (short) (SeedSourceF.nextValue() ^ 0xffffd5e6)));
        Objects2.verify(startEdge, FileUtils2.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffe0f0)));
        {
            short key = (short) (SeedSourceD.nextSeed() ^ 0xffff9761);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                // Here mask is key + key + position with no step, and the XOR with the table entry
                // is added to the offset instead of subtracted.
                int mask = key + key + length;
                codes[length] = codec.fromOffset((mask ^ tableValue) + offset);
                length++;
            }
            Objects2.verify(endEdge, new String(codes, 0, length));
        }
        Objects2.verify(marginEdge, ArchiveUtils.decode("", (short) (SeedSourceF.nextValue() ^ 0xffff8863), (short) (SeedSourceF.nextValue() ^ 0xffffda44)));
        {
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xfffffa80);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                // The subtracted term is twice the key plus the position. With key 5 at position
                // 1, the offset drops by 11.
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + key + length));
                length++;
            }
            Objects2.verify(paddingEdge, new String(codes, 0, length));
        }
        Objects2.verify(anchorEdge, ProbeUtil.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 0x1d0b)));
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x3171);
            short shift = (short) (SeedProvider.getSeedInt() ^ 0x5a90);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                // key + position is subtracted and shift is added. With key 7 and shift 2 at
                // position 0, the offset drops by 5.
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length) + shift);
                length++;
            }
            Objects2.verify(innerEdge, new String(codes, 0, length));
        }
        Objects2.verify(outerEdge, ByteOps.decodeChars("", (short) (SeedProvider.getSeedInt() ^ 0x1d09), (short) (SeedProvider.getSeedInt() ^ 0x2852)));
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffff8cc8);
            short step = (short) (RandomSource.nextInt2() ^ 0xffffe6fe);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                // Because * binds tighter than +, mask is 2*key + position*step. With key 1 and
                // step 2, position 3 gives 8 before the XOR with the table entry.
                int mask = key + key + length * step;
                codes[length] = codec.fromOffset((tableValue ^ mask) + offset);
                length++;
            }
            Objects2.verify(gapEdge, new String(codes, 0, length));
        }
        // extraEdge is the last value checked, and the field assignments below start only after
        // it.
        Objects2.verify(extraEdge, AppBootstrap.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffe4aa)));
        // The assignments come after every check, so a check that throws leaves no partly built
        // instance behind.
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.depth = depth;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.colorName = colorName;
        this.borderName = borderName;
        this.visible = visible;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        this.marginEdge = marginEdge;
        this.paddingEdge = paddingEdge;
        this.anchorEdge = anchorEdge;
        this.innerEdge = innerEdge;
        this.outerEdge = outerEdge;
        this.gapEdge = gapEdge;
        this.extraEdge = extraEdge;
    }

    // A set bit in flags takes that field from source; a clear bit takes the argument, or null/0.
    public static LayoutSpec copyWith(LayoutSpec source, String fontName, String fontStyle, String borderName,
                                      boolean visible, Anchor2 topEdge, Anchor2 startEdge, Anchor2 endEdge, int flags) {
        // flags + 1 - (flags | 1) equals flags & 1, because a + b = (a | b) + (a & b). For flags =
        // 5 this gives 5 + 1 - 5 = 1, so label is copied; for flags = 4 it gives 4 + 1 - 5 = 0, so
        // label becomes null.
        String rLabel = ((flags + 1 - (flags | 1) != 0) ? source.label : null);
        // Bits run from 0x1 for label to 0x200000 for extraEdge in field order, and bits above
        // those 22 are ignored. flags = 0x3FFFFF copies every field from source and ignores every
        // other argument. source is read only for set bits, so with flags = 0 it is never touched.
        int rOffsetX = ((flags & 0x2) != 0) ? source.offsetX : 0;
        int rOffsetY = ((flags + 0x4 - (flags | 0x4) != 0) ? source.offsetY : 0);
        int rDepth = ((flags & 0x8) != 0) ? source.depth : 0;
        Anchor2 rLeftEdge = ((flags + 0x10 - (flags | 0x10) != 0) ? source.leftEdge : null);
        // -1 - x is ~x in two's complement, so this is ~(~flags | ~0x20), which by De Morgan is
        // flags & 0x20. All three forms of the test in this method are the same single-bit test.
        Anchor2 rRightEdge = ((-1 - (-1 - flags | -1 - 0x20) != 0) ? source.rightEdge : null);
        // fontName, fontStyle, borderName, visible, topEdge, startEdge and endEdge fall back to
        // the matching argument when their bit is clear. Every other field falls back to null or
        // 0.
        String rFontName = ((flags & 0x40) != 0) ? source.fontName : fontName;
        String rFontStyle = ((-1 - (-1 - flags | -1 - 0x80) != 0) ? source.fontStyle : fontStyle);
        String rColorName = ((-1 - (-1 - flags | -1 - 0x100) != 0) ? source.colorName : null);
        String rBorderName = ((flags + 0x200 - (flags | 0x200) != 0) ? source.borderName : borderName);
        boolean rVisible = ((flags & 0x400) != 0) ?  source.visible : visible;
        Anchor2 rTopEdge = ((-1 - (-1 - flags | -1 - 0x800) != 0) ? source.topEdge : topEdge);
        Anchor2 rBottomEdge = ((flags & 0x1000) != 0) ? source.bottomEdge : null;
        Anchor2 rStartEdge = ((flags + 0x2000 - (flags | 0x2000) != 0) ? source.startEdge : startEdge);
        Anchor2 rEndEdge = ((flags + 0x4000 - (flags | 0x4000) != 0) ? source.endEdge : endEdge);
        Anchor2 rMarginEdge = ((flags & 0x8000) != 0) ? source.marginEdge : null;
        Anchor2 rPaddingEdge = ((flags + 0x10000 - (flags | 0x10000) != 0) ? source.paddingEdge : null);
        Anchor2 rAnchorEdge = ((-1 - (-1 - flags | -1 - 0x20000) != 0) ? source.anchorEdge : null);
        Anchor2 rInnerEdge = ((flags + 0x40000 - (flags | 0x40000) != 0) ? source.innerEdge : null);
        Anchor2 rOuterEdge = ((flags & 0x80000) != 0) ? source.outerEdge : null;
        Anchor2 rGapEdge = ((flags + 0x100000 - (flags | 0x100000) != 0) ? source.gapEdge : null);
        Anchor2 rExtraEdge = ((-1 - (-1 - flags | -1 - 0x200000) != 0) ? source.extraEdge : null);
        {
            // The picked values are checked here, and the constructor checks them again with its
            // own texts. A clear bit on a field such as label sends null into Objects2.verify.
            short key = (short) (SeedProvider.getSeedInt() ^ 0x1443);
            short shift = (short) (SeedProvider.getSeedInt() ^ 0x623d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length) - shift);
                length++;
            }
            Objects2.verify(rLabel, new String(codes, 0, length));
        }
        Objects2.verify(rLeftEdge, CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc1d7)));
        {
            short key = (short) (RandomSource2.nextInt() ^ 0xffffca50);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                // The subtracted term is key XOR position, so its low bits flip as the position
                // counts up. Key 6 gives 6, 7, 4 at positions 0, 1, 2.
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key ^ length));
                length++;
            }
            Objects2.verify(rRightEdge, new String(codes, 0, length));
        }
        {
            short key = (short) (SeedSourceD.nextSeed() ^ 0xffff92c1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                codes[length] = codec.fromOffset((key ^ length) + offset);
                length++;
            }
            Objects2.verify(rColorName, new String(codes, 0, length));
        }
        Objects2.verify(rTopEdge, ByteStreams.decodeString("", (short) (SeedSourceF.nextValue() ^ 0xffff8835)));
        Objects2.verify(rBottomEdge, LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x12d9)));
        Objects2.verify(rStartEdge, IntegrityChecker.decryptWithKeys("", (short) (SeedSourceD.nextSeed() ^ 0xffffcd15), (short) (SeedSourceD.nextSeed() ^ 0xfffffc9a)));
        // endEdge is either the source's value or the argument, and either one is checked here.
        Objects2.verify(rEndEdge, AppBootstrap.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffdbf8), (short) (PcgRandom.getInt() ^ 0xffffa82b)));
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffa218);
            short step = (short) (RandomSource.nextInt2() ^ 0xffffc9c3);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // * binds tighter than ^, so mask is (position*step) XOR key. With step 4 and key
                // 1, position 2 gives 8 ^ 1 = 9, which is added to the offset.
                int mask = length * step ^ key;
                codes[length] = codec.fromOffset(mask + offset);
                length++;
            }
            Objects2.verify(rMarginEdge, new String(codes, 0, length));
        }
        Objects2.verify(rPaddingEdge, FileUtils2.decodeWithKeys("", (short) (SeedSourceF.nextValue() ^ 0xffffcffa)));
        Objects2.verify(rAnchorEdge, SignatureUtils.decryptWithKey("", (short) (PcgRandom.getInt() ^ 0xfffffd50)));
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffdeda);
            short shift = (short) (MersenneRandom.nextInt() ^ 0xfffff379);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // Here every term is added: key, position, offset and shift.
                codes[length] = codec.fromOffset(key + length + offset + shift);
                length++;
            }
            Objects2.verify(rInnerEdge, new String(codes, 0, length));
        }
        {
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff9ebe);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + key + length));
                length++;
            }
            Objects2.verify(rOuterEdge, new String(codes, 0, length));
        }
        Objects2.verify(rGapEdge, ProbeUtil.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 0xfffffe88)));
        Objects2.verify(rExtraEdge, SignatureUtils.decryptWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffffcb50), (short) (RandomSource.nextInt2() ^ 0xffffcbe6)));
        // The new instance goes through the full constructor, so its checks run again on the
        // picked values after the checks above.
        return new LayoutSpec(
                rLabel,
                rOffsetX, rOffsetY, rDepth,
                rLeftEdge,
                rRightEdge,
                rFontName, rFontStyle,
                rColorName,
                rBorderName, rVisible,
                rTopEdge,
                rBottomEdge,
                rStartEdge,
                rEndEdge,
                rMarginEdge,
                rPaddingEdge,
                rAnchorEdge,
                rInnerEdge,
                rOuterEdge,
                rGapEdge,
                rExtraEdge
        );
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true without reading any fields.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // the other object is exactly a LayoutSpec.
        if (!(o instanceof LayoutSpec)) return false;
        LayoutSpec other = (LayoutSpec) o;
        // References are compared with Objects2.equal and primitives with !=. The first mismatch
        // returns false, in declaration order.
        if (!Objects2.equal(label, other.label)) return false;
        if (offsetX != other.offsetX) return false;
        if (offsetY != other.offsetY) return false;
        if (depth != other.depth) return false;
        if (!Objects2.equal(leftEdge, other.leftEdge)) return false;
        if (!Objects2.equal(rightEdge, other.rightEdge)) return false;
        if (!Objects2.equal(fontName, other.fontName)) return false;
        if (!Objects2.equal(fontStyle, other.fontStyle)) return false;
        if (!Objects2.equal(colorName, other.colorName)) return false;
        if (!Objects2.equal(borderName, other.borderName)) return false;
        if (visible != other.visible) return false;
        if (!Objects2.equal(topEdge, other.topEdge)) return false;
        if (!Objects2.equal(bottomEdge, other.bottomEdge)) return false;
        if (!Objects2.equal(startEdge, other.startEdge)) return false;
        if (!Objects2.equal(endEdge, other.endEdge)) return false;
        if (!Objects2.equal(marginEdge, other.marginEdge)) return false;
        if (!Objects2.equal(paddingEdge, other.paddingEdge)) return false;
        if (!Objects2.equal(anchorEdge, other.anchorEdge)) return false;
        if (!Objects2.equal(innerEdge, other.innerEdge)) return false;
        if (!Objects2.equal(outerEdge, other.outerEdge)) return false;
        if (!Objects2.equal(gapEdge, other.gapEdge)) return false;
        if (!Objects2.equal(extraEdge, other.extraEdge)) return false;
        // This is reached only when all 22 fields have matched.
        return true;
    }

    @Override
    public int hashCode() {
        // label is dereferenced directly, so it must be non-null when hashCode runs. The running
        // result starts as its hash times 31.
        int result = label.hashCode() * 31;
        // Each helper gets the running result and the multiplier 31 and returns the next running
        // value. The order of the calls determines the final hash, so reordering them changes it.
        result = StringTables.hashInt(offsetX, result, 31);
        result = StringTables.hashInt(offsetY, result, 31);
        result = StringTables.hashInt(depth, result, 31);
        result = StringTables.hashObject(leftEdge, result, 31);
        result = StringTables.hashObject(rightEdge, result, 31);
        // A null fontName counts as 0, so with a running value r this step yields r * 31.
        result = (result + (fontName == null ? 0 : fontName.hashCode())) * 31;
        // fontStyle is added without a following multiplication; colorName's step multiplies instead
        result = result + (fontStyle == null ? 0 : fontStyle.hashCode());
        result = StringTables.hashString(colorName, result * 31, 31);
        result = (result + (borderName == null ? 0 : borderName.hashCode())) * 31;
        // visible adds 1 or 0 before the multiply, so its step matches the inline pattern used for
        // fontName and borderName.
        result = (result + (visible ? 1 : 0)) * 31;
        result = StringTables.hashObject(topEdge, result, 31);
        result = StringTables.hashObject(bottomEdge, result, 31);
        result = StringTables.hashObject(startEdge, result, 31);
        result = StringTables.hashObject(endEdge, result, 31);
        result = StringTables.hashObject(marginEdge, result, 31);
        result = StringTables.hashObject(paddingEdge, result, 31);
        result = StringTables.hashObject(anchorEdge, result, 31);
        result = StringTables.hashObject(innerEdge, result, 31);
        result = StringTables.hashObject(outerEdge, result, 31);
        result = StringTables.hashObject(gapEdge, result, 31);
        // extraEdge has no null test here, so it must be non-null. Its hash is added without a
        // final multiply.
        return result + extraEdge.hashCode();
    }

    @Override
    public String toString() {
        // builder is created inside the first block from the leading text and then extended with
        // each field in declaration order.
        StringBuilder builder;
        {
            short key = (short) (RandomSource2.nextInt() ^ 0xffff9402);
            short shift = (short) (RandomSource2.nextInt() ^ 0xffffd0a4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                codes[length] = codec.fromOffset(key + length + offset - shift);
                length++;
            }
            builder = new StringBuilder(new String(codes, 0, length));
        }
        // Each value follows right after its separator text, so the output alternates texts and
        // values from label through gapEdge.
        builder.append(label)
                .append(ByteStreams.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 0x6a9e), (short) (SeedProvider.getSeedInt() ^ 0x4de3)))
                .append(offsetX);
        {
            short key = (short) (PcgRandom.getInt() ^ 0xfffff5bf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(offsetY);
        }
        {
            short key = (short) (RandomSource2.nextInt() ^ 0xffffa2ec);
            short shift = (short) (RandomSource2.nextInt() ^ 0xffff991e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length) - shift);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(depth);
        }
        // StringBuilder.append(Object) writes "null" for a null edge, so an unset edge still
        // produces output instead of throwing.
        builder.append(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff89f8))).append(leftEdge);
        {
            short key = (short) (SeedSourceF.nextValue() ^ 0xffffce14);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key ^ length));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(rightEdge);
        }
        // The two helpers in this chain get their keys from PcgRandom and then MersenneRandom, in
        // the order the chain is evaluated.
        builder.append(NetProbe.decryptAndVerify("", (short) (PcgRandom.getInt() ^ 0xffffb3b7))).append(fontName)
                .append(ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb70c))).append(fontStyle);
        builder.append(LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffffc1d1))).append(colorName);
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x702d);
            short step = (short) (SeedProvider.getSeedInt() ^ 0x61b2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                int mask = length * step;
                codes[length] = codec.fromOffset(offset - (key ^ mask));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(borderName);
        }
        {
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffa670);
            short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffe405);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                int mask = length * step + key;
                codes[length] = codec.fromOffset(offset - (mask ^ tableValue));
                length++;
            }
            // append(boolean) writes true or false after the separator text.
            builder.append(new String(codes, 0, length)).append(visible);
        }
        builder.append(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextSeed() ^ 0xffffc02f), (short) (SeedSourceD.nextSeed() ^ 0xffff8c93))).append(topEdge);
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffff8f25);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // key is added three times plus the position. Key 2 at position 1 shifts the
                // offset by 7.
                codes[length] = codec.fromOffset(key + key + key + length + offset);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(bottomEdge);
        }
        builder.append(SignatureUtils.decryptWithKey("", (short) (PcgRandom.getInt() ^ 0xfffff762))).append(startEdge);
        {
            short key = (short) (SeedSourceF.nextValue() ^ 0xffff95a0);
            short shift = (short) (SeedSourceF.nextValue() ^ 0xffff857f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                codes[length] = codec.fromOffset(key + length + offset + shift);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(endEdge);
        }
        {
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffa841);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + key + length));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(marginEdge);
        }
        {
            short key = (short) (SeedSourceF.nextValue() ^ 0xffffa07e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                // + binds tighter than ^, so key + position is summed first and then XORed with
                // the table entry. Key 2 at position 1 XORs the entry with 3.
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (ShortTable.table[length % ShortTable.table.length] ^ key + length));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(paddingEdge);
        }
        {
            short key = (short) (SeedSourceF.nextValue() ^ 0xffff9f30);
            short shift = (short) (SeedSourceF.nextValue() ^ 0xffffc085);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length) + shift);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(anchorEdge);
        }
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffdb77);
            short shift = (short) (RandomSource.nextInt2() ^ 0xffffabde);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                // Here shift is subtracted after the sum, the reverse of the innerEdge check in
                // copyWith, where every term is added.
                codes[length] = codec.fromOffset(key + length + offset - shift);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(innerEdge);
        }
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0x71f8);
            short step = (short) (SeedProvider.getSeedInt() ^ 0x3a7d);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int offset = codec.toOffset(ch);
                short tableValue = ShortTable.table[length % ShortTable.table.length];
                int mask = key + key + length * step;
                codes[length] = codec.fromOffset((tableValue ^ mask) + offset);
                length++;
            }
            builder.append(new String(codes, 0, length)).append(outerEdge);
        }
        {
            short key = (short) (SeedProvider.getSeedInt() ^ 0xa43);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length));
                length++;
            }
            builder.append(new String(codes, 0, length)).append(gapEdge);
        }
        {
            short key = (short) (SeedSourceD.nextSeed() ^ 0xffff9771);
            short shift = (short) (SeedSourceD.nextSeed() ^ 0xffffab3e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                codes[length] = codec.fromOffset(codec.toOffset(ch) - (key + length) - shift);
                length++;
            }
            // The last block appends only its text. extraEdge is never appended to builder and is
            // passed to FormatHelper.format instead.
            builder.append(new String(codes, 0, length));
        }
        // toString returns whatever FormatHelper.format gives for the builder, extraEdge and one
        // more built text, not builder.toString() itself.
        return FormatHelper.format(builder, extraEdge, CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff2a4)));
    }
}
