package com.lorratec;

import android.content.Context;

import com.lorratec.internal.ContextProvider;

import org.webrtc.ContextUtils;

/**
 * This class is use to initialise WebRTC
 */
public final class Core {
    public static final Core INSTANCE = new Core();

    public static final String ERROR_MANIFEST_ISSUE = "Error: this error shouldn't be happening";

    private Core() {

    }

    /**
     * Initialise context for WebRTC.
     * take the application context from the [ContextProvider] and then load the MilliastSDK
     * .so library
     */
    public final void initialize() {
        // The context must be set through ContextProvider before this runs, or initialization
        // stops here with IllegalStateException.
        Context context = ContextProvider.INSTANCE.getContext();
        if (context == null) {
            throw new IllegalStateException(ERROR_MANIFEST_ISSUE);
        }
        // WebRTC receives the context before the native library loads, so a missing context fails
        // before any library load.
        ContextUtils.initialize(context);
        LorratecSDK.loadLibrary("LorratecSDK");
    }

    /**
     * Creates a [Publisher] instance
     *
     * @return the created publisher
     */
    public final Publisher createPublisher() {
        return Publisher.Companion.create$lorratec_sdk_android_shared_release();
    }

    /**
     * Creates a [Subscriber] instance
     *
     * @return the created subscriber
     */
    public final Subscriber createSubscriber() {
        return Subscriber.Companion.create$lorratec_sdk_android_shared_release();
    }

}
