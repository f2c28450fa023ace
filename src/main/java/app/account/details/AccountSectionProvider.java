/*
 * Builds the ordered list of sections shown for an account, chosen from the account's runtime type
 * and one boolean feature flag. Four fixed sections always come first. A flag-gated section
 * follows, then a type-dependent section, and finally a scoped event built from the account's
 * scope and o() value. An account of an unrecognised type throws y_2(12) before any list is built.
 */
package app.account.details;

import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.Collection;

import builders.ItemList;
import app.util3.Objects2;
import app.coroutine.Lists;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import feed.AccountEvent;
import app.feed.Campaign;
import app.feed.EmptyEventName;
import app.feed.EmptyEventNameAlt;
import app.feed.EmptyEventNameBeta;
import app.feed.EventScope;
import app.feed.Feed;
import app.feed.FeedItem;
import app.feed.FlagValue;
import app.feed.ManageBeneficiariesPermission;
import app.feed.ManageExternalAccountsEvent;
import app.feed.ScopedEventName;
import app.feed.StatementsEvent;
import flags.FeatureFlagClient;
import app.flags.client.FlagSource;

public final class AccountSectionProvider implements SectionSource {
    public final FlagSource flags;

    /**
     * Rejects a null flag source, using a message decoded from a string table with two key-derived
     * shorts.
     */
    public AccountSectionProvider(FlagSource flags) {
        int key = RandomSource2.nextInt();
        int key1 = RandomSource2.nextInt();
        Objects2.requireNonNull(flags,
                AppBootstrap.decodeStringTable("", (short) ((key | 0xffffa419) & (~key | ~-23527)),
                (short) ((key1 | 0xffffc56a) & (~key1 | ~-14998))));
        this.flags = flags;
    }

    /**
     * Maps the account type to a scope: Campaign gives CD, Feed gives NPCD, FeedItem gives RBCD
     * and FlagValue gives OSA. Any other type throws.
     */
    public final ItemList buildSections(k3_2 account) {
        boolean isCampaign = account instanceof Campaign;
        EventScope scope;
        if (isCampaign) {
            scope = EventScope.CD;
        } else if (account instanceof Feed) {
            scope = EventScope.NPCD;
        } else if (account instanceof FeedItem) {
            scope = EventScope.RBCD;
        } else {
            if (!(account instanceof FlagValue)) {
                throw new y_2(12);
            }
            scope = EventScope.OSA;
        }
        ItemList items = new ItemList();
        // These four entries appear in every result, in this order.
        items.addAll((Collection) Lists.listOf(new AccountEvent[]{ManageExternalAccountsEvent.MANAGE_EXTERNAL_ACCOUNTS,
                ManageBeneficiariesPermission.MANAGE_BENEFICIARIES, StatementsEvent.STATEMENTS, EmptyEventNameBeta.EMPTY}));
        // The cast assumes the injected FlagSource is a FeatureFlagClient; any other
        // implementation fails here with a ClassCastException.
        FeatureFlagClient flagClient = (FeatureFlagClient) this.flags;
        short mask = (short) (SeedSourceD.nextInt() ^ 0xffffd41c);
        short step = (short) (SeedSourceD.nextInt() ^ 0xfffffa0b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // ~mask & offset | ~offset & mask is mask XOR (index * step), and the carry loop adds
            // the decoded char. For example, mask 6 with step 2 at index 1 gives 6 ^ 2 = 4 added
            // to the code.
            int offset = count * step;
            int sum = ~mask & offset | ~offset & mask;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum);
            count++;
        }
        // optional section, shown only while the feature flag is on
        if (flagClient.boolVariation(new String(codes, 0, count), false)) {
            items.add(EmptyEventName.EMPTY);
        }
        // Only Campaign and FeedItem accounts get this extra section; FlagValue and Feed accounts
        // skip it.
        if (!(account instanceof FlagValue) && !(account instanceof Feed)) {
            if (!isCampaign && !(account instanceof FeedItem)) {
                throw new y_2(12);
            }
            items.add(EmptyEventNameAlt.EMPTY);
        }
        // The scoped event is always last, carrying the scope chosen above and the account's o()
        // value.
        items.add(new ScopedEventName(scope, account.o()));
        return Lists.build(items);
    }
}
