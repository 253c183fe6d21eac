package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import proto.Score;

import java.util.List;

/**
 * One event with its markets and live score, as the odds socket and the REST events carry it.
 */
public final class EventDetails extends GeneratedMessageLite<EventDetails, EventDetailsBuilder> implements MessageLiteOrBuilder {
    public static final EventDetails DEFAULT_INSTANCE = new EventDetails();
    public static volatile Parser<EventDetails> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<EventDetails> children_ = emptyProtobufList();
    private Internal.ProtobufList<MarketItem> markets_ = emptyProtobufList();
    private int sportId_ = 0;
    private int leagueId_ = 0;
    private long eventId_ = 0L;
    private String startDate_ = "";
    private long startTime_ = 0L;
    private boolean isSuspended_ = false;
    private boolean isHidden_ = false;
    private boolean isParlay_ = false;
    private boolean isCashOut_ = false;
    private int type_ = 0;
    private int pinType_ = 0;
    private String specialSituation_ = "";
    private long eventStatsId_ = 0L;
    private int sportTypeId_ = 0;
    private String sportTypeName_ = "";
    private int homeId_ = 0;
    private int awayId_ = 0;
    private String homeName_ = "";
    private String awayName_ = "";
    private String homeLogo_ = "";
    private String awayLogo_ = "";
    private int marketCount_ = 0;
    private Internal.IntList marketGroups_ = emptyIntList();
    private Internal.IntList timeMarketGroups_ = emptyIntList();
    private boolean isHot_ = false;
    private boolean isGoingLive_ = false;
    private boolean isLive_ = false;
    private boolean isLiveStream_ = false;
    private int gamePart_ = 0;
    private int gameTime_ = 0;
    private int stoppageTime_ = 0;
    private Score liveScore_;
    private int childType_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
    }

    private EventDetails() {
    }

    public List<EventDetails> getChildrenList() {
        return children_;
    }

    public int getChildrenCount() {
        return children_.size();
    }

    public EventDetails getChildren(int index) {
        return children_.get(index);
    }

    void addChildren(EventDetails value) {
        value.getClass();
        if (!children_.isModifiable()) {
            children_ = GeneratedMessageLite.mutableCopy(children_);
        }
        children_.add(value);
    }

    public List<MarketItem> getMarketsList() {
        return markets_;
    }

    public int getMarketsCount() {
        return markets_.size();
    }

    public MarketItem getMarkets(int index) {
        return markets_.get(index);
    }

    void addMarkets(MarketItem value) {
        value.getClass();
        if (!markets_.isModifiable()) {
            markets_ = GeneratedMessageLite.mutableCopy(markets_);
        }
        markets_.add(value);
    }

    public boolean hasSportId() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getSportId() {
        return sportId_;
    }

    void setSportId(int value) {
        bitField0_ |= 0x1;
        sportId_ = value;
    }

    public boolean hasLeagueId() {
        return (bitField0_ & 0x2) != 0;
    }

    public int getLeagueId() {
        return leagueId_;
    }

    void setLeagueId(int value) {
        bitField0_ |= 0x2;
        leagueId_ = value;
    }

    public boolean hasEventId() {
        return (bitField0_ & 0x4) != 0;
    }

    public long getEventId() {
        return eventId_;
    }

    void setEventId(long value) {
        bitField0_ |= 0x4;
        eventId_ = value;
    }

    public boolean hasStartDate() {
        return (bitField0_ & 0x8) != 0;
    }

    public String getStartDate() {
        return startDate_;
    }

    void setStartDate(String value) {
        value.getClass();
        bitField0_ |= 0x8;
        startDate_ = value;
    }

    public boolean hasStartTime() {
        return (bitField0_ & 0x10) != 0;
    }

    public long getStartTime() {
        return startTime_;
    }

    void setStartTime(long value) {
        bitField0_ |= 0x10;
        startTime_ = value;
    }

    public boolean hasIsSuspended() {
        return (bitField0_ & 0x20) != 0;
    }

    public boolean getIsSuspended() {
        return isSuspended_;
    }

    void setIsSuspended(boolean value) {
        bitField0_ |= 0x20;
        isSuspended_ = value;
    }

    public boolean hasIsHidden() {
        return (bitField0_ & 0x40) != 0;
    }

    public boolean getIsHidden() {
        return isHidden_;
    }

    void setIsHidden(boolean value) {
        bitField0_ |= 0x40;
        isHidden_ = value;
    }

    public boolean hasIsParlay() {
        return (bitField0_ & 0x80) != 0;
    }

    public boolean getIsParlay() {
        return isParlay_;
    }

    void setIsParlay(boolean value) {
        bitField0_ |= 0x80;
        isParlay_ = value;
    }

    public boolean hasIsCashOut() {
        return (bitField0_ & 0x100) != 0;
    }

    public boolean getIsCashOut() {
        return isCashOut_;
    }

    void setIsCashOut(boolean value) {
        bitField0_ |= 0x100;
        isCashOut_ = value;
    }

    public boolean hasType() {
        return (bitField0_ & 0x200) != 0;
    }

    public int getType() {
        return type_;
    }

    void setType(int value) {
        bitField0_ |= 0x200;
        type_ = value;
    }

    public boolean hasPinType() {
        return (bitField0_ & 0x400) != 0;
    }

    public int getPinType() {
        return pinType_;
    }

    void setPinType(int value) {
        bitField0_ |= 0x400;
        pinType_ = value;
    }

    public boolean hasSpecialSituation() {
        return (bitField0_ & 0x800) != 0;
    }

    public String getSpecialSituation() {
        return specialSituation_;
    }

    void setSpecialSituation(String value) {
        value.getClass();
        bitField0_ |= 0x800;
        specialSituation_ = value;
    }

    public boolean hasEventStatsId() {
        return (bitField0_ & 0x1000) != 0;
    }

    public long getEventStatsId() {
        return eventStatsId_;
    }

    void setEventStatsId(long value) {
        bitField0_ |= 0x1000;
        eventStatsId_ = value;
    }

    public boolean hasSportTypeId() {
        return (bitField0_ & 0x2000) != 0;
    }

    public int getSportTypeId() {
        return sportTypeId_;
    }

    void setSportTypeId(int value) {
        bitField0_ |= 0x2000;
        sportTypeId_ = value;
    }

    public boolean hasSportTypeName() {
        return (bitField0_ & 0x4000) != 0;
    }

    public String getSportTypeName() {
        return sportTypeName_;
    }

    void setSportTypeName(String value) {
        value.getClass();
        bitField0_ |= 0x4000;
        sportTypeName_ = value;
    }

    public boolean hasHomeId() {
        return (bitField0_ & 0x8000) != 0;
    }

    public int getHomeId() {
        return homeId_;
    }

    void setHomeId(int value) {
        bitField0_ |= 0x8000;
        homeId_ = value;
    }

    public boolean hasAwayId() {
        return (bitField0_ & 0x10000) != 0;
    }

    public int getAwayId() {
        return awayId_;
    }

    void setAwayId(int value) {
        bitField0_ |= 0x10000;
        awayId_ = value;
    }

    public boolean hasHomeName() {
        return (bitField0_ & 0x20000) != 0;
    }

    public String getHomeName() {
        return homeName_;
    }

    void setHomeName(String value) {
        value.getClass();
        bitField0_ |= 0x20000;
        homeName_ = value;
    }

    public boolean hasAwayName() {
        return (bitField0_ & 0x40000) != 0;
    }

    public String getAwayName() {
        return awayName_;
    }

    void setAwayName(String value) {
        value.getClass();
        bitField0_ |= 0x40000;
        awayName_ = value;
    }

    public boolean hasHomeLogo() {
        return (bitField0_ & 0x80000) != 0;
    }

    public String getHomeLogo() {
        return homeLogo_;
    }

    void setHomeLogo(String value) {
        value.getClass();
        bitField0_ |= 0x80000;
        homeLogo_ = value;
    }

    public boolean hasAwayLogo() {
        return (bitField0_ & 0x100000) != 0;
    }

    public String getAwayLogo() {
        return awayLogo_;
    }

    void setAwayLogo(String value) {
        value.getClass();
        bitField0_ |= 0x100000;
        awayLogo_ = value;
    }

    public boolean hasMarketCount() {
        return (bitField0_ & 0x200000) != 0;
    }

    public int getMarketCount() {
        return marketCount_;
    }

    void setMarketCount(int value) {
        bitField0_ |= 0x200000;
        marketCount_ = value;
    }

    public List<Integer> getMarketGroupsList() {
        return marketGroups_;
    }

    public int getMarketGroupsCount() {
        return marketGroups_.size();
    }

    void addMarketGroups(int value) {
        if (!marketGroups_.isModifiable()) {
            marketGroups_ = GeneratedMessageLite.mutableCopy(marketGroups_);
        }
        marketGroups_.addInt(value);
    }

    public List<Integer> getTimeMarketGroupsList() {
        return timeMarketGroups_;
    }

    public int getTimeMarketGroupsCount() {
        return timeMarketGroups_.size();
    }

    void addTimeMarketGroups(int value) {
        if (!timeMarketGroups_.isModifiable()) {
            timeMarketGroups_ = GeneratedMessageLite.mutableCopy(timeMarketGroups_);
        }
        timeMarketGroups_.addInt(value);
    }

    public boolean hasIsHot() {
        return (bitField0_ & 0x400000) != 0;
    }

    public boolean getIsHot() {
        return isHot_;
    }

    void setIsHot(boolean value) {
        bitField0_ |= 0x400000;
        isHot_ = value;
    }

    public boolean hasIsGoingLive() {
        return (bitField0_ & 0x800000) != 0;
    }

    public boolean getIsGoingLive() {
        return isGoingLive_;
    }

    void setIsGoingLive(boolean value) {
        bitField0_ |= 0x800000;
        isGoingLive_ = value;
    }

    public boolean hasIsLive() {
        return (bitField0_ & 0x1000000) != 0;
    }

    public boolean getIsLive() {
        return isLive_;
    }

    void setIsLive(boolean value) {
        bitField0_ |= 0x1000000;
        isLive_ = value;
    }

    public boolean hasIsLiveStream() {
        return (bitField0_ & 0x2000000) != 0;
    }

    public boolean getIsLiveStream() {
        return isLiveStream_;
    }

    void setIsLiveStream(boolean value) {
        bitField0_ |= 0x2000000;
        isLiveStream_ = value;
    }

    public boolean hasGamePart() {
        return (bitField0_ & 0x4000000) != 0;
    }

    public int getGamePart() {
        return gamePart_;
    }

    void setGamePart(int value) {
        bitField0_ |= 0x4000000;
        gamePart_ = value;
    }

    public boolean hasGameTime() {
        return (bitField0_ & 0x8000000) != 0;
    }

    public int getGameTime() {
        return gameTime_;
    }

    void setGameTime(int value) {
        bitField0_ |= 0x8000000;
        gameTime_ = value;
    }

    public boolean hasStoppageTime() {
        return (bitField0_ & 0x10000000) != 0;
    }

    public int getStoppageTime() {
        return stoppageTime_;
    }

    void setStoppageTime(int value) {
        bitField0_ |= 0x10000000;
        stoppageTime_ = value;
    }

    public boolean hasLiveScore() {
        return (bitField0_ & 0x20000000) != 0;
    }

    public Score getLiveScore() {
        return liveScore_ == null ? Score.getDefaultInstance() : liveScore_;
    }

    void setLiveScore(Score value) {
        value.getClass();
        liveScore_ = value;
        bitField0_ |= 0x20000000;
    }

    public boolean hasChildType() {
        return (bitField0_ & 0x40000000) != 0;
    }

    public int getChildType() {
        return childType_;
    }

    void setChildType(int value) {
        bitField0_ |= 0x40000000;
        childType_ = value;
    }

    public static EventDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventDetailsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventDetails();
            case NEW_BUILDER:
                return new EventDetailsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000#\u0000\u0001\u0001##\u0000\u0004\u0000\u0001\u001b\u0002\u001b\u0003\u1004\u0000\u0004\u1004\u0001\u0005\u1002\u0002\u0006\u1208\u0003\u0007\u1002\u0004\b\u1007\u0005\t\u1007\u0006\n\u1007\u0007\u000b\u1007\b\f\u1004\t\r\u1004\n\u000e\u1208\u000b\u000f\u1002\f\u0010\u1004\r\u0011\u1208\u000e\u0012\u1004\u000f\u0013\u1004\u0010\u0014\u1208\u0011\u0015\u1208\u0012\u0016\u1208\u0013\u0017\u1208\u0014\u0018\u1004\u0015\u0019'\u001a'\u001b\u1007\u0016\u001c\u1007\u0017\u001d\u1007\u0018\u001e\u1007\u0019\u001f\u1004\u001a \u1004\u001b!\u1004\u001c\"\u1009\u001d#\u1004\u001e", new Object[]{"bitField0_", "children_", EventDetails.class, "markets_", MarketItem.class, "sportId_", "leagueId_", "eventId_", "startDate_", "startTime_", "isSuspended_", "isHidden_", "isParlay_", "isCashOut_", "type_", "pinType_", "specialSituation_", "eventStatsId_", "sportTypeId_", "sportTypeName_", "homeId_", "awayId_", "homeName_", "awayName_", "homeLogo_", "awayLogo_", "marketCount_", "marketGroups_", "timeMarketGroups_", "isHot_", "isGoingLive_", "isLive_", "isLiveStream_", "gamePart_", "gameTime_", "stoppageTime_", "liveScore_", "childType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (EventDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EventDetails>(DEFAULT_INSTANCE);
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
