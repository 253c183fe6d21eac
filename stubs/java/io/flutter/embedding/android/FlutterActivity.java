// Stand-in for the Flutter embedding's activity: it shows a plain surface where Flutter would draw the lobby, and
// platform views the Dart side asks for on top of it.
package io.flutter.embedding.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;

public class FlutterActivity extends ComponentActivity {
    private FlutterEngine flutterEngine;
    private FrameLayout surface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        surface = new FrameLayout(this);
        surface.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        setContentView(surface);
        configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (flutterEngine != null) {
            flutterEngine.getPlugins().detachFromActivity();
            flutterEngine.getPlugins().removeAll();
        }
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** The Dart side's request to show a platform view over the surface; false when the view type is unknown. */
    public boolean showPlatformView(String viewTypeId, Object args) {
        PlatformView view = flutterEngine.getPlatformViewRegistry().createView(this, viewTypeId, args);
        if (view == null) {
            return false;
        }
        surface.addView(view.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }
}
