// Stand-in for the Flutter embedding's platform view: a native view embedded in the Flutter screen.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
