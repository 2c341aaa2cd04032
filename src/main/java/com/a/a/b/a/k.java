package com.a.a.b.a;

import com.a.a.r;
import com.a.a.t;
import com.a.a.u;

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
public final class k extends t {
  public static final u a = new u() {
    @Override
    public <T> t<T> a(com.a.a.e gson, com.a.a.c.a_2<T> typeToken) {
      // Only an exact Time.class match gets an adapter. Each match builds a new adapter with its
      // own format instance.
      return typeToken.a() == Time.class
          ? (t<T>) new k()
          : null;
    }
  };

  private final DateFormat b_3 = new SimpleDateFormat("hh:mm:ss a");

  @Override public Object a(com.a.a.d.a_2 in) {
    return b(in);
  }

  @Override public void a(com.a.a.d.c out, Object value) throws IOException {
    a(out, (Time) value);
  }

  public synchronized Time b(com.a.a.d.a_2 in) {
    if (in.f() == com.a.a.d.b.NULL) {
      in.j();
      return null;
    }

    try {
      // "hh" is a 1 to 12 clock and "a" the AM/PM marker, so "03:15:00 PM" reads as 15:15. With no
      // date in the pattern, the date fields fall back to the format's defaults in the default
      // zone.
      Date date = b_3.parse(in.h());
      return new Time(date.getTime());
    } catch (ParseException e) {
      throw new r(e);
    }
  }

  public synchronized void a(com.a.a.d.c out, Time value) throws IOException {
    out.b(value == null ? null : b_3.format(value));
  }
}
