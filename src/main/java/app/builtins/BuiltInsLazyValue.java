/*
 * Runs one of several lazy computations chosen by kind, with target and argument cast to whatever
 * that kind expects. Kind 0 sets the owner's connection once and fails if a connection is already
 * set. Kind 1 builds an attribute object from a billing source, guarded by a locked call. Kind 2
 * and every other kind delegate to buildCollection. That method switches on kind again, so invoke
 * and buildCollection must agree on which kind means which collection.
 */
package app.builtins;

import app.billing.ActivityDelegate;
import app.billing.BillingCallback;
import app.billing.BillingSource;
import app.billing.ConnectionRunnable;
import app.billing.GmsServiceBroker;
import app.calls.LockedCall;
import app.config2.Identifier;
import app.function.Invocable;
import app.graph2.NodeSet;
import app.lock.DefaultLockedResolver;
import app.lock.RxCallFactory;
import app.metadata.Tab;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import attributes.AttributeContext;
import attributes.AttributeFactory;
import attributes.AttributeSource;
import attributes.ToolbarHost;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BuiltInsLazyValue implements Invocable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public BuiltInsLazyValue(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Any kind other than 2 takes the tab branch, so target must then be a GmsServiceBroker and
     * argument an AttributeContext.
     */
    public final Collection buildCollection() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                {
                    ActivityDelegate delegate = (ActivityDelegate) target;
                    Collection result = new HashSet<>();
                    // The identifier set is fetched again on every call, so the result reflects
                    // the config at that moment.
                    for (Identifier type : (Set<Identifier>) delegate.config.identifiers.invoke()) {
                        if (type == null) {
                            // A null identifier reports code 5 and then throws, so no partial set
                            // is returned.
                            ActivityDelegate.fail(5);
                            throw null;
                        }
                        // Forward and backward results for each identifier go into one HashSet, so
                        // a value reachable both ways appears once.
                        result.addAll((Collection) delegate.forward.invoke(type));
                        result.addAll((Collection) delegate.backward.invoke(type));
                    }

                    return result;
                }
            default:
                {
                    NodeSet samClasses = new NodeSet();

                    for (Tab tab : (Collection<Tab>) ((GmsServiceBroker) target).getTabs()) {
                        samClasses.add(tab.toNode((AttributeContext) argument));
                    }

                    return samClasses;
                }
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BuiltInsBase owner = (BuiltInsBase) target;
                    ConnectionRunnable current = owner.connection;
                    Object argument = this.argument;
                    // The first call stores the argument and returns null. Any later call, while a
                    // connection is held, ends in an AssertionError naming both the old and the
                    // new connection.
                    if (current == null) {
                        owner.connection = (ConnectionRunnable) argument;
                        return null;
                    }
                    int seed = RandomSource2.nextInt();
                    String prefix = AppBootstrap.decodeStringTable("", (short) ((seed | 0xffffdfe8) & (~seed | ~-8216)), (short) (RandomSource2.nextInt() ^ 0xfffff66b));
                    StringBuilder builder = new StringBuilder(prefix).append(owner.connection);
                    int middleSeed = SeedSourceF.nextSeed();
                    // (s | b) & (~s | ~b) equals s ^ b, so the key is the seed XORed with the
                    // constant and truncated to 16 bits.
                    short middleKey = (short) ((middleSeed | 0xffff84ee) & (~middleSeed | ~-31506));
                    short middleStep = (short) (SeedSourceF.nextSeed() ^ 0xffffbb20);
                    int[] middleCodes = new int["".length()];
                    CharCursor middleCursor = new CharCursor("");
                    int middleIndex = 0;
                    // Decodes an obfuscated string.
                    while (middleCursor.hasNext()) {
                        int code = middleCursor.nextCode();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        int offset = middleIndex * middleStep;
                        // (~k & o | ~o & k) is k ^ o, so each code is transform((key ^ index *
                        // step) + measured).
                        middleCodes[middleIndex] = codec.transform((~middleKey & offset | ~offset & middleKey) + measured);
                        // The bitwise sum is index + 1.
                        middleIndex = (middleIndex & 1) + (middleIndex | 1);
                    }
                    StringBuilder withArgument = builder.append(new String(middleCodes, 0, middleIndex)).append((ConnectionRunnable) argument);
                    int suffixSeed = SeedSourceF.nextSeed();
                    short suffixKey = (short) ((suffixSeed | 0xfffff07d) & (~suffixSeed | ~-3971));
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    // Decodes an obfuscated string; the key is doubled by carry propagation.
                    while (suffixCursor.hasNext()) {
                        int code = suffixCursor.nextCode();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        int doubled = suffixKey;
                        int carry = suffixKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // Since the loop leaves doubled at twice the key, shift is three times the
                        // key. For key 5: doubled 10, shift 15, and at index 2 the offset is 17.
                        int shift = doubled + suffixKey;
                        int offset = (shift & suffixIndex) + (shift | suffixIndex);
                        // (a & b) + (a | b) is a + b, so the code passed to transform is offset
                        // plus the measured value.
                        suffixCodes[suffixIndex] = codec.transform((offset & measured) + (offset | measured));
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    String message = withArgument.append(new String(suffixCodes, 0, suffixIndex)).toString();
                    throw new AssertionError(message);
                }
            case 1:
                {
                    ToolbarHost host = ToolbarHost.instance;
                    AttributeSource attributes = ((BillingSource) target).getAttributes();
                    List list = Collections.emptyList();
                    // The callback keeps this instance, so it can reach this computation's state
                    // later.
                    BillingCallback callback = new BillingCallback(0, this);
                    DefaultLockedResolver resolver = RxCallFactory.NO_LOCKS;
                    int seed = SeedSourceD.seedValue();
                    int secondSeed = SeedSourceD.seedValue();
                    // The shared NO_LOCKS resolver is passed to Objects2.assign with a string
                    // built from two fresh seeds before it is wrapped in the locked call.
                    Objects2.assign(resolver, IntegrityChecker.decodeString("", (short) ((seed | 0xfffff955) & (~seed | ~-1707)), (short) (~-16938 & secondSeed | ~secondSeed & ~0x4229)));
                    // The call passes an empty list and false, so no extra items and no flag are
                    // forwarded to the factory.
                    return AttributeFactory.create(host, attributes, list, false, new LockedCall(resolver, callback));
                }
            case 2:
                return buildCollection();
            default:
                return buildCollection();
        }
    }
}
