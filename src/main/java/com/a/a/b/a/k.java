/*
 * Converts java.sql.Time to and from a JSON string: the factory hands out a new k only for the
 * exact raw type Time, and read and write forward to the synchronized b and a, which share one
 * SimpleDateFormat.
 */
package com.a.a.b.a;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for java.sql.Time in the "hh:mm:ss a" format. DateFormat isn't thread safe,
 * so this class synchronizes its read and write methods.
 */
public final class k extends TypeAdapter {
  public static final TypeAdapterFactory a = new TypeAdapterFactory() {
    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
      // Exact class comparison, so a subclass of Time gets null and Gson keeps looking for another
      // adapter.
      return typeToken.getRawType() == Time.class
          ? (TypeAdapter<T>) new k()
          : null;
    }
  };

  /**
   * hh is a 12-hour clock and a is the AM/PM marker, so text such as 03:15:00 PM parses.
   */
  private final DateFormat b_3 = new SimpleDateFormat("hh:mm:ss a");

  @Override public Object read(com.google.gson.stream.JsonReader in) throws IOException {
    return b(in);
  }

  @Override public void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
    a(out, (Time) value);
  }

  public synchronized Time b(com.google.gson.stream.JsonReader in) throws IOException {
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    try {
      Date date = b_3.parse(in.nextString());
      // parse yields a java.util.Date, and only its millisecond value is carried into the new
      // Time.
      return new Time(date.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public synchronized void a(com.google.gson.stream.JsonWriter out, Time value) throws IOException {
    out.value(value == null ? null : b_3.format(value));
  }
}
