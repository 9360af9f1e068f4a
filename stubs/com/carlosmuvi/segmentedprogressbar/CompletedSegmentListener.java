// Stand-in for com.carlosmuvi.segmentedprogressbar.CompletedSegmentListener (SegmentedProgressBar library).
package com.carlosmuvi.segmentedprogressbar;

public interface CompletedSegmentListener {
    /** segmentCount is the number of completed segments. */
    void onSegmentCompleted(int segmentCount);
}
