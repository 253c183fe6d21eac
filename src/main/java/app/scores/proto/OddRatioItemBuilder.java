/*
 * Builds an OddRatioItem: each of the four setters calls copyOnWrite(), so an already built
 * message is not changed by later calls, then stores its string through OddRatioItem's setter and
 * returns the builder. A null value throws NullPointerException there, from value.getClass(),
 * while an empty string is stored as given.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OddRatioItemBuilder extends GeneratedMessageLite.Builder<OddRatioItem, OddRatioItemBuilder> implements MessageLiteOrBuilder {
    /**
     * OddRatioItem passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public OddRatioItemBuilder(OddRatioItem defaultInstance) {
        super(defaultInstance);
    }

    public OddRatioItemBuilder setDe(String value) {
        copyOnWrite();
        instance.setDe(value);
        return this;
    }

    public OddRatioItemBuilder setMa(String value) {
        copyOnWrite();
        instance.setMa(value);
        return this;
    }

    public OddRatioItemBuilder setIn(String value) {
        copyOnWrite();
        instance.setIn(value);
        return this;
    }

    public OddRatioItemBuilder setHk(String value) {
        copyOnWrite();
        instance.setHk(value);
        return this;
    }
}
