package com.rennerel.affirmationapp.Interface;

/**
 * Share tap on an item of the home list.
 */
public interface HomeRecyclerViewInterfaceOnclick {
    /**
     * position is the adapter position of the item whose share was tapped.
     */
    void onItemClickShare(int position);
}
