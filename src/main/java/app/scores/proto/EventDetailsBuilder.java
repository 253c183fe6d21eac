/*
 * Fluent builder for EventDetails covering its thirty-one optional fields and four repeated ones.
 * Each method calls copyOnWrite before touching instance, so a message returned earlier by build
 * stays unchanged, then delegates to the EventDetails mutator of the same name and returns this.
 * Each set method raises that field's presence bit in bitField0_, and String and message arguments
 * reject null.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import proto.Score;

public final class EventDetailsBuilder extends GeneratedMessageLite.Builder<EventDetails, EventDetailsBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass EventDetails.DEFAULT_INSTANCE, as the NEW_BUILDER path in EventDetails does, so a fresh
     * builder starts with every field unset.
     */
    public EventDetailsBuilder(EventDetails defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Children are themselves EventDetails, so events nest; each child is appended as given,
     * duplicates included, and null throws.
     */
    public EventDetailsBuilder addChildren(EventDetails value) {
        copyOnWrite();
        instance.addChildren(value);
        return this;
    }

    /**
     * Markets append in call order; this list is independent of setMarketCount, and nothing here
     * keeps the two in step.
     */
    public EventDetailsBuilder addMarkets(MarketItem value) {
        copyOnWrite();
        instance.addMarkets(value);
        return this;
    }

    /**
     * Marks bit 0x1 of bitField0_ so hasSportId turns true; setting 0 still counts as present,
     * unlike never calling it.
     */
    public EventDetailsBuilder setSportId(int value) {
        copyOnWrite();
        instance.setSportId(value);
        return this;
    }

    public EventDetailsBuilder setLeagueId(int value) {
        copyOnWrite();
        instance.setLeagueId(value);
        return this;
    }

    /**
     * Ids such as eventId and eventStatsId are long, so values past the int range keep their full
     * width.
     */
    public EventDetailsBuilder setEventId(long value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
    }

    /**
     * Marks startDate present even for an empty string; a null value throws NullPointerException.
     */
    public EventDetailsBuilder setStartDate(String value) {
        copyOnWrite();
        instance.setStartDate(value);
        return this;
    }

    public EventDetailsBuilder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
    }

    /**
     * Boolean flags keep presence apart from value: setIsSuspended(false) sets bit 0x20, so
     * hasIsSuspended is true while getIsSuspended is false.
     */
    public EventDetailsBuilder setIsSuspended(boolean value) {
        copyOnWrite();
        instance.setIsSuspended(value);
        return this;
    }

    public EventDetailsBuilder setIsHidden(boolean value) {
        copyOnWrite();
        instance.setIsHidden(value);
        return this;
    }

    public EventDetailsBuilder setIsParlay(boolean value) {
        copyOnWrite();
        instance.setIsParlay(value);
        return this;
    }

    public EventDetailsBuilder setIsCashOut(boolean value) {
        copyOnWrite();
        instance.setIsCashOut(value);
        return this;
    }

    public EventDetailsBuilder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }

    public EventDetailsBuilder setPinType(int value) {
        copyOnWrite();
        instance.setPinType(value);
        return this;
    }

    public EventDetailsBuilder setSpecialSituation(String value) {
        copyOnWrite();
        instance.setSpecialSituation(value);
        return this;
    }

    public EventDetailsBuilder setEventStatsId(long value) {
        copyOnWrite();
        instance.setEventStatsId(value);
        return this;
    }

    public EventDetailsBuilder setSportTypeId(int value) {
        copyOnWrite();
        instance.setSportTypeId(value);
        return this;
    }

    public EventDetailsBuilder setSportTypeName(String value) {
        copyOnWrite();
        instance.setSportTypeName(value);
        return this;
    }

    public EventDetailsBuilder setHomeId(int value) {
        copyOnWrite();
        instance.setHomeId(value);
        return this;
    }

    public EventDetailsBuilder setAwayId(int value) {
        copyOnWrite();
        instance.setAwayId(value);
        return this;
    }

    public EventDetailsBuilder setHomeName(String value) {
        copyOnWrite();
        instance.setHomeName(value);
        return this;
    }

    public EventDetailsBuilder setAwayName(String value) {
        copyOnWrite();
        instance.setAwayName(value);
        return this;
    }

    public EventDetailsBuilder setHomeLogo(String value) {
        copyOnWrite();
        instance.setHomeLogo(value);
        return this;
    }

    public EventDetailsBuilder setAwayLogo(String value) {
        copyOnWrite();
        instance.setAwayLogo(value);
        return this;
    }

    /**
     * Stores the count as given; it is not derived from or checked against the markets list size.
     */
    public EventDetailsBuilder setMarketCount(int value) {
        copyOnWrite();
        instance.setMarketCount(value);
        return this;
    }

    /**
     * Repeated int list: values append in call order and duplicates are kept, with no presence bit
     * involved.
     */
    public EventDetailsBuilder addMarketGroups(int value) {
        copyOnWrite();
        instance.addMarketGroups(value);
        return this;
    }

    public EventDetailsBuilder addTimeMarketGroups(int value) {
        copyOnWrite();
        instance.addTimeMarketGroups(value);
        return this;
    }

    public EventDetailsBuilder setIsHot(boolean value) {
        copyOnWrite();
        instance.setIsHot(value);
        return this;
    }

    public EventDetailsBuilder setIsGoingLive(boolean value) {
        copyOnWrite();
        instance.setIsGoingLive(value);
        return this;
    }

    public EventDetailsBuilder setIsLive(boolean value) {
        copyOnWrite();
        instance.setIsLive(value);
        return this;
    }

    public EventDetailsBuilder setIsLiveStream(boolean value) {
        copyOnWrite();
        instance.setIsLiveStream(value);
        return this;
    }

    public EventDetailsBuilder setGamePart(int value) {
        copyOnWrite();
        instance.setGamePart(value);
        return this;
    }

    public EventDetailsBuilder setGameTime(int value) {
        copyOnWrite();
        instance.setGameTime(value);
        return this;
    }

    public EventDetailsBuilder setStoppageTime(int value) {
        copyOnWrite();
        instance.setStoppageTime(value);
        return this;
    }

    /**
     * Stores the Score message and sets bit 0x20000000; without this call getLiveScore yields
     * Score's default instance rather than null.
     */
    public EventDetailsBuilder setLiveScore(Score value) {
        copyOnWrite();
        instance.setLiveScore(value);
        return this;
    }

    /**
     * childType uses bit 0x40000000, the highest bit of bitField0_ below the sign bit.
     */
    public EventDetailsBuilder setChildType(int value) {
        copyOnWrite();
        instance.setChildType(value);
        return this;
    }
}
