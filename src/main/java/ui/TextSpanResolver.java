/*
 * Turns a text anchor into a built styled-text result. create accepts only TextSpec or Section. A
 * TextSpec supplies its own text and optional case mode. A Section first resolves its text from
 * the Android Context by reflection: it uses a one-int accessor when the section has no items, and
 * an (int, Object[]) formatting accessor with the items as arguments otherwise. Both paths get
 * annotation items from AccountScreenFactory.buildItems and pass the text, mapped style and items
 * to buildText. buildText wraps the text in a style span when a style is present, then adds one
 * annotation for each Revision item. Any throwable from create is rethrown without wrapping.
 */
package ui;

import android.content.Context;

import androidx.fragment.app.y_2;

import app.account4.AccountScreenFactory;
import app.analytics.ContextHolder;
import app.clause.Anchor2;
import app.clause.NonNullHolder;
import app.clause.RendererFactory;
import app.clause.RendererWhenMappings;
import app.clause.Revision;
import app.clause.Section;
import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.clause.Versioned;
import app.codec4.LongUtil;
import app.cards4.CardUtils;
import app.collect.ItemClickAction;
import app.core4.ConfirmTransferDataHolder;
import app.core4.GmsClient;
import app.core4.InteractionTarget;
import app.core4.ResolveResult;
import app.core4.TextBuilder;
import app.coroutine.Lists;
import app.events.EventMapper;
import app.lists.ItemList;
import app.option.BaseSpec;
import app.option.Node;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.values2.SettleAction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class TextSpanResolver implements RendererFactory {

    /**
     * context supplies the Android Context for the reflective lookups. resolver's config state
     * gives the parent interaction target, and converter maps BaseSpec values. parser is only
     * null-checked, and buildItems is called statically.
     */
    public final ContextHolder context;
    public final NonNullHolder resolver;
    public final EventMapper converter;
    public final AccountScreenFactory parser;

    public TextSpanResolver(ContextHolder contextHolder, NonNullHolder nonNullHolder, EventMapper eventMapper, AccountScreenFactory accountScreenFactory) {
        this.context = contextHolder;
        this.resolver = nonNullHolder;
        this.converter = eventMapper;
        this.parser = accountScreenFactory;
    }

    @Override
    public final GmsClient create(Anchor2 anchor) {
        try {
            // Anchor2 types other than TextSpecBase fail this cast with ClassCastException, which
            // the outer catch rethrows unchanged.
            TextSpecBase textSpecBase = (TextSpecBase) anchor;
            int int2 = SeedProvider.getSeedInt();
            Objects2.checkParameterNotNull(textSpecBase, CheckUtils.decodeString("", (short) (6641 ^ int2)));
            EventMapper eventMapper = this.converter;
            AccountScreenFactory accountScreenFactory = this.parser;
            GmsClient result;
            if (textSpecBase instanceof TextSpec) {
                TextSpec textSpec = (TextSpec) textSpecBase;
                // getClass() serves only as a null check on the factory, since buildItems itself
                // is static.
                accountScreenFactory.getClass();
                List items = AccountScreenFactory.buildItems(textSpec);
                BaseSpec tint = textSpec.caseMode;
                // A missing case mode yields a null style, which makes buildText take its unstyled
                // branch.
                BaseSpec converted = tint != null ? eventMapper.map(tint) : null;
                result = buildText(textSpec.text, converted, items);
            } else {
                // Any subtype other than TextSpec or Section is rejected with y_2(12).
                if (!(textSpecBase instanceof Section)) {
                    throw new y_2(12);
                }
                Section section = (Section) textSpecBase;
                List items2 = section.items;
                // z marks a section with no items. It selects the plain resource lookup when the
                // list is empty, and the formatted lookup with the items as arguments otherwise.
                boolean z = items2.isEmpty();

                short int5 = (short) (-29117 ^ RandomSource2.nextInt());
                int[] charCodes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int rawChar = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(rawChar);
                    int code = codec.measure(rawChar);
                    // (~i & k) | (~k & i) equals i ^ k, so each code is lowered by index XOR int5.
                    charCodes[index] = codec.transform(code - (~index & int5 | ~int5 & index));
                    index++;
                }
                // baseString is the label reported by both null checks on the resolved text.
                String baseString = new String(charCodes, 0, index);
                ContextHolder contextHolder = this.context;
                int level = section.level;

                String text;
                if (z) {
                    Context appContext = contextHolder.context;

                    short int7 = (short) (-24517 ^ RandomSource.nextInt2());
                    int[] charCodes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int rawChar = cursor2.nextChar();
                        CharCodec codec = CharCodec.forCode(rawChar);
                        int code = codec.measure(rawChar);
                        // Here index XOR int7 is added to each code rather than subtracted.
                        charCodes2[index2] = codec.transform(code + (~index2 & int7 | ~int7 & index2));
                        index2++;
                    }

                    // Looks up the single-argument resource accessor on the context by reflection.
                    Class<?> targetClass = Class.forName(new String(charCodes2, 0, index2));
                    Class[] parameterTypes = {int.class};
                    // The section level is boxed as the single int argument, matching the
                    // parameter types above.
                    Object[] arguments = {level};
                    Method hfVar = targetClass.getMethod(ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 6344)), parameterTypes);
                    Object value;
                    try {
                        hfVar.setAccessible(true);
                        value = hfVar.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException lets the accessor's own
                        // exception reach the caller through the outer catch.
                        throw e.getCause();
                    }
                    text = (String) value;
                    Objects2.checkValueNotNull(text, baseString);
                } else {
                    if (z) {
                        throw new y_2(12);
                    }
                    contextHolder.getClass();
                    Collection charLinkedHashSet = items2;
                    Object[] array = charLinkedHashSet.toArray(new Object[0]);
                    // The items become a fresh Object[] copy that is passed as the varargs format
                    // arguments.
                    Object[] cVarArr = Arrays.copyOf(array, array.length);
                    Context context2 = contextHolder.context;

                    // Looks up the formatting resource accessor on the context by reflection.
                    Class<?> targetClass = Class.forName(LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ -23983)));
                    Class[] parameterTypes = {int.class, Object[].class};
                    // The argument order matches the (int, Object[]) parameter types: the level
                    // first, then the copied items.
                    Object[] objArr = {level, cVarArr};

                    int seedF = SeedSourceF.seed();
                    short nameKey = (short) (-8250 ^ seedF);
                    short nameStep = (short) (SeedSourceF.seed() ^ -2231);
                    int[] charCodes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int rawChar = cursor3.nextChar();
                        CharCodec codec = CharCodec.forCode(rawChar);
                        int code = codec.measure(rawChar);
                        // Each code is lowered by (index * nameStep) XOR nameKey, because * binds
                        // before ^.
                        charCodes3[index3] = codec.transform(code - (index3 * nameStep ^ nameKey));
                        index3++;
                    }

                    Method hfVar2 = targetClass.getMethod(new String(charCodes3, 0, index3), parameterTypes);
                    Object value;
                    try {
                        hfVar2.setAccessible(true);
                        value = hfVar2.invoke(context2, objArr);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    text = (String) value;
                    Objects2.checkValueNotNull(text, baseString);
                }
                // The resolved text is wrapped in a new TextSpec, carrying over section.expanded,
                // so buildItems can compute items for it.
                TextSpec sectionSpec = new TextSpec(text, null, section.expanded, 2);
                accountScreenFactory.getClass();
                List items = AccountScreenFactory.buildItems(sectionSpec);
                // In this branch the section's tint, not a case mode, supplies the style.
                BaseSpec tint = section.tint;
                result = buildText(text, tint != null ? eventMapper.map(tint) : null, items);
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from Class.forName, getMethod and invoke escape
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    public final GmsClient buildText(String str, BaseSpec baseSpec, List list) {
        short short1 = (short) (-23578 ^ RandomSource2.nextInt());
        short short2 = (short) (-7844 ^ RandomSource2.nextInt());
        int[] charCodes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int rawChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(rawChar);
            int code = codec.measure(rawChar);
            int tableValue = ShortTable.values[index % ShortTable.values.length];
            int step = index * short2 + short1;
            // Each code is lowered by step XOR the table value, where step = index*short2 +
            // short1.
            charCodes[index] = codec.transform(code - (~step & tableValue | ~tableValue & step));
            index++;
        }
        String substringLabel = new String(charCodes, 0, index);

        int seed1 = SeedSourceF.seed();
        int seed2 = SeedSourceF.seed();
        // stringKey labels the null check on str, and substringLabel labels the null checks on
        // Revision substrings.
        String stringKey = CheckUtils.decodeWithKeys("", (short) (-28355 ^ seed1), (short) (-32360 ^ seed2));

        NonNullHolder holder = this.resolver;
        GmsClient result;
        if (baseSpec != null) {
            InteractionTarget interactionTarget;
            // The style passes through converter.map again here; create already passes in a mapped
            // value.
            BaseSpec baseSpecTiming = this.converter.map(baseSpec);
            holder.getClass();
            Objects2.checkParameterNotNull(str, stringKey);
            TextBuilder cVar = new TextBuilder();
            Node parent = baseSpecTiming.getParent();
            // Only switch case 1 is handled, and it reuses the holder's parent interaction target,
            // or a default one when that is null. Any other Node value throws y_2(12). A null
            // parent also gets the default target.
            if (parent != null) {
                switch (RendererWhenMappings.$SwitchMap$app$option$Node[parent.ordinal()]) {
                    case 1:
                        interactionTarget = holder.config.state.parentInteractionTarget;
                        if (interactionTarget == null) {
                            interactionTarget = new InteractionTarget(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65535);
                        }
                        break;
                    default:
                        throw new y_2(12);
                }
            } else {
                interactionTarget = new InteractionTarget(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65535);
            }
            Number timing = baseSpecTiming.second;
            // A missing second value falls back to LongUtil.DEFAULT; otherwise its int value goes
            // through the graphics helper.
            long jB = timing != null ? androidx.compose.ui.graphics.a_2.b(timing.intValue()) : LongUtil.DEFAULT;
            Number end = baseSpecTiming.first;
            ItemClickAction interactablePosition = null;
            // When first is present, it becomes the ItemClickAction position; otherwise null is
            // passed to the copy.
            if (end != null) {
                int interactableEnd = end.intValue();
                interactablePosition = new ItemClickAction(interactableEnd);
            }
            ItemList cVar2 = new ItemList();
            // Each set flag adds its SettleAction constant, and the list is then combined into one
            // mask for the copied target.
            if (baseSpecTiming.firstFlag) {
                cVar2.add(SettleAction.FIRST);
            }
            if (baseSpecTiming.secondFlag) {
                cVar2.add(SettleAction.SECOND);
            }
            InteractionTarget interactionTarget4 = InteractionTarget.copy(interactionTarget, jB, interactablePosition, CardUtils.combineMasks(Lists.build(cVar2)), 61434);
            StringBuilder text = cVar.text;
            int length = text.length();
            // The span starts at the builder's current text length. It is pushed on the style
            // stack and also recorded in spanStyles.
            ConfirmTransferDataHolder dVar = new ConfirmTransferDataHolder(interactionTarget4, length, 0, null, 12);
            ArrayList styleStack = cVar.styleStack;
            styleStack.add(dVar);
            cVar.spanStyles.add(dVar);
            // i is the stack position of the span just pushed. pop(i) runs in finally, so the span
            // is closed even if the append fails.
            int i = styleStack.size() - 1;
            try {
                text.append(str);
            } finally {
                cVar.pop(i);
            }
            // Only Revision items produce annotations, and other Versioned items are skipped. Each
            // annotation holds str[major, minor) and its range; for example, major 2 and minor 5
            // on "abcdefg" annotate "cde". Out-of-range indices make substring throw
            // StringIndexOutOfBoundsException.
            for (Versioned obj : (List<Versioned>) list) {
                if (obj instanceof Revision) {
                    Revision dhVar = (Revision) obj;
                    int minor = dhVar.minor;
                    String substring = str.substring(dhVar.major, minor);
                    Objects2.checkValueNotNull(substring, substringLabel);
                    ResolveResult resultLeaf = new ResolveResult(substring);
                    cVar.annotations.add(new ConfirmTransferDataHolder(resultLeaf, dhVar.major, minor, null, 8));
                }
            }
            result = cVar.build();
        } else {
            holder.getClass();
            Objects2.checkParameterNotNull(str, stringKey);
            TextBuilder cVar3 = new TextBuilder();
            // Without a style, the text is appended directly, with no span, and receives the same
            // Revision annotations as the styled branch.
            cVar3.text.append(str);
            for (Versioned obj2 : (List<Versioned>) list) {
                if (obj2 instanceof Revision) {
                    Revision dha = (Revision) obj2;
                    int minor = dha.minor;
                    String revision = str.substring(dha.major, minor);
                    Objects2.checkValueNotNull(revision, substringLabel);
                    ResolveResult dialogResult = new ResolveResult(revision);
                    cVar3.annotations.add(new ConfirmTransferDataHolder(dialogResult, dha.major, minor, null, 8));
                }
            }
            result = cVar3.build();
        }
        return result;
    }

    /**
     * The generic cast is unchecked at runtime, so any Throwable, checked or not, is thrown as it
     * is. The RuntimeException return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
