/*
 * Turns each incoming value into a page-state value and hands it to the source collector, choosing
 * the branch from variant. Each branch follows one suspend pattern: it picks up or creates its
 * continuation, handles label 0 by building the output, sets label to 1 and calls source.a. If
 * that call returns COROUTINE_SUSPENDED, the marker is returned, and the continuation's
 * invokeSuspend later re-enters a with label 1, where the branch only passes the stored result to
 * q1 and returns Unit. The repository and the flag client come from the shared SectionProvider.
 */
package app.contactus.ui;

import java.util.List;

import annotation.values.MapValue;
import annotation.values.SessionToken;
import app.clause.ResourceText;
import app.clause.StringText;
import app.coroutine.Lists;
import app.factory.TextFactory;
import flags.FlagPair;
import app.flags.client.FlagClient;
import app.io2.LabeledConfig;
import app.io2.TitleLabel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedSourceG;
import app.state.HelpContacts;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.h_2;

public final class SectionCollector implements h_2 {
    /**
     * Selects the branch in a: 0 handles Idle, 1 TextValue, 2 FlagPair, 3 Done, and any other
     * value handles Success; SectionFlow decides which number each collector gets.
     */
    public final int variant;
    /**
     * Every value built in a is passed to this collector's a method along with the branch's
     * continuation.
     */
    public final h_2 source;
    public final SectionProvider provider;

    public SectionCollector(h_2 collector, SectionProvider sectionProvider, int i) {
        this.variant = i;
        this.source = collector;
        this.provider = sectionProvider;
    }

