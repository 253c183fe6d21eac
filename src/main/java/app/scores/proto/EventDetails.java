package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventDetails DEFAULT_INSTANCE = new EventDetails();
    public static volatile DefaultInstanceBasedParser PARSER;
    public final Internal.IntList gameTimes_;
    public final Internal.IntList stoppageTimes_;
    public final Internal.ProtobufList children_ = GeneratedMessageLite.emptyProtobufList();
    public final Internal.ProtobufList markets_ = GeneratedMessageLite.emptyProtobufList();
    public final String sportName_ = "";
    public final String leagueName_ = "";
    public final String homeTeamName_ = "";
    public final String awayTeamName_ = "";
    public final String eventLabel_ = "";

    public EventDetails() {
        gameTimes_ = GeneratedMessageLite.emptyIntList();
        stoppageTimes_ = GeneratedMessageLite.emptyIntList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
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
                DefaultInstanceBasedParser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (EventDetails.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
