package com.rennerel.affirmationapp.Interface;

/**
 * Callbacks MusicService calls for the ambient-music notification's Play and Stop actions.
 */
public interface ActionPlaying {
    /**
     * Implementers handle the Play action here and the Stop action in ActionStop.
     */
    void ActionPlay();

    void ActionStop();
}
