/*
 * Shows a vertical list of recording names, using the same text colour and font preferences as the
 * affirmation list but without buttons or Firestore access. onBindViewHolder trims the last four
 * characters from each recording's quote. It then applies the font from updateHomeFont, the
 * TXT_COLOR preference and the FONT_file preference, in that order, all inside one try block.
 * SnapHelperOneByOne picks snap targets from horizontal fling speed.
 */
package com.rennerel.affirmationapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Model.RecordingAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.util.ArrayList;

public class VerticalRecordingAdapter extends RecyclerView.Adapter<VerticalRecordingAdapter.VerticalViewHolder>{

    public ArrayList<RecordingAffirm> items;
    Activity activity;
    /**
     * Position of the most recently bound row, overwritten on each bind.
     */
    int rec_pos;
    /**
     * Static and reassigned on every bind, so it refers to the last holder bound by any instance.
     */
    public static VerticalViewHolder holder;

    private String selectedFonts;
    private RecyclerView recyclerView;
    private Typeface typeface;
    private Context context;
    PrefValues prefValues;
    String classname;

    // Constructor
    public VerticalRecordingAdapter() {
    }

    /**
     * The context is needed by every view holder and for asset fonts, so rows can only be created
     * after this constructor.
     */
    public VerticalRecordingAdapter(Context context,
                                    ArrayList<RecordingAffirm> items,
                                    RecyclerView recyclerView,
                                    Activity activity) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.context = context;
        this.activity = activity;
        prefValues = new PrefValues(context);
    }

    @Override
    public VerticalRecordingAdapter.VerticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rec_recyclerview_item_list, parent, false);
        VerticalViewHolder holder = new VerticalViewHolder(view);
        // Kept out of RecyclerView's reuse pool, so each holder stays with the position it was
        // made for.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(VerticalViewHolder holder, final int rec_position) {
        this.rec_pos = rec_position;
        this.holder = holder;

        final VerticalViewHolder mholder = holder;

        try {
            String quote = items.get(rec_position).getRecQuote();
            int quoteLength = quote.length();
            // Drops the last four characters, for example "hello.abc" becomes "hello"; a null
            // quote or one shorter than four characters throws, and the catch skips the rest of
            // the bind, leaving the row's text unset.
            String namewithoutextension = quote.substring(0,quoteLength-4);
            holder.textView.setText(namewithoutextension);
        // The font from updateHomeFont comes first; a non-empty FONT_file preference later
        // replaces it.
        if (selectedFonts != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/" + selectedFonts + ".ttf");
            holder.textView.setTypeface(typeface);
        }

        // Maps a stored colour key to a text colour; blue comes from the cv_blue resource instead
        // of a literal, and unknown keys leave the colour unchanged.
        String txt_color = mholder.prefValues.getSharedPreferencesDefault("TXT_COLOR");
        String fontFile = "";

        if (txt_color!="") {
            if (txt_color.equals("cv_txtwhite")) {
                holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (txt_color.equals("cv_txtblack")) {
                holder.textView.setTextColor(Color.parseColor("#000000"));
            } else if (txt_color.equals("cv_txtorange")) {
                holder.textView.setTextColor(Color.parseColor("#F25A58"));
            } else if (txt_color.equals("cv_txthapticBlue")) {
                holder.textView.setTextColor(Color.parseColor("#48ADC4"));
            } else if (txt_color.equals("cv_txtpink")) {
                holder.textView.setTextColor(Color.parseColor("#FFC7F7"));
            } else if (txt_color.equals("cv_txtgreen")) {
                holder.textView.setTextColor(Color.parseColor("#C7E6C8"));
            } else if (txt_color.equals("cv_txtblue")) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.cv_blue));
            }
        }
            fontFile = mholder.prefValues.getSharedPreferencesDefault("FONT_file");

            if (fontFile!="") {
                String fontName = "";
                // Removes the suffix, so "abc_theme" and "abc_custom" both resolve to
                // font/abc.ttf.
                if (fontFile.contains("_theme")) {
                    fontName = fontFile.replace("_theme", "");
                } else if (fontFile.contains("_custom")) {
                    fontName = fontFile.replace("_custom", "");
                }
                fontName = "font/" + fontName +".ttf";
                // If the asset cannot be loaded, the surrounding catch ends the bind quietly, with
                // text and colour already applied.
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
                holder.textView.setTypeface(tf);
            }
        }catch (Exception e){

        }

    }

    /**
     * Stores the font name and rebinds every row through notifyDataSetChanged.
     */
    public void updateHomeFont(String selectedfont) {
        this.selectedFonts = selectedfont;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the no-argument constructor leaves it null.
        return items.size();
    }

    // ViewHolder class
    public class VerticalViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        PrefValues prefValues;
        App mApp;
        public VerticalViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textViewItem);
            // Depends on the adapter's context, which only the four-argument constructor sets.
            prefValues = new PrefValues(context);
            mApp = new App();
        }
    }
    /**
     * Chooses the snap target from horizontal fling speed and returns NO_POSITION when there is no
     * scroll vector provider, no snap view, or no visible item.
     */
    public static class SnapHelperOneByOne extends LinearSnapHelper {

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

            if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                return RecyclerView.NO_POSITION;
            }

            final View currentView = findSnapView(layoutManager);

            if (currentView == null) {
                return RecyclerView.NO_POSITION;
            }

            final LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;
            final int position1 = myLayoutManager.findFirstVisibleItemPosition();
            final int position2= myLayoutManager.findLastVisibleItemPosition();
            final int currentPosition = layoutManager.getPosition(currentView);
            int targetPosition = -1;

            // velocityX above 400 picks the last visible item, below 400 the first, and exactly
            // 400 the current snap view; for example 900 picks the last and -300 the first.
            if (velocityX > 400) {
                targetPosition = position2;
            }else {

                if (velocityX < 400) {
                    targetPosition = position1;

                } else {
                    targetPosition = currentPosition;
                }

            }

            if (targetPosition == -1) {
                return RecyclerView.NO_POSITION;
            }

            return targetPosition;
        }
    }
}
