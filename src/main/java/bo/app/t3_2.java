/*
 * d() returns a NetProbe.decodeShifted result keyed by a 16-bit value derived from SeedSourceF.
 */
package bo.app;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;

public class t3_2 extends b6 {
  @Override
  public String d() {
    int val = SeedSourceF.nextValue();
    int val2 = ~-18708 & val | ~val & ~0x4913;
    String obf = "";
    short key = (short) val2;
    return NetProbe.decodeShifted(obf, key);
  }
}
