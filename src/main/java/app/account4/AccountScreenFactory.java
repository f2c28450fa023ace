/*
 * Builds view models for account, profile, lockout and tooltip screens, plus two helpers that read
 * a saved-state holder and one that loads a protobuf package fragment from a stream. Most methods
 * first produce a text value at run time, either through a helper such as XorDecoder or through an
 * inline loop that turns each character of a literal into a code point using seeded 16-bit keys.
 * That value then serves as a parameter name in a null check, a lookup key, a navigation target or
 * an exception message. The class keeps no fields, so no call depends on another having run first.
 * The shared paths are small: formatAmount and formatAmountWithSign route through
 * formatSignedAmount, the lockout builders use phoneText, and two try blocks rethrow through
 * rethrow.
 */
package app.account4;

import androidx.fragment.app.y_2;
import androidx.lifecycle.m0_2;

import app.amount.AmountSign;
import app.annotations.SerializedValue;
import app.balance.BalanceSummary;
import app.binding.BindingFactory;
import app.binding.ValueMapper;
import app.binding.ViewBinder;
import app.biometric.BiometricModule;
import app.builtins.BuiltInsExtensions;
import app.builtins.BuiltInsVersion;
import app.builtins.BuiltInsVersionReader;
import app.builtinspackage.BuiltInsPackageFragment;
import androidx.compose.runtime.Composer;
import app.clause.AmountText;
import app.clause.RichText;
import app.clause.Section;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.collections.NoEntries;
import app.collections.NoItems;
import app.colors.StatusColors;
import app.coroutine.Lists;
import app.currency.Currencies;
import app.dates.DateKind;
import app.descriptors.ModuleDescriptor;
import app.descriptors.TypeParameter;
import app.details.DetailsFactory;
import app.dialogcontent.DialogContent;
import app.dialogstate.DialogState;
import app.dialogtext.TitleBody;
import app.format.AmountFormat;
import app.format.CurrencyAmountFormat;
import app.format.PhoneFormat;
import app.format.PlainAmountFormat;
import app.key.KeyTriple;
import app.listbuilder.ItemList;
import app.lockout.LockoutContact;
import app.lockout.LockoutInfo;
import app.lockoutscreen.LockoutContent;
import app.maturity.MaturityOption;
import app.maturityaction.MaturityAction;
import app.message.IndexedEntry;
import app.model17.KeyedValue;
import app.model17.RequestBinding;
import app.names.PackageName;
import app.navigation.BundleSource;
import app.notice2.ContextInfo;
import app.notice2.Notice;
import app.noticeargs.NoticeArgs;
import app.offers.OfferSource;
import app.overview.OverviewProvider;
import app.profile.TitleText;
import app.proto.PackageFragmentProto;
import app.proto.ProtoParser;
import app.proto.Visibility;
import app.protobase.IncompleteMessageException;
import app.protobuf.ByteInput;
import app.protobuf.EnumLookup;
import app.protobuf.ExtensionTable;
import app.protobuf.NumberedEnum;
import app.protobuf.ProtoMessage;
import app.protobuf.ProtoParseException;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.IndexDecoder;
import app.reflect2.KeyDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.RangeDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedSourceH;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;
import app.reflect2.XorDecoder;
import app.reflection.ClassRef;
import app.regex.MatchMappers;
import app.resources.TextFactory;
import app.savings.SavingsCardFactory;
import app.savings.SavingsProvider;
import app.savingscard.AccountCard;
import app.savingscard.ExpandLabels;
import app.savingsrows.CardRow;
import app.sequences.SequenceUtils;
import app.settings.SettingsProvider;
import app.statements.StatementSource;
import app.storage.StorageManager;
import app.summary.SummaryProvider;
import app.text.SizeUtils;
import app.text.StringSearch;
import app.text3.StringSlices;
import app.text.TextPattern;
import app.textpair.TextPair;
import app.tooltip.NoAction;
import app.tooltip.OpenLinkAction;
import app.tooltip.ShowTooltipAction;
import app.tooltip.TooltipAction;
import app.typealias.TypeAlias;
import app.types.TypeAliasExpansion;
import app.updates.UpdateHandler;
import app.util3.Objects2;
import app.version.BinaryVersion;
import app.web.WebLink;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.selvenia.android.R;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements many provider and factory interfaces at once. It has no fields, so every instance
 * acts alike and the static methods need no instance at all. Only findValueByNumber is marked as
 * an override in this code.
 */
