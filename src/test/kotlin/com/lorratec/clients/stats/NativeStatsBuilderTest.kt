/*
 * Checks that NativeStatsBuilder turns appended key-value pairs into codec, inbound, outbound,
 * remote-outbound, candidate-pair and video-source stats. Every test fills a builder through the
 * builder helper and then calls one of its to* conversions. The first test covers the normal path
 * for each stats kind. The second covers how negative integers wrap when read as unsigned and how
 * a nullable field takes a null. The third covers the failure paths: codec_type falls back to
 * Unknown, other missing or mistyped keys raise IllegalStateException naming the first bad key,
 * and a null string raises NullPointerException.
 */
package com.lorratec.clients.stats

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NativeStatsBuilderTest {

    /**
     * Keys whose fields read a Double; the builder helper appends 1.5 for each, which is the value
     * the Double assertions expect.
     */
    private val doubleKeys = setOf(
        "jitter", "frames_per_second", "target_bitrate", "remote_timestamp", "round_trip_time",
        "total_round_trip_time", "current_round_trip_time", "available_incoming_bitrate", "available_outgoing_bitrate",
        "audio_level", "total_audio_energy", "total_samples_duration", "jitter_buffer_delay", "jitter_buffer_target_delay",
        "jitter_buffer_minimum_delay", "total_processing_delay", "total_decode_time", "total_assembly_time",
        "total_inter_frame_delay", "total_squared_inter_frame_delay", "total_freezes_duration", "total_pauses_duration",
        "min_playout_delay", "total_packet_send_delay",
    )
    /**
     * Keys whose fields read a String; each gets "<key>-value", so an assertion can tell which key
     * fed which field, e.g. mimeType is "mime_type-value".
     */
    private val stringKeys = setOf(
        "id", "kind", "transport_id", "codec_id", "sender_id", "remote_id", "local_id", "mid", "track_identifier",
        "quality_limitation_durations", "quality_limitation_reason", "encoder_implementation", "decoder_implementation",
        "mime_type", "codec_type", "sdp_fmtp_line",
    )

    /** A builder holding every key given, each with a value of the type its field reads. */
    private fun builder(vararg keys: String, number: Int = 7) = NativeStatsBuilder().apply {
        // Double keys are checked first, then String keys, and every other key gets number as an
        // Int. Tests append codec_type or clock_rate again after this loop and expect the later
        // value to be read, so a repeated key replaces the earlier one.
        keys.forEach { key ->
            when (key) {
                in doubleKeys -> append(key, 1.5)
                in stringKeys -> append(key, "$key-value")
                else -> append(key, number)
            }
        }
    }

    /**
     * The full key set toCodecs reads; tests drop keys with filterNot to make it fail.
     */
    private val codecKeys = arrayOf(
        "timestamp", "id", "payload_type", "transport_id", "mime_type", "codec_type", "clock_rate", "channels", "sdp_fmtp_line",
    )
    /**
     * The full key set toInboundRtpStream reads, shared here so the first test stays short.
     */
    private val inboundKeys = arrayOf(
        "timestamp", "id", "ssrc", "kind", "transport_id", "codec_id", "packets_received", "jitter", "packets_lost",
        "frames_dropped", "remote_id", "mid", "track_identifier", "frames_decoded", "key_frames_decoded", "nack_count",
        "fir_count", "pli_count", "frames_received", "frame_width", "frame_height", "frames_per_second", "bytes_received",
        "header_bytes_received", "last_packet_received_timestamp", "audio_level", "total_audio_energy",
        "fec_packets_received", "fec_packets_discarded", "total_samples_received", "concealed_samples",
        "silent_concealed_samples", "concealment_events", "inserted_samples_for_deceleration",
        "removed_samples_for_acceleration", "frames_assembled_from_multiple_packets", "total_samples_duration",
        "decoder_implementation", "jitter_buffer_delay", "jitter_buffer_target_delay", "jitter_buffer_minimum_delay",
        "total_processing_delay", "total_decode_time", "total_assembly_time", "total_inter_frame_delay",
        "total_squared_inter_frame_delay", "freeze_count", "total_freezes_duration", "pause_count",
        "total_pauses_duration", "jitter_buffer_emitted_count", "estimated_playout_timestamp", "min_playout_delay",
        "retransmitted_packets_received", "retransmitted_bytes_received",
    )

    @Test
    fun eachStatsKindIsBuiltFromItsKeysWithIntegersReadAsUnsigned() {
        // codec_type is appended again as "Decode" because the helper's "codec_type-value" is not
        // a known codec type and would read as Unknown.
        val codecs = builder(*codecKeys).apply { append("codec_type", "Decode") }.toCodecs()
        assertEquals(7uL, codecs.timestamp)
        assertEquals(7uL, codecs.payloadType)
        assertEquals(CodecType.Decode, codecs.codecType)
        assertEquals("mime_type-value", codecs.mimeType)
        assertEquals(StatsType.CODEC, codecs.statsType())

        val inbound = builder(*inboundKeys).toInboundRtpStream()
        assertEquals(7uL, inbound.ssrc)
        assertEquals(7uL, inbound.packetsReceived)
        assertEquals(7u, inbound.framesDecoded)
        assertEquals(1.5, inbound.jitter)
        assertEquals(StatsType.INBOUND_RTP, inbound.statsType())

        val outbound = builder(
            "timestamp", "id", "ssrc", "kind", "transport_id", "codec_id", "packets_sent", "retransmitted_packets_sent",
            "bytes_sent", "retransmitted_bytes_sent", "header_bytes_sent", "sender_id", "remote_id", "target_bitrate",
            "frame_width", "frame_height", "frames_per_second", "frames_sent", "huge_frames_sent",
            "total_packet_send_delay", "frames_encoded", "key_frames_encoded", "total_encoded_bytes_target", "nack_count",
            "fir_count", "pli_count", "qp_sum", "quality_limitation_durations", "quality_limitation_resolution_changes",
            "quality_limitation_reason", "encoder_implementation",
        ).toOutboundRtpStream()
        assertEquals(7uL, outbound.bytesSent)
        assertEquals(1.5, outbound.totalPacketSendDelay)
        assertEquals(7u, outbound.qualityLimitationResolutionChanges)
        assertEquals(StatsType.OUTBOUND_RTP, outbound.statsType())

        val remoteOutbound = builder(
            "timestamp", "id", "ssrc", "kind", "transport_id", "codec_id", "packets_sent", "retransmitted_packets_sent",
            "bytes_sent", "retransmitted_bytes_sent", "header_bytes_sent", "local_id", "remote_timestamp", "reports_sent",
            "round_trip_time", "round_trip_time_measurements", "total_round_trip_time",
        ).toRemoteOutboundRtpStream()
        assertEquals(7uL, remoteOutbound.reportsSent)
        assertEquals(StatsType.REMOTE_OUTBOUND_RTP, remoteOutbound.statsType())

        val pair = builder(
            "timestamp", "id", "total_round_trip_time", "current_round_trip_time", "available_incoming_bitrate",
            "available_outgoing_bitrate",
        ).toRtcIceCandidatePair()
        assertEquals(1.5, pair.availableIncomingBitrate)
        assertEquals(StatsType.RTC_ICE_CANDIDATE_PAIR, pair.statsType())

        val videoSource = builder("timestamp", "id", "track_identifier", "kind", "width", "height", "frames", "frames_per_second")
            .toVideoSource()
        assertEquals(7uL, videoSource.width)
        assertEquals("track_identifier-value", videoSource.trackIdentifier)
        assertEquals(StatsType.VIDEO_SOURCE, videoSource.statsType())
    }

    @Test
    fun negativeIntegersWrapAndNullableFieldsPassNullThrough() {
        // With number = -1, each integer key holds -1; clock_rate is then replaced by a null Int
        // to show a nullable field passes null through.
        val codecs = builder(*codecKeys, number = -1).apply {
            append("clock_rate", null as Int?)
            append("codec_type", "Decode")
        }.toCodecs()
        // -1 read as ULong wraps to 2^64 - 1, which is ULong.MAX_VALUE.
        assertEquals(ULong.MAX_VALUE, codecs.timestamp)
        assertNull(codecs.clockRate)
        assertEquals(ULong.MAX_VALUE, codecs.channels)

        val outbound = builder(
            "timestamp", "id", "ssrc", "kind", "transport_id", "codec_id", "packets_sent", "retransmitted_packets_sent",
            "bytes_sent", "retransmitted_bytes_sent", "header_bytes_sent", "sender_id", "remote_id", "target_bitrate",
            "frame_width", "frame_height", "frames_per_second", "frames_sent", "huge_frames_sent",
            "total_packet_send_delay", "frames_encoded", "key_frames_encoded", "total_encoded_bytes_target", "nack_count",
            "fir_count", "pli_count", "qp_sum", "quality_limitation_durations", "quality_limitation_resolution_changes",
            "quality_limitation_reason", "encoder_implementation", number = -3,
        ).toOutboundRtpStream()
        // -3 read as UInt wraps to 2^32 - 3 = 4294967293, and read as ULong to 2^64 - 3 =
        // ULong.MAX_VALUE - 2.
        assertEquals(4294967293u, outbound.qualityLimitationResolutionChanges)
        assertEquals(ULong.MAX_VALUE - 2uL, outbound.packetsSent)
    }

    @Test
    fun codecTypeFallsBackToUnknownWhileOtherBadKeysFailNamingTheFirstOne() {
        // Unlike other fields, codec_type never fails: an unrecognised string and an absent key
        // both give CodecType.Unknown.
        assertEquals(CodecType.Unknown, builder(*codecKeys).apply { append("codec_type", "Opus") }.toCodecs().codecType)
        assertEquals(CodecType.Unknown, builder(*codecKeys.filterNot { it == "codec_type" }.toTypedArray()).toCodecs().codecType)

        // Both payload_type and channels are missing, but the message names only payload_type, the
        // first failing key toCodecs reaches.
        val missing = assertThrows(IllegalStateException::class.java) {
            builder(*codecKeys.filterNot { it == "payload_type" || it == "channels" }.toTypedArray()).toCodecs()
        }
        // The message has the form "For <key>, exception thrown : " followed by the inner cause,
        // here the missing key and the type it was read as.
        assertEquals("For payload_type, exception thrown : payload_type was not found for type ULong", missing.message)

        val mistyped = assertThrows(IllegalStateException::class.java) {
            // A Double under an integer key fails. Only the prefix is checked, since the cause
            // text depends on how the value was read.
            builder(*codecKeys).apply { append("clock_rate", 8.0) }.toCodecs()
        }
        assertTrue(mistyped.message!!.startsWith("For clock_rate, exception thrown : "))

        val nullTimestamp = assertThrows(IllegalStateException::class.java) {
            // timestamp is not nullable, so a null there fails with IllegalStateException, whereas
            // the null clock_rate above gives null.
            builder(*codecKeys).apply { append("timestamp", null as Int?) }.toCodecs()
        }
        assertTrue(nullTimestamp.message!!.startsWith("For timestamp, exception thrown : "))

        // A null under a String key surfaces as a bare NullPointerException, not wrapped in the
        // IllegalStateException message.
        assertThrows(NullPointerException::class.java) {
            builder(*codecKeys).apply { append("mime_type", null as String?) }.toCodecs()
        }
    }
}
