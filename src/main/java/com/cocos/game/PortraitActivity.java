/*
 * Inherits startup from AppActivity, and its cleanUp posts a GameThreadTask built with 0 onto the
 * game thread.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosHelper;

public class PortraitActivity extends AppActivity {
    @Override
    public void cleanUp() {
        CocosHelper.runOnGameThread(new GameThreadTask(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
