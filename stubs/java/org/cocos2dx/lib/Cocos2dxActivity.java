// Stand-in for the Cocos2d-x engine's game activity: the engine is not in the tree. It runs no game; it shows which game it was asked to run with which extras, and the floating button when asked for.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        TextView text = new TextView(this);
        text.setText(describe("Cocos2d-x"));
        layout.addView(text);
        setContentView(layout);
        if (getIntent().getBooleanExtra("showFloatingButton", false)) {
            FloatingButtonHelper.addFloatingButton(layout, this,
                    getIntent().getStringExtra("home_button_url"), this::finish);
        }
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
