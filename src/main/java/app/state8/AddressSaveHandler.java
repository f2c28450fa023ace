/*
 * Builds the flow that saves an edited address and exposes a result flow to callers.
 * save$buildSaveAddressFlow drops empty address lines, wraps each field, packs them into a
 * UserConfig inside a Credential and LoginRequest, and executes the request through the wallet
 * filter's request factory. It then chains the response through mapping and handler wrappers into
 * a ResultMapper, and routes each result through a RouteDispatcher built on an
 * AddressEffectFactory for this handler. The constructor creates five ProviderFactory instances
 * tagged 0 to 4 and two RouteRegistry objects. flow() returns the one tagged 4.
 */
package app.state8;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.messaging.y_2;
import com.selvenia.android.R;

import java.util.ArrayList;

import app.account3.ComposeUtils;
import app.account4.CategoryUtils;
import app.api.ConstantValue;
import app.clause.Section;
import app.descriptors.Descriptor;
import app.dispatch11.RequestHolder;
import app.fetch.RequestFactory;
import app.handler.FlowHandler;
import app.internal.compat.OptionalCompat;
import app.listeners.ListenerHolder;
import mappers.ItemListMapper;
import app.mapping11.MappingHolder;
import app.model15.ConverterFunction;
import app.model15.ResultMapper;
import app.model22.LoginRequest;
import app.model27.Credential;
import app.model27.UserConfig;
import modes2.AccountRole;
import app.navigation2.RouteRegistry;
import app.net.adapter.MultiHolder;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.rewards.CastingInvoker;
import app.wallet.WalletFilter;

public final class AddressSaveHandler implements FlowHandler {

    /**
     * Its first part leads, through casts, to the request holder, wallet filter and descriptor.
     * Its second part supplies the MappingHolder used for result conversion.
     */
    public final MultiHolder settings;
    public final ListenerHolder analytics;
    public final RouteRegistry pendingSignals;
    public final RouteRegistry pendingEvents;
    /**
     * Built with tag 4, and the only factory flow() hands out.
     */
    public final ProviderFactory resultFlow;
    public final ProviderFactory saveFlow;
    public final ProviderFactory retryFlow;
    public final ProviderFactory cancelFlow;
    public final ProviderFactory dismissFlow;
    public final CategoryUtils repository;
    public final j3_2 tokenProvider;
    public final y_2 pushService;

    public AddressSaveHandler(CategoryUtils repository, MultiHolder serviceProvider, j3_2 tokenProvider, ListenerHolder analytics, y_2 pushServiceProvider) {
        this.repository = repository;
        this.settings = serviceProvider;
        this.tokenProvider = tokenProvider;
        this.analytics = analytics;
        this.pushService = pushServiceProvider;
        // The factories receive this handler only after the injected fields are assigned, so those
        // fields are already set when the reference is passed out.
        this.saveFlow = new ProviderFactory(this, 0);
        this.cancelFlow = new ProviderFactory(this, 1);
        this.pendingEvents = new RouteRegistry(20);
        this.retryFlow = new ProviderFactory(this, 2);
        this.dismissFlow = new ProviderFactory(this, 3);
        this.pendingSignals = new RouteRegistry(21);
        this.resultFlow = new ProviderFactory(this, 4);
    }

