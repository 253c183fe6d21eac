package com.lorratec.clients.stats

// Turns the collected key-value stats into an inbound RTP stream record, reading each field by its key.
// Integer values are stored as Int/Long and converted to UInt/ULong on read.
class NativeStatsBuilder {

    /**
     * Each key maps to one value, and a second put for the same key replaces the first. Keys are
     * snake_case and must match the strings read below exactly, or that field fails as missing.
     * The stored type must match the type requested for that key (Int, Long, Double or String),
     * because the reads below never widen or narrow.
     */
    private val keyValues = mutableMapOf<String, HoldValue<*>>()

    /**
     * Used to convert to InboundRtpStream object.
     */
    fun toInboundRtpStream(): InboundRtpStream = InboundRtpStream(
        timestamp = try {
            // Every field below follows the same pattern: a missing key throws, even for fields
            // that accept null. Only a key that is present but holds null yields null. The
            // arguments are evaluated top to bottom, so the first missing or bad key aborts the
            // whole build, and the error names only that key. Keys further down are not checked.
            if (!keyValues.containsKey("timestamp")) {
                throw NullPointerException("timestamp was not found for type ${ULong::class.simpleName}")
            }
            // Unlike most fields, timestamp must be non-null. A null value is turned into the same
            // NullPointerException text Kotlin gives for a failed non-null cast. The stored Long
            // is reinterpreted bit for bit, so 1700L becomes 1700u and -1L becomes
            // 18446744073709551615u.
            keyValues["timestamp"]!!.to<Long?>()?.toULong()
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
        } catch (thrown: Throwable) {
            // Any Throwable from the lookup or the conversion, including the NullPointerException
            // thrown just above, is rethrown as an IllegalStateException prefixed with the key.
            // Only the message text carries over into the new exception.
            throw IllegalStateException("For timestamp, exception thrown : ${thrown.message}")
        },
        id = try {
            if (!keyValues.containsKey("id")) {
                throw NullPointerException("id was not found for type ${String::class.simpleName}")
            }
            // id is requested as non-null String, while the other string fields below are
            // requested as String?. Which rule applies to a stored null depends on the value
            // holder's conversion.
            keyValues["id"]!!.to<String>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For id, exception thrown : ${thrown.message}")
        },
        ssrc = try {
            if (!keyValues.containsKey("ssrc")) {
                throw NullPointerException("ssrc was not found for type ${ULong::class.simpleName}")
            }
            // ssrc, like timestamp, is required to be non-null and is reinterpreted from Long. A
            // value above Long.MAX_VALUE can only arrive here as a negative Long.
            keyValues["ssrc"]!!.to<Long?>()?.toULong()
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
        } catch (thrown: Throwable) {
            throw IllegalStateException("For ssrc, exception thrown : ${thrown.message}")
        },
        kind = try {
            if (!keyValues.containsKey("kind")) {
                throw NullPointerException("kind was not found for type ${String::class.simpleName}")
            }
            // kind is requested as non-null String, like id.
            keyValues["kind"]!!.to<String>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For kind, exception thrown : ${thrown.message}")
        },
        transportId = try {
            if (!keyValues.containsKey("transport_id")) {
                throw NullPointerException("transport_id was not found for type ${String::class.simpleName}")
            }
            // The key must exist, but its value may be null, and null is passed through.
            keyValues["transport_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For transport_id, exception thrown : ${thrown.message}")
        },
        codecId = try {
            if (!keyValues.containsKey("codec_id")) {
                throw NullPointerException("codec_id was not found for type ${String::class.simpleName}")
            }
            keyValues["codec_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For codec_id, exception thrown : ${thrown.message}")
        },
        packetsReceived = try {
            if (!keyValues.containsKey("packets_received")) {
                throw NullPointerException("packets_received was not found for type ${ULong::class.simpleName}")
            }
            // From here on, a null Long converts to a null ULong instead of throwing. Of the
            // unsigned fields, only timestamp and ssrc reject null.
            keyValues["packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For packets_received, exception thrown : ${thrown.message}")
        },
        jitter = try {
            if (!keyValues.containsKey("jitter")) {
                throw NullPointerException("jitter was not found for type ${Double::class.simpleName}")
            }
            // Doubles are returned as stored, with no unit or range conversion.
            keyValues["jitter"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter, exception thrown : ${thrown.message}")
        },
        packetsLost = try {
            if (!keyValues.containsKey("packets_lost")) {
                throw NullPointerException("packets_lost was not found for type ${UInt::class.simpleName}")
            }
            // packets_lost is read as a signed Int and reinterpreted as UInt. A stored -3 comes
            // out as 4294967293u. A null value passes through as null.
            keyValues["packets_lost"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For packets_lost, exception thrown : ${thrown.message}")
        },
        framesDropped = try {
            if (!keyValues.containsKey("frames_dropped")) {
                throw NullPointerException("frames_dropped was not found for type ${UInt::class.simpleName}")
            }
            // Frame counters use Int storage and UInt output, while packet and byte counters use
            // Long and ULong. Changing the stored width for a key breaks the read below.
            keyValues["frames_dropped"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_dropped, exception thrown : ${thrown.message}")
        },
        remoteId = try {
            if (!keyValues.containsKey("remote_id")) {
                throw NullPointerException("remote_id was not found for type ${String::class.simpleName}")
            }
            keyValues["remote_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For remote_id, exception thrown : ${thrown.message}")
        },
        mid = try {
            if (!keyValues.containsKey("mid")) {
                throw NullPointerException("mid was not found for type ${String::class.simpleName}")
            }
            keyValues["mid"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For mid, exception thrown : ${thrown.message}")
        },
        trackIdentifier = try {
            if (!keyValues.containsKey("track_identifier")) {
                throw NullPointerException("track_identifier was not found for type ${String::class.simpleName}")
            }
            keyValues["track_identifier"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For track_identifier, exception thrown : ${thrown.message}")
        },
        framesDecoded = try {
            if (!keyValues.containsKey("frames_decoded")) {
                throw NullPointerException("frames_decoded was not found for type ${UInt::class.simpleName}")
            }
            // frames_decoded is read as Int, so a stored Long for this key fails and names
            // frames_decoded in the message.
            keyValues["frames_decoded"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_decoded, exception thrown : ${thrown.message}")
        },
        keyFramesDecoded = try {
            if (!keyValues.containsKey("key_frames_decoded")) {
                throw NullPointerException("key_frames_decoded was not found for type ${UInt::class.simpleName}")
            }
            keyValues["key_frames_decoded"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For key_frames_decoded, exception thrown : ${thrown.message}")
        },
        nackCount = try {
            if (!keyValues.containsKey("nack_count")) {
                throw NullPointerException("nack_count was not found for type ${ULong::class.simpleName}")
            }
            // nack_count, fir_count and pli_count are read as Long. Negative stored values wrap to
            // values near 2^64 rather than failing.
            keyValues["nack_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For nack_count, exception thrown : ${thrown.message}")
        },
        firCount = try {
            if (!keyValues.containsKey("fir_count")) {
                throw NullPointerException("fir_count was not found for type ${ULong::class.simpleName}")
            }
            keyValues["fir_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fir_count, exception thrown : ${thrown.message}")
        },
        pliCount = try {
            if (!keyValues.containsKey("pli_count")) {
                throw NullPointerException("pli_count was not found for type ${ULong::class.simpleName}")
            }
            keyValues["pli_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For pli_count, exception thrown : ${thrown.message}")
        },
        framesReceived = try {
            if (!keyValues.containsKey("frames_received")) {
                throw NullPointerException("frames_received was not found for type ${UInt::class.simpleName}")
            }
            // frames_received uses Int storage, unlike packets_received, which uses Long.
            keyValues["frames_received"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_received, exception thrown : ${thrown.message}")
        },
        frameWidth = try {
            if (!keyValues.containsKey("frame_width")) {
                throw NullPointerException("frame_width was not found for type ${UInt::class.simpleName}")
            }
            // frame_width and frame_height are read as Int and reinterpreted as UInt. A stored
            // 1920 yields 1920u.
            keyValues["frame_width"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frame_width, exception thrown : ${thrown.message}")
        },
        frameHeight = try {
            if (!keyValues.containsKey("frame_height")) {
                throw NullPointerException("frame_height was not found for type ${UInt::class.simpleName}")
            }
            keyValues["frame_height"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frame_height, exception thrown : ${thrown.message}")
        },
        framesPerSecond = try {
            if (!keyValues.containsKey("frames_per_second")) {
                throw NullPointerException("frames_per_second was not found for type ${Double::class.simpleName}")
            }
            keyValues["frames_per_second"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_per_second, exception thrown : ${thrown.message}")
        },
        bytesReceived = try {
            if (!keyValues.containsKey("bytes_received")) {
                throw NullPointerException("bytes_received was not found for type ${ULong::class.simpleName}")
            }
            // bytes_received and header_bytes_received are read as Long and reinterpreted as
            // ULong. A stored 1_000_000L yields 1000000u.
            keyValues["bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For bytes_received, exception thrown : ${thrown.message}")
        },
        headerBytesReceived = try {
            if (!keyValues.containsKey("header_bytes_received")) {
                throw NullPointerException("header_bytes_received was not found for type ${ULong::class.simpleName}")
            }
            keyValues["header_bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For header_bytes_received, exception thrown : ${thrown.message}")
        },
        lastPacketReceivedTimestamp = try {
            if (!keyValues.containsKey("last_packet_received_timestamp")) {
                throw NullPointerException("last_packet_received_timestamp was not found for type ${ULong::class.simpleName}")
            }
            // Unlike timestamp, this timestamp may be null. It is reinterpreted from Long the same
            // way.
            keyValues["last_packet_received_timestamp"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For last_packet_received_timestamp, exception thrown : ${thrown.message}")
        },
        audioLevel = try {
            if (!keyValues.containsKey("audio_level")) {
                throw NullPointerException("audio_level was not found for type ${Double::class.simpleName}")
            }
            // audio_level is passed through as a nullable Double.
            keyValues["audio_level"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For audio_level, exception thrown : ${thrown.message}")
        },
        totalAudioEnergy = try {
            if (!keyValues.containsKey("total_audio_energy")) {
                throw NullPointerException("total_audio_energy was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_audio_energy"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_audio_energy, exception thrown : ${thrown.message}")
        },
        fecPacketsReceived = try {
            if (!keyValues.containsKey("fec_packets_received")) {
                throw NullPointerException("fec_packets_received was not found for type ${ULong::class.simpleName}")
            }
            keyValues["fec_packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fec_packets_received, exception thrown : ${thrown.message}")
        },
        fecPacketsDiscarded = try {
            if (!keyValues.containsKey("fec_packets_discarded")) {
                throw NullPointerException("fec_packets_discarded was not found for type ${ULong::class.simpleName}")
            }
            keyValues["fec_packets_discarded"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fec_packets_discarded, exception thrown : ${thrown.message}")
        },
        totalSamplesReceived = try {
            if (!keyValues.containsKey("total_samples_received")) {
                throw NullPointerException("total_samples_received was not found for type ${ULong::class.simpleName}")
            }
            // The sample counters from here on are read as Long and may each be null
            // independently.
            keyValues["total_samples_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_samples_received, exception thrown : ${thrown.message}")
        },
        concealedSamples = try {
            if (!keyValues.containsKey("concealed_samples")) {
                throw NullPointerException("concealed_samples was not found for type ${ULong::class.simpleName}")
            }
            keyValues["concealed_samples"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For concealed_samples, exception thrown : ${thrown.message}")
        },
        silentConcealedSamples = try {
            if (!keyValues.containsKey("silent_concealed_samples")) {
                throw NullPointerException("silent_concealed_samples was not found for type ${ULong::class.simpleName}")
            }
            keyValues["silent_concealed_samples"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For silent_concealed_samples, exception thrown : ${thrown.message}")
        },
        concealmentEvents = try {
            if (!keyValues.containsKey("concealment_events")) {
                throw NullPointerException("concealment_events was not found for type ${ULong::class.simpleName}")
            }
            keyValues["concealment_events"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For concealment_events, exception thrown : ${thrown.message}")
        },
        insertedSamplesForDeceleration = try {
            if (!keyValues.containsKey("inserted_samples_for_deceleration")) {
                throw NullPointerException("inserted_samples_for_deceleration was not found for type ${ULong::class.simpleName}")
            }
            keyValues["inserted_samples_for_deceleration"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For inserted_samples_for_deceleration, exception thrown : ${thrown.message}")
        },
        removedSamplesForAcceleration = try {
            if (!keyValues.containsKey("removed_samples_for_acceleration")) {
                throw NullPointerException("removed_samples_for_acceleration was not found for type ${ULong::class.simpleName}")
            }
            keyValues["removed_samples_for_acceleration"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For removed_samples_for_acceleration, exception thrown : ${thrown.message}")
        },
        framesAssembledFromMultiplePackets = try {
            if (!keyValues.containsKey("frames_assembled_from_multiple_packets")) {
                throw NullPointerException("frames_assembled_from_multiple_packets was not found for type ${ULong::class.simpleName}")
            }
            keyValues["frames_assembled_from_multiple_packets"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_assembled_from_multiple_packets, exception thrown : ${thrown.message}")
        },
        totalSamplesDuration = try {
            if (!keyValues.containsKey("total_samples_duration")) {
                throw NullPointerException("total_samples_duration was not found for type ${Double::class.simpleName}")
            }
            // total_samples_duration is passed through as a nullable Double.
            keyValues["total_samples_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_samples_duration, exception thrown : ${thrown.message}")
        },
        decoderImplementation = try {
            if (!keyValues.containsKey("decoder_implementation")) {
                throw NullPointerException("decoder_implementation was not found for type ${String::class.simpleName}")
            }
            // decoder_implementation may be null like the other optional strings, but the key must
            // still be present.
            keyValues["decoder_implementation"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For decoder_implementation, exception thrown : ${thrown.message}")
        },
        jitterBufferDelay = try {
            if (!keyValues.containsKey("jitter_buffer_delay")) {
                throw NullPointerException("jitter_buffer_delay was not found for type ${Double::class.simpleName}")
            }
            // The jitter buffer values are passed through as nullable Doubles with no conversion
            // between them.
            keyValues["jitter_buffer_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_delay, exception thrown : ${thrown.message}")
        },
        jitterBufferTargetDelay = try {
            if (!keyValues.containsKey("jitter_buffer_target_delay")) {
                throw NullPointerException("jitter_buffer_target_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["jitter_buffer_target_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_target_delay, exception thrown : ${thrown.message}")
        },
        jitterBufferMinimumDelay = try {
            if (!keyValues.containsKey("jitter_buffer_minimum_delay")) {
                throw NullPointerException("jitter_buffer_minimum_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["jitter_buffer_minimum_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_minimum_delay, exception thrown : ${thrown.message}")
        },
        totalProcessingDelay = try {
            if (!keyValues.containsKey("total_processing_delay")) {
                throw NullPointerException("total_processing_delay was not found for type ${Double::class.simpleName}")
            }
            // The total_* delay and time values are passed through as nullable Doubles as stored.
            keyValues["total_processing_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_processing_delay, exception thrown : ${thrown.message}")
        },
        totalDecodeTime = try {
            if (!keyValues.containsKey("total_decode_time")) {
                throw NullPointerException("total_decode_time was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_decode_time"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_decode_time, exception thrown : ${thrown.message}")
        },
        totalAssemblyTime = try {
            if (!keyValues.containsKey("total_assembly_time")) {
                throw NullPointerException("total_assembly_time was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_assembly_time"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_assembly_time, exception thrown : ${thrown.message}")
        },
        totalInterFrameDelay = try {
            if (!keyValues.containsKey("total_inter_frame_delay")) {
                throw NullPointerException("total_inter_frame_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_inter_frame_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_inter_frame_delay, exception thrown : ${thrown.message}")
        },
        totalSquaredInterFrameDelay = try {
            if (!keyValues.containsKey("total_squared_inter_frame_delay")) {
                throw NullPointerException("total_squared_inter_frame_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_squared_inter_frame_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_squared_inter_frame_delay, exception thrown : ${thrown.message}")
        },
        freezeCount = try {
            if (!keyValues.containsKey("freeze_count")) {
                throw NullPointerException("freeze_count was not found for type ${UInt::class.simpleName}")
            }
            // freeze_count and pause_count use Int storage, while the matching duration keys hold
            // Doubles.
            keyValues["freeze_count"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For freeze_count, exception thrown : ${thrown.message}")
        },
        totalFreezesDuration = try {
            if (!keyValues.containsKey("total_freezes_duration")) {
                throw NullPointerException("total_freezes_duration was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_freezes_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_freezes_duration, exception thrown : ${thrown.message}")
        },
        pauseCount = try {
            if (!keyValues.containsKey("pause_count")) {
                throw NullPointerException("pause_count was not found for type ${UInt::class.simpleName}")
            }
            keyValues["pause_count"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For pause_count, exception thrown : ${thrown.message}")
        },
        totalPausesDuration = try {
            if (!keyValues.containsKey("total_pauses_duration")) {
                throw NullPointerException("total_pauses_duration was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_pauses_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_pauses_duration, exception thrown : ${thrown.message}")
        },
        jitterBufferEmittedCount = try {
            if (!keyValues.containsKey("jitter_buffer_emitted_count")) {
                throw NullPointerException("jitter_buffer_emitted_count was not found for type ${ULong::class.simpleName}")
            }
            // jitter_buffer_emitted_count uses Long storage, unlike the Int-based frame counters.
            keyValues["jitter_buffer_emitted_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_emitted_count, exception thrown : ${thrown.message}")
        },
        estimatedPlayoutTimestamp = try {
            if (!keyValues.containsKey("estimated_playout_timestamp")) {
                throw NullPointerException("estimated_playout_timestamp was not found for type ${ULong::class.simpleName}")
            }
            // estimated_playout_timestamp may be null. It is reinterpreted from Long like the
            // other timestamps.
            keyValues["estimated_playout_timestamp"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For estimated_playout_timestamp, exception thrown : ${thrown.message}")
        },
        minPlayoutDelay = try {
            if (!keyValues.containsKey("min_playout_delay")) {
                throw NullPointerException("min_playout_delay was not found for type ${Double::class.simpleName}")
            }
            // min_playout_delay is passed through as a nullable Double.
            keyValues["min_playout_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For min_playout_delay, exception thrown : ${thrown.message}")
        },
        retransmittedPacketsReceived = try {
            if (!keyValues.containsKey("retransmitted_packets_received")) {
                throw NullPointerException("retransmitted_packets_received was not found for type ${ULong::class.simpleName}")
            }
            // The retransmission counters are read as Long and reinterpreted as ULong.
            keyValues["retransmitted_packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For retransmitted_packets_received, exception thrown : ${thrown.message}")
        },
        retransmittedBytesReceived = try {
            if (!keyValues.containsKey("retransmitted_bytes_received")) {
                throw NullPointerException("retransmitted_bytes_received was not found for type ${ULong::class.simpleName}")
            }
            // This is the last argument evaluated. Every key above must be present for a read
            // failure here to be the one reported.
            keyValues["retransmitted_bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For retransmitted_bytes_received, exception thrown : ${thrown.message}")
        }
    )
}
