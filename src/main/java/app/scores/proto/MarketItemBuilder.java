/*
 * Builds a MarketItem step by step: each method calls copyOnWrite(), writes one field of the
 * builder's instance through MarketItem's own method, and returns the builder so calls chain. The
 * event id is a long, the other ids, template, promotion type and group take ints, and the three
 * flags take booleans.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarketItemBuilder extends GeneratedMessageLite.Builder<MarketItem, MarketItemBuilder> implements MessageLiteOrBuilder {
    /**
     * MarketItem passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public MarketItemBuilder(MarketItem defaultInstance) {
        super(defaultInstance);
    }

    public MarketItemBuilder addOdds(OddItem value) {
        // copyOnWrite() comes first in every setter so that a message already returned by build()
        // stays as it was, because the builder switches to a fresh copy and writes there. Without
        // it, later calls would change messages that were already handed out.
        copyOnWrite();
        instance.addOdds(value);
        return this;
    }

    public MarketItemBuilder setSportId(int value) {
        copyOnWrite();
        instance.setSportId(value);
        return this;
    }

    public MarketItemBuilder setLeagueId(int value) {
        copyOnWrite();
        instance.setLeagueId(value);
        return this;
    }

    public MarketItemBuilder setEventId(long value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
    }

    public MarketItemBuilder setTemplate(int value) {
        copyOnWrite();
        instance.setTemplate(value);
        return this;
    }

    public MarketItemBuilder setIsSuspended(boolean value) {
        copyOnWrite();
        instance.setIsSuspended(value);
        return this;
    }

    public MarketItemBuilder setIsParlay(boolean value) {
        copyOnWrite();
        instance.setIsParlay(value);
        return this;
    }

    public MarketItemBuilder setIsCashOut(boolean value) {
        copyOnWrite();
        instance.setIsCashOut(value);
        return this;
    }

    public MarketItemBuilder setPromotionType(int value) {
        copyOnWrite();
        instance.setPromotionType(value);
        return this;
    }

    public MarketItemBuilder setGroupId(int value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
    }
}
