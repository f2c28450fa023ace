/*
 * Packs many unrelated small objects into one class: an int kind plus three untyped slots. Each
 * constructor fixes the kind and what the slots hold, and each method casts the slots back to the
 * types its own constructor stored. The roles include a styled-attribute reader over a TypedArray,
 * a location reader, a push-notification builder that runs on a supplied executor, a view-model
 * store accessor, an AES-CMAC tag source, image option builders, constraint-layout measuring
 * helpers, required-field builders that throw on null slots, and an account-plus-statements loader
 * built from reactive singles. A method called on a holder of another kind fails with
 * ClassCastException or reads the wrong slot, so callers must pair each method with the
 * constructor that set it up.
 */
package app.dialog2;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.s1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;

import coil.target.GenericViewTarget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

import textcodec.BaseSeed;
import textcodec.BlockDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import textcodec.CharDecoder;
import textcodec.ClockSeed;
import textcodec.MaskSeed;
import textcodec.MixDecoder;
import textcodec.OffsetDecoder;
import textcodec.OffsetSeed;
import textcodec.PadSeed;
import textcodec.PairDecoder;
import textcodec.ProcessSeed;
import textcodec.RotateDecoder;
import textcodec.SaltSeed;
import textcodec.ShiftDecoder;
import textcodec.ShiftSeed;
import app.reflect2.ShortTable;
import textcodec.StreamDecoder;
import textcodec.TableDecoder;
import textcodec.XorDecoder;

import queries.AccountQuery;
import queries.StatementsQuery;

import runtime.ObservedState;

import app.layout5.SwitchLambda;

import compat.CompatUtils;

import app.util3.Objects2;

import extras.EmptyExtrasBundle;
import extras.ExtrasBundle;
import extras.MutableExtrasBundle;

import app.core2.Descriptor;
import defaults.FactoryDefaults;

import binding.BindingSource;

import state.ValueState;

import account.AccountRepository;

import statements.ResultFilter;
import statements.ResultReference;
import statements.StatementsRepository;

import features.FeatureConfig;

import accountdata.AccountDataSource;
import accountapi.AccountSource;

import formatting.DefaultFormatter;
import formatting.Formatter;

import analytics.Tracker;

import handlers.SwitchCombiner;
import handlers.SwitchFallback;
import handlers.SwitchFunction;
import handlers.SwitchMapper;

import operators.ChainedSingle;
import operators.FlowSingle;
import mapping.MappedSingle;
import reactive.Deferred;

import datasource.AccountDataService;
import wallet.DefaultWalletMapper;
import wallet.WalletMapper;
import config.RequestConfig;
import requests.AccountRequest;
import requests.RequestDefaults;
import requests.StatementsRequest;
import network.ApiClient;
import execution.RequestExecutor;
import functions.IndexedFunction;
import adapters.FunctionAdapter;
import mapperadapters.MapperAdapter;
import predicates.PredicateAdapter;
import accountfilters.AccountFilter;
import statementfilters.StatementsFilter;
import cards.CardMapper;
import cards.DefaultCardMapper;
import results.StatementsResultMapper;
import app.datetime2.DateFormatter;

import messaging.ByteKey;
import messaging.ListenerHolder;

import tasks.DownloadCallback;
import tasks.ImageCallback;
import tasks.ImageResult;
import tasks.TaskHandle;

import app.content2.ColorCompat;
import app.content2.ColorInit;
import app.image.Checks;
import app.image.ImageHolder;
import app.state.collect.AllowedConfigs;
import app.state.collect.BoolStrategy;
import app.state.collect.FeatureFlags;
import app.state.collect.ImageSettings;
import app.state.collect.NoopStrategy;
import app.state.collect.PlaceholderResolver;

import imaging.ErrorResult;
import imaging.ImageError;
import imaging.ImageOptions;
import imaging.ImageRequest;
import sizing.ImageSize;
import sizing.SizeKind;
import dimension.Dimension;

import app.collections.ArrayUtils;
import app.ui.util.AppUtils;

import priority.EventPriority;
import events.EventPayload;
import scheduling.ScheduleConfig;
import tokens.KeyConfig;
import tokens.KeyResult;
import blocks.PairHolder;
import blocks.ValueBlock;

import app.layout.ConstraintContainer;
import layout.ConstraintWidget;
import app.layout.solver.SolverMeasure;

import app.logging2.LogLevel;
import app.logging2.Logger;

import encoding.DataEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ValueEncoder;

import timeouts.TimeoutRegistry;
import crypto.CipherFactory;
import crypto.KeyLengthCheck;
import cmac.BlockMath;
import bytes.ByteArrays;

import app.color.FontLoader;
import app.graphics.painter.PaintState;

import contentinfo.Endable;
import cancellation.CmacSource;
import options.OptionalSource;
import prf.TagSource;

/* Holds up to three values whose meaning depends on kind; each constructor sets the kind it serves. */
public final class TaggedHolder implements Endable, CmacSource, OptionalSource, DownloadCallback, TagSource {
    public static TaggedHolder sharedInstance;
    /**
     * Role tag. Only clone (18), toString (6 and 11) and fetchAccountData (28 against any other
     * value) branch on it; no other method checks it before casting the slots.
     */
    public int kind;
    /**
     * The three slots are typed by role, for example a Context, a TypedArray and a lazily made
     * TypedValue for kind 2, or a ViewModelStore, a factory and extras for kind 10.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds holders whose slots are made by the holder itself. Kinds 14, 15, 23 and 24 leave all
     * three slots null. Kind 18 starts two blank measurement records and an empty list. Any other
     * value gets an empty list, a PaintState and a 64-float buffer.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                return;
            case 15:
                return;
            case 18:
                // Both records are built from the same arguments, so primary and secondary start
                // out equal but as separate objects.
                this.primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.tertiary = new ArrayList<>();
                return;
            case 23:
                return;
            case 24:
                return;
            // The default branch also catches kinds that have their own constructors, such as 7 or
            // 20, and gives them this list, PaintState and buffer layout instead of their usual
            // contents.
            default:
                this.primary = new ArrayList<>();
                PaintState paintState = new PaintState();
                // NaN marks the paint value as not yet set, and dirty starts false so nothing is
                // pending.
                paintState.value = Float.NaN;
                paintState.dirty = false;
                this.secondary = paintState;
                this.tertiary = new float[64];
                return;
        }
    }

    /**
     * Kind 2 attribute reader. Every get...Attribute method reads the TypedArray in secondary, and
     * the color, drawable and font getters also use the Context in primary to resolve resource
     * ids. Call recycleAttributes once all reads are done.
     */
    public TaggedHolder(Context context, TypedArray attributes) {
        this.kind = 2;
        this.primary = context;
        this.secondary = attributes;
    }

