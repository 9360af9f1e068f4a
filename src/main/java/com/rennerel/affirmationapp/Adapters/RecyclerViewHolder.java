/*
 * Holds the views of one recording row, looked up by id once when the row is inflated, so
 * RecAdapter can set the name and wire the play, pause, menu and row taps without repeated
 * lookups.
 */
package com.rennerel.affirmationapp.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    TextView textView;
    RelativeLayout recording_item,dots_Recording;
    ImageView imagePlay, imagePause;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.txt_recording);
        imagePlay = itemView.findViewById(R.id.playImage);
        imagePause = itemView.findViewById(R.id.pauseImage);
        dots_Recording = itemView.findViewById(R.id.dots_Recording);
        recording_item = itemView.findViewById(R.id.recording_item);
    }
}
