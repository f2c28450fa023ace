/*
 * Holds up to eight dependency or flow-factory slots, and each of its nine constructors sets a
 * distinct variant number from 0 to 9 (there is no variant 1). Most constructors store their
 * injected dependencies in first to third (or fourth) and fill the later slots with flow factories
 * that are built with this holder and an index. The Context constructor (variant 2) instead fills
 * the slots with calendar style resources and a Paint, which it reads through a reflective call.
 * transform merges the flows produced by fourth to eighth, and handler picks which slot serves as
 * the ScreenProvider.
 */
package app.calendar;

import app.flow.IndexedFlow;

import app.auth.ComponentHost;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.recyclerview.widget.z_2;

import app.adapter.AdapterActions;

import app.api.MediaController;
import app.api.Owner2;

import app.basic.BasicFlows;

import app.bridge.FlowTransform;

import app.card2.CardHelpers;

import app.color.ColorResolver;

import app.common.StaticFlows;

import app.defaults.DefaultFlows;

import app.dispatch7.SourceProvider;

import app.editing.EditingDelegate;

import app.editor.EditorBinding;
import app.editor.EditorFlows;

import app.event.EventFlows;
import app.event.EventFunctionRef;
import app.event.EventViewModel;

import app.functions.Invokable;

import app.lifecycle.ViewLifecycle;

import app.mappers.LegacyMapper;

import app.nav.NavFlows;

import app.offers.OfferFlows;

import app.offersdata.OffersSource;

import app.pin.PinCodeScreenProvider;

import app.pinflow.PinFlows;

import app.resources.ResourceLoader;

import app.scope.AppScope;

import app.state.RequestContext;
import app.state.ScreenProvider;

import app.stateflow.CombinedStateFlow;
import app.stateflow.MutableState;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.ui.styles.StyleableIds;

import app.summary.SummaryFlows;
import app.summary.SummaryRepository;

import app.transform.FunctionAdapter;

import app.util3.Objects2;

import app.web.WebEventHandler;
import app.web.WebFlows;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.datepicker.k_2;
import com.selvenia.android.R;

import io.sentry.TaggedHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

public final class CalendarStyleHolder implements SourceProvider, FlowTransform {
    /**
     * Records which constructor built the holder; handler switches on it.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because the variant 0 constructor never assigns fourth to eighth, so they remain
     * null for that variant.
     */
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;

    /**
     * Variant 8 fills fourth to eighth with WebFlows built with this holder and indices 0 to 4 in
     * slot order.
     */
    public CalendarStyleHolder(ComponentHost viewModel, ViewLifecycle viewLifecycleOwner, WebEventHandler webEventHandler) {
        this.variant = 8;
        this.first = viewModel;
        this.second = viewLifecycleOwner;
        this.third = webEventHandler;
        this.fourth = new WebFlows(this, 0);
        this.fifth = new WebFlows(this, 1);
        this.sixth = new WebFlows(this, 2);
        this.seventh = new WebFlows(this, 3);
        this.eighth = new WebFlows(this, 4);
    }