    /**
     * Kind 1. getLastKnownLocation queries the LocationManager in secondary, and each holder gets
     * its own new LocationState in tertiary.
     */
    public TaggedHolder(Context context, LocationManager locationManager) {
        this.kind = 1;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 25 notification displayer. showNotification submits image downloads to the executor in
     * primary, uses the Context in secondary for system services and resources, and reads message
     * fields from the ListenerHolder in tertiary.
     */
    public TaggedHolder(Context context, ListenerHolder notification, ExecutorService executor) {
        this.kind = 25;
        this.primary = executor;
        this.secondary = context;
        this.tertiary = notification;
    }

    /**
     * Kind 11, built from the Intent's data Uri, action and MIME type in that slot order. toString
     * prints whichever of the three are non-null.
     */
    public TaggedHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 11);
    }

    /**
     * Uses the shared empty extras bundle when the caller has none.
     */
    public TaggedHolder(ViewModelStore store, androidx.fragment.app.w0_2 factory) {
        this(store, factory, EmptyExtrasBundle.INSTANCE);
    }

    /**
     * The flags argument is neither stored nor read. Both inputs are null-checked before the call
     * is passed on to the two-argument constructor.
     */
    public TaggedHolder(ViewModelStore store, androidx.fragment.app.w0_2 factory, int flags) {
        int base = BaseSeed.value();
        // The name given to the null check comes from decoding a literal with a key built from
        // BaseSeed. (x | c) & (~x | ~c) equals x ^ c, and here c is the negative constant, so the
        // key is the seed XORed with that constant.
        Objects2.checkNotNullNamed(store, XorDecoder.decode("", (short) ((base | 0xfffff5bc) & (~base | ~-2628))));
        int mask = MaskSeed.value();
        Objects2.checkNotNullNamed(factory, ShiftDecoder.decode("", (short) (~-13858 & mask | ~mask & ~0x3621)));
        this(store, factory);
    }

    /**
     * Kind 10 view-model accessor. primary is the store that owns the instances, secondary is the
     * factory that creates missing ones, and tertiary holds the extras passed to that factory. All
     * three must be non-null.
     */
    public TaggedHolder(ViewModelStore store, y0_2 factory, ExtrasBundle extras) {
        this.kind = 10;
        // Each of the three loops below turns a literal into a parameter name for the following
        // null check. Character i is shifted by a key combined with i times a step.
        short storeKey = (short) (ProcessSeed.value() ^ 0xffff95a6);
        short storeStep = (short) (ProcessSeed.value() ^ 0xffff8225);
        int[] storeCodes = new int["".length()];
        CharCursor storeCursor = new CharCursor("");
        int storeIndex = 0;
        while (storeCursor.hasNext()) {
            int ch = storeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = storeIndex * storeStep;
            // (offset | storeKey) & (~offset | ~storeKey) is offset XOR storeKey, so each code is
            // reduced by the key mixed with i * step. For i = 0 the offset is 0 and the amount
            // taken off is just storeKey.
            storeCodes[storeIndex] = codec.transform(code - ((offset | storeKey) & (~offset | ~storeKey)));
            storeIndex++;
        }
        Objects2.checkNotNullNamed(store, new String(storeCodes, 0, storeIndex));
        int firstMask = MaskSeed.value();
        short factoryKey = (short) (~-25736 & firstMask | ~firstMask & ~0x6487);
        int secondMask = MaskSeed.value();
        short factoryStep = (short) ((secondMask | 0xfffff76c) & (~secondMask | ~-2196));
        int[] factoryCodes = new int["".length()];
        CharCursor factoryCursor = new CharCursor("");
        int factoryIndex = 0;
        while (factoryCursor.hasNext()) {
            int ch = factoryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short tableValue = ShortTable.table[factoryIndex % ShortTable.table.length];
            int shift = factoryIndex * factoryStep;
            int addend = factoryKey;
            // Adds factoryKey to shift without the + operator. XOR gives the sum without carries
            // and the shifted AND gives the carries; this repeats until no carry is left.
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            factoryCodes[factoryIndex] = codec.transform(code - (tableValue ^ shift));
            // The same carry loop with a carry of 1 increments factoryIndex. For 3 it goes 3^1=2
            // with carry 2, then 2^2=0 with carry 4, then 0^4=4, so the result is 4.
            int carry = 1;
            while (carry != 0) {
                int next = factoryIndex ^ carry;
                carry = (factoryIndex & carry) << 1;
                factoryIndex = next;
            }
        }
        Objects2.checkNotNullNamed(factory, new String(factoryCodes, 0, factoryIndex));
        int firstPad = PadSeed.value();
        short extrasKey = (short) (~-1055 & firstPad | ~firstPad & ~0x41e);
        int secondPad = PadSeed.value();
        short extrasStep = (short) ((secondPad | 0xffff8420) & (~secondPad | ~-31712));
        int[] extrasCodes = new int["".length()];
        CharCursor extrasCursor = new CharCursor("");
        int extrasIndex = 0;
        while (extrasCursor.hasNext()) {
            int ch = extrasCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = extrasIndex * extrasStep;
            // ~extrasKey & offset | ~offset & extrasKey is offset XOR extrasKey. The loop below
            // then adds the character code to it.
            int mixed = ~extrasKey & offset | ~offset & extrasKey;
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            extrasCodes[extrasIndex] = codec.transform(mixed);
            int carry = 1;
            while (carry != 0) {
                int next = extrasIndex ^ carry;
                carry = (extrasIndex & carry) << 1;
                extrasIndex = next;
            }
        }
        Objects2.checkNotNullNamed(extras, new String(extrasCodes, 0, extrasIndex));
        // The slots are assigned only after all three checks pass, so a failed check leaves the
        // holder's slots untouched.
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extras;
    }

    /**
     * Resolves the store, factory and extras from the owner. An owner that supplies a default
     * factory has it used; any other owner gets FactoryDefaults.defaultFactory().
     */
    public TaggedHolder(ViewModelStoreOwner owner) {
        short key = (short) (ShiftSeed.value() ^ 0xffffd5ce);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // doubled is 2*key and widened is 3*key, because (a & b) + (a | b) equals a + b. Each
            // code is then raised by 3*key + index.
            int doubled = key + key;
            int widened = (doubled & key) + (doubled | key);
            codes[index] = codec.transform((widened & index) + (widened | index) + code);
            // (index & 1) + (index | 1) equals index + 1 by the same identity. For index 2 it is 0
            // + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullNamed(owner, new String(codes, 0, index));
        this(owner.getViewModelStore(),
                owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : FactoryDefaults.defaultFactory(), CompatUtils.defaultExtras(owner));
    }

    /**
     * Same as the owner-only form, but with a factory the caller chooses. The extras still come
     * from the owner.
     */
    public TaggedHolder(ViewModelStoreOwner owner, y0_2 factory) {
        Objects2.checkNotNullNamed(owner, TableDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffba16)));
        this(owner.getViewModelStore(), factory, CompatUtils.defaultExtras(owner));
    }

    /**
     * Kind 18 over an existing record. secondary is a clone taken now, so later changes to primary
     * leave it as it was. tertiary starts empty and holds further records, which clone copies one
     * by one.
     */
    public TaggedHolder(com.google.android.gms.internal.measurement.b_2 record) {
        this.kind = 18;
        this.primary = record;
        this.secondary = record.clone();
        this.tertiary = new ArrayList<>();
    }

    /**
     * Kind 5. tertiary is a snapshot of the state's value at construction, and secondary links to
     * an enclosing holder. isSelfReferential walks up this chain.
     */
    public TaggedHolder(ValueState state, TaggedHolder parent) {
        this.kind = 5;
        int firstMask = MaskSeed.value();
        short key = (short) (~-18389 & firstMask | ~firstMask & ~0x47d4);
        int secondMask = MaskSeed.value();
        short step = (short) ((secondMask | 0xffff9ec1) & (~secondMask | ~-24895));
        int[] codes = new int["OANIEN<(:GH>E".length()];
        CharCursor cursor = new CharCursor("OANIEN<(:GH>E");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // shift starts as key + index, and the inner loop adds the character code. step is
            // added afterward through (a & b) + (a | b).
            int shift = (key & index) + (key | index);
            while (code != 0) {
                int sum = shift ^ code;
                code = (shift & code) << 1;
                shift = sum;
            }
            codes[index] = codec.transform((shift & step) + (shift | step));
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullNamed(state, new String(codes, 0, index));
        this.primary = state;
        this.secondary = parent;
        // The value is read after the null check, so a null state fails before getValue is called.
        this.tertiary = state.getValue();
    }

    /**
     * Kind 29 inputs for the non-28 branch of fetchAccountData: the account repository, the
     * statements repository and the feature config.
     */
    public TaggedHolder(AccountRepository repository, StatementsRepository statements, FeatureConfig features) {
        this.kind = 29;
        this.primary = repository;
        this.secondary = statements;
        this.tertiary = features;
    }

    /**
     * Kind 20 topic index. primary maps ByteKey wrappers to topic lists and is a concurrent map,
     * so lookups can run beside updates. tertiary keeps the type passed in.
     */
    public TaggedHolder(Class type) {
        this.kind = 20;
        this.primary = new ConcurrentHashMap<>();
        this.tertiary = type;
    }

    /**
     * Kind 9 cancel hook. onCancel ends the animator in primary, and the operation in secondary is
     * used only in the verbose log text.
     */
    public TaggedHolder(Object owner, Animator animator, s1_2 operation) {
        this.kind = 9;
        this.tertiary = owner;
        this.primary = animator;
        this.secondary = operation;
    }

    /**
     * General form that stores the three values as given under any kind. The Intent constructor
     * uses it for kind 11.
     */
    public TaggedHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 17 keeps a binding source in primary, its descriptor in secondary and a name in
     * tertiary.
     */
    public TaggedHolder(String name, BindingSource source, Descriptor descriptor) {
        this.kind = 17;
        this.tertiary = name;
        this.primary = source;
        this.secondary = descriptor;
    }

    /**
     * Kind 6 puts the first pair in tertiary and the second in secondary, and leaves primary null.
     * toString for kind 6 therefore skips its nine-value loop.
     */
    public TaggedHolder(PairHolder first, PairHolder second) {
        this.kind = 6;
        this.tertiary = first;
        this.secondary = second;
    }

    /**
     * Kind 7 measuring helper. primary collects the children that need solver measuring, secondary
     * is one SolverMeasure reused for every widget, and tertiary is the root container that
     * applyLayoutSize lays out.
     */
    public TaggedHolder(ConstraintContainer container) {
        this.kind = 7;
        this.primary = new ArrayList<>();
        this.secondary = new SolverMeasure();
        this.tertiary = container;
    }

    /**
     * Kind 13 image options. primary and secondary hold the load holder and the settings. tertiary
     * is the strategy that createOptions asks about each size.
     */
    public TaggedHolder(ImageHolder loadHolder, ImageSettings settings) {
        this.kind = 13;
        this.primary = loadHolder;
        this.secondary = settings;
        // With FeatureFlags.enabled set, BoolStrategy(false) is chosen at every API level.
        // Otherwise API 26 and 27 get NoopStrategy and every other level gets BoolStrategy(true).
        this.tertiary = FeatureFlags.enabled ? new BoolStrategy(false) : (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) ? new NoopStrategy() : new BoolStrategy(true);
    }

    /**
     * Kind 28 inputs for the case 28 branch of fetchAccountData: the data source, the formatter
     * and the tracker.
     */
    public TaggedHolder(AccountDataSource accounts, DefaultFormatter formatter, Tracker tracker) {
        this.kind = 28;
        this.primary = accounts;
        this.secondary = formatter;
        this.tertiary = tracker;
    }

    /**
     * Kind 21 CMAC tag source. primary is the key, and secondary and tertiary are two subkeys
     * derived here once, so compute can reuse them on every call.
     */
    public TaggedHolder(byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.kind = 21;
        // Rejects unsupported key lengths before any cipher work, so a bad key fails in this check
        // rather than inside the cipher.
        KeyLengthCheck.validate(key.length);
        this.primary = new SecretKeySpec(key, OffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff9fae)));
        CipherFactory cipherFactory = CipherFactory.CIPHER;
        int offsetSeed = OffsetSeed.value();
        Cipher cipher = (Cipher) cipherFactory.get(RotateDecoder.decode("",
                (short) (~11150 & offsetSeed | ~offsetSeed & 0x2b8e)));
        // Mode 1 is Cipher.ENCRYPT_MODE. Encrypting one all-zero block gives the value that both
        // subkeys come from.
        cipher.init(1, (SecretKey) this.primary);
        // The first subkey is BlockMath.doubleBlock of that value, and compute XORs it into a full
        // last block. The second applies doubleBlock again and serves a padded partial last block.
        byte[] firstSubkey = BlockMath.doubleBlock(cipher.doFinal(new byte[16]));
        this.secondary = firstSubkey;
        this.tertiary = BlockMath.doubleBlock(firstSubkey);
    }

    /**
     * Any config other than HARDWARE is allowed. HARDWARE is refused when the request disallows
     * hardware, or when the target is a view that is attached to a window but not hardware
     * accelerated. A detached view passes.
     */
    public static boolean isHardwareBitmapAllowed(ImageRequest imageRequest, Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (!imageRequest.allowHardware) {
                return false;
            }
            if (imageRequest.target instanceof GenericViewTarget) {
                View viewF = ((GenericViewTarget) imageRequest.target).f();
                if (viewF.isAttachedToWindow() && !viewF.isHardwareAccelerated()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads a class by decoded name and reflectively calls a method with a decoded name on the
     * context. It passes the attribute set, the attribute ids, the default style attribute and 0,
     * and wraps the returned TypedArray as a kind 2 holder.
     */
    public static TaggedHolder createStyledAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        try {
            int clockSeed = ClockSeed.value();
            Class<?> contextClass = Class.forName(TableDecoder.decodePair("",
                    (short) (~-8351 & clockSeed | ~clockSeed & ~0x209e), (short) (ClockSeed.value() ^ 0xffffd7b0)));
            Class[] parameterTypes = {Class.forName(PairDecoder.decode("",
                    (short) (SaltSeed.value() ^ 0xffffafd8), (short) (SaltSeed.value() ^ 0xffffb0d5))), int[].class, int.class, int.class};
            // The arguments line up with parameterTypes: the set matches the class loaded by name,
            // followed by int[], int and a zero int.
            Object[] arguments = {attributeSet, attrs, defStyleAttr, 0};
            int salt = SaltSeed.value();
            short key = (short) (~-30629 & salt | ~salt & ~0x77a4);
            short step = (short) (SaltSeed.value() ^ 0xfffffdb8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                short tableValue = ShortTable.table[index % ShortTable.table.length];
                // doubled becomes 2*key through the carry loop. Because + binds tighter than ^,
                // the table entry is XORed with 2*key + index*step, and the code is then added.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                int offset = index * step;
                int mixed = tableValue ^ (doubled & offset) + (doubled | offset);
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                codes[index] = codec.transform(mixed);
                index++;
            }
            Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new TaggedHolder(context, (TypedArray) result);
        } catch (Throwable th) {
            // Every failure, checked or not, leaves unchanged through rethrow. The method declares
            // no checked exceptions yet can throw ClassNotFoundException or NoSuchMethodException.
            throw rethrow(th);
        }
    }

    /**
     * For an ImageError the fallback drawable is tried first, and the error drawable only if that
     * resolves to null. Any other throwable goes straight to the error drawable. The result may
     * still carry a null drawable.
     */
    public static ErrorResult createErrorResult(ImageRequest request, Throwable throwable) {
        Drawable drawable;
        if (throwable instanceof ImageError) {
            drawable = PlaceholderResolver.resolveDrawable(request, request.fallbackResId, request.fallbackDrawable, request.defaults.fallback);
            if (drawable == null) {
                drawable = PlaceholderResolver.resolveDrawable(request, request.errorResId, request.errorDrawable, request.defaults.error);
            }
        } else {
            drawable = PlaceholderResolver.resolveDrawable(request, request.errorResId, request.errorDrawable, request.defaults.error);
        }
        return new ErrorResult(drawable, request, throwable);
    }

    /**
     * Like the other plain getters, this forwards to the TypedArray in secondary, so it is valid
     * only on kind 2 holders and only before recycleAttributes.
     */
    public final int getIntAttribute(int i, int i2) {
        return ((TypedArray) this.secondary).getInt(i, i2);
    }

    /**
     * Returns null when the provider is disabled or the query throws, for example with a
     * SecurityException when location permission is missing. Otherwise it returns the manager's
     * cached fix, which may itself be null.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (((LocationManager) this.secondary).isProviderEnabled(provider)) {
                return ((LocationManager) this.secondary).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            // The exception is not rethrown, and control falls through to return null.
            int clockSeed = ClockSeed.value();
            MixDecoder.decode("", (short) ((clockSeed | 0xffffd6fb) & (~clockSeed | ~-10501)));
            int firstMask = MaskSeed.value();
            short key = (short) ((firstMask | 0xffffda75) & (~firstMask | ~-9611));
            int secondMask = MaskSeed.value();
            short step = (short) ((secondMask | 0xffffdd56) & (~secondMask | ~-8874));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)) - step);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            new String(codes, 0, index);
        }
        return null;
    }

    /**
     * Looks up by a ByteKey wrapper around the bytes, and returns an immutable empty list instead
     * of null when the key is absent.
     */
    public final List lookupTopics(byte[] bArr) {
        List list = (List) ((ConcurrentMap) this.primary).get(new ByteKey(bArr));
        return list != null ? list : Collections.emptyList();
    }

    public final int getResourceIdAttribute(int i, int i2) {
        return ((TypedArray) this.secondary).getResourceId(i, i2);
    }

    /**
     * Returns null when the attribute is absent, following TypedArray.getString.
     */
    public final String getStringAttribute(int i) {
        return ((TypedArray) this.secondary).getString(i);
    }

    public final CharSequence getTextAttribute(int i) {
        return ((TypedArray) this.secondary).getText(i);
    }

    /**
     * Returns true when the message is handled here, either shown or marked as having no UI.
     * Returns false when the app is in the foreground and not behind the keyguard, leaving the
     * caller to deliver it. It can block for up to five seconds while waiting for the image.
     */
    public final boolean showNotification() {
        if (((ListenerHolder) this.tertiary).hasKey("gcm.n.noui")) {
            return true;
        }
        foregroundCheck:
        {
            // The foreground check is skipped while the keyguard restricts input, so a locked
            // device gets the notification even when the app is in front.
            if (!((KeyguardManager) ((Context) this.secondary).getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
                int myPid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) ((Context) this.secondary)
                        .getSystemService("activity")).getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo processInfo;
                    do {
                        if (!iterator.hasNext()) {
                            break foregroundCheck;
                        }
                        processInfo = iterator.next();
                    } while (processInfo.pid != myPid);
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. A missing process entry,
                    // a null process list or any other importance falls through to showing the
                    // notification.
                    if (processInfo.importance == 100) {
                        return false;
                    }
                }
            }
        }
        String string = ((ListenerHolder) this.tertiary).getString("gcm.n.image");
        com.google.firebase.messaging.q_2 download;
        // The download starts here, before the rest of the notification is built, so it overlaps
        // that work and is awaited near the end.
        if (!TextUtils.isEmpty(string)) {
            try {
                download = new com.google.firebase.messaging.q_2(new URL(string));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + string);
                download = null;
            }
        } else {
            download = null;
        }
        if (download != null) {
            ExecutorService executorService = (ExecutorService) this.primary;
            ImageCallback imageCallback = new ImageCallback();
            // The submitted task goes into download.c and the result holder into download.d. The
            // wait further down reads d.
            download.c = executorService.submit(new androidx.activity.s_2(15, download, imageCallback));
            download.d = imageCallback.result;
        }
        Context context = (Context) this.secondary;
        ListenerHolder notification = (ListenerHolder) this.tertiary;
        AtomicInteger notificationCounter = com.google.firebase.messaging.e_2.a;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        BaseBundle metaData;
        metaDataLookup:
        {
            try {
                // 128 is PackageManager.GET_META_DATA, and the manifest meta-data supplies the
                // default channel, icon and color. Missing app info or meta-data falls back to an
                // empty bundle, so later getString and getInt calls return their defaults.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                if (applicationInfo != null) {
                    metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        break metaDataLookup;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            }
            metaData = Bundle.EMPTY;
        }
        String channelId = notification.getString("gcm.n.android_channel_id");
        channelLookup:
        {
            try {
                // Apps targeting below API 26 get a null channel id. Otherwise the order is: the
                // message's own channel if the app created it, then the manifest default if it was
                // created, then a fallback channel made on first use.
                if (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion < 26) {
                    channelId = null;
                    break channelLookup;
                }
            } catch (PackageManager.NameNotFoundException e) {
                channelId = null;
                break channelLookup;
            }
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    break channelLookup;
                }
                Log.w("FirebaseMessaging",
                        "Notification Channel requested (" + channelId
                        + ") has not been created by the app. Manifest configuration, or default, value will be used.");
            }
            channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    break channelLookup;
                }
                Log.w("FirebaseMessaging",
                        "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
            } else {
                Log.w("FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
            }
            channelId = "fcm_fallback_notification_channel";
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                int identifier = context.getResources()
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                String channelName;
                if (identifier == 0) {
                    Log.e("FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                    channelName = "Misc";
                } else {
                    channelName = context.getString(identifier);
                }
                // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is created
                // only when missing, so later messages reuse it.
                notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel",
                        channelName, 3));
            }
        }
        String appPackage = context.getPackageName();
        Resources resources = context.getResources();
        PackageManager appPackageManager = context.getPackageManager();
        androidx.core.app.f0_2 builder = new androidx.core.app.f0_2(context, channelId);
        // Title and body go through getLocalizedString with the app's resources and package. An
        // empty result leaves that field unset.
        String localizedString = notification.getLocalizedString(resources, appPackage, "gcm.n.title");
        if (!TextUtils.isEmpty(localizedString)) {
            builder.e = androidx.core.app.f0_2.b(localizedString);
        }
        String localizedString2 = notification.getLocalizedString(resources, appPackage, "gcm.n.body");
        if (!TextUtils.isEmpty(localizedString2)) {
            builder.f = androidx.core.app.f0_2.b(localizedString2);
            androidx.core.app.d0_2 bigTextStyle = new androidx.core.app.d0_2();
            bigTextStyle.a = androidx.core.app.f0_2.b(localizedString2);
            // The body is also set as a big-text style, so long text can expand past one line.
            builder.e(bigTextStyle);
        }
        String iconName = notification.getString("gcm.n.icon");
        int iconId;
        iconLookup:
        {
            // Icon order is: named drawable, named mipmap, manifest default icon, the app's own
            // icon, then the platform default. Every candidate except the last must also pass
            // e_2.a before it is used.
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", appPackage);
                if (iconId != 0 && com.google.firebase.messaging.e_2.a(resources, iconId)) {
                    break iconLookup;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", appPackage);
                if (iconId != 0 && com.google.firebase.messaging.e_2.a(resources, iconId)) {
                    break iconLookup;
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            // Reached both when no icon is named and when the named icon is not found.
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(resources, iconId)) {
                try {
                    iconId = appPackageManager.getApplicationInfo(appPackage, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !com.google.firebase.messaging.e_2.a(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.y.icon = iconId;
        // sound2 takes precedence over sound. The value "default", or a name with no raw resource,
        // selects the default notification sound (type 2 is RingtoneManager.TYPE_NOTIFICATION). A
        // matching raw resource becomes an android.resource URI.
        String string6 = notification.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(string6)) {
            string6 = notification.getString("gcm.n.sound");
        }
        Uri uri;
        if (TextUtils.isEmpty(string6)) {
            uri = null;
        } else if (!"default".equals(string6) && resources.getIdentifier(string6, "raw", appPackage) != 0) {
            uri = Uri.parse("android.resource://" + appPackage + "/raw/" + string6);
        } else {
            uri = RingtoneManager.getDefaultUri(2);
        }
        if (uri != null) {
            Notification soundNotification = builder.y;
            soundNotification.sound = uri;
            // Stream type -1 leaves routing to the audio attributes built on the next line.
            soundNotification.audioStreamType = -1;
            soundNotification.audioAttributes = androidx.core.app.e0_2.a(androidx.core.app.e0_2.e(androidx.core.app.e0_2.c(androidx.core.app.e0_2.b(),
                    4), 5));
        }
        String string7 = notification.getString("gcm.n.click_action");
        Intent intent;
        // Tap target order: an explicit click action, then a link opened with ACTION_VIEW
        // (link_android before link), then the app's launch intent. The first two are limited to
        // the app's package. 268435456 is FLAG_ACTIVITY_NEW_TASK.
        if (!TextUtils.isEmpty(string7)) {
            intent = new Intent(string7);
            intent.setPackage(appPackage);
            intent.setFlags(268435456);
        } else {
            String string8 = notification.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(string8)) {
                string8 = notification.getString("gcm.n.link");
            }
            Uri parse;
            if (!TextUtils.isEmpty(string8)) {
                parse = Uri.parse(string8);
            } else {
                parse = null;
            }
            if (parse != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(appPackage);
                intent.setData(parse);
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackage);
                if (intent == null) {
                    // With no launch activity the intent stays null, and the notification gets no
                    // tap action.
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        AtomicInteger requestCounter = com.google.firebase.messaging.e_2.a;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. The extras get the message data minus keys
            // starting with google.c., gcm.n. or gcm.notification., so the activity receives only
            // the remaining payload.
            intent.addFlags(67108864);
            Bundle extras = new Bundle((Bundle) notification.data);
            // The loop walks the original bundle's keys and removes them from the copy, so
            // removing during the loop never changes the set being iterated.
            for (String key : ((Bundle) notification.data).keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue;
                }
                extras.remove(key);
            }
            intent.putExtras(extras);
            if (notification.hasKey("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", notification.toBundle());
            }
            // 1140850688 is FLAG_ONE_SHOT (1073741824) plus FLAG_IMMUTABLE (67108864). A fresh
            // request code from the shared counter keeps this PendingIntent from matching one made
            // for an earlier notification.
            contentIntent = PendingIntent.getActivity(context, requestCounter.incrementAndGet(), intent, 1140850688);
        }
        builder.g = contentIntent;
        PendingIntent deleteIntent;
        // A dismiss broadcast is attached only when the message has google.c.a.e. It wraps the
        // dismiss intent and targets the named receiver component.
        if (!notification.hasKey("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(notification.toBundle());
            deleteIntent = PendingIntent.getBroadcast(context, requestCounter.incrementAndGet(),
                    new Intent("com.google.firebase.MESSAGING_EVENT")
                    .setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                    .putExtra("wrapped_intent", dismissIntent), 1140850688);
        }
        if (deleteIntent != null) {
            builder.y.deleteIntent = deleteIntent;
        }
        String string9 = notification.getString("gcm.n.color");
        Integer num;
        colorLookup:
        {
            // A color string in the message wins. If it is absent or fails to parse, the manifest
            // color resource is used, and a missing resource leaves the color unset.
            if (!TextUtils.isEmpty(string9)) {
                try {
                    num = Color.parseColor(string9);
                    break colorLookup;
                } catch (IllegalArgumentException e) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + string9 + ". Notification will use default color.");
                }
            }
            int colorResId = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorResId != 0) {
                try {
                    Object colorInit = ColorInit.instance;
                    num = ColorCompat.getColor(context, colorResId);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    num = null;
                }
            } else {
                num = null;
            }
        }
        if (num != null) {
            builder.q = num;
        }
        // Flag 16 is FLAG_AUTO_CANCEL, so the notification closes on tap unless the message is
        // sticky.
        builder.c(16, !notification.hasKey("gcm.n.sticky"));
        builder.n = notification.hasKey("gcm.n.local_only");
        String ticker = notification.getString("gcm.n.ticker");
        if (ticker != null) {
            builder.y.tickerText = androidx.core.app.f0_2.b(ticker);
        }
        Integer priority = notification.getInteger("gcm.n.notification_priority");
        // Priority must lie in -2..2, visibility in -1..1 and the count must be non-negative.
        // Out-of-range values are logged and skipped without failing the notification.
        if (priority != null && (priority.intValue() < -2 || priority.intValue() > 2)) {
            Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
            priority = null;
        }
        if (priority != null) {
            builder.j = priority;
        }
        Integer visibility2 = notification.getInteger("gcm.n.visibility");
        if (visibility2 != null && (visibility2.intValue() < -1 || visibility2.intValue() > 1)) {
            Log.w("NotificationParams", "visibility is invalid: " + visibility2 + ". Skipping setting visibility.");
            visibility2 = null;
        }
        if (visibility2 != null) {
            builder.r = visibility2;
        }
        Integer notificationCount = notification.getInteger("gcm.n.notification_count");
        if (notificationCount != null && notificationCount.intValue() < 0) {
            Log.w("FirebaseMessaging", "notificationCount is invalid: " + notificationCount + ". Skipping setting notificationCount.");
            notificationCount = null;
        }
        if (notificationCount != null) {
            builder.i = notificationCount;
        }
        String string10 = notification.getString("gcm.n.event_time");
        Long eventTime;
        // event_time is parsed as a decimal long. A parsed value sets builder.k and becomes the
        // notification's when, and an unparseable one is logged and skipped.
        if (!TextUtils.isEmpty(string10)) {
            try {
                eventTime = Long.parseLong(string10);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + ListenerHolder.keyName("gcm.n.event_time") + "(" + string10 + ") into a long");
                eventTime = null;
            }
        } else {
            eventTime = null;
        }
        if (eventTime != null) {
            builder.k = true;
            long when = eventTime;
            builder.y.when = when;
        }
        JSONArray jsonArray = notification.getJsonArray("gcm.n.vibrate_timings");
        long[] jArr;
        if (jsonArray != null) {
            try {
                // Vibrate timings need at least two entries. Entries that are not numbers read as
                // 0 through optLong instead of failing.
                if (jsonArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length2 = jsonArray.length();
                jArr = new long[length2];
                for (int position = 0; position < length2; position++) {
                    jArr[position] = jsonArray.optLong(position);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
                jArr = null;
            }
        } else {
            jArr = null;
        }
        if (jArr != null) {
            builder.y.vibrate = jArr;
        }
        JSONArray jsonArray2 = notification.getJsonArray("gcm.n.light_settings");
        int[] iArr;
        if (jsonArray2 != null) {
            iArr = new int[3];
            try {
                // Light settings need exactly three entries: a color string, then the on and off
                // times. -16777216 is 0xFF000000 and is rejected, and an unparseable color fails
                // the same way.
                if (jsonArray2.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parseColor = Color.parseColor(jsonArray2.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                iArr[0] = parseColor;
                iArr[1] = jsonArray2.optInt(1);
                iArr[2] = jsonArray2.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray2 + ". Skipping setting LightSettings");
                iArr = null;
            } catch (IllegalArgumentException e3) {
                Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray2 + ". " + e3.getMessage() + ". Skipping setting LightSettings");
                iArr = null;
            }
        } else {
            iArr = null;
        }
        if (iArr != null) {
            int ledColor = iArr[0];
            int ledOn = iArr[1];
            int ledOff = iArr[2];
            Notification lightNotification = builder.y;
            lightNotification.ledARGB = ledColor;
            lightNotification.ledOnMS = ledOn;
            lightNotification.ledOffMS = ledOff;
            // Bit 1 is FLAG_SHOW_LIGHTS. ~1 & flags clears it, and it is set again only when both
            // times are non-zero; for on 1000 and off 0 it stays cleared.
            lightNotification.flags = (ledOn != 0 && ledOff != 0 ? 1 : 0) | ~1 & lightNotification.flags;
        }
        // Default bits are 1 for sound, 2 for vibrate and 4 for lights, matching
        // Notification.DEFAULT_SOUND, DEFAULT_VIBRATE and DEFAULT_LIGHTS. The assignment replaces
        // any earlier defaults, and choosing default lights also sets the show-lights flag.
        int defaults = notification.hasKey("gcm.n.default_sound") ? 1 : 0;
        if (notification.hasKey("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (notification.hasKey("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        Notification notification4 = builder.y;
        notification4.defaults = defaults;
        if ((defaults & 4) != 0) {
            notification4.flags |= 1;
        }
        String string11 = notification.getString("gcm.n.tag");
        // Without a tag, the uptime-based tag makes each notification distinct. Messages that
        // share a tag replace each other, because the id is always 0.
        if (TextUtils.isEmpty(string11)) {
            string11 = "FCM-Notification:" + SystemClock.uptimeMillis();
        }
        if (download != null) {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                // Waits at most five seconds for the image. On success the bitmap becomes the
                // large icon and the picture of a big-picture style. On failure or timeout the
                // notification is shown without it.
                ImageResult imageResult = download.d;
                Checks.requireReady(imageResult);
                Bitmap bitmap = (Bitmap) Checks.awaitResult(imageResult, 5L, TimeUnit.SECONDS);
                builder.d(bitmap);
                androidx.core.app.c0_2 bigPictureStyle = new androidx.core.app.c0_2();
                IconCompat iconCompat;
                if (bitmap == null) {
                    iconCompat = null;
                } else {
                    iconCompat = new IconCompat(1);
                    iconCompat.b = bitmap;
                }
                bigPictureStyle.a = iconCompat;
                bigPictureStyle.b = null;
                bigPictureStyle.c = true;
                builder.e(bigPictureStyle);
            } catch (ExecutionException e4) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e4.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                download.close();
                // Restores the interrupt status that InterruptedException cleared, so the calling
                // thread can still see it.
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                download.close();
            }
        }
        // Debug level is 3. The notification is then posted under the tag with id 0 through the
        // system notification service.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((Context) this.secondary).getSystemService("notification")).notify(string11, 0, builder.a());
        return true;
    }

    public final boolean hasAttribute(int i) {
        return ((TypedArray) this.secondary).hasValue(i);
    }

    public final void logInfo(String str) {
        ((Logger) this.tertiary).logValue(LogLevel.INFO, str);
    }

    /**
     * Compares the state's current value with the snapshot by identity. A replaced value returns
     * true at once. An unchanged one defers to the parent, and the top of an unchanged chain
     * returns false. The result is therefore true when any holder up the chain sees its value
     * replaced.
     */
    public final boolean isSelfReferential() {
        if (((ObservedState) this.primary).getValue() == this.tertiary) {
            TaggedHolder parent = (TaggedHolder) this.secondary;
            if (parent == null || !parent.isSelfReferential()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the shared SolverMeasure from the widget, lets the measurer compute the size, copies
     * the size and baseline back, and returns whether the measurer asked for another pass. Because
     * the measure object is shared, overlapping calls would overwrite each other's inputs.
     */
    public final boolean measureWidget(int i, ConstraintWidget constraintWidget, androidx.constraintlayout.widget.e_2 constraintMeasurer) {
        SolverMeasure solverMeasure = (SolverMeasure) this.secondary;
        int[] iArr = constraintWidget.behaviors;
        solverMeasure.widthBehavior = iArr[0];
        solverMeasure.heightBehavior = iArr[1];
        solverMeasure.fixedWidth = constraintWidget.getWidth();
        ((SolverMeasure) this.secondary).fixedHeight = constraintWidget.getHeight();
        SolverMeasure solverMeasure2 = (SolverMeasure) this.secondary;
        solverMeasure2.needsRecompute = false;
        solverMeasure2.layoutPass = i;
        boolean z = solverMeasure2.widthBehavior == 3;
        boolean z2 = solverMeasure2.heightBehavior == 3;
        // On an axis with behavior 3, a positive ratio and match type 4, the widget is measured
        // with behavior 1 instead. Only the copy in SolverMeasure changes; the widget's own
        // behaviors array keeps 3.
        boolean z3 = z && constraintWidget.ratio > 0.0F;
        boolean z4 = z2 && constraintWidget.ratio > 0.0F;
        int[] iArr2 = constraintWidget.matchTypes;
        if (z3 && iArr2[0] == 4) {
            solverMeasure2.widthBehavior = 1;
        }
        if (z4 && iArr2[1] == 4) {
            solverMeasure2.heightBehavior = 1;
        }
        constraintMeasurer.b(constraintWidget, solverMeasure2);
        constraintWidget.setWidth(((SolverMeasure) this.secondary).width);
        constraintWidget.setHeight(((SolverMeasure) this.secondary).height);
        SolverMeasure solverMeasure3 = (SolverMeasure) this.secondary;
        constraintWidget.baselineDistance = solverMeasure3.baselineValue;
        constraintWidget.setBaselineDistance(solverMeasure3.baselineShift);
        SolverMeasure solverMeasure4 = (SolverMeasure) this.secondary;
        // layoutPass goes back to 0 after measuring, so the reused SolverMeasure does not carry
        // this pass into the next call.
        solverMeasure4.layoutPass = 0;
        return solverMeasure4.needsRecompute;
    }

    /**
     * Chooses the bitmap config and cache settings for one decode, and packs them with the
     * request's other fields into ImageOptions.
     */
    public final ImageOptions createOptions(ImageRequest imageRequest, ImageSize size) {
        Bitmap.Config config;
        // With transformations, a config outside AllowedConfigs.CONFIGS becomes ARGB_8888 without
        // asking the strategy. Otherwise the requested config is kept only if
        // isHardwareBitmapAllowed passes, which it does for any non-HARDWARE config, and the
        // strategy in tertiary accepts the size.
        if (!imageRequest.transformations.isEmpty() && !ArrayUtils.contains(imageRequest.bitmapConfig, AllowedConfigs.CONFIGS)) {
            config = Bitmap.Config.ARGB_8888;
        } else if (isHardwareBitmapAllowed(imageRequest, imageRequest.bitmapConfig) && ((AppUtils) this.tertiary).accepts(size)) {
            config = imageRequest.bitmapConfig;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        // When the settings do not honor the request's policy, the network policy is forced to 4.
        int networkCachePolicy = ((ImageSettings) this.secondary).honorRequestPolicy ? imageRequest.networkCachePolicy : 4;
        // RGB_565 is allowed only without transformations and never with ALPHA_8.
        boolean allowRgb565 = imageRequest.allowRgb565 && imageRequest.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        Dimension width = size.width;
        SizeKind undefined = SizeKind.DEFAULT;
        // The request's scale applies only when both dimensions differ from SizeKind.DEFAULT. If
        // either one equals it, scale 2 is used.
        int scale = !Objects2.valuesEqual(width, undefined) && !Objects2.valuesEqual(size.height, undefined) ? imageRequest.scale : 2;
        return new ImageOptions(imageRequest.context, config, imageRequest.colorSpace, size, scale, PlaceholderResolver.resolveCachePolicy(imageRequest), allowRgb565, imageRequest.premultipliedAlpha, imageRequest.diskCacheKey, imageRequest.headers, imageRequest.tags, imageRequest.parameters, imageRequest.memoryCachePolicy, imageRequest.diskCachePolicy, networkCachePolicy);
    }

    /**
     * Must follow the last attribute read on this holder, because the TypedArray goes back to the
     * system and any later read is invalid.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Setter for the name that buildPayload requires. A non-null value goes to primary; null
     * throws NullPointerException at once with a decoded message instead of waiting for build
     * time.
     */
    public final void setKey(String str) {
        if (str != null) {
            this.primary = str;
            return;
        }
        int salt = SaltSeed.value();
        short key = (short) ((salt | 0xffffba68) & (~salt | ~-17816));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // shift starts at 2*key, gains key again through the carry loop and then index through
            // the next loop, so each code is reduced by 3*key + index.
            int shift = (key & key) + (key | key);
            int addend = key;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int position = index;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(code - shift);
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new NullPointerException(message);
    }

    /**
     * Same rule for the priority slot read by buildPayload: null is rejected at once.
     */
    public final void setPriority(EventPriority eventPriority) {
        if (eventPriority != null) {
            this.tertiary = eventPriority;
            return;
        }
        short key = (short) (ProcessSeed.value() ^ 0xfffffd86);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is reduced by key XOR index.
            codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new NullPointerException(message);
    }

    /**
     * Applies the new size to container, then lays out the root held in tertiary, which need not
     * be the same object. The minimums are cleared while setWidth and setHeight run and then
     * restored, with a negative saved minimum stored as 0.
     */
    public final void applyLayoutSize(ConstraintContainer container, int optimizationLevel, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ConstraintContainer root = (ConstraintContainer) this.tertiary;
        // The optimization level is set before layout() so that this pass uses it.
        root.optimizationLevel = optimizationLevel;
        root.layout();
    }

    /**
     * Rebuilds the list in primary from children whose horizontal or vertical behavior is 3, in
     * child order, then marks the container's layout state as invalidated. Clearing first means a
     * child removed since the last call drops out.
     */
    public final void collectFixedChildren(ConstraintContainer constraintContainer) {
        ((ArrayList) this.primary).clear();
        int size = constraintContainer.children.size();
        // (i & 1) + (i | 1) is i + 1, so every child is visited once.
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            ConstraintWidget constraintWidget = (ConstraintWidget) constraintContainer.children.get(i);
            int[] behaviors = constraintWidget.behaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList) this.primary).add(constraintWidget);
            }
        }
        constraintContainer.layoutState.invalidated = true;
    }

    public final void logWarning(String str) {
        ((Logger) this.tertiary).logValue(LogLevel.WARN, str);
    }

    /**
     * Ends the animator at once, which jumps it to its end values. Level 2 is Log.VERBOSE, so the
     * message text is built only when that level is loggable for the decoded tag.
     */
    @Override
    public final void onCancel() {
        ((Animator) this.primary).end();
        int clockSeed = ClockSeed.value();
        short key = (short) (~-30636 & clockSeed | ~clockSeed & ~0x77ab);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[index] = codec.transform((key ^ index) + codec.measure(ch));
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        if (Log.isLoggable(new String(codes, 0, index), 2)) {
            StringBuilder builder = new StringBuilder(XorDecoder.decode("", (short) (PadSeed.value() ^ 0xffffbbf7)))
                    .append((s1_2) this.secondary);
            int base = BaseSeed.value();
            builder.append(ShiftDecoder.decode("", (short) (~-30468 & base | ~base & ~0x7703))).toString();
        }
    }

    /**
     * AES-CMAC over data, using the subkeys made in the constructor and truncated to outputLength
     * bytes. For 32 bytes there are two blocks, and the second is XORed with secondary. For 20
     * bytes the last 4 bytes are padded with 0x80 at index 4 and then zeros, and XORed with
     * tertiary. Empty input becomes one padded block.
     */
    @Override
    public final byte[] compute(byte[] data, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A tag cannot be longer than one 16-byte block. A negative length gets through this check
        // and fails later in Arrays.copyOf.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        // Each call gets and initializes its own cipher, so calls on one holder do not share
        // cipher state.
        Cipher cipher = (Cipher) CipherFactory.CIPHER.get("AES/ECB/NoPadding");
        cipher.init(1, (SecretKey) this.primary);
        // At least one block is used even for empty input; for 17 bytes ceil(17/16) = 2.
        int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
        byte[] lastBlock;
        if (blockCount * 16 == data.length) {
            lastBlock = ByteArrays.xorRange(data, (blockCount - 1) * 16, (byte[]) this.secondary, 0, 16);
        } else {
            byte[] remainder = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
            if (remainder.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(remainder, 16);
            // -128 is the byte 0x80, the single 1 bit that starts the padding; the rest of the
            // block stays zero from copyOf.
            padded[remainder.length] = -128;
            lastBlock = ByteArrays.xor(padded, (byte[]) this.tertiary);
        }
        byte[] state = new byte[16];
        // CBC chain: every block except the last is XORed into the running state and encrypted.
        // The last block joins at the final encryption.
        for (int block = 0; block < blockCount - 1; block++) {
            state = cipher.doFinal(ByteArrays.xorRange(state, 0, data, block * 16, 16));
        }
        return Arrays.copyOf(cipher.doFinal(ByteArrays.xor(lastBlock, state)), outputLength);
    }

    /**
     * The content-info accessors read the slots set through the four-argument constructor: the
     * content URI in primary, the description in secondary and the link URI in tertiary.
     */
    @Override
    public final Uri getContentUri() {
        return (Uri) this.primary;
    }

    /**
     * Kind 18 copies deeply. The primary record is cloned, the new holder's constructor clones
     * that again for its secondary, and every listed record is cloned into the new list. The
     * copy's secondary is therefore a fresh snapshot of primary and not this holder's secondary.
     * Other kinds go to Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 18:
                TaggedHolder taggedHolder2 = new TaggedHolder(((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                for (com.google.android.gms.internal.measurement.b_2 eventRecord : (List<com.google.android.gms.internal.measurement.b_2>) this.tertiary) {
                    ((List) taggedHolder2.tertiary).add(eventRecord.clone());
                }
                return taggedHolder2;
            default:
                return super.clone();
        }
    }

    /**
     * Builds a KeyResult from the name, the value and the config. Only the Long in secondary is
     * checked. When it is null, its decoded description goes into missing and leads to an
     * IllegalStateException with a decoded prefix. Unboxing happens only after the check.
     */
    public final KeyResult buildKeyResult() {
        String missing;
        if ((Long) this.secondary == null) {
            short firstKey = (short) (ShiftSeed.value() ^ 0xffffc0c6);
            int shiftSeed = ShiftSeed.value();
            missing = BlockDecoder.decode("", firstKey,
                    (short) (~-17572 & shiftSeed | ~shiftSeed & ~0x44a3));
        } else {
            missing = "";
        }
        if (missing.isEmpty()) {
            String name = (String) this.primary;
            long value = (Long) this.secondary;
            KeyConfig keyConfig = (KeyConfig) this.tertiary;
            return new KeyResult(name, value, keyConfig);
        }
        int firstProcess = ProcessSeed.value();
        short key = (short) ((firstProcess | 0xffffb928) & (~firstProcess | ~-18136));
        int secondProcess = ProcessSeed.value();
        short step = (short) ((secondProcess | 0xffff8e61) & (~secondProcess | ~-29087));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int offset = index * step;
            int mixed = (offset & key) + (offset | key);
            codes[index] = codec.transform(code - ((tableValue | mixed) & (~tableValue | ~mixed)));
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index).concat(missing);
        throw new IllegalStateException(message);
    }

    /**
     * Builds an EventPayload from the name, the bytes and the priority. The name in primary and
     * the priority in tertiary are required, and their missing descriptions are joined into one
     * IllegalStateException. The byte array in secondary is not checked.
     */
    public final EventPayload buildPayload() {
        String missing;
        if ((String) this.primary == null) {
            int firstBase = BaseSeed.value();
            short key = (short) (~-24394 & firstBase | ~firstBase & ~0x5f49);
            int secondBase = BaseSeed.value();
            short step = (short) (~-29188 & secondBase | ~secondBase & ~0x7203);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                int offset = index * step;
                int mixed = ~key & offset | ~offset & key;
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                codes[index] = codec.transform(mixed);
                index = (index & 1) + (index | 1);
            }
            missing = new String(codes, 0, index);
        } else {
            missing = "";
        }
        if ((EventPriority) this.tertiary == null) {
            int offsetSeed = OffsetSeed.value();
            missing = missing.concat(StreamDecoder.decode("", (short) ((offsetSeed | 0x7271) & (~offsetSeed | ~29297))));
        }
        if (!missing.isEmpty()) {
            int mask;
            throw new IllegalStateException(TableDecoder.decode("",
                    (short) (~-23365 & (mask = MaskSeed.value()) | ~mask & ~0x5b44)).concat(missing));
        }
        return new EventPayload((String) this.primary, (byte[]) this.secondary, (EventPriority) this.tertiary);
    }

    @Override
    public final void requestPermission() {}

    @Override
    public final Uri getLinkUri() {
        return (Uri) this.tertiary;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }

    /**
     * Completion hook for a timed task. It removes the key from the registry's pending map under
     * that map's lock, then cancels the scheduled timeout. cancel(false) lets a timeout that is
     * already running finish instead of interrupting it.
     */
    @Override
    public final void onComplete(TaskHandle task) {
        TimeoutRegistry registry = (TimeoutRegistry) this.primary;
        String key = (String) this.secondary;
        Future timeout = (ScheduledFuture) this.tertiary;
        synchronized (registry.pending) {
            registry.pending.remove(key);
        }
        timeout.cancel(false);
    }

    @Override
    public final Object getInputContentInfo() {
        return null;
    }

    /**
     * Builds a ScheduleConfig. Both Longs and the Set are required, and every missing one is
     * reported together in a single IllegalStateException.
     */
    public final ScheduleConfig buildSchedule() {
        String missing;
        if ((Long) this.primary == null) {
            int firstPad = PadSeed.value();
            short key = (short) ((firstPad | 0xffffa186) & (~firstPad | ~-24186));
            int secondPad = PadSeed.value();
            short step = (short) ((secondPad | 0xfffff845) & (~secondPad | ~-1979));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                // Each code gets key + index and then step added through two carry loops.
                int shift = key;
                int position = index;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                int total = shift + code;
                int addend = step;
                while (addend != 0) {
                    int sum = total ^ addend;
                    addend = (total & addend) << 1;
                    total = sum;
                }
                codes[index] = codec.transform(total);
                index++;
            }
            missing = new String(codes, 0, index);
        } else {
            missing = "";
        }
        if ((Long) this.secondary == null) {
            int offsetSeed = OffsetSeed.value();
            missing = missing.concat(OffsetDecoder.decode("", (short) (~27449 & offsetSeed | ~offsetSeed & 0x6b39)));
        }
        if ((Set) this.tertiary == null) {
            int clockSeed = ClockSeed.value();
            short key = (short) ((clockSeed | 0xffffdfe1) & (~clockSeed | ~-8223));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                short tableValue = ShortTable.table[index % ShortTable.table.length];
                // Each code is reduced by the table entry XOR (key + index).
                int offset = key + index;
                codes[index] = codec.transform(code - ((tableValue | offset) & (~tableValue | ~offset)));
                index++;
            }
            missing = com.launchdarkly.sdk.android.j_2.h(missing, new String(codes, 0, index));
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(TableDecoder.decodePair("",
                    (short) (OffsetSeed.value() ^ 0x78aa), (short) (OffsetSeed.value() ^ 0x675)).concat(missing));
        }
        return new ScheduleConfig((Long) this.primary, (Long) this.secondary, (Set) this.tertiary);
    }

    /**
     * Each logging method forwards to the Logger in tertiary with a fixed level. logDebugTagged
     * and logError call the logger's warn method but pass DEBUG and ERROR.
     */
    public final void logDebug(Object obj) {
        ((Logger) this.tertiary).logValue(LogLevel.DEBUG, obj);
    }

    public final void logDebugFormat(Object obj, Object obj2, String str) {
        ((Logger) this.tertiary).log(LogLevel.DEBUG, str, obj, obj2);
    }

    public final void logDebugTagged(Object obj, String str) {
        ((Logger) this.tertiary).warn(LogLevel.DEBUG, str, obj);
    }

    /**
     * Encodes obj into the stream with the encoder found in primary by its exact runtime class. A
     * null obj writes nothing after the DataEncoder is set up, and a class with no entry throws
     * EncodingException.
     */
    public final void encodeTo(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map encoders;
        DataEncoder dataEncoder = new DataEncoder(byteArrayOutputStream, encoders = (Map) this.primary, (Map) this.secondary, (ValueEncoder) this.tertiary);
        if (obj != null) {
            Encoder encoder = (ValueEncoder) encoders.get(obj.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
            }
            encoder.encode(obj, dataEncoder);
        }
    }

    public final void logError(Serializable serializable, String str) {
        ((Logger) this.tertiary).warn(LogLevel.ERROR, str, serializable);
    }

    /**
     * Builds a combined load. Kind 28 loads an account and its details from the data source,
     * formats the account, and merges the two. Every other kind, including 29, loads the account
     * through the repository and about 90 days of statements, then merges those. Each branch ends
     * in a MappedSingle with a SwitchFallback.
     */
    public final Deferred fetchAccountData(String accountId) {
        switch (this.kind) {
            case 28:
                {
                    Objects2.checkNotNullNamed(accountId, "accountId");
                    MappedSingle account = ((AccountDataSource) (AccountSource) this.primary).loadAccount(accountId);
                    Formatter formatter = (Formatter) this.secondary;
                    SwitchFunction formatFunction = new SwitchFunction(2, formatter);
                    SwitchMapper formatMapper = new SwitchMapper(3, formatFunction);
                    ChainedSingle formatted = new ChainedSingle(account, formatMapper, 1);
                    MappedSingle details = ((AccountDataSource) (AccountSource) this.primary).loadDetails(accountId);
                    SwitchLambda combiner = new SwitchLambda(8, this);
                    Deferred combined = Deferred.combine(formatted, details, new SwitchCombiner(0, combiner));
                    SwitchFallback fallback = new SwitchFallback(0);
                    return new MappedSingle(combined, fallback, null, 1);
                }
            default:
                {
                    // The getClass() calls only force a NullPointerException when a reference is
                    // null; they have no other effect.
                    Objects2.checkNotNullNamed(accountId, "accountId");
                    AccountRepository repository = (AccountRepository) this.primary;
                    repository.getClass();
                    AccountDataService service = (AccountDataService) repository.dependency;
                    service.getClass();
                    ((DefaultWalletMapper) (WalletMapper) service.walletMapper).getClass();
                    RequestConfig requestConfig = RequestDefaults.DEFAULT;
                    AccountRequest accountRequest = new AccountRequest(accountId);
                    ApiClient client = (ApiClient) service.client;
                    client.getClass();
                    AccountQuery accountQuery = new AccountQuery(accountRequest);
                    ChainedSingle response = ((RequestExecutor) client.executor).execute(accountQuery);
                    IndexedFunction serviceFunction = new IndexedFunction(26, service);
                    FunctionAdapter serviceAdapter = new FunctionAdapter(11, serviceFunction);
                    ChainedSingle mappedResponse = new ChainedSingle(response, serviceAdapter, 1);
                    AccountFilter accountFilter = AccountFilter.INSTANCE;
                    PredicateAdapter accountPredicate = new PredicateAdapter(13, accountFilter);
                    // The account response is checked by AccountFilter before the repository
                    // mapping, and c_2 wraps the result as the last step of that branch.
                    FlowSingle filteredResponse = new FlowSingle(mappedResponse, accountPredicate, 0);
                    IndexedFunction repositoryFunction = new IndexedFunction(25, repository);
                    FunctionAdapter repositoryAdapter = new FunctionAdapter(10, repositoryFunction);
                    ChainedSingle accountResult = new ChainedSingle(filteredResponse, repositoryAdapter, 1);
                    com.evdedex.infra.messaging_ui.fragment.c_2 accountFallback = new com.evdedex.infra.messaging_ui.fragment.c_2(9,
                            repository);
                    MappedSingle accountSingle = new MappedSingle(accountResult, accountFallback, null, 1);
                    StatementsRepository statements = (StatementsRepository) this.secondary;
                    statements.getClass();
                    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    Objects2.checkExpressionValue(instance, "getInstance(...)");
                    // 2,592,000,000 ms is 30 days, so since is 90 days before now. The date is
                    // printed as yyyy-MM-dd in GMT with US locale digits.
                    long since = instance.getTimeInMillis() - 3 * 2592000000L;
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    Locale locale = Locale.US;
                    Objects2.checkNotNullValue(locale);
                    Objects2.checkNotNullValue(timeZone);
                    String sinceDate = ((DateFormatter) statements.dateFormatter).format(since, "yyyy-MM-dd", locale, timeZone);
                    AccountRepository statementsSource = statements.repository;
                    statementsSource.getClass();
                    ApiClient statementsClient = (ApiClient) statementsSource.dependency;
                    ((DefaultCardMapper) (CardMapper) statementsSource.converter).getClass();
                    StatementsRequest statementsRequest = new StatementsRequest(accountId, sinceDate);
                    statementsClient.getClass();
                    StatementsQuery statementsQuery = new StatementsQuery(statementsRequest);
                    ChainedSingle statementsResponse = ((RequestExecutor) statementsClient.executor).execute(statementsQuery);
                    StatementsFilter statementsFilter = StatementsFilter.INSTANCE;
                    PredicateAdapter statementsPredicate = new PredicateAdapter(16, statementsFilter);
                    FlowSingle filteredStatements = new FlowSingle(statementsResponse, statementsPredicate, 0);
                    IndexedFunction statementsFunction = new IndexedFunction(29, statementsSource);
                    MapperAdapter statementsAdapter = new MapperAdapter(22, statementsFunction);
                    ChainedSingle statementsList = new ChainedSingle(filteredStatements, statementsAdapter, 1);
                    StatementsResultMapper resultMapper = statements.resultMapper;
                    // toResult is given by name and descriptor, and MapperAdapter applies it to
                    // the statements list.
                    ResultReference toResult = new ResultReference(1, resultMapper, StatementsResultMapper.class, "toResult",
                            "toResult(Ljava/util/List;)Lcom/selvenia/domain/jazz/statements/model/GetJazzCardsStatementsResult;",
                            0);
                    MapperAdapter resultAdapter = new MapperAdapter(21, toResult);
                    ChainedSingle statementsResult = new ChainedSingle(statementsList, resultAdapter, 1);
                    ResultFilter resultFilter = ResultFilter.INSTANCE;
                    PredicateAdapter resultPredicate = new PredicateAdapter(15, resultFilter);
                    FlowSingle filteredResult = new FlowSingle(statementsResult, resultPredicate, 0);
                    StatementsResultMapper fallbackMapper = statements.resultMapper;
                    com.evdedex.infra.messaging_ui.fragment.c_2 statementsFallback = new com.evdedex.infra.messaging_ui.fragment.c_2(13,
                            fallbackMapper);
                    MappedSingle statementsSingle = new MappedSingle(filteredResult, statementsFallback, null, 1);
                    SwitchLambda combiner = new SwitchLambda(9, this);
                    // The account and statements singles are merged by a combiner that receives
                    // this holder, and the merged result gets the fallback with index 8.
                    Deferred combined = Deferred.combine(accountSingle, statementsSingle, new SwitchCombiner(1, combiner));
                    SwitchFallback fallback = new SwitchFallback(8);
                    return new MappedSingle(combined, fallback, null, 1);
                }
        }
    }

    /**
     * Keys the view model by a decoded prefix plus the class's canonical name. Local and anonymous
     * classes have no canonical name, so they are rejected with IllegalArgumentException instead
     * of sharing a key.
     */
    public final ViewModel getViewModel(Class cls) {
        String canonicalName = cls.getCanonicalName();
        if (canonicalName != null) {
            int clockSeed = ClockSeed.value();
            return getOrCreateViewModel(cls,
                    PairDecoder.decode("",
                    (short) ((clockSeed | 0xffffbcfe) & (~clockSeed | ~-17154)), (short) (ClockSeed.value() ^ 0xffffe309)).concat(canonicalName));
        }
        int clockSeed = ClockSeed.value();
        short key = (short) ((clockSeed | 0xffffa1de) & (~clockSeed | ~-24098));
        short step = (short) (ClockSeed.value() ^ 0xffff8981);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int doubled = key;
            int addend = key;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int offset = index * step;
            int mixed = (doubled & offset) + (doubled | offset);
            int combined = (tableValue | mixed) & (~tableValue | ~mixed);
            while (code != 0) {
                int sum = combined ^ code;
                code = (combined & code) << 1;
                combined = sum;
            }
            codes[index] = codec.transform(combined);
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the view model stored under str if it is an instance of cls, after passing it to a
     * factory of type a1_2. Otherwise the factory creates one, which is stored under str and
     * returned. A value of another class under the same key is replaced and gets onCleared.
     */
    public final ViewModel getOrCreateViewModel(Class cls, String str) {
        int pad = PadSeed.value();
        short seed = (short) (~-21115 & pad | ~pad & ~0x527a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int shift = seed;
            int position = index;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(code - shift);
            index++;
        }
        Objects2.checkNotNullNamed(str, new String(codes, 0, index));
        ViewModelStore store = (ViewModelStore) this.primary;
        store.getClass();
        // A missing key gives null, which fails isInstance, so creation follows.
        ViewModel viewModel2 = (ViewModel) store.a.get(str);
        if (cls.isInstance(viewModel2)) {
            y0_2 factory = (y0_2) this.secondary;
            a1_2 requeryFactory;
            if (factory instanceof a1_2) {
                requeryFactory = (a1_2) factory;
            } else {
                requeryFactory = null;
            }
            if (requeryFactory != null) {
                Objects2.checkNotNullValue(viewModel2);
                requeryFactory.a(viewModel2);
            }
            short offsetSeed = (short) (ProcessSeed.value() ^ 0xffffc7b4);
            int process = ProcessSeed.value();
            short step = (short) (~-3346 & process | ~process & ~0xd11);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int code = codec.measure(ch);
                int shift = offsetSeed;
                int position = messageIndex;
                while (position != 0) {
                    int sum = shift ^ position;
                    position = (shift & position) << 1;
                    shift = sum;
                }
                messageCodes[messageIndex] = codec.transform(code - shift - step);
                messageIndex++;
            }
            Objects2.checkNotNullMessage(viewModel2, new String(messageCodes, 0, messageIndex));
            return viewModel2;
        }
        // The factory gets a copy of the extras with the key added under w0_2.b, so the holder's
        // own extras stay unchanged between calls.
        ExtrasBundle mutableExtras = new MutableExtrasBundle((ExtrasBundle) this.tertiary);
        androidx.lifecycle.w0_2 viewModelKey = androidx.lifecycle.w0_2.b;
        mutableExtras.entries.put(viewModelKey, str);
        ViewModel created;
        // A factory that lacks the two-argument create raises AbstractMethodError, and the
        // one-argument create is used instead.
        try {
            created = ((y0_2) this.secondary).create(cls, mutableExtras);
        } catch (AbstractMethodError e) {
            created = ((y0_2) this.secondary).create(cls);
        }
        ViewModelStore storeOwner2 = (ViewModelStore) this.primary;
        storeOwner2.getClass();
        int clockSeed = ClockSeed.value();
        Objects2.checkNotNullNamed(created, CharDecoder.decode("", (short) ((clockSeed | 0xfffff890) & (~clockSeed | ~-1904))));
        ViewModel viewModel3 = (ViewModel) storeOwner2.a.put(str, created);
        // Replacing an entry clears the old view model, so it can release what it holds.
        if (viewModel3 != null) {
            viewModel3.onCleared();
        }
        return created;
    }

    public final boolean getBooleanAttribute(int i, boolean z) {
        return ((TypedArray) this.secondary).getBoolean(i, z);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                {
                    ValueBlock block = (ValueBlock) this.primary;
                    short key = (short) (MaskSeed.value() ^ 0xffff8697);
                    int mask = MaskSeed.value();
                    String text = CharDecoder.decodePair("", key, (short) ((mask | 0xffffb609) & (~mask | ~-18935)));
                    if (block != null) {
                        // Reads values[0] through values[8], so the block must hold at least nine
                        // values. Each value is followed by a decoded separator.
                        for (int position = 0; position < 9; position++) {
                            text = com.launchdarkly.sdk.android.j_2.p(text).append(((ValueBlock) this.primary).values[position])
                                    .append(StreamDecoder.decode("", (short) (PadSeed.value() ^ 0xffff9489))).toString();
                        }
                    }
                    int base = BaseSeed.value();
                    short suffixKey = (short) ((base | 0xffffa711) & (~base | ~-22767));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        int mixed = ShortTable.table[index % ShortTable.table.length] ^ (suffixKey & suffixKey) + (suffixKey | suffixKey) + index;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        codes[index] = codec.transform(mixed);
                        index++;
                    }
                    return com.launchdarkly.sdk.android.j_2.q(text, new String(codes, 0, index)).append((ValueBlock) this.primary).toString();
                }
            case 11:
                {
                    int pad = PadSeed.value();
                    short key = (short) (~-14836 & pad | ~pad & ~0x39f3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        codes[index] = codec.transform(codec.measure(ch) - (~index & key | ~key & index));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix);
                    // Only non-null parts are appended, each after its own decoded label, and a
                    // decoded suffix closes the text.
                    if ((Uri) this.primary != null) {
                        builder.append(OffsetDecoder.decodeShifted("", (short) (BaseSeed.value() ^ 0xffffd37d)));
                        builder.append(String.valueOf((Uri) this.primary));
                    }
                    if ((String) this.secondary != null) {
                        builder.append(XorDecoder.decode("", (short) (PadSeed.value() ^ 0xffffb053)));
                        builder.append((String) this.secondary);
                    }
                    if ((String) this.tertiary != null) {
                        short typeKey = (short) (PadSeed.value() ^ 0xffff8d7e);
                        int[] typeCodes = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int code = codec.measure(ch);
                            int shift = (typeKey & typeKey) + (typeKey | typeKey) + typeIndex;
                            typeCodes[typeIndex] = codec.transform((shift & code) + (shift | code));
                            typeIndex++;
                        }
                        builder.append(new String(typeCodes, 0, typeIndex));
                        builder.append((String) this.tertiary);
                    }
                    short suffixKey = (short) (BaseSeed.value() ^ 0xfffff13f);
                    int base = BaseSeed.value();
                    String text = builder.append(BlockDecoder.decode("", suffixKey, (short) ((base | 0xffffd39d) & (~base | ~-11363))))
                            .toString();
                    int firstPad = PadSeed.value();
                    int secondPad = PadSeed.value();
                    Objects2.checkExpressionValue(text,
                            MixDecoder.decodePair("", (short) ((firstPad | 0xffffddf0) & (~firstPad | ~-8720)),
                            (short) ((secondPad | 0xffffda4b) & (~secondPad | ~-9653))));
                    return text;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Resolves the resource id through CompatUtils with the holder's context when possible. If the
     * attribute is absent, has no id, or that lookup returns null, the TypedArray's own value is
     * used.
     */
    public final ColorStateList getColorStateListAttribute(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = CompatUtils.getColorStateList(resourceId, (Context) this.primary);
                if (list != null) {
                    return list;
                }
            }
        }
        return ((TypedArray) this.secondary).getColorStateList(i);
    }

    public final int getDimensionPixelOffsetAttribute(int i, int i2) {
        return ((TypedArray) this.secondary).getDimensionPixelOffset(i, i2);
    }

    public final int getDimensionPixelSizeAttribute(int i, int i2) {
        return ((TypedArray) this.secondary).getDimensionPixelSize(i, i2);
    }

    /**
     * Resource ids go through CompatUtils.getDrawable. Inline values and absent attributes fall
     * back to the TypedArray, which returns null when absent.
     */
    public final Drawable getDrawableAttribute(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                return CompatUtils.getDrawable((Context) this.primary, resourceId);
            }
        }
        return ((TypedArray) this.secondary).getDrawable(i);
    }

    /**
     * Goes through the shared drawable manager and holds its lock for the lookup. Unlike
     * getDrawableAttribute there is no TypedArray fallback, so an attribute without a resource id
     * yields null.
     */
    public final Drawable getCachedDrawableAttribute(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                androidx.appcompat.widget.y_2 drawableManager = androidx.appcompat.widget.y_2.a();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.f(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null for an attribute without a resource id. Otherwise it reuses one TypedValue in
     * tertiary, made on the first call, and makes a reflective no-argument call on the context. A
     * false result loads the font through FontLoader; a true result returns null.
     */
    public final Typeface getFontAttribute(int attributeIndex, int style, androidx.appcompat.widget.b1_2 fontCallback) throws Throwable {
        int resourceId = ((TypedArray) this.secondary).getResourceId(attributeIndex, 0);
        Typeface typeface = null;
        if (resourceId == 0) {
            return null;
        }
        if ((TypedValue) this.tertiary == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = FontLoader.threadLocalValues;
        int mask = MaskSeed.value();
        short key = (short) (~-12845 & mask | ~mask & ~0x322c);
        short step = (short) (MaskSeed.value() ^ 0xffffa2c2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Each code gets key + index, the code itself and step summed through three carry
            // loops.
            int total = key;
            int position = index;
            while (position != 0) {
                int sum = total ^ position;
                position = (total & position) << 1;
                total = sum;
            }
            while (code != 0) {
                int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            int addend = step;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            codes[index] = codec.transform(total);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        Class<?> contextClass = Class.forName(new String(codes, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int salt = SaltSeed.value();
        Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) ((salt | 0xffffd9ea) & (~salt | ~-9750))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return !((Boolean) result).booleanValue() ? FontLoader.loadFont(context, resourceId, typedValue, style, fontCallback, true) : typeface;
    }

    /* Rethrows any throwable unchecked. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
