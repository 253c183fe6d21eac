/*
 * Fluent builder for TennisScore2 with the same field layout as BasicScore and VolleyScore; each
 * call runs copyOnWrite so built messages stay unchanged, then forwards to TennisScore2 and
 * returns this.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TennisScoreBuilder extends GeneratedMessageLite.Builder<TennisScore2, TennisScoreBuilder> implements MessageLiteOrBuilder {
    public TennisScoreBuilder(TennisScore2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Appends a live score item in call order, keeping duplicates; null throws.
     */
    public TennisScoreBuilder addLiveScores(LiveScoreItem value) {
        copyOnWrite();
        instance.addLiveScores(value);
        return this;
    }

    public TennisScoreBuilder setHomeSetScore(int value) {
        copyOnWrite();
        instance.setHomeSetScore(value);
        return this;
    }

    public TennisScoreBuilder setAwaySetScore(int value) {
        copyOnWrite();
        instance.setAwaySetScore(value);
        return this;
    }

    public TennisScoreBuilder setHomeTotalPoint(int value) {
        copyOnWrite();
        instance.setHomeTotalPoint(value);
        return this;
    }

    public TennisScoreBuilder setAwayTotalPoint(int value) {
        copyOnWrite();
        instance.setAwayTotalPoint(value);
        return this;
    }

    /**
     * servingSide is a String; setting it, even to an empty string, makes hasServingSide true, and
     * null throws.
     */
    public TennisScoreBuilder setServingSide(String value) {
        copyOnWrite();
        instance.setServingSide(value);
        return this;
    }

    public TennisScoreBuilder setCurrentSet(int value) {
        copyOnWrite();
        instance.setCurrentSet(value);
        return this;
    }

    /**
     * numOfSets is a String, not an int like currentSet.
     */
    public TennisScoreBuilder setNumOfSets(String value) {
        copyOnWrite();
        instance.setNumOfSets(value);
        return this;
    }
}
