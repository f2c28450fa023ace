/*
 * Builds the screen result by composing the TextValue and LabelValue parts of the request context
 * with two ActionHandler instances bound back to this module, merging them, and setting a title on
 * the result. It also converts lists: filterItems on the message history loader selects items, and
 * the transactions mapper maps each kept item. The remaining injected services are only stored
 * here.
 */
package app.mapping;

import app.account.details.ContentWrapper;
import app.analytics3.UseCase;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.data.mapping.MultiplexUseCase;
import app.entries.EntryKind;
import app.flow.TransactionsMapper;
import app.messaging2.MessageHistoryLoader;
import app.model25.TimedList;
import app.model39.DefaultServiceBinding;
import app.model39.ServiceBinding;
import app.savings.details.LabelValue;
import app.savings.details.TextValue;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.text3.CollectionHelper;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceModule implements ScreenProvider {
    public final ServiceBinding storage;
    public final MultiplexUseCase cacheStore;
    public final MessageHistoryLoader filter;
    public final UseCase sourceProvider;
    public final ContentWrapper dataSource;
    public final TransactionsMapper mapper;
    /**
     * Field initializers run before the constructor body, so these handlers receive this while the
     * fields above are still null; ActionHandler only stores the reference, so nothing reads those
     * fields at that point.
     */
    public final ActionHandler firstHandler = new ActionHandler(this, 0);
    public final ActionHandler secondHandler = new ActionHandler(this, 1);

    /**
     * Stores each dependency as given, with no null checks.
     */
    public ServiceModule(DefaultServiceBinding serviceBinding, MultiplexUseCase multiplexUseCase, MessageHistoryLoader messageHistoryLoader, UseCase UseCase, ContentWrapper contentWrapper, TransactionsMapper transactionsMapper) {
        this.storage = serviceBinding;
        this.cacheStore = multiplexUseCase;
        this.filter = messageHistoryLoader;
        this.sourceProvider = UseCase;
        this.dataSource = contentWrapper;
        this.mapper = transactionsMapper;
    }

    /**
     * Returns a new list with one mapped element per item that filterItems keeps, in the iteration
     * order of the filtered list; an empty filtered list gives an empty result.
     */
    public final ArrayList convertList(List list) {
        EntryKind[] kinds = EntryKind.$VALUES;
        ArrayList<TimedList> filtered = this.filter.filterItems(list);
        // The initial capacity comes from CollectionHelper.sizeOrDefault with 10 as its second
        // argument; it affects allocation only, not contents.
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(filtered, 10));
        Iterator<TimedList> it = filtered.iterator();
        while (it.hasNext()) {
            arrayList.add(this.mapper.map(it.next()));
        }
        return arrayList;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int seedInt = SeedProvider.getSeedInt();
        Objects2.setLabel(requestContext, AppBootstrap.decodeShiftedString("", (short) ((seedInt | 0x51f9) & (~seedInt | ~20985))));
        // TextValue parts go to secondHandler (variant 1) and LabelValue parts to firstHandler
        // (variant 0), so each handler takes a different ActionHandler branch.
        RequestContext c = RequestContext.merge(requestContext.ofType(TextValue.class).compose(this.secondHandler), requestContext.ofType(LabelValue.class).compose(this.firstHandler));
        int nextInt = RandomSource2.nextInt();
        short linkedTax = (short) ((nextInt | 0xffffa02b) & (~nextInt | ~-24533));
        int nextInt2 = RandomSource2.nextInt();
        short index = (short) (~-1763 & nextInt2 | ~nextInt2 & ~0x6e2);
        int[] result = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int encode = forCode.measure(nextChar);
            int total = linkedTax + i;
            // Each output code is the input code minus linkedTax, the position i and index; for
            // example, code 100, linkedTax 5, i 2 and index 1 give 92.
            result[i] = forCode.transform((encode - total) - index);
            // Same as i + 1, since (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.setTitle(c, new String(result, 0, i));
        return c;
    }
}
