package com.rennerel.affirmationapp.Interface;

/**
 * Tap on a track of the theme screen's music list.
 */
public interface RecyclerViewInterfaceOnclick {
    /**
     * pos is the index of the tapped track in the theme screen's music list.
     */
    void onItemClickMusic(int pos);
}
