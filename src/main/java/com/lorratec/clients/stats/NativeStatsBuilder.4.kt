package com.lorratec.clients.stats

/**
 * Builds the associated model from a map of {@link HoldValue}s.
 */
internal class NativeStatsBuilder {

    /**
     * Key value map to hold the stats values.
     */
    private val keyValues = mutableMapOf<String, HoldValue<*>>()


    /**
     * Builds the model from the stored stats. Every key read here must be present, including those
     * for the nullable fields. Any failure comes back as an IllegalStateException that names the
     * key and carries only the inner exception's message.
     */
    fun toRemoteOutboundRtpStream(): RemoteOutboundRtpStream {
        // Arguments are evaluated top to bottom. When several keys are bad, only the first one in
        // this order is reported.
        return RemoteOutboundRtpStream(
            timestamp = (try {
                // For ULong fields the ULong branch always matches, so the stored value has to
                // come back as a Long? and is widened with toULong. A negative Long wraps around,
                // so -1L becomes 18446744073709551615. A null value then fails the cast to ULong,
                // and that failure is reported below as an IllegalStateException.
                if(!keyValues.containsKey("timestamp"))
                    throw NullPointerException("timestamp was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["timestamp"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["timestamp"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["timestamp"]!!.to()
            } catch (e: Throwable) {
                // Catching Throwable turns a missing key, a wrong stored type and a null for a
                // non-null field into the same exception type, each tagged with its key.
                throw IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }) as ULong,
            id = (try {
                // For String fields neither the UInt branch nor the ULong branch can match, so the
                // stored value is cast directly. It must already be a non-null String.
                if(!keyValues.containsKey("id"))
                    throw NullPointerException("id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["id"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["id"]!!.to() as Long?)?.toULong() as String
                else keyValues["id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For id, exception thrown : ${e.message}")
            }) as String,
            ssrc = (try {
                if(!keyValues.containsKey("ssrc"))
                    throw NullPointerException("ssrc was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["ssrc"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["ssrc"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["ssrc"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For ssrc, exception thrown : ${e.message}")
            }) as ULong,
            kind = (try {
                if(!keyValues.containsKey("kind"))
                    throw NullPointerException("kind was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["kind"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["kind"]!!.to() as Long?)?.toULong() as String
                else keyValues["kind"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For kind, exception thrown : ${e.message}")
            }) as String,
            transportId = (try {
                // A missing key still throws here, even though the field is nullable. Only a key
                // stored with a null value gives null, through the cast to String?.
                if(!keyValues.containsKey("transport_id"))
                    throw NullPointerException("transport_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["transport_id"]!!.to() as Int?)?.toUInt() as String?
                else if(String::class == ULong::class) (keyValues["transport_id"]!!.to() as Long?)?.toULong() as String?
                else keyValues["transport_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For transport_id, exception thrown : ${e.message}")
            }) as String?,
            codecId = (try {
                // Same rule as transport_id: the key must exist, but its value may be null.
                if(!keyValues.containsKey("codec_id"))
                    throw NullPointerException("codec_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["codec_id"]!!.to() as Int?)?.toUInt() as String?
                else if(String::class == ULong::class) (keyValues["codec_id"]!!.to() as Long?)?.toULong() as String?
                else keyValues["codec_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For codec_id, exception thrown : ${e.message}")
            }) as String?,
            packetsSent = (try {
                if(!keyValues.containsKey("packets_sent"))
                    throw NullPointerException("packets_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["packets_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["packets_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["packets_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For packets_sent, exception thrown : ${e.message}")
            }) as ULong,
            retransmittedPacketsSent = (try {
                if(!keyValues.containsKey("retransmitted_packets_sent"))
                    throw NullPointerException("retransmitted_packets_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["retransmitted_packets_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["retransmitted_packets_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["retransmitted_packets_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For retransmitted_packets_sent, exception thrown : ${e.message}")
            }) as ULong,
            bytesSent = (try {
                if(!keyValues.containsKey("bytes_sent"))
                    throw NullPointerException("bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            retransmittedBytesSent = (try {
                if(!keyValues.containsKey("retransmitted_bytes_sent"))
                    throw NullPointerException("retransmitted_bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["retransmitted_bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["retransmitted_bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["retransmitted_bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For retransmitted_bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            headerBytesSent = (try {
                if(!keyValues.containsKey("header_bytes_sent"))
                    throw NullPointerException("header_bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["header_bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["header_bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["header_bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For header_bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            localId = (try {
                // Like id and kind, local_id has no nullable form, so a null value here fails the
                // cast.
                if(!keyValues.containsKey("local_id"))
                    throw NullPointerException("local_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["local_id"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["local_id"]!!.to() as Long?)?.toULong() as String
                else keyValues["local_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For local_id, exception thrown : ${e.message}")
            }) as String,
            remoteTimestamp = (try {
                // For Double fields no conversion branch matches either. The stored value must
                // already be a non-null Double, or the cast fails and is reported as an
                // IllegalStateException.
                if(!keyValues.containsKey("remote_timestamp"))
                    throw NullPointerException("remote_timestamp was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["remote_timestamp"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["remote_timestamp"]!!.to() as Long?)?.toULong() as Double
                else keyValues["remote_timestamp"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For remote_timestamp, exception thrown : ${e.message}")
            }) as Double,
            reportsSent = (try {
                if(!keyValues.containsKey("reports_sent"))
                    throw NullPointerException("reports_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["reports_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["reports_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["reports_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For reports_sent, exception thrown : ${e.message}")
            }) as ULong,
            roundTripTime = (try {
                if(!keyValues.containsKey("round_trip_time"))
                    throw NullPointerException("round_trip_time was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["round_trip_time"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["round_trip_time"]!!.to() as Long?)?.toULong() as Double
                else keyValues["round_trip_time"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For round_trip_time, exception thrown : ${e.message}")
            }) as Double,
            roundTripTimeMeasurements = (try {
                if(!keyValues.containsKey("round_trip_time_measurements"))
                    throw NullPointerException("round_trip_time_measurements was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["round_trip_time_measurements"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["round_trip_time_measurements"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["round_trip_time_measurements"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For round_trip_time_measurements, exception thrown : ${e.message}")
            }) as ULong,
            totalRoundTripTime = (try {
                if(!keyValues.containsKey("total_round_trip_time"))
                    throw NullPointerException("total_round_trip_time was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["total_round_trip_time"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["total_round_trip_time"]!!.to() as Long?)?.toULong() as Double
                else keyValues["total_round_trip_time"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For total_round_trip_time, exception thrown : ${e.message}")
            }) as Double,
        )
    }
}
