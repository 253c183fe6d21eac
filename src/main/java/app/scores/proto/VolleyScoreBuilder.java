/*
 * Fluent builder for VolleyScore; each call runs copyOnWrite first so a message already returned
 * by build is left untouched, then calls the VolleyScore mutator of the same name and returns
 * this.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VolleyScoreBuilder extends GeneratedMessageLite.Builder<VolleyScore, VolleyScoreBuilder> implements MessageLiteOrBuilder {
    public VolleyScoreBuilder(VolleyScore defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Live score items append in order; duplicates stay and null throws NullPointerException.
     */
    public VolleyScoreBuilder addLiveScores(LiveScoreItem value) {
        copyOnWrite();
        instance.addLiveScores(value);
        return this;
    }

    public VolleyScoreBuilder setHomeSetScore(int value) {
        copyOnWrite();
        instance.setHomeSetScore(value);
        return this;
    }

    public VolleyScoreBuilder setAwaySetScore(int value) {
        copyOnWrite();
        instance.setAwaySetScore(value);
        return this;
    }

    /**
     * Sets bit 0x4; setHomeTotalPoint(0) still makes hasHomeTotalPoint true, which differs from
     * never calling it.
     */
    public VolleyScoreBuilder setHomeTotalPoint(int value) {
        copyOnWrite();
        instance.setHomeTotalPoint(value);
        return this;
    }

    public VolleyScoreBuilder setAwayTotalPoint(int value) {
        copyOnWrite();
        instance.setAwayTotalPoint(value);
        return this;
    }

    public VolleyScoreBuilder setServingSide(String value) {
        copyOnWrite();
        instance.setServingSide(value);
        return this;
    }

    public VolleyScoreBuilder setCurrentSet(int value) {
        copyOnWrite();
        instance.setCurrentSet(value);
        return this;
    }

    /**
     * Takes a String; bit 0x40 is set even for an empty value.
     */
    public VolleyScoreBuilder setNumOfSets(String value) {
        copyOnWrite();
        instance.setNumOfSets(value);
        return this;
    }
}