    /**
     * Variant 2 reads the calendar style attributes and stores the loaded resources in every slot,
     * including the Paint in eighth, instead of flow factories.
     */
    public CalendarStyleHolder(Context context) {
        try {
            this.variant = 2;
            int materialFallbackThemeAttrResId = z_2.v(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName());
            int[] oAttrsStyleableAttr = StyleableIds.calendarAttrs;
            // Decodes the class name and the method name that are looked up by reflection below.
            int seed512 = PcgRandom.getInt();
            short seed512High = (short) (~-6606 & seed512 | ~seed512 & ~0x19cd);
            int[] copyOf = new int["".length()];
            CharCursor iterator = new CharCursor("");
            int index = 0;
            while (iterator.hasNext()) {
                int s = iterator.nextChar();
                CharCodec converter = CharCodec.forCode(s);
                int sub = converter.measure(s);
                int neg = (seed512High & seed512High) + (seed512High | seed512High);
                // (x & y) + (x | y) equals x + y, so each measured code point is reduced by twice
                // seed512High plus its position before transform.
                copyOf[index] = converter.transform((0 | 0) + sub - ((neg & index) + (neg | index)));
                // Adds one to index using only XOR, AND and shifts, repeating until no carry is
                // left; e.g. index 3 gives 2 with carry 2, then 0 with carry 4, then 4.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // index ends equal to the number of code points written, so it doubles as the string
            // length.
            Class<?> clazz = Class.forName(new String(copyOf, 0, index));

            int seed513 = RandomSource.nextInt2();
            // (a | b) & (~a | ~b) is a ^ b, so this is seed513 XOR -7430 narrowed to a short.
            short seed513High = (short) ((seed513 | -7430) & (~seed513 | ~-7430));
            int[] intArray = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index3 = 0;
            while (charCursor.hasNext()) {
                int c = charCursor.nextChar();
                CharCodec converter3 = CharCodec.forCode(c);
                int sub3 = converter3.measure(c);
                short table = ShortTable.table[index3 % ShortTable.table.length];
                int shifted = seed513High + index3;
                // Same XOR identity: inverse is the table entry XOR (seed513High + index3), with
                // the table indexed modulo its length so any string length stays in bounds.
                int inverse = (table | shifted) & (~table | ~shifted);
                intArray[index3] = converter3.transform(sub3 - ((0 & inverse) + (0 | inverse)));
                // (i & 1) + (i | 1) equals i + 1, so this advances index3 by one.
                index3 = (index3 & 1) + (index3 | 1);
            }

            // The looked-up public method takes an int and an int array; it is called on context
            // with the resolved style id and the calendar styleable ids, and its result is cast to
            // TypedArray.
            Method declaredMethod = clazz.getMethod(new String(intArray, 0, index3), Integer.TYPE, int[].class);
            Object obj;
            try {
                declaredMethod.setAccessible(true);
                obj = declaredMethod.invoke(context, Integer.valueOf(materialFallbackThemeAttrResId), oAttrsStyleableAttr);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the invoked method's own exception reaches the
                // outer catch.
                throw e.getCause();
            }
            TypedArray obtainStyledAttributes = (TypedArray) obj;
            // Each index is a position in StyleableIds.calendarAttrs; a missing attribute gives
            // resource id 0, which is passed to ResourceLoader.load unchanged.
            this.first = ResourceLoader.load(obtainStyledAttributes.getResourceId(3, 0), context);
            this.seventh = ResourceLoader.load(obtainStyledAttributes.getResourceId(1, 0), context);
            this.second = ResourceLoader.load(obtainStyledAttributes.getResourceId(2, 0), context);
            this.third = ResourceLoader.load(obtainStyledAttributes.getResourceId(4, 0), context);
            // Position 6 supplies only the Paint colour, taken from the list's default state.
            ColorStateList itemColors = ColorResolver.resolveColor(context, obtainStyledAttributes, 6);
            this.fourth = ResourceLoader.load(obtainStyledAttributes.getResourceId(8, 0), context);
            this.fifth = ResourceLoader.load(obtainStyledAttributes.getResourceId(7, 0), context);
            this.sixth = ResourceLoader.load(obtainStyledAttributes.getResourceId(9, 0), context);
            Paint paint = new Paint();
            this.eighth = paint;
            paint.setColor(itemColors.getDefaultColor());
            // Recycled only after every read, since a TypedArray must not be used after recycle;
            // an exception earlier skips this call.
            obtainStyledAttributes.recycle();
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked reflection exceptions, unchanged and
            // without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant 3 keeps SummaryFlows index 0 in third, which handler returns for this variant;
     * fourth is a BasicFlows that is not built with this holder.
     */
    public CalendarStyleHolder(j3_2 mapper, SummaryRepository repository) {
        this.variant = 3;
        this.first = mapper;
        this.second = repository;
        this.third = new SummaryFlows(this, 0);
        this.fourth = new BasicFlows(25);
        this.fifth = new SummaryFlows(this, 1);
        this.sixth = new SummaryFlows(this, 2);
        this.seventh = new SummaryFlows(this, 3);
        this.eighth = new SummaryFlows(this, 4);
    }

    /**
     * Variant 4 puts NavFlows 0 to 3 in third, fourth, sixth and eighth, and holder-independent
     * StaticFlows in fifth and seventh.
     */
    public CalendarStyleHolder(AppScope coroutineScope, TaggedHolder navController) {
        this.variant = 4;
        this.first = coroutineScope;
        this.second = navController;
        this.third = new NavFlows(this, 0);
        this.fourth = new NavFlows(this, 1);
        this.fifth = new StaticFlows(11);
        this.sixth = new NavFlows(this, 2);
        this.seventh = new StaticFlows(12);
        this.eighth = new NavFlows(this, 3);
    }

    /**
     * Variant 0 null-checks only dialogDelegate, with a message built from two fresh seeds, and
     * leaves fourth to eighth null, so handler returns null here.
     */
    public CalendarStyleHolder(Session dialogDelegate, MediaController mediaController) {
        this.variant = 0;
        int seed512 = RandomSource2.nextInt();
        int seed513 = RandomSource2.nextInt();
        Objects2.checkNotNull(dialogDelegate, SignatureUtils.decode("", (short) ((seed512 | -14084) & (~seed512 | ~-14084)), (short) (~-3889 & seed513 | ~seed513 & ~0xf30)));
        this.first = dialogDelegate;
        this.second = mediaController;
        this.third = Owner2.INSTANCE;
    }

    /**
     * Variant 5 stores its three sources and uses OfferFlows 0 to 3, with a StaticFlows in
     * seventh.
     */
    public CalendarStyleHolder(OffersSource offersRepository, j3_2 offersLegacyMapper, OffersSource dynamicLegacyMapper) {
        this.variant = 5;
        this.first = offersRepository;
        this.second = offersLegacyMapper;
        this.third = dynamicLegacyMapper;
        this.fourth = new OfferFlows(this, 0);
        this.fifth = new OfferFlows(this, 1);
        this.sixth = new OfferFlows(this, 2);
        this.seventh = new StaticFlows(27);
        this.eighth = new OfferFlows(this, 3);
    }

    /**
     * Variant 7 null-checks only adapterActions; its first and third slots are the ones
     * buildCombinedFlow casts back to EventViewModel and CardHelpers.
     */
    public CalendarStyleHolder(EventViewModel eventViewModel, ComponentHost sharedViewModel, CardHelpers guestListLegacyMapper, AdapterActions adapterActions) {
        this.variant = 7;
        int seed512 = PcgRandom.getInt();
        int seed513 = PcgRandom.getInt();
        Objects2.checkNotNull(adapterActions, ByteOps.decodeChars("", (short) (~-11465 & seed512 | ~seed512 & ~0x2cc8), (short) ((seed513 | -5821) & (~seed513 | ~-5821))));
        this.first = eventViewModel;
        this.second = sharedViewModel;
        this.third = guestListLegacyMapper;
        this.fourth = adapterActions;
        this.fifth = new EventFlows(this, 0);
        this.sixth = new EventFlows(this, 1);
        this.seventh = new DefaultFlows(23);
        this.eighth = new EventFlows(this, 2);
    }

    /**
     * Variant 9 assigns EditorFlows indices out of slot order (1, 0, 3, 4, 2), so the factory
     * index differs from the IndexedFlow index that transform pairs with each slot.
     */
    public CalendarStyleHolder(EditingDelegate editingDelegate, EditorBinding binding, AdapterActions adapterActions) {
        this.variant = 9;
        Objects2.checkNotNull(adapterActions, ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.getInt() ^ 0xffffc046), (short) (SeedSourceD.getInt() ^ 0xffffa5fe)));
        this.first = editingDelegate;
        this.second = binding;
        this.third = adapterActions;
        this.fourth = new EditorFlows(this, 1);
        this.fifth = new EditorFlows(this, 0);
        this.sixth = new EditorFlows(this, 3);
        this.seventh = new EditorFlows(this, 4);
        this.eighth = new EditorFlows(this, 2);
    }

    /**
     * Variant 6 uses PinFlows 0 to 2 in fourth, fifth and eighth, and DefaultFlows 2 and 3 in
     * sixth and seventh.
     */
    public CalendarStyleHolder(PinCodeScreenProvider pinCodeScreenProvider, com.launchdarkly.sdk.l_2 ldcMapper, AppScope coroutineScope) {
        this.variant = 6;
        this.first = pinCodeScreenProvider;
        this.second = ldcMapper;
        this.third = coroutineScope;
        this.fourth = new PinFlows(this, 0);
        this.fifth = new PinFlows(this, 1);
        this.sixth = new DefaultFlows(2);
        this.seventh = new DefaultFlows(3);
        this.eighth = new PinFlows(this, 2);
    }

    /**
     * Expects a variant 7 holder: getClass throws NullPointerException on a null third, and the
     * casts throw unless third is CardHelpers and first is EventViewModel. The result combines a
     * state wrapping true with an adapted function reference bound to first.
     */
    public static final CombinedStateFlow buildCombinedFlow(CalendarStyleHolder paymentMethodsStoreProvider) {
        ((CardHelpers) (LegacyMapper) paymentMethodsStoreProvider.third).getClass();
        MutableState wrap = RequestContext.wrap(Boolean.TRUE);
        EventFunctionRef eventRef = new EventFunctionRef(1, (EventViewModel) paymentMethodsStoreProvider.first, EventViewModel.class, "", "", 0);
        FunctionAdapter adapter = new FunctionAdapter(22, eventRef);
        return new CombinedStateFlow(wrap, adapter, 1);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 flowCollector) {
        // Each slot from fourth to eighth is invoked with an IndexedFlow that carries the
        // collector and the slot's number (4 to 8), and the five results are then merged into one
        // flow. The slots must hold Invokable values.
        Object[] flows = new g_2[5];
        flows[0] = ((Invokable) this.fourth).invoke(new IndexedFlow(flowCollector, 4));
        flows[1] = ((Invokable) this.fifth).invoke(new IndexedFlow(flowCollector, 5));
        flows[2] = ((Invokable) this.sixth).invoke(new IndexedFlow(flowCollector, 6));
        flows[3] = ((Invokable) this.seventh).invoke(new IndexedFlow(flowCollector, 7));
        flows[4] = ((Invokable) this.eighth).invoke(new IndexedFlow(flowCollector, 8));
        return Objects2.merge((g_2[]) flows);
    }

    @Override
    public final ScreenProvider handler() {
        // Only variant 3 reads third; every other variant, including those without a case, returns
        // eighth.
        switch (this.variant) {
            case 3:
                return (ScreenProvider) this.third;
            case 4:
                return (ScreenProvider) this.eighth;
            case 5:
                return (ScreenProvider) this.eighth;
            case 6:
                return (ScreenProvider) this.eighth;
            case 7:
                return (ScreenProvider) this.eighth;
            default:
                return (ScreenProvider) this.eighth;
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable is thrown as is; the return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
