/*
 * Static helpers for several jobs: copying collections into arrays, testing pointer changes and
 * packed coordinates, checking XML parser position, grouping constraint widgets, and emitting a
 * line and vertical and horizontal scrolling lists through the composer. The longs here pack two
 * 32-bit halves with the first value on top: b packs two ints, e packs float bits, and x and y
 * split a packed size back into its halves to test bounds. B builds the state objects that F and k
 * keep in composer slots, and J hands out the shared empty array a. The composer methods open and
 * close groups in matching pairs. They also fold the changed and defaults masks into a dirty mask
 * of 3-bit groups, one group per parameter, to decide whether the body can be skipped.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.x3_2;
import androidx.compose.material3.y3_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.p0_2;

import animation.DecayFactory;

import checks.NullChecks;

import collections.ItemStack;

import constraints.Guideline;
import constraints.Widget;
import constraints.WidgetContainer;

import coroutines.EmptyContext;

import decoder.AlphaSeed;
import decoder.BetaSeed;
import decoder.BlendText;
import decoder.CodeStream;
import decoder.DeltaSeed;
import decoder.DualText;
import decoder.EpsilonSeed;
import decoder.EtaSeed;
import decoder.GammaSeed;
import decoder.Glyph;
import decoder.IndexText;
import decoder.KeyTable;
import decoder.MaskText;
import decoder.MixText;
import decoder.OffsetText;
import decoder.PairText;
import decoder.RotateText;
import decoder.ShiftText;
import decoder.StepText;
import decoder.ThetaSeed;
import decoder.ZetaSeed;

import entries.FlagEntry;

import app.function.Function0;
import app.function.Function1;

import app.geometry.PackedOffset;
import geometry.PackedSize;

import graphics.BoxShape;

import groups.WidgetGroup;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.y0_2;

import lambdas.TrackedLambda;

import layout.Arrangements;
import layout.FixedInsets;
import layout.HorizontalArrangement;
import layout.Insets;
import layout.SpacerLayout;
import layout.VerticalArrangement;

import listcore.ListLayout;

import lists.ListScrollState;
import lists.SurfaceBlock;

import motion.DecaySpec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pointer.PointerChange;
import pointer.PointerKind;

import resources.ColorReader;

import runtime.Anchor;
import runtime.ChangePolicy;
import runtime.CollectBlock;
import runtime.DerivedObserver;
import runtime.DerivedValue;
import runtime.Effects;
import runtime.EqualityPolicy;
import runtime.FlowBody;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.LocalRef;
import runtime.MutableValue;
import runtime.ProduceBlock;
import runtime.RestartScope;
import runtime.Scope;
import runtime.SlotMarker;
import runtime.SnapshotLocals;
import runtime.StateDefaults;
import runtime.StateImpl;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import runtime.ValueState;

import scroll.DefaultFling;
import scroll.Fling;

import state.ListStates;

import text.FontAttributes;

import tokens.LineTokens;

import app.session14.Alignments;
import app.session14.ElementModifier;
import app.session14.EmptyModifier;
import app.session14.HorizontalAlign;
import app.session14.VerticalAlign;

import unit.DpMath;
import unit.IntPair;
import unit.ScreenDensity;

import util.GroupHelpers;

/**
 * Abstract with only static members, so it cannot be instantiated itself and serves as a holder
 * for the helpers below.
 */
public abstract class i_2 {

    /**
     * Shared zero-length result that J returns for an empty collection, or for an iterator that
     * yields nothing, so those cases allocate nothing and every such call receives this same
     * instance.
     */
    public static final Object[] a = new Object[0];

