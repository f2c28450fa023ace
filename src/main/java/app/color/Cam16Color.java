/*
 * Converts colors between packed ARGB ints and appearance values (hue, chroma, lightness,
 * brightness and two hue-weighted coordinates), following the CAM16 color appearance model.
 * fromArgb runs the forward chain under the STANDARD viewing conditions. It linearizes each
 * channel and maps it to XYZ and then to the model's cone space with matrices from
 * ConfirmTransferDataHolder. It then applies per-channel scaling and a compressive response, and
 * derives the correlates from that response. fromJch fills the same fields from lightness, chroma
 * and hue alone. toXyz runs the inverse chain under caller-supplied conditions and returns the int
 * that ColorConversions.toColorInt makes from the recovered XYZ.
 */
package app.color;

import android.graphics.Color;

import colorspace.ColorConversions;

public final class Cam16Color {

    public final float hue;

    public final float chroma;

    public final float lightness;

    /**
     * Both factories compute this from lightness J as 1.7·J/(0.007·J+1), so J = 100 gives
     * 1.7·100/1.7 = 100.
     */
    public final float brightness;

    /**
     * Together with bstar, this holds the log-compressed colorfulness times the cosine and sine of
     * the hue angle, which places the color on a Cartesian plane around the neutral axis.
     */
    public final float astar;

    public final float bstar;

    public Cam16Color(
            float hue, float chroma,
            float lightness, float brightness,
            float astar, float bstar
    ) {
        this.hue        = hue;
        this.chroma     = chroma;
        this.lightness  = lightness;
        this.brightness = brightness;
        this.astar      = astar;
        this.bstar      = bstar;
    }

    /**
     * Only the red, green and blue channels are read, so the alpha byte of argb has no effect on
     * the result.
     */
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewing = ViewingConditions.STANDARD;

        float r = ConfirmTransferDataHolder.linearize(Color.red(argb));
        float g = ConfirmTransferDataHolder.linearize(Color.green(argb));
        float b = ConfirmTransferDataHolder.linearize(Color.blue(argb));

        float[][] srgb = ConfirmTransferDataHolder.SRGB_TO_XYZ;
        float x = srgb[0][0] * r + srgb[0][1] * g + srgb[0][2] * b;
        float y = srgb[1][0] * r + srgb[1][1] * g + srgb[1][2] * b;
        float z = srgb[2][0] * r + srgb[2][1] * g + srgb[2][2] * b;

        float[][] cam16 = ConfirmTransferDataHolder.CAM16_MATRIX;
        float cx = cam16[0][0] * x + cam16[0][1] * y + cam16[0][2] * z;
        float cy = cam16[1][0] * x + cam16[1][1] * y + cam16[1][2] * z;
        float cz = cam16[2][0] * x + cam16[2][1] * y + cam16[2][2] * z;

        float[] rgbD = viewing.rgbD;
        // These per-channel factors are the same ones toXyz divides by, so the two directions stay
        // consistent.
        float rScaled = rgbD[0] * cx;
        float gScaled = rgbD[1] * cy;
        float bScaled = rgbD[2] * cz;

        // The power is taken of the absolute value because a fractional power of a negative double
        // is NaN. The sign is restored by Math.signum on the next lines.
        float rAdapted = (float) Math.pow(
                Math.abs(rScaled) * viewing.fl / 100.0, 0.42);
        float gAdapted = (float) Math.pow(
                Math.abs(gScaled) * viewing.fl / 100.0, 0.42);
        float bAdapted = (float) Math.pow(
                Math.abs(bScaled) * viewing.fl / 100.0, 0.42);

        float rAper = 400.0f * Math.signum(rScaled) * rAdapted / (27.13f + rAdapted);
        float gAper = 400.0f * Math.signum(gScaled) * gAdapted / (27.13f + gAdapted);
        float bAper = 400.0f * Math.signum(bScaled) * bAdapted / (27.13f + bAdapted);

        float a  = (float) (11.0 * rAper - 12.0 * gAper + bAper) / 11.0f;
        float bComponent = (float) (rAper + gAper - 2.0 * bAper) / 9.0f;
        float u  = (20.0f * rAper + 20.0f * gAper + 21.0f * bAper) / 20.0f;
        float p2 = (40.0f * rAper + 20.0f * gAper + bAper) / 20.0f;

        // atan2 returns radians in [-π, π], so the degrees fall in [-180, 180] and adding 360 to
        // negatives lands in [0, 360); for example, -90 becomes 270.
        float atan2 = (float) Math.atan2(bComponent, a);
        float atanDegrees = (atan2 * 180.0f) / 3.1415927410125732f;
        if (atanDegrees < 0.0f) {
            atanDegrees += 360.0f;
        } else if (atanDegrees >= 360.0f) {
            atanDegrees -= 360.0f;
        }
        float hue = atanDegrees;

        float h = 3.1415927f * hue / 180.0f;

        float ac = p2 * viewing.nbb;
        // Lightness is 100·(A/aw)^(c·z), so an achromatic response equal to viewing.aw gives
        // exactly 100.
        float j = 100.0f * (float) Math.pow(ac / viewing.aw, viewing.c * viewing.z);

        Math.sqrt(j / 100.0f);
        float awPlusFour = viewing.aw + 4.0f;

