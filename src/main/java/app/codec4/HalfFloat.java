/*
 * Converts between 32-bit float bit patterns and 16-bit half-precision values stored in a short,
 * which hold a sign bit, a 5-bit exponent biased by 15 and a 10-bit mantissa. floatToHalf rebiases
 * and rounds the float's fields. halfToFloat widens them back and needs the HALF constant that the
 * static block sets.
 */
package app.codec4;

import app.cards4.CardUtils;

public abstract class HalfFloat implements Comparable
{
  public static final CardUtils lock = new CardUtils();
  public static final float HALF;

  static
  {
    // Both results are discarded; these calls only run the conversion once while the class is set
    // up.
    floatToHalf(1.f);
    floatToHalf(-1.f);
    HALF = Float.intBitsToFloat(0x3F000000); // 0.5f
  }

  public static short floatToHalf(float f)
  {
    int bits = Float.floatToRawIntBits(f);
    int sign = bits >>> 31;
    int exponent = (bits >>> 23) & 0xFF;
    int mantissa = bits & 0x7FFFFF;

    int outExponent = 0x1F;
    int outMantissa = 0;

    if (exponent == 0xFF) // Infinity or NaN
    {
      if (mantissa != 0)
      {
        outMantissa = 0x200;
      }
    }
    else
    {
      // Moves the exponent from a bias of 127 to a bias of 15; for 1.0f, exponent 127 becomes 15
      // and the result is 0x3C00.
      int newExp = exponent - 127 + 15;

      if (newExp >= 0x1F) // overflow
      {
        outExponent = 0x1F;
      }
      else if (newExp <= 0) // underflow or denormalized
      {
        // Exponents down to -10 keep some bits as a subnormal, with the implicit leading 1
        // restored; anything smaller becomes a zero that keeps its sign.
        if (newExp >= -10)
        {
          int shifted = (mantissa | 0x800000) >> (1 - newExp);
          if ((shifted & 0x1000) != 0)
          {
            shifted += 0x2000;
          }
          outMantissa = shifted >> 13;
        }
        outExponent = 0;
      }
      else
      {
        outMantissa = mantissa >> 13;

        if ((mantissa & 0x1000) != 0) // round up
        {
          // Adding 1 to the joined exponent and mantissa lets a full mantissa carry into the
          // exponent, so rounding up at the top exponent gives infinity.
          return (short) ((((newExp << 10) | outMantissa) + 1) | (sign << 15));
        }

        outExponent = newExp;
      }
    }

    return (short) (sign << 15 | outExponent << 10 | outMantissa);
  }

  public static final float halfToFloat(short h) {
    int sign = (h & 0x8000); // Sign
    int exponent = (h >>> 10) & 0x1F; // Exponent
    int mantissa = h & 0x3FF; // Mantissa

    int outExponent, outMantissa;

    if (exponent == 0) // Denormalized or zero
    {
      if (mantissa != 0) // Denormalized
      {
        // 0.5 + mantissa * 2^-24, minus 0.5, gives the denormalized value
        float f = Float.intBitsToFloat(mantissa + 0x3F000000) - HALF;

        return sign != 0 ? -f : f;
      }
      else // Zero
      {
        outExponent = 0;
        outMantissa = 0;
      }
    }
    else
    {
      outMantissa = mantissa << 13;

      if (exponent == 0x1F) // Infinity or NaN
      {
        outExponent = 0xFF;

        if (outMantissa != 0) // NaN
        {
          outMantissa = outMantissa | (1 << 22);
        }
      }
      else // Normalized
      {
        outExponent = exponent + 127 - 15;
      }
    }


    // The sign was kept at bit 15 of the half, so shifting it by 16 moves it to bit 31.
    return Float.intBitsToFloat(outExponent << 23 | sign << 16 | outMantissa);
  }
}