    /**
     * Keeps the keys, in the map's iteration order, whose FlagEntry value is non-null, not
     * disabled and not hidden, and for which predicate returns true. It works in two passes: first
     * it copies the surviving entries into a new LinkedHashMap, then it runs the predicate over
     * that map's key set. Keys must be Strings and values FlagEntry instances, or the casts throw
     * ClassCastException; an empty map yields an empty list.
     */
    public static final ArrayList A(LinkedHashMap map, Function1 predicate) {
        int seed = AlphaSeed.value();
        NullChecks.paramNotNull(map, RotateText.decode("", (short) (~-13244 & seed | ~seed & ~0x33bb)));
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            FlagEntry value = (FlagEntry) entry.getValue();
            // A null value drops the entry, as does either flag; for example, {a: enabled, b:
            // disabled, c: null} leaves only a for the predicate to judge.
            if (value != null && !value.disabled && !value.hidden) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterable = (Iterable) filtered.keySet();
        ArrayList list = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            // The predicate's result is unboxed with booleanValue, so it must return a non-null
            // Boolean for every key it sees.
            if (((Boolean) predicate.invoke(str)).booleanValue()) {
                list.add(next);
            }
        }
        return list;
    }

    /**
     * Wraps obj in a StateImpl whose policy decides when a new value counts as a change. F and k
     * call this with EqualityPolicy to create the state they remember in a composer slot, and a
     * null policy fails the null check before anything is built.
     */
    public static final StateImpl B(Object obj, ChangePolicy policy) {
        NullChecks.paramNotNull(policy, "");
        int token = StateDefaults.token;
        return new StateImpl(obj, policy);
    }

    public static void C(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Returns the packed offset from previousPosition to position for one pointer change; for
     * example, previous (10, 5) and current (13, 9) give (3, 4).
     */
    public static final long D(PointerChange change, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        long current = change.position;
        long delta = PackedOffset.minus(current, previous);
        // When the change is consumed and ignoreConsumed is false, the computed delta is dropped
        // and PackedOffset.zero is returned, so consumed movement reports no motion unless the
        // caller asks to see it.
        if (!ignoreConsumed && change.isConsumed()) {
            int stamp = PackedOffset.stamp;
            return PackedOffset.zero;
        }
        return delta;
    }

    /**
     * Resolves a local: a key present in locals yields the value of its stored ValueState, and an
     * absent key falls back to the value held by key.defaults. Both arguments pass null checks
     * first.
     */
    public static final Object E(LocalMap locals, LocalKey key) {
        int seed = BetaSeed.value();
        short mask = (short) (~-29707 & seed | ~seed & ~0x740a);
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int index = 0;
        while (stream.hasNext()) {
            int next = stream.next();
            Glyph glyph = Glyph.of(next);
            codes[index] = glyph.fromCode((mask & index) + (mask | index) + glyph.toCode(next));
            index++;
        }
        NullChecks.paramNotNull(locals, new String(codes, 0, index));
        NullChecks.paramNotNull(key, ShiftText.decode("", (short) (DeltaSeed.value() ^ 0xffff8837)));
        Object obj = null;
        // The default is read only in the else branch, so a key that is present but mapped to a
        // null ValueState returns null, not the key's default.
        if (locals.containsKey(key)) {
            ValueState valueState = (ValueState) locals.get(key);
            if (valueState != null) {
                obj = valueState.getValue();
            }
        } else {
            obj = key.defaults.value.getValue();
        }
        return obj;
    }

    /**
     * Returns a MutableValue, kept in a composer slot, that holds the obj from the latest call.
     * The first composition finds the empty marker and creates the state through B; later
     * compositions reuse the same slot object, and every call writes obj into it, so code holding
     * the state sees the newest argument while the instance stays the same.
     */
    public static final MutableValue F(Object obj, UiComposer uiComposer) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        Object slot = GroupHelpers.startAndNext(composer, -1058319986, -492369756);
        if (slot == SlotMarker.empty) {
            slot = B(obj, EqualityPolicy.instance);
            composer.updateRemembered(slot);
        }
        // startAndNext receives two group keys and this method closes two groups; removing either
        // endGroup call leaves the composer's group nesting unbalanced.
        composer.endGroup(false);
        MutableValue state = (MutableValue) slot;
        // setValue runs on every composition, including the first, so a freshly created state is
        // written again with the same obj it was built with.
        state.setValue(obj);
        composer.endGroup(false);
        return state;
    }

    /**
     * A null scope, a RestartScope with no owner, or one whose anchor is null or no longer valid
     * gives true, while a scope of any other type gives false. With a valid anchor, the result is
     * true only when scope equals other or both have equal anchors; for example, an owned scope
     * with valid anchor A, other holding a different anchor B, and scope not equal to other gives
     * false.
     */
    public static final boolean G(Scope scope, RestartScope other) {
        if (scope != null) {
            if (scope instanceof RestartScope) {
                RestartScope restartScope = (RestartScope) scope;
                if (restartScope.owner == null) {
                    return true;
                }
                Anchor anchor = restartScope.anchor;
                if (anchor != null && anchor.isValid()) {
                    return NullChecks.areEqual(scope, other) || NullChecks.areEqual(restartScope.anchor, other.anchor);
                }
                return true;
            }
            return false;
        }
        return true;
    }

    // Advances to the first start tag; a document that ends first is an error.
    public static final void H(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        // In XmlPullParser, event 2 is START_TAG and event 1 is END_DOCUMENT, so the loop passes
        // over text, comments and other events until one of those two appears.
        int next = xmlResourceParser.next();
        while (next != 2 && next != 1) {
            next = xmlResourceParser.next();
        }
        // Returning here leaves the parser on the start tag, ready for the caller to read its name
        // and attributes.
        if (next == 2) {
            return;
        }
        int seed = AlphaSeed.value();
        short mask = (short) ((seed | 0xffffa3e5) & (~seed | ~-23579));
        int secondSeed = AlphaSeed.value();
        short step = (short) (~-8999 & secondSeed | ~secondSeed & ~0x2326);
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Glyph glyph = Glyph.of(code);
            int value = glyph.toCode(code);
            int offset = index * step;
            codes[index] = glyph.fromCode(value - (~mask & offset | ~offset & mask));
            index++;
        }
        String message = new String(codes, 0, index);
        throw new XmlPullParserException(message);
    }

    /**
     * Wraps block in a FlowBody with no second argument and returns a flow object built on it;
     * building the flow does not invoke block.
     */
    public static final kotlinx.coroutines.flow.j_2 I(Function0 block) {
        FlowBody body = new FlowBody(block, null);
        return new kotlinx.coroutines.flow.j_2(body);
    }

    /**
     * Copies a collection into a new Object array, using size() as the first guess and the
     * iterator as the real count. Each pass writes one element, computes the next position, then
     * returns, grows or trims, so the length of any array returned from inside the loop equals the
     * number of elements the iterator produced. A size of 0, or an empty iterator, yields the
     * shared array a.
     */
    public static final Object[] J(Collection collection) {
        int seed = GammaSeed.value();
        short mask = (short) (~80 & seed | ~seed & 0x50);
        int secondSeed = GammaSeed.value();
        short step = (short) ((secondSeed | 0x4042) & (~secondSeed | ~16450));
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Glyph glyph = Glyph.of(code);
            int value = glyph.toCode(code);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int offset = index * step;
            int carry = mask;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = glyph.fromCode(value - (tableKey ^ offset));
            index = (index & 1) + (index | 1);
        }
        NullChecks.paramNotNull(collection, new String(codes, 0, index));
        int size = collection.size();
        Object[] result = a;
        if (size != 0) {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                result = new Object[size];
                int position = 0;
                while (true) {
                    // The carry loop adds 1 to position bit by bit, so nextPosition is position +
                    // 1; it is both the count written so far and the next free index.
                    int carry = 1;
                    int nextPosition = position;
                    while (carry != 0) {
                        int sum = nextPosition ^ carry;
                        carry = (nextPosition & carry) << 1;
                        nextPosition = sum;
                    }
                    result[position] = it.next();
                    int length = result.length;
                    int loopSeed = DeltaSeed.value();
                    String message = MixText.decodePair("", (short) ((loopSeed | 0xffffe6e0) & (~loopSeed | ~-6432)),
                            (short) (DeltaSeed.value() ^ 0xffffc6c8));
                    // A full array whose iterator has ended is returned as is, with no copy, since
                    // its length already equals the count.
                    if (nextPosition >= length) {
                        if (!it.hasNext()) {
                            return result;
                        }
                        // Grows by half when the collection yields more elements than its size reported.
                        int tripled = nextPosition * 3;
                        // (tripled & 1) + (tripled | 1) equals tripled + 1, so grown is (3n + 1)
                        // >>> 1; for n = 4, the array grows from 4 to 6 slots, about one and a
                        // half times.
                        int grown = (tripled & 1) + (tripled | 1) >>> 1;
                        // If 3n + 1 overflows int, the unsigned shift can give a value no larger
                        // than n. The length then caps at 2147483645, and an array already that
                        // long throws OutOfMemoryError instead of growing.
                        if (grown <= nextPosition) {
                            grown = 2147483645;
                            if (nextPosition >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, grown);
                        NullChecks.valueNotNull(result, message);
                    } else if (!it.hasNext()) {
                        // The iterator ended before the array was full. For example, if size()
                        // reported 5 but only 3 elements came, a copy of length 3 is returned
                        // instead of one padded with nulls.
                        result = Arrays.copyOf(result, nextPosition);
                        NullChecks.valueNotNull(result, message);
                        return result;
                    }
                    position = nextPosition;
                }
            }
        }
        return result;
    }

    /**
     * Fills an array of target's component type with the collection's elements, under the same
     * contract as Collection.toArray(T[]). Target is reused when its length is at least size();
     * otherwise a new array of exactly size() slots and the same component type is created by
     * reflection. Growth and trimming follow J's (3n + 1) >>> 1 rule when the iterator yields more
     * or fewer elements than size() reported.
     */
    public static final Object[] K(Collection collection, Object[] target) {
        Object[] result = target;
        NullChecks.paramNotNull(collection, IndexText.decode("", (short) (GammaSeed.value() ^ 0x5763)));
        // Calling getClass forces a NullPointerException for a null target before any work is
        // done.
        target.getClass();
        int size = collection.size();
        int position = 0;
        // An empty collection returns target itself, with a null written at index 0 when there is
        // room, so a caller reading up to the first null sees no elements.
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] array;
                if (size <= target.length) {
                    array = result;
                } else {
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    int seed = AlphaSeed.value();
                    NullChecks.castNotNull(created, StepText.decode("", (short) (~-21294 & seed | ~seed & ~0x532d)));
                    array = (Object[]) created;
                }
                while (true) {
                    int carry = 1;
                    int nextPosition = position;
                    while (carry != 0) {
                        int sum = nextPosition ^ carry;
                        carry = (nextPosition & carry) << 1;
                        nextPosition = sum;
                    }
                    array[position] = it.next();
                    int length = array.length;
                    int seed = EpsilonSeed.value();
                    short mask = (short) ((seed | 0xffffe85f) & (~seed | ~-6049));
                    int secondSeed = EpsilonSeed.value();
                    short step = (short) ((secondSeed | 0xffff8f2c) & (~secondSeed | ~-28884));
                    int[] codes = new int["".length()];
                    CodeStream stream = new CodeStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Glyph glyph = Glyph.of(code);
                        int value = glyph.toCode(code);
                        int offset = mask;
                        int bits = index;
                        while (bits != 0) {
                            int sum = offset ^ bits;
                            bits = (offset & bits) << 1;
                            offset = sum;
                        }
                        codes[index] = glyph.fromCode((offset & value) + (offset | value) + step);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    // A full array is returned untouched once the iterator ends. With more
                    // elements it grows, and the grown copy leaves target behind, so later writes
                    // no longer reach the caller's array.
                    if (nextPosition >= length) {
                        if (!it.hasNext()) {
                            return array;
                        }
                        int grown = nextPosition * 3 + 1 >>> 1;
                        if (grown <= nextPosition) {
                            grown = 2147483645;
                            if (nextPosition >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        array = Arrays.copyOf(array, grown);
                        NullChecks.valueNotNull(array, message);
                    } else if (!it.hasNext()) {
                        // When the elements ran out inside the caller's target, a null is written
                        // just past the last element and target is returned. For example, a target
                        // of length 5 holding 3 elements gets null at index 3, and index 4 keeps
                        // its old content.
                        if (array == target) {
                            target[nextPosition] = null;
                            return result;
                        }
                        // A created or grown array is trimmed to the real count instead, so target
                        // is the only array that receives the null marker.
                        result = Arrays.copyOf(array, nextPosition);
                        NullChecks.valueNotNull(result, message);
                        return result;
                    }
                    position = nextPosition;
                }
            }
            // Reached when size() was nonzero but the iterator was empty; target is marked as
            // holding no elements, as in the empty case.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return result;
    }

    /**
     * True when either pair qualifies: its value is 1 or 2, or its value is 4 while its type is
     * not 2. For example, firstValue 4 with firstType 2 fails, but secondValue 1 still makes the
     * result true; values 0 and 3 never qualify.
     */
    public static boolean L(int firstType, int secondType, int firstValue, int secondValue) {
        return ((firstValue == 1 || firstValue == 2 || (firstValue == 4 && firstType != 2)) ? 1 : 0) != 0
                || ((secondValue == 1 || secondValue == 2 || (secondValue == 4 && secondType != 2)) ? 1 : 0) != 0;
    }

    /**
     * Emits a line as a spacer; bits 1, 2 and 4 of defaults let modifier, thickness and color fall
     * back to defaults. The method folds per-parameter changes into a dirty mask of 3-bit groups
     * starting at bit 1. It skips the body when the composer can skip and nothing changed,
     * otherwise resolves defaults and emits, and finally registers a restart block.
     */
    public static final void a(float thickness, int changed, int defaults, long color, UiComposer uiComposer,
            ElementModifier modifier) {
        ElementModifier resolvedModifier = modifier;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestart(1562471785);
        // -1 - (-1 - defaults | -1 - 1) is defaults & 1 by De Morgan's law; the other -1 - forms
        // in this method likewise reduce to plain AND or OR.
        int modifierDefault = -1 - (-1 - defaults | -1 - 1);
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if (-1 - (-1 - changed | -1 - 14) == 0) {
            // When the caller left the modifier's status open (changed bits 1 to 3 are zero), the
            // composer is asked: 4 marks it changed and 2 unchanged, while a defaulted modifier
            // gets 6.
            dirty = -1 - (-1 - (composer.changed(modifier) ? 4 : 2) & -1 - changed);
        } else {
            dirty = changed;
        }
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            // dirty + 48 - (dirty & 48) is dirty | 48, the defaulted marker in the thickness group
            // at bits 4 to 6.
            dirty = dirty + 48 - (dirty & 0x30);
        } else if (-1 - (-1 - changed | -1 - 112) == 0) {
            int flag;
            if (composer.changedFloat(thickness)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty = dirty + flag - (dirty & flag);
        }
        // The mask 0x2db keeps bit 0 plus the low and high bit of each of the three groups, and
        // 146 requires every low bit set and the rest clear. Values 2 (unchanged) and 6
        // (defaulted) pass and 4 (changed) fails; for example, a new color puts 256 in its group
        // and forces the full body to run.
        if ((((changed & 0x380) == 0 ? dirty | ((4 & defaults) == 0 && composer.changedLong(color) ? 256 : 128) : dirty)
                & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToEnd();
        } else {
            composer.startDefaults();
            // changed + 1 - (changed | 1) is changed & 1. When that bit is set and the composer's
            // defaults are still valid, the default expressions are skipped and the arguments are
            // kept as given.
            if (changed + 1 - (changed | 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance;
                }
                if (thicknessDefault != 0) {
                    thickness = x3_2.a;
                }
                // The default color is read inside its own replaceable group, so later slots stay
                // in a fixed position whether or not the default is taken.
                if ((4 & defaults) != 0) {
                    float defaultThickness = x3_2.a;
                    composer.startReplaceable(77461041);
                    float tokenThickness = LineTokens.thickness;
                    color = a1_2.d(19, composer);
                    composer.endGroup(false);
                }
            }
            composer.endDefaults();
            composer.startReplaceable(1232935509);
            // A zero thickness is drawn as a single physical pixel.
            float width = DpMath.same(thickness, 0.0F)
                    ? 1.0F / ((ScreenDensity) composer.consume(h1_2.e)).getDensity()
                    : thickness;
            composer.endGroup(false);
            // width, not thickness, feeds the modifier chain, so the one-pixel substitution above
            // reaches the spacer while the restart block below still stores the thickness value.
            SpacerLayout.emit(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.e(resolvedModifier), width), color, BoxShape.instance),
                    composer, 0);
        }
        // endRestart returns a scope only when one is open for this call. Its block captures
        // resolvedModifier, thickness, color and the original changed and defaults masks to rerun
        // the method later.
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new y3_2(resolvedModifier, thickness, color, changed, defaults);
        }
    }

    /**
     * Packs two ints into one long, with high in the upper 32 bits and low in the lower 32. The
     * first term masks low to its own 32 bits, and the outer -1 - form is a bitwise OR. For
     * example, high 1 and low -1 give 0x00000001FFFFFFFF; without the mask, the sign extension of
     * -1 would fill the upper half and erase high.
     */
    public static final long b(int high, int low) {
        long lowBits = low;
        int stamp = IntPair.stamp;
        return -1L - (-1L - (lowBits + 4294967295L - (lowBits | 0xffffffffL)) & -1L - ((long) high << 32));
    }

    /**
     * Emits a vertically arranged scrolling list: it resolves nine arguments and forwards them to
     * ListLayout.render with true as the fifth argument. Bits 1 through 256 of defaults select
     * defaults for modifier, state, contentPadding, reverse, arrangement, alignment, fling,
     * scrollEnabled and content, in that order. changed carries the caller's 3-bit status for each
     * parameter, from modifier at 0xe up to content at 0xe000000. A SurfaceBlock ending in 0 is
     * registered to rerun the call.
     */
    public static final void c(ElementModifier modifier, ListScrollState state, Insets contentPadding, boolean reverse,
            VerticalArrangement arrangement, HorizontalAlign alignment, Fling fling, boolean scrollEnabled,
            Function1 content, UiComposer uiComposer, int changed, int defaults) {
        Fling resolvedFling = fling;
        HorizontalAlign resolvedAlignment = alignment;
        VerticalArrangement resolvedArrangement = arrangement;
        Insets resolvedPadding = contentPadding;
        ListScrollState resolvedState = state;
        ElementModifier resolvedModifier = modifier;
        int seed = GammaSeed.value();
        // content is checked before any composer group opens, so a null content throws without
        // leaving groups half open.
        NullChecks.paramNotNull(content, RotateText.decodeVariant("", (short) (~8908 & seed | ~seed & 0x22cc)));
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestart(-740714857);
        int modifierDefault = defaults + 1 - (defaults | 1);
        int dirty;
        if (modifierDefault != 0) {
            dirty = -1 - (-1 - changed & -1 - 6);
        } else if ((changed & 0xe) == 0) {
            int flag;
            if (composer.changed(modifier)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag + changed - (flag & changed);
        } else {
            dirty = changed;
        }
        if (-1 - (-1 - changed | -1 - 112) == 0) {
            // State reports 32 only when it was supplied (defaults bit 2 clear) and the composer
            // sees a different object; a defaulted state reads as 16, unchanged.
            dirty = -1 - (-1 - dirty & -1 - (defaults + 2 - (defaults | 2) == 0 && composer.changed(state) ? 32 : 16));
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty = -1 - (-1 - dirty & -1 - 384);
        } else if ((changed & 0x380) == 0) {
            int flag;
            if (composer.changed(contentPadding)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty = dirty + flag - (dirty & flag);
        }
        int reverseDefault = defaults & 8;
        if (reverseDefault != 0) {
            dirty = -1 - (-1 - dirty & -1 - 3072);
        } else if (-1 - (-1 - changed | -1 - 7168) == 0) {
            dirty = -1 - (-1 - dirty & -1 - (composer.changedBoolean(reverse) ? 2048 : 1024));
        }
        if (-1 - (-1 - 57344 | -1 - changed) == 0) {
            dirty = -1 - (-1 - dirty
                    & -1 - (-1 - (-1 - defaults | -1 - 16) == 0 && composer.changed(arrangement) ? 16384 : 8192));
        }
        int alignmentDefault = defaults + 32 - (defaults | 0x20);
        if (alignmentDefault != 0) {
            dirty = dirty + 196608 - (dirty & 0x30000);
        } else if (changed + 458752 - (changed | 0x70000) == 0) {
            dirty = -1 - (-1 - dirty & -1 - (composer.changed(alignment) ? 131072 : 65536));
        }
        if ((changed & 0x380000) == 0) {
            dirty |= defaults + 64 - (defaults | 0x40) == 0 && composer.changed(fling) ? 1048576 : 524288;
        }
        int enabledDefault = defaults + 128 - (defaults | 0x80);
        if (enabledDefault != 0) {
            dirty = -1 - (-1 - dirty & -1 - 12582912);
        } else if (-1 - (-1 - changed | -1 - 29360128) == 0) {
            dirty |= composer.changedBoolean(scrollEnabled) ? 8388608 : 4194304;
        }
        int contentFlag;
        if (defaults + 256 - (defaults | 0x100) != 0) {
            contentFlag = 100663296;
            dirty = dirty + contentFlag - (dirty & contentFlag);
        } else if (changed + 234881024 - (changed | 0xe000000) == 0) {
            if (composer.changedInstance(content)) {
                contentFlag = 67108864;
            } else {
                contentFlag = 33554432;
            }
            dirty = dirty + contentFlag - (dirty & contentFlag);
        }
        // 191739611 keeps bit 0 plus the low and high bit of all nine groups, and 38347922 demands
        // every low bit set and the rest clear, so the body is skipped only when no argument
        // changed. For example, a new content lambda sets 67108864 but leaves the content group's
        // low bit, 33554432, clear, so the test fails.
        if (-1 - (-1 - 191739611 | -1 - dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToEnd();
        } else {
            composer.startDefaults();
            // With changed bit 0 set and valid defaults, the default expressions are skipped. The
            // dirty groups of a defaulted state, arrangement or fling are cleared to zero,
            // matching the clearing done when those defaults are computed below.
            if (changed + 1 - (changed | 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
                if ((defaults & 2) != 0) {
                    // dirty - 113 - (dirty | 0xffffff8f) equals dirty & ~0x70, which clears the
                    // state group; the next two steps clear 0xe000 and 0x380000 the same way.
                    dirty = dirty - 113 - (dirty | 0xffffff8f);
                }
                if (defaults + 16 - (defaults | 0x10) != 0) {
                    dirty = -1 - (-1 - dirty | -1 - -57345);
                }
                if (-1 - (-1 - defaults | -1 - 64) != 0) {
                    dirty = -1 - (-1 - dirty | -1 - -3670017);
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance;
                }
                if (defaults + 2 - (defaults | 2) != 0) {
                    // A defaulted state is remembered through ListStates, and its dirty group is
                    // cleared with dirty & -113.
                    resolvedState = ListStates.remember(0, composer, 3);
                    dirty = -1 - (-1 - dirty | -1 - -113);
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    resolvedPadding = new FixedInsets(zero, zero, zero, zero);
                }
                if (reverseDefault != 0) {
                    reverse = false;
                }
                // The default arrangement depends on reverse, which is resolved just before: top
                // when not reversed, bottom when reversed. Reordering these steps would base the
                // choice on an unresolved flag.
                if (-1 - (-1 - defaults | -1 - 16) != 0) {
                    if (!reverse) {
                        resolvedArrangement = Arrangements.top;
                    } else {
                        resolvedArrangement = Arrangements.bottom;
                    }
                    dirty &= ~0xe000;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = Alignments.horizontalDefault;
                }
                if ((defaults & 0x40) != 0) {
                    // The default fling lives in a slot and is rebuilt only when composer.changed
                    // reports a new decay spec, or when the slot is empty on first composition;
                    // the two replaceable groups keep that slot at a fixed position.
                    composer.startReplaceable(1107739818);
                    DecaySpec decay = DecayFactory.remember(composer);
                    composer.startReplaceable(1157296644);
                    boolean decayChanged = composer.changed(decay);
                    Object slot = composer.nextSlot();
                    if (decayChanged || slot == SlotMarker.empty) {
                        slot = new DefaultFling(decay);
                        composer.updateRemembered(slot);
                    }
                    composer.endGroup(false);
                    resolvedFling = (DefaultFling) slot;
                    composer.endGroup(false);
                    // dirty - 3670017 - (dirty | 0xffc7ffff) is dirty & ~0x380000, which clears
                    // the fling group after the remembered default replaced the argument.
                    dirty = dirty - 3670017 - (dirty | 0xffc7ffff);
                }
                if (enabledDefault != 0) {
                    scrollEnabled = true;
                }
            }
            composer.endDefaults();
            // These steps move each 3-bit group to the position its argument holds in
            // ListLayout.render's parameter list. Modifier, state, padding and reverse stay put,
            // and the literal true gets 0x6000. Fling moves from 0x380000 down to 0x70000,
            // scrollEnabled to 0x380000, alignment to 0xe000000 and arrangement to 0x70000000,
            // while content goes into the second mask at 0x380. For example, an arrangement change
            // of 16384 shifted left by 15 becomes 0x20000000.
            int modifierStateBits = -1 - (-1 - (-1 - (-1 - (dirty & 0xe) & -1 - 24576))
                    & -1 - (-1 - (-1 - dirty | -1 - 112)));
            int paddingBits = -1 - (-1 - dirty | -1 - 896);
            int shifted = dirty >> 3;
            int combined = -1 - (-1 - (modifierStateBits + paddingBits - (modifierStateBits & paddingBits))
                    & -1 - (dirty + 7168 - (dirty | 0x1c00)))
                    | -1 - (-1 - 458752 | -1 - shifted);
            int flingBits = shifted & 0x380000;
            int shiftedNine = dirty << 9;
            int merged = combined + flingBits - (combined & flingBits)
                    | shiftedNine + 234881024 - (shiftedNine | 0xe000000);
            int contentBits = dirty << 15 & 0x70000000;
            ListLayout.render(resolvedModifier, resolvedState, resolvedPadding, reverse, true, resolvedFling,
                    scrollEnabled, 0, resolvedAlignment, resolvedArrangement, null, null, content, composer,
                    merged + contentBits - (merged & contentBits), -1 - (-1 - (dirty >> 18) | -1 - 896), 3200);
        }
        // The SurfaceBlock captures the resolved values, the original masks and a trailing 0,
        // where d passes 1.
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new SurfaceBlock(resolvedModifier, resolvedState, resolvedPadding, reverse,
                    resolvedArrangement, resolvedAlignment, resolvedFling, scrollEnabled, content, changed, defaults, 0);
        }
    }

    /**
     * Horizontal counterpart of c, with the same default bits and the same dirty layout. Its
     * arrangement is a HorizontalArrangement that defaults to start or end depending on reverse,
     * and its alignment is vertical. ListLayout.render receives false as the fifth argument, with
     * alignment and arrangement in the later parameter positions.
     */
    public static final void d(ElementModifier modifier, ListScrollState state, Insets contentPadding, boolean reverse,
            HorizontalArrangement arrangement, VerticalAlign alignment, Fling fling, boolean scrollEnabled,
            Function1 content, UiComposer uiComposer, int changed, int defaults) {
        Fling resolvedFling = fling;
        VerticalAlign resolvedAlignment = alignment;
        HorizontalArrangement resolvedArrangement = arrangement;
        Insets resolvedPadding = contentPadding;
        ListScrollState resolvedState = state;
        ElementModifier resolvedModifier = modifier;
        int seed = EpsilonSeed.value();
        NullChecks.paramNotNull(content, BlendText.decode("", (short) (~-14928 & seed | ~seed & ~0x3a4f)));
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestart(-1724297413);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // changed + 6 - (changed & 6) is changed | 6, the defaulted marker for the modifier
            // group.
            dirty = changed + 6 - (changed & 6);
        } else if ((changed & 0xe) == 0) {
            dirty = -1 - (-1 - (composer.changed(modifier) ? 4 : 2) & -1 - changed);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0 && composer.changed(state)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty = dirty + flag - (dirty & flag);
        }
        int paddingDefault = -1 - (-1 - defaults | -1 - 4);
        if (paddingDefault != 0) {
            dirty = dirty + 384 - (dirty & 0x180);
        } else if (-1 - (-1 - changed | -1 - 896) == 0) {
            int flag;
            if (composer.changed(contentPadding)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty = dirty + flag - (dirty & flag);
        }
        int reverseDefault = defaults + 8 - (defaults | 8);
        if (reverseDefault != 0) {
            dirty = dirty + 3072 - (dirty & 0xc00);
        } else if (-1 - (-1 - changed | -1 - 7168) == 0) {
            dirty |= composer.changedBoolean(reverse) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty = -1 - (-1 - dirty
                    & -1 - ((defaults & 0x10) == 0 && composer.changed(arrangement) ? 16384 : 8192));
        }
        int alignmentDefault = defaults + 32 - (defaults | 0x20);
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty = -1 - (-1 - dirty & -1 - (composer.changed(alignment) ? 131072 : 65536));
        }
        if (-1 - (-1 - changed | -1 - 3670016) == 0) {
            dirty = -1 - (-1 - dirty
                    & -1 - (defaults + 64 - (defaults | 0x40) == 0 && composer.changed(fling) ? 1048576 : 524288));
        }
        int enabledDefault = defaults + 128 - (defaults | 0x80);
        if (enabledDefault != 0) {
            dirty = dirty + 12582912 - (dirty & 0xc00000);
        } else if (changed + 29360128 - (changed | 0x1c00000) == 0) {
            dirty = -1 - (-1 - dirty & -1 - (composer.changedBoolean(scrollEnabled) ? 8388608 : 4194304));
        }
        int contentFlag;
        if (-1 - (-1 - defaults | -1 - 256) != 0) {
            contentFlag = 100663296;
            dirty = -1 - (-1 - dirty & -1 - contentFlag);
        } else if (-1 - (-1 - 234881024 | -1 - changed) == 0) {
            contentFlag = composer.changedInstance(content) ? 67108864 : 33554432;
            dirty = -1 - (-1 - dirty & -1 - contentFlag);
        }
        // 191739611 + dirty - (0xb6db6db | dirty) equals dirty & 0xb6db6db, so this is the same
        // all-unchanged test as in c.
        if (191739611 + dirty - (0xb6db6db | dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToEnd();
        } else {
            composer.startDefaults();
            // As in c, the state, arrangement and fling groups are cleared when their defaults
            // apply and the default expressions are skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToEnd();
                if (-1 - (-1 - defaults | -1 - 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty = -1 - (-1 - dirty | -1 - -57345);
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance;
                }
                if (-1 - (-1 - defaults | -1 - 2) != 0) {
                    resolvedState = ListStates.remember(0, composer, 3);
                    dirty = dirty - 113 - (dirty | 0xffffff8f);
                }
                if (paddingDefault != 0) {
                    float zero = 0;
                    resolvedPadding = new FixedInsets(zero, zero, zero, zero);
                }
                if (reverseDefault != 0) {
                    reverse = false;
                }
                // Start for a forward list, end when reversed; reverse has to be resolved by this
                // point.
                if ((defaults & 0x10) != 0) {
                    if (!reverse) {
                        resolvedArrangement = Arrangements.start;
                    } else {
                        resolvedArrangement = Arrangements.end;
                    }
                    dirty &= ~0xe000;
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = Alignments.verticalDefault;
                }
                if (defaults + 64 - (defaults | 0x40) != 0) {
                    composer.startReplaceable(1107739818);
                    DecaySpec decay = DecayFactory.remember(composer);
                    composer.startReplaceable(1157296644);
                    boolean decayChanged = composer.changed(decay);
                    Object slot = composer.nextSlot();
                    if (decayChanged || slot == SlotMarker.empty) {
                        slot = new DefaultFling(decay);
                        composer.updateRemembered(slot);
                    }
                    composer.endGroup(false);
                    resolvedFling = (DefaultFling) slot;
                    composer.endGroup(false);
                    dirty &= ~0x380000;
                }
                if (enabledDefault != 0) {
                    scrollEnabled = true;
                }
            }
            composer.endDefaults();
            // Remaps dirty for render. In the first mask, modifier through reverse keep their
            // bits, the literal false gets 0x6000, fling moves to 0x70000 and scrollEnabled to
            // 0x380000. The second mask gets alignment from 0x70000 down to bits 1 to 3,
            // arrangement from 0xe000 to 0x70, and content from 0xe000000 to 0x380, matching
            // render's argument order.
            int modifierBits = dirty & 0xe;
            int withFlags = modifierBits + 24576 - (modifierBits & 0x6000);
            int stateBits = -1 - (-1 - dirty | -1 - 112);
            int shifted = dirty >> 3;
            ListLayout.render(resolvedModifier, resolvedState, resolvedPadding, reverse, false, resolvedFling,
                    scrollEnabled, 0, null, null, resolvedAlignment, resolvedArrangement, content, composer,
                    -1 - (-1 - (-1 - (-1 - (-1 - (-1 - (withFlags + stateBits - (withFlags & stateBits))
                    & -1 - (-1 - (-1 - dirty | -1 - 896)))
                    | -1 - (-1 - dirty | -1 - 7168)) & -1 - (-1 - (-1 - 458752 | -1 - shifted))))
                    & -1 - (shifted & 0x380000)),
                    -1 - (-1 - (dirty >> 15 & 0xe | dirty >> 9 & 0x70) & -1 - (-1 - (-1 - (dirty >> 18) | -1 - 896))),
                    896);
        }
        RestartScope scope = composer.endRestart();
        if (scope != null) {
            scope.block = new SurfaceBlock(resolvedModifier, resolvedState, resolvedPadding, reverse,
                    resolvedArrangement, resolvedAlignment, resolvedFling, scrollEnabled, content, changed, defaults, 1);
        }
    }

    /**
     * Packs two floats by their raw bits, x in the upper 32 and y in the lower 32. Masking y is
     * needed because floatToIntBits of a negative float is a negative int and would sign-extend
     * over x. For example, x 1.0 (bits 0x3F800000) and y 0.0 give 0x3F80000000000000.
     */
    public static final long e(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        long yBits = Float.floatToIntBits(y);
        int stamp = PackedOffset.stamp;
        return yBits + 4294967295L - (yBits | 0xffffffffL) | xBits << 32;
    }

    /**
     * Shifts value left by (digit % 10) * 3 + 1, since (scaled & 1) + (scaled | 1) equals scaled +
     * 1; the shift lands on the 3-bit group positions starting at bit 1 that the dirty masks above
     * use. For example, value 2 and digit 1 give 2 << 4 = 32, digit 11 gives the same, and digit 9
     * gives the largest shift, 28.
     */
    public static final int f(int value, int digit) {
        int scaled = digit % 10 * 3;
        return value << (scaled & 1) + (scaled | 1);
    }

    public static String g(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    /**
     * True for a release: pressed is now false and previousPressed is true. Consumption is not
     * checked, so a consumed release still counts.
     */
    public static final boolean h(PointerChange change) {
        int seed = ZetaSeed.value();
        short mask = (short) (~-28793 & seed | ~seed & ~0x7078);
        int secondSeed = ZetaSeed.value();
        short step = (short) ((secondSeed | 0xffffe97d) & (~secondSeed | ~-5763));
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Glyph glyph = Glyph.of(code);
            int value = glyph.toCode(code);
            int offset = mask;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = glyph.fromCode(value - offset + step);
            index++;
        }
        NullChecks.paramNotNull(change, new String(codes, 0, index));
        return !change.pressed && change.previousPressed;
    }

    public static final boolean i(PointerChange change) {
        int seed = EtaSeed.value();
        short mask = (short) ((seed | 0xffff9001) & (~seed | ~-28671));
        short step = (short) (EtaSeed.value() ^ 0xffffa57b);
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Glyph glyph = Glyph.of(code);
            int value = glyph.toCode(code);
            int offset = (mask & index) + (mask | index);
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            codes[index] = glyph.fromCode(offset - step);
            index++;
        }
        NullChecks.paramNotNull(change, new String(codes, 0, index));
        // True only for a fresh press that nobody has consumed: pressed now, not pressed before,
        // and isConsumed false.
        return !change.isConsumed() && change.pressed && !change.previousPressed;
    }

    public static final boolean j(PointerChange change) {
        int seed = ZetaSeed.value();
        NullChecks.paramNotNull(change, PairText.decode("", (short) ((seed | 0xffffcdd5) & (~seed | ~-12843)),
                (short) (ZetaSeed.value() ^ 0xffffc7a6)));
        // Like i, but a press counts even when it is already consumed.
        return change.pressed && !change.previousPressed;
    }

    /**
     * Turns a flow into composer state. The state is seeded once from flow.b.getValue() and kept
     * in a slot. Effects.launch, keyed by flow and context, then runs a ProduceBlock that carries
     * the collect block and that same state. Later compositions reuse the stored state, so its
     * value changes only through the launched block and is never reseeded.
     */
    public static final MutableValue k(y0_2 flow, UiComposer uiComposer) {
        int seed = EpsilonSeed.value();
        NullChecks.paramNotNull(flow, MaskText.decode("", (short) ((seed | 0xffffac13) & (~seed | ~-21485))));
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startReplaceable(-1439883919);
        EmptyContext context = EmptyContext.instance;
        Object value = flow.b.getValue();
        composer.startReplaceable(-606625098);
        CollectBlock collect = new CollectBlock(context, flow, null);
        Object slot = GroupHelpers.startAndNext(composer, -1703169085, -492369756);
        if (slot == SlotMarker.empty) {
            slot = B(value, EqualityPolicy.instance);
            composer.updateRemembered(slot);
        }
        composer.endGroup(false);
        MutableValue state = (MutableValue) slot;
        Effects.launch(flow, context, new ProduceBlock(collect, state, null), composer);
        // Closes the groups still open from this method, restoring the nesting the composer had on
        // entry.
        GroupHelpers.endGroups(composer, false, false, false);
        return state;
    }

    /**
     * Reads a color resource through the Android Context consumed from the composer via p0_2.b, so
     * the lookup uses whatever context that local provides at this point in the composition.
     */
    public static final long l(int resId, UiComposer uiComposer) {
        LocalRef local = p0_2.b;
        Context context = (Context) ((UiComposerImpl) uiComposer).consume(local);
        return ColorReader.instance.read(context, resId);
    }

    /**
     * Keeps one TrackedLambda per key inside a replaceable group. The first composition creates it
     * with tracking on and stores it, and every call hands it the current block, so callers keep
     * the same instance while its body follows the latest block.
     */
    public static final TrackedLambda m(UiComposer uiComposer, int key, k_2 block) {
        int seed = ThetaSeed.value();
        NullChecks.paramNotNull(uiComposer, DualText.decode("", (short) ((seed | 0xffffee81) & (~seed | ~-4479)),
                (short) (ThetaSeed.value() ^ 0xffffe324)));
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startReplaceable(key);
        Object slot = composer.nextSlot();
        TrackedLambda lambda;
        if (slot == SlotMarker.empty) {
            lambda = new TrackedLambda(key, true);
            composer.updateRemembered(lambda);
        } else {
            // A non-empty slot must hold a TrackedLambda; the cast check rejects a null slot
            // before the cast.
            NullChecks.castNotNull(slot, MixText.decode("", (short) (EtaSeed.value() ^ 0xffffab25)));
            lambda = (TrackedLambda) slot;
        }
        lambda.update(block);
        composer.endGroup(false);
        return lambda;
    }

    /**
     * Variant of m that stores nothing: every call builds a new TrackedLambda with the given
     * tracking flag and block.
     */
    public static final TrackedLambda n(boolean tracked, int key, k_2 block) {
        TrackedLambda lambda = new TrackedLambda(key, tracked);
        lambda.update(block);
        return lambda;
    }

    /**
     * Converts an int[] to a long[] with each value widened, and returns a long[] argument as the
     * same instance. Any other type, including null, gives null. For example, {1, -2} becomes {1L,
     * -2L}; the loop step (i & 1) + (i | 1) is i + 1.
     */
    public static long[] o(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i = (i & 1) + (i | 1)) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Returns the ItemStack held in SnapshotLocals.observerLocal. When l() gives null, it creates
     * a stack with a zero-length DerivedObserver array and size 0, and stores it through local.o
     * before returning it.
     */
    public static final ItemStack p() {
        com.google.android.gms.internal.measurement.j3_2 local = SnapshotLocals.observerLocal;
        ItemStack stack = (ItemStack) local.l();
        if (stack == null) {
            DerivedObserver[] observers = new DerivedObserver[0];
            stack = new ItemStack();
            stack.items = observers;
            stack.size = 0;
            local.o(stack);
        }
        return stack;
    }

    /**
     * Creates a DerivedValue that stores the policy and calculation without running the
     * calculation; r does the same with a null policy, after a null check on calculation.
     */
    public static final DerivedValue q(ChangePolicy policy, Function0 calculation) {
        com.google.android.gms.internal.measurement.j3_2 local = SnapshotLocals.derivedLocal;
        return new DerivedValue(policy, calculation);
    }

    public static final DerivedValue r(Function0 calculation) {
        com.google.android.gms.internal.measurement.j3_2 local = SnapshotLocals.derivedLocal;
        int seed = ThetaSeed.value();
        NullChecks.paramNotNull(calculation, OffsetText.decode("", (short) (~-6073 & seed | ~seed & ~0x17b8)));
        return new DerivedValue(null, calculation);
    }

    /**
     * Places widget in a group for one orientation (0 reads horizontalGroup, any other value reads
     * verticalGroup) and returns that group. If the widget already belongs to another listed
     * group, that group absorbs the passed one. A widget with no group reuses the passed group, a
     * container child's group, or a new group. The widget is then added, and collectGroup is
     * called on its anchors with the same group and list.
     */
    public static WidgetGroup s(Widget widget, int orientation, ArrayList groups, WidgetGroup group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }
        int fallback = 0;
        // An id of -1 means no group yet. An id equal to the passed group's id returns at once,
        // since the widget is already in that group.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup candidate = (WidgetGroup) groups.get(i);
                // If no listed group carries the id, group stays as passed, possibly null.
                if (candidate.id == groupId) {
                    if (group != null) {
                        // Merge case: with passed group 3 and the widget's id 5 found in the list,
                        // group 3's members move into group 5 and group 3 is removed from groups.
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        if (group == null) {
            // Only the first child that has a group in this orientation is consulted, and that
            // group's id is then looked up in groups.
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                int i = 0;
                int childGroup;
                while (true) {
                    if (i >= container.childCount) {
                        childGroup = -1;
                        break;
                    }
                    Widget child = container.children[i];
                    if (orientation == 0) {
                        childGroup = child.horizontalGroup;
                        if (childGroup != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        childGroup = child.verticalGroup;
                        if (childGroup != -1) {
                            break;
                        }
                    }
                    i++;
                }
                if (childGroup != -1) {
                    for (int j = 0; j < groups.size(); j++) {
                        WidgetGroup candidate = (WidgetGroup) groups.get(j);
                        if (candidate.id == childGroup) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList();
                group.result = null;
                group.position = -1;
                // A new group takes nextId and the shared counter then advances, so each group
                // created here gets a distinct id.
                group.id = WidgetGroup.nextId++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        ArrayList widgets = group.widgets;
        // A widget already in the group makes the rest a no-op, so walks that reach it again stop
        // here.
        if (!widgets.contains(widget)) {
            widgets.add(widget);
            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                // A guideline's anchor is walked in the other orientation: orientation 0 passes 1,
                // and any other value passes 0 through fallback.
                guideline.anchor.collectGroup(guideline.orientation == 0 ? 1 : fallback, group, groups);
            }
            int id = group.id;
            if (orientation == 0) {
                // The id is recorded before the anchors are walked, so a walk that reaches this
                // widget again returns early at the id check above.
                widget.horizontalGroup = id;
                widget.leftAnchor.collectGroup(orientation, group, groups);
                widget.rightAnchor.collectGroup(orientation, group, groups);
            } else {
                widget.verticalGroup = id;
                widget.topAnchor.collectGroup(orientation, group, groups);
                // Vertical walks include the baseline anchor, which the horizontal branch leaves
                // out.
                widget.baselineAnchor.collectGroup(orientation, group, groups);
                widget.bottomAnchor.collectGroup(orientation, group, groups);
            }
            widget.centerAnchor.collectGroup(orientation, group, groups);
        }
        return group;
    }

    public static final boolean t(FontAttributes attributes) {
        int seed = EtaSeed.value();
        NullChecks.paramNotNull(attributes, RotateText.decode("", (short) (~-25186 & seed | ~seed & ~0x6261)));
        // True when any of family, style or weight is set; all three null gives false.
        return attributes.family != null || attributes.style != null || attributes.weight != null;
    }

    /**
     * Maps a single-bit flag to its bit index, from 1 to 0 up to 256 to 8; for example, 64 gives
     * 6. Zero, combined bits such as 3, and larger powers such as 512 throw
     * IllegalArgumentException.
     */
    public static int u(int flag) {
        if (flag != 1) {
            if (flag != 2) {
                if (flag != 4) {
                    if (flag != 8) {
                        if (flag != 16) {
                            if (flag != 32) {
                                if (flag != 64) {
                                    if (flag != 128) {
                                        if (flag == 256) {
                                            return 8;
                                        }
                                        throw new IllegalArgumentException(GroupHelpers.concat("", flag));
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static final boolean v(XmlPullParser xmlPullParser) throws XmlPullParserException {
        // In XmlPullParser, event 1 is END_DOCUMENT and 3 is END_TAG, so the result is true at the
        // end of the document or at an end tag whose depth is below 1.
        if (xmlPullParser.getEventType() == 1 || (xmlPullParser.getDepth() < 1 && xmlPullParser.getEventType() == 3)) {
            return true;
        }
        return false;
    }

    /**
     * True only when both packed coordinates are finite; x is checked first, so a NaN or infinite
     * x returns false without y being read.
     */
    public static final boolean w(long packed) {
        float x = PackedOffset.x(packed);
        if (Float.isInfinite(x) || Float.isNaN(x)) {
            return false;
        }
        float y = PackedOffset.y(packed);
        if (Float.isInfinite(y) || Float.isNaN(y)) {
            return false;
        }
        return true;
    }

    public static final boolean x(PointerChange change, long size) {
        long position = change.position;
        float x = PackedOffset.x(position);
        float y = PackedOffset.y(position);
        // size carries the width in its upper 32 bits and the height in its lower 32, both as
        // ints. The bounds are inclusive: for size (100, 50), x 100 is inside, while x 100.5 or
        // -0.1 is outside.
        if (x < 0.0f || x > ((float) ((int) (size >> 32))) || y < 0.0f || y > ((float) ((int) (size & 4294967295L)))) {
            return true;
        }
        return false;
    }

    /**
     * Changes whose type is not 1 use the plain bounds test in x. Type 1 widens the bounds by slop
     * on every side, so with slop (8, 8) and size (100, 50), x from -8 to 108 and y from -8 to 58
     * count as inside.
     */
    public static final boolean y(PointerChange change, long size, long slop) {
        int type = change.type;
        boolean outside = true;
        if (!PointerKind.same(type, 1)) {
            return x(change, size);
        }
        long position = change.position;
        float x = PackedOffset.x(position);
        float y = PackedOffset.y(position);
        float left = -PackedSize.width(slop);
        float right = PackedSize.width(slop) + (int) (size >> 32);
        float top = -PackedSize.height(slop);
        // -1L - (-1L - size | -1L - 4294967295L) is size & 0xFFFFFFFF, the height half.
        float bottom = PackedSize.height(slop) + (int) (-1L - (-1L - size | -1L - 4294967295L));
        return !(x < left) && !(x > right) && !(y < top) && !(y > bottom) ? false : outside;
    }

    public static final boolean z(long packed) {
        int stamp = PackedOffset.stamp;
        // True for any packed value other than the PackedOffset.unspecified marker, including zero
        // and non-finite offsets.
        return packed != PackedOffset.unspecified;
    }
}
