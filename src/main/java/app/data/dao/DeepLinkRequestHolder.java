/*
 * Packs several unrelated roles into one holder of three Object fields, with size recording which
 * constructor filled them and so how the fields may be cast. Size 4 holds a content type, a
 * serialization strategy and a serializer, and backs convert(), which turns a value into a request
 * body. Size 1 holds an Intent's data, action and type for toString(). encodeTo() expects the
 * fields to be HashMaps and a FallbackEncoder, while the database and no-argument constructors
 * fill them with statement objects and weak maps.
 */
package app.data.dao;

import android.content.Intent;
import android.net.Uri;

import checks.RangeChecks;
import converter.BodyConverter;
import encoders.BaseEncoder;
import encoders.MessageEncoder;
import encoders.MissingEncoderException;
import encoding.StreamEncoderContext;
import fallback.FallbackEncoder;
import http.BytesRequestBody;
import http.ContentType;
import media.ContentTypes;
import messages.EncodableMessage;
import serial.FormatSerializer;
import statements.ChecklistEntityWriter;
import statements.InsertionWriter;
import statements.StatementPoolImpl;
import statements.UpdateWriter;
import text.CharsetDefaults;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

import kotlinx.serialization.SerializationStrategy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class DeepLinkRequestHolder implements BodyConverter {
    public final Object duplicatedPosition;
    public final Object modifier;
    public final Object name;
    /**
     * Tag set by each constructor: 0 for the database, 1 for an intent, 2 for weak maps, 4 for a
     * serializer, or any value given to the general constructor. Only toString() reads it.
     */
    public final int size;

    public DeepLinkRequestHolder(FenroTecDatabase_Impl database) {
        this.size = 0;
        this.name = database;
        this.modifier = new StatementPoolImpl(database, 22);
        new StatementPoolImpl(database, 23);
        this.duplicatedPosition = new ChecklistEntityWriter(new InsertionWriter(database, 9), new UpdateWriter(database, 3));
    }

    /**
     * Expects the size 4 layout, because it casts the fields to FormatSerializer, ContentType and
     * SerializationStrategy.
     */
    @Override
    public Object convert(Object obj) {
        FormatSerializer serializer = (FormatSerializer) this.duplicatedPosition;
        ContentType contentType = (ContentType) this.name;
        SerializationStrategy saver = (SerializationStrategy) this.modifier;
        String body = serializer.format.encodeToString(saver, obj);
        Charset charset = CharsetDefaults.UTF_8;
        Pattern typePattern = ContentType.TYPE_PATTERN;
        Charset declaredCharset = contentType.charset(null);
        // When the content type names no charset, UTF-8 is used and added to the header, so
        // application/json becomes application/json; charset=utf-8.
        if (declaredCharset == null) {
            String withCharset = contentType + "; charset=utf-8";
            // Cleared before parsing, so a failed parse leaves the body with no content type
            // rather than the original one.
            contentType = null;
            try {
                contentType = ContentTypes.parse(withCharset);
            } catch (IllegalArgumentException e) {
                // the body is sent without a content type when it cannot be parsed
            }
        } else {
            charset = declaredCharset;
        }
        // length is the full byte count and the offset is 0, so the body covers the whole array.
        byte[] bytes = body.getBytes(charset);
        int length = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new BytesRequestBody(contentType, length, bytes, 0);
    }

    /**
     * Looks up the encoder registered for EncodableMessage in the name map and writes the message
     * to the stream through a context built from all three fields. A missing encoder raises
     * MissingEncoderException.
     */
    public void encodeTo(EncodableMessage message, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultField = StreamEncoderContext.DEFAULT_FIELD;
        StreamEncoderContext context = new StreamEncoderContext(byteArrayOutputStream, (HashMap) this.name, (HashMap) this.modifier, (FallbackEncoder) this.duplicatedPosition);
        BaseEncoder encoder = (MessageEncoder) ((HashMap) this.name).get(EncodableMessage.class);
        if (encoder == null) {
            throw new MissingEncoderException("No encoder for " + String.valueOf(EncodableMessage.class));
        }
        encoder.encode(message, context);
    }

    @Override
    public String toString() {
        // Only size 1, filled from an Intent, gets the readable form; null parts are skipped, so
        // an action of VIEW alone prints NavDeepLinkRequest{ action=VIEW }.
        switch (this.size) {
            case 1:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (((Uri) this.name) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) this.name));
                }
                if (((String) this.modifier) != null) {
                    sb.append(" action=");
                    sb.append((String) this.modifier);
                }
                if (((String) this.duplicatedPosition) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.duplicatedPosition);
                }
                sb.append(" }");
                String string = sb.toString();
                return string;
            default:
                return super.toString();
        }
    }

    public DeepLinkRequestHolder(Object obj, Object obj2, Object obj3, int i) {
        this.size = i;
        this.name = obj;
        this.modifier = obj2;
        this.duplicatedPosition = obj3;
    }

    /**
     * Any of the Intent's data, action and type may be null, and toString() leaves those parts
     * out.
     */
    public DeepLinkRequestHolder(Intent intent) {
        this.size = 1;
        this.name = intent.getData();
        this.modifier = intent.getAction();
        this.duplicatedPosition = intent.getType();
    }

    public DeepLinkRequestHolder() {
        this.size = 2;
        this.name = new WeakHashMap();
        this.modifier = new WeakHashMap();
        this.duplicatedPosition = new WeakHashMap();
    }

    public DeepLinkRequestHolder(ContentType contentType, SerializationStrategy saver, FormatSerializer serializer) {
        this.size = 4;
        this.name = contentType;
        this.modifier = saver;
        this.duplicatedPosition = serializer;
    }
}
