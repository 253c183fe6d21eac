/*
 * Cloneable holder for one OptionFactory. Two instances are equal when their factories are equal
 * or both null. The hash is the factory's hash, or zero when none is set.
 */
package com.bumptech.glide;

import app.options.OptionFactory;


public final class a_2 implements Cloneable {
    public OptionFactory a;

    @Override
    public final a_2 clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same factory reference.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        return (obj instanceof a_2) && java.util.Objects.equals(a, ((a_2) obj).a);
    }

    public final int c() {
        OptionFactory factory = a;
        if (factory != null) {
            return factory.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            return b(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
