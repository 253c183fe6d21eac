// Stand-in for the Flutter engine's plugin registry: attaches each added plugin to the engine and to the activity.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import vb.FlutterPlugin;
import vb.FlutterPluginBinding;
import wb.ActivityAware;
import wb.ActivityPluginBinding;

public class PluginRegistry {
    private final FlutterPluginBinding binding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private Activity activity;

    public PluginRegistry(FlutterPluginBinding binding) {
        this.binding = binding;
    }

    public void add(FlutterPlugin plugin) {
        // Adding the same plugin twice attaches it twice in this stub, whereas Flutter's engine
        // ignores a plugin whose class is already registered.
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
        }
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        }
    }

    public void detachFromActivity() {
        activity = null;
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
    }

    public void removeAll() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
