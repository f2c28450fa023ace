/*
 * Immutable holder for the ten values of a license details screen: an owner, an icon reference,
 * eight text anchors and a source url. create builds a new instance from an existing one plus
 * replacement values chosen by a bit mask, and requires a non-null owner. equals and hashCode
 * cover all ten fields. toString renders each field after a label that is decoded at run time from
 * an encoded literal, either inline or by one of several decode helpers, each keyed by its own
 * seed source.
 */
package app.licenses;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.MaskDecoder;
import app.reflect2.NetProbe;
import codec.PairDecoder;
import codec.PrimarySeed;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import codec.SecondarySeed;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import codec.TertiarySeed;
import codec.TextDecoder;

public final class LicenseDetailsModel {
    public final Anchor2 buttonText;
    public final Anchor2 detailText;
    public final Anchor2 footerText;
    public final Anchor2 headerText;
    public final AccountRef iconModel;
    /**
     * Must not be null: create checks it, and hashCode calls owner.hashCode() with no null guard.
     */
    public final BalanceHeader owner;
    public final Anchor2 primaryActionText;
    public final Anchor2 secondaryActionText;
    /**
     * May be null; hashCode counts a null url as 0.
     */
    public final String sourceUrl;
    public final Anchor2 subtitleText;

    /**
     * Stores the arguments as given, with no null checks; only create enforces a non-null owner.
     */
    public LicenseDetailsModel(BalanceHeader owner, AccountRef iconModel, Anchor2 headerText, Anchor2 subtitleText, Anchor2 primaryActionText, Anchor2 secondaryActionText, Anchor2 footerText, Anchor2 detailText, Anchor2 buttonText, String sourceUrl) {
        this.owner = owner;
        this.iconModel = iconModel;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.footerText = footerText;
        this.detailText = detailText;
        this.buttonText = buttonText;
        this.sourceUrl = sourceUrl;
    }

