/*
 * Exposes enrollment data drawn from several loaders. observeEnrollments maps records from the
 * remote source and wraps the result with the default style. combinedFlow merges three subjects,
 * taken from the two local loaders and the remote scheduler, into one stream. cardTypes is the
 * shared set of enrollment types treated as cards, and IndexedSelector also reads it. The
 * constructor rejects a null cache but stores the other four dependencies without any check.
 */
package app.alerts.mapping;

import app.account3.ComposeUtils;
import app.alerts.cache.ConversationLoader;
import app.alerts.cache.MessageListLoader;
import app.alerts.cache2.ApiHolder;
import app.alerts.cache2.CustomerAlertsLoader;
import app.billing.bill.DispatchLambda;
import app.cache6.CacheLoader;
import app.collections.StyleHolder;
import app.coroutine.Lists;
import app.model15.IndexedSource;
import app.model35.ConfirmTransferDataHolder;
import app.state3.DispatchFunction;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import Codec.Objects2;

import com.selvenia.domain.alerts.data.dto.EnrollmentTypeDto;

import reactive.RequestContext;

import java.util.List;

import reactive.operators.Chain;
import reactive.operators.Record;

import reactive.subjects.Subject;

/**
 * Domain entry point for customer alert data.
 */
public final class EnrollmentRepository implements ConfirmTransferDataHolder {

    /**
     * Holds CREDIT_CARD and BUSINESS_CREDIT_CARD. Case 0 of IndexedSelector tests each item for
     * membership in this list.
     */
    public static final List cardTypes;

    public final CustomerAlertsLoader remote;
    public final MessageListLoader local;
    public final ConversationLoader localSource;
    public final ApiHolder remoteSource;
    public final LookupCache cache;

    static {
        cardTypes = Lists.listOfAll(new EnrollmentTypeDto[]{EnrollmentTypeDto.CREDIT_CARD, EnrollmentTypeDto.BUSINESS_CREDIT_CARD});
    }

    public EnrollmentRepository(CustomerAlertsLoader remote, MessageListLoader local,
                                ConversationLoader localSource, ApiHolder remoteSource,
                                LookupCache cache) {
        int seed = SeedProvider.getSeed();
        // Only the cache is checked for null. A null loader or source is stored as given and fails
        // later, when a method uses it.
        Objects2.requireNonNull(cache, CheckUtils.decode("", (short) (seed ^ 0x36b5), (short) (SeedProvider.getSeed() ^ 0x557e)));
        this.remote = remote;
        this.local = local;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.cache = cache;
    }

    @Override
    public final Chain observeEnrollments() {
        ApiHolder source = this.remoteSource;
        // Fails with NullPointerException right away if remoteSource is null, before any record is
        // built.
        source.getClass();
        // The remote source is wrapped in a CacheLoader tagged 5. Its records are then mapped
        // through a DispatchFunction that holds a DispatchLambda bound to this repository.
        RequestContext records = new Record(new CacheLoader(5, source));
        RequestContext mapped = records.map(new DispatchFunction(10, new DispatchLambda(14, this)));
        int seed = SeedSourceD.getSeed();
        short key = (short) (seed ^ 0xffffab76);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // Builds the message for the result check. Each code becomes three times the key, plus its
        // position, plus its own code.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key + key + key;
            codes[pos] = codec.fromCode(shift + pos + code);
            pos++;
        }
        Objects2.checkResultNotNull(mapped, new String(codes, 0, pos));
        return ComposeUtils.wrap(mapped).withStyle(StyleHolder.DEFAULT);
    }

    public final RequestContext combinedFlow() {
        Subject subject = this.localSource.mapper.subject;
        Subject subject2 = this.local.mapper.subject;
        Subject subject3 = this.remote.scheduler.subject;
        ListMergeFunction listMergeFunction = ListMergeFunction.BOOLEAN_MERGER;
        // The IndexedSource count of 3 matches the three subjects passed in, and the merger from
        // ListMergeFunction combines their latest values.
        RequestContext combine = RequestContext.combine(subject, subject2, subject3, new IndexedSource(listMergeFunction, 3));
        int seed = SlotStore.getIntHashSeed();
        // The combined stream must be non-null before it is returned.
        Objects2.checkResultNotNull(combine, SignatureUtils.decode("", (short) ~(seed ^ 0x18d)));
        return combine;
    }
}
