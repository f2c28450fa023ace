/*
 * Holds the immutable state of a one-time-code screen: visibility, header, code input, text
 * labels, selectable options, a timer and an enabled flag. The constructor runs several decode
 * loops and passes each result, with the matching parameter, to Objects2.assign before storing all
 * twelve arguments. It also builds two extra texts from string resources. copy rebuilds a state by
 * taking each field from either an argument or an existing state according to a bit mask, then
 * runs its own decode steps before calling the constructor. equals, hashCode and toString cover
 * the twelve constructor-set fields in declaration order and leave out the two resource texts.
 */
package app.otp;

import com.selvenia.android.R;

import java.util.List;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.clause.TextValue;
import app.dispatch3.BalanceHeader;
import app.layout2.ExtraParams;
import app.net3.Message2;
import app.reflect2.BlendedText;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FoldedText;
import app.reflect2.IndexedText;
import app.reflect2.KeyedText;
import app.reflect2.MaskedText;
import app.reflect2.MersenneRandom;
import app.reflect2.MixedText;
import app.reflect2.OffsetText;
import app.reflect2.PairedText;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.RotatedText;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftedText;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SteppedText;
import combine.HashCombiner;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.text.TextFactory;

public final class OtpScreenState
{
    public final boolean isVisible;
    public final AccountRef header;
    public final ExtraParams codeInput;
    public final BalanceHeader title;
    public final Anchor2 description;
    public final TextSpecBase actionLabel;
    public final Message2 footer;
    public final Anchor2 secondaryLabel;
    /**
     * Untyped list; a null list adds 0 to hashCode.
     */
    public final List options;
    public final boolean showOptions;
    public final TimerState timer;
    public final boolean isEnabled;
    /**
     * Built in the constructor from a string resource rather than passed in, so copy cannot change
     * it and equals, hashCode and toString ignore it.
     */
    public final TextValue didNotReceiveCodeText;
    /**
     * Built like didNotReceiveCodeText, but from the options disclaimer resource.
     */
    public final TextValue optionsDisclaimerText;

    /**
     * Takes the twelve caller-supplied values. Each decode step passes its string, with the
     * parameter of the same role, to Objects2.assign, and all of these calls run before any field
     * is set.
     */
    public OtpScreenState(
            final boolean isVisible,
            final AccountRef header,
            final ExtraParams codeInput,
            final BalanceHeader title,
            final Anchor2 description,
            final TextSpecBase actionLabel,
            final Message2 footer,
            final Anchor2 secondaryLabel,
            final List options,
            final boolean showOptions,
            final TimerState timer,
            final boolean isEnabled
                     )
    {
        // Null checks on the required parameters; the messages are decoded at runtime.
        short titleKey = (short) (SeedProvider.getSeedInt() ^ 0xffff88ea);
        // Key and offset both come from SeedProvider.getSeedInt, XORed with a constant and cast to
        // short, which keeps only the low 16 bits; for example an int of 0x12345 becomes 0x2345.
        short titleOffset = (short) ~(SeedProvider.getSeedInt() ^ 0x6a17);
        // The buffer is sized to the source's char count, which is enough because each code point
        // yields one entry and a string never has more code points than chars.
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each output code is the input code plus key, offset and position, so the shift grows
            // by one per character; with key 3 and offset 2, the character at index 2 moves up by
            // 7.
            titleCodes[titleLength] = codec.fromCode(titleKey + titleLength + codec.toCode(codePoint) + titleOffset);
            titleLength++;
        }
        // The decoded text is paired here with the title argument, and that argument reference is
        // what the field receives below.
        Objects2.assign(title, new String(titleCodes, 0, titleLength));

        short descriptionKey = (short) (SlotStore.getIntHashSeed() ^ 0x652b);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionLength = 0;
        while (descriptionCursor.hasNext()) {
            int codePoint = descriptionCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The key is doubled before the subtraction, so with key 5 the character at index 1
            // moves down by 11.
            int doubledKey = descriptionKey + descriptionKey;
            descriptionCodes[descriptionLength] = codec.fromCode(codec.toCode(codePoint) - (doubledKey + descriptionLength));
            descriptionLength++;
        }
        Objects2.assign(description, new String(descriptionCodes, 0, descriptionLength));

