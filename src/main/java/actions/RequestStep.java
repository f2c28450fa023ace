/*
 * Builds, for one ServiceModule, the flow that handles one request kind, chosen by the index fixed
 * at construction. Before branching, it derives the names used by the null checks from seed values
 * drawn on each call. Each branch then checks module and context and gathers collaborators from
 * the module or an AppComponent. Cases 0 and 1 finish through startWrappedFlow and cases 2 and 3
 * through startPlainFlow. The remaining cases build a flatMap chain with ModuleCallback steps
 * directly. The whole body runs in a try block whose catch rethrows every Throwable unchanged.
 */
package actions;

import app.di.AppComponent;

import app.keys5.AddressKeyStore;
import app.keys5.GeoKeyStore;

import app.crypto3.KeyHolder;

import app.crypto4.ComponentSet;
import app.crypto4.ProviderHolder;

import app.crypto5.KeySigner;
import app.crypto5.SignerFactory;

import app.keygen.KeyGeneratorWrapper;

import app.mapping.DispatchWrapper;

import app.nonce.Nonce;

import app.operators.FlowOperator;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringMask;
import app.reflect2.TextCipher;

import app.settings5.SettingsHolder;

import app.state.RouteMapper;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.telemetry.Pair;

import app.util3.Objects2;

import javax.crypto.KeyGenerator;

/**
 * A {@link ScreenProvider} created by {@link ServiceModule}; the {@code index}
 * field selects which flow it builds.
 */
public final class RequestStep implements ScreenProvider {

    public final ServiceModule module;
    /**
     * ServiceModule passes 0 to 6; 6 and any other value outside 0 to 5 take the default branch.
     */
    public final int index;

