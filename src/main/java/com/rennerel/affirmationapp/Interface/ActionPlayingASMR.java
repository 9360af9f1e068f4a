package com.rennerel.affirmationapp.Interface;

/**
 * Callbacks MusicServiceASMR calls for the voice notification's Play and Stop actions.
 */
public interface ActionPlayingASMR {
    /**
     * Implementers handle the voice Play action here and the Stop action in ActionStopAsmr.
     */
    void ActionPlayAsmr();

    void ActionStopAsmr();
}
