package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One line of a market: the selection ids (home, away, draw), the line p, the prices and the offer id.
 */
public final class OddItem extends GeneratedMessageLite<OddItem, OddItemBuilder> implements MessageLiteOrBuilder {
    public static final OddItem DEFAULT_INSTANCE = new OddItem();
    public static volatile Parser<OddItem> PARSER;
    private int bitField0_;
    private String shi_ = "";
    private String sai_ = "";
    private String sdi_ = "";
    private String p_ = "";
    private OddRatioItem oh_;
    private OddRatioItem oa_;
    private OddRatioItem od_;
    private String soi_ = "";
    private boolean ml_ = false;
    private boolean suspended_ = false;
    private boolean hidden_ = false;

    static {
        GeneratedMessageLite.registerDefaultInstance(OddItem.class, DEFAULT_INSTANCE);
    }

    private OddItem() {
    }

    public String getShi() {
        return shi_;
    }

    void setShi(String value) {
        value.getClass();
        shi_ = value;
    }

    public String getSai() {
        return sai_;
    }

    void setSai(String value) {
        value.getClass();
        sai_ = value;
    }

    public String getSdi() {
        return sdi_;
    }

    void setSdi(String value) {
        value.getClass();
        sdi_ = value;
    }

    public String getP() {
        return p_;
    }

    void setP(String value) {
        value.getClass();
        p_ = value;
    }

    public boolean hasOh() {
        return (bitField0_ & 0x1) != 0;
    }

    public OddRatioItem getOh() {
        return oh_ == null ? OddRatioItem.getDefaultInstance() : oh_;
    }

    void setOh(OddRatioItem value) {
        value.getClass();
        oh_ = value;
        bitField0_ |= 0x1;
    }

    public boolean hasOa() {
        return (bitField0_ & 0x2) != 0;
    }

    public OddRatioItem getOa() {
        return oa_ == null ? OddRatioItem.getDefaultInstance() : oa_;
    }

    void setOa(OddRatioItem value) {
        value.getClass();
        oa_ = value;
        bitField0_ |= 0x2;
    }

    public boolean hasOd() {
        return (bitField0_ & 0x4) != 0;
    }

    public OddRatioItem getOd() {
        return od_ == null ? OddRatioItem.getDefaultInstance() : od_;
    }

    void setOd(OddRatioItem value) {
        value.getClass();
        od_ = value;
        bitField0_ |= 0x4;
    }

    public String getSoi() {
        return soi_;
    }

    void setSoi(String value) {
        value.getClass();
        soi_ = value;
    }

    public boolean getMl() {
        return ml_;
    }

    void setMl(boolean value) {
        ml_ = value;
    }

    public boolean getSuspended() {
        return suspended_;
    }

    void setSuspended(boolean value) {
        suspended_ = value;
    }

    public boolean getHidden() {
        return hidden_;
    }

    void setHidden(boolean value) {
        hidden_ = value;
    }

    public static OddItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OddItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OddItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OddItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OddItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OddItem();
            case NEW_BUILDER:
                return new OddItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\u1009\u0001\u0007\u1009\u0002\b\u0208\t\u0007\n\u0007\u000b\u0007", new Object[]{"bitField0_", "shi_", "sai_", "sdi_", "p_", "oh_", "oa_", "od_", "soi_", "ml_", "suspended_", "hidden_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OddItem> parser = PARSER;
                if (parser == null) {
                    synchronized (OddItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OddItem>(DEFAULT_INSTANCE);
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
