/*
 * Submits an edited address. submitAddressEdit checks its arguments, drops empty entries from the
 * street list and packs the values into a UserConfig inside an UpdateRequest. It runs that request
 * as an UpdateMutation through the GraphClient reached via dependencies. The response passes
 * through mapped, wrapped and callback flows before it becomes a RequestContext. That context runs
 * after the save-button section, and its outcome is handled by an AddressEditHandler bound to the
 * presenter.
 */
package app.address;

import app.model15.ConverterFunction;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.messaging.y_2;
import com.launchdarkly.sdk.android.g_2;
import com.launchdarkly.sdk.android.o0_2;
import com.evdedex.infra.messaging_ui.fragment.c_2;
import com.selvenia.android.R;
import e90.RequestContext;
import e90.ScreenProvider;
import app.fetch.GraphClient;
import h9.ListenerHolder;
import app.model15.ResultConverter;
import app.model15.ResultMapper;
import app.wallet.RemoteService;
import app.card2.CardHelpers;
import app.account3.ComposeUtils;
import app.clause.Section;
import mappers.ItemListMapper;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.fetch.RequestFactory;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.model22.UpdateMutation;
import app.api.ConstantValue;
import m90.CallbackFlow;
import m90.MappedFlow;
import m90.WrappedFlow;
import app.model27.UpdateRequest;
import app.model27.UserConfig;
import nk.DescriptorB;
import r90.FlowSingle;
import app.navigation2.RouteRegistry;
import app.util3.Objects2;
import app.net.adapter.MultiHolder;
import app.dispatch7.SourceProvider;
import app.internal.compat.ModeParsing;
import app.mapping11.Tracker;
import app.dispatch11.AccountRepository;
import modes2.StringConversions;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddressEditPresenter implements SourceProvider {

	public final CardHelpers store;
	public final MultiHolder dependencies;
	public final j3_2 tracker;
	public final ListenerHolder analytics;
	public final y_2 messagingService;
	public final DefinitionFactory onStepStart;
	public final DefinitionFactory onStepEnd;
	public final RouteRegistry retryPolicy;
	public final DefinitionFactory onStepRetry;
	public final DefinitionFactory onStepFailed;
	public final DefinitionFactory onStepDone;

	public AddressEditPresenter(CardHelpers store, MultiHolder dependencies, j3_2 tracker, ListenerHolder analytics, y_2 messagingService) {
		super();
		this.store = store;
		this.dependencies = dependencies;
		this.tracker = tracker;
		this.analytics = analytics;
		this.messagingService = messagingService;
		// Each factory gets this presenter and its own index, 0 to 4 in field order; retryPolicy
		// is built between the second and third with the value 22.
		this.onStepStart = new DefinitionFactory(this, 0);
		this.onStepEnd = new DefinitionFactory(this, 1);
		this.retryPolicy = new RouteRegistry(22);
		this.onStepRetry = new DefinitionFactory(this, 2);
		this.onStepFailed = new DefinitionFactory(this, 3);
		this.onStepDone = new DefinitionFactory(this, 4);
	}

	public static final RequestContext submitAddressEdit(AddressEditPresenter if_presenter, String ifStreets_nameValue, String nameValue, ArrayList postalValue, String editIfStreets, String streets, String cityValue, String ifStreetsChk, boolean ifStreetsListEmpty) {
		// Calling getClass() only serves to throw a NullPointerException here if store is null;
		// the returned class is discarded.
		if_presenter.store.getClass();
		// Section keyed by the save-button string resource; it is wrapped unflagged (false) and
		// its context becomes the first step of the returned chain.
		Section screenName = new Section(R.string.jazz_report_card_address_edit_save_button, null, null, false, 14);
		RequestContext screenProperties = RequestContext.of(new FlaggedKey(screenName, false));
		// Keeps the non-empty entries of postalValue in their order, e.g. ["12 Main", "", "Unit
		// 4"] becomes ["12 Main", "Unit 4"]. Each element is cast to String, so a non-String
		// element throws ClassCastException and a null one throws NullPointerException, before any
		// argument check below.
		ArrayList nonEmptyStreets = new ArrayList();
		Iterator<Object> it = postalValue.iterator();
		while (it.hasNext()) {
			Object element = it.next();
			if (((String) element).length() > 0) {
				nonEmptyStreets.add(element);
			}
		}
		// Argument checks run in parameter order, and the first null argument stops the method
		// before any request is built.
		Objects2.checkParameterNotNull(ifStreets_nameValue, RequestFactory.decodeString("", (short)(SeedSourceD.seed() ^ 0xffff90cb), (short)(SeedSourceD.seed() ^ 0xffff8b02)));
		// Decode the obfuscated check messages.
		short decodeKey = (short)(SeedProvider.getSeedInt() ^ 0x3193);
		int[] codes = new int["".length()];
		CharCursor iterator = new CharCursor("");
		int idx = 0;
		while (iterator.hasNext()) {
			int ch = iterator.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Each code point is measured, lowered by the key plus its position and converted
			// back; casting the seed XOR to short keeps only its low 16 bits, which are
			// sign-extended in the int arithmetic.
			codes[idx] = codec.transform(codec.measure(ch) - (decodeKey + idx));
			idx += 1;
		}
		Objects2.checkParameterNotNull(nameValue, new String(codes, 0, idx));
		short ifStreetsObj = (short)(SeedSourceD.seed() ^ 0xffff931b);
		short bias = (short)(SeedSourceD.seed() ^ 0xffffae6c);
		codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		idx = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Same scheme, with a second bias subtracted after the per-position offset.
			codes[idx] = codec.transform(codec.measure(ch) - (ifStreetsObj + idx) - bias);
			idx += 1;
		}
		Objects2.checkParameterNotNull(editIfStreets, new String(codes, 0, idx));
		Objects2.checkParameterNotNull(streets, SlotStore.decode("", (short)(PcgRandom.seed() ^ 0xffff8019)));
		Objects2.checkParameterNotNull(cityValue, CheckUtils.decode("", (short)(SeedSourceD.seed() ^ 0xffffc76e)));
		short seed = (short)(SeedSourceF.seed() ^ 0xffffae0f);
		codes = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		idx = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Here the key is XORed with the position and added rather than subtracted.
			codes[idx] = codec.transform((seed ^ idx) + codec.measure(ch));
			idx += 1;
		}
		Objects2.checkParameterNotNull(ifStreetsChk, new String(codes, 0, idx));

		// Dependency path: dependencies.first holds the messaging object, its field c the account
		// repository, and that repository's service owns the GraphClient; a different type at any
		// step fails with ClassCastException.
		MultiHolder holder = if_presenter.dependencies;
		y_2 messaging = (y_2) holder.first;
		AccountRepository repository = (AccountRepository) messaging.c;
		RemoteService service = (RemoteService) repository.service;
		ConstantValue nameField = new ConstantValue(ifStreets_nameValue);
		ConstantValue streetsField = new ConstantValue(nonEmptyStreets);
		ConstantValue editField = new ConstantValue(editIfStreets);
		ConstantValue streetsValueField = new ConstantValue(streets);
		ConstantValue cityField = new ConstantValue(cityValue);
		// ifStreetsChk is converted and parsed into the mode value, which is only reached after
		// its null check above.
		o0_2 mode = ModeParsing.parse(StringConversions.convert(ifStreetsChk));
		ConstantValue listEmptyField = new ConstantValue(Boolean.valueOf(ifStreetsListEmpty));
		short decId = (short)(SeedSourceD.seed() ^ 0xffff8ed2);
		codes = new int["".length()];
		CharCursor cursor3 = new CharCursor("");
		idx = 0;
		while (cursor3.hasNext()) {
			int ch = cursor3.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			codes[idx] = codec.transform(decId + idx + codec.measure(ch));
			idx += 1;
		}
		ConstantValue firstConstant = new ConstantValue(new String(codes, 0, idx));
		ConstantValue secondConstant = new ConstantValue(ReflectiveUtils.decode("", (short)(RandomSource.seed() ^ 0xffffc04a)));
		// UserConfig takes its arguments by position, so this order, with the two constants in
		// fourth and seventh place, decides which field each value fills.
		UserConfig config = new UserConfig(nameField, streetsField, editField, firstConstant, cityField, listEmptyField, secondConstant, streetsValueField, mode, 72);
		// nameValue travels beside the config in the UpdateRequest, not inside it.
		UpdateRequest updateRequest = new UpdateRequest(new ConstantValue(config), nameValue);
		FlowSingle response = ((GraphClient) service.graphClient).execute(new UpdateMutation(updateRequest));
		// The same repository that supplied the service also feeds the ItemListMapper that
		// converts the raw response.
		ConverterFunction converter = new ConverterFunction(7, new ItemListMapper(1, repository));
		WrappedFlow wrapped = ComposeUtils.wrap(new MappedFlow(5, response, converter));
		CallbackFlow handled = new CallbackFlow(wrapped, new g_2(4), null, 0);
		// The second callback flow takes messaging.e as its descriptor, and the ResultConverter
		// below maps through the Tracker held in dependencies.second.
		CallbackFlow observed = new CallbackFlow(handled, new c_2(8, (DescriptorB) messaging.e), null, 1);
		ResultConverter resultConverter = new ResultConverter(8, new ResultMapper(6, (Tracker) holder.second));
		RequestContext request = new FlowSingle(observed, resultConverter, 1).toContext();
		// then() orders the save-section context before the mutation; the request's outcome goes
		// to an AddressEditHandler built with this presenter and index 0.
		RequestContext result = screenProperties.then(request.handle(new HandlerAdapter(6, new AddressEditHandler(if_presenter, 0))));
		Objects2.checkExpressionNotNull(result, ByteStreams.decode("", (short)(IntegrityChecker.seed() ^ 0xffffa7dc), (short)(IntegrityChecker.seed() ^ 0xfffffa14)));
		return result;
	}

	/**
	 * Hands out onStepDone, the factory created with index 4; the other four are reachable only
	 * through the public fields.
	 */
	@Override public final ScreenProvider source() {
		return onStepDone;
	}
}
