/*
 * Base for native-backed clients: it holds a native client handle and turns each IClient call into
 * an abstract native method that takes the handle first, so subclasses only supply the LorratecSDK
 * calls for their type. Results come back asynchronously through the ContinuationWrapper callbacks
 * rather than as return values. release frees the native side and then sets the handle to 0.
 */
package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.clients.ConnectionOptions;
import com.lorratec.utils.ContinuationWrapper;

abstract public class NativeClient implements IClient {
    /**
     * Handle passed first to every native method; it is set by the constructor and changed only by
     * release.
     */
    protected long nativeClient;

    public NativeClient(long nativeClient) {
        this.nativeClient = nativeClient;
    }

    abstract public void nativeconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @Nullable ConnectionOptions options);

    abstract public void nativeconnectWithData(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @NonNull String streamName, @NonNull String data, @Nullable ConnectionOptions options);

    abstract public void nativedisconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback);

    abstract public void nativeenableStats(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, boolean enabled);

    abstract public void nativeisConnected(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback);

    abstract public void nativerelease(long nativeClient);

    @Override
    public final void connect(@NonNull ContinuationWrapper<Boolean> callback, @Nullable ConnectionOptions options) {
        nativeconnect(nativeClient, callback, options);
    }

    @Override
    public final void connectWithData(@NonNull ContinuationWrapper<Boolean> callback, @NonNull String streamName, @NonNull String data, @Nullable ConnectionOptions options) {
        nativeconnectWithData(nativeClient, callback, streamName, data, options);
    }

    @Override
    public final void disconnect(@NonNull ContinuationWrapper<Boolean> callback) {
        nativedisconnect(nativeClient, callback);
    }

    @Override
    public boolean isReleased() {
        return false;
    }

    @Override
    public void release() {
        nativerelease(nativeClient);
        // Setting 0 after the native release means later calls on this object pass 0 instead of
        // the freed handle value.
        nativeClient = 0;
    }

    @Override
    public void isConnected(@NonNull ContinuationWrapper<Boolean> callback) {
        nativeisConnected(nativeClient, callback);
    }

    @Override
    public void enableStats(@NonNull ContinuationWrapper<Boolean> callback, boolean enabled) {
        nativeenableStats(nativeClient, callback, enabled);
    }
}
