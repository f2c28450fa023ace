package drawing;

import app.codec4.ComponentHost;

public final class Cursor2 {
   public final StrokeState owner;
   public final Transformer mover;

   public Cursor2(StrokeState owner) {
      super();
      this.owner = owner;
      this.mover = new Transformer(this);
   }

   public final ComponentHost getCanvas() {
      return this.owner.stroke.canvas;
   }

   public final long getOffset() {
      return this.owner.stroke.offset;
   }

   public final void setOffset(long offset) {
      this.owner.stroke.offset = offset;
   }
}
