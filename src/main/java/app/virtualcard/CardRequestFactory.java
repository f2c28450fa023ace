/*
 * A ScreenProvider whose type code, fixed at construction, chooses the stream pipeline that
 * provide builds for a RequestContext. VirtualCardController makes one instance per code and
 * passes itself in, so each pipeline calls back into that controller. Before the switch, provide
 * decodes two strings, and each branch tags the controller and the context with them. Type 1
 * instead tags the context with a string it decodes itself. It then splits the context by event
 * class and merges eleven sub-pipelines, most of which delegate to the controller's other
 * providers.
 */
package app.virtualcard;

import adapters.StringEvent;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import filters.IndexedFilter;
import stream.RequestContext;
import stream.ScreenProvider;
import stream.ScreenResult;
import streamops.Chain;
import streamops.MappedContext;
import app.util3.Objects2;

public final class CardRequestFactory implements ScreenProvider {
    /**
     * Codes 0 to 6 have their own branches; any other code, including the 7 the controller uses,
     * takes the default branch.
     */
    public final int type;
    public final VirtualCardController controller;

    public CardRequestFactory(VirtualCardController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int type = this.type;
        int hM = RandomSource2.nextInt();
        int hM1 = RandomSource2.nextInt();
        // Both decoding keys come from RandomSource2 values combined with fixed masks and cut to
        // 16 bits.
        String text = ByteOps.decodeChars("", (short) (~-31954 & hM | ~hM & ~0x7cd1),
                (short) ((hM1 | 0xffff9f5a) & (~hM1 | ~-24742)));
        VirtualCardController controller = this.controller;
        short s1 = (short) (PcgRandom.getInt() ^ 0xffffcbae);
        int hM2 = PcgRandom.getInt();
        short s2 = (short) (~-546 & hM2 | ~hM2 & ~0x221);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int iMeasure = forCode.measure(nextChar);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            // (s1 & s1) + (s1 | s1) equals s1 + s1, so key starts at 2 * s1.
            int key = (s1 & s1) + (s1 | s1);
            int step = i * s2;
            // addition carried out bit by bit
            while (step != 0) {
                int sum = key ^ step;
                step = (key & step) << 1;
                key = sum;
            }
            // This is key ^ tableValue in and-or form.
            int mixed = ~key & tableValue | ~tableValue & key;
            // The and-plus-or sum equals mixed + measure.
            iArr[i] = forCode.transform((mixed & iMeasure) + (mixed | iMeasure));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        String text2 = new String(iArr, 0, i);
        // each request type builds its own stream pipeline
        switch (type) {
            case 0: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 0);
                StringEvent event = new StringEvent(24, callback);
                // Types 0, 5 and 6 wrap the context in a Chain, while types 2, 3, 4 and the
                // default use flatMap.
                return new Chain(context, event, 1);
            }
            case 1: {
                Objects2.setTag(controller, text2);
                int hM3 = PcgRandom.getInt();
                short s4 = (short) (~-18431 & hM3 | ~hM3 & ~0x47fe);
                int[] iArr1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int j = 0;
                while (cursor1.hasNext()) {
                    int nextChar = cursor1.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int iMeasure = forCode.measure(nextChar);
                    int key = s4;
                    int step = j;
                    while (step != 0) {
                        int sum = key ^ step;
                        step = (key & step) << 1;
                        key = sum;
                    }
                    // Each char becomes measure - (s4 + j); the key is built with the same
                    // carry-loop addition.
                    iArr1[j] = forCode.transform(iMeasure - key);
                    j++;
                }
                Objects2.setTag(context, new String(iArr1, 0, j));
                // Eleven slots match indices 0 to 10 filled below; adding a route needs a larger
                // array.
                ScreenResult[] results = new ScreenResult[11];
                results[0] = context.ofType(LockEvent.class).compose(controller.cardsRequest);
                results[1] = context.ofType(FlaggedTriple.class).compose(controller.detailsRequest);
                results[2] = context.ofType(FlaggedSextet.class).compose(controller.toggleRequest);
                results[3] = context.ofType(ConfirmationMessage.class).compose(controller.reloadRequest);
                results[4] = context.ofType(ReloadEvent.class).compose(controller.lockRequest);
                results[5] = context.ofType(ConfirmationEmpty.class).compose(controller.closeRequest);
                results[6] = context.ofType(CardEvent.class).compose(controller.cardsFactory);
                results[7] = context.ofType(NoticeEvent.class).compose(controller.virtualCardRequest);
                results[8] = context.ofType(TextEvent.class).compose(controller.detailsFactory);
                results[9] = context.ofType(CloseEvent.class).compose(controller.lockFactory);
                // RefreshEvent is the only route here that goes to the shared detailsAction
                // handler instead of one of the controller's providers.
                Chain refreshEvents = context.ofType(RefreshEvent.class);
                VirtualCardCopyHandler detailsAction = VirtualCardCopyHandler.detailsAction;
                StringEvent event = new StringEvent(20, detailsAction);
                results[10] = new Chain(refreshEvents, event, 1);
                return RequestContext.merge(results);
            }
            case 2: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                VirtualCardCopyHandler eventFilter = VirtualCardCopyHandler.eventFilter;
                // Type 2 filters the context with eventFilter before the flatMap.
                IndexedFilter indexedFilter = new IndexedFilter(13, eventFilter);
                RequestContext filtered = new MappedContext(context, indexedFilter, 1);
                ControllerCallback callback = new ControllerCallback(controller, 4);
                return filtered.flatMap(new StringEvent(21, callback));
            }
            case 3: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 5);
                return context.flatMap(new StringEvent(19, callback));
            }
            case 4: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 2);
                return context.flatMap(new StringEvent(23, callback));
            }
            case 5: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 3);
                StringEvent event = new StringEvent(17, callback);
                return new Chain(context, event, 1);
            }
            case 6: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 1);
                StringEvent event = new StringEvent(15, callback);
                return new Chain(context, event, 1);
            }
            default: {
                Objects2.setTag(controller, text2);
                Objects2.setTag(context, text);
                ControllerCallback callback = new ControllerCallback(controller, 6);
                return context.flatMap(new StringEvent(16, callback));
            }
        }
    }
}
