/*
 * Turns change-password form data into display models: the three labelled input fields, the save
 * button, a segmented strength bar with its icon, colour and label, and the list of four
 * validation rules. mapStrength sorts the strength into three tiers: neutral for EMPTY, weak for
 * NOT_GREAT and OK, strong for GOOD, GREAT and EXCELLENT. That same tier choice is repeated for
 * the segments, the icon, the record colour and the label text colour, so a change to the tiers
 * must be made in every branch. The three providers are only touched with getClass(), while the
 * lookups themselves are static calls.
 */
package changepassword;

import com.selvenia.android.R;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import cipher.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import cipher.OffsetSource;
import app.reflect2.RandomSource;
import cipher.SingleKeyDecoder;
import app.reflect2.SlotStore;

import app.collections.CollectionHelpers;
import colors.ColorProvider;
import format.TextFactory;
import graphics.ColorValue;
import icons.IconAsset;
import labels.LabelProvider;
import list.ItemList;
import app.coroutine.Lists;
import palette.StrengthColors;
import palette.StrengthIcons;
import ranges.RangeUtils;
import strength.PasswordStrength;
import strength.StrengthLevel;
import app.option.OptionSpec;
import text.ResourceSection;

public final class ChangePasswordMapper {
    public final ColorProvider strengthColorProvider;
    public final ColorProvider rulesColorProvider;
    public final LabelProvider stringProvider;

