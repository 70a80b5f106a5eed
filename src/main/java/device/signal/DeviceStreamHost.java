/*
 * Builds the request for the device event stream and sorts a failed response into one of three
 * outcomes, logging each under the DeviceStream tag. logStreamFailure turns a status code and
 * optional body into a PermanentError for 403, the shared Throttled instance for 429, or a
 * TransientError for anything else, and its boolean tells the caller whether the failure was a
 * 403. Both static methods take the host as their first argument and read none of its fields.
 */
package device.signal;

import android.util.Log;
import app.backoff.JitterSource;
import r4.M_2;
import v5.p_2;

/**
 * Builds the server-sent-events request for the device stream and classifies failed responses.
 */
public final class DeviceStreamHost {
    public final W5.y_2 client;
    public final G5.s_2 backoff;
    public final TokenPreflight tokenPreflight;
    public final JitterSource config;

    public DeviceStreamHost(W5.y_2 client, G5.s_2 backoff, TokenPreflight tokenPreflight, JitterSource config) {
        p_2.f("client", client);
        p_2.f("tokenPreflight", tokenPreflight);
        this.client = client;
        this.backoff = backoff;
        this.tokenPreflight = tokenPreflight;
        this.config = config;
    }

    /** Logs a non-success response; returns true only for a 403 refusal. */
    public static final boolean logStreamFailure(DeviceStreamHost host, int code, String body) {
        Object obj;
        String str;
        host.getClass();
        T5.n_2 json = NudgeParser.json;
        Throttled throttled = Throttled.INSTANCE;
        // Only a 403 reads the body, whose error.code becomes the PermanentError code; for
        // example, 403 with {"error":{"code":"ROLE_MISSING"}} gives
        // PermanentError("ROLE_MISSING").
        if (code == 403) {
            Object obj2 = null;
            // A null body is parsed as the empty string rather than passed on as null.
            if (body == null) {
                str = "";
            } else {
                str = body;
            }
            T5.c_2 obj3 = NudgeParser.json;
            obj3.getClass();
            // Any Throwable from parsing is caught here, so a body that is not JSON is not
            // rethrown; a result that is a Result.Failure is then treated as no error body.
            try {
                obj = ((ErrorEnvelope) obj3.a(str, ErrorEnvelope.Companion.serializer())).error;
            } catch (Throwable th) {
                obj = h5.a_2.b(th);
            }
            if (!(obj instanceof kotlin.Result.Failure)) {
                obj2 = obj;
            }
            ErrorBody errorBody = (ErrorBody) obj2;
            String str2 = "";
            if (errorBody != null) {
                String str3 = errorBody.code;
                if (str3 != null) {
                    str2 = str3;
                }
            }
            // A missing error object, a null or empty code, or an unparsed body all lead to
            // FORBIDDEN, so the logged code is never empty; 403 with body {} gives
            // PermanentError("FORBIDDEN").
            if (str2.length() == 0) {
                str2 = "FORBIDDEN";
            }
            obj = new PermanentError(str2);
        } else {
            // 429 maps to the shared Throttled instance; every other status, such as 500 or 503,
            // becomes a TransientError holding that status.
            obj = code != 429 ? new TransientError(code) : throttled;
        }
        if (obj instanceof PermanentError) {
            StringBuilder sb = new StringBuilder("device stream REFUSED (403 ");
            sb.append(((PermanentError) obj).errorCode);
            sb.append(") \u2014 this is configuration, not the link: the pairing account may not carry the Tablet role, or the session may predate the deviceId claim. Retrying cannot fix it; re-pair with a Tablet account.");
            Log.e("DeviceStream", sb.toString());
        } else if (obj.equals(throttled)) {
            Log.w("DeviceStream", "device stream throttled (429) \u2014 an earlier connection is still open server-side");
        } else {
            if (!(obj instanceof TransientError)) {
                throw new B1.o_2(0);
            }
            StringBuilder sb2 = new StringBuilder("device stream unavailable (HTTP ");
            sb2.append(((TransientError) obj).code);
            sb2.append(')');
            Log.w("DeviceStream", sb2.toString());
        }
        // Example: 403 returns true after an error-level log, while 429 and 503 return false after
        // warning-level logs.
        return obj instanceof PermanentError;
    }

    /**
     * Starts from NetworkModule.getStreamHost() and passes stream/device to the builder; the
     * Accept value text/event-stream asks for server-sent events, and Cache-Control no-store asks
     * that no cache keep the response.
     */
    public static final A0.b_2 createDeviceRequest(DeviceStreamHost host) {
        host.getClass();
        W5.r_2 urlBuilder = new W5.r_2();
        urlBuilder.e(null, app.di.NetworkModule.getStreamHost());
        W5.r_2 builder = urlBuilder.c().f();
        builder.a("stream/device");
        W5.s_2 parse = builder.c();
        M_2 requestBuilder = new M_2();
        requestBuilder.a = parse;
        requestBuilder.b("Accept", "text/event-stream");
        requestBuilder.b("Cache-Control", "no-store");
        return requestBuilder.a();
    }
}
