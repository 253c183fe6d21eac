/*
 * Builds an OddItem one field at a time: each setter calls copyOnWrite() so messages already built
 * stay unchanged, hands the value to OddItem's package-private setter and returns the builder.
 * Every String and OddRatioItem setter throws NullPointerException on null, because OddItem's
 * setter calls value.getClass() first.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OddItemBuilder extends GeneratedMessageLite.Builder<OddItem, OddItemBuilder> implements MessageLiteOrBuilder {
    /**
     * OddItem passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public OddItemBuilder(OddItem defaultInstance) {
        super(defaultInstance);
    }

    public OddItemBuilder setShi(String value) {
        copyOnWrite();
        instance.setShi(value);
        return this;
    }

    public OddItemBuilder setSai(String value) {
        copyOnWrite();
        instance.setSai(value);
        return this;
    }

    public OddItemBuilder setSdi(String value) {
        copyOnWrite();
        instance.setSdi(value);
        return this;
    }

    public OddItemBuilder setP(String value) {
        copyOnWrite();
        instance.setP(value);
        return this;
    }

    /**
     * Setting a price also sets its presence bit in OddItem. After setOh and setOa, bitField0_ is
     * 0x1 | 0x2 = 0x3, so hasOh() and hasOa() are true, while hasOd() stays false and getOd()
     * gives the default OddRatioItem.
     */
    public OddItemBuilder setOh(OddRatioItem value) {
        copyOnWrite();
        instance.setOh(value);
        return this;
    }

    public OddItemBuilder setOa(OddRatioItem value) {
        copyOnWrite();
        instance.setOa(value);
        return this;
    }

    public OddItemBuilder setOd(OddRatioItem value) {
        copyOnWrite();
        instance.setOd(value);
        return this;
    }

    public OddItemBuilder setSoi(String value) {
        copyOnWrite();
        instance.setSoi(value);
        return this;
    }

    public OddItemBuilder setMl(boolean value) {
        copyOnWrite();
        instance.setMl(value);
        return this;
    }

    public OddItemBuilder setSuspended(boolean value) {
        copyOnWrite();
        instance.setSuspended(value);
        return this;
    }

    public OddItemBuilder setHidden(boolean value) {
        copyOnWrite();
        instance.setHidden(value);
        return this;
    }
}
