package drawing;

import geom.packed.Scale;

public abstract class Units {
   public static final Scale unitScale;

   static {
      unitScale = new Scale(1.0F, 1.0F);
   }
}