    public ChangePasswordMapper(ColorProvider strengthColorProvider, ColorProvider rulesColorProvider, LabelProvider stringProvider) {
        this.strengthColorProvider = strengthColorProvider;
        this.rulesColorProvider = rulesColorProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Static, so it needs no provider; the enabled flag is passed through unchanged next to the
     * save label resource.
     */
    public static SaveButton mapSaveButton(boolean enabled) {
        return new SaveButton(new ResourceSection(R.string.profile_security_change_password_save, null, null, false, 14), enabled);
    }

    /**
     * All three inputs must be non-null and are checked in parameter order, so the first null one
     * raises the failure; each input is then paired with its own label resource.
     */
    public final TripleRef mapInputs(NamedFlag currentPassword, NamedFlag newPassword, NamedFlag confirmPassword) {
        int seed = RandomSource.nextInt2();
        Objects2.checkNotNull(currentPassword, SingleKeyDecoder.decode("", (short) (~-5649 & seed | ~seed & ~0x1610)));
        // The null-check message is decoded at runtime
        int seed1 = SlotStore.getIntHashSeed();
        short s = (short) ((seed1 | 0xffff9f63) & (~seed1 | ~-24733));
        int seed2 = SlotStore.getIntHashSeed();
        short s1 = (short) ((seed2 | 0xffffaa71) & (~seed2 | ~-21903));
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            // Each output code point is the input shifted down by (i * s1) XOR s, so the key
            // changes with the position.
            codePoints[i] = codec.transform(codec.measure(c) - (i * s1 ^ s));
            // This carry loop adds step to i without using +, so i goes up by exactly one per pass
            // and ends as the decoded length.
            int step = 1;
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }
        Objects2.checkNotNull(newPassword, new String(codePoints, 0, i));
        Objects2.checkNotNull(confirmPassword, DualKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffc0a6), (short) (MersenneRandom.nextInt() ^ 0xffffd920)));
        // getClass() throws NullPointerException when stringProvider is null, so a missing
        // provider fails before any field is built, even though inputField is static.
        this.stringProvider.getClass();
        return new TripleRef(LabelProvider.inputField(currentPassword, R.string.profile_security_change_password_input_label_current_password), LabelProvider.inputField(newPassword, R.string.profile_security_change_password_input_label_new_password), LabelProvider.inputField(confirmPassword, R.string.profile_security_change_password_input_label_confirm_password));
    }

    /**
     * Builds the strength bar, then picks an icon, a colour and a label for the same strength, and
     * returns the segment list beside one record holding icon, colour and label.
     */
    public final ListHolder mapStrength(PasswordStrength strength) {
        // The null-check message is decoded at runtime
        int seed = OffsetSource.getOffset();
        short s = (short) (~-12327 & seed | ~seed & ~0x3026);
        int seed1 = OffsetSource.getOffset();
        short s1 = (short) (~-10939 & seed1 | ~seed1 & ~0x2aba);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            int product = i * s1;
            // ((product | s) & (~product | ~s)) is product XOR s, which is then added to the
            // measured value.
            codePoints[i] = codec.transform(((product | s) & (~product | ~s)) + measured);
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(strength, new String(codePoints, 0, i));
        // This is the same presence check as in mapInputs, here for the strength colour provider.
        this.strengthColorProvider.getClass();
        ItemList segments = new ItemList();
        // Segments counted over the range from 0 up to level take the tier colour, and those
        // counted from level up to 5 stay neutral, so the level sets how much of the bar is
        // filled.
        int level = strength.level;
        int filledCount = CollectionHelpers.count(RangeUtils.rangeUntil(0, level));
        int emptyCount = CollectionHelpers.count(RangeUtils.rangeUntil(level, 5));
        StrengthLevel empty = StrengthLevel.EMPTY;
        StrengthLevel excellent = StrengthLevel.EXCELLENT;
        StrengthLevel great = StrengthLevel.GREAT;
        StrengthLevel good = StrengthLevel.GOOD;
        StrengthLevel ok = StrengthLevel.OK;
        StrengthLevel notGreat = StrengthLevel.NOT_GREAT;
        // The tier test does not depend on i2, so every filled segment gets the same colour; a
        // strength matching none of the six listed levels throws instead of adding a segment.
        for (int i2 = 0; i2 < filledCount; i2++) {
            long segmentColor;
            if (Objects2.areEqual(strength, empty)) {
                segmentColor = StrengthColors.NEUTRAL;
            } else if (Objects2.areEqual(strength, notGreat) || Objects2.areEqual(strength, ok)) {
                segmentColor = StrengthColors.WEAK;
            } else {
                if (!Objects2.areEqual(strength, good) && !Objects2.areEqual(strength, great) && !Objects2.areEqual(strength, excellent)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                segmentColor = StrengthColors.STRONG;
            }
            segments.add(new ColorValue(segmentColor));
        }
        // Padding segments are always neutral, whatever the tier.
        for (int i1 = 0; i1 < emptyCount; i1++) {
            segments.add(new ColorValue(StrengthColors.NEUTRAL));
        }
        // Only this copy is handed on, and segments is not used again.
        ItemList immutableList = Lists.copyOf(segments);
        IconAsset icon;
        // The icon uses the same three-way split as the segment colours.
        if (Objects2.areEqual(strength, empty)) {
            icon = StrengthIcons.NEUTRAL;
        } else if (Objects2.areEqual(strength, notGreat) || Objects2.areEqual(strength, ok)) {
            icon = StrengthIcons.WEAK;
        } else {
            if (!Objects2.areEqual(strength, good) && !Objects2.areEqual(strength, great) && !Objects2.areEqual(strength, excellent)) {
                throw new androidx.fragment.app.y_2(12);
            }
            icon = StrengthIcons.STRONG;
        }
        // This colour goes into the returned record beside the icon.
        long color;
        if (Objects2.areEqual(strength, empty)) {
            color = StrengthColors.NEUTRAL;
        } else if (Objects2.areEqual(strength, notGreat) || Objects2.areEqual(strength, ok)) {
            color = StrengthColors.WEAK;
        } else {
            if (!Objects2.areEqual(strength, good) && !Objects2.areEqual(strength, great) && !Objects2.areEqual(strength, excellent)) {
                throw new androidx.fragment.app.y_2(12);
            }
            color = StrengthColors.STRONG;
        }
        ResourceSection label;
        // An EMPTY strength gets the plain empty label; any other strength gets the not-empty
        // label with a nested text that names the level.
        if (Objects2.areEqual(strength, empty)) {
            label = TextFactory.create(R.string.profile_security_password_strength_label_empty, null, null, false, 14);
        } else {
            int textRes;
            if (Objects2.areEqual(strength, empty)) {
                textRes = R.string.profile_security_password_strength_empty;
            } else if (Objects2.areEqual(strength, notGreat)) {
                textRes = R.string.profile_security_password_strength_not_great;
            } else if (Objects2.areEqual(strength, ok)) {
                textRes = R.string.profile_security_password_strength_ok;
            } else if (Objects2.areEqual(strength, good)) {
                textRes = R.string.profile_security_password_strength_good;
            } else if (Objects2.areEqual(strength, great)) {
                textRes = R.string.profile_security_password_strength_great;
            } else {
                if (!Objects2.areEqual(strength, excellent)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                textRes = R.string.profile_security_password_strength_excellent;
            }
            // The level text is coloured by its tier, so OK shows in the weak colour while GOOD
            // shows in the strong one.
            long textColor;
            if (Objects2.areEqual(strength, empty)) {
                textColor = StrengthColors.NEUTRAL;
            } else if (Objects2.areEqual(strength, notGreat) || Objects2.areEqual(strength, ok)) {
                textColor = StrengthColors.WEAK;
            } else {
                if (!Objects2.areEqual(strength, good) && !Objects2.areEqual(strength, great) && !Objects2.areEqual(strength, excellent)) {
                    throw new androidx.fragment.app.y_2(12);
                }
                textColor = StrengthColors.STRONG;
            }
            // The tier colour is turned into an Integer before it goes into the OptionSpec that
            // styles the nested level text.
            Integer colorArgb = androidx.compose.ui.graphics.a_2.v(textColor);
            label = TextFactory.create(R.string.profile_security_password_strength_label_not_empty, null,
                    Lists.asList(TextFactory.create(textRes, new OptionSpec(null, colorArgb, false, false, null, 61), null, false, 12)), false,
                    10);
        }
        return new ListHolder(immutableList, new TimedRecord(icon, color, label));
    }

    /**
     * Flags z to z4 each drive the icon and colour of one rule, in order: minimum length, lower
     * and upper case, digits, matching passwords. z5 is passed to every rule alongside that rule's
     * own flag. The returned list keeps the array order used here.
     */
    public final ItemListHolder mapRules(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.rulesColorProvider.getClass();
        return new ItemListHolder(new RuleList(Lists.listOf(new TimedRecord[]{new TimedRecord(ColorProvider.ruleIcon(z, z5), ColorProvider.ruleColor(z, z5), TextFactory.create(R.string.password_validation_rule_min_characters, null, null, false, 14)), new TimedRecord(ColorProvider.ruleIcon(z2, z5), ColorProvider.ruleColor(z2, z5), TextFactory.create(R.string.password_validation_rule_lowercase_uppercase, null, null, false, 14)), new TimedRecord(ColorProvider.ruleIcon(z3, z5), ColorProvider.ruleColor(z3, z5), TextFactory.create(R.string.password_validation_rule_digits, null, null, false, 14)), new TimedRecord(ColorProvider.ruleIcon(z4, z5), ColorProvider.ruleColor(z4, z5), TextFactory.create(R.string.password_validation_rule_passwords_match, null, null, false, 14))})));
    }
}
