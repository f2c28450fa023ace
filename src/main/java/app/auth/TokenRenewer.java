/*
 * Exchanges a refresh token for a new access token by calling the renewal endpoint and blocking
 * the calling thread until the reply arrives. renewToken takes the token from the x-auth-token
 * response header and returns what the validator yields for that header and 2000L. A request error
 * or an interrupt is rethrown through ReporterDefaults.wrapOrThrow, and a missing header becomes a
 * ConfigException.
 */
package app.auth;

import app.account.holder.ServiceConverter;
import app.account.holder.ServiceHolder;
import app.account.holder.ServicePair;
import app.authentication.api.AuthApi;
import app.cancellation.ApiResponse;
import app.errors.ConfigException;
import app.function.Function2;
import app.state13.DelayedIdentity;
import app.util3.Objects2;

import com.selvenia.domain.authentication.data.source.dto.RefreshTokenRequestDto;

import reactive.Single;

import disposables.Disposable;

import observers.BlockingObserver;

import okhttp3.Headers;
import okhttp3.Response;

import exceptions.ReporterDefaults;

public final class TokenRenewer implements Payload {
    public static final ConfirmTransferDataHolder companion = new ConfirmTransferDataHolder();
    public final AuthApi api;
    public final ServiceConverter converter;
    public final ServiceHolder tokenMapper;
    public final Function2 validator;

    public TokenRenewer(AuthApi authApi, ServicePair servicePair, ServiceHolder serviceHolder, DelayedIdentity delayedIdentity) {
        this.api = authApi;
        this.converter = servicePair;
        this.tokenMapper = serviceHolder;
        this.validator = delayedIdentity;
    }

    public final String renewToken(String str) throws ConfigException {
        Function2 validator = this.validator;
        // The request carries str in a RefreshTokenRequestDto, together with a fixed path
        // argument.
        Single<ApiResponse<Object>> single = api.renewToken(new RefreshTokenRequestDto(str), "/api/auth/api/v2/token/renewal");
        single.getClass();
        BlockingObserver blockingObserver = new BlockingObserver(1);
        single.subscribe(blockingObserver);
        // Block until the renewal request has completed
        if (blockingObserver.getCount() != 0) {
            try {
                blockingObserver.await();
            } catch (InterruptedException e) {
                // On interrupt the observer is marked disposed, and its upstream subscription, if
                // one was set, is disposed before the exception is rethrown.
                blockingObserver.disposed = true;
                Disposable disposable = blockingObserver.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ReporterDefaults.wrapOrThrow(e);
            }
        }
        Throwable th = blockingObserver.error;
        if (th != null) {
            throw ReporterDefaults.wrapOrThrow(th);
        }
        // Reached only when no error was recorded; the value is then cast to ApiResponse.
        Object obj = blockingObserver.value;
        ServiceConverter serviceConverter = this.converter;
        ApiResponse apiResponse = (ApiResponse) obj;
        ((ServicePair) serviceConverter).getClass();
        Objects2.checkNotNull(apiResponse, "response");
        Response response = apiResponse.httpResponse;
        Headers headers = response.headers();
        Objects2.checkNotNullExpressionValue(headers, "headers(...)");
        // The token comes only from this header; the response body is not read.
        String str2 = headers.get("x-auth-token");
        if (str2 == null) {
            String str3 = "Can't retrieve access token from response. status code: " + response.code();
            Objects2.checkNotNull(str3, "message");
            throw new ConfigException(str3);
        }
        // The validator receives the raw header value and 2000L; its result is cast to String and
        // returned.
        return (String) validator.invoke(str2, 2000L);
    }
}
