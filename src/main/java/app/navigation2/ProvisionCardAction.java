/*
 * Coroutine body that starts one wallet action chosen by the mode, then dispatches SplashRoute to
 * the view model. Mode2.ALPHA, BETA and GAMMA each send a request to the wallet client with a
 * request code and attach success and failure ResultHandlers tagged with distinct numbers. A
 * PendingCard is instead turned into a push-provisioning parcel: its Base64 payload is decoded
 * into card details, wrapped with the header path into a token, serialized again to JSON, stripped
 * by a pattern, Base64-encoded and handed with an address to safeRunner.config. Requests are only
 * started here; their outcomes arrive later through the handlers, and the dispatch follows
 * straight away.
 */
package app.navigation2;

import android.util.Base64;

import app.compose.util.CoroutineScope;
import app.config14.AddressDetails;
import app.config14.Endpoint;
import app.config14.Envelope;
import app.config14.ScopedKey;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.TextMixer;
import app.reflect2.TextRotator;
import app.reflect2.TextScrambler;
import app.reflect2.TextShifter;
import app.reflect2.TextUnmasker;
import app.session6.RequestBuilder;
import app.state.Header;
import app.tasks.ErrorReporter;
import app.tasks.ResultHandler;
import app.tasks.SafeRunner;
import app.tasks.SafeRunnerBase;
import app.text3.TextCodecs;
import app.util3.Objects2;
import app.wallet.parcel.AddressParcel;
import connection.ConnectionClient;
import tapandpay.callback.CallbackClient;
import tapandpay.client.WalletApiClient;
import playtasks.Task;
import playtasks.TaskExecutors;
import json.JsonAdapter;
import json.JsonBufferWriter;
import json.JsonMapper;
import json.reflect.Util;
import mapping.MapperSettings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel;
import com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.GoogleMastercardToken;
import com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.regex.Pattern;

import okio.Buffer;

public final class ProvisionCardAction extends ArityCompletionLambda implements Function2 {
    /**
     * Holds the wallet client, the error reporter and the config callback that the branches use;
     * it must be a SafeRunner at run time.
     */
    public final SafeRunnerBase provisioner;
    /**
     * Selects the branch; it is compared with the Mode2 constants first and then tested for
     * PendingCard.
     */
    public final ModeBase card;
    public final GooglePayViewModel viewModel;

