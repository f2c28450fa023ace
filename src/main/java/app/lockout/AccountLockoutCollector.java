/*
 * Maps each upstream item to a lockout-screen value and forwards it to the downstream collector,
 * with mode choosing the mapping. Mode 0 emits a MenuItemHolder holding null, 1 builds a
 * CardStateHolder from a FlagPair, 2 wraps a TokenRequest's value in a SessionToken, 3 emits fixed
 * ResponseOptions, and any other mode reads two boolean flags into a FlagPair. emit is a resumable
 * state machine: each mode has its own continuation class, whose label is 0 before the downstream
 * emit and 1 after it. The label's high bit marks a resume driven by that continuation's
 * invokeSuspend.
 */
package app.lockout;

import annotation.values.ResponseOptions;
import annotation.values.SessionToken;
import app.account4.AccountScreenFactory;
import app.clause.Section;
import app.clause.TextSpec;
import app.flags.client.LaunchDarklyClient;
import app.flags2.FlagPair;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.text.TextFactory;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import textcodec.CharMapper;
import textcodec.CodeCursor;
import textcodec.MaskSource;
import textcodec.OffsetSource;
import textcodec.SeedSource;
import textcodec.ShiftSource;
import textcodec.StringDecoder;
import textcodec.StringUnscrambler;
import textcodec.TextDecoder;
import textcodec.TextUnscrambler;

public final class AccountLockoutCollector implements FlowCollector {
    /**
     * Selects the branch in emit. LockoutMappedFlow creates collectors with modes 0 to 4, and any
     * value outside 0 to 3 takes the flag-reading branch.
     */
    public final int mode;
    /**
     * Receives every mapped value, and the result of its emit decides whether this call suspends.
     */
    public final FlowCollector collector;
    /**
     * Only the flag-reading branch uses it, reaching the client through provider.resources.client.
     */
    public final LockoutFlowProvider provider;

    public AccountLockoutCollector(FlowCollector collector, LockoutFlowProvider provider, int mode) {
        this.mode = mode;
        this.collector = collector;
        this.provider = provider;
    }

    @Override
    public final Object emit(Object object, fa0.e_2 continuation) {
        Object unit = ba0.u_2.a;

        // Message for a resume in an unexpected state, decoded at runtime
        short messageKey = (short) (SeedSource.get() ^ 0xffffc67b);
        int[] messageCodes = new int["".length()];
        CodeCursor messageCursor = new CodeCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int code = messageCursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            // Each code point becomes a value through its CharMapper, is shifted by twice
            // messageKey plus its index, and is mapped back. The message is built on every call,
            // but only the bad-label throws use it.
            messageCodes[messageLength] = mapper.toCode(messageKey + messageKey + messageLength + value);
            messageLength++;
        }
        String stateError = new String(messageCodes, 0, messageLength);

