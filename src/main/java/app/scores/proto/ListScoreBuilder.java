/*
 * Fluent builder for GameScore despite its name: each call runs copyOnWrite on the builder's
 * instance, so messages already built stay unchanged, then forwards to GameScore's package-private
 * mutator and returns this for chaining.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListScoreBuilder extends GeneratedMessageLite.Builder<GameScore, ListScoreBuilder> implements MessageLiteOrBuilder {
    /**
     * GameScore passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public ListScoreBuilder(GameScore defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Appends one live score item; the list keeps call order and duplicates, and null throws
     * NullPointerException.
     */
    public ListScoreBuilder addLiveScores(LiveScoreItem value) {
        copyOnWrite();
        instance.addLiveScores(value);
        return this;
    }

    public ListScoreBuilder setHomeSetScore(int value) {
        copyOnWrite();
        instance.setHomeSetScore(value);
        return this;
    }

    public ListScoreBuilder setAwaySetScore(int value) {
        copyOnWrite();
        instance.setAwaySetScore(value);
        return this;
    }

    /**
     * Sets bit 0x4 of bitField0_; calling it with 0 makes hasHomeGameScore true while the value
     * stays 0.
     */
    public ListScoreBuilder setHomeGameScore(int value) {
        copyOnWrite();
        instance.setHomeGameScore(value);
        return this;
    }

    public ListScoreBuilder setAwayGameScore(int value) {
        copyOnWrite();
        instance.setAwayGameScore(value);
        return this;
    }

    /**
     * Current points are Strings, not ints like the set and game scores; an empty string still
     * marks the field present.
     */
    public ListScoreBuilder setHomeCurrentPoint(String value) {
        copyOnWrite();
        instance.setHomeCurrentPoint(value);
        return this;
    }

    public ListScoreBuilder setAwayCurrentPoint(String value) {
        copyOnWrite();
        instance.setAwayCurrentPoint(value);
        return this;
    }

    public ListScoreBuilder setServingSide(String value) {
        copyOnWrite();
        instance.setServingSide(value);
        return this;
    }

    public ListScoreBuilder setCurrentSet(int value) {
        copyOnWrite();
        instance.setCurrentSet(value);
        return this;
    }

    public ListScoreBuilder setNumOfSets(String value) {
        copyOnWrite();
        instance.setNumOfSets(value);
        return this;
    }
}
