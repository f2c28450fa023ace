/*
 * Requests deposit-referral content from a promo API held in a loader's payload and ties the
 * results to a shared PromoData. Each of the three fetch methods makes one API call with a decoded
 * label, maps the outcome with a DispatchMapper over a ReferralDataGetter, and wraps a
 * ReferralFieldSetter whose mode (0, 1 or 2) differs per method. Each method returns the built
 * ChainedSingle, which ReferralCallable waits on with blockingGet.
 */
package app.referral2;

import com.selvenia.domain.content.data.dto.DepositReferralPromoDto;
import com.selvenia.domain.content.data.dto.MarcusReferredDto;
import com.selvenia.domain.content.data.dto.PromoTileDto;

import app.connection.DispatchMapper;
import app.mapping.DispatchWrapper;
import app.messaging2.MessageHistoryLoader;
import app.messaging2.ReferralDataGetter;
import promo.PromoApi;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.SlotStore;

import reactive.Single;

import singles.ChainedSingle;
import singles.FlowSingle;

import java.util.List;

import responses.Outcome;

import app.util3.Objects2;

/**
 * Fetches the deposit-referral data and caches it in {@link PromoData}.
 */
public final class ReferralRepository {

    /**
     * Shared with the field setters built by each fetch; the constructor rejects a null value.
     */
    public final PromoData data;
    /**
     * Its payload is cast to PromoApi on every fetch, so a payload of another type fails with
     * ClassCastException at call time.
     */
    public final MessageHistoryLoader apiHolder;

    public ReferralRepository(PromoData promoData, MessageHistoryLoader promoApiProvider) {
        // Both the offset and the key come from the hash seed and are added to each character,
        // along with its index, to build the null-check message.
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffb8af);
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-5410 & seed | ~seed & ~0x1521);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(offset + index + codec.measure(code) + key);
            index++;
        }
        // Only promoData is checked; the loader is stored as given.
        Objects2.checkNotNull(promoData, new String(codes, 0, index));
        data = promoData;
        apiHolder = promoApiProvider;
    }

    public ChainedSingle fetchReferred() {
        PromoApi promoApi = (PromoApi) apiHolder.payload;
        int seed = MersenneRandom.nextInt();
        Single<Outcome<MarcusReferredDto>> single = promoApi.fetchMarcusReferred(LabelDecoder.decode("",
                (short) ((seed | 0xffffe328) & (~seed | ~-7384))));
        DispatchMapper dispatchMapper = new DispatchMapper(27, ReferralDataGetter.REFERRED_DTO_GETTER);
        // Calling getClass throws NullPointerException if the API returned null, before the single
        // is wrapped.
        single.getClass();
        FlowSingle flowSingle = new FlowSingle(single, dispatchMapper, 1);
        // Setter mode 0 belongs to this fetch; fetchPromo uses mode 1 and fetchPromoTiles uses
        // mode 2.
        ReferralFieldSetter referralFieldSetter = new ReferralFieldSetter(0, data);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(11, referralFieldSetter);
        // The dispatch codes in this method are 27 and 11; the promo fetch uses 28 and 12, and the
        // tiles fetch uses 26 and 10.
        return new ChainedSingle(flowSingle, dispatchWrapper, 1);
    }

    public ChainedSingle fetchPromo() {
        PromoApi promoApi = (PromoApi) apiHolder.payload;
        int seed = SlotStore.getIntHashSeed();
        // The label passed to the API is decoded with a key derived from the hash seed.
        Single<Outcome<DepositReferralPromoDto>> single = promoApi.fetchDepositReferralPromo(NameDecoder.decode("",
                (short) (~-12639 & seed | ~seed & ~0x315e)));
        DispatchMapper dispatchMapper = new DispatchMapper(28, ReferralDataGetter.PROMO_DTO_GETTER);
        single.getClass();
        FlowSingle flowSingle = new FlowSingle(single, dispatchMapper, 1);
        ReferralFieldSetter referralFieldSetter = new ReferralFieldSetter(1, data);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(12, referralFieldSetter);
        return new ChainedSingle(flowSingle, dispatchWrapper, 1);
    }

    public ChainedSingle fetchPromoTiles() {
        PromoApi promoApi = (PromoApi) apiHolder.payload;
        int seed = MersenneRandom.nextInt();
        short offset = (short) ((seed | 0xffffc1e5) & (~seed | ~-15899));
        int seed2 = MersenneRandom.nextInt();
        short key = (short) ((seed2 | 0xfffff799) & (~seed2 | ~-2151));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // The tiles label is built inline. Each character is shifted down by the offset plus
            // its index, then combined with the key by (a & b) + (a | b), which equals a + b. For
            // example, with a shifted value of 5 and a key of 3, the result is 1 + 7 = 8.
            int shifted = codec.measure(code) - (offset + index);
            codes[index] = codec.transform((shifted & key) + (shifted | key));
            index++;
        }
        Single<Outcome<List<PromoTileDto>>> single = promoApi.fetchPromoTiles(new String(codes, 0, index));
        // LIST_GETTER is paired with setter mode 2 below.
        DispatchMapper dispatchMapper = new DispatchMapper(26, ReferralDataGetter.LIST_GETTER);
        single.getClass();
        FlowSingle flowSingle = new FlowSingle(single, dispatchMapper, 1);
        ReferralFieldSetter referralFieldSetter = new ReferralFieldSetter(2, data);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(10, referralFieldSetter);
        return new ChainedSingle(flowSingle, dispatchWrapper, 1);
    }

}
