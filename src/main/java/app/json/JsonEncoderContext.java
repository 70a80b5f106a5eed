/*
 * Streams values to JSON through an Android JsonWriter. It serves both as the context that object
 * encoders write fields into and the context that value encoders write bare values into.
 * encodeValue writes nulls, numbers, arrays, collections and maps directly; otherwise it tries
 * registered object encoders and then value encoders, both looked up by exact class, then enums,
 * then the fallback. Field writes that take an Object go through encodeField, which applies
 * skipNulls. nested hands out a child context that shares the writer; the parent's next write
 * closes the child's brace and retires the child, so a child must be finished before the parent is
 * used again.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * When true, encodeField writes nothing for a null field; when false, it writes the name
     * followed by null. The primitive field adds do not consult this flag.
     */
    public final boolean skipNulls;
    public final HashMap primitiveEncoders;
    public final EncoderAdapter fallbackEncoder;
    /**
     * Lookup uses obj.getClass() exactly, so a subclass of a registered class does not match.
     */
    public final HashMap objectEncoders;
    /**
     * Set to false when a parent retires this child; after that, any write that passes through
     * checkOpen fails.
     */
    public boolean open;
    public final JsonWriter writer;

    /**
     * The root context starts open with no child and wraps the given Writer in its own JsonWriter.
     */
    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap primitiveEncoders, EncoderAdapter encoderAdapter, boolean skipNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.primitiveEncoders = primitiveEncoders;
        this.fallbackEncoder = encoderAdapter;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // checkOpen runs before the write so that an open child's object is closed first and the
        // value lands in this context's object.
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Primitive fields are always written, even when skipNulls is set.
        String name = fieldDescriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Object fields go through encodeField, so skipNulls and the full encodeValue dispatch
        // both apply.
        encodeField(fieldDescriptor.getName(), obj);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        String name = fieldDescriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Writes one complete JSON value by taking the first matching route in a fixed order. Any
     * throwable, including an IOException, is rethrown unchanged through sneakyThrow, even though
     * the method declares none.
     */
    public final JsonEncoderContext encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            // A null value becomes JSON null regardless of skipNulls; skipping happens only in
            // encodeField.
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            }
            // Numbers are tested before the encoder maps, so encodeValue never reaches an encoder
            // registered for Integer or Double.
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    // Flag 2 is Base64.NO_WRAP, so a byte array becomes one unbroken string rather
                    // than a JSON array; for example, bytes {1,2,3} give "AQID".
                    String encodeToString = Base64.encodeToString((byte[]) obj, 2);
                    checkOpen();
                    jsonWriter.value(encodeToString);
                } else {
                    // Any other array becomes a JSON array. Primitive elements are written
                    // directly, and boxed or object elements recurse, so nested arrays and
                    // collections stay nested.
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int element : (int[]) obj) {
                            jsonWriter.value(element);
                        }
                    } else if (obj instanceof long[]) {
                        for (long element : (long[]) obj) {
                            checkOpen();
                            jsonWriter.value(element);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean element : (boolean[]) obj) {
                            jsonWriter.value(element);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
                return this;
            }
            if (obj instanceof Collection) {
                // Collections become arrays in iterator order, so a List keeps its order.
                jsonWriter.beginArray();
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Map) {
                // Maps become objects whose entries go through encodeField, so skipNulls also
                // drops null-valued entries. A non-String key fails the cast and is reported as an
                // EncodingException that names the key and its class.
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // This lookup comes after the Map and Collection checks, so encodeValue never uses an
            // encoder registered for a Map or List class.
            ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
            if (encoder != null) {
                jsonWriter.beginObject();
                encoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.primitiveEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            }
            // Enums without a registered encoder are written as their getValue number if they
            // implement IntValue, otherwise as their constant name; an IntValue constant returning
            // 3 writes 3, and a plain constant RED writes "RED".
            if (Enum.class.isAssignableFrom(obj.getClass())) {
                if (obj instanceof IntValue) {
                    int intValue = ((IntValue) obj).getValue();
                    checkOpen();
                    jsonWriter.value(intValue);
                } else {
                    String name = ((Enum) obj).name();
                    checkOpen();
                    jsonWriter.value(name);
                }
                return this;
            }
            // An object is opened before the fallback runs, so any fields the fallback adds go
            // into that object.
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(obj, this);
            // the fallback encoder is expected to throw for unsupported types
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the name and then the value of an object field. With skipNulls set, ("note", null)
     * adds nothing at all; without it, the output gets "note":null.
     */
    public final JsonEncoderContext encodeField(String name, Object value) throws IOException {
        boolean skip = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        if (skip) {
            if (value != null) {
                checkOpen();
                jsonWriter.name(name);
                encodeValue(value);
            }
        } else {
            checkOpen();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                encodeValue(value);
            }
        }
        return this;
    }

    public final void checkOpen() throws IOException {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
        // A nested object still open is closed before this context writes again.
        if (this.child != null) {
            // The child's own checkOpen runs first and closes any grandchild, so braces close
            // innermost first. For example, if root.nested("a") gives c1 and c1.nested("b") gives
            // c2, then root.add("x", 1) closes b, then a, and writes {"a":{"b":{}},"x":1}.
            this.child.checkOpen();
            // Marking the child closed makes any later use of it fail instead of writing into the
            // parent's object.
            this.child.open = false;
            this.child = null;
            this.writer.endObject();
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is and this method never returns.
        throw (T) thrown;
    }

    /** The nested object open in this context (see nested), or null. */
    private JsonEncoderContext child;

    /** A context for a nested object: it writes through the parent's writer until the parent writes again. */
    private JsonEncoderContext(JsonEncoderContext parent) {
        // A child shares the parent's writer and encoder maps and inherits skipNulls; it starts
        // open with no child of its own.
        this.open = true;
        this.writer = parent.writer;
        this.objectEncoders = parent.objectEncoders;
        this.primitiveEncoders = parent.primitiveEncoders;
        this.fallbackEncoder = parent.fallbackEncoder;
        this.skipNulls = parent.skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        return encodeField(name, value);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        // Writes the name, then reuses the bare-value add; that second checkOpen finds no child
        // and passes.
        checkOpen();
        this.writer.name(name);
        return (ObjectEncoderContext) add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        checkOpen();
        this.writer.name(name);
        return (ObjectEncoderContext) add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        checkOpen();
        this.writer.name(name);
        return (ObjectEncoderContext) add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        checkOpen();
        this.writer.name(name);
        return (ObjectEncoderContext) add(value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float value) throws IOException {
        // Floats are widened to double, so 0.1f is written as 0.10000000149011612.
        return add(fieldDescriptor.getName(), (double) value);
    }

    /** Writes the fields of a value with a registered object encoder into the current object, without braces. */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Only a value whose exact class has an object encoder has its fields merged into the
        // current object without braces. A null value, or any other value, falls through to
        // encodeValue and is written as a whole value.
        ObjectEncoder encoder = value == null ? null : (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (encoder == null) {
            return encodeValue(value);
        }
        encoder.encode(value, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        // Closing any earlier child first keeps at most one child open per context.
        checkOpen();
        // The child is recorded here, and the parent's next checkOpen writes its closing brace.
        this.child = new JsonEncoderContext(this);
        this.writer.name(name);
        this.writer.beginObject();
        return this.child;
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
        return nested(fieldDescriptor.getName());
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    /** Bytes are written as one Base64 string without line breaks, as encodeValue writes a byte[]. */
    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        checkOpen();
        // A null array writes JSON null, the same result encodeValue gives through its own null
        // check.
        if (bytes == null) {
            this.writer.nullValue();
        } else {
            this.writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        }
        return this;
    }
}
