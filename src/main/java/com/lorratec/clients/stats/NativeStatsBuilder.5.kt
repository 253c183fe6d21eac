package com.lorratec.clients.stats

// Collects key-value stats entries and turns them into an RTC ICE candidate pair or a video
// source. Every requested key must be present; UInt and ULong fields are read from stored
// Int and Long values, any other type is read as stored.
class NativeStatsBuilder {
    private val keyValues = mutableMapOf<String, HoldValue<*>>()

    /**
     * Fields are read in argument order, so the first missing or unreadable key stops construction
     * and only that key is reported. The order is timestamp, id, total_round_trip_time,
     * current_round_trip_time, then the two bitrates.
     */
    fun toRtcIceCandidatePair(): RtcIceCandidatePair {
        val receiver = RtcIceCandidatePair(
            timestamp = try {
                // The presence check only tests the key. A key appended with a null value counts
                // as present, and what it yields is left to HoldValue.to.
                if (!keyValues.containsKey("timestamp")) {
                    throw kotlin.NullPointerException("timestamp was not found for type ${kotlin.ULong::class.simpleName}")
                }
                // The target type is fixed for each field, so only one branch of the if chain is
                // ever taken. For timestamp it is the ULong branch.
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["timestamp"]!!.to<Int?>()?.toUInt() as kotlin.ULong
                } else if (type == ULong::class) {
                    // A stored Long is reinterpreted bit for bit, so -1L becomes
                    // 18446744073709551615 rather than failing. If the read gives null, the cast
                    // to non-null ULong throws, and the catch below rewraps that.
                    keyValues["timestamp"]!!.to<Long?>()?.toULong() as kotlin.ULong
                } else {
                    keyValues["timestamp"]!!.to<kotlin.ULong>()
                }
            } catch (e: Throwable) {
                // Every failure here, including the missing-key NullPointerException above, leaves
                // as IllegalStateException, with the key and the inner message in the text. For
                // example: "For timestamp, exception thrown : timestamp was not found for type
                // ULong".
                throw java.lang.IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }

            , id = try {
                if (!keyValues.containsKey("id")) {
                    throw kotlin.NullPointerException("id was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["id"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["id"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    // id is non-nullable, so the String branch reads it as stored, without any
                    // conversion.
                    keyValues["id"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For id, exception thrown : ${e.message}")
            }

            , totalRoundTripTime = try {
                if (!keyValues.containsKey("total_round_trip_time")) {
                    throw kotlin.NullPointerException("total_round_trip_time was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["total_round_trip_time"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["total_round_trip_time"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    // Double fields always fall through to this branch, so the value must have
                    // been stored as a Double.
                    keyValues["total_round_trip_time"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For total_round_trip_time, exception thrown : ${e.message}")
            }

            , currentRoundTripTime = try {
                if (!keyValues.containsKey("current_round_trip_time")) {
                    throw kotlin.NullPointerException("current_round_trip_time was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["current_round_trip_time"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["current_round_trip_time"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["current_round_trip_time"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For current_round_trip_time, exception thrown : ${e.message}")
            }

            , availableIncomingBitrate = try {
                if (!keyValues.containsKey("available_incoming_bitrate")) {
                    throw kotlin.NullPointerException("available_incoming_bitrate was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["available_incoming_bitrate"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["available_incoming_bitrate"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["available_incoming_bitrate"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For available_incoming_bitrate, exception thrown : ${e.message}")
            }

            , availableOutgoingBitrate = try {
                if (!keyValues.containsKey("available_outgoing_bitrate")) {
                    throw kotlin.NullPointerException("available_outgoing_bitrate was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["available_outgoing_bitrate"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["available_outgoing_bitrate"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["available_outgoing_bitrate"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For available_outgoing_bitrate, exception thrown : ${e.message}")
            }

        )

        return receiver
    }

    /**
     * This reads the same timestamp and id keys as toRtcIceCandidatePair, then the video-source
     * keys. One builder holding both sets could produce either result.
     */
    fun toVideoSource(): VideoSource {
        val receiver = VideoSource(
            timestamp = try {
                if (!keyValues.containsKey("timestamp")) {
                    throw kotlin.NullPointerException("timestamp was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["timestamp"]!!.to<Int?>()?.toUInt() as kotlin.ULong
                } else if (type == ULong::class) {
                    keyValues["timestamp"]!!.to<Long?>()?.toULong() as kotlin.ULong
                } else {
                    keyValues["timestamp"]!!.to<kotlin.ULong>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }

            , id = try {
                if (!keyValues.containsKey("id")) {
                    throw kotlin.NullPointerException("id was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["id"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["id"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    keyValues["id"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For id, exception thrown : ${e.message}")
            }

            , trackIdentifier = try {
                if (!keyValues.containsKey("track_identifier")) {
                    throw kotlin.NullPointerException("track_identifier was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["track_identifier"]!!.to<Int?>()?.toUInt() as kotlin.String?
                } else if (type == ULong::class) {
                    keyValues["track_identifier"]!!.to<Long?>()?.toULong() as kotlin.String?
                } else {
                    // track_identifier is read as a nullable String, unlike id and kind, which
                    // must yield a non-null String.
                    keyValues["track_identifier"]!!.to<kotlin.String?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For track_identifier, exception thrown : ${e.message}")
            }

            , kind = try {
                if (!keyValues.containsKey("kind")) {
                    throw kotlin.NullPointerException("kind was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["kind"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["kind"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    keyValues["kind"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For kind, exception thrown : ${e.message}")
            }

            , width = try {
                if (!keyValues.containsKey("width")) {
                    throw kotlin.NullPointerException("width was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    // This branch is never taken for width, because the type is ULong. The value
                    // goes through the Long branch below.
                    keyValues["width"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    // toULong already yields ULong?, so no cast is needed here, and a null read
                    // passes through as null.
                    keyValues["width"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["width"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For width, exception thrown : ${e.message}")
            }

            , height = try {
                if (!keyValues.containsKey("height")) {
                    throw kotlin.NullPointerException("height was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["height"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    keyValues["height"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["height"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For height, exception thrown : ${e.message}")
            }

            , frames = try {
                if (!keyValues.containsKey("frames")) {
                    throw kotlin.NullPointerException("frames was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["frames"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    keyValues["frames"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["frames"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For frames, exception thrown : ${e.message}")
            }

            , framesPerSecond = try {
                if (!keyValues.containsKey("frames_per_second")) {
                    throw kotlin.NullPointerException("frames_per_second was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    // As with the other Double fields, only the else branch runs, so no integer
                    // conversion is applied to frames_per_second.
                    keyValues["frames_per_second"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["frames_per_second"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["frames_per_second"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For frames_per_second, exception thrown : ${e.message}")
            }

        )

        return receiver
    }

    /**
     * A later append with the same key replaces the earlier value. The result is always true.
     */
    fun append(key: String, value: Double?): Boolean {
        keyValues[key] = HoldValue(value)
        return true
    }

    fun append(key: String, value: String?): Boolean {
        keyValues[key] = HoldValue(value)
        return true
    }

    /**
     * Integer values are stored as Int. The ULong fields read them back through to<Long?>(), so
     * the conversion depends on HoldValue.
     */
    fun append(key: String, value: Int?): Boolean {
        keyValues[key] = HoldValue(value)
        return true
    }
}
