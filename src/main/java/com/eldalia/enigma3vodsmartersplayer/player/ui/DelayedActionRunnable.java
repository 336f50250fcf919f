/*
 * Adapts PlayerController.performDelayedAction to Runnable so a Handler can post it.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

class DelayedActionRunnable implements Runnable {
    final PlayerController controller;

    DelayedActionRunnable(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.performDelayedAction();
    }
}