    public RequestStep(ServiceModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public ScreenResult provide(RequestContext stateRef) {
        // The catch covers everything, including the checked exception KeyGenerator.getInstance
        // can throw in case 2.
        try {
            int seed = PcgRandom.getInt();
            int seed1 = PcgRandom.getInt();
            // Derived on every call; two PcgRandom values feed the decoder's two keys.
            String addressStoreName = TextCipher.decode("",
                    (short) (~-19638 & seed | ~seed & ~0x4cb5), (short) (~-11740 & seed1 | ~seed1 & ~0x2ddb));
            int seed2 = PcgRandom.getInt();
            // (seed2 | 0xffffbda3) & (~seed2 | ~-16989) equals seed2 XOR 0xffffbda3, truncated to
            // short.
            short base = (short) ((seed2 | 0xffffbda3) & (~seed2 | ~-16989));
            int seed3 = PcgRandom.getInt();
            short step = (short) (~-484 & seed3 | ~seed3 & ~0x1e3);
            // Decodes the name reported when the geo key store is null.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short tableKey = ShortTable.VALUES[length % ShortTable.VALUES.length];
                int sum = base;
                int carry = base;
                // This carry loop adds base to itself without the + operator, leaving sum = 2 *
                // base.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = length * step;
                // (sum & offset) + (sum | offset) equals sum + offset, and the next line XORs that
                // with the table entry; for base 1 and step 2 at index 3 the key is VALUES[3] ^ (2
                // + 6) = VALUES[3] ^ 8.
                int shifted = (sum & offset) + (sum | offset);
                int key = ~shifted & tableKey | ~tableKey & shifted;
                // Each code point is raised by key; the modulo wraps the table index, so names
                // longer than ShortTable.VALUES reuse entries.
                codes[length] = codec.encode((key & value) + (key | value));
                length++;
            }
            String geoStoreName = new String(codes, 0, length);
            String keyHolderName = StringMask.decode("", (short) (SeedProvider.getSeedInt() ^ 0x6bdd));
            // XOR with 0xffffd8fb, truncated to short, gives the first offset for the context
            // name.
            short shift = (short) (SeedSourceF.nextSeed() ^ 0xffffd8fb);
            int seed4 = SeedSourceF.nextSeed();
            short extraShift = (short) (~-26422 & seed4 | ~seed4 & ~0x6735);
            // Decodes the name reported when the request context is null.
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int codePoint = contextCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point drops by shift + index and then by extraShift; with shift 10 and
                // extraShift 4 at index 2, the total drop is 16.
                contextCodes[contextLength] = codec.encode(codec.decode(codePoint) - (shift + contextLength) - extraShift);
                contextLength++;
            }
            String contextName = new String(contextCodes, 0, contextLength);
            int seed5 = MersenneRandom.nextInt();
            short moduleKey = (short) ((seed5 | 0xffffa25b) & (~seed5 | ~-23973));
            // Decodes the name reported when the module is null.
            int[] moduleCodes = new int["".length()];
            CharCursor moduleCursor = new CharCursor("");
            int moduleLength = 0;
            while (moduleCursor.hasNext()) {
                int codePoint = moduleCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = moduleKey;
                // The two carry loops add moduleKey to itself twice, so sum ends at 3 * moduleKey.
                int carry = moduleKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int extra = moduleKey;
                while (extra != 0) {
                    int partial = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = partial;
                }
                // For moduleKey 5 at index 2 the code point drops by 15 + 2 = 17.
                moduleCodes[moduleLength] = codec.encode(value - (sum + moduleLength));
                moduleLength++;
            }
            String moduleName = new String(moduleCodes, 0, moduleLength);
            // Every name above is built before the switch, whatever the branch, so any branch can
            // use any of them.
            switch (index) {
                case 0: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    // A ReferenceFactory over module.context is the first factory handed to the
                    // flow builder; the ReferenceSupplier over the key stores is the second.
                    SettingsHolder settings = module.context;
                    var task = new ReferenceFactory(2, settings);
                    // Cases 0 and 2 cast authService, and cases 1 and 3 cast tokenSource, to
                    // AppComponent; any other type makes the cast throw ClassCastException, which
                    // the catch rethrows.
                    AppComponent component = (AppComponent) module.authService;
                    GeoKeyStore geoStore = component.geoStore.get();
                    AddressKeyStore addressStore = component.addressStore.get();
                    // Both stores are fetched first and then checked, each under its own derived
                    // name, before they go into the ProviderHolder.
                    Objects2.checkNotNull(geoStore, geoStoreName);
                    Objects2.checkNotNull(addressStore, addressStoreName);
                    ProviderHolder holder = new ProviderHolder(geoStore, addressStore);
                    var er = new ReferenceSupplier(0, holder);
                    return module.startWrappedFlow(stateRef, task, er);
                }
                case 1: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    SettingsHolder settings = module.context;
                    var task = new ReferenceFactory(5, settings);
                    AppComponent component = (AppComponent) module.tokenSource;
                    GeoKeyStore geoStore = component.geoStore.get();
                    AddressKeyStore addressStore = component.addressStore.get();
                    // Unlike case 0, this branch also creates a telemetry Pair and passes it into
                    // the SignerFactory.
                    Pair telemetry = component.createTelemetry();
                    Objects2.checkNotNull(geoStore, geoStoreName);
                    Objects2.checkNotNull(addressStore, addressStoreName);
                    SignerFactory signerFactory = new SignerFactory(geoStore, addressStore, telemetry);
                    var er = new ReferenceSupplier(1, signerFactory);
                    return module.startWrappedFlow(stateRef, task, er);
                }
                case 2: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    SettingsHolder settings = module.context;
                    var processor = new ReferenceFactory(0, settings);
                    AppComponent component = (AppComponent) module.authService;
                    Pair telemetry = component.createTelemetry();
                    // The KeyHolder comes from the component's retryPolicy provider and is checked
                    // before it is used.
                    KeyHolder keyHolder = component.retryPolicy.get();
                    Objects2.checkNotNull(keyHolder, keyHolderName);
                    short algorithmKey = (short) (RandomSource.nextRandom() ^ 0xffffe1a8);
                    // Decodes the key generator's algorithm name.
                    int[] algorithmCodes = new int["".length()];
                    CharCursor algorithmCursor = new CharCursor("");
                    int algorithmLength = 0;
                    while (algorithmCursor.hasNext()) {
                        int codePoint = algorithmCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point drops by algorithmKey XOR index; for example key 6 at
                        // index 3 gives 6 ^ 3 = 5.
                        algorithmCodes[algorithmLength] = codec.encode(codec.decode(codePoint) - (algorithmKey ^ algorithmLength));
                        // This carry loop increments algorithmLength by one, the same as
                        // algorithmLength++.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = algorithmLength ^ carry;
                            carry = (algorithmLength & carry) << 1;
                            algorithmLength = partial;
                        }
                    }
                    // getInstance throws the checked NoSuchAlgorithmException when no provider
                    // supports the derived name; it leaves through the catch below.
                    KeyGenerator generator = KeyGenerator.getInstance(new String(algorithmCodes, 0, algorithmLength));
                    // Requests 256-bit keys; a generator that does not support that size throws
                    // InvalidParameterException.
                    generator.init(256);
                    KeyGeneratorWrapper generatorWrapper = new KeyGeneratorWrapper(generator);
                    // The wrapped generator, telemetry and key holder travel together as one
                    // ComponentSet inside the second ReferenceFactory.
                    ComponentSet componentSet = new ComponentSet(generatorWrapper, telemetry, keyHolder);
                    var ep = new ReferenceFactory(1, componentSet);
                    return module.startPlainFlow(stateRef, processor, ep);
                }
                case 3: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    SettingsHolder settings = module.context;
                    var procedure = new ReferenceFactory(3, settings);
                    AppComponent component = (AppComponent) module.tokenSource;
                    Pair telemetry = component.createTelemetry();
                    KeyHolder keyHolder = component.retryPolicy.get();
                    Objects2.checkNotNull(keyHolder, keyHolderName);
                    // A new Nonce is created on every call and goes into the KeySigner along with
                    // telemetry and the key holder.
                    Nonce nonce = new Nonce();
                    KeySigner signer = new KeySigner(telemetry, keyHolder, nonce);
                    var match = new ReferenceFactory(4, signer);
                    return module.startPlainFlow(stateRef, procedure, match);
                }
                case 4: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    ModuleCallback callback = new ModuleCallback(module, 3);
                    // Cases 4 and 5 share one shape. They flatMap through a first ModuleCallback,
                    // apply a FlowOperator over a shared ConfirmTransferDataHolder stage, then
                    // chain a second ModuleCallback with followedBy and convert the result.
                    RequestContext mapped = stateRef.flatMap(new RouteMapper(7, callback));
                    ConfirmTransferDataHolder tokenStage = ConfirmTransferDataHolder.tokenStage;
                    DispatchWrapper wrapper = new DispatchWrapper(8, tokenStage);
                    RequestContext filtered = new FlowOperator(mapped, wrapper, 1);
                    ModuleCallback next = new ModuleCallback(module, 4);
                    return filtered.followedBy(new RouteMapper(8, next)).toResult();
                }
                case 5: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    ModuleCallback callback = new ModuleCallback(module, 0);
                    RequestContext mapped = stateRef.flatMap(new RouteMapper(11, callback));
                    ConfirmTransferDataHolder signStage = ConfirmTransferDataHolder.signStage;
                    DispatchWrapper wrapper = new DispatchWrapper(10, signStage);
                    RequestContext filtered = new FlowOperator(mapped, wrapper, 1);
                    ModuleCallback next = new ModuleCallback(module, 1);
                    return filtered.followedBy(new RouteMapper(12, next)).toResult();
                }
                default: {
                    Objects2.checkNotNull(module, moduleName);
                    Objects2.checkNotNull(stateRef, contextName);
                    ModuleCallback callback = new ModuleCallback(module, 2);
                    // The default branch stops after a single flatMap with callback code 2 and
                    // adds no FlowOperator stage.
                    return stateRef.flatMap(new RouteMapper(13, callback));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front of it tells the compiler this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from KeyGenerator.getInstance) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