        short actionLabelKey = (short) (SlotStore.getIntHashSeed() ^ 0x7366);
        int[] actionLabelCodes = new int["".length()];
        CharCursor actionLabelCursor = new CharCursor("");
        int actionLabelLength = 0;
        while (actionLabelCursor.hasNext()) {
            int codePoint = actionLabelCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The modulo reuses ShortTable.values cyclically; with a table of 4 entries, index 5
            // reads entry 1.
            short tableValue = ShortTable.values[actionLabelLength % ShortTable.values.length];
            // The amount subtracted is key plus position, XORed with that table entry, so the
            // shift does not grow steadily from character to character.
            actionLabelCodes[actionLabelLength] = codec.fromCode(codec.toCode(codePoint) - ((actionLabelKey + actionLabelLength) ^ tableValue));
            actionLabelLength++;
        }
        Objects2.assign(actionLabel, new String(actionLabelCodes, 0, actionLabelLength));

        // footer and secondaryLabel use library decode helpers with two short keys each, both
        // drawn from the same seed source on each line.
        Objects2.assign(footer, KeyedText.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffc5ef), (short) (MersenneRandom.nextInt() ^ 0xfffffdf3)));
        Objects2.assign(secondaryLabel, ShiftedText.decode("", (short) (SlotStore.getIntHashSeed() ^ 0x62e2), (short) (SlotStore.getIntHashSeed() ^ 0x6952)));
        // Fields are set only after every decode step has run, in declaration order.
        this.isVisible = isVisible;
        this.header = header;
        this.codeInput = codeInput;
        this.title = title;
        this.description = description;
        this.actionLabel = actionLabel;
        this.footer = footer;
        this.secondaryLabel = secondaryLabel;
        this.options = options;
        this.showOptions = showOptions;
        this.timer = timer;
        this.isEnabled = isEnabled;
        // Both texts come from string resources with the same fixed null, null, false, 14
        // arguments and never from a parameter.
        this.didNotReceiveCodeText = TextFactory.create(R.string.otp_did_not_receive_code, null, null, false, 14);
        this.optionsDisclaimerText = TextFactory.create(R.string.otp_options_selection_disclaimer, null, null, false, 14);
    }

    /**
     * Each set bit of mask means the field is taken from state, and a clear bit means the argument
     * is used, from bit 0x1 for isVisible up to 0x800 for isEnabled. For example, mask 0x3 keeps
     * isVisible and header from state and takes every other passed value.
     */
    public static OtpScreenState copy (
            final OtpScreenState state,
            boolean isVisible,
            AccountRef header,
            ExtraParams codeInput,
            Message2 footer,
            Anchor2 secondaryLabel,
            List options,
            boolean showOptions,
            TimerState timer,
            boolean isEnabled,
            final int mask
                                      )
    {
        if ((mask & 1) != 0) {
            isVisible = state.isVisible;
        }
        if ((mask & 2) != 0) {
            header = state.header;
        }
        if ((mask & 4) != 0) {
            codeInput = state.codeInput;
        }
        // title, description and actionLabel have no parameter: each comes from state when its bit
        // (0x8, 0x10 or 0x20) is set and is null otherwise.
        TextSpecBase actionLabel = null;
        BalanceHeader title;
        if ((mask & 8) != 0) {
            title = state.title;
        } else {
            title = null;
        }
        Anchor2 description;
        if ((mask & 0x10) != 0) {
            description = state.description;
        } else {
            description = null;
        }
        if ((mask & 0x20) != 0) {
            actionLabel = state.actionLabel;
        }
        if ((mask & 0x40) != 0) {
            footer = state.footer;
        }
        if ((mask & 0x80) != 0) {
            secondaryLabel = state.secondaryLabel;
        }
        if ((mask & 0x100) != 0) {
            options = state.options;
        }
        if ((mask & 0x200) != 0) {
            showOptions = state.showOptions;
        }
        if ((mask & 0x400) != 0) {
            timer = state.timer;
        }
        if ((mask & 0x800) != 0) {
            isEnabled = state.isEnabled;
        }
        // After the fields are chosen, the chosen values go through the same kind of
        // decode-and-assign step as in the constructor, each with its own seed source and formula.
        Objects2.assign(title, MaskedText.decode("", (short) (RandomSource.nextInt2() ^ 0xffff99b6), (short) (RandomSource.nextInt2() ^ 0xffff8215)));

        short descriptionKey = (short) (RandomSource2.nextInt() ^ 0xffff8322);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionLength = 0;
        while (descriptionCursor.hasNext()) {
            int codePoint = descriptionCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Subtracts key plus position, so with key 4 the character at index 2 shifts down by
            // 6.
            descriptionCodes[descriptionLength] = codec.fromCode(codec.toCode(codePoint) - (descriptionKey + descriptionLength));
            descriptionLength++;
        }
        Objects2.assign(description, new String(descriptionCodes, 0, descriptionLength));

        short actionLabelKey = (short) ~(PcgRandom.getInt() ^ 0x47c9);
        short actionLabelOffset = (short) (PcgRandom.getInt() ^ 0xffff9bb8);
        int[] actionLabelCodes = new int["".length()];
        CharCursor actionLabelCursor = new CharCursor("");
        int actionLabelLength = 0;
        while (actionLabelCursor.hasNext()) {
            int codePoint = actionLabelCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Subtracts key plus position and then the separate offset, a total shift of key +
            // index + offset.
            actionLabelCodes[actionLabelLength] = codec.fromCode(codec.toCode(codePoint) - (actionLabelKey + actionLabelLength) - actionLabelOffset);
            actionLabelLength++;
        }
        Objects2.assign(actionLabel, new String(actionLabelCodes, 0, actionLabelLength));

        Objects2.assign(footer, OffsetText.decode("", (short) (SlotStore.getIntHashSeed() ^ 0x3fb9)));

        short secondaryLabelKey = (short) (PcgRandom.getInt() ^ 0xffffb178);
        int[] secondaryLabelCodes = new int["".length()];
        CharCursor secondaryLabelCursor = new CharCursor("");
        int secondaryLabelLength = 0;
        while (secondaryLabelCursor.hasNext()) {
            int codePoint = secondaryLabelCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The shift is position XOR key, so with key 6, index 0 shifts by 6, index 1 by 7 and
            // index 2 by 4.
            secondaryLabelCodes[secondaryLabelLength] = codec.fromCode(codec.toCode(codePoint) - (secondaryLabelLength ^ secondaryLabelKey));
            secondaryLabelLength++;
        }
        Objects2.assign(secondaryLabel, new String(secondaryLabelCodes, 0, secondaryLabelLength));
        // The constructor runs its own decode steps again on these values.
        return new OtpScreenState(isVisible, header, codeInput, title, description, actionLabel, footer, secondaryLabel, options, showOptions, timer, isEnabled);
    }

    /**
     * Compares the twelve constructor arguments in declaration order and stops at the first
     * difference. Booleans use == and the other fields go through Objects2.equal.
     */
    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OtpScreenState)) return false;
        OtpScreenState other = (OtpScreenState) obj;
        if (isVisible != other.isVisible) return false;
        if (!Objects2.equal(this.header, other.header)) return false;
        if (!Objects2.equal(this.codeInput, other.codeInput)) return false;
        if (!Objects2.equal(this.title, other.title)) return false;
        if (!Objects2.equal(this.description, other.description)) return false;
        if (!Objects2.equal(this.actionLabel, other.actionLabel)) return false;
        if (!Objects2.equal(this.footer, other.footer)) return false;
        if (!Objects2.equal(this.secondaryLabel, other.secondaryLabel)) return false;
        if (!Objects2.equal(this.options, other.options)) return false;
        if (showOptions != other.showOptions) return false;
        if (!Objects2.equal(this.timer, other.timer)) return false;
        return isEnabled == other.isEnabled;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals checks them, starting
        // from 1 or 0 for isVisible.
        int a = isVisible ? 1 : 0;
        // header, codeInput, options and timer add 0 when null; with isVisible true and header
        // null, this line gives (1*31 + 0)*31 = 961.
        a = (a * 31 + (header == null ? 0 : header.hashCode())) * 31;
        a = (a + (codeInput == null ? 0 : codeInput.hashCode())) * 31;
        a = (title.hashCode() + a) * 31;
        // description and secondaryLabel go through StringTables.addHash and actionLabel through
        // HashCombiner.addHash, each given the running value and 31.
        a = StringTables.addHash(description, a, 31);
        a = HashCombiner.addHash(actionLabel, a, 31);
        // footer's hash is added and the sum multiplied by 31 first, and that result is the
        // running value for secondaryLabel.
        a = StringTables.addHash(secondaryLabel, (footer.hashCode() + a) * 31, 31);
        a = (a + (options == null ? 0 : options.hashCode())) * 31;
        // showOptions adds 1 or 0 with no multiply of its own; the next line multiplies before
        // timer is added.
        a += showOptions ? 1 : 0;
        a = (a * 31 + (timer == null ? 0 : timer.hashCode())) * 31;
        // isEnabled is added last, with no final multiply.
        return a + (isEnabled ? 1 : 0);
    }

    /**
     * Builds a readable dump: a decoded prefix, then each field after its own decoded label,
     * ending with isEnabled and a decoded suffix.
     */
    @java.lang.Override
    public final java.lang.String toString() {
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0x581b);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Adds position XOR key to each code, so with key 6 the character at index 1 moves up
            // by 7.
            prefixCodes[prefixLength] = codec.fromCode((prefixLength ^ prefixKey) + codec.toCode(codePoint));
            prefixLength++;
        }
        final StringBuilder writer = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        // Fields are appended in declaration order. Each separator is decoded by a different
        // helper and seed source, and the separators are evaluated in the order of this chain.
        writer.append(isVisible)
          .append(MaskedText.decode("", (short) (SeedProvider.getSeedInt() ^ 0xfffff6e1)))
          .append(header)
          .append(RotatedText.decode("", (short) ~(MersenneRandom.nextInt() ^ 0x7704)))
          .append(codeInput)
          .append(MixedText.decode("", (short) (PcgRandom.getInt() ^ 0xffff84cb), (short) ~(PcgRandom.getInt() ^ 0x3e43)))
          .append(title)
          .append(IndexedText.decode("", (short) (SeedSourceD.seed() ^ 0xffffbbe2), (short) (SeedSourceD.seed() ^ 0xfffffb28)))
          .append(description)
          .append(OffsetText.decode("", (short) (SeedSourceF.seed() ^ 0xffff96ae), (short) (SeedSourceF.seed() ^ 0xffff82e4)))
          .append(actionLabel)
          .append(FoldedText.decode("", (short) (SeedSourceF.seed() ^ 0xfffff617)))
          .append(footer)
          .append(KeyedText.decode("", (short) (SeedProvider.getSeedInt() ^ 0xffff8425)))
          .append(secondaryLabel)
          .append(PairedText.decode("", (short) (SeedSourceD.seed() ^ 0xffffcf89), (short) (SeedSourceD.seed() ^ 0xffffc9a8)))
          .append(options)
          .append(SteppedText.decode("", (short) (SlotStore.getIntHashSeed() ^ 0x4618)))
          .append(showOptions)
          .append(BlendedText.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb835)))
          .append(timer);

        short enabledKey = (short) (PcgRandom.getInt() ^ 0xffffb447);
        short enabledOffset = (short) ~(PcgRandom.getInt() ^ 0xa13);
        int[] enabledCodes = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int codePoint = enabledCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Subtracts key plus position and adds the offset, a net shift of offset - key -
            // index.
            enabledCodes[enabledLength] = codec.fromCode(codec.toCode(codePoint) - (enabledKey + enabledLength) + enabledOffset);
            enabledLength++;
        }
        // The isEnabled label is decoded apart from the chain above and placed just before its
        // value.
        writer.append(new String(enabledCodes, 0, enabledLength)).append(isEnabled);

        short suffixKey = (short) ~(PcgRandom.getInt() ^ 0x73d1);
        short suffixOffset = (short) ~(PcgRandom.getInt() ^ 0x1b63);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Adds key and position to each code and subtracts the offset.
            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(codePoint) - suffixOffset);
            suffixLength++;
        }
        // The decoded suffix closes the text.
        return writer.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
