/*
 * Wraps one delegate object whose kind is fixed by the int type each constructor sets, and each
 * method casts delegate to what that type stored, so calling a method meant for another type fails
 * with a ClassCastException. Several constructors pick a platform-specific implementation by SDK
 * level. The font methods score entries by weight and italic, then build a Typeface from a
 * temporary file copied from a resource or a provider stream. Other methods forward content
 * queries, schedule menu hover tasks, and move focus or hide the soft keyboard for a wrapped view.
 */
package app.ime.base;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.q2_2;
import androidx.biometric.r_2;
import androidx.emoji2.text.c_2;
import androidx.emoji2.text.d_2;

import app.cards4.CardUtils;
import app.codec4.AndroidCanvas;
import app.color.FontFamilyEntry;
import app.color.FontFileEntry;
import app.color.FontResourceEntry;
import app.compat.EmptyMarker;
import app.flow7.ComposeNodeUtils;
import app.font.TypefaceRegistry;
import app.ime.ImeRunnable;
import app.ime.ViewImeController;
import app.res.CacheBundle;
import app.state.Header;
import app.ui.composables.StorageNode;

import com.launchdarkly.sdk.android.j_2;

import compat.ClipImplApi31;
import compat.ClipImplBase;
import compat.ContentHost;
import compat.ImplApi16Insets;
import compat.ImplApi29Insets;
import compat.ImplApi30Insets;
import compat.ImplBase;
import compat.InAppMessageFailureEvent;
import compat.PaymentRepository;
import compat.ViewImplApi30;
import compat.WindowImplApi30;
import compat.WindowImplBase;

import fontprovider.ProviderFont;
import fontprovider.ProviderFontRequest;

import inputcontent.InputContentSource;

import menu.MenuHoverTask;
import menu.MenuModel;
import menu.MenuModelItem;
import menu.MenuPopup;
import menu.MenuPopupInfo;

import pool.SizedPool;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import stringcodec.LabelDecoder;
import stringcodec.MaskSource;
import stringcodec.NameDecoder;
import stringcodec.OffsetSource;
import stringcodec.SaltSource;
import stringcodec.SeedSource;
import app.reflect2.ShortTable;

