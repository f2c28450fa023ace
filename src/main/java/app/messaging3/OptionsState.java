/*
 * Snapshot of the options screen: a header, three Anchor2 texts, a list of options, a selected
 * AccountRef and a list of actions, all held in final fields. copy builds a new snapshot, using a
 * bitmask to choose field by field whether each old value is kept. It then null-checks every field
 * except selected. equals, hashCode and toString all walk the seven fields in constructor order,
 * and hashCode treats selected as the only nullable one.
 */
package app.messaging3;

import java.util.List;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.EntropySource;
import codec.FieldDecoder;
import codec.KeySource;
import codec.MaskSource;
import codec.NameDecoder;
import codec.NoiseSource;
import app.reflect2.RandomSource;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import codec.StringDecoder;
import codec.TokenDecoder;
import codec.ValueDecoder;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class OptionsState {
    /**
     * May be null: copy does not check it and hashCode maps null to 0.
     */
    public final AccountRef selected;
    /**
     * Hashed directly in hashCode, so it must not be null there.
     */
    public final List actions;
    public final Anchor2 footer;
    public final BalanceHeader header;
    public final List options;
    public final Anchor2 subtitle;
    public final Anchor2 title;

    /**
     * Stores every argument as given; the null checks happen in copy, not here.
     */
    public OptionsState(BalanceHeader header, Anchor2 title, Anchor2 subtitle, Anchor2 footer, List options, AccountRef selected, List actions) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.options = options;
        this.selected = selected;
        this.actions = actions;
    }

    /**
     * Each set bit of mask keeps one field of optionsState, in constructor order: 1 header, 2
     * title, 4 subtitle, 8 footer, 16 options, 32 selected, 64 actions. A clear bit takes
     * newOptions, newSelected or newActions for the last three fields. For the first four fields a
     * clear bit leaves them null before the checks below. Example: mask 0x1F (31) keeps header
     * through options and takes newSelected and newActions.
     */
    public static OptionsState copy(OptionsState optionsState, List newOptions, AccountRef newSelected, List newActions, int mask) {
        BalanceHeader header;
        Anchor2 title;
        Anchor2 subtitle;
        Anchor2 footer;
        List options;
        AccountRef selected;
        List actions;
        // These locals give the argument values to the selected and actions branches below.
        AccountRef selectedArg = newSelected;
        List actionsArg = newActions;
        if ((mask & 1) != 0) {
            header = optionsState.header;
        } else {
            header = null;
        }
        if ((mask & 2) != 0) {
            title = optionsState.title;
        } else {
            title = null;
        }
        if ((mask & 4) != 0) {
            subtitle = optionsState.subtitle;
        } else {
            subtitle = null;
        }
        if ((mask & 8) != 0) {
            footer = optionsState.footer;
        } else {
            footer = null;
        }
        if ((mask & 16) != 0) {
            options = optionsState.options;
        } else {
            options = newOptions;
        }
        if ((mask & 32) != 0) {
            selected = optionsState.selected;
        } else {
            selected = selectedArg;
        }
        if ((mask & 64) != 0) {
            actions = optionsState.actions;
        } else {
            actions = actionsArg;
        }
        // Dereferences optionsState, so a null snapshot fails here even when mask is 0 and no
        // field has been read yet.
        optionsState.getClass();
        // Checks run in field order, header first. selected is the only field not checked, which
        // matches how hashCode handles it.
        Objects2.checkParameterNotNull(header, FieldDecoder.decodeKeyed("", (short) (KeySource.seed() ^ 0xffffc636),
                (short) (KeySource.seed() ^ 0xffffb7d0)));
        Objects2.checkParameterNotNull(title, NameDecoder.decode("", (short) (KeySource.seed() ^ 0xfffff377)));

        // The remaining parameter names are decoded from obfuscated literals.
        short subtitleOffset = (short) (MaskSource.seed() ^ 0x5ed);
        short subtitleShift = (short) (MaskSource.seed() ^ 0x58a6);
        // Each decode loop sizes its array to the input length and counts the characters it
        // writes. new String then takes exactly that many.
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift for each character is subtitleOffset plus its index, then subtitleShift,
            // so it grows by one per position.
            subtitleCodes[subtitleLength] = codec.fromCode(codec.toCode(ch) - (subtitleOffset + subtitleLength) - subtitleShift);
            subtitleLength++;
        }
        Objects2.checkParameterNotNull(subtitle, new String(subtitleCodes, 0, subtitleLength));

        short footerKey = (short) (RandomSource.seed() ^ 0xffffc556);
        int[] footerCodes = new int["".length()];
        CharCursor footerCursor = new CharCursor("");
        int footerLength = 0;
        while (footerCursor.hasNext()) {
            int ch = footerCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the key is added three times, plus the index, before it is subtracted from each
            // character's code.
            footerCodes[footerLength] = codec.fromCode(codec.toCode(ch) - (footerKey + footerKey + footerKey + footerLength));
            footerLength++;
        }
        Objects2.checkParameterNotNull(footer, new String(footerCodes, 0, footerLength));

        short optionsKey = (short) (RandomSource.seed() ^ 0xffff9ae4);
        int[] optionsCodes = new int["".length()];
        CharCursor optionsCursor = new CharCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int ch = optionsCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // This loop combines optionsKey with the index by XOR instead of adding it, so the
            // shift does not rise steadily with position.
            optionsCodes[optionsLength] = codec.fromCode(codec.toCode(ch) - (optionsKey ^ optionsLength));
            optionsLength++;
        }
        Objects2.checkParameterNotNull(options, new String(optionsCodes, 0, optionsLength));

        short actionsKey = (short) (SeedProvider.seed() ^ 0xffffd6c9);
        int[] actionsCodes = new int["".length()];
        CharCursor actionsCursor = new CharCursor("");
        int actionsLength = 0;
        while (actionsCursor.hasNext()) {
            int ch = actionsCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the loops above, this one adds its key-derived value to each code instead of
            // subtracting it.
            actionsCodes[actionsLength] = codec.fromCode((actionsKey ^ actionsLength) + codec.toCode(ch));
            actionsLength++;
        }
        Objects2.checkParameterNotNull(actions, new String(actionsCodes, 0, actionsLength));
        // Builds a new instance and never modifies optionsState.
        return new OptionsState(header, title, subtitle, footer, options, selected, actions);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionsState)) {
            return false;
        }
        OptionsState optionsState = (OptionsState) obj;
        // Compares the fields in constructor order, and && stops at the first mismatch.
        return Objects2.areEqual(this.header, optionsState.header) && Objects2.areEqual(this.title, optionsState.title) && Objects2.areEqual(this.subtitle, optionsState.subtitle) && Objects2.areEqual(this.footer, optionsState.footer) && Objects2.areEqual(this.options, optionsState.options) && Objects2.areEqual(this.selected, optionsState.selected) && Objects2.areEqual(this.actions, optionsState.actions);
    }

    public int hashCode() {
        // header starts the chain and is dereferenced directly, so a null header throws here. The
        // StringTables helpers then fold in title, subtitle, footer and options with multiplier
        // 31, in the same order that equals uses.
        int hashCode = this.header.hashCode() * 31;
        Anchor2 title = this.title;
        int withTitle = StringTables.hashMixHashable(title, hashCode, 31);
        Anchor2 subtitle = this.subtitle;
        int withSubtitle = StringTables.hashMixHashable(subtitle, withTitle, 31);
        Anchor2 footer = this.footer;
        int withFooter = StringTables.hashMixHashable(footer, withSubtitle, 31);
        List options = this.options;
        int withOptions = StringTables.hashMixList(options, withFooter, 31);
        AccountRef accountRef = this.selected;
        // A null selected adds 0 before the last multiply by 31.
        int withSelected = (withOptions + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        // actions is added without a further multiply, which ends the chain. A null actions list
        // throws here.
        return withSelected + this.actions.hashCode();
    }

    public String toString() {
        // Each label below is decoded from an obfuscated literal.
        short prefixKey = (short) (NoiseSource.seed() ^ 0xffff9446);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(ch));
            prefixLength++;
        }
        // The result alternates decoded labels and field values, in constructor order from header
        // to actions.
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.header);
        StringBuilder append = sb.append(ValueDecoder.decode("", (short) (SaltSource.seed() ^ 0xfffffcf2))).append(this.title);

        short subtitleKey = (short) (RandomSource.seed() ^ 0xffffcccc);
        short subtitleStep = (short) (RandomSource.seed() ^ 0xffffac3f);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's shift is index times subtitleStep, XORed with subtitleKey, so it
            // changes with position in a non-linear way.
            subtitleCodes[subtitleLength] = codec.fromCode(codec.toCode(ch) - (subtitleLength * subtitleStep ^ subtitleKey));
            subtitleLength++;
        }
        StringBuilder append2 = append.append(new String(subtitleCodes, 0, subtitleLength)).append(this.subtitle)
                .append(NameDecoder.decodeKeyed("", (short) (KeySource.seed() ^ 0xffffd5aa),
                (short) (KeySource.seed() ^ 0xfffff2ae))).append(this.footer);

        short optionsKey = (short) (SaltSource.seed() ^ 0xffff9287);
        short optionsStep = (short) (SaltSource.seed() ^ 0xffffb778);
        int[] optionsCodes = new int["".length()];
        CharCursor optionsCursor = new CharCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int ch = optionsCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Same position-dependent key as the subtitle label, but added to the character code
            // instead of subtracted.
            optionsCodes[optionsLength] = codec.fromCode(((optionsLength * optionsStep) ^ optionsKey) + codec.toCode(ch));
            optionsLength++;
        }
        StringBuilder append3 = append2.append(new String(optionsCodes, 0, optionsLength)).append(this.options)
                .append(TokenDecoder.decode("", (short) (EntropySource.seed() ^ 0xffffd531))).append(this.selected);
        // Appends the label that goes before actions. The actions list itself and the closing text
        // are added by appendListAndString below.
        StringBuilder append4 = append3.append(StringDecoder.decode("", (short) (KeySource.seed() ^ 0xffffe8a1)));
        List actions = this.actions;

        short suffixKey = (short) (RandomSource.seed() ^ 0xffffebb0);
        short suffixShift = (short) (RandomSource.seed() ^ 0xffffa330);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character is shifted up by suffixKey, suffixShift and its index combined.
            suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(ch) + suffixShift);
            suffixLength++;
        }
        return StringTables.appendListAndString(append4, actions, new String(suffixCodes, 0, suffixLength));
    }
}