        float huePrime = hue < 20.14 ? hue + 360 : hue;
        float eTemp = (float) (Math.cos(Math.PI * huePrime / 180.0 + 2.0) + 3.8) * (1f / 4f);
        float p1 = (eTemp * 3846.1538f * viewing.nc * viewing.ncb);
        // The magnitude of the opponent pair (a, bComponent) is scaled by the eccentricity term
        // and divided by u + 0.305.
        float t = p1 * (float) Math.sqrt(a * a + bComponent * bComponent) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewing.n), 0.73)
                * (float) Math.pow(t, 0.9);
        // Chroma is alpha·sqrt(J/100), so a color with zero lightness always gets zero chroma.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewing.flRoot;
        Math.sqrt((alpha * viewing.c) / awPlusFour);

        // 43.85965 is 1/0.0228, so m2 = ln(1 + 0.0228·M)/0.0228, which grows about linearly for
        // small M and logarithmically for large M.
        float m2 = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float cos = (float) Math.cos(h);
        float sin = (float) Math.sin(h);
        float mByCos = m2 * cos;
        float mBySin = m2 * sin;
        float qBrightness = 1.7f * j / (0.007f * j + 1.0f);

        // The argument order is hue, chroma, lightness, brightness, astar, bstar, matching the
        // constructor.
        return new Cam16Color(hue, c, j, qBrightness, mByCos, mBySin);
    }

    /**
     * The inputs are stored as given, with no range or gamut check; hueDegrees is not normalized
     * into [0, 360).
     */
    public static Cam16Color fromJch(float lightness,
                                     float chroma,
                                     float hueDegrees) {
        ViewingConditions viewing = ViewingConditions.STANDARD;
        float c = viewing.c;

        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewing.aw + 4.0f;

        // Colorfulness is chroma times flRoot from the viewing conditions, as in fromArgb.
        float m = chroma * viewing.flRoot;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewing.c / awPlusFour);

        float m2 = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        float hueRadians = 3.1415927f * hueDegrees / 180.0f;
        float mByCos = (float) Math.cos(hueRadians) * m2;
        float mBySin = (float) Math.sin(hueRadians) * m2;

        float qBrightness = 1.7f * lightness / (0.007f * lightness + 1.0f);

        return new Cam16Color(hueDegrees, chroma, lightness, qBrightness, mByCos, mBySin);
    }

    public final int toXyz(ViewingConditions coroutineParameter) {
        // The zero checks avoid dividing by sqrt(0) when lightness is 0. They also give alpha 0
        // for an achromatic color.
        float alpha = (this.chroma == 0.0f || this.lightness == 0.0f) ? 0.0f : this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        // This inverts alpha = (1.64 − 0.29^n)^0.73 · t^0.9; the exponent 1.111… is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, coroutineParameter.n), 0.73d), 1.1111111111111112d);
        float h = 3.1415927f * this.hue / 180.0f;
        float eTemp = ((float) (Math.cos(h+2.0 ) + 3.8)) * (1.0f / 4.0f);
        float p1 = eTemp * 3846.1538f * coroutineParameter.nc * coroutineParameter.ncb;
        // This inverts the forward lightness formula to recover the achromatic response, which p2
        // then undoes the nbb factor of.
        float ac = coroutineParameter.aw * ((float) Math.pow(this.lightness / 100.0d, 1.0d / coroutineParameter.c / coroutineParameter.z));
        float p2 = ac / coroutineParameter.nbb;
        float hsin = (float) Math.sin((double) h);
        float hcos = (float) Math.cos((double) h);

        // Gamma is the magnitude of the opponent pair, solved from t, p1 and p2 so that a and b
        // can be rebuilt along the hue direction.
        float gamma = (23.0f * (0.305f + p2) * t) / (((108.0f * t) * hsin) + (((11.0f * t) * hcos) + (23.0f * p1)));


        float a = hcos * gamma;
        float b = hsin * gamma;
        float rA = (((460.0f * p2) + (451.0f * a)) + (288.0f * b)) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;


        // This inverts 400·x/(27.13 + x). Math.max clamps to 0 when |rA| exceeds 400 and the
        // denominator turns negative; 2.3809… is 1/0.42, undoing the forward exponent.
        float bscaled = (float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - ((double) Math.abs(rA))));
        float scalebRed = (Math.signum(rA) * (100.0f / coroutineParameter.fl)) * ((float) Math.pow((double) bscaled, 2.380952380952381d));
        bscaled = (float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - ((double) Math.abs(gA))));
        float scalebGreen = (Math.signum(gA) * (100.0f / coroutineParameter.fl)) * ((float) Math.pow(bscaled, 2.380952380952381d));
        bscaled = (float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - ((double) Math.abs(bA))));
        // Dividing by rgbD undoes the per-channel scaling applied in fromArgb.
        float rCell = scalebRed / coroutineParameter.rgbD[0];
        float gCell = scalebGreen / coroutineParameter.rgbD[1];
        float bCell = (Math.signum(bA) * (100.0f / coroutineParameter.fl)) * ((float) Math.pow(
                (double) bscaled,
                2.380952380952381d));

        bCell /= coroutineParameter.rgbD[2];

        float[][] inverse = ConfirmTransferDataHolder.CAM16_INVERSE;
        float x = (((inverse[0][0] * rCell) + (inverse[0][1] * gCell)) + (inverse[0][2] * bCell));
        float y = (((rCell * inverse[1][0]) + (gCell * inverse[1][1])) + (bCell * inverse[1][2]));

        return ColorConversions.toColorInt(x, y, (((rCell * inverse[2][0]) + (gCell * inverse[2][1])) + (bCell * inverse[2][2])));
    }
}
