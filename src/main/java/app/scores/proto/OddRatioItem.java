package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * The price of one selection in each odds style (de, ma, in, hk).
 */
public final class OddRatioItem extends GeneratedMessageLite<OddRatioItem, OddRatioItemBuilder> implements MessageLiteOrBuilder {
    public static final OddRatioItem DEFAULT_INSTANCE = new OddRatioItem();
    public static volatile Parser<OddRatioItem> PARSER;
    private String de_ = "";
    private String ma_ = "";
    private String in_ = "";
    private String hk_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OddRatioItem.class, DEFAULT_INSTANCE);
    }

    private OddRatioItem() {
    }

    public String getDe() {
        return de_;
    }

    void setDe(String value) {
        value.getClass();
        de_ = value;
    }

    public String getMa() {
        return ma_;
    }

    void setMa(String value) {
        value.getClass();
        ma_ = value;
    }

    public String getIn() {
        return in_;
    }

    void setIn(String value) {
        value.getClass();
        in_ = value;
    }

    public String getHk() {
        return hk_;
    }

    void setHk(String value) {
        value.getClass();
        hk_ = value;
    }

    public static OddRatioItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OddRatioItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OddRatioItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OddRatioItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OddRatioItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OddRatioItem();
            case NEW_BUILDER:
                return new OddRatioItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"de_", "ma_", "in_", "hk_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OddRatioItem> parser = PARSER;
                if (parser == null) {
                    synchronized (OddRatioItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OddRatioItem>(DEFAULT_INSTANCE);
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
