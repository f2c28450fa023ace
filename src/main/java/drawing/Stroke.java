package drawing;

import app.codec4.ComponentHost;

import app.geometry.FloatRange;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import geom.packed.DensityScope;
import geom.packed.Direction;

public final class Stroke {
   public DensityScope brush;
   public Direction pen;
   public ComponentHost canvas;
   public long offset;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Stroke)) {
         return false;
      } else {
         Stroke stroke = (Stroke) other;
         if (!Objects2.areEqual(this.brush, stroke.brush)) {
            return false;
         } else if (this.pen != stroke.pen) {
            return false;
         } else if (!Objects2.areEqual(this.canvas, stroke.canvas)) {
            return false;
         } else {
            return FloatRange.areEqual(this.offset, stroke.offset);
         }
      }
   }

   @Override
   public final int hashCode() {
      int partial = (this.brush.hashCode() * 31 + this.pen.hashCode()) * 31;
      int canvasHash = this.canvas.hashCode();
      partial = ((canvasHash & partial) + (canvasHash | partial)) * 31;
      int ignored = FloatRange.zero;
      int offsetHash = Long.hashCode(this.offset);
      return (offsetHash & partial) + (offsetHash | partial);
   }

   @Override
   public final String toString() {
      // the labels between the fields are decoded at runtime
      int headSeed;
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString(
         "",
         (short) (((headSeed = PcgRandom.getInt()) | 0xffffa46c) & (~headSeed | ~-23444)),
         (short) (PcgRandom.getInt() ^ 0xffffc25e)
      )).append(this.brush);

      int penSeed = MersenneRandom.nextInt();
      short penKey = (short) ((penSeed | 0xfffffc92) & (~penSeed | ~-878));
      int[] penCodes = new int["".length()];
      CharCursor penCursor = new CharCursor("");
      int penIndex = 0;
      while (penCursor.hasNext()) {
         int ch = penCursor.next();
         CharCodec codec = CharCodec.of(ch);
         penCodes[penIndex] = codec.fromCode(codec.toCode(ch) - (penKey + penKey + penIndex));
         int carry = 1;
         while (carry != 0) {
            int sum = penIndex ^ carry;
            carry = (penIndex & carry) << 1;
            penIndex = sum;
         }
      }
      StringBuilder withPen = builder.append(new String(penCodes, 0, penIndex)).append(this.pen);

      short canvasKey = (short) (SeedSourceD.nextInt() ^ 0xffffd813);
      int[] canvasCodes = new int["".length()];
      CharCursor canvasCursor = new CharCursor("");
      int canvasIndex = 0;
      while (canvasCursor.hasNext()) {
         int ch = canvasCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         short mask = ShortTable.table[canvasIndex % ShortTable.table.length];
         int shift = canvasKey + canvasIndex;
         canvasCodes[canvasIndex] = codec.fromCode(code - (~shift & mask | ~mask & shift));
         canvasIndex = (canvasIndex & 1) + (canvasIndex | 1);
      }
      StringBuilder withCanvas = withPen.append(new String(canvasCodes, 0, canvasIndex)).append(this.canvas);

      short offsetBase = (short) (RandomSource2.nextInt() ^ 0xfffffe36);
      int offsetSeed = RandomSource2.nextInt();
      short offsetKey = (short) (~-24703 & offsetSeed | ~offsetSeed & ~0x607e);
      int[] offsetCodes = new int["".length()];
      CharCursor offsetCursor = new CharCursor("");
      int offsetIndex = 0;
      while (offsetCursor.hasNext()) {
         int ch = offsetCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int shift = offsetBase;
         int carry = offsetIndex;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         offsetCodes[offsetIndex] = codec.fromCode(code - shift + offsetKey);
         int step = 1;
         while (step != 0) {
            int sum = offsetIndex ^ step;
            step = (offsetIndex & step) << 1;
            offsetIndex = sum;
         }
      }

      return withCanvas.append(new String(offsetCodes, 0, offsetIndex)).append(FloatRange.asString(this.offset)).append(')').toString();
   }
}