    // Copies the model; every bit set in mask takes the value from the given model instead of the argument.
    public static LicenseDetailsModel create(LicenseDetailsModel model, BalanceHeader owner, AccountRef iconModel, Anchor2 headerText, Anchor2 subtitleText, Anchor2 primaryActionText, Anchor2 secondaryActionText, Anchor2 footerText, Anchor2 detailText, Anchor2 buttonText, String sourceUrl, int mask) {
        // Example: mask 513 (bits 1 and 512) keeps owner and sourceUrl from model and takes the
        // other eight values from the arguments; mask 0 uses only the arguments and 1023 copies
        // model entirely.
        if ((mask & 1) != 0) {
            owner = model.owner;
        }
        if ((mask & 2) != 0) {
            iconModel = model.iconModel;
        }
        if ((mask & 4) != 0) {
            headerText = model.headerText;
        }
        if ((mask & 8) != 0) {
            subtitleText = model.subtitleText;
        }
        if ((mask & 16) != 0) {
            primaryActionText = model.primaryActionText;
        }
        if ((mask & 32) != 0) {
            secondaryActionText = model.secondaryActionText;
        }
        if ((mask & 64) != 0) {
            footerText = model.footerText;
        }
        if ((mask & 128) != 0) {
            detailText = model.detailText;
        }
        if ((mask & 256) != 0) {
            buttonText = model.buttonText;
        }
        if ((mask & 512) != 0) {
            sourceUrl = model.sourceUrl;
        }
        // Dereferences model, so a null model fails here with a NullPointerException even when
        // mask is 0 and no field of it was read.
        model.getClass();
        // Decode the parameter name used in the null check message.
        short key = (short) (SeedProvider.getSeedInt() ^ 10566);
        // The result array is sized to the encoded literal; each character moves down by the key
        // plus its position, so the first moves by key and the second by key plus 1.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index++;
        }
        // The check runs after merging, so a null owner argument passes when mask bit 1 brings in
        // a non-null owner from model.
        Objects2.checkNotNull(owner, new String(chars, 0, index));
        return new LicenseDetailsModel(owner, iconModel, headerText, subtitleText, primaryActionText, secondaryActionText, footerText, detailText, buttonText, sourceUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseDetailsModel)) {
            return false;
        }
        LicenseDetailsModel licenseDetailsModel = (LicenseDetailsModel) obj;
        // Ten pairwise comparisons in declaration order; the first mismatch ends the check.
        if (!Objects2.areEqual(this.owner, licenseDetailsModel.owner) || !Objects2.areEqual(this.iconModel, licenseDetailsModel.iconModel) || !Objects2.areEqual(this.headerText, licenseDetailsModel.headerText) || !Objects2.areEqual(this.subtitleText, licenseDetailsModel.subtitleText) || !Objects2.areEqual(this.primaryActionText, licenseDetailsModel.primaryActionText) || !Objects2.areEqual(this.secondaryActionText, licenseDetailsModel.secondaryActionText) || !Objects2.areEqual(this.footerText, licenseDetailsModel.footerText) || !Objects2.areEqual(this.detailText, licenseDetailsModel.detailText) || !Objects2.areEqual(this.buttonText, licenseDetailsModel.buttonText) || !Objects2.areEqual(this.sourceUrl, licenseDetailsModel.sourceUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31: ((owner*31 + icon)*31 +
        // header)*31 and so on. owner is dereferenced directly; each of the other nine adds 0 when
        // null.
        int result = this.owner.hashCode() * 31;
        AccountRef accountRef = this.iconModel;
        result = (result + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        Anchor2 header = this.headerText;
        result = (result + (header == null ? 0 : header.hashCode())) * 31;
        Anchor2 subtitle = this.subtitleText;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Anchor2 primaryAction = this.primaryActionText;
        result = (result + (primaryAction == null ? 0 : primaryAction.hashCode())) * 31;
        Anchor2 secondaryAction = this.secondaryActionText;
        result = (result + (secondaryAction == null ? 0 : secondaryAction.hashCode())) * 31;
        Anchor2 footer = this.footerText;
        result = (result + (footer == null ? 0 : footer.hashCode())) * 31;
        Anchor2 detail = this.detailText;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        Anchor2 button = this.buttonText;
        // No multiply here; it happens on the return line, which gives every field but sourceUrl
        // one trailing factor of 31.
        result = result + (button == null ? 0 : button.hashCode());
        String str = this.sourceUrl;
        return result * 31 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Appends a label and then a value for each of the ten fields in declaration order. Labels are
     * rebuilt on every call, either by the inline loops below or by decode helpers whose key is a
     * seed XOR a constant.
     */
    @Override
    public final String toString() {
        // Decode the leading label.
        short prefixKey = (short) (SeedSourceF.seed() ^ -3436);
        short prefixShift = (short) (SeedSourceF.seed() ^ -25703);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position-dependent shift: code minus (prefixKey + index) minus prefixShift; at index
            // 2 a character moves back by prefixKey + 2 + prefixShift.
            prefixChars[prefixIndex] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixIndex) - prefixShift);
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixIndex)).append(this.owner);
        builder.append(TextDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 12358))).append(this.iconModel);
        builder.append(ReflectiveUtils.decode("", (short) (SeedSourceF.seed() ^ -14048))).append(this.headerText);
        builder.append(NetProbe.decode("", (short) (RandomSource2.seed() ^ 0xfffffb94))).append(this.subtitleText);

        // Decode the label before the primary action text.
        short actionKey = (short) (PrimarySeed.seed() ^ -4044);
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionIndex = 0;
        while (actionCursor.hasNext()) {
            int ch = actionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the shift is added rather than subtracted, and it still grows by one per
            // position.
            actionChars[actionIndex] = codec.fromCode(codec.toCode(ch) + (actionKey + actionIndex));
            actionIndex++;
        }
        builder.append(new String(actionChars, 0, actionIndex)).append(this.primaryActionText);
        builder.append(MaskDecoder.decode("", (short) (SecondarySeed.seed() ^ -18220))).append(this.secondaryActionText);
        builder.append(PairDecoder.decode("", (short) (TertiarySeed.seed() ^ -9177), (short) (TertiarySeed.seed() ^ 0xffff8a67))).append(this.footerText);

        // Decode the label before the detail text, mixed with the shared short table.
        short detailOffset = (short) (RandomSource2.seed() ^ -12350);
        short detailFactor = (short) (RandomSource2.seed() ^ -16440);
        int[] detailChars = new int["".length()];
        CharCursor detailCursor = new CharCursor("");
        int detailIndex = 0;
        while (detailCursor.hasNext()) {
            int ch = detailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The table is indexed modulo its length, so a label longer than the table reuses its
            // entries from the start.
            short tableValue = ShortTable.values[detailIndex % ShortTable.values.length];
            int mix = detailIndex * detailFactor + detailOffset;
            // Example: at index 3 the character moves down by tableValue XOR (3 * detailFactor +
            // detailOffset).
            detailChars[detailIndex] = codec.fromCode(codec.toCode(ch) - (tableValue ^ mix));
            detailIndex++;
        }
        builder.append(new String(detailChars, 0, detailIndex)).append(this.detailText);

        // Decode the label before the button text.
        short buttonKey = (short) (SeedSourceD.seed() ^ -28058);
        short buttonFactor = (short) (SeedSourceD.seed() ^ -17564);
        int[] buttonChars = new int["".length()];
        CharCursor buttonCursor = new CharCursor("");
        int buttonIndex = 0;
        while (buttonCursor.hasNext()) {
            int ch = buttonCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds (index * buttonFactor) XOR buttonKey; at index 0 that is just buttonKey.
            buttonChars[buttonIndex] = codec.fromCode(((buttonIndex * buttonFactor) ^ buttonKey) + codec.toCode(ch));
            buttonIndex++;
        }
        builder.append(new String(buttonChars, 0, buttonIndex)).append(this.buttonText);

        // Decode the label before the source url.
        short urlKey = (short) (PrimarySeed.seed() ^ -29372);
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlIndex = 0;
        while (urlCursor.hasNext()) {
            int ch = urlCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds three times urlKey plus the index; the sum is computed in int, so the shorts do
            // not wrap before fromCode receives it.
            urlChars[urlIndex] = codec.fromCode(urlKey + urlKey + urlKey + urlIndex + codec.toCode(ch));
            urlIndex++;
        }
        builder.append(new String(urlChars, 0, urlIndex));
        String url = this.sourceUrl;
        // The builder, the url and one more decoded string go to b_2.n, and its return value is
        // the result.
        return androidx.activity.b_2.n(builder, url, SignatureUtils.decode("", (short) (SeedSourceD.seed() ^ -29151)));
    }
}
