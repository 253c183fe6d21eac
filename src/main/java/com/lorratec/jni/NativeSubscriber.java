/*
 * Binds a Subscriber to its native counterpart. The constructor creates the native subscriber from
 * the Subscriber, its SubscriberListener and the OnRemoteTrack callback, then passes the resulting
 * handle to NativeClient. The ISubscriber methods (credentials, subscribe, unsubscribe,
 * isSubscribed) call private static bridges with the inherited nativeClient handle. The overridden
 * native methods supply the connect, disconnect, stats, connection-check and release calls of the
 * inherited contract. Every operation is void and reports its Boolean outcome through the
 * ContinuationWrapper it receives.
 */
package com.lorratec.jni;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.Subscriber;
import com.lorratec.clients.ConnectionOptions;
import com.lorratec.subscribers.Credential;
import com.lorratec.subscribers.Option;
import com.lorratec.subscribers.SubscriberListener;
import com.lorratec.subscribers.remote.OnRemoteTrack;
import com.lorratec.utils.ContinuationWrapper;

public class NativeSubscriber extends NativeClient implements ISubscriber {

	/**
	 * Returns the handle for the new native subscriber. All three callback objects are handed over
	 * in this single call.
	 */
	private static long nativecreateSubscriber(@NonNull Subscriber listener,
													  @NonNull SubscriberListener client,
													  @NonNull OnRemoteTrack onRemoteTrack) { return LorratecSDK.subscriberCreateSubscriber(listener, client, onRemoteTrack); }
	private static void nativesetCredentials(long nativeClient, @NonNull ContinuationWrapper<Boolean> result,
													@NonNull Credential cred) { LorratecSDK.subscriberSetCredentials(nativeClient, result, cred); }
	private static void nativesubscribe(long nativeClient, @NonNull ContinuationWrapper<Boolean> result,
											   @NonNull Option subOptions) { LorratecSDK.subscriberSubscribe(nativeClient, result, subOptions); }
	private static void nativeunsubscribe(long nativeClient, @NonNull ContinuationWrapper<Boolean> result) { LorratecSDK.subscriberUnsubscribe(nativeClient, result); }

	@Deprecated
	private static void nativeisSubscribed(long nativeClient, @NonNull ContinuationWrapper<Boolean> result) { LorratecSDK.subscriberIsSubscribed(nativeClient, result); }


	public NativeSubscriber(@NonNull Subscriber listener, @NonNull SubscriberListener client,
							@NonNull OnRemoteTrack onRemoteTrack) {
		// The native subscriber is created inside super(...) because NativeClient's constructor
		// must run first, and it takes the handle.
		super(nativecreateSubscriber(listener, client, onRemoteTrack));
	}

	@Override
	@Deprecated
	public void isSubscribed(@NonNull ContinuationWrapper<Boolean> result) {
		// Still forwards to the native query even though it is marked deprecated both here and on
		// the bridge.
		nativeisSubscribed(nativeClient, result);
	}

	@Override
	public void setCredentials(@NonNull ContinuationWrapper<Boolean> result, @NonNull Credential cred) {
		nativesetCredentials(nativeClient, result, cred);
	}

	@Override
	public void subscribe(@NonNull ContinuationWrapper<Boolean> result, @NonNull Option subOptions) {
		nativesubscribe(nativeClient, result, subOptions);
	}

	@Override
	public void unsubscribe(@NonNull ContinuationWrapper<Boolean> result) {
		nativeunsubscribe(nativeClient, result);
	}

	// From Client

	@Override
	public void nativeconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> result,
									  @Nullable ConnectionOptions subOptions) { LorratecSDK.subscriberConnect(nativeClient, result, subOptions); }

	/**
	 * Unlike nativeconnect, this takes the URL and JWT directly; both must be non-null, while
	 * connectionOptions may be null.
	 */
	@Override
	public void nativeconnectWithData(long nativeClient, @NonNull ContinuationWrapper<Boolean> result,
											 @NonNull String url, @NonNull String jwt,
											 @Nullable ConnectionOptions connectionOptions) { LorratecSDK.subscriberConnectWithData(nativeClient, result, url, jwt, connectionOptions); }

	@Override
	public void nativedisconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> result) { LorratecSDK.subscriberDisconnect(nativeClient, result); }

	@Override
	public void nativeenableStats(long nativeClient, @NonNull ContinuationWrapper<Boolean> result, boolean enable) { LorratecSDK.subscriberEnableStats(nativeClient, result, enable); }

	@Override
	public void nativeisConnected(long nativeClient, @NonNull ContinuationWrapper<Boolean> result) { LorratecSDK.subscriberIsConnected(nativeClient, result); }

	/**
	 * Passes the handle to the native release call for this subscriber.
	 */
	@Override
	public void nativerelease(long nativeClient) { LorratecSDK.subscriberRelease(nativeClient); }
}
