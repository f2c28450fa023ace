/*
 * A Callable whose stage number, fixed at construction, selects what call() returns for its
 * PagePresenter. Stages 1, 2 and 3 return presenter.load with SECOND, THIRD or null. Stages 4, 5
 * and 6 read one boolean flag each from the presenter's LaunchDarkly client and return either TRUE
 * or null. Stage 0 builds one completable from four groups of refresh work, wraps it with
 * TimeUnit.SECONDS and a scheduler, and links it with a status stream and the FIRST-stage flow.
 * Any other stage returns a PageState holding a ConnectionMetadata. PagePresenter.load feeds these
 * tasks into its flows, so each task leads into the next stage.
 */
package app.session7;

import app.accounts.mapping.AccountMapper;
import app.accounts.mapping.BooleanOrCombiner;
import app.alerts.mapping.EnrollmentRepository;
import app.client.config.ClientBundle;
import app.client.config.NodeMatcherSelector;
import app.connectivity2.ConnectivityStatusProvider;
import com.evdedex.messaging.controller.DispatchingCallback;
import app.dispatch11.RequestHolder;
import app.flags.ClientHolder;
import app.flags.client.LaunchDarklyClient;
import app.flow.StepFunction;
import app.mapping.DispatchWrapper;
import app.model15.TypedInvoker;
import app.predicate.BiFunctionAdapter;
import app.predicate.ComponentBundle;
import app.predicate.FilterLambda;
import app.predicate.NegateLambda;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FlagForwarder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.state.Header;
import app.ui.model.ConnectionMetadata;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import q90.n0_2;

/**
 * Holds no state beyond the two final fields, so every call() rebuilds its flows from the
 * presenter's current collaborators.
 */
public final class PageLoadTask implements Callable {
    public final int stage;
    public final PagePresenter owner;

    public PageLoadTask(PagePresenter state, int i) {
        this.stage = i;
        this.owner = state;
    }