    @Override // kotlinx.coroutines.flow.h_2
    public final Object a(Object obj, Continuation continuation) {
        Object obj2 = Unit.INSTANCE;
        int i = this.variant;
        h_2 collector = this.source;
        SectionProvider sectionProvider = this.provider;
        int nextInt = PcgRandom.getInt();
        short s = (short) ((nextInt | 0xffffd9f3) & ((~nextInt) | (~(-9741))));
        // This message is built on every call, before the switch, although it is used only when a
        // continuation carries an unexpected label.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i2] = forCode.transform(forCode.measure(nextChar) - (s ^ i2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        String errorMessage = new String(iArr, 0, i2);
        switch (i) {
            case 0: {
                CollectContinuation collectContinuation;
                resumed: {
                    // A continuation of this branch's own type with the sign bit set is a resume,
                    // so the bit is cleared and the object reused; otherwise a new continuation
                    // wraps the caller's one.
                    if (continuation instanceof CollectContinuation) {
                        collectContinuation = (CollectContinuation) continuation;
                        int label = collectContinuation.label;
                        if ((label & 0x80000000) != 0) {
                            collectContinuation.label = label - Integer.MIN_VALUE;
                            break resumed;
                        }
                    }
                    collectContinuation = new CollectContinuation(this, continuation);
                }
                Object result = collectContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = collectContinuation.label;
                // Label 0 is a first entry and label 1 a resume after source.a suspended; any
                // other label throws.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The cast requires obj to be an Idle on a first entry; the value itself is
                    // not read further.
                    Idle idle = (Idle) obj;
                    // Touching the repository fails fast if the provider holds none; the output is
                    // then an empty MapValue wrapped in a MemoryTable.
                    sectionProvider.repository.getClass();
                    MapValue mapValue = new MapValue();
                    MemoryTable memoryTable = new MemoryTable(mapValue);
                    // The label must be set before the downstream call, so a resume arrives at the
                    // label 1 path instead of rebuilding the output.
                    collectContinuation.label = 1;
                    // Returning the suspend marker passes suspension up to the caller; any other
                    // return finishes with Unit.
                    if (collector.a(memoryTable, collectContinuation) == suspended) {
                        obj2 = suspended;
                    }
                }
                return obj2;
            }
            case 1: {
                FetchPageContinuation fetchPageContinuation;
                resumed: {
                    if (continuation instanceof FetchPageContinuation) {
                        fetchPageContinuation = (FetchPageContinuation) continuation;
                        int label = fetchPageContinuation.label;
                        // The expression reduces to label & Integer.MIN_VALUE, the same sign-bit
                        // test as the other branches.
                        if (-1 - ((-1 - label) | (-1 - Integer.MIN_VALUE)) != 0) {
                            fetchPageContinuation.label = label - Integer.MIN_VALUE;
                            break resumed;
                        }
                    }
                    fetchPageContinuation = new FetchPageContinuation(this, continuation);
                }
                Object result = fetchPageContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = fetchPageContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    TextValue textValue = (TextValue) obj;
                    HelpContacts helpContacts = sectionProvider.repository;
                    String str = textValue.text;
                    helpContacts.getClass();
                    int seedInt = SeedProvider.getSeedInt();
                    // The text of the incoming TextValue is checked against null, with a message
                    // keyed by a seed XORed with a constant, before it goes into the SessionToken.
                    Objects2.checkNotNull(str, IntegrityChecker.decodeString("", (short) (((~29896) & seedInt) | ((~seedInt) & 0x74c8)), (short) (SeedProvider.getSeedInt() ^ 0x2e0)));
                    // Only the text is supplied; the two null arguments and 14 are passed through
                    // unchanged.
                    SessionToken sessionToken = new SessionToken(str, null, null, 14);
                    MemoryTable memoryTable = new MemoryTable(sessionToken);
                    fetchPageContinuation.label = 1;
                    if (collector.a(memoryTable, fetchPageContinuation) == suspended) {
                        obj2 = suspended;
                    }
                }
                return obj2;
            }
            case 2: {
                HelpContinuation help;
                resumed: {
                    if (continuation instanceof HelpContinuation) {
                        help = (HelpContinuation) continuation;
                        int label = help.label;
                        if ((label & 0x80000000) != 0) {
                            help.label = label - Integer.MIN_VALUE;
                            break resumed;
                        }
                    }
                    help = new HelpContinuation(this, continuation);
                }
                Object result = help.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = help.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    FlagPair flagPair = (FlagPair) obj;
                    sectionProvider.repository.getClass();
                    int seed = SeedSourceG.nextSeed();
                    // Checks the incoming flag pair against null before any contact list is built
                    // from it.
                    Objects2.checkNotNull(flagPair, LibraryLocator.decryptString("", (short) ((seed | 0xffffa918) & ((~seed) | (~(-22248))))));
                    StringText stringText = TextFactory.createTextSpec("", null, false, 3);
                    TitleLabel titleLabel = TitleLabel.INSTANCE;
                    // The header pairs an empty text spec with TitleLabel, and the page's title
                    // and description come from string resources.
                    LabeledConfig labeledConfig = new LabeledConfig(stringText, titleLabel, false);
                    ResourceText titleText = TextFactory.createSection(R.string.help_contact_us_title, null, null, false, 14);
                    ResourceText descriptionText = TextFactory.createSection(R.string.help_contact_description, null, null, false, 14);
                    boolean second = flagPair.second;
                    boolean first = flagPair.first;
                    List contacts;
                    // The second flag decides between three groups and two; the first flag goes to
                    // savingsContacts in both cases. For example, first = true and second = false
                    // gives the rewards group and the savings group built with true.
                    if (second) {
                        ItemGroup[] itemGroups = new ItemGroup[3];
                        itemGroups[0] = HelpContacts.rewardsCardsContacts();
                        itemGroups[1] = HelpContacts.savingsContacts(first);
                        // The third group has one RouteKey made of a name text, a phone text and a
                        // phone-link resource, under a contact-time heading.
                        ResourceText nameText = TextFactory.createSection(R.string.help_contact_marcus_invest_name, null, null, false, 14);
                        ResourceText phoneText = HelpContacts.contactItem(R.string.help_contact_marcus_invest_phone_number);
                        List routes = Lists.listOf(new RouteKey(nameText, phoneText, R.string.help_contact_marcus_invest_phone_number_link));
                        ResourceText timeText = TextFactory.createSection(R.string.help_contact_marcus_invest_contact_time, null, null, false, 14);
                        itemGroups[2] = new ItemGroup(timeText, routes);
                        contacts = Lists.listOfArray(itemGroups);
                    } else {
                        contacts = Lists.listOfArray(new ItemGroup[]{HelpContacts.rewardsCardsContacts(), HelpContacts.savingsContacts(first)});
                    }
                    // The MessageThread carries the header config, the title, the description and
                    // the chosen groups, and it is what this branch sends on.
                    MessageThread messageThread = new MessageThread(labeledConfig, titleText, descriptionText, contacts);
                    help.label = 1;
                    if (collector.a(messageThread, help) == suspended) {
                        obj2 = suspended;
                    }
                }
                return obj2;
            }
            case 3: {
                SettingsContinuation settings;
                resumed: {
                    if (continuation instanceof SettingsContinuation) {
                        settings = (SettingsContinuation) continuation;
                        int label = settings.label;
                        // (label + MIN_VALUE) - (label | MIN_VALUE) equals label & MIN_VALUE,
                        // because a + b equals (a | b) + (a & b).
                        if ((label + Integer.MIN_VALUE) - (label | Integer.MIN_VALUE) != 0) {
                            settings.label = label - Integer.MIN_VALUE;
                            break resumed;
                        }
                    }
                    settings = new SettingsContinuation(this, continuation);
                }
                Object result = settings.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = settings.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    Done done = (Done) obj;
                    sectionProvider.repository.getClass();
                    // On Done, this branch sends a MemoryTable holding null instead of a value.
                    MemoryTable memoryTable = new MemoryTable(null);
                    settings.label = 1;
                    if (collector.a(memoryTable, settings) == suspended) {
                        obj2 = suspended;
                    }
                }
                return obj2;
            }
            default: {
                ContactContinuation contact;
                resumed: {
                    if (continuation instanceof ContactContinuation) {
                        contact = (ContactContinuation) continuation;
                        int label = contact.label;
                        // The expression reduces to label & Integer.MIN_VALUE, the resume marker
                        // set by ContactContinuation.
                        if (-1 - ((-1 - label) | (-1 - Integer.MIN_VALUE)) != 0) {
                            contact.label = label - Integer.MIN_VALUE;
                            break resumed;
                        }
                    }
                    contact = new ContactContinuation(this, continuation);
                }
                Object result = contact.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = contact.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(errorMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    Success success = (Success) obj;
                    // The resolver's client is cast to FlagClient, so the holder must contain one
                    // when a Success arrives.
                    FlagClient flagClient = (FlagClient) sectionProvider.resolver.client;
                    short s2 = (short) (RandomSource.nextInt2() ^ 0xffffb965);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i3 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar = charCursor2.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // Each code point is shifted up by s2 XOR its index to form the flag key.
                        iArr2[i3] = forCode.transform((s2 ^ i3) + forCode.measure(nextChar));
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    // false is the fallback passed to boolVariation for both flag reads.
                    boolean firstFlag = flagClient.boolVariation(new String(iArr2, 0, i3), false);
                    int nextHash = SeedSourceF.nextHash();
                    short s3 = (short) ((nextHash | 0xffffeb70) & ((~nextHash) | (~(-5264))));
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor3.hasNext()) {
                        int nextChar = charCursor3.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // (s3 & i4) + (s3 | i4) equals s3 + i4, so this key's shift is s3 + index,
                        // added to each code point.
                        iArr3[i4] = forCode.transform((s3 & i4) + (s3 | i4) + forCode.measure(nextChar));
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    boolean secondFlag = flagClient.boolVariation(new String(iArr3, 0, i4), false);
                    // The pair is built from the two reads in order, and it is the value the
                    // FlagPair branch of another collector later reads as first and second.
                    FlagPair flags = new FlagPair(firstFlag, secondFlag);
                    contact.label = 1;
                    if (collector.a(flags, contact) == suspended) {
                        obj2 = suspended;
                    }
                }
                return obj2;
            }
        }
    }
}
