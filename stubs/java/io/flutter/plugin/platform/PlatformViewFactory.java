// Stand-in for the Flutter embedding's platform view factory.
package io.flutter.plugin.platform;

import android.content.Context;

import zb.MessageCodec;

public abstract class PlatformViewFactory {
    /**
     * Unlike Flutter's class, no getter exposes this codec.
     */
    private final MessageCodec<Object> createArgsCodec;

    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