    @Override
    public final Object call() {
        // The stage numbers used by PagePresenter are 0 to 6; any other value falls through to the
        // default branch.
        int stageValue = this.stage;
        // The flag stages return this null when their flag reads false, and the Boolean TRUE
        // itself when it reads true.
        Boolean noResult = null;
        PagePresenter presenter = this.owner;

        switch (stageValue) {
            case 0:
                {
                    LaunchDarklyClient client = (LaunchDarklyClient) ((ClientHolder) presenter.stateHolder).client;
                    int flagSeed = SlotStore.getIntHashSeed();
                    // The flag's default is true. Its value decides at the retrievedObj check
                    // whether slot 3 gets the enrollment node or the m90.f_2.a constant.
                    boolean retrievedObj = client.boolVariation(SignatureUtils.decodeWith("",
                            (short) ((flagSeed | 0xffffe770) & (~flagSeed | ~-6288)), (short) (SlotStore.getIntHashSeed() ^ 0xffffd2bb)), true);

                    // Slots are filled in order 0 to 3 below, and every slot gets a non-null node
                    // before the array is passed to e90.a_2.e.
                    e90.e_2[] callbackNodesArray = new e90.e_2[4];
                    ComponentBundle holder = presenter.settings;
                    AccountMapper mapper = (AccountMapper) holder.clock;
                    n0_2 mainFlow = mapper.flowOf();

                    ConnectivityStatusProvider first = mapper.first;
                    z90.f_2 checkoutSub;
                    // Both arms read the same field, so the subscriber does not depend on kind,
                    // but callbacks must be a FlagForwarder in either case or the cast fails.
                    switch (first.kind) {
                        case 2:
                            checkoutSub = ((FlagForwarder) first.callbacks).sink;
                            break;
                        default:
                            checkoutSub = ((FlagForwarder) first.callbacks).sink;
                            break;
                    }

                    ConnectivityStatusProvider second = mapper.second;
                    z90.f_2 secondSub;
                    switch (second.kind) {
                        case 2:
                            secondSub = ((FlagForwarder) second.callbacks).sink;
                            break;
                        default:
                            secondSub = ((FlagForwarder) second.callbacks).sink;
                            break;
                    }

                    // The two subscribers' streams are combined through BooleanOrCombiner, and the
                    // result is then merged with the mapper's main flow using FilterLambda.FIRST.
                    e90.j_2 flow2 = e90.j_2.f(checkoutSub, secondSub, new TypedInvoker(18, BooleanOrCombiner.INSTANCE));

                    e90.j_2 merged = e90.j_2.f(mainFlow, flow2, new BiFunctionAdapter(0, FilterLambda.FIRST));
                    DispatchWrapper mergedMapper = new DispatchWrapper(21, NegateLambda.IDENTITY);
                    callbackNodesArray[0] = Header.toCompletable(new q90.c_2(merged, mergedMapper, 1));

                    // Three work items from the settings' RequestHolder (retry, poll and refresh)
                    // are grouped into a single node for slot 1.
                    e90.e_2[] subNodesArray = new e90.e_2[3];
                    RequestHolder callbackHolder = holder.settings;
                    subNodesArray[0] = Header.toCompletable(callbackHolder.createRetryFlow());
                    subNodesArray[1] = Header.toCompletable(callbackHolder.createPollChain());
                    subNodesArray[2] = Header.toCompletable((q90.a_2) callbackHolder.createRefreshChain());
                    callbackNodesArray[1] = e90.a_2.e(subNodesArray);

                    // Slot 2 groups the refreshes of the logger, session store and analytics into
                    // one node.
                    callbackNodesArray[2] = e90.a_2.e(Header.toCompletable(holder.logger.refresh()),
                            Header.toCompletable(holder.sessionStore.refresh()), Header.toCompletable(holder.analytics.refresh()));

                    e90.a_2 lastNode;
                    if (retrievedObj) {
                        EnrollmentRepository billingRepo = (EnrollmentRepository) holder.sender;

                        n0_2 enrollmentFlow = billingRepo.observeEnrollments();
                        e90.j_2 combinedFlowWithCheckout = billingRepo.combinedFlow();
                        e90.j_2 someFlow = e90.j_2.f(enrollmentFlow, combinedFlowWithCheckout, new TypedInvoker(29, FilterLambda.SECOND));

                        DispatchWrapper enrollmentMapper = new DispatchWrapper(20, NegateLambda.NEGATED);
                        lastNode = Header.toCompletable(new q90.c_2(someFlow, enrollmentMapper, 1));
                    } else {
                        // When the flag is false, this constant keeps slot 3 filled so the group
                        // at e90.a_2.e still receives four entries.
                        lastNode = m90.f_2.a;
                    }
                    callbackNodesArray[3] = lastNode;

                    e90.a_2 paymentPageCheckoutNode = e90.a_2.e(callbackNodesArray);

                    TimeUnit unit = TimeUnit.SECONDS;
                    e90.t_2 scheduler = y90.e_2.a;

                    // These argument checks come before any node is built. A null scheduler or
                    // unit ends call() with a NullPointerException and no flow is returned.
                    if (unit != null) {
                        if (scheduler != null) {
                            // The combined node is wrapped with the seconds unit and scheduler.
                            // j90.j_2.f serves as the empty action, j90.j_2.d as the error
                            // consumer, and the completion action captures the component bundle.
                            m90.k_2 jobNode = ix.d_2.H0(new m90.o_2(paymentPageCheckoutNode, unit, scheduler));
                            j90.i_2 emptyAction = j90.j_2.f;
                            m90.c_2 timeoutNode = new m90.c_2(1, jobNode, emptyAction);
                            com.evdedex.messaging.controller.a_2 completeAction = new com.evdedex.messaging.controller.a_2(26,
                                    holder);
                            j90.c_2 errorConsumer = j90.j_2.d;
                            e90.a_2 processedNode = new m90.k_2(timeoutNode, errorConsumer, completeAction);

                            // Two parallel pipelines are built from the data source's
                            // RequestHolder. The refresh chain and the poll chain each pass
                            // through one mapper and two StepFunction steps taken from
                            // NodeMatcherSelector.
                            ClientBundle dataSource = presenter.dataSource;
                            RequestHolder requests = dataSource.requests;
                            e90.j_2 refreshChain = requests.createRefreshChain();
                            DispatchWrapper refreshMapper = new DispatchWrapper(17, NodeMatcherSelector.REFRESH_MAPPER);
                            q90.c_2 refreshMapped = new q90.c_2(refreshChain, refreshMapper, 1);
                            StepFunction refreshFirstStep = new StepFunction(21, NodeMatcherSelector.REFRESH_FIRST_STEP);
                            n0_2 refreshFirst = new n0_2(refreshMapped, refreshFirstStep, 1);
                            StepFunction refreshSecondStep = new StepFunction(22, NodeMatcherSelector.REFRESH_SECOND_STEP);
                            n0_2 refreshSecond = new n0_2(refreshFirst, refreshSecondStep, 1);

                            n0_2 pollChain = requests.createPollChain();
                            DispatchWrapper pollMapper = new DispatchWrapper(18, NodeMatcherSelector.POLL_MAPPER);
                            q90.c_2 pollMapped = new q90.c_2(pollChain, pollMapper, 1);
                            StepFunction pollFirstStep = new StepFunction(23, NodeMatcherSelector.POLL_FIRST_STEP);
                            n0_2 pollFirst = new n0_2(pollMapped, pollFirstStep, 1);
                            StepFunction pollSecondStep = new StepFunction(24, NodeMatcherSelector.POLL_SECOND_STEP);
                            n0_2 pollSecond = new n0_2(pollFirst, pollSecondStep, 1);

                            DispatchingCallback combiner = new DispatchingCallback(5, dataSource);
                            // The two pipelines are combined by a DispatchingCallback bound to the
                            // same data source, then converted through ix.d_2.J0 into a status
                            // node.
                            m90.e_2 statusNode = ix.d_2.J0(e90.j_2.f(refreshSecond, pollSecond, new TypedInvoker(28, combiner)).m()).c();
                            // Returns processedNode linked via b with the status node, which is
                            // wrapped in the same empty action, and then via d with the
                            // presenter's FIRST-stage flow.
                            return processedNode.b(new m90.c_2(1, statusNode, emptyAction)).d(presenter.load(LoadStage.FIRST));
                        }
                        // Decodes the message for the missing scheduler.
                        int seed = PcgRandom.nextInt();
                        // (a|b)&(~a|~b) equals a^b, and the two constants are the same int, so
                        // keySeed is the low 16 bits of seed XOR that constant.
                        short keySeed = (short) ((seed | 0xffffe806) & (~seed | ~-6138));
                        short stepSeed = (short) (PcgRandom.nextInt() ^ 0xffffe79f);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int decoded = codec.decode(ch);
                            short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
                            // (k&k)+(k|k) is k+k, so base is twice keySeed.
                            int base = (keySeed & keySeed) + (keySeed | keySeed);
                            int step = index * stepSeed;
                            // Plus binds tighter than XOR, and (a&b)+(a|b) equals a+b. Each code
                            // point is therefore decoded + (key ^ (base + step)); for example,
                            // base 4 and step 6 give 4+6 = 10 as the XOR operand.
                            chars[index] = codec.encode((key ^ (base & step) + (base | step)) + decoded);
                            int carry = 1;
                            // Adds 1 to index by carry propagation. For index 3: sum 2 with carry
                            // 2, then sum 0 with carry 4, then sum 4 with carry 0, giving 4.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // index ends equal to the number of code points read, so only the written
                        // part of chars forms the message.
                        String message = new String(chars, 0, index);
                        throw new NullPointerException(message);
                    }
                    // Decodes the message for the missing time unit.
                    int seed = SlotStore.getIntHashSeed();
                    // As in the scheduler branch, the two constants are the same int, so keySeed
                    // is the low 16 bits of seed XOR that constant.
                    short keySeed = (short) ((seed | 0xffff9ba8) & (~seed | ~-25688));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (keySeed&index)+(keySeed|index) is keySeed+index, so each code point is
                        // shifted down by that sum.
                        chars[index] = codec.encode(codec.decode(ch) - ((keySeed & index) + (keySeed | index)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String message = new String(chars, 0, index);
                    throw new NullPointerException(message);
                }
            case 1:
                return presenter.load(LoadStage.SECOND);

            case 2:
                return presenter.load(LoadStage.THIRD);

            case 3:
                return presenter.load(null);
            case 4:
                {
                    LaunchDarklyClient client = (LaunchDarklyClient) ((ClientHolder) presenter.stateHolder).client;
                    int seed = SeedProvider.getSeedInt();
                    // 0x25dd and 9693 are the same value, so this mask pattern reduces keySeed to
                    // seed XOR 0x25dd, truncated to a short.
                    short keySeed = (short) ((seed | 0x25dd) & (~seed | ~9693));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
                        int offset = (keySeed & index) + (keySeed | index);
                        // (~offset&key)|(~key&offset) is offset^key, where offset is
                        // keySeed+index, and that value is subtracted from each decoded code
                        // point.
                        chars[index] = codec.encode(decoded - (~offset & key | ~key & offset));
                        index++;
                    }
                    // The decoded text is the flag key, and the flag defaults to true when the
                    // client cannot resolve it.
                    Boolean retriedResult = client.boolVariation(new String(chars, 0, index), true);
                    return retriedResult.booleanValue() ? retriedResult : noResult;
                }
            case 5:
                {
                    LaunchDarklyClient client = (LaunchDarklyClient) ((ClientHolder) presenter.stateHolder).client;
                    int seed = MersenneRandom.nextInt();
                    Boolean retriedResult2 = client.boolVariation(TextDecoder.decode("",
                            (short) (~-9189 & seed | ~seed & ~0x23e4)), true);
                    return retriedResult2.booleanValue() ? retriedResult2 : noResult;
                }
            case 6:
                {
                    LaunchDarklyClient client = (LaunchDarklyClient) ((ClientHolder) presenter.stateHolder).client;
                    short firstSeed = (short) (MersenneRandom.nextInt() ^ 0xffffc353);
                    int seed = MersenneRandom.nextInt();
                    Boolean resultCash = client.boolVariation(ArchiveUtils.decode("",
                            firstSeed, (short) ((seed | 0xffffd014) & (~seed | ~-12268))), true);
                    return resultCash.booleanValue() ? resultCash : noResult;
                }
            default:
                {
                    // The decoded text becomes the message of a ConnectionMetadata built with
                    // false, null and 6, and that metadata is returned wrapped in a PageState.
                    String message = SignatureUtils.decodeSingle("",
                            (short) (SeedProvider.getSeedInt() ^ 0x218b));
                    ConnectionMetadata msg = new ConnectionMetadata(message, false, null, 6);
                    return new PageState(msg);
                }
        }
    }
}