import variants.VersionedDelegate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CompatDelegate implements q2_2, ContentHost, InputContentSource {

    /**
     * Picks the entry closest to the requested style: bit 0 of style asks for weight 700 instead
     * of 400, and bit 1 asks for italic. The score is twice the weight distance plus 1 for an
     * italic mismatch, so weight dominates. Example: for bold upright, a 400 italic entry scores
     * 601 and a 700 italic entry scores 1. Header type 0 reads entries as ProviderFont and any
     * other type as FontFileEntry. Ties keep the earlier entry, and an empty array gives null.
     */
    public static Object selectBestMatch(Object[] fonts, int style, Header expression) {
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (int index = 0, len = fonts.length; index < len; index++) {
            Object font = fonts[index];
            int score = Math.abs((expression.type == 0 ? ((ProviderFont)font).weight : ((FontFileEntry)font).weight) - weight) * 2 + (expression.type == 0 ? (((ProviderFont)font).italic == italic ? 0 : 1) : (((FontFileEntry)font).italic == italic ? 0 : 1));
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    @Nullable
    public Typeface loadFont(@NonNull Context context, @NonNull FontFamilyEntry family, @NonNull Resources resources, int style) {
        // Header type 1 makes selectBestMatch read the family entries as FontFileEntry.
        Header expression = new Header(1);
        FontFileEntry font = (FontFileEntry)selectBestMatch(family.entries, style, expression);
        if (font == null) return null;
        Typeface typeface = TypefaceRegistry.impl.createFromResources(context, resources, font.resourceId, font.fileName, style);
        if (typeface != null) TypefaceRegistry.cache.put(TypefaceRegistry.createResourceKey(resources, font.resourceId, font.fileName, 0, style), typeface);
        long nativePtr = 0;
        if (typeface != null) {
            try {
                // Reads a long handle from a declared field of Typeface by reflection. A missing
                // or inaccessible field is only logged and leaves nativePtr at 0.
                Field fontId = Typeface.class.getDeclaredField("");
                fontId.setAccessible(true);
                nativePtr = ((Number)fontId.get(typeface)).longValue();
            } catch (NoSuchFieldException exception) {
                Log.e("", "", exception);
            } catch (IllegalAccessException exception) {
                Log.e("", "", exception);
            }
        }
        // Maps the handle back to its family. The cast needs this instance to hold a
        // ConcurrentHashMap, which the int constructor creates for type 17. A zero handle adds no
        // entry.
        if (nativePtr != 0) ((ConcurrentHashMap<Long, FontFamilyEntry>)delegate).put(nativePtr, family);
        return typeface;
    }

    @Nullable
    public Typeface fetchFontFromProvider(@NonNull Context context, ProviderFont[] fonts, int style) {
        // An empty array returns null before any lookup.
        if (fonts.length < 1) return null;
        // style is passed as the first argument, which findBestMatch forwards to selectBestMatch
        // as its style bits.
        ProviderFont font = findBestMatch(style, fonts);
        InputStream stream = null;
        try {
            // Decodes an obfuscated class name.
            int classSeed = MaskSource.value();
            short classKey = (short) ((classSeed | 0xffffb339) & (~classSeed | ~-19655));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                classChars[classLength] = codec.fromValue(classKey + classKey + classKey + classLength + codec.toValue(codePoint));
                classLength++;
            }
            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
            // Decodes an obfuscated method name.
            int methodSeed = SaltSource.value();
            short methodKey = (short) (~-22754 & methodSeed | ~methodSeed & ~0x58e1);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                short tableValue = ShortTable.VALUES[methodLength % ShortTable.VALUES.length];
                methodChars[methodLength] = codec.fromValue(((methodKey + methodKey + methodLength) ^ tableValue) + codec.toValue(codePoint));
                methodLength++;
            }
            // The method is looked up with no parameter types and invoked on context. Its result
            // is used as the ContentResolver that opens the font URI.
            Method methodX = cls.getMethod(new String(methodChars, 0, methodLength));
            Object resolver;
            try {
                methodX.setAccessible(true);
                resolver = methodX.invoke(context);
            } catch (InvocationTargetException exception) {
                // Rethrowing the cause lets an IOException raised inside the call reach the
                // IOException handler below and yield null, while other causes go to the general
                // handler.
                throw exception.getCause();
            }
            stream = ((ContentResolver)resolver).openInputStream(font.uri);
            return createFromStream(context, stream);
        } catch (IOException exception) {
            return null;
        } catch (Throwable exception) {
            // Anything other than IOException leaves unchecked through rethrow and keeps its
            // original type.
            throw rethrow(exception);
        } finally {
            // Runs on every path, so stream may still be null here if the failure came before it
            // was opened.
            ComposeNodeUtils.closeQuietly(stream);
        }
    }

    @Nullable
    public Typeface createFromStream(Context context, @NonNull InputStream stream) {
        // The font bytes are copied to a temporary file because the Typeface is built from a file
        // path. The file is deleted in finally on every outcome, after createFromFile has already
        // read it.
        File tempFile = ComposeNodeUtils.getTempFile(context);
        if (tempFile == null) return null;
        try {
            // A failed copy and a RuntimeException from the Typeface factory both give null.
            if (ComposeNodeUtils.copyStreamToFile(tempFile, stream)) return Typeface.createFromFile(tempFile.getPath());
            return null;
        } catch (RuntimeException exception) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Nullable
    public Typeface createFromResources(Context context, @NonNull Resources resources, int id, String path, int style) {
        // Same temporary-file route as createFromStream, except that the bytes come from the
        // resource with this id.
        File tmpFile = ComposeNodeUtils.getTempFile(context);
        if (tmpFile == null) return null;
        try {
            if (!ComposeNodeUtils.copyResourceToFile(tmpFile, resources, id)) return null;
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException exception) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * targetWeight is passed on as the style bits, so bit 0 selects bold and bit 1 selects italic.
     * Header type 0 makes the entries be read as ProviderFont.
     */
    public ProviderFont findBestMatch(int targetWeight, ProviderFont[] entries) {
        Header expression = new Header(0);
        return (ProviderFont)selectBestMatch(entries, targetWeight, expression);
    }

    public final ProviderFontRequest getProviderSignatures(ProviderInfo info, @NonNull PackageManager packageManager) throws Throwable {
        List<List<byte[]>> signature;
        String authority = info.authority, packageName = info.packageName;
        // Signatures come from the delegate cast to CardUtils, so this needs an instance whose
        // delegate is a CardUtils.
        Signature[] signatureArray = ((CardUtils)delegate).getPackageSignatures(packageManager, packageName);
        List<byte[]> signatureList = new ArrayList<byte[]>();
        for (Signature signature2 : signatureArray) signatureList.add(signature2.toByteArray());
        // All signatures go into one inner list, which gives the request a single certificate set.
        // A package with no signatures gives one empty set.
        signature = Collections.singletonList(signatureList);
        int firstSeed = SeedSource.value();
        short firstKey = (short) ((firstSeed | 0xfffffca3) & (~firstSeed | ~-861));
        int secondSeed = SeedSource.value();
        short secondKey = (short) (~-21243 & secondSeed | ~secondSeed & ~0x52fa);
        return new ProviderFontRequest(authority, packageName, LabelDecoder.decode("", firstKey, secondKey), signature);
    }

    public CompatDelegate() {
        // Type 10 selects the SparseArray branch, so this creates a SparseArray with initial
        // capacity 10.
        this(10, 10);
    }

    public int type;
    public Object delegate;

    /**
     * Types 14 and 10 use size as the capacity of a pool or SparseArray; any other type keeps size
     * as the start value of an AtomicInteger.
     */
    public CompatDelegate(int size, int type) {
        super();
        this.type = type;
        switch (type) {
            case 14:
                this.delegate = new SizedPool(size);
                break;
            case 10:
                this.delegate = new SparseArray(size);
                break;
            default:
                this.delegate = new AtomicInteger(size);
        }
    }

    public CompatDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public CompatDelegate(View view, int type) {
        this.type = type;
        // Type 21 ignores the view and picks an implementation by SDK level. Type 13 builds a
        // focus and keyboard controller. Any other type stores the view itself.
        if (type != 13) {
            if (type != 21) {
                this.delegate = view;
                return;
            } else if (Build.VERSION.SDK_INT >= 30) {
                this.delegate = new ViewImplApi30();
            } else {
                this.delegate = new PaymentRepository();
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ViewImeController viewImeController = new ViewImeController(view, 12);
            viewImeController.view = view;
            this.delegate = viewImeController;
        } else {
            // Below API 30 the work goes to a nested instance of type 12 whose delegate is the
            // view, so requestFocusIfNeeded and hideSoftInput forward to it.
            this.delegate = new CompatDelegate(view, 12);
        }
    }

    public CompatDelegate(View view, Window window) {
        this.type = 23;
        new CompatDelegate(view, 21);
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new WindowImplApi30(window);
        } else {
            this.delegate = new WindowImplBase(window);
        }
    }

    public CompatDelegate(r_2 delegate) {
        this.type = 5;
        this.delegate = delegate;
    }

    public CompatDelegate(j_2 instance) {
        this.type = 28;
        this.delegate = Build.VERSION.SDK_INT >= 28 ? new d_2() : new c_2();
    }

    public CompatDelegate(ImplBase implBase) {
        this.type = 22;
        if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new ImplApi30Insets(implBase);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.delegate = new ImplApi29Insets(implBase);
        } else {
            this.delegate = new ImplApi16Insets(implBase);
        }
    }

    public CompatDelegate(Object inputContentInfo) {
        this.type = 24;
        // The cast fails at construction if the argument is not an InputContentInfo, instead of
        // later in getContentUri.
        this.delegate = (InputContentInfo)inputContentInfo;
    }

    public CompatDelegate(FontResourceEntry resourceEntry) {
        this.type = 16;
        this.delegate = resourceEntry;
    }

    /**
     * Each listed type gets a fresh helper or empty container, and every unlisted type shares
     * EmptyMarker.INSTANCE.
     */
    public CompatDelegate(int type) {
        this.type = type;
        switch (type) {
            case 17:
                this.delegate = new ConcurrentHashMap<>();
                break;
            case 11:
                this.delegate = new AndroidCanvas();
                break;
            case 22:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new ImplApi30Insets();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new ImplApi29Insets();
                } else {
                    this.delegate = new ImplApi16Insets();
                }
                break;
            case 7:
                // The cache starts with 16 node slots and none of them used.
                StorageNode[] storageNodes = new StorageNode[16];
                CacheBundle localCache = new CacheBundle();
                localCache.nodes = storageNodes;
                localCache.size = 0;
                this.delegate = localCache;
                break;
            case 15:
                if (Build.VERSION.SDK_INT >= 28) {
                    // VersionedDelegate gets 0 on API 28 and later, and 1 below that.
                    this.delegate = new VersionedDelegate(0);
                } else {
                    this.delegate = new VersionedDelegate(1);
                }
                break;
            case 1:
                this.delegate = new ArrayDeque<>();
                break;
            default:
                this.delegate = EmptyMarker.INSTANCE;
        }
    }

    public CompatDelegate(ContentInfo contentInfo) {
        this.type = 20;
        // Calling getClass throws NullPointerException at once when contentInfo is null, so a
        // type-20 instance never wraps null.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo)delegate;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)delegate).getClip();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo)delegate).getSource();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo)delegate).getFlags();
    }

    @Override
    public final Object getInputContentInfo() {
        // Valid only for type 24, where delegate holds an InputContentInfo.
        return (InputContentInfo)delegate;
    }

    @Override
    public final Uri getContentUri() {
        // Type 24 reads the platform InputContentInfo directly. Any other type expects its
        // delegate to implement InputContentSource and forwards to it; the next three methods
        // dispatch the same way.
        switch (this.type) {
            case 24:
                return ((InputContentInfo)delegate).getContentUri();
            default:
                return ((InputContentSource)delegate).getContentUri();
        }
    }

    @Override
    public final Uri getLinkUri() {
        switch (this.type) {
            case 24:
                return ((InputContentInfo)delegate).getLinkUri();
            default:
                return ((InputContentSource)delegate).getLinkUri();
        }
    }

    @Override
    public final ClipDescription getDescription() {
        switch (this.type) {
            case 24:
                return ((InputContentInfo)delegate).getDescription();
            default:
                return ((InputContentSource)delegate).getDescription();
        }
    }

    @Override
    public final void requestPermission() {
        switch (this.type) {
            case 24:
                ((InputContentInfo)delegate).requestPermission();
                return;
            default:
                ((InputContentSource)delegate).requestPermission();
                return;
        }
    }

    @Override
    public final void d(MenuModel menu, MenuModelItem item) {
        MenuPopup popup = (MenuPopup)delegate;
        popup.handler.removeCallbacksAndMessages(null);
        // Finds the popup entry that shows this menu.
        int size = popup.showingMenus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((MenuPopupInfo)popup.showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        // A menu that is not showing schedules nothing, but all pending callbacks have already
        // been cleared.
        if (index == -1) return;
        int nextIndex = index + 1;
        MenuPopupInfo nextInfo = nextIndex < popup.showingMenus.size() ? (MenuPopupInfo)popup.showingMenus.get(nextIndex) : null;
        MenuHoverTask task = new MenuHoverTask(this, nextInfo, item, menu, 0);
        popup.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void h(MenuModel menu, MenuItem item) {
        ((MenuPopup)delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final String toString() {
        // Type 20 wraps the ContentInfo's own text in fixed strings; every other type uses
        // Object's default form.
        switch (this.type) {
            case 20:
                return "" + ((ContentInfo)delegate) + "";
            default:
                return super.toString();
        }
    }

    public CompatDelegate(@NonNull ClipData clip, int source) {
        this.type = 19;
        // Both implementations are built from the same clip and source; the SDK level only decides
        // which class is used.
        if (Build.VERSION.SDK_INT >= 31) {
            this.delegate = new ClipImplApi31(clip, source);
        } else {
            this.delegate = new ClipImplBase(clip, source);
        }
    }

    public final ImplBase getWrappedInfo() {
        // Requires delegate to be an InAppMessageFailureEvent and returns what its build method
        // produces.
        return ((InAppMessageFailureEvent)this.delegate).build();
    }

    public final AndroidCanvas getCache() {
        // Valid for type 11, the only constructor branch that stores an AndroidCanvas.
        return (AndroidCanvas)this.delegate;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T { throw (T)cause; }

    public void requestFocusIfNeeded() {
        // Only type 12 holds the view. Every other type expects a nested CompatDelegate and
        // forwards the call to it.
        if (this.type != 12) {
            ((CompatDelegate)this.delegate).requestFocusIfNeeded();
            return;
        }
        View view = (View)this.delegate;
        if (view != null) {
            // An editable view takes focus itself. Otherwise the currently focused view in the
            // same hierarchy is used, and if nothing has focus the root's content view is tried.
            if (!(view.isInEditMode() || view.onCheckIsTextEditor())) {
                view = view.getRootView().findFocus();
            } else {
                view.requestFocus();
            }
            if (view == null) {
                view = (View)this.delegate;
                view = view.getRootView().findViewById(android.R.id.content);
            }
            // The ImeRunnable is posted only when the chosen view's window has focus; otherwise
            // nothing runs.
            if (view != null && view.hasWindowFocus()) view.post(new ImeRunnable(view, 0));
        }
    }

    public void hideSoftInput() {
        try {
            // As in requestFocusIfNeeded, only type 12 does the work and every other type forwards
            // to the nested instance.
            if (this.type != 12) {
                ((CompatDelegate)this.delegate).hideSoftInput();
                return;
            }
            View view = (View)this.delegate;
            if (view != null) {
                Context context = view.getContext();
                // Decodes obfuscated reflection targets.
                short argumentKey = (short) (OffsetSource.value() ^ 0xffffe1eb);
                int[] argumentChars = new int["".length()];
                CharCursor argumentCursor = new CharCursor("");
                int argumentLength = 0;
                while (argumentCursor.hasNext()) {
                    int codePoint = argumentCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    argumentChars[argumentLength] = codec.fromValue(codec.toValue(codePoint) - (argumentKey + argumentKey + argumentLength));
                    argumentLength++;
                }
                String argument = new String(argumentChars, 0, argumentLength);
                int classSeed = OffsetSource.value();
                // A class, and a method on it that takes one parameter, are resolved by name at
                // run time and invoked on the view's context with argument. The result is then
                // used as the InputMethodManager that hides the keyboard for the view's window
                // token.
                Class<?> targetClass = Class.forName(NameDecoder.decode("",
                        (short) ((classSeed | 0xfffffa64) & (~classSeed | ~-1436))));
                Class[] parameterTypes = new Class[1];
                int typeSeed = MaskSource.value();
                short typeKey = (short) (~-3783 & typeSeed | ~typeSeed & ~0xec6);
                short typeShift = (short) (MaskSource.value() ^ 0xffffcca2);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    typeChars[typeLength] = codec.fromValue(codec.toValue(codePoint) - (typeKey + typeLength) + typeShift);
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] arguments = {argument};
                int methodSeed = SeedSource.value();
                short methodKey = (short) (~-4856 & methodSeed | ~methodSeed & ~0x12f7);
                int shiftSeed = SeedSource.value();
                short methodShift = (short) ((shiftSeed | 0xffffaffb) & (~shiftSeed | ~-20485));
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    methodChars[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(codePoint) - methodShift);
                    methodLength++;
                }
                Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
                ((InputMethodManager)service).hideSoftInputFromWindow(((View)this.delegate).getWindowToken(), 0);
            }
        } catch (Throwable throwable) {
            // Unwrapped causes and reflection failures alike are rethrown unchecked with their
            // original type.
            throw rethrow(throwable);
        }
    }

}
