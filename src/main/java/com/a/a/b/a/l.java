package com.a.a.b.a;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * An adapter that uses the given serializer and deserializer where present and otherwise
 * falls back to a delegate adapter that is looked up on first use.
 *
 * @param <T> the Java type being serialized or deserialized
 */
public final class l<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> b;
    private final com.google.gson.JsonDeserializer<T> c;
    final com.google.gson.Gson a;
    private final com.google.gson.reflect.TypeToken<T> d;
    private final TypeAdapterFactory e;
    private final l<T>.a_2 f = new a_2();
    /**
     * The delegate is lazily set on first use.
     */
    private TypeAdapter<T> g;

    public l(JsonSerializer<T> serializer, com.google.gson.JsonDeserializer<T> deserializer,
             com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken, TypeAdapterFactory factory) {
        this.b = serializer;
        this.c = deserializer;
        this.a = gson;
        this.d = typeToken;
        this.e = factory;
    }

    /**
     * The delegate is looked up with a.getDelegateAdapter(e, d) only when first needed and then cached in g.
     */
    private TypeAdapter<T> b() {
        TypeAdapter<T> delegate = g;
        return delegate != null
                ? delegate
                : (g = a.getDelegateAdapter(e, d));
    }

    @Override public T read(JsonReader in) throws IOException {
        // With no deserializer, reading goes entirely to the delegate, including null handling.
        if (c == null) {
            return b().read(in);
        }
        JsonElement value = Streams.parse(in);
        // A tree for which isJsonNull() is true gives null without calling c.
        if (value.isJsonNull()) {
            return null;
        }
        return c.deserialize(value, d.getType(), f);
    }

    @Override public void write(JsonWriter out, T value) throws IOException {
        // With no serializer, the delegate also handles null values.
        if (b == null) {
            b().write(out, value);
        } else if (value == null) {
            // The serializer b is never called with null.
            out.nullValue();
        } else {
            JsonElement tree = b.serialize(value, d.getType(), f);
            Streams.write(tree, out);
        }
    }

    private final class a_2 implements JsonDeserializationContext, JsonSerializationContext {
        @Override public JsonElement serialize(Object src) {
            return a.toJsonTree(src);
        }

        @Override public JsonElement serialize(Object src, Type typeOfSrc) {
            return a.toJsonTree(src, typeOfSrc);
        }

        @Override public <R> R deserialize(JsonElement json, Type typeOfT) {
            return a.fromJson(json, typeOfT);
        }
    }
}
