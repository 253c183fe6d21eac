package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One market of an event: its lines, ids, market id (template), flags and group.
 */
public final class MarketItem extends GeneratedMessageLite<MarketItem, MarketItemBuilder> implements MessageLiteOrBuilder {
    public static final MarketItem DEFAULT_INSTANCE = new MarketItem();
    public static volatile Parser<MarketItem> PARSER;
    private Internal.ProtobufList<OddItem> odds_ = emptyProtobufList();
    private int sportId_ = 0;
    private int leagueId_ = 0;
    private long eventId_ = 0L;
    private int template_ = 0;
    private boolean isSuspended_ = false;
    private boolean isParlay_ = false;
    private boolean isCashOut_ = false;
    private int promotionType_ = 0;
    private int groupId_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketItem.class, DEFAULT_INSTANCE);
    }

    private MarketItem() {
    }

    public List<OddItem> getOddsList() {
        return odds_;
    }

    public int getOddsCount() {
        return odds_.size();
    }

    public OddItem getOdds(int index) {
        return odds_.get(index);
    }

    void addOdds(OddItem value) {
        value.getClass();
        if (!odds_.isModifiable()) {
            odds_ = GeneratedMessageLite.mutableCopy(odds_);
        }
        odds_.add(value);
    }

    public int getSportId() {
        return sportId_;
    }

    void setSportId(int value) {
        sportId_ = value;
    }

    public int getLeagueId() {
        return leagueId_;
    }

    void setLeagueId(int value) {
        leagueId_ = value;
    }

    public long getEventId() {
        return eventId_;
    }

    void setEventId(long value) {
        eventId_ = value;
    }

    public int getTemplate() {
        return template_;
    }

    void setTemplate(int value) {
        template_ = value;
    }

    public boolean getIsSuspended() {
        return isSuspended_;
    }

    void setIsSuspended(boolean value) {
        isSuspended_ = value;
    }

    public boolean getIsParlay() {
        return isParlay_;
    }

    void setIsParlay(boolean value) {
        isParlay_ = value;
    }

    public boolean getIsCashOut() {
        return isCashOut_;
    }

    void setIsCashOut(boolean value) {
        isCashOut_ = value;
    }

    public int getPromotionType() {
        return promotionType_;
    }

    void setPromotionType(int value) {
        promotionType_ = value;
    }

    public int getGroupId() {
        return groupId_;
    }

    void setGroupId(int value) {
        groupId_ = value;
    }

    public static MarketItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MarketItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MarketItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MarketItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MarketItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MarketItem();
            case NEW_BUILDER:
                return new MarketItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u001b\u0002\u0004\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0007\u0007\u0007\b\u0007\t\u0004\n\u0004", new Object[]{"odds_", OddItem.class, "sportId_", "leagueId_", "eventId_", "template_", "isSuspended_", "isParlay_", "isCashOut_", "promotionType_", "groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MarketItem> parser = PARSER;
                if (parser == null) {
                    synchronized (MarketItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MarketItem>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
