/*
 * Wraps text in Unicode direction marks so it displays correctly inside a context of known
 * direction. getEntryDirection scans forward for the first strong character outside any embedding,
 * and getExitDirection scans backward for the last one. Each returns -1 for LTR, 1 for RTL or 0
 * for unknown. unicodeWrap asks a heuristic for the text's own direction, then adds an optional
 * leading mark, embedding codes when that direction differs from the context, and a trailing mark.
 * Two shared instances exist, one for each context direction, both with flag 2.
 */
package text;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
   public static final String LRM;
   public static final BidiFormatter LTR_INSTANCE;
   public static final BidiFormatter RTL_INSTANCE;
   public static final String RLM;
   /**
    * True when the surrounding text is RTL; it decides whether LRM or RLM is used as the mark and
    * whether embedding is needed.
    */
   public final boolean isRtlContext;
   /**
    * Bit 2 turns on the leading mark in unicodeWrap.
    */
   public final int flags;
   public final TextDirectionHelper textDirectionHeuristic;

   static {
      ConstantDirectionHeuristic defaultTextDirectionHeuristicLocal = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      LRM = Character.toString('\u200e');
      RLM = Character.toString('\u200f');
      LTR_INSTANCE = new BidiFormatter(false, 2, defaultTextDirectionHeuristicLocal);
      RTL_INSTANCE = new BidiFormatter(true, 2, defaultTextDirectionHeuristicLocal);
   }

   public BidiFormatter(boolean paramBoolean, int paramInt, TextDirectionHelper paramTextDirectionHeuristic) {
      this.isRtlContext = paramBoolean;
      this.flags = paramInt;
      this.textDirectionHeuristic = paramTextDirectionHeuristic;
   }

   public static int getEntryDirection(CharSequence paramCharSequence) {
      // Payload carries the text, its length and the cursor pos. The forward loop moves pos by
      // hand, and the backward loop depends on nextType stepping pos toward 0.
      final Payload payload = new Payload(paramCharSequence);
      payload.pos = 0;
      int embeds = 0;
      int lastNonEmbedType = 0;
      int entryDir = 0;
      // Forward scan until the first strong character outside any embedding
      while (payload.pos < payload.length && entryDir == 0) {
         byte type;
         char ch = payload.text.charAt(payload.pos);
         payload.lastChar = ch;
         // A surrogate pair is read as one code point and advances pos by its char count, so a
         // supplementary character gets a single directionality.
         if (Character.isHighSurrogate(ch)) {
            int codePoint = Character.codePointAt(payload.text, payload.pos);
            payload.pos += Character.charCount(codePoint);
            type = Character.getDirectionality(codePoint);
         } else {
            payload.pos++;
            // Characters below U+0700 come from the precomputed Payload table; all others are
            // looked up in Character.
            if (ch < '\u0700') {
               type = Payload.DIRECTIONALITY_CACHE[ch];
            } else {
               type = Character.getDirectionality(ch);
            }
         }
         // Codes are Character.DIRECTIONALITY values: 0 L, 1 R, 2 AL, 9 whitespace, 14/15 LRE/LRO,
         // 16/17 RLE/RLO, 18 PDF.
         switch (type) {
            case 0:
               if (embeds == 0) {
                  // A strong character at top level settles the answer at once.
                  return -1;
               }
               break;
            case 1:
            case 2:
               if (embeds == 0) {
                  return 1;
               }
               break;
            case 9:
               // Whitespace is skipped without touching entryDir.
               continue;
            case 14:
            case 15:
               embeds++;
               // Remembers the direction of the most recent opener; a PDF resets it to 0.
               lastNonEmbedType = -1;
               continue;
            case 16:
            case 17:
               embeds++;
               lastNonEmbedType = 1;
               continue;
            case 18:
               embeds--;
               lastNonEmbedType = 0;
               continue;
            default:
               break;
         }
         // Records the depth of the first non-skipped character. At depth 0 the loop goes on, and
         // otherwise it ends. For LRE then 'a', depth becomes 1, lastNonEmbedType is -1, 'a' sets
         // entryDir to 1, and the method returns -1.
         entryDir = embeds;
      }
      if (entryDir == 0) {
         return 0;
      }
      if (lastNonEmbedType != 0) {
         return lastNonEmbedType;
      }
      // Walk back to find the embedding that opened the first strong character
      while (payload.pos > 0) {
         switch (payload.nextType()) {
            default:
               break;
            case 16:
            case 17:
               // Going back, the opener found at the recorded depth is the one that encloses the
               // first strong character; a PDF raises the depth and a deeper opener lowers it.
               if (entryDir == embeds) {
                  return 1;
               }
               embeds--;
               break;
            case 18:
               embeds++;
               break;
            case 14:
            case 15:
               if (entryDir == embeds) {
                  return -1;
               }
               embeds--;
               break;
         }
      }
      return 0;
   }

   /**
    * Scans from the end. A strong character at top level returns at once; otherwise exitDir keeps
    * the depth of the last non-whitespace character, and the first opener found at that depth
    * gives the answer. For 'a' RLE 'b' PDF: the PDF raises depth to 1, 'b' sets exitDir to 1, and
    * the RLE at depth 1 returns 1.
    */
   public static int getExitDirection(CharSequence paramCharSequence) {
      final Payload payload = new Payload(paramCharSequence);
      payload.pos = payload.length;
      byte type;
      for (int embeds = 0, exitDir = 0; payload.pos > 0;) {
         type = payload.nextType();
         switch (type) {
            default:
               if (exitDir == 0) {
                  exitDir = embeds;
               }
               break;
            case 2:
            case 1:
               if (embeds == 0) {
                  return 1;
               }
               if (exitDir == 0) {
                  exitDir = embeds;
               }
            // Case 1/2 falls through to here only to break.
            case 9:
               break;
            case 14:
            case 15:
               if (exitDir == embeds) {
                  return -1;
               }
               embeds--;
               break;
            case 16:
            case 17:
               if (exitDir == embeds) {
                  return 1;
               }
               embeds--;
               break;
            case 18:
               embeds++;
               break;
            case 0:
               if (embeds == 0) {
                  return -1;
               }
               if (exitDir == 0) {
                  exitDir = embeds;
               }
         }
      }
      return 0;
   }

   public static BidiFormatter getDefaultInstance() {
      // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
      int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
      boolean isRtlContext = direction == 1;
      return isRtlContext ? RTL_INSTANCE : LTR_INSTANCE;
   }

   public final SpannableStringBuilder unicodeWrap(CharSequence paramCharSequence, TextDirectionHelper paramTextDirectionHeuristic) {
      // Null text gives null, not an empty builder.
      if (paramCharSequence == null) {
         return null;
      }
      // The builder named leadingMark ends up holding the whole result: leading mark, text and
      // trailing mark.
      boolean isRtl = paramTextDirectionHeuristic.isRtlText(paramCharSequence.length(), paramCharSequence);
      SpannableStringBuilder leadingMark = new SpannableStringBuilder();
      if ((flags & 2) != 0) {
         TextDirectionHelper startHeuristic;
         if (isRtl) {
            startHeuristic = TextDirectionHeuristics.RTL;
         } else {
            startHeuristic = TextDirectionHeuristics.LTR;
         }
         // The RTL and LTR constants have no algorithm, so this falls back to their fixed value
         // and matches isRtl.
         boolean isRtlStart = startHeuristic.isRtlText(paramCharSequence.length(), paramCharSequence);

         String ltr = LRM;
         // In an LTR context, LRM is added when the text is RTL or begins RTL. In an RTL context,
         // RLM is added when the text is LTR or begins LTR.
         if (!isRtlContext) {
            if (!isRtlStart && getEntryDirection(paramCharSequence) != 1) {
                ltr = "";
            }
         } else {
            ltr = "";
            if (!isRtlStart || getEntryDirection(paramCharSequence) == -1) {
               ltr = RLM;
            }
         }
         leadingMark.append(ltr);
      }

      if (isRtl != isRtlContext) {
         // Text whose direction differs from the context is wrapped in RLE (U+202B) or LRE
         // (U+202A) and closed with PDF (U+202C).
         char embeddingMark = isRtl ? '\u202b' : '\u202a';
         leadingMark.append(embeddingMark);
         leadingMark.append(paramCharSequence);
         leadingMark.append('\u202c');
      } else {
         leadingMark.append(paramCharSequence);
      }
      TextDirectionHelper endHeuristic;
      if (isRtl) {
         endHeuristic = TextDirectionHeuristics.RTL;
      } else {
         endHeuristic = TextDirectionHeuristics.LTR;
      }
      boolean isRtlEnd = endHeuristic.isRtlText(paramCharSequence.length(), paramCharSequence);

      // Follows the same rule as the leading mark but uses the exit direction, and it is applied
      // whatever the flags are.
      String text3 = LRM;
      if (!this.isRtlContext) {
         if (!isRtlEnd && getExitDirection(paramCharSequence) != 1) {
            text3 = "";
         }
      } else {
         text3 = "";
         if (!isRtlEnd || getExitDirection(paramCharSequence) == -1) {
            text3 = RLM;
         }
      }
      leadingMark.append(text3);
      return leadingMark;
   }
}
