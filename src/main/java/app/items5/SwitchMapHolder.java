/*
 * Builds a static int table once at class load, with one slot per Frequency constant, holding 1 to
 * 4 in slots 0 to 3.
 */
package app.items5;

import app.schedule.Frequency;

public abstract class SwitchMapHolder
{
  public static final int[] $SwitchMap$app$schedule$Frequency;
  
  public SwitchMapHolder() {
  }
  
  static
  {
    int[] map = new int[Frequency.values().length];
    // Each store sits in its own try, so a NoSuchFieldError skips only that slot and leaves it at
    // 0.
    try {
      Frequency frequency = Frequency.ONE_TIME;
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Frequency frequency = Frequency.ONE_TIME;
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Frequency frequency = Frequency.ONE_TIME;
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Frequency frequency = Frequency.ONE_TIME;
      map[3] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$schedule$Frequency = map;
  }
}
