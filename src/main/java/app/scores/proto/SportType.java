/*
 * Maps the wire numbers 0 to 5 to constants for protobuf-lite's EnumLite. UNRECOGNIZED has no
 * number, so getNumber() throws IllegalArgumentException on it.
 */
package app.scores.proto;

import com.google.protobuf.Internal;

/**
 * The kind of a live score (proto.Score.sportType): which per-sport score it carries.
 */
public enum SportType implements Internal.EnumLite {
    UNSPECIFIED(0),
    BASIC(1),
    VOLLEY(2),
    TENNIS(3),
    GAME(4),
    FOOTBALL(5),
    UNRECOGNIZED(-1);

    private final int value;

    SportType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * The loop skips UNRECOGNIZED, so forNumber(-1) and forNumber(9) both return null rather than
     * UNRECOGNIZED, and callers must handle null.
     */
    public static SportType forNumber(int value) {
        for (SportType type : values()) {
            if (type != UNRECOGNIZED && type.value == value) return type;
        }
        return null;
    }
}