    public ProvisionCardAction(SafeRunnerBase provisioner, ModeBase card, GooglePayViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.provisioner = provisioner;
        this.card = card;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object v, Continuation con) {
        return new ProvisionCardAction(this.provisioner, this.card, this.viewModel, con);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Continuation con = (Continuation)v1;
        Object continuation = this.create((CoroutineScope)v, con);
        Unit unit = Unit.INSTANCE;
        ((ProvisionCardAction)continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object v1) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(v1);
        // Throws ClassCastException if the provisioner is another SafeRunnerBase subtype.
        SafeRunner safeRunner = (SafeRunner)this.provisioner;
        // getClass acts as a null check, throwing NullPointerException before any request is made.
        safeRunner.getClass();

        ModeBase mode = this.card;
        short modeKey = (short)(RandomSource2.nextInt() ^ 0xffffdaea);
        int modeSeed = RandomSource2.nextInt();
        // A null mode fails here with a message from TextUnmasker.
        Objects2.requireNonNull(mode, TextUnmasker.unmask("", modeKey, (short)((modeSeed | 0xffffa1d9) & (~modeSeed | ~-24103))));

        boolean isAlpha = Objects2.areEqual(mode, Mode2.ALPHA);
        CallbackClient object = safeRunner.client;

        ResultHandler resultHandler;
        // Request code 2103 with a Header tagged 0; results go to handlers 0 on success and 1 on
        // failure.
        if (isAlpha) {
            // The client is cast to WalletApiClient and used through its ConnectionClient type to
            // send the request.
            ConnectionClient connection = (WalletApiClient)object;
            connection.getClass();

            RequestBuilder intent = RequestBuilder.obtain();
            intent.callback = new Header(connection, 0);
            intent.requestCode = 2103;
            Task task = connection.sendRequest(0, intent.build());

            resultHandler = new ResultHandler(safeRunner, 0);
            task.addOnSuccessListener(resultHandler);

            resultHandler = new ResultHandler(safeRunner, 1);
            task.addOnFailureListener(TaskExecutors.DIRECT, resultHandler);

        } else if (Objects2.areEqual(mode, Mode2.BETA)) {
            ConnectionClient connection = (WalletApiClient)object;
            connection.getClass();

            RequestBuilder intent = RequestBuilder.obtain();
            intent.callback = new Header(connection, 1);
            intent.requestCode = 2109;

            Task task = connection.sendRequest(0, intent.build());
            resultHandler = new ResultHandler(safeRunner, 4);
            task.addOnSuccessListener(resultHandler);

            resultHandler = new ResultHandler(safeRunner, 5);
            task.addOnFailureListener(TaskExecutors.DIRECT, resultHandler);

        } else if (Objects2.areEqual(mode, Mode2.GAMMA)) {
            ConnectionClient connection = (WalletApiClient)object;
            connection.getClass();

            RequestBuilder intent = RequestBuilder.obtain();
            intent.callback = new Header(connection, 0);
            intent.requestCode = 2103;

            Task task = connection.sendRequest(0, intent.build());
            resultHandler = new ResultHandler(safeRunner, 2);
            task.addOnSuccessListener(resultHandler);
            resultHandler = new ResultHandler(safeRunner, 3);
            task.addOnFailureListener(TaskExecutors.DIRECT, resultHandler);

        } else if (mode instanceof PendingCard) {
            PendingCard pendingCard = (PendingCard)mode;
            // The error reporter owns the metrics object that is null-checked below.
            ErrorReporter reporter = (ErrorReporter)safeRunner.handler;
            reporter.getClass();

            int cardSeed = MersenneRandom.nextInt();
            short cardKey = (short)(~-24085 & cardSeed | ~cardSeed & ~0x5e14);
            int[] someArray = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(next);
                int measured = codec.measure(next);
                int sum = cardKey;
                int carry = index;
                // Adds index to the key by carry propagation, so sum ends as cardKey + index; for
                // key 5 and index 3 the passes give 6 with carry 2, 4 with carry 4, 0 with carry
                // 8, and then 8.
                while (carry != 0) {
                    int xorResult = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = xorResult;
                }
                someArray[index] = codec.transform(measured - sum);
                index = (index & 1) + (index | 1);
            }

            String s = new String(someArray, 0, index);
            Envelope card = pendingCard.card;
            // A PendingCard without an envelope fails here, before any parsing starts.
            Objects2.requireNonNull(card, s);

            reporter.metrics.getClass();
            MapperSettings settings = new MapperSettings(7);
            JsonMapper mapper = new JsonMapper(settings);
            Class<PushProvisioningCardDetails> detailsClass = PushProvisioningCardDetails.class;
            Set annotations = Util.EMPTY_ANNOTATIONS;
            // Adapters for the parsed details and for the outgoing token, both built with no
            // annotations.
            JsonAdapter detailsAdapter = mapper.adapter(detailsClass, annotations, null);
            JsonAdapter tokenAdapter = mapper.adapter(GoogleMastercardToken.class, annotations, null);
            Endpoint header = card.header;
            String payload = header.payload;

            int payloadSeed = SeedSourceD.nextSeed();
            short payloadKey = (short)(~-2803 & payloadSeed | ~payloadSeed & ~0xaf2);
            int payloadSeed2 = SeedSourceD.nextSeed();
            short payloadKey2 = (short)((payloadSeed2 | 0xffff8eee) & (~payloadSeed2 | ~-28946));
            int[] values = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int next = cursor2.nextChar();
                CharCodec codec = CharCodec.forCode(next);
                int measured = codec.measure(next);
                int sum = payloadKey;
                int carry = index2;
                while (carry != 0) {
                    int xorResult = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = xorResult;
                }
                // Each character is lowered by payloadKey + index2 and by payloadKey2.
                values[index2] = codec.transform(measured - sum - payloadKey2);
                index2++;
            }
            Objects2.requireNonNull(payload, new String(values, 0, index2));

            // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
            // IllegalArgumentException, which ends the coroutine.
            byte[] decoded = Base64.decode(payload, 0);
            int decodedSeed = SeedProvider.getSeedInt();
            Objects2.requireNonNullMessage(decoded, TextShifter.shift("", (short)(~17542 & decodedSeed | ~decodedSeed & 0x4486)));

            Charset defaultCharset = TextCodecs.DEFAULT;
            // The decoded bytes are read as text in the TextCodecs.DEFAULT charset and parsed as
            // PushProvisioningCardDetails.
            PushProvisioningCardDetails cardDetails = (PushProvisioningCardDetails)detailsAdapter.fromJson(new String(decoded, defaultCharset));
            // The token pairs the parsed details with the header's path.
            GoogleMastercardToken googleMastercardToken = new GoogleMastercardToken(cardDetails, header.path);
            Buffer buffer = new Buffer();
            // The writer targets an in-memory Buffer; any IOException is rethrown as
            // AssertionError rather than handled.
            try {
                if (false) {
                    throw (IOException) null;
                }
                tokenAdapter.toJson(new JsonBufferWriter(buffer), googleMastercardToken);
            } catch (IOException e) {
                throw new AssertionError(e);
            }

