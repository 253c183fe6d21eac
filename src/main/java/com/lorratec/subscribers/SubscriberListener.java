package com.lorratec.subscribers;

import com.lorratec.clients.Listener;
import com.lorratec.subscribers.stats.SubscriberStats;

import java.util.Optional;

/**
 * A listener interface to execute user code to specific {@link Subscriber} events.
 */
public interface SubscriberListener extends Listener {
	
	/**
	 * A function to catch subscriber stats event
	 *
	 * @param stats stats information.
	 */
	void onStats(SubscriberStats stats);

	/**
	 * A function to catch the subscribe success event.
	 */
	void onSubscribed();

	/**
	 * A function to catch the subscribe failed event.
	 *
	 * @param reason failure reason.
	 */
	void onSubscribedError(String reason);

	/**
	 * A function to catch the frame metadata.
	 *
	 * @param length     metadata length.
	 * @param timeStamp  timeStamp.
	 * @param rawMeta frame metadata.
	 */
	void onFrameMetadata(int length, int timeStamp, byte[] rawMeta);

	/**
	 * A function to catch the vad event.
	 *
	 * @param name Voice activity track name.
	 * @param vad  Voice activity data.
	 */
	void onVad(String name, Optional<String> vad);

	/**
	 * A function to catch the subscription stop event
	 */
	void onStopped();
}