public class AccountScreenFactory implements SettingsProvider, BindingFactory, ViewBinder, ValueMapper, DetailsFactory,
        OverviewProvider, EnumLookup, LockoutContent, UpdateHandler, SavingsProvider, SavingsCardFactory,
        StatementSource, OfferSource, SummaryProvider {

    /**
     * Evaluates a graphics helper on a fixed long and discards the result, so no state is set.
     */
    public AccountScreenFactory() {
        androidx.compose.ui.graphics.a_2.v(androidx.compose.ui.graphics.a_2.c(4280383684L));
    }

    /**
     * Chooses the action by ordinal rather than by constant, so reordering MaturityOption changes
     * the result. Ordinals 0, 1 and 4 give RENEW_WITH_CHANGES, 2 gives CLOSE, 3 gives RENEW, and
     * any other ordinal gives NOT_SUPPORTED. For example, ordinal 2 passes the first two tests and
     * stops at CLOSE.
     */
    public static MaturityAction toRenewalAction(MaturityOption status) {
        // Two seeds are drawn on every call, so the checked name is computed fresh each time
        // rather than stored.
        int firstSeed = RandomSource.nextInt2();
        int secondSeed = RandomSource.nextInt2();
        // The parameter name for the null check is produced at call time from two seeds. Each seed
        // is combined with a fixed constant before being cut to a short.
        Objects2.checkNotNullParameter(status,
                ShiftDecoder.decode("", (short) (~-12817 & firstSeed | ~firstSeed & ~0x3210),
                (short) (~-30580 & secondSeed | ~secondSeed & ~0x7773)));
        int ordinal = status.ordinal();
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? MaturityAction.NOT_SUPPORTED : MaturityAction.RENEW_WITH_CHANGES : MaturityAction.RENEW : MaturityAction.CLOSE : MaturityAction.RENEW_WITH_CHANGES : MaturityAction.RENEW_WITH_CHANGES;
    }

    /**
     * highlighted takes priority over active. Either flag being set gives the checkmark icon, and
     * only both flags false gives the close icon. All three entries pass 6 as the last constructor
     * argument.
     */
    public static IndexedEntry statusIcon(boolean active, boolean highlighted) {
        return highlighted ? new IndexedEntry(R.drawable.checkmark, null, null, 6)
                : active ? new IndexedEntry(R.drawable.checkmark, null, null, 6) : new IndexedEntry(R.drawable.close, null, null, 6);
    }

    /**
     * Uses the same priority as statusIcon: highlighted first, then active, with the inactive
     * colour only when both flags are false.
     */
    public static long statusColor(boolean active, boolean highlighted) {
        return highlighted ? StatusColors.highlighted : active ? StatusColors.active : StatusColors.inactive;
    }

    /**
     * Composable reader that opens a group with a fixed key, looks in the bundle's saved state
     * under a key built at run time, and returns the Notice found there. When nothing is stored it
     * throws IllegalArgumentException with a run-time message instead of returning null.
     */
    public static final Notice getProfileState(AccountScreenFactory factory, BundleSource bundleSource, Composer composer) {
        // getClass() is called only for its side effect, which is a NullPointerException when
        // factory is null.
        factory.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(-1104237718);
        m0_2 savedState = bundleSource.getSavedState();
        int seed = MersenneRandom.nextInt();
        // Each key is a fresh seed mixed with a fixed constant and truncated to 16 bits, so the
        // short value, not the full int, feeds the loop below.
        short key = (short) (~-28111 & seed | ~seed & ~0x6dce);
        int seed2 = MersenneRandom.nextInt();
        short step = (short) ((seed2 | 0xffff9efb) & (~seed2 | ~-24837));
        // Holds one code point slot per character of the literal. The String built after the loop
        // uses only the first index slots.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The table mask cycles with the position. With a table of length 8, position 9 uses
            // entry 1.
            short mask = ShortTable.values[index % ShortTable.values.length];
            // sum starts as index * step, and the carry loop below adds key without using the +
            // operator. For index 2, step 3 and key 5 it gives 6 + 5 = 11.
            int sum = index * step;
            int carry = key;
            // bitwise addition
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code point is the character's measured value minus (mask XOR sum), passed back
            // through the same codec that measured it.
            codes[index] = codec.transform(value - (mask ^ sum));
            // Adds 1 to index by carry propagation. For index 3: 3 ^ 1 = 2 with carry 2, then 2 ^
            // 2 = 0 with carry 4, then 0 ^ 4 = 4, leaving 4.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // The rebuilt key goes to the saved-state holder's b method, and any non-null result is
        // taken as the stored state.
        Object stored = savedState.b(new String(codes, 0, index));
        if (stored != null) {
            // A stored value of another type fails here with ClassCastException.
            Notice state = (Notice) stored;
            // Closes the group opened by startGroup before returning, which keeps the composer's
            // groups balanced on this path.
            composerImpl.endGroup(false);
            return state;
        }
        // Only reached when no state is stored. The exception message is built with its own pair
        // of keys.
        int seed3 = SeedSourceD.nextSeed();
        short base = (short) ((seed3 | 0xffffd373) & (~seed3 | ~-11405));
        int seed4 = SeedSourceD.nextSeed();
        short factor = (short) (~-766 & seed4 | ~seed4 & ~0x2fd);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Java precedence makes this ((messageIndex * factor) ^ base) + measured value. With
            // index 1, factor 4 and base 2, the added term is 4 ^ 2 = 6.
            messageCodes[messageIndex] = codec.transform((messageIndex * factor ^ base) + codec.measure(ch));
            messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex).toString();
        // Callers must make sure the state was saved before this reader runs, because a missing
        // entry is treated as an error rather than given a default.
        throw new IllegalArgumentException(message);
    }

    /**
     * Follows the same contract as getProfileState, but the lookup key comes from XorDecoder with
     * a single seed, and the stored value is cast to ContextInfo.
     */
    public static final ContextInfo getAccountState(AccountScreenFactory factory, BundleSource bundleSource, Composer composer) {
        factory.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startGroup(1355522790);
        m0_2 savedState = bundleSource.getSavedState();
        int seed = PcgRandom.getInt();
        Object stored = savedState.b(XorDecoder.decode("",
                (short) ((seed | 0xffffd698) & (~seed | ~-10600))));
        if (stored != null) {
            ContextInfo state = (ContextInfo) stored;
            composerImpl.endGroup(false);
            return state;
        }
        // The key is a seed XORed with a fixed constant and cut to a short.
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffd832);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // sum starts as key and the carry loop adds key again, so it holds 2 * key before the
            // position is added below.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the character position. With key 3 and index 1, sum becomes 6 + 1 = 7.
            int offset = index;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The (a | b) & (~a | ~b) form equals a ^ b, so this is mask XOR sum. The loop that
            // follows adds the measured value to it.
            int result = (mask | sum) & (~mask | ~sum);
            while (value != 0) {
                int partial = result ^ value;
                value = (result & value) << 1;
                result = partial;
            }
            codes[index] = codec.transform(result);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // Only thrown when the saved state holds nothing under the rebuilt key.
        String message = new String(codes, 0, index).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Unsigned shortcut. negative is false, so the currency format is used, and the prefix is
     * whichever template formatSignedAmount picks for AmountSign.NONE.
     */
    public static Section formatAmount(long value) {
        return formatSignedAmount(value, false, AmountSign.NONE, false);
    }

    /**
     * Packs icon and title into a KeyTriple with a null third slot and 8 as the last argument. It
     * then pairs that with the navigation target and the KeyedValue, which callers may pass as
     * null.
     */
    public static RequestBinding createMenuItem(Section title, IndexedEntry icon, TitleText target, KeyedValue style) {
        KeyTriple section = new KeyTriple(icon, title, null, 8);
        return new RequestBinding(section, target, style);
    }

    /**
     * Produces the profile menu in a fixed order: security, the feature flag item when
     * showFeatureFlag is set, feedback, preferences when showPreferences is set, documents, linked
     * external accounts, beneficiaries, privacy and legal, and closure options. With both flags
     * false the list has seven items; with both true it has nine.
     */
    public static ItemList buildProfileOptions(boolean showPreferences, boolean showFeatureFlag) {
        ItemList items = new ItemList();
        Section securityTitle = TextFactory.create(R.string.profile_option_security_and_login, null, null, false, 14);
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        String securityDestination = ArchiveUtils.decodeString("", (short) (~22341 & seed | ~seed & 0x5745),
                (short) (~10815 & seed2 | ~seed2 & 0x2a3f));
        // The security item navigates to a destination returned by ArchiveUtils and shows the lock
        // icon.
        TitleText securityTarget = new TitleText(securityDestination);
        IndexedEntry securityIcon = new IndexedEntry(R.drawable.lock, null, null, 6);
        int seed3 = MersenneRandom.nextInt();
        // paramKey and paramValue are built once and reused for the parameter maps of the
        // security, preferences, documents, linked-account, beneficiary and closure items.
        String paramKey = NetProbe.decodeWithSeed("", (short) ((seed3 | 0xffffe6e9) & (~seed3 | ~-6423)));
        int seed4 = MersenneRandom.nextInt();
        short key4 = (short) ((seed4 | 0xffffb997) & (~seed4 | ~-18025));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // sum = key4 + index via carry propagation. The code point is the measured value minus
            // (mask XOR sum), with the XOR again written as (a | b) & (~a | ~b).
            int sum = key4;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(value - ((mask | sum) & (~mask | ~sum)));
            index++;
        }
        String paramValue = new String(codes, 0, index);
        // The Map result of b_2.t over the shared pair is attached to the security item's
        // KeyedValue.
        Map params = androidx.activity.b_2.t(paramKey, paramValue);
        short key5 = (short) (SeedSourceH.nextSeed() ^ 0xffffd99a);
        int seed6 = SeedSourceH.nextSeed();
        short key6 = (short) (~-21502 & seed6 | ~seed6 & ~0x53fd);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum = key5 + index2. Because (d & k) + (d | k) equals d + k, each code point is
            // value - sum + key6.
            int sum = key5;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int difference = value - sum;
            codes2[index2] = codec.transform((difference & key6) + (difference | key6));
            // (i & 1) + (i | 1) equals i + 1. Index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3 =
            // 4.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String securityItemKey = new String(codes2, 0, index2);
        // The security item is added first, so it is always at index 0 of the result.
        items.add(createMenuItem(securityTitle, securityIcon, securityTarget, new KeyedValue(securityItemKey, params)));
        int seed7 = SeedSourceD.nextSeed();
        short key7 = (short) (~-2192 & seed7 | ~seed7 & ~0x88f);
        int seed8 = SeedSourceD.nextSeed();
        short key8 = (short) ((seed8 | 0xfffffcde) & (~seed8 | ~-802));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Equivalent to key7 + index3 + measured value - key8, since (a & b) + (a | b) is a +
            // b.
            codes3[index3] = codec.transform((key7 & index3) + (key7 | index3) + codec.measure(ch) - key8);
            index3 = (index3 & 1) + (index3 | 1);
        }
        // Built even when showFeatureFlag is false, because the preferences item below reuses the
        // same destination.
        String flagDestination = new String(codes3, 0, index3);
        if (showFeatureFlag) {
            // The feature flag entry has no icon and no KeyedValue.
            items.add(createMenuItem(TextFactory.create(R.string.profile_feature_flag, null, null, false, 14), null,
                    new TitleText(flagDestination), null));
        }
        Section feedbackTitle = TextFactory.create(R.string.profile_option_feedback, null, null, false, 14);
        // Keys for the feedback destination come from two more draws of the same seed source used
        // for the security item key.
        short key9 = (short) (SeedSourceH.nextSeed() ^ 0xfffff5b1);
        int seed10 = SeedSourceH.nextSeed();
        short key10 = (short) ((seed10 | 0xffffd2c1) & (~seed10 | ~-11583));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.values[index4 % ShortTable.values.length];
            // (k & k) + (k | k) is k + k, so sum starts at 2 * key9, and the loop adds index4 *
            // key10. The code point then adds the measured value to (sum XOR mask).
            int sum = (key9 & key9) + (key9 | key9);
            int carry = index4 * key10;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes4[index4] = codec.transform((~sum & mask | ~mask & sum) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index4 ^ increment;
                increment = (index4 & increment) << 1;
                index4 = next;
            }
        }
        String feedbackDestination = new String(codes4, 0, index4);
        TitleText feedbackTarget = new TitleText(feedbackDestination);
        IndexedEntry feedbackIcon = new IndexedEntry(R.drawable.edit, null, null, 6);
        // The feedback item carries the shared empty map rather than the paramKey pair.
        NoEntries emptyParams = NoEntries.MAP;
        short key11 = (short) (MersenneRandom.nextInt() ^ 0xfffffe5e);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is the measured value minus (key11 + position), so position 0
            // subtracts key11 alone.
            codes5[index5] = codec.transform(codec.measure(ch) - (key11 + index5));
            index5 = (index5 & 1) + (index5 | 1);
        }
        String feedbackItemKey = new String(codes5, 0, index5);
        items.add(createMenuItem(feedbackTitle, feedbackIcon, feedbackTarget, new KeyedValue(feedbackItemKey, emptyParams)));
        if (showPreferences) {
            Section preferencesTitle = TextFactory.create(R.string.profile_option_preferences, null, null, false, 14);
            // Navigates to the same destination string as the feature flag entry, but with a
            // different title and icon.
            TitleText preferencesTarget = new TitleText(flagDestination);
            IndexedEntry preferencesIcon = new IndexedEntry(R.drawable.alert_circle, null, null, 6);
            Map preferencesParams = androidx.activity.b_2.t(paramKey, paramValue);
            int seed12 = MersenneRandom.nextInt();
            short key12 = (short) ((seed12 | 0xffff950f) & (~seed12 | ~-27377));
            int seed13 = MersenneRandom.nextInt();
            short key13 = (short) (~-19334 & seed13 | ~seed13 & ~0x4b85);
            int[] codes6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int index6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                // Works out to value - (key12 + index6) - key13.
                codes6[index6] = codec.transform(codec.measure(ch) - ((key12 & index6) + (key12 | index6)) - key13);
                index6 = (index6 & 1) + (index6 | 1);
            }
            String preferencesItemKey = new String(codes6, 0, index6);
            items.add(createMenuItem(preferencesTitle, preferencesIcon, preferencesTarget,
                    new KeyedValue(preferencesItemKey, preferencesParams)));
        }
        Section documentsTitle = TextFactory.create(R.string.profile_option_documents, null, null, false, 14);
        int seed14 = SeedSourceF.nextSeed();
        short key14 = (short) ((seed14 | 0xfffffc3c) & (~seed14 | ~-964));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // doubled is 2 * key14, and the next line adds key14 again, so sum is 3 * key14 before
            // the position is added. With key14 = 2 and index 1, the subtracted amount is 7.
            int doubled = key14 + key14;
            int sum = (doubled & key14) + (doubled | key14);
            int carry = index7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes7[index7] = codec.transform(value - sum);
            index7++;
        }
        String documentsDestination = new String(codes7, 0, index7);
        TitleText documentsTarget = new TitleText(documentsDestination);
        IndexedEntry documentsIcon = new IndexedEntry(R.drawable.document, null, null, 6);
        Map documentsParams = androidx.activity.b_2.t(paramKey, paramValue);
        int seed15 = MersenneRandom.nextInt();
        // The documents item key comes from KeyDecoder with one seed, unlike the inline loops used
        // for most other item keys.
        String documentsItemKey = KeyDecoder.decode("", (short) (~-22110 & seed15 | ~seed15 & ~0x565d));
        items.add(createMenuItem(documentsTitle, documentsIcon, documentsTarget, new KeyedValue(documentsItemKey, documentsParams)));
        // The linked accounts destination comes from NetProbe.decode with one seed, and its
        // parameters reuse the shared pair.
        Section linkedTitle = TextFactory.create(R.string.profile_option_linked_external_accounts, null, null, false, 14);
        int seed16 = SeedProvider.getSeedInt();
        String linkedDestination = NetProbe.decode("",
                (short) ((seed16 | 0x7c7b) & (~seed16 | ~31867)));
        TitleText linkedTarget = new TitleText(linkedDestination);
        IndexedEntry linkedIcon = new IndexedEntry(R.drawable.link, null, null, 6);
        Map linkedParams = androidx.activity.b_2.t(paramKey, paramValue);
        int seed17 = SeedSourceF.nextSeed();
        short key17 = (short) (~-23032 & seed17 | ~seed17 & ~0x59f7);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum starts at key17 + index8 and the loop adds the measured value, so the code point
            // is their total.
            int sum = key17 + index8;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes8[index8] = codec.transform(sum);
            index8++;
        }
        String linkedItemKey = new String(codes8, 0, index8);
        items.add(createMenuItem(linkedTitle, linkedIcon, linkedTarget, new KeyedValue(linkedItemKey, linkedParams)));
        // The beneficiaries destination and item key are each built inline with their own keys.
        Section beneficiariesTitle = TextFactory.create(R.string.profile_option_manage_beneficiaries, null, null, false, 14);
        short key18 = (short) (SeedSourceD.nextSeed() ^ 0xffff983d);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum becomes 2 * key18; the next step adds index9 and the one after adds the measured
            // value, again through (a & b) + (a | b).
            int sum = key18;
            int carry = key18;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = (sum & index9) + (sum | index9);
            codes9[index9] = codec.transform((shifted & value) + (shifted | value));
            index9 = (index9 & 1) + (index9 | 1);
        }
        String beneficiariesDestination = new String(codes9, 0, index9);
        TitleText beneficiariesTarget = new TitleText(beneficiariesDestination);
        IndexedEntry beneficiariesIcon = new IndexedEntry(R.drawable.category_personal_care, null, null, 6);
        Map beneficiariesParams = androidx.activity.b_2.t(paramKey, paramValue);
        short key19 = (short) (MersenneRandom.nextInt() ^ 0xffffeb57);
        short key20 = (short) (MersenneRandom.nextInt() ^ 0xffffc036);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Precedence makes the subtracted term (index10 * key20) ^ key19, so at position 0 it
            // is key19 alone.
            codes10[index10] = codec.transform(codec.measure(ch) - (index10 * key20 ^ key19));
            int increment = 1;
            while (increment != 0) {
                int next = index10 ^ increment;
                increment = (index10 & increment) << 1;
                index10 = next;
            }
        }
        String beneficiariesItemKey = new String(codes10, 0, index10);
        items.add(createMenuItem(beneficiariesTitle, beneficiariesIcon, beneficiariesTarget,
                new KeyedValue(beneficiariesItemKey, beneficiariesParams)));
        Section privacyTitle = TextFactory.create(R.string.profile_option_privacy_and_legal, null, null, false, 14);
        int seed21 = RandomSource.nextInt2();
        int seed22 = RandomSource.nextInt2();
        String privacyDestination = RangeDecoder.decode("",
                (short) ((seed21 | 0xffffa396) & (~seed21 | ~-23658)), (short) (~-23953 & seed22 | ~seed22 & ~0x5d90));
        TitleText privacyTarget = new TitleText(privacyDestination);
        // Apart from the feature flag entry, the privacy entry is the only one with no KeyedValue.
        // It gets an icon but no parameter map.
        items.add(createMenuItem(privacyTitle, new IndexedEntry(R.drawable.view, null, null, 6), privacyTarget, null));
        // The closure item is added last whatever the flags are, and its item key comes from
        // XorDecoder.
        Section closureTitle = TextFactory.create(R.string.profile_account_closure_options, null, null, false, 14);
        int seed23 = PcgRandom.getInt();
        String closureDestination = TableDecoder.decode("",
                (short) ((seed23 | 0xffffbe48) & (~seed23 | ~-16824)), (short) (PcgRandom.getInt() ^ 0xffffe2fd));
        TitleText closureTarget = new TitleText(closureDestination);
        IndexedEntry closureIcon = new IndexedEntry(R.drawable.close_circle, null, null, 6);
        Map closureParams = androidx.activity.b_2.t(paramKey, paramValue);
        String closureItemKey = XorDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd041));
        items.add(createMenuItem(closureTitle, closureIcon, closureTarget, new KeyedValue(closureItemKey, closureParams)));
        // Lists.build turns the item builder into the list returned to the caller.
        return Lists.build(items);
    }

    /**
     * Reads a version header and then a package fragment message from stream, and returns a
     * fragment only when the version is compatible. After the read, the stream is passed to
     * f3_2.a0 together with the caught throwable on failure, or with null otherwise.
     */
    public static BuiltInsPackageFragment loadBuiltInsPackage(PackageName packageName, StorageManager storageManager,
            ModuleDescriptor module, InputStream stream) {
        try {
            Objects2.checkNotNullParameter(packageName, "");
            Objects2.checkNotNullParameter(storageManager, "");
            Objects2.checkNotNullParameter(module, "");
            BuiltInsVersion version;
            BinaryVersion expected;
            PackageFragmentProto proto;
            try {
                BuiltInsVersion instance = BuiltInsVersion.INSTANCE;
                version = BuiltInsVersionReader.read(stream);
                expected = BuiltInsVersion.INSTANCE;
                Objects2.checkNotNullParameter(expected, "");
                int minor = version.minor;
                int expectedMinor = expected.minor;
                int expectedMajor = expected.major;
                int major = version.major;
                // A major version of 0 requires both major and minor to match exactly. Otherwise
                // the majors must match and the file's minor may not exceed the expected one. With
                // expected 1.4, file 1.3 passes while 1.5 and 2.0 fail; with expected 0.3, only
                // 0.3 passes.
                if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
                    // The extension table is filled before parsing and handed to the parser along
                    // with the stream.
                    ExtensionTable extensions = new ExtensionTable();
                    BuiltInsExtensions.registerAll(extensions);
                    ProtoParser parser = PackageFragmentProto.PARSER;
                    // Calls getClass() only to raise NullPointerException if the parser is null.
                    parser.getClass();
                    ByteInput input = new ByteInput(stream);
                    ProtoMessage message = parser.parsePartialFrom(input, extensions);
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        // A ProtoParseException from the tag check gets the partly parsed message
                        // attached before it propagates.
                        input.checkLastTag(0);
                    } catch (ProtoParseException error) {
                        error.unfinishedMessage = message;
                        throw error;
                    }
                    // A message missing required fields is reported as a ProtoParseException that
                    // carries the incomplete message, with IncompleteMessageException supplying
                    // the text.
                    if (!message.isInitialized()) {
                        Throwable cause = new IncompleteMessageException();
                        ProtoParseException error = new ProtoParseException(cause.getMessage());
                        error.unfinishedMessage = message;
                        throw error;
                    }
                    proto = (PackageFragmentProto) message;
                } else {
                    // An incompatible version is not an error yet. It leaves proto null so the
                    // stream is handed off first and the exception is raised afterwards.
                    proto = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    f3_2.a0(stream, e);
                }
            }
            f3_2.a0(stream, null);
            if (proto == null) {
                // The message joins the expected version and the version read from the stream.
                throw new UnsupportedOperationException(""
                        + expected + "" + version + "");
            }
            return new BuiltInsPackageFragment(packageName, storageManager, module, proto, version);
        } catch (Throwable thrown) {
            // rethrow never returns. The throw lets the compiler treat this branch as terminating.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps each type parameter's original to the argument at the same position. It stores that map
     * with the alias, its arguments and the parent expansion.
     */
    public static TypeAliasExpansion createTypeAliasExpansion(TypeAliasExpansion parent, TypeAlias typeAlias, List arguments) {
        int seed = SeedSourceD.nextSeed();
        Objects2.checkNotNullParameter(typeAlias, IndexDecoder.decode("", (short) (~-18344 & seed | ~seed & ~0x47a7)));
        Iterable parameters = (Iterable) typeAlias.typeConstructor.getParameters();
        // The list is presized from the parameter collection, with 10 passed as the fallback.
        ArrayList originals = new ArrayList<>(SizeUtils.sizeOrDefault(parameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            originals.add(parameter.getOriginal());
        }
        // ListUtils.zip pairs originals and arguments by position before MapUtils.toMap builds the
        // lookup.
        Map mapping = MapUtils.toMap(ListUtils.zip(originals, (Iterable) arguments));
        return new TypeAliasExpansion(parent, typeAlias, arguments, mapping);
    }

    /**
     * Builds two contacts in fixed order, rewards cards first and business cards second. Each
     * holds a label, a phone-formatted number and the link string resource.
     */
    public static LockoutInfo cardsLockoutInfo() {
        LockoutContact[] contacts = new LockoutContact[2];
        Section rewardsLabel = TextFactory.create(R.string.account_lockout_gm_rewards_cards_label, null, null, false, 14);
        Section rewardsPhone = phoneText(R.string.account_lockout_gm_rewards_cards_phone);
        contacts[0] = new LockoutContact(rewardsLabel, rewardsPhone, R.string.account_lockout_gm_rewards_cards_phone_link);
        Section businessLabel = TextFactory.create(R.string.account_lockout_gm_business_cards_label, null, null, false, 14);
        Section businessPhone = phoneText(R.string.account_lockout_gm_business_cards_phone);
        contacts[1] = new LockoutContact(businessLabel, businessPhone, R.string.account_lockout_gm_business_cards_phone_link);
        // Lists.listOf receives the array as built, so the rewards contact comes before the
        // business contact.
        List contactList = Lists.listOf(contacts);
        Section openLabel = TextFactory.create(R.string.account_lockout_gm_open, null, null, false, 14);
        return new LockoutInfo(openLabel, contactList);
    }

    /**
     * Only the label depends on withInsights; the phone number, link and open label are the same
     * either way.
     */
    public static LockoutInfo savingsLockoutInfo(boolean withInsights) {
        Section label = TextFactory.create(withInsights ? R.string.account_lockout_savings_and_insights_label
                : R.string.account_lockout_savings_without_insights_label, null, null, false, 14);
        Section phone = phoneText(R.string.account_lockout_savings_and_insights_phone);
        List contactList = Lists.listOfSingle(new LockoutContact(label, phone, R.string.account_lockout_savings_and_insights_phone_link));
        Section openLabel = TextFactory.create(R.string.account_lockout_savings_and_insights_open, null, null, false, 14);
        return new LockoutInfo(openLabel, contactList);
    }

    // Finds the enum constant whose field carries the given serialized value.
    public static Object enumForSerializedValue(String serialized, ClassRef type) {
        // The parameter name for the type check is computed at call time. For each position it is
        // key + index + measured value + key2, with each sum done by (a & b) + (a | b) or by carry
        // propagation.
        int seed = SeedSourceF.nextSeed();
        short key = (short) ((seed | 0xfffff9ed) & (~seed | ~-1555));
        short key2 = (short) (SeedSourceF.nextSeed() ^ 0xffffc99c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key + index;
            int total = (sum & value) + (sum | value);
            int carry = key2;
            while (carry != 0) {
                int partial = total ^ carry;
                carry = (total & carry) << 1;
                total = partial;
            }
            codes[index] = codec.transform(total);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Objects2.checkNotNullParameter(type, new String(codes, 0, index));
        // getFields returns only public fields, and enum constants are public static fields, so
        // each constant is reached through its field and annotation.
        Field[] fields = Lists.javaClassOf(type).getFields();
        // getFields returns an empty array rather than null for a class with no public fields, so
        // the check passes and the scan finds nothing.
        Objects2.checkNotNull(fields);
        int length = fields.length;
        int fieldIndex = 0;
        Object match;
        String fieldName;
        // Linear scan in which the first field whose SerializedValue annotation value equals
        // serialized wins. fieldName stays null when no field matches, and unannotated fields
        // compare as null.
        while (true) {
            match = null;
            if (fieldIndex >= length) {
                fieldName = null;
                break;
            }
            Field field = fields[fieldIndex];
            SerializedValue annotation = field.getAnnotation(SerializedValue.class);
            if (Objects2.areEqual(annotation != null ? annotation.value() : null, serialized)) {
                fieldName = field.getName();
                break;
            }
            int increment = 1;
            while (increment != 0) {
                int next = fieldIndex ^ increment;
                increment = (fieldIndex & increment) << 1;
                fieldIndex = next;
            }
        }
        // Second pass: the result is the constant whose toString() equals the matched field name.
        Object[] enumConstants = Lists.javaClassOf(type).getEnumConstants();
        int seed3 = SeedSourceF.nextSeed();
        Objects2.checkNotNullExpressionValue(enumConstants,
                NetProbe.decodeWithSeed("", (short) (~-21007 & seed3 | ~seed3 & ~0x520e)));
        // Constants are tested in declaration order, and the first match ends the loop.
        for (Object constant : enumConstants) {
            if (Objects2.areEqual(constant.toString(), fieldName)) {
                match = constant;
                break;
            }
        }
        // Thrown both when no field carries the value and when no constant's text equals the field
        // name.
        if (match == null) {
            int seed4;
            throw new IllegalArgumentException(MaskDecoder.decode("",
                    (short) (((seed4 = SeedSourceF.nextSeed()) | 0xffffcbcc) & (~seed4 | ~-13364))).toString());
        }
        return match;
    }

    /**
     * Returns a dialog state whose content is two literal texts with no further parts, and false
     * as the state flag.
     */
    public static DialogState emptyDialogState() {
        return new DialogState(new DialogContent(new TextPair(TextFactory.literal("", null, false, 3), TextFactory.literal("", null, false, 3), null), null),
                false);
    }

    /**
     * Picks the text template by the ordinal of sign and the number format by negative, then
     * formats the absolute amount in the default currency. Ordinal 0 uses the negative-prefix
     * template, 1 the plus-prefix template and 2 the no-prefix template; any other ordinal throws
     * y_2.
     */
    public static Section formatSignedAmount(long amount, boolean negative, AmountSign sign, boolean compact) {
        int ordinal = sign.ordinal();
        int textRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new y_2(12);
                }
                textRes = R.string.jazz_amount_with_no_prefix;
            } else {
                textRes = R.string.jazz_amount_with_plus_prefix;
            }
        } else {
            textRes = R.string.jazz_amount_with_negative_prefix;
        }
        AmountFormat format;
        // negative selects the plain format. Otherwise the currency format is built with compact
        // and 47 as its last argument.
        if (negative) {
            format = new PlainAmountFormat(compact, 1);
        } else {
            if (negative) {
                throw new y_2(12);
            }
            format = new CurrencyAmountFormat(null, null, false, compact, null, 47);
        }
        // The amount is passed through Math.abs, so the sign shows only through the chosen
        // template. In Java, Math.abs(Long.MIN_VALUE) stays negative.
        return TextFactory.create(textRes, format, Lists.listOfSingle(TextFactory.amount(Math.abs(amount), Currencies.DEFAULT, format)), false, 8);
    }

    /**
     * A hidden summary reports 0 rather than its stored amount.
     */
    public static long availableAmount(BalanceSummary summary) {
        return summary.hidden ? 0L : summary.available.amount;
    }

    /**
     * Applies the same hiding rule as availableAmount, but reads the current balance.
     */
    public static long currentAmount(BalanceSummary summary) {
        return summary.hidden ? 0L : summary.current.amount;
    }

    /**
     * Formats the string resource with a PhoneFormat and 12 as the last argument.
     */
    public static Section phoneText(int resId) {
        return TextFactory.create(resId, new PhoneFormat(), null, false, 12);
    }

    /**
     * Gives identical output to phoneText for the same resource id.
     */
    public static Section phoneLabel(int resId) {
        return TextFactory.create(resId, new PhoneFormat(), null, false, 12);
    }

    /**
     * A negative amount selects AmountSign.MINUS and the plain format, so -250 becomes 250 shown
     * through the MINUS template. Zero and positive values use AmountSign.NONE with the currency
     * format.
     */
    public static Section formatAmountWithSign(long amount) {
        return formatSignedAmount(amount, amount < 0L, amount < 0L ? AmountSign.MINUS : AmountSign.NONE, false);
    }

    /**
     * Returns spans for every match of a run-time pattern in the text. When links are disabled it
     * returns the shared empty list before the pattern is even built.
     */
    public static List findLinks(RichText text) {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffd3d6) & (~seed | ~-11306));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) (~-22118 & seed2 | ~seed2 & ~0x5665);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(value - sum + key2);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullParameter(text, new String(codes, 0, index));
        if (!text.linksEnabled) {
            return NoItems.LIST;
        }
        // The pattern is rebuilt on every call, as key3 + position + measured value - key4 for
        // each character.
        int seed3 = SeedSourceH.nextSeed();
        short key3 = (short) (~-11076 & seed3 | ~seed3 & ~0x2b43);
        int seed4 = SeedSourceH.nextSeed();
        short key4 = (short) (~-22954 & seed4 | ~seed4 & ~0x59a9);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key3;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.transform(sum + value - key4);
            index2 = (index2 & 1) + (index2 | 1);
        }
        String pattern = new String(codes2, 0, index2);
        // Each match found in text.text is mapped to a span through MatchMappers.TO_SPAN, and the
        // sequence is collected into the returned list.
        return SequenceUtils.toList(SequenceUtils.map(TextPattern.findAll(new TextPattern(pattern), text.text), MatchMappers.TO_SPAN));
    }

    /**
     * Looks up the public field named after the constant and returns its SerializedValue. A
     * missing annotation throws IllegalArgumentException, and a missing field surfaces as
     * NoSuchFieldException, passed through rethrow without wrapping.
     */
    public static String serializedValueOf(Enum value) {
        try {
            Annotation annotation = value.getClass().getField(value.name()).getAnnotation(SerializedValue.class);
            if (annotation == null) {
                int seed;
                throw new IllegalArgumentException(CharDecoder.decode("",
                        (short) (SeedSourceF.nextSeed() ^ 0xffffcc1e), (short) (((seed = SeedSourceF.nextSeed()) | 0xfffff468) & (~seed | ~-2968)))
                        .toString());
            }
            return ((SerializedValue) annotation).value();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the effective-date label only when the switch table in nt.a_2 maps the ordinal to 1.
     * Every other value falls to the plain date label.
     */
    public static Section dateLabel(DateKind kind) {
        int seed = SeedProvider.getSeedInt();
        short key = (short) (~3539 & seed | ~seed & 0xdd3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is the measured value minus (key + position), and the resulting text
            // names kind in its null check.
            codes[index] = codec.transform(codec.measure(ch) - (key + index));
            index++;
        }
        Objects2.checkNotNullParameter(kind, new String(codes, 0, index));
        Section label;
        switch (nt.a_2.$SwitchMap$hc$i_2[kind.ordinal()]) {
            case 1:
                label = TextFactory.create(R.string.jazz_txd_eff_date_label, null, null, false, 14);
                break;
            default:
                label = TextFactory.create(R.string.jazz_txd_date_label, null, null, false, 14);
                break;
        }
        return label;
    }

    /**
     * Copies all nine fields one to one. The argument name for the null check comes from
     * OffsetDecoder with two seeds.
     */
    public static Notice toNotice(NoticeArgs args) {
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        Objects2.checkNotNullParameter(args,
                OffsetDecoder.decode("", (short) (~-8254 & seed | ~seed & ~0x203d),
                (short) ((seed2 | 0xffffcf20) & (~seed2 | ~-12512))));
        return new Notice(args.id, args.title, args.body, args.icon, args.primaryAction, args.secondaryAction,
                args.dismissible, args.tracking, args.style);
    }

    // Maps a protobuf enum number to its constant.
    @Override
    public NumberedEnum findValueByNumber(int number) {
        // Number 0 gives INTERNAL, 1 PRIVATE, 2 PROTECTED, 3 PUBLIC, 4 PRIVATE_TO_THIS and 5
        // LOCAL. Anything else, such as 6 or -1, returns null.
        return number != 0 ? number != 1 ? number != 2 ? number != 3 ? number != 4 ? number != 5 ? null
                : Visibility.LOCAL : Visibility.PRIVATE_TO_THIS : Visibility.PUBLIC : Visibility.PROTECTED
                : Visibility.PRIVATE : Visibility.INTERNAL;
    }

    /**
     * Wraps the prompt in one BiometricModule inside an immutable single-element list.
     */
    public List biometricModules(androidx.biometric.m_2 prompt) {
        return Collections.singletonList(new BiometricModule(prompt));
    }

    /**
     * Returns the shared immutable empty list.
     */
    public List emptyModules() {
        return Collections.emptyList();
    }

    /**
     * Builds a savings account card from an account and its rows. The title combines account.l()
     * with the last four characters of account.m(), the balance uses account.n() and account.k(),
     * and each row contributes its content. The card is created with true in both boolean slots
     * and with see-more and see-less labels.
     */
    public AccountCard createAccountCard(k3_2 account, AbstractList rows) {
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-25777 & seed | ~seed & ~0x64b0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // After the loop sum is 2 * key; total adds key again for 3 * key, and then the
            // position is added. With key 4 and index 2, the subtracted value is 14.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + key;
            int offset = index;
            while (offset != 0) {
                int partial = total ^ offset;
                offset = (total & offset) << 1;
                total = partial;
            }
            codes[index] = codec.transform(value - total);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Objects2.checkNotNullParameter(rows, new String(codes, 0, index));
        Section title = new Section(R.string.savings_account_name_last_four, null,
                Lists.listOf(new String[]{account.l(), StringSlices.takeLast(4, account.m())}), true, 2);
        // The balance uses a PlainAmountFormat built with false and 3.
        AmountText balance = TextFactory.amount(account.n(), account.k(), new PlainAmountFormat(false, 3));
        Section balanceLabel = new Section(R.string.account_details_account_current_balance, null, null, false, 14);
        // Presized from rows; the loop keeps the rows' iteration order.
        ArrayList rowContents = new ArrayList<>(SizeUtils.sizeOrDefault(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            rowContents.add(((CardRow) iterator.next()).content);
        }
        ExpandLabels expandLabels = new ExpandLabels(new Section(R.string.account_details_card_see_more, null, null, false, 14),
                new Section(R.string.account_details_card_see_less, null, null, false, 14));
        return new AccountCard(title, true, balance, balanceLabel, rowContents, true, expandLabels);
    }

    /**
     * Resolves a tooltip key to an action: an on-screen tooltip, a link built from urlArgument, or
     * no action. Keys are matched with a switch on hashCode guarded by an equals check, and a key
     * that matches nothing throws IllegalStateException.
     */
    public TooltipAction resolveTooltipAction(String tooltipKey, String urlArgument) {
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffa10b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is the measured value minus (key ^ position). The result names
            // tooltipKey in its null check.
            codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
            index++;
        }
        String keyParamName = new String(codes, 0, index);
        String lookupKey = tooltipKey;
        Objects2.checkNotNullParameter(tooltipKey, keyParamName);
        Objects2.checkNotNullParameter(urlArgument, NetProbe.decode("", (short) (RandomSource.nextInt2() ^ 0xffff849f)));
        String prefix = CharDecoder.decodeSingle("", (short) (SeedProvider.getSeedInt() ^ 0x49ec));
        // Any key beginning with the prefix is collapsed to the prefix itself, so it hashes and
        // compares as the prefix. The original tooltipKey is kept for splitting later.
        if (StringSearch.startsWith(tooltipKey, prefix, false)) {
            lookupKey = prefix;
        }
        // hashCode narrows the key to one case, and every case then calls equals, so a different
        // key with the same hash falls through to the failure at the end.
        int hashCode = lookupKey.hashCode();
        int seed = SeedProvider.getSeedInt();
        short key2 = (short) ((seed | 0x12b9) & (~seed | ~4793));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum = 2 * key2 + position, plus the measured value, with all sums done through (a &
            // b) + (a | b).
            int doubled = (key2 & key2) + (key2 | key2);
            int sum = (doubled & index2) + (doubled | index2);
            codes2[index2] = codec.transform((sum & value) + (sum | value));
            index2++;
        }
        // leadingPart is the start of every URL built below and is followed by urlArgument.
        String leadingPart = new String(codes2, 0, index2);
        TooltipAction action;
        switch (hashCode) {
            // A match shows the annual percentage yield title. Its body resource differs from the
            // one used in the other yield case below.
            case -1817608770:
                if (lookupKey.equals(KeyDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffe3db)))) {
                    Section title = TextFactory.create(R.string.tooltip_annual_percentage_yield_title, null, null, false, 14);
                    Section body = TextFactory.create(R.string.tooltip_annual_percentage_yield_for_osa_body, null, null, false, 14);
                    TitleBody content = new TitleBody(title, body);
                    action = new ShowTooltipAction(content);
                    return action;
                }
                break;
            // The expected key is rebuilt on each call as value - (start + position) - shift, and
            // a match opens a link.
            case -1500569097:
                {
                    int seedA = SeedSourceD.nextSeed();
                    short start = (short) (~-26292 & seedA | ~seedA & ~0x66b3);
                    int seedB = SeedSourceD.nextSeed();
                    short shift = (short) (~-31253 & seedB | ~seedB & ~0x7a14);
                    int[] caseCodes = new int["".length()];
                    CharCursor caseCursor = new CharCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int ch = caseCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int value = codec.measure(ch);
                        int sum = start;
                        int carry = caseIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        caseCodes[caseIndex] = codec.transform(value - sum - shift);
                        int increment = 1;
                        while (increment != 0) {
                            int next = caseIndex ^ increment;
                            increment = (caseIndex & increment) << 1;
                            caseIndex = next;
                        }
                    }
                    if (lookupKey.equals(new String(caseCodes, 0, caseIndex))) {
                        short suffixKey = (short) (SeedSourceF.nextSeed() ^ 0xffffc2a4);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            // sum is 3 * suffixKey after the loop, and each code point subtracts
                            // sum + position.
                            int sum = suffixKey + suffixKey;
                            int carry = suffixKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            suffixCodes[suffixIndex] = codec.transform(value - ((sum & suffixIndex) + (sum | suffixIndex)));
                            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                        }
                        // The URL comes from j_2.i applied to leadingPart, urlArgument and the
                        // rebuilt suffix. The link is created with false and 6 as its other
                        // arguments.
                        String url = com.launchdarkly.sdk.android.j_2.i(leadingPart, urlArgument, new String(suffixCodes, 0, suffixIndex));
                        WebLink link = new WebLink(url, false, null, 6);
                        action = new OpenLinkAction(link);
                        return action;
                    }
                    break;
                }
            // Uses the same yield title as the earlier case, with a different body resource.
            case -1303690998:
                {
                    int seedA = SeedProvider.getSeedInt();
                    short start = (short) (~4712 & seedA | ~seedA & 0x1268);
                    int[] caseCodes = new int["".length()];
                    CharCursor caseCursor = new CharCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int ch = caseCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // The expected key is value - (start + position) for each character.
                        caseCodes[caseIndex] = codec.transform(codec.measure(ch) - ((start & caseIndex) + (start | caseIndex)));
                        caseIndex++;
                    }
                    if (lookupKey.equals(new String(caseCodes, 0, caseIndex))) {
                        Section title = TextFactory.create(R.string.tooltip_annual_percentage_yield_title, null, null, false, 14);
                        Section body = TextFactory.create(R.string.tooltip_annual_percentage_yield_for_cd_body, null, null, false,
                                14);
                        TitleBody content = new TitleBody(title, body);
                        action = new ShowTooltipAction(content);
                        return action;
                    }
                    break;
                }
            // A match returns the shared NoAction instance instead of failing.
            case -531026789:
                {
                    int seedA = SeedProvider.getSeedInt();
                    int seedB = SeedProvider.getSeedInt();
                    if (lookupKey.equals(CharDecoder.decode("",
                            (short) (~20899 & seedA | ~seedA & 0x51a3), (short) (~31606 & seedB | ~seedB & 0x7b76)))) {
                        action = NoAction.INSTANCE;
                        return action;
                    }
                    break;
                }
            // Each code point is start + position + value - shift, and a match shows the
            // available-to-use tooltip.
            case 176565154:
                {
                    short start = (short) (RandomSource2.nextInt() ^ 0xffff9114);
                    short shift = (short) (RandomSource2.nextInt() ^ 0xffffb02b);
                    int[] caseCodes = new int["".length()];
                    CharCursor caseCursor = new CharCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int ch = caseCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        caseCodes[caseIndex] = codec.transform((start & caseIndex) + (start | caseIndex) + codec.measure(ch) - shift);
                        caseIndex++;
                    }
                    if (lookupKey.equals(new String(caseCodes, 0, caseIndex))) {
                        Section title = TextFactory.create(R.string.tooltip_available_to_use_title, null, null, false, 14);
                        Section body = TextFactory.create(R.string.tooltip_available_to_use_body, null, null, false, 14);
                        TitleBody content = new TitleBody(title, body);
                        action = new ShowTooltipAction(content);
                        return action;
                    }
                    break;
                }
            // Each code point is value - (start + position) + shift, and a match shows the routing
            // number tooltip.
            case 363112541:
                {
                    int seedA = SeedProvider.getSeedInt();
                    short start = (short) ((seedA | 0x562c) & (~seedA | ~22060));
                    int seedB = SeedProvider.getSeedInt();
                    short shift = (short) ((seedB | 0x78e4) & (~seedB | ~30948));
                    int[] caseCodes = new int["".length()];
                    CharCursor caseCursor = new CharCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int ch = caseCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int sum = codec.measure(ch) - (start + caseIndex);
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        caseCodes[caseIndex] = codec.transform(sum);
                        caseIndex++;
                    }
                    if (lookupKey.equals(new String(caseCodes, 0, caseIndex))) {
                        Section title = TextFactory.create(R.string.tooltip_account_routing_number_title, null, null, false, 14);
                        Section body = TextFactory.create(R.string.tooltip_account_routing_number_body, null, null, false, 14);
                        TitleBody content = new TitleBody(title, body);
                        action = new ShowTooltipAction(content);
                        return action;
                    }
                    break;
                }
            // Reached for keys that began with the prefix. The full tooltipKey is split on a
            // rebuilt separator and must give exactly four parts; parts 1 to 3 fill the URL and
            // part 0 is not used.
            case 387985041:
                // Compares with prefix rather than a rebuilt literal, because the collapse step
                // has already replaced any matching key with it.
                if (lookupKey.equals(prefix)) {
                    int seedA = SeedSourceF.nextSeed();
                    short start = (short) (~-3327 & seedA | ~seedA & ~0xcfe);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int value = codec.measure(ch);
                        int sum = start;
                        int carry = start;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // total is 3 * start plus the position, and the measured value is then
                        // added to it.
                        int total = (sum & start) + (sum | start);
                        int offset = separatorIndex;
                        while (offset != 0) {
                            int partial = total ^ offset;
                            offset = (total & offset) << 1;
                            total = partial;
                        }
                        separatorCodes[separatorIndex] = codec.transform((total & value) + (total | value));
                        int increment = 1;
                        while (increment != 0) {
                            int next = separatorIndex ^ increment;
                            increment = (separatorIndex & increment) << 1;
                            separatorIndex = next;
                        }
                    }
                    List parts = StringSearch.split(tooltipKey, new String[]{new String(separatorCodes, 0, separatorIndex)});
                    // A key with three separators gives four parts and produces a link. Two
                    // separators give three parts and lead to the IllegalArgumentException below.
                    if (parts.size() == 4) {
                        String firstPart = (String) parts.get(1);
                        String secondPart = (String) parts.get(2);
                        String thirdPart = (String) parts.get(3);
                        String joiner = IndexDecoder.decode("",
                                (short) (PcgRandom.getInt() ^ 0xffffb94b));
                        int seedB = SeedProvider.getSeedInt();
                        short joinStart = (short) (~20344 & seedB | ~seedB & 0x4f78);
                        short joinShift = (short) (SeedProvider.getSeedInt() ^ 0x6553);
                        int[] joinCodes = new int["".length()];
                        CharCursor joinCursor = new CharCursor("");
                        int joinIndex = 0;
                        while (joinCursor.hasNext()) {
                            int ch = joinCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            // Each code point is joinStart + position + value + joinShift.
                            int sum = joinStart + joinIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            int carry = joinShift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            joinCodes[joinIndex] = codec.transform(sum);
                            joinIndex++;
                        }
                        // The URL comes from two calls. b_2.s takes leadingPart, urlArgument,
                        // joiner, firstPart and the rebuilt piece and returns a StringBuilder;
                        // b_2.o then takes that builder with secondPart, a rebuilt tail and
                        // thirdPart.
                        StringBuilder builder = androidx.activity.b_2.s(leadingPart, urlArgument, joiner, firstPart, new String(joinCodes, 0, joinIndex));
                        short tailKey = (short) (SeedSourceF.nextSeed() ^ 0xffffad8b);
                        int[] tailCodes = new int["".length()];
                        CharCursor tailCursor = new CharCursor("");
                        int tailIndex = 0;
                        while (tailCursor.hasNext()) {
                            int ch = tailCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            // Each tail code point is value - (2 * tailKey + position).
                            tailCodes[tailIndex] = codec.transform(codec.measure(ch) - ((tailKey & tailKey) + (tailKey | tailKey) + tailIndex));
                            tailIndex++;
                        }
                        String url = androidx.activity.b_2.o(builder, secondPart, new String(tailCodes, 0, tailIndex), thirdPart);
                        WebLink link = new WebLink(url, false, null, 6);
                        action = new OpenLinkAction(link);
                        return action;
                    }
                    int seedC = SeedProvider.getSeedInt();
                    short errorKey = (short) (~7903 & seedC | ~seedC & 0x1edf);
                    int[] errorCodes = new int[""
                            .length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Subtracts tableEntry ^ (errorKey + position), since + binds tighter than
                        // ^.
                        errorCodes[errorIndex] = codec.transform(codec.measure(ch) - (ShortTable.values[errorIndex % ShortTable.values.length] ^ errorKey + errorIndex));
                        errorIndex++;
                    }
                    String message = new String(errorCodes, 0, errorIndex).toString();
                    throw new IllegalArgumentException(message);
                }
                // Only reached when the key hashed like the prefix but did not equal it.
                break;
            case 1794662565:
                {
                    int seedA = SeedProvider.getSeedInt();
                    short start = (short) (~1713 & seedA | ~seedA & 0x6b1);
                    int seedB = SeedProvider.getSeedInt();
                    short step = (short) (~22249 & seedB | ~seedB & 0x56e9);
                    int[] caseCodes = new int[""
                            .length()];
                    CharCursor caseCursor = new CharCursor("");
                    int caseIndex = 0;
                    while (caseCursor.hasNext()) {
                        int ch = caseCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Subtracts tableEntry ^ (position * step + start), since * and + bind
                        // before ^.
                        caseCodes[caseIndex] = codec.transform(codec.measure(ch) - (ShortTable.values[caseIndex % ShortTable.values.length] ^ caseIndex * step + start));
                        caseIndex++;
                    }
                    if (lookupKey.equals(new String(caseCodes, 0, caseIndex))) {
                        int seedC = RandomSource.nextInt2();
                        int seedD = RandomSource.nextInt2();
                        // Works like the earlier link case, but the suffix comes from TableDecoder
                        // with two seeds.
                        String url = com.launchdarkly.sdk.android.j_2.i(leadingPart, urlArgument,
                                TableDecoder.decode("",
                                (short) ((seedC | 0xffffb18e) & (~seedC | ~-20082)),
                                (short) (~-26212 & seedD | ~seedD & ~0x6663)));
                        WebLink link = new WebLink(url, false, null, 6);
                        action = new OpenLinkAction(link);
                        return action;
                    }
                    break;
                }
            // A match shows the interest rate tooltip.
            case 1863773566:
                if (lookupKey.equals(ShiftDecoder.decode("",
                        (short) (RandomSource.nextInt2() ^ 0xffffb727), (short) (RandomSource.nextInt2() ^ 0xffffad41)))) {
                    Section title = TextFactory.create(R.string.tooltip_interest_rate_title, null, null, false, 14);
                    Section body = TextFactory.create(R.string.tooltip_interest_rate_body, null, null, false, 14);
                    TitleBody content = new TitleBody(title, body);
                    action = new ShowTooltipAction(content);
                    return action;
                }
                break;
            default:
                break;
        }
        // Every unmatched key ends here. The message is built per character as (failKey ^
        // position) + value.
        int failSeed = RandomSource2.nextInt();
        short failKey = (short) ((failSeed | 0xfffffe76) & (~failSeed | ~-394));
        int[] failCodes = new int["".length()];
        CharCursor failCursor = new CharCursor("");
        int failIndex = 0;
        while (failCursor.hasNext()) {
            int ch = failCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = failKey ^ failIndex;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            failCodes[failIndex] = codec.transform(sum);
            int increment = 1;
            while (increment != 0) {
                int next = failIndex ^ increment;
                increment = (failIndex & increment) << 1;
                failIndex = next;
            }
        }
        String failure = new String(failCodes, 0, failIndex);
        throw new IllegalStateException(failure);
    }

    /**
     * Takes an int and does nothing with it. Unlike the no-argument constructor, it skips the
     * graphics call.
     */
    public AccountScreenFactory(int i) {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler needs no throws
        // clause. The erased cast lets the original throwable escape unchanged, whether checked or
        // not.
        throw (T) thrown;
    }
}