            // readUtf8 drains the buffer into the full JSON text.
            String json = buffer.readUtf8();
            Objects2.requireNonNullValue(json);

            int patternSeed = PcgRandom.getInt();
            short patternKey = (short)(~-17074 & patternSeed | ~patternSeed & ~0x42b1);
            int[] patternChars = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int next = cursor3.nextChar();
                CharCodec codec = CharCodec.forCode(next);
                patternChars[index3] = codec.transform(codec.measure(next) - (patternKey ^ index3));
                int carry = 1;
                // Increments index3 by one through carry propagation.
                while (carry != 0) {
                    int xorResult = index3 ^ carry;
                    carry = (index3 & carry) << 1;
                    index3 = xorResult;
                }
            }

            // Compiled on every run from text built at call time; a malformed pattern throws
            // PatternSyntaxException.
            Pattern pattern = Pattern.compile(new String(patternChars, 0, index3));
            int patternSeed2 = RandomSource2.nextInt();
            short patternKey2 = (short)(~-14747 & patternSeed2 | ~patternSeed2 & ~0x399a);
            int[] patternMessage = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int next = cursor4.nextChar();
                CharCodec codec = CharCodec.forCode(next);
                patternMessage[index4] = codec.transform((~index4 & patternKey2 | ~patternKey2 & index4) + codec.measure(next));
                index4 = (index4 & 1) + (index4 | 1);
            }
            Objects2.requireNonNullMessage(pattern, new String(patternMessage, 0, index4));

            // Removes every match of the pattern from the JSON before it is encoded.
            String compact = pattern.matcher(json).replaceAll("");
            short compactKey = (short)(SeedSourceF.nextSeed() ^ 0xffffd82e);
            int[] compactMessage = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int index5 = 0;
            while (cursor5.hasNext()) {
                int next = cursor5.nextChar();
                CharCodec codec = CharCodec.forCode(next);
                int measured = codec.measure(next);
                int offset = compactKey + index5;
                compactMessage[index5] = codec.transform((offset & measured) + (offset | measured));
                index5++;
            }
            Objects2.requireNonNullMessage(compact, new String(compactMessage, 0, index5));

            // Uses the same charset the payload was decoded with.
            byte[] byteArray = compact.getBytes(defaultCharset);
            Objects2.requireNonNullMessage(byteArray, TextRotator.rotate("", (short)(MersenneRandom.nextInt() ^ 0xffffe218)));

            // Flag 2 is Base64.NO_WRAP, so the encoded payload has no line breaks.
            byte[] encoded = Base64.encode(byteArray, 2);
            int encodedSeed = SeedSourceF.nextSeed();
            Objects2.requireNonNullMessage(encoded,
                    TextMixer.mix("", (short)((encodedSeed | 0xffffca7e) & (~encodedSeed | ~-13698)),
                    (short)(SeedSourceF.nextSeed() ^ 0xffffb2f7)));

            // The trailer's value goes into the parcel as its token.
            String token = card.trailer.value;
            ScopedKey scopedKey = card.body;
            String folder = scopedKey.folder;
            // The name is folder, then a separator from TextScrambler, then subfolder.
            String fullName = com.launchdarkly.sdk.android.j_2.q(folder,
                    TextScrambler.unscramble("", (short)(PcgRandom.getInt() ^ 0xffff88b3), (short)(PcgRandom.getInt() ^ 0xffffdd39)))
                    .append(scopedKey.subfolder)
                    .toString();
            AddressDetails details = scopedKey.details;
            String street = details.street;
            String city = details.city;
            String region = details.region;
            String country = details.country;
            String postalCode = details.postalCode;
            // Positional arguments: name, street, four nulls, region, city, country and postal
            // code, followed by null, null, false, null, null.
            UserAddress userAddress = new UserAddress(fullName, street, null, null, null, null, region, city, country,
                    postalCode, null, null, false, null, null);
            // Bundles the encoded payload, the token, the folder and the address, and the call
            // below passes it to the config callback.
            AddressParcel parcel = new AddressParcel(3, 3, encoded, token, folder, userAddress, false);
            safeRunner.config.invoke(parcel);
        }

        // This dispatch runs for every mode, including one that matches no branch and sends
        // nothing.
        SplashRoute splashRoute = SplashRoute.INSTANCE;
        this.viewModel.dispatch(splashRoute);
        return Unit.INSTANCE;
    }
}
