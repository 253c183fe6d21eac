package com.cocos.game;

/**
 * The task that LandscapeActivity and PortraitActivity post to the game thread from cleanUp.
 * Which work the task did is not in the tree, so it does nothing.
 */
public final class GameThreadTask implements Runnable {
    private final int task;

    public GameThreadTask(int task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
