/*
 * Lists recording files, showing each name minus its last four characters, and gives each row play
 * and pause icons plus a menu and a row tap, all forwarded to caller callbacks. checkedPosition
 * remembers the row last played or paused. When a different row is tapped, the old one is rebound,
 * and because every bind shows the play icon this resets it. The static quote and text fields let
 * other code read the path of the last played file and the name of the last bound or menu-tapped
 * row.
 */
package com.rennerel.affirmationapp.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Interface.OnSelectRec;
import com.rennerel.affirmationapp.R;

import java.io.File;
import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context context;
    private List<File> fileList;
    String str;
    /**
     * Path string of the file last sent to onSelected.
     */
    public static String quote = "";
    private OnSelectRec onSelectRec;
    public int checkedPosition = -1;
    OnPause onPause;
    Three_dots three_dots;
    Item_Layout item_Layout;
    /**
     * Overwritten by every bind, so it names a chosen row only right after a menu tap sets it.
     */
    public static String text;

    public RecAdapter(Context context, List<File> fileList,OnSelectRec onSelectRec,OnPause onPause,Three_dots three_dots,Item_Layout item_Layout) {
        this.context = context;
        this.fileList = fileList;
        this.onSelectRec = onSelectRec;
        this.onPause =onPause;
        this.three_dots =three_dots;
        this.item_Layout=item_Layout;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.recording_layout,parent,false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        try {
            str = fileList.get(position).getName();
            // Strip the file extension
            str = str.substring(0,str.length()-4);
            holder.textView.setText(str);
            holder.textView.setSelected(true);
            // Each bind shows the play icon, which is how notifyItemChanged resets a row that was
            // playing.
            holder.imagePause.setVisibility(View.GONE);
            holder.imagePlay.setVisibility(View.VISIBLE);
            text = holder.textView.getText().toString();
            holder.imagePlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelectRec.onSelected(fileList.get(position),position);
                    quote = String.valueOf(fileList.get(position));
                    // When a different row was active, rebinding it turns its pause icon back to
                    // play before this row becomes the active one.
                    if (checkedPosition != holder.getAdapterPosition()) {
                        notifyItemChanged(checkedPosition);
                        checkedPosition = holder.getAdapterPosition();
                    }
                    holder.imagePause.setVisibility(View.VISIBLE);
                    holder.imagePlay.setVisibility(View.GONE);
                }
            });

            holder.imagePause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkedPosition != holder.getAdapterPosition()) {
                        notifyItemChanged(checkedPosition);
                        checkedPosition = holder.getAdapterPosition();
                    }
                    holder.imagePause.setVisibility(View.GONE);
                    holder.imagePlay.setVisibility(View.VISIBLE);
                    // The pause callback runs after the icons switch and gets the row's current
                    // adapter position.
                    onPause.pauseClick(holder.getAdapterPosition());
                }
            });

            holder.dots_Recording.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reread at tap time because later binds of other rows overwrite the field.
                    text = holder.textView.getText().toString();
                    three_dots.dotsClick(holder.getAdapterPosition());
                }
            });

            holder.recording_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item_Layout.itemClick(holder.getAdapterPosition());
                }
            });

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }
    public interface Three_dots{
        public void dotsClick(int position);
    }

    public interface OnPause{
        public void pauseClick(int position);
    }
    /**
     * Rebinds the row that played, which shows its play icon again.
     */
    public void onMediaPlayerComplete(){
        notifyItemChanged(checkedPosition);
    }

    public interface Item_Layout{
        public void itemClick(int position);
    }
}
