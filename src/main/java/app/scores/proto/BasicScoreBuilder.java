/*
 * Fluent builder for BasicScore: each method first calls copyOnWrite so the builder owns a mutable
 * instance and messages already built stay unchanged, then forwards to BasicScore's
 * package-private mutator and returns this.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicScoreBuilder extends GeneratedMessageLite.Builder<BasicScore, BasicScoreBuilder> implements MessageLiteOrBuilder {
    /**
     * Pass BasicScore's default instance so a fresh builder starts with every field unset.
     */
    public BasicScoreBuilder(BasicScore defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Appends in call order with duplicates kept; a null value throws NullPointerException from
     * value.getClass().
     */
    public BasicScoreBuilder addLiveScores(LiveScoreItem value) {
        copyOnWrite();
        instance.addLiveScores(value);
        return this;
    }

    public BasicScoreBuilder setHomeSetScore(int value) {
        copyOnWrite();
        instance.setHomeSetScore(value);
        return this;
    }

    public BasicScoreBuilder setAwaySetScore(int value) {
        copyOnWrite();
        instance.setAwaySetScore(value);
        return this;
    }

    public BasicScoreBuilder setHomeTotalPoint(int value) {
        copyOnWrite();
        instance.setHomeTotalPoint(value);
        return this;
    }

    public BasicScoreBuilder setAwayTotalPoint(int value) {
        copyOnWrite();
        instance.setAwayTotalPoint(value);
        return this;
    }

    /**
     * Setting even an empty string marks the field present, so hasServingSide becomes true; null
     * throws.
     */
    public BasicScoreBuilder setServingSide(String value) {
        copyOnWrite();
        instance.setServingSide(value);
        return this;
    }

    /**
     * currentSet takes any int; no range check is made.
     */
    public BasicScoreBuilder setCurrentSet(int value) {
        copyOnWrite();
        instance.setCurrentSet(value);
        return this;
    }

    public BasicScoreBuilder setNumOfSets(String value) {
        copyOnWrite();
        instance.setNumOfSets(value);
        return this;
    }
}
