package app.network2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.StringResources;

public final class ApiCallsKt {
    /**
     * Calls completion exactly once, with either the parsed value or the failure. Only JsonSyntaxException is
     * turned into a failure; other exceptions propagate to the caller.
     */
    public static final <T> void parseJson(String $this$parseJson, Type responseType, Function1<? super Result<? extends T>, Unit> completion) {
        try {
            // Gson returns null for empty input instead of throwing.
            Object result = new Gson().fromJson($this$parseJson, responseType);
            completion.invoke(Results.box(result));
        } catch (JsonSyntaxException exception) {
            Object err = StringResources.createFailure(exception);
            completion.invoke(Results.box(err));
        }
    }

    /**
     * The call yields the raw body as a String and is parsed here, so the target type can be
     * chosen at runtime. On Android, Retrofit delivers these callbacks on the main thread by
     * default.
     */
    public static final <T> void enqueue(Call<String> $this$enqueue, Type responseType, Function1<? super Result<? extends T>, Unit> completion) {
        $this$enqueue.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Function1 handler = completion;
                Object failure = StringResources.createFailure(t);
                handler.invoke(Results.box(failure));
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Function1 handler;
                Result result;
                if (response.isSuccessful()) {
                    String body = response.body();
                    Unit unit;
                    // A successful response with a null body falls through to the status-code
                    // mapping below.
                    if (body == null) {
                        unit = null;
                    } else {
                        ApiCallsKt.parseJson(body, responseType, completion);
                        unit = Unit.INSTANCE;
                    }
                    // parseJson has already called completion, so returning here keeps it from
                    // being called a second time.
                    if (unit != null) return;

                    handler = completion;
                    Type type = responseType;
                    int code = response.code();
                    boolean successfulRange = code >= 200 && code <= 299;
                    if (successfulRange) {
                        // Parsing an empty string yields null, so an empty 2xx response completes
                        // with a null value.
                        Object defaultResult = new Gson().fromJson("", type);
                        result = Results.box(defaultResult);
                    } else if (code == 404) {
                        Object error = StringResources.createFailure(ApiErrors.notFound);
                        result = Results.box(error);
                    } else if (code == 403) {
                        Object error = StringResources.createFailure(ApiErrors.forbidden);
                        result = Results.box(error);
                    } else if (code == 409 || code == 410) {
                        Object error = StringResources.createFailure(ApiErrors.alreadyRegistered);
                        result = Results.box(error);
                    } else {
                        Object error = StringResources.createFailure(ApiErrors.badRequest);
                        result = Results.box(error);
                    }
                } else {
                    // Any non-2xx status, whatever its code, completes with
                    // ApiErrors.internalError.
                    handler = completion;
                    Object error = StringResources.createFailure(ApiErrors.internalError);
                    result = Results.box(error);
                }
                handler.invoke(result);
            }
        });
    }
}
