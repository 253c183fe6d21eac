package com.lorratec.clients;

import androidx.annotation.NonNull;

import com.lorratec.clients.stats.RtsReport;

/**
 * Receives client events. The two connection callbacks share ConnectionState values but describe
 * separate connections, signaling and peer, and are reported through separate methods. Reason
 * strings and reports arrive non-null per the annotations.
 */
public interface Listener {

    /**
     *  The connection to the signaling server changes state
     */
    void onWebsocketConnectionState(@NonNull ConnectionState connectionState);

    /**
     * The connection to the peer changes state
     */
    void onPeerConnectionState(@NonNull ConnectionState connectionState);

    /**
     * Triggered when the number of viewer changes
     *
     * @param count [Int] The new amount of viewer
     */
    void onViewerCount(int count);

    /**
     * Triggered when stats are enabled and a stats report is generated
     *
     * @param report [RtsReport] The report containing stats
     */
    void onStatsReport(@NonNull RtsReport report);

    /**
     * Triggered when a release is required
     */
    void onReleaseRequired();

    /**
     * Triggered when there is an error happening on the signaling server
     *
     * @param reason [String] The reason of the error
     */
    void onSignalingError(@NonNull String reason);

    /**
     * Triggered when an error occurs from an http request
     *
     * @param reason [String] The reason of the error
     * @param status [Int] The http status
     */
    void onHttpConnectionError(@NonNull String reason, int status);

}
