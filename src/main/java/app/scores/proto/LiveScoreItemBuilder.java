/*
 * Sets the home and away scores of a LiveScoreItem being built. Each setter returns the builder,
 * so calls can be chained.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiveScoreItemBuilder extends GeneratedMessageLite.Builder<LiveScoreItem, LiveScoreItemBuilder> implements MessageLiteOrBuilder {
    /**
     * LiveScoreItem passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public LiveScoreItemBuilder(LiveScoreItem defaultInstance) {
        super(defaultInstance);
    }

    public LiveScoreItemBuilder setHomeScore(int value) {
        // copyOnWrite gives the builder its own instance first, so neither a message already built
        // nor the default instance changes.
        copyOnWrite();
        instance.setHomeScore(value);
        return this;
    }

    public LiveScoreItemBuilder setAwayScore(int value) {
        copyOnWrite();
        instance.setAwayScore(value);
        return this;
    }
}
