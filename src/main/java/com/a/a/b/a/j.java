package com.a.a.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date in the "MMM d, yyyy" format. DateFormat isn't thread safe,
 * so this class synchronizes its read and write methods.
 */
public final class j extends TypeAdapter {
  public static final TypeAdapterFactory a = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      // Only an exact Date.class match gets an adapter, so subclasses get null. Each match builds
      // a new adapter with its own format instance.
      return typeToken.getRawType() == Date.class
          ? (TypeAdapter<T>) new j()
          : null;
    }
  };

  private final DateFormat b_3 = new SimpleDateFormat("MMM d, yyyy");

  @Override public Object read(com.google.gson.stream.JsonReader in) throws IOException {
    return b(in);
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
    a(out, (Date) value);
  }

  public synchronized Date b(com.google.gson.stream.JsonReader in) throws IOException {
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    try {
      // The format uses the default locale and time zone, so "MMM" month names and the resulting
      // millis depend on the device settings.
      long utilDate = b_3.parse(in.nextString()).getTime();
      return new Date(utilDate);
    } catch (ParseException e) {
      // Text that does not parse is rethrown wrapped in JsonSyntaxException.
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void a(com.google.gson.stream.JsonWriter out, Date value) throws IOException {
    out.value(value == null ? null : b_3.format(value));
  }
}
