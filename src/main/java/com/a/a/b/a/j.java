package com.a.a.b.a;

import com.a.a.r;
import com.a.a.t;
import com.a.a.u;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date in the "MMM d, yyyy" format. DateFormat isn't thread safe,
 * so this class synchronizes its read and write methods.
 */
public final class j extends t {
  public static final u a = new u() {
    @Override
    public <T> t<T> a(com.a.a.e gson, com.a.a.c.a_2<T> typeToken) {
      // Only an exact Date.class match gets an adapter, so subclasses get null. Each match builds
      // a new adapter with its own format instance.
      return typeToken.a() == Date.class
          ? (t<T>) new j()
          : null;
    }
  };

  private final DateFormat b_3 = new SimpleDateFormat("MMM d, yyyy");

  @Override public Object a(com.a.a.d.a_2 in) {
    return b(in);
  }

  @Override public void a(com.a.a.d.c out, Object value) throws IOException {
    a(out, (Date) value);
  }

  public synchronized Date b(com.a.a.d.a_2 in) {
    if (in.f() == com.a.a.d.b.NULL) {
      in.j();
      return null;
    }

    try {
      // The format uses the default locale and time zone, so "MMM" month names and the resulting
      // millis depend on the device settings.
      long utilDate = b_3.parse(in.h()).getTime();
      return new Date(utilDate);
    } catch (ParseException e) {
      // Text that does not parse is rethrown wrapped in r.
      throw new r(e);
    }
  }

  public synchronized void a(com.a.a.d.c out, Date value) throws IOException {
    out.b(value == null ? null : b_3.format(value));
  }
}
