// Stand-in for the Cocos Creator engine's game activity: the engine is not in the tree. It runs no game; it shows which game it was asked to run with which extras, and the floating button when asked for.
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class AppActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        TextView text = new TextView(this);
        text.setText(describe("Cocos Creator"));
        layout.addView(text);
        setContentView(layout);
        if (getIntent().getBooleanExtra("showFloatingButton", false)) {
            FloatingButtonHelper.addFloatingButton(layout, this,
                    getIntent().getStringExtra("home_button_url"), this::finish);
        }
    }

    /**
     * The engine calls this when the game ends.
     */
    public void cleanUp() {
    }

    @Override
    protected void onDestroy() {
        cleanUp();
        super.onDestroy();
    }

    /**
     * Called by the merged lifecycle observer in androidx/navigation/internal/b.kt; the stand-in has
     * nothing to do on lifecycle events.
     */
    public static void l(AppActivity activity, LifecycleOwner owner, Lifecycle.Event event) {
    }

    private String describe(String engine) {
        StringBuilder text = new StringBuilder(engine);
        text.append("\nname: ").append(getIntent().getStringExtra("name"));
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) data).entrySet()) {
                text.append("\ndata.").append(entry.getKey()).append(": ").append(entry.getValue());
            }
        }
        text.append("\nshowFloatingButton: ").append(getIntent().getBooleanExtra("showFloatingButton", false));
        text.append("\nhome_button_url: ").append(getIntent().getStringExtra("home_button_url"));
        return text.toString();
    }
}
