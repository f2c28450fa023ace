/*
 * Holds text layout settings as a value: the paint, the direction heuristic, the break strategy
 * and the hyphenation frequency. It is built either from those parts or from a
 * PrecomputedText.Params. equals compares the paint's measurement attributes instead of the paint
 * object and compares the direction heuristic by identity; hashCode and toString read the same
 * paint attributes.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.ui.platform.t2_2;

import java.util.Objects;

public final class TextLayoutParams {
   public final TextPaint textPaint;
   public final TextDirectionHeuristic textDirection;
   public final int breakStrategy;
   public final int hyphenationFrequency;

   public TextLayoutParams(TextPaint paramTextPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
      // On API 29 and later, the settings are also passed through a PrecomputedText.Params builder
      // by helper calls; the fields below are assigned on every API level.
      if (Build.VERSION.SDK_INT >= 29) {
         PrecomputedText.Params.Builder builder = t2_2.i(paramTextPaint);
         builder.setBreakStrategy(breakStrategy);
         builder.setHyphenationFrequency(hyphenationFrequency);
         builder.setTextDirection(textDirection);
         t2_2.r(builder);
      }

      this.textPaint = paramTextPaint;
      this.textDirection = textDirection;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Copies the four settings straight from framework params; PrecomputedText.Params exists only
    * from API 28.
    */
   public TextLayoutParams(PrecomputedText.Params paramParams) {
      this.textPaint = paramParams.getTextPaint();
      this.textDirection = paramParams.getTextDirection();
      this.breakStrategy = paramParams.getBreakStrategy();
      this.hyphenationFrequency = paramParams.getHyphenationFrequency();
   }

   public final boolean equals(Object paramObject) {
      if (paramObject == this) {
         return true;
      } else if (!(paramObject instanceof TextLayoutParams)) {
         return false;
      } else {
         TextLayoutParams textlayoutParams = (TextLayoutParams) paramObject;
         // The two int fields are compared first, before any paint getters are called.
         if (this.breakStrategy == textlayoutParams.breakStrategy && this.hyphenationFrequency == textlayoutParams.hyphenationFrequency) {
            TextPaint paint = this.textPaint;
            TextPaint otherPaint = textlayoutParams.textPaint;
            // Compares the paint attribute by attribute: size, scale, skew, letter spacing, font
            // features (null-aware through TextUtils.equals), flags and locales. getTextLocales
            // needs API 24.
            if (paint.getTextSize() == otherPaint.getTextSize() && paint.getTextScaleX() == otherPaint.getTextScaleX() && paint.getTextSkewX() == otherPaint.getTextSkewX() && paint.getLetterSpacing() == otherPaint.getLetterSpacing() && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) && paint.getFlags() == otherPaint.getFlags() && paint.getTextLocales().equals(otherPaint.getTextLocales())) {
               // Typefaces are compared null-aware, so two null typefaces count as equal.
               if (paint.getTypeface() == null) {
                  if (otherPaint.getTypeface() != null) {
                     return false;
                  }
               } else if (!paint.getTypeface().equals(otherPaint.getTypeface())) {
                  return false;
               }

               // The direction heuristic is compared by reference, not with equals.
               return this.textDirection != textlayoutParams.textDirection ? false : true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      TextPaint paint = this.textPaint;
      // Objects.hash boxes each float, int and boolean and combines them in order with the
      // heuristic and the two ints.
      return Objects.hash(
            paint.getTextSize(),
            paint.getTextScaleX(),
            paint.getTextSkewX(),
            paint.getLetterSpacing(),
            paint.getFlags(),
            paint.getTextLocales(),
            paint.getTypeface(),
            paint.isElegantTextHeight(),
            this.textDirection,
            this.breakStrategy,
            this.hyphenationFrequency
      );
   }

   public final String toString() {
      // Writes the paint attributes, including font variation settings (API 26), then the
      // direction and the two ints as key=value pairs inside braces.
      return "{" +
              "textSize=" + this.textPaint.getTextSize() +
              ", textScaleX=" + this.textPaint.getTextScaleX() +
              ", textSkewX=" + this.textPaint.getTextSkewX() +
              ", letterSpacing=" + this.textPaint.getLetterSpacing() +
              ", elegantTextHeight=" + this.textPaint.isElegantTextHeight() +
              ", textLocale=" + this.textPaint.getTextLocales() +
              ", typeface=" + this.textPaint.getTypeface() +
              ", variationSettings=" + this.textPaint.getFontVariationSettings() +
              ", textDir=" + this.textDirection +
              ", breakStrategy=" + this.breakStrategy +
              ", hyphenationFrequency=" + this.hyphenationFrequency +
              "}";
   }
}