        switch (this.mode) {
            case 0: {
                LockoutStepOneContinuation lockoutStepOneContinuation;
                // A continuation of this mode's own class with the high bit set is a resume from
                // invokeSuspend, so the bit is cleared and its saved label is reused. Anything
                // else is a fresh call, and the caller's continuation is wrapped in a new one
                // starting at label 0.
                if (continuation instanceof LockoutStepOneContinuation
                        && (((LockoutStepOneContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    lockoutStepOneContinuation = (LockoutStepOneContinuation) continuation;
                    lockoutStepOneContinuation.label -= Integer.MIN_VALUE;
                } else {
                    lockoutStepOneContinuation = new LockoutStepOneContinuation(this, continuation);
                }
                Object outcome = lockoutStepOneContinuation.result;
                Object suspended = ga0.a_2.COROUTINE_SUSPENDED;
                // Label 0 means first entry and 1 means resumed after the downstream emit. Any
                // other label throws stateError.
                int label = lockoutStepOneContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    // Resumed after the downstream emit, so no new value is built and unit is
                    // returned.
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    MenuItemHolder item = new MenuItemHolder(null);
                    // The label is set to 1 before emitting so that, if the downstream suspends,
                    // the resume lands in the label-1 branch instead of emitting a second time.
                    lockoutStepOneContinuation.label = 1;
                    // A suspension sentinel from the downstream is passed up unchanged, so the
                    // caller suspends too.
                    if (this.collector.emit(item, lockoutStepOneContinuation) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
            case 1: {
                LockoutStepTwoContinuation lockoutStepTwoContinuation;
                if (continuation instanceof LockoutStepTwoContinuation
                        && (((LockoutStepTwoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    lockoutStepTwoContinuation = (LockoutStepTwoContinuation) continuation;
                    lockoutStepTwoContinuation.label -= Integer.MIN_VALUE;
                } else {
                    lockoutStepTwoContinuation = new LockoutStepTwoContinuation(this, continuation);
                }
                Object outcome = lockoutStepTwoContinuation.result;
                Object suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int label = lockoutStepTwoContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // This mode expects FlagPair items, so any other type throws
                    // ClassCastException here.
                    FlagPair flagPair = (FlagPair) object;
                    t70.k_2.v0(flagPair, StringDecoder.decodeWithKey("",
                            (short) (SeedSource.get() ^ 0xffff9849)));
                    TextSpec textSpec = TextFactory.textSpec("", null, false, 3);
                    LabeledConfig header = new LabeledConfig(textSpec, SubtitleLabel.INSTANCE, true);
                    Section title = TextFactory.section$default(R.string.account_lockout_title, null, null, false, 14);
                    boolean secondaryFlag = flagPair.secondaryFlag;
                    boolean primaryFlag = flagPair.primaryFlag;
                    List sections;
                    // secondaryFlag picks three lockout entries or two, and primaryFlag only
                    // reaches the savings entry. Example: primary false and secondary true give
                    // rewards, savings built with false, and the invest entry.
                    if (secondaryFlag) {
                        ConnectionMetadata[] entries = new ConnectionMetadata[3];
                        entries[0] = AccountScreenFactory.createRewardsLockout();
                        entries[1] = AccountScreenFactory.createSavingsLockout(primaryFlag);
                        Section investLabel = TextFactory.section$default(R.string.account_lockout_marcus_invest_label, null, null, false, 14);
                        Section investPhone = AccountScreenFactory.resourceText(R.string.account_lockout_marcus_invest_phone);
                        // The invest entry's contact list holds a single GmsClient pairing the
                        // label, the phone text and the phone-link resource.
                        List investContacts = md.c_2.m0(new GmsClient(investLabel, investPhone, R.string.account_lockout_marcus_invest_phone_link));
                        Section investOpen = TextFactory.section$default(R.string.account_lockout_marcus_invest_open, null, null, false, 14);
                        entries[2] = new ConnectionMetadata(investOpen, investContacts);
                        sections = md.c_2.n0(entries);
                    } else {
                        sections = md.c_2.n0(new ConnectionMetadata[]{AccountScreenFactory.createRewardsLockout(), AccountScreenFactory.createSavingsLockout(primaryFlag)});
                    }
                    // The resource title and the chosen sections form the body, which is paired
                    // with the header above in the CardStateHolder sent downstream.
                    Event2 content = new Event2(title, sections);
                    CardStateHolder cardState = new CardStateHolder(header, content);
                    // The same label-1 guard as mode 0 keeps a resume from rebuilding and
                    // re-emitting the card.
                    lockoutStepTwoContinuation.label = 1;
                    if (this.collector.emit(cardState, lockoutStepTwoContinuation) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
            case 2: {
                LockoutStepThreeContinuation lockoutStepThreeContinuation;
                if (continuation instanceof LockoutStepThreeContinuation
                        && (((LockoutStepThreeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    lockoutStepThreeContinuation = (LockoutStepThreeContinuation) continuation;
                    lockoutStepThreeContinuation.label -= Integer.MIN_VALUE;
                } else {
                    lockoutStepThreeContinuation = new LockoutStepThreeContinuation(this, continuation);
                }
                Object outcome = lockoutStepThreeContinuation.result;
                Object suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int label = lockoutStepThreeContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // Expects a TokenRequest, whose value becomes the SessionToken inside the
                    // emitted MenuItemHolder.
                    TokenRequest request = (TokenRequest) object;
                    String token = request.value;
                    t70.k_2.v0(token, TextDecoder.decode("", (short) (OffsetSource.get() ^ 0x10c9)));
                    SessionToken sessionToken = new SessionToken(token, null, null, 14);
                    MenuItemHolder item = new MenuItemHolder(sessionToken);
                    lockoutStepThreeContinuation.label = 1;
                    if (this.collector.emit(item, lockoutStepThreeContinuation) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
            case 3: {
                LockoutStepFourContinuation lockoutStepFourContinuation;
                if (continuation instanceof LockoutStepFourContinuation
                        && (((LockoutStepFourContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    lockoutStepFourContinuation = (LockoutStepFourContinuation) continuation;
                    lockoutStepFourContinuation.label -= Integer.MIN_VALUE;
                } else {
                    lockoutStepFourContinuation = new LockoutStepFourContinuation(this, continuation);
                }
                Object outcome = lockoutStepFourContinuation.result;
                Object suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int label = lockoutStepFourContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // Option text is decoded at runtime
                    short optionKey = (short) (OffsetSource.get() ^ 0x1d17);
                    short optionStep = (short) (OffsetSource.get() ^ 0x5b48);
                    int[] optionCodes = new int["".length()];
                    CodeCursor optionCursor = new CodeCursor("");
                    int optionLength = 0;
                    while (optionCursor.hasNext()) {
                        int code = optionCursor.next();
                        CharMapper mapper = CharMapper.forCode(code);
                        int value = mapper.toValue(code);
                        // The character value is raised by (index times optionStep) XOR optionKey
                        // before being mapped back.
                        optionCodes[optionLength] = mapper.toCode(((optionLength * optionStep) ^ optionKey) + value);
                        optionLength++;
                    }
                    String option = new String(optionCodes, 0, optionLength);
                    // The incoming item is ignored, and the same option text is emitted for every
                    // upstream value.
                    ResponseOptions responseOptions = new ResponseOptions(option, true, null, 4);
                    MenuItemHolder item = new MenuItemHolder(responseOptions);
                    lockoutStepFourContinuation.label = 1;
                    if (this.collector.emit(item, lockoutStepFourContinuation) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
            default: {
                LockoutStepFiveContinuation lockoutStepFiveContinuation;
                if (continuation instanceof LockoutStepFiveContinuation
                        && (((LockoutStepFiveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                    lockoutStepFiveContinuation = (LockoutStepFiveContinuation) continuation;
                    lockoutStepFiveContinuation.label -= Integer.MIN_VALUE;
                } else {
                    lockoutStepFiveContinuation = new LockoutStepFiveContinuation(this, continuation);
                }
                Object outcome = lockoutStepFiveContinuation.result;
                Object suspended = ga0.a_2.COROUTINE_SUSPENDED;
                int label = lockoutStepFiveContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(stateError);
                    }
                    f3_2.q1(outcome);
                } else {
                    f3_2.q1(outcome);
                    // The incoming item is ignored, and each upstream emission triggers a fresh
                    // read of both flags from the provider's client.
                    LaunchDarklyClient client = (LaunchDarklyClient) this.provider.resources.client;
                    short firstKey = (short) (MaskSource.get() ^ 0xffff8142);
                    short firstSalt = (short) (MaskSource.get() ^ 0xfffff8c9);
                    // Each flag key is unscrambled with its own key and salt pair, and false is
                    // the fallback passed to boolVariation.
                    boolean primaryFlag = client.boolVariation(StringUnscrambler.unscramble("", firstKey, firstSalt), false);
                    short secondKey = (short) (ShiftSource.get() ^ 0xffffec10);
                    short secondSalt = (short) (ShiftSource.get() ^ 0xffffb9c1);
                    boolean secondaryFlag = client.boolVariation(TextUnscrambler.unscramble("", secondKey, secondSalt), false);
                    // The first flag becomes primaryFlag and the second secondaryFlag, which mode
                    // 1 reads to build the savings entry and to decide whether the invest entry
                    // appears.
                    FlagPair flagPair = new FlagPair(primaryFlag, secondaryFlag);
                    lockoutStepFiveContinuation.label = 1;
                    if (this.collector.emit(flagPair, lockoutStepFiveContinuation) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
        }
    }
}