    public static final e90.j_2 save$buildSaveAddressFlow(AddressSaveHandler addressSaveHandler, String id
            , ArrayList lines, String city, String region, String postalCode, String roleValue, boolean enabled) {
        // Holds a ConfigState wrapping the save button section. It is combined with the request
        // result in the final return.
        e90.j_2 initialState = e90.j_2.r(new ConfigState(
                new Section(R.string.jazz_report_card_address_edit_save_button, (String) null,
                        (String) null, false, 14),
                        false));
        // Keeps only entries with at least one character; for example, ["A", "", "B"] keeps two.
        // Only length is checked, so whitespace-only lines pass. A null entry throws
        // NullPointerException and a non-String entry throws ClassCastException.
        ArrayList nonEmptyLines = new ArrayList();
        for (Object line : lines) {
            if (((String) line).length() > 0) {
                nonEmptyLines.add(line);
            }
        }
        // These unchecked casts walk from settings.first to y_2.c, then RequestHolder, then its
        // primary WalletFilter. A different runtime type fails with ClassCastException before any
        // request is sent.
        MultiHolder multiHolder = addressSaveHandler.settings;
        y_2 messageList = (y_2) multiHolder.first;
        RequestHolder requestHolder = (RequestHolder) messageList.c;
        WalletFilter walletFilter = (WalletFilter) requestHolder.primary;
        ConstantValue linesValue = new ConstantValue(nonEmptyLines);
        ConstantValue cityValue = new ConstantValue(city);
        ConstantValue regionValue = new ConstantValue(region);
        ConstantValue postalCodeValue = new ConstantValue(postalCode);
        // Unlike the other fields, the role string is resolved with AccountRole.fromValue and
        // wrapped by OptionalCompat instead of ConstantValue.
        com.launchdarkly.sdk.android.o0_2 roleOption = OptionalCompat.wrap(AccountRole.fromValue(roleValue));
        ConstantValue enabledValue = new ConstantValue(Boolean.valueOf(enabled));
        // Decode the first obfuscated preset text.
        short presetKey = (short) (SeedSourceD.nextSeed() ^ 0xffffe6a7);
        int[] presetCodes = new int["".length()];
        CodePointCursor presetCursor = new CodePointCursor("");
        int presetLength = 0;
        while (presetCursor.hasNext()) {
            int codePoint = presetCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The mask is picked cyclically from ShortTable by index modulo the table length, so
            // text of any length stays in bounds. Each code is raised by (2 * key + index) XOR
            // that mask.
            short mask = ShortTable.values[presetLength % ShortTable.values.length];
            presetCodes[presetLength] = codec.fromCode(((presetKey + presetKey + presetLength) ^ mask) + code);
            presetLength++;
        }
        ConstantValue presetValue = new ConstantValue(new String(presetCodes, 0, presetLength));
        // Decode the second obfuscated preset text.
        short secondPresetKey = (short) (SeedSourceF.nextSeed() ^ 0xffffce3a);
        short secondPresetOffset = (short) (SeedSourceF.nextSeed() ^ 0xffff8af8);
        int[] secondPresetCodes = new int["".length()];
        CodePointCursor secondPresetCursor = new CodePointCursor("");
        int secondPresetLength = 0;
        while (secondPresetCursor.hasNext()) {
            int codePoint = secondPresetCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The second preset adds the key, the index and the offset to each code, all as plain
            // sums.
            secondPresetCodes[secondPresetLength] = codec.fromCode(secondPresetKey + secondPresetLength + code + secondPresetOffset);
            secondPresetLength++;
        }
        ConstantValue secondPresetValue = new ConstantValue(new String(secondPresetCodes, 0, secondPresetLength));
        // Argument order places the first preset between city and postal code and the second
        // between the enabled flag and region. Reordering these moves values into different
        // fields.
        UserConfig userConfig = new UserConfig(null, linesValue, cityValue, presetValue, postalCodeValue,
                enabledValue, secondPresetValue, regionValue, roleOption, 73);
        Credential credential = new Credential(id, userConfig);
        LoginRequest loginRequest = new LoginRequest(credential);
        // The wallet filter's requestFactory field is cast to RequestFactory and runs the
        // LoginRequest that wraps the id and the config.
        r90.f_2 response = ((RequestFactory) walletFilter.requestFactory).execute(loginRequest);
        ItemListMapper itemListMapper = new ItemListMapper(0, requestHolder);
        CastingInvoker castingInvoker = new CastingInvoker(6, itemListMapper);
        // The response and a CastingInvoker over an ItemListMapper of the request holder are
        // combined and scheduled through ComposeUtils.schedule.
        m90.k_2 scheduled = ComposeUtils.schedule(new m90.c_2(5, response, castingInvoker));
        com.launchdarkly.sdk.android.g_2 successHandler = new com.launchdarkly.sdk.android.g_2(3);
        m90.r_2 handled = new m90.r_2(scheduled, successHandler, null, 0);
        Descriptor descriptor = (Descriptor) messageList.f;
        com.evdedex.infra.messaging_ui.fragment.c_2 errorHandler = new com.evdedex.infra.messaging_ui.fragment.c_2(6, descriptor);
        // The two m90.r_2 wrappers differ by their last argument, 0 or 1. The second one is built
        // from the Descriptor held in messageList.f.
        m90.r_2 handledWithErrors = new m90.r_2(handled, errorHandler, null, 1);
        MappingHolder mappingHolder = (MappingHolder) multiHolder.second;
        ConverterFunction converterFunction = new ConverterFunction(0, mappingHolder);
        ResultMapper resultMapper = new ResultMapper(0, converterFunction);
        // Conversion ends with a ResultMapper over a ConverterFunction built from the
        // MappingHolder in settings.second.
        e90.j_2 result = new r90.f_2(handledWithErrors, resultMapper, 1).h();
        AddressEffectFactory effectFactory = new AddressEffectFactory(addressSaveHandler, 0);
        // Each result passes through a RouteDispatcher tagged 16 that holds an
        // AddressEffectFactory for this handler.
        return initialState.k(result.n(new RouteDispatcher(16, effectFactory)));
    }

    @Override
    public final e90.n_2 flow() {
        // Returns the same instance on every call, created once in the constructor.
        return this.resultFlow;
    }
}
