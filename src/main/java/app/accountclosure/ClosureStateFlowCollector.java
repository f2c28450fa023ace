/*
 * Turns each value from an upstream flow into one value for a downstream collector, and step fixes
 * which conversion runs. Steps 0 to 2 turn idle, none and error states into Ticket objects. Step 3
 * turns a loading state into a ClosureFlag read from a boolean feature flag. Step 4 turns that
 * ClosureFlag into a Payload describing the account closure options screen. Any other step turns a
 * TextValue into a Ticket holding a SessionToken. Each branch is a hand-built suspend state
 * machine whose own continuation class keeps a label, so a suspended downstream emit resumes by
 * calling emit again.
 */
package app.accountclosure;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import java.util.List;

import app.clause.Clause;
import app.clause.ClauseItem;
import app.clause.Section;
import app.clause.TextSpec;
import app.closure.ClosureFlag;
import app.coroutine.Lists;
import app.factory.TextFactory;
import app.flags.FlagClientHolder;
import app.flags.client.FeatureFlagClient;
import app.io2.LabeledConfig;
import app.io2.TitleLabel;
import app.account4.AccountScreenFactory;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.NetProbe;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import annotation.values.MapValue;
import annotation.values.RequestOptions;
import annotation.values.SessionToken;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClosureStateFlowCollector implements FlowCollector {
    /**
     * Any value outside 0 to 4 runs the default branch.
     */
    public final int step;
    public final FlowCollector upstream;
    /**
     * Every branch but step 3 reads its sink; step 3 reads its context instead.
     */
    public final JsonWriterAdapter deps;

    public ClosureStateFlowCollector(FlowCollector collector, JsonWriterAdapter jsonWriterAdapter, int i) {
        this.step = i;
        this.upstream = collector;
        this.deps = jsonWriterAdapter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int step = this.step;
        FlowCollector downstream = this.upstream;
        JsonWriterAdapter jsonWriterAdapter = this.deps;
        // Decodes the message thrown when resumed with an unexpected label.
        int seed = SeedSource.seed();
        // Keeps a one bit wherever the seed and the constant agree and a zero where they differ,
        // then cuts the result to 16 bits, so key can be negative once widened.
        short key = (short) (~-26986 & seed | ~seed & ~0x6969);
        // Holds one output char per input char, so it is sized from the same literal the cursor
        // walks.
        int[] chars = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The loop adds key to itself, using XOR for the bits and a shifted AND for the
            // carries, and ends with sum equal to 2 * key; for key 3 it leaves 6.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset is 3 * key; key 3 gives 9.
            int offset = (sum & key) + (sum | key);
            // Subtracts offset + count, so the shift grows by one per position: with key 3,
            // position 0 loses 9 and position 2 loses 11.
            chars[count] = codec.toChar(value - ((offset & count) + (offset | count)));
            count++;
        }
        // Built before the switch because every branch throws it when its label is neither 0 nor
        // 1.
        String message = new String(chars, 0, count);
        switch (step) {
            case 0:
                {
                    EmptyStateContinuation f;
                    // Reuse the continuation when resuming, else start a new one.
                    resume: {
                        if (continuation instanceof EmptyStateContinuation) {
                            f = (EmptyStateContinuation) continuation;
                            int i4 = f.label;
                            if ((i4 & Integer.MIN_VALUE) != 0) {
                                f.label = i4 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new EmptyStateContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    // Label 1 means the downstream emit already finished after a suspension, so
                    // nothing is left but to check result and return Unit; any other non-zero
                    // label is a broken state.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // A value of another type fails this cast with ClassCastException, so the
                        // upstream must emit only IdleState on step 0; the next statement likewise
                        // fails unless deps.sink is an AccountScreenFactory.
                        IdleState state = (IdleState) obj;
                        ((AccountScreenFactory) jsonWriterAdapter.sink).getClass();
                        // The two keys come from separate SaltSource.seed() calls and are passed
                        // together to TextDecoder.decode.
                        short saltKey = (short) (SaltSource.seed() ^ 0xffffc17d);
                        int saltSeed = SaltSource.seed();
                        String decodeString = TextDecoder.decode("", saltKey,
                                (short) (~-19036 & saltSeed | ~saltSeed & ~0x4a5b));
                        // The computed text becomes the first argument of the RequestOptions,
                        // which is wrapped in a Ticket and emitted downstream.
                        RequestOptions requestOptions = new RequestOptions(decodeString, false, null, 6);
                        Ticket ticket = new Ticket(requestOptions);
                        // Set before emitting so that, if emit suspends, the resume enters the
                        // label 1 branch instead of building and emitting a second Ticket.
                        f.label = 1;
                        // On suspension the marker is returned so the caller suspends; on a direct
                        // return the ticket is already delivered and Unit is returned.
                        if (downstream.emit(ticket, f) == coroutineSingletons) {
                            unit = coroutineSingletons;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    NullEmitContinuation f;
                    resume: {
                        if (continuation instanceof NullEmitContinuation) {
                            f = (NullEmitContinuation) continuation;
                            int i6 = f.label;
                            if ((i6 & Integer.MIN_VALUE) != 0) {
                                f.label = i6 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new NullEmitContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Step 1 requires a NoneState and emits a Ticket with no content.
                        NoneState state = (NoneState) obj;
                        ((AccountScreenFactory) jsonWriterAdapter.sink).getClass();
                        Ticket ticket = new Ticket(null);
                        f.label = 1;
                        if (downstream.emit(ticket, f) == coroutineSingletons2) {
                            unit = coroutineSingletons2;
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ErrorMessageContinuation f;
                    resume: {
                        if (continuation instanceof ErrorMessageContinuation) {
                            f = (ErrorMessageContinuation) continuation;
                            int i8 = f.label;
                            if ((i8 & Integer.MIN_VALUE) != 0) {
                                f.label = i8 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new ErrorMessageContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Step 2 requires an ErrorState, reads none of its fields, and emits a
                        // Ticket around a new MapValue.
                        ErrorState state = (ErrorState) obj;
                        ((AccountScreenFactory) jsonWriterAdapter.sink).getClass();
                        MapValue mapValue = new MapValue();
                        Ticket ticket = new Ticket(mapValue);
                        f.label = 1;
                        if (downstream.emit(ticket, f) == coroutineSingletons3) {
                            unit = coroutineSingletons3;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    FlagEmitContinuation f;
                    resume: {
                        if (continuation instanceof FlagEmitContinuation) {
                            f = (FlagEmitContinuation) continuation;
                            int i14 = f.label;
                            if ((i14 & Integer.MIN_VALUE) != 0) {
                                f.label = i14 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new FlagEmitContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Step 3 requires a LoadingState and reads deps.context as a
                        // FlagClientHolder whose client must be a FeatureFlagClient.
                        LoadingState state = (LoadingState) obj;
                        FeatureFlagClient flagClient =
                                (FeatureFlagClient) ((FlagClientHolder) jsonWriterAdapter.context).client;
                        // The keys come from two MaskSource.seed() calls; the loop below uses
                        // maskKey as a fixed XOR term and stepKey as a per-position multiplier.
                        short maskKey = (short) (MaskSource.seed() ^ 0xffffb921);
                        int maskSeed = MaskSource.seed();
                        short stepKey = (short) (~-28092 & maskSeed | ~maskSeed & ~0x6dbb);
                        // Decodes the feature flag key.
                        int[] flagChars = new int["".length()];
                        CharCursor flagCursor = new CharCursor("");
                        int flagLength = 0;
                        while (flagCursor.hasNext()) {
                            int ch = flagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each char is lowered by (index * stepKey) XOR maskKey;
                            // multiplication binds before XOR, so with stepKey 2 and maskKey 1,
                            // position 3 loses 7.
                            flagChars[flagLength] = codec.toChar(codec.toValue(ch) - (flagLength * stepKey ^ maskKey));
                            // (x & 1) + (x | 1) equals x + 1, so this only advances the index; 4
                            // becomes 5.
                            flagLength = (flagLength & 1) + (flagLength | 1);
                        }
                        // Defaults to false; whatever value comes back travels in the ClosureFlag
                        // to step 4, where false selects the savings-only layout.
                        boolean enabled = flagClient.boolVariation(new String(flagChars, 0, flagLength), false);
                        ClosureFlag closureFlag = new ClosureFlag(enabled);
                        f.label = 1;
                        if (downstream.emit(closureFlag, f) == coroutineSingletons4) {
                            unit = coroutineSingletons4;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    FetchContinuation f;
                    resume: {
                        if (continuation instanceof FetchContinuation) {
                            f = (FetchContinuation) continuation;
                            int i35 = f.label;
                            if ((i35 & Integer.MIN_VALUE) != 0) {
                                f.label = i35 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new FetchContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Step 4 takes the ClosureFlag that step 3 produces and builds the whole
                        // options screen from string resources.
                        ClosureFlag td = (ClosureFlag) obj;
                        ((AccountScreenFactory) jsonWriterAdapter.sink).getClass();
                        int keySeed = KeySource.seed();
                        // Objects2.verify receives the flag and a computed label before any part
                        // of the screen is built.
                        Objects2.verify(td,
                                NetProbe.decodeText("",
                                (short) (~-29030 & keySeed | ~keySeed & ~0x7165)));
                        TextSpec headerSpec = TextFactory.textSpec("", null, false, 3);
                        TitleLabel titleLabel = TitleLabel.INSTANCE;
                        // The header pairs a TextSpec with the TitleLabel singleton.
                        LabeledConfig labeledConfig = new LabeledConfig(headerSpec, titleLabel, false);
                        Section title = TextFactory.section(R.string.help_account_closure_options_title, null, null, false, 14);
                        // Three description items in display order: the plain description, a
                        // linked anchor, then the learn-more text.
                        ClauseItem[] descriptionItems = new ClauseItem[3];
                        descriptionItems[0] = TextFactory.section(R.string.help_account_closure_options_description, null, null, false, 14);
                        Section linkText = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_description_link_text);
                        // anchorSeed is combined with a constant to form the key for the anchor's
                        // target string.
                        int anchorSeed = SeedSource.seed();
                        descriptionItems[1] = TextFactory.anchor(linkText,
                                ByteStreams.decodeString("",
                                (short) ((anchorSeed | 0xffff8311) & (~anchorSeed | ~-31983))));
                        descriptionItems[2] = TextFactory.section(R.string.help_account_closure_options_description_learn_more, null, null,
                                false, 14);
                        List descriptionList = Lists.arrayToList(descriptionItems);
                        // shiftKey feeds the per-char sum below: it starts at 2 * shiftKey +
                        // index, and the carry loop adds the char value to it.
                        short shiftKey = (short) (ShiftSource.seed() ^ 0xffffff77);
                        int[] specChars = new int["".length()];
                        CharCursor specCursor = new CharCursor("");
                        int specLength = 0;
                        while (specCursor.hasNext()) {
                            int ch = specCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            // Example: shiftKey 4 at index 1 starts sum at 9, so the char rises by
                            // 9 once the loop has added value.
                            int sum = shiftKey + shiftKey + specLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            specChars[specLength] = codec.toChar(sum);
                            // Same x + 1 identity as the flag-key loop; it only advances the
                            // index.
                            specLength = (specLength & 1) + (specLength | 1);
                        }
                        // The built text heads a second TextSpec, which the Clause pairs with the
                        // three description items.
                        TextSpec clauseSpec = TextFactory.textSpec(new String(specChars, 0, specLength), null, false, 3);
                        Clause clause = new Clause(clauseSpec, descriptionList);
                        // Exactly two theme sections: credit cards first, then savings.
                        ThemeConfig[] configArr = new ThemeConfig[2];
                        Section cardsTitle = TextFactory.section(R.string.help_account_closure_options_credit_cards_title, null, null,
                                false, 14);
                        // Each ColorTriplet holds a name, a phone, an optional description and a
                        // link resource; both card entries pass null for the description.
                        ColorTriplet[] colorTripletArr = new ColorTriplet[2];
                        Section rewardsName = TextFactory.section(R.string.help_account_closure_options_gm_rewards_cards_name, null, null,
                                false, 14);
                        Section rewardsPhone = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_gm_rewards_cards_phone);
                        colorTripletArr[0] = new ColorTriplet(rewardsName, rewardsPhone, null, R.string.help_account_closure_options_gm_rewards_cards_link);
                        Section businessName = TextFactory.section(R.string.help_account_closure_options_gm_business_cards_name, null, null,
                                false, 14);
                        Section businessPhone = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_gm_business_cards_phone);
                        colorTripletArr[1] = new ColorTriplet(businessName, businessPhone, null, R.string.help_account_closure_options_gm_business_cards_link);
                        List cardList = Lists.arrayToList(colorTripletArr);
                        Section cardsDescription = TextFactory.section(R.string.help_account_closure_options_gm_cards_description, null, null,
                                false, 14);
                        // The cards section fills the fourth argument with a description and
                        // leaves the third null, while both savings variants do the reverse; the
                        // last argument is 4 here and 8 there.
                        configArr[0] = new ThemeConfig(cardList, cardsTitle, null, cardsDescription, 4);
                        ThemeConfig savingsConfig;
                        // With the flag on, the savings section lists two products,
                        // savings-and-insights and invest, under the combined title and
                        // disclaimer.
                        if (td.enabled) {
                            Section savingsTitle = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_title,
                                    null, null, false, 14);
                            Section savingsDisclaimer = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_disclaimer,
                                    null, null, false, 14);
                            ColorTriplet[] colorTripletArr2 = new ColorTriplet[2];
                            Section savingsName = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_name,
                                    null, null, false, 14);
                            Section savingsPhone = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_savings_and_insights_phone);
                            Section savingsDescription = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_description,
                                    null, null, false, 14);
                            colorTripletArr2[0] = new ColorTriplet(savingsName, savingsPhone, savingsDescription,
                                    R.string.help_account_closure_options_savings_and_insights_link);
                            Section investName = TextFactory.section(R.string.help_account_closure_options_invest_name, null, null, false,
                                    14);
                            Section investPhone = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_invest_phone);
                            Section investDescription = TextFactory.section(R.string.help_account_closure_options_invest_description, null, null,
                                    false, 14);
                            colorTripletArr2[1] = new ColorTriplet(investName, investPhone, investDescription, R.string.help_account_closure_options_invest_link);
                            List savingsList = Lists.arrayToList(colorTripletArr2);
                            savingsConfig = new ThemeConfig(savingsList, savingsTitle, savingsDisclaimer, null, 8);
                        } else {
                            // With the flag off, only the savings-and-insights entry is listed,
                            // under the plain savings title and disclaimer.
                            Section savingsTitle = TextFactory.section(R.string.help_account_closure_options_savings_title, null, null,
                                    false, 14);
                            Section savingsDisclaimer = TextFactory.section(R.string.help_account_closure_options_savings_disclaimer, null, null,
                                    false, 14);
                            Section savingsName = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_name,
                                    null, null, false, 14);
                            Section savingsPhone = AccountScreenFactory.resourceTextPlain(R.string.help_account_closure_options_savings_and_insights_phone);
                            Section savingsDescription = TextFactory.section(R.string.help_account_closure_options_savings_and_insights_description,
                                    null, null, false, 14);
                            List savingsList = Lists.singletonList(new ColorTriplet(savingsName, savingsPhone, savingsDescription,
                                    R.string.help_account_closure_options_savings_and_insights_link));
                            savingsConfig = new ThemeConfig(savingsList, savingsTitle, savingsDisclaimer, null, 8);
                        }
                        configArr[1] = savingsConfig;
                        List configList = Lists.arrayToList(configArr);
                        // Header, title, clause and both sections are emitted together as one
                        // Payload.
                        Payload payload = new Payload(labeledConfig, title, clause, configList);
                        f.label = 1;
                        if (downstream.emit(payload, f) == coroutineSingletons5) {
                            unit = coroutineSingletons5;
                        }
                    }
                    return unit;
                }
            default:
                {
                    FetchRetryContinuation f;
                    resume: {
                        if (continuation instanceof FetchRetryContinuation) {
                            f = (FetchRetryContinuation) continuation;
                            int i61 = f.label;
                            if ((i61 & Integer.MIN_VALUE) != 0) {
                                f.label = i61 - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        f = new FetchRetryContinuation(this, continuation);
                    }
                    Object result = f.result;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = f.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(message);
                        }
                        f3_2.q1(result);
                    } else {
                        f3_2.q1(result);
                        // Any step outside 0 to 4 requires a TextValue; its value goes to
                        // Objects2.verify and then becomes a SessionToken inside a Ticket.
                        TextValue b5 = (TextValue) obj;
                        // The sink must pass both the TextProvider cast and the
                        // AccountScreenFactory cast below it.
                        TextProvider textProvider = (TextProvider) jsonWriterAdapter.sink;
                        String str3 = b5.value;
                        ((AccountScreenFactory) textProvider).getClass();
                        int shiftSeed = ShiftSource.seed();
                        Objects2.verify(str3, ReflectiveUtils.decodeString("", (short) (~-30846 & shiftSeed | ~shiftSeed & ~0x787d)));
                        SessionToken sessionToken = new SessionToken(str3, null, null, 14);
                        Ticket ticket = new Ticket(sessionToken);
                        // Same ordering rule as the other branches: label is set first so a
                        // suspended emit resumes without sending a second Ticket.
                        f.label = 1;
                        if (downstream.emit(ticket, f) == coroutineSingletons6) {
                            unit = coroutineSingletons6;
                        }
                    }
                    return unit;
                }
        }
    }
}
