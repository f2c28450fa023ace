package drawing;

import app.codec4.ComponentHost;

import app.compose.util.ComposeSupport;

import app.geometry.FloatRange;
import app.geometry.PackedOffset;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class Transformer {
   public final Cursor2 holder;

   public Transformer(Cursor2 holder) {
      super();
      this.holder = holder;
   }

   public final void moveBy(float left, float top, float right, float bottom) {
      Cursor2 holder = this.holder;
      ComponentHost canvas = holder.getCanvas();
      long remaining = ComposeSupport.packFloatPair(
         FloatRange.start(holder.getOffset()) - (right + left),
         FloatRange.end(holder.getOffset()) - (bottom + top)
      );
      if (FloatRange.start(remaining) >= 0.0F && FloatRange.end(remaining) >= 0.0F) {
         holder.setOffset(remaining);
         canvas.translate(left, top);
         return;
      }
      // the error message is decoded at runtime
      int seed = PcgRandom.getInt();
      short key = (short) (~-17834 & seed | ~seed & ~0x45a9);
      int stepSeed = PcgRandom.getInt();
      short step = (short) (~-21362 & stepSeed | ~stepSeed & ~0x5371);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         int shift = index * step ^ key;
         codes[index] = codec.fromCode((shift & code) + (shift | code));
         index++;
      }
      String message = new String(codes, 0, index).toString();
      throw new IllegalArgumentException(message);
   }

   public final void rotateAround(float degrees, long pivot) {
      ComponentHost canvas = this.holder.getCanvas();
      canvas.translate(PackedOffset.getX(pivot), PackedOffset.getY(pivot));
      canvas.rotate(degrees);
      canvas.translate(-PackedOffset.getX(pivot), -PackedOffset.getY(pivot));
   }

   public final void invertAround(long pivot) {
      ComponentHost canvas = this.holder.getCanvas();
      canvas.translate(PackedOffset.getX(pivot), PackedOffset.getY(pivot));
      canvas.invert();
      canvas.translate(-PackedOffset.getX(pivot), -PackedOffset.getY(pivot));
   }
}
