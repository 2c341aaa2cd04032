package com.a.a.b.a;

import com.a.a.p;
import com.a.a.q;
import com.a.a.t;
import com.a.a.u;

import java.io.IOException;

/**
 * An adapter that uses the given serializer and deserializer where present and otherwise
 * falls back to a delegate adapter that is looked up on first use.
 *
 * @param <T> the Java type being serialized or deserialized
 */
public final class l<T> extends t<T> {
    private final q<T> b;
    private final com.a.a.i<T> c;
    final com.a.a.e a;
    private final com.a.a.c.a_2<T> d;
    private final u e;
    private final l<T>.a_2 f = new a_2();
    /**
     * The delegate is lazily set on first use.
     */
    private t<T> g;

    public l(q<T> serializer, com.a.a.i<T> deserializer,
             com.a.a.e gson, com.a.a.c.a_2<T> typeToken, u factory) {
        this.b = serializer;
        this.c = deserializer;
        this.a = gson;
        this.d = typeToken;
        this.e = factory;
    }

    /**
     * The delegate is looked up with a.a(e, d) only when first needed and then cached in g.
     */
    private t<T> b() {
        t<T> delegate = g;
        return delegate != null
                ? delegate
                : (g = a.a(e, d));
    }

    @Override public T a(com.a.a.d.a_2 in) {
        // With no deserializer, reading goes entirely to the delegate, including null handling.
        if (c == null) {
            return b().a(in);
        }
        com.a.a.j value = com.a.a.b.j.a(in);
        // A tree for which j() is true gives null without calling c.
        if (value.j()) {
            return null;
        }
        return c.a(value, d.b(), f);
    }

    @Override public void a(com.a.a.d.c out, T value) throws IOException {
        // With no serializer, the delegate also handles null values.
        if (b == null) {
            b().a(out, value);
        } else if (value == null) {
            // The serializer b is never called with null.
            out.f();
        } else {
            com.a.a.j tree = b.a(value, d.b(), f);
            com.a.a.b.j.a(tree, out);
        }
    }

    private final class a_2 implements com.a.a.h, p {
    }
}
