/*
 * Holds one int and one untyped target whose meaning is chosen by the constructor. Most methods
 * cast target to the type their own job needs, so an instance only works with the methods that
 * match how it was built. The Context constructors wrap a themed context in a ConnectionMetadata
 * builder, which createDialog turns into a ClientRegistry dialog. The int-type constructors
 * prepare a list for insertItem, a ConfigMode for build, or a HashSet whose size limit drives
 * sanitize. sanitize, sanitizeMap and extractFields call each other recursively to turn arbitrary
 * objects into strings, lists and maps, and they share the set in target to track the objects on
 * the current path.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.accessibility2.ViewFilter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.NoticeDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import cache.BoundedMap;
import calls.FailureEventFactory;
import checks.NullChecks;
import client.ApiClient;
import client.BinderClient;
import collections.persistent.TrieNode;
import config.Config;
import config.ConfigMode;
import items.ItemAdapter;
import service.ActivityCallback;
import tapandpay.callback.ServiceClient;
import service.ServiceConstants;
import service.ServiceProxy;
import tasks.ErrorReporter;

public final class Detail implements FailureEventFactory, ViewFilter {
    /**
     * Serves as an index, theme id, size limit or count, depending on the constructor; insertItem
     * advances it, and the other methods only read it.
     */
    public int number;
    public Object target;

    public Detail() {
    }

    @Override
    public final boolean test(View view) {
        ((BottomSheetBehavior) this.target).h(this.number);
        return true;
    }

    /**
     * Resolves theme 0 against the context first, and the delegated constructor resolves that
     * result again when it builds the wrapper, while number keeps the once-resolved id.
     */
    public Detail (Context context) {
        this(ClientRegistry.resolveTheme(0, context), context);
    }

    public Detail(int themeId, Context context) {
        // createDialog later reads this themed context back from the builder, so the dialog it
        // creates uses the resolved theme.
        this.target = new ConnectionMetadata(new ContextThemeWrapper(context, ClientRegistry.resolveTheme(themeId, context)));
        this.number = themeId;
    }

    /**
     * Any type other than 7 selects the build path with ConfigMode.DEFAULT and leaves number at
     * its default 0; type 7 selects the insertItem path with an empty list and the insertion index
     * at 0.
     */
    public Detail(int type) {
        if (type != 7) {
            this.target = ConfigMode.DEFAULT;
            return;
        }
        this.target = new ArrayList<>();
        this.number = 0;
    }

    /**
     * Type 5 is not 7, so the instance is set up for build.
     */
    public static Detail create () {
        return new Detail (5);
    }

    /**
     * Type 8 sets up a sanitize instance where tmp caps how many objects may be open on the
     * recursion path at once; any other type sizes a BoundedMap from tmp.
     */
    public Detail (int tmp, int type) {
        switch (type) {
            case 8: {
                this.target = new HashSet<>();
                this.number = tmp;
                return;
            }
        }
        this.number = tmp;
        // capacity = tmp * 4 / 3 + 1, the addition done with bit operations
        int capacity = this.number * 4 / 3, carry = 1;
        // The loop adds carry into capacity without the + operator: sum keeps the bits that
        // differ, and carry moves the shared bits one place left until no carry remains. For tmp
        // 10, capacity starts at 40/3 = 13; 13^1 = 12 with carry 2, then 12^2 = 14 with carry 0,
        // so the map gets 14.
        while (carry != 0) {
            int sum = (capacity ^ carry);
            carry = (capacity & carry) << 1;
            capacity = sum;
        }
        this.target = new BoundedMap (this, capacity);
    }

    /**
     * checkNotNull fails when dictionary is null, before any field is set; maxWords goes into
     * number unchecked.
     */
    public Detail(TrieNode dictionary, int maxWords) {
        int seed = RandomSource.nextInt();
        NullChecks.checkNotNull(dictionary, TextDecoder.decode("", (short) ((seed | 0xffffda9f) & (~seed | ~-9569)), (short) (RandomSource.nextInt() ^ 0xffffc99d)));
        this.target = dictionary;
        this.number = maxWords;
    }

    /**
     * Stores both values as given, so the caller decides which method the object in target fits.
     */
    public Detail(int tmp, Object object) {
        this.target = object;
        this.number = tmp;
    }

    /**
     * Inserts at number and then advances it, so successive calls on a fresh type-7 instance place
     * items at 0, 1 and 2 in call order.
     */
    public final void insertItem(ItemAdapter itemAdapter) {
        ((List)this.target).add(this.number++, itemAdapter);
    }

    /**
     * Combines number with the ConfigMode from the constructor; a target of any other type makes
     * the cast throw ClassCastException.
     */
    public final Config build() {
        return new Config(this.number, (ConfigMode) this.target);
    }

    public final ClientRegistry createDialog(){
        // Takes the themed context and the theme number stored by the Context constructors, and
        // builds the dialog from them.
        Context context = ((ConnectionMetadata) this.target).context;
        int n = this.number;
        ClientRegistry dialog = new ClientRegistry(n, context);
        ConnectionMetadata builder = (ConnectionMetadata) this.target;
        View view = builder.customTitleView;
        DialogController dialogParams = dialog.controller;
        // A custom title view takes precedence: when it is set, the builder's title and icon are
        // not applied.
        if (view != null) {
            dialogParams.customTitleView = view;
        } else {
            CharSequence charSequence = builder.title;
            if (charSequence != null) {
                dialogParams.title = charSequence;
                TextView textView = dialogParams.titleView;
                // The title view may not exist yet, so the text is stored in the controller and
                // pushed into the view only when one is present.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = builder.icon;
            if (drawable != null) {
                dialogParams.icon = drawable;
                // Clearing iconId makes the drawable, not a resource id, define the icon;
                // visibility 0 is View.VISIBLE.
                dialogParams.iconId = 0;
                ImageView imageView = dialogParams.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    dialogParams.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = builder.negativeButtonText;
        if (charSequence2 != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE; no other button is copied from the builder.
            dialogParams.setButton(-2, charSequence2, builder.negativeButtonListener);
        }
        // The list is built only when the builder has an adapter; the list view is inflated from
        // the controller's list layout with no parent and attached to the controller at the end of
        // this block.
        if (builder.adapter != null) {
            AlertController.RecycleListView listView = (AlertController.RecycleListView) builder.inflater.inflate(dialogParams.listLayout, null);
            int n2 = builder.isSingleChoice ? dialogParams.singleChoiceItemLayout : dialogParams.listItemLayout;
            ListAdapter adapter = builder.adapter;
            if (adapter == null) {
                adapter = new MenuItemHolder(builder.context, n2, android.R.id.text1, null);
            }
            dialogParams.adapter = adapter;
            dialogParams.checkedItem = builder.checkedItem;
            if (builder.onClickListener != null) {
                // Item clicks are routed through an Event2 that is given both the builder and the
                // controller, and only when the builder has a click listener.
                listView.setOnItemClickListener(new Event2(0, builder, dialogParams));
            }
            if (builder.isSingleChoice) {
                // Mode 1 is AbsListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            dialogParams.listView = listView;
        }
        View view2 = builder.view;
        if (view2 != null) {
            dialogParams.view = view2;
            // Clearing the layout id and the spacing flag makes the controller use the supplied
            // view instead of a layout resource.
            dialogParams.viewLayoutResId = 0;
            dialogParams.viewSpacingSpecified = false;
        }
        ((ConnectionMetadata) this.target).getClass();
        // Each getClass call only dereferences target, so it throws if target is null. The setters
        // use fixed values, so the dialog is always cancelable, closes on outside touches, and has
        // its cancel and dismiss listeners cleared.
        dialog.setCancelable(true);
        ((ConnectionMetadata) this.target).getClass();
        dialog.setCanceledOnTouchOutside(true);
        ((ConnectionMetadata) this.target).getClass();
        dialog.setOnCancelListener(null);
        ((ConnectionMetadata) this.target).getClass();
        dialog.setOnDismissListener(null);
        // The key listener is the only builder listener copied here, and only when it is non-null.
        DialogInterface.OnKeyListener onKeyListener = ((ConnectionMetadata) this.target).onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    @Override
    public final void sendBinderRequest(ApiClient apiClient, Object obj) {
        // target must be an Activity; it is passed together with number into the callback sent to
        // the service.
        Activity activity = (Activity) this.target;
        int n = this.number;
        BinderClient client = (ServiceClient) apiClient;
        // obj must be an ErrorReporter, or the cast throws before any request is sent.
        ErrorReporter reporter = (ErrorReporter) obj;
        ServiceProxy proxy = (ServiceProxy) client.getService();
        // The callback carrying the activity and number is written after the interface token, and
        // the parcel is sent with transaction code 29 through the proxy taken from the client's
        // service.
        ActivityCallback callback = new ActivityCallback(activity, n);
        Parcel data = Parcel.obtain();
        int seed = SeedSource.nextInt();
        int seed2 = SeedSource.nextInt();
        data.writeInterfaceToken(TokenDecoder.decode("", (short) ((seed | 0xffffdd9f) & (~seed | ~-8801)), (short) (~-8513 & seed2 | ~seed2 & ~0x2140)));
        int code = ServiceConstants.code;
        data.writeStrongBinder(callback);
        proxy.transact(data, 29);
    }

    public final java.util.HashMap sanitizeMap(java.util.Map map, ILogger logger) {
        // Keys become their toString text, so two keys with the same text collapse into one entry,
        // and the one iterated last wins; null values are kept as null entries without calling
        // sanitize.
        java.util.HashMap map2 = new java.util.HashMap();
        for (java.lang.Object obj : map.keySet()) {
            java.lang.Object obj2 = map.get(obj);
            if (obj2 != null) {
                map2.put(obj.toString(), sanitize(logger, obj2));
            } else {
                map2.put(obj.toString(), null);
            }
        }
        return map2;
    }

    public final java.lang.Object sanitize(final ILogger logger, java.lang.Object obj) {
        if (obj == null) {
            return null;
        }
        // Leaf values are handled before the visited set is touched, so repeated strings, numbers
        // or enums are never taken for cycles. Number, Boolean and String pass through unchanged,
        // while Character, Locale, URI, InetAddress, UUID, Currency and enums become their
        // toString text.
        if (obj instanceof java.lang.Character) {
            return obj.toString();
        }
        if (obj instanceof java.lang.Number) {
            return obj;
        }
        if (obj instanceof java.lang.Boolean) {
            return obj;
        }
        if (obj instanceof java.lang.String) {
            return obj;
        }
        if (obj instanceof java.util.Locale) {
            return obj.toString();
        }
        if (obj instanceof java.util.concurrent.atomic.AtomicIntegerArray) {
            // Copies each slot once into a list of Integer, so an array holding 1 and 2 becomes
            // [1, 2].
            java.util.concurrent.atomic.AtomicIntegerArray atomicIntegerArray = (java.util.concurrent.atomic.AtomicIntegerArray) obj;
            java.nio.charset.Charset charset = io.sentry.util.b_2.a;
            int length = atomicIntegerArray.length();
            java.util.ArrayList array = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                array.add(java.lang.Integer.valueOf(atomicIntegerArray.get(i)));
            }
            return array;
        }
        if (obj instanceof java.util.concurrent.atomic.AtomicBoolean) {
            return java.lang.Boolean.valueOf(((java.util.concurrent.atomic.AtomicBoolean) obj).get());
        }
        if (obj instanceof java.net.URI) {
            return obj.toString();
        }
        if (obj instanceof java.net.InetAddress) {
            return obj.toString();
        }
        if (obj instanceof java.util.UUID) {
            return obj.toString();
        }
        if (obj instanceof java.util.Currency) {
            return obj.toString();
        }
        if (obj instanceof java.util.Calendar) {
            // Calendar values are handed to the Sentry util helper, and whatever it returns is
            // used.
            return io.sentry.util.b_2.a((java.util.Calendar) obj);
        }
        if (obj.getClass().isEnum()) {
            return obj.toString();
        }
        // target holds the objects whose sanitize call is still running, so a match means an equal
        // object is still open further up the recursion, for example an object reachable from
        // itself. It is logged and replaced by its toString text, and the lookup uses equals and
        // hashCode, not identity.
        if (((java.util.Set) this.target).contains(obj)) {
            short first = (short) (OffsetSource.nextInt() ^ 0xffff9384);
            int seed = OffsetSource.nextInt();
            logger.log(SentryLevel.INFO, LabelDecoder.decode("", first, (short) ((seed | 0xffffedc8) & (~seed | ~-4664))));
            return obj.toString();
        }
        ((java.util.Set) this.target).add(obj);
        // number caps how many objects may be open at once. With number 2, a list inside a list
        // inside a list adds a third entry, which exceeds 2, so the innermost list is removed
        // again, logged and returned as text.
        if (((java.util.Set) this.target).size() > this.number) {
            ((java.util.Set) this.target).remove(obj);
            int seed = RandomSource.nextInt();
            logger.log(SentryLevel.INFO, MessageDecoder.decode("", (short) (~-25550 & seed | ~seed & ~0x63cd)));
            return obj.toString();
        }
        // The finally block removes obj once its children are done, on every path out of the try,
        // so the set keeps only the current recursion path and siblings that share a child are not
        // treated as cycles.
        try {
            if (obj.getClass().isArray()) {
                java.util.ArrayList arrayList = new java.util.ArrayList();
                for (java.lang.Object obj2 : (java.lang.Object[]) obj) {
                    arrayList.add(sanitize(logger, obj2));
                }
                return arrayList;
            }
            if (obj instanceof java.util.Collection) {
                java.util.ArrayList arrayList2 = new java.util.ArrayList();
                java.util.Iterator it = ((java.util.Collection) obj).iterator();
                while (it.hasNext()) {
                    arrayList2.add(sanitize(logger, it.next()));
                }
                return arrayList2;
            }
            if (obj instanceof java.util.Map) {
                return sanitizeMap((java.util.Map) obj, logger);
            }
            // Anything else is read field by field, and an object that yields no fields falls back
            // to its toString text.
            java.util.HashMap extractFields = extractFields(logger, obj);
            return extractFields.isEmpty() ? obj.toString() : extractFields;
        } catch (java.lang.Exception e) {
            int seed = MersenneRandom.nextInt();
            int seed2 = MersenneRandom.nextInt();
            logger.log(SentryLevel.INFO, NoticeDecoder.decode("", (short) (~-23133 & seed | ~seed & ~0x5a5c), (short) ((seed2 | 0xffff8693) & (~seed2 | ~-31085))), e);
            return null;
        } finally {
            ((java.util.Set) this.target).remove(obj);
        }
    }

    public final java.util.HashMap extractFields(final ILogger logger, java.lang.Object obj) {
        // Only fields declared on the object's own class are read, not inherited ones, and static
        // and transient fields are skipped.
        java.lang.reflect.Field[] declaredFields = obj.getClass().getDeclaredFields();
        java.util.HashMap map = new java.util.HashMap();
        for (java.lang.reflect.Field field : declaredFields) {
            if (!java.lang.reflect.Modifier.isTransient(field.getModifiers()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                final java.lang.String name = field.getName();
                try {
                    // Access is opened around the read so that private fields can be fetched; each
                    // value goes back through sanitize, so field values pass the same cycle and
                    // depth checks as their owner.
                    field.setAccessible(true);
                    java.lang.Object object = field.get(obj);
                    java.lang.Object sanitize = sanitize(logger, object);
                    map.put(name, sanitize);
                    field.setAccessible(false);
                } catch (java.lang.Exception e) {
                    int seed = OffsetSource.nextInt();
                    java.lang.String prefix = FieldDecoder.decode("", (short) ((seed | 0xffffa304) & (~seed | ~-23804)));
                    int seed2 = RandomSource.nextInt();
                    short key = (short) ((seed2 | 0xffff9ed9) & (~seed2 | ~-24871));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // decodes the second part character by character
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift subtracted from each code, (~count & key) | (~key & count),
                        // equals count XOR key, so it changes with each position.
                        codes[count] = codec.fromCode(codec.toCode(ch) - (~count & key | ~key & count));
                        count++;
                    }
                    logger.log(SentryLevel.INFO, com.launchdarkly.sdk.android.j_2.i(prefix, name, new java.lang.String(codes, 0, count)));
                }
            }
        }
        return map;
    }
}
