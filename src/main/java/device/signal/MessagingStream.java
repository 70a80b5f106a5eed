/*
 * Builds the request for one equipment's messaging stream. createMessagingRequest is static and
 * reads none of the stream object's fields. Its request differs from DeviceStreamHost's only in
 * the stream/messaging path and in the deploymentId passed under the name equipment.
 */
package device.signal;

import app.backoff.JitterSource;
import r4.M_2;
import v5.p_2;

/**
 * Builds the server-sent-events request for the messaging stream of one equipment.
 */
public final class MessagingStream {
    public final W5.y_2 client;
    public final G5.s_2 backoff;
    public final TokenPreflight tokenPreflight;
    public final JitterSource config;

    public MessagingStream(W5.y_2 client, G5.s_2 backoff, TokenPreflight tokenPreflight, JitterSource config) {
        p_2.f("client", client);
        p_2.f("tokenPreflight", tokenPreflight);
        this.client = client;
        this.backoff = backoff;
        this.tokenPreflight = tokenPreflight;
        this.config = config;
    }

    public static final A0.b_2 createMessagingRequest(MessagingStream stream, String deploymentId) {
        stream.getClass();
        W5.r_2 urlBuilder = new W5.r_2();
        urlBuilder.e(null, app.di.NetworkModule.getStreamHost());
        W5.r_2 builder = urlBuilder.c().f();
        builder.a("stream/messaging");
        // deploymentId goes to the builder under the name equipment, so each equipment gets its
        // own request; the value is not checked for null or empty here.
        builder.b("equipment", deploymentId);
        W5.s_2 parse = builder.c();
        M_2 requestBuilder = new M_2();
        requestBuilder.a = parse;
        // The same headers as the device stream: text/event-stream asks for server-sent events,
        // and no-store asks that no cache keep the response.
        requestBuilder.b("Accept", "text/event-stream");
        requestBuilder.b("Cache-Control", "no-store");
        return requestBuilder.a();
    }
}
