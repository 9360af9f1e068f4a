package com.rennerel.affirmationapp.Interface;

import java.io.File;

/**
 * Tap on a saved recording in the recordings list.
 */
public interface OnSelectRec {
    /**
     * file is the tapped recording and postion is its index in the list.
     */
    void onSelected(File file, int postion);
}
