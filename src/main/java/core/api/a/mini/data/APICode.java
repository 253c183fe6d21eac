/*
 * Pairs each API result code string with a number. In every constant the string equals the
 * constant's own name. The number is not unique: ten of the eighteen codes, SUCCESS among them,
 * carry 200. So the number alone can't single out a result; match on value or on the constant.
 */
package core.api.a.mini.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum APICode {
    SUCCESS("SUCCESS", 200),
    NO_AVAILABLE_BATCH("NO_AVAILABLE_BATCH", 200),
    MPP_EXCEEDED("MPP_EXCEEDED", 200),
    PAYMENT_NOT_ENOUGH_BALANCE("PAYMENT_NOT_ENOUGH_BALANCE", 200),
    PHONE_NUMBER_NOT_EXISTS("PHONE_NUMBER_NOT_EXISTS", 200),
    PHONE_NUMBER_NOT_VALID("PHONE_NUMBER_NOT_VALID", 200),
    /**
     * INVALID_OTP uses 500 while OTP_EXPIRED uses 200, so the two OTP codes fall on opposite sides
     * of any check by number.
     */
    INVALID_OTP("INVALID_OTP", 500),
    OTP_EXPIRED("OTP_EXPIRED", 200),
    NOT_ENOUGH_BALANCE("NOT_ENOUGH_BALANCE", 200),
    DUPLICATE_TRANSACTION_ID("DUPLICATE_TRANSACTION_ID", 200),
    INVALID_REQUEST("INVALID_REQUEST", 400),
    INVALID_TOKEN("INVALID_TOKEN", 400),
    UNAUTHENTICATED("UNAUTHENTICATED", 401),
    FORBIDDEN("FORBIDDEN", 403),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR", 500),
    PAYMENT_UNAVAILABLE("PAYMENT_UNAVAILABLE", 500),
    /**
     * The only negative number in the table, so a check such as number >= 200 treats it unlike
     * every other code.
     */
    CODE_SERVER_ERROR("CODE_SERVER_ERROR", -200),
    BALANCE_MUST_BE_POSITIVE("BALANCE_MUST_BE_POSITIVE", 200);

    private static final EnumEntries<APICode> entries = EnumEntriesKt.enumEntries(values());
    private final int number;

    private final String value;

    APICode(String value, int number) {
        this.value = value;
        this.number = number;
    }

    public static EnumEntries<APICode> getEntries() {
        return entries;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getValue() {
        return this.value;
    }
}
