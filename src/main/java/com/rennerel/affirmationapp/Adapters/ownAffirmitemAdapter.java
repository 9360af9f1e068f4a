/*
 * A RecyclerView adapter lists either the user's own affirmations or, when no own list is given,
 * liked affirmations, each on a card tinted with a randomly picked color. onBindViewHolder fills
 * the text, hides the three-dot button on liked rows and wires the listeners. A card tap calls the
 * host's action_Rv_Click. The three-dot button opens a dialog whose edit, share and delete buttons
 * act on that row, storing its uid through PrefValues around the host callbacks.
 * updateOwnAffermation swaps both lists and redraws every row.
 */
package com.rennerel.affirmationapp.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Model.CustomAffirmation;
import com.rennerel.affirmationapp.Model.LikedAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.util.ArrayList;
import java.util.Random;

public class ownAffirmitemAdapter extends RecyclerView.Adapter<ownAffirmitemAdapter.subview>{
    private Context context;
    private Activity activity;
    private ArrayList<CustomAffirmation> customAffirmations;
    private ArrayList<LikedAffirm> likedAffirms;
    /**
     * Shared by every row: each three-dot tap reassigns these to the views of the dialog it has
     * just opened.
     */
    RelativeLayout buttonEdit,buttonDelete,buttonShare;
    TextView txt_own2;
    action action;
    /**
     * Callbacks the host implements. The adapter only signals taps and passes the chosen
     * CustomAffirmation, and never changes its own lists on edit or delete.
     */
    public interface action{
        public void sendinfo(CustomAffirmation customAffirmation);
        public void action_Rv_Click();
        public void actiondelete(CustomAffirmation customAffirmation);
    }
    /**
     * customAffirmations may be null, which selects liked mode; likedAffirms must then be
     * non-null, since getItemCount and binding read it.
     */
    public ownAffirmitemAdapter(Activity activity, Context context, ArrayList<CustomAffirmation> customAffirmations,
                                ArrayList<LikedAffirm> likedAffirms, ownAffirmitemAdapter.action action) {
        this.activity = activity;
        this.context = context;
        this.customAffirmations = customAffirmations;
        this.likedAffirms = likedAffirms;
        this.action=action;
    }


    @NonNull
    @Override
    public subview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.sub_item_type, parent, false);
        return new subview(view);

    }
    @Override
    public void onBindViewHolder(@NonNull ownAffirmitemAdapter.subview holder, int position) {

        // Generate a random line color different from the background color
        int[] androidColors =  holder.itemView.getContext().getResources().getIntArray(R.array.androidcolors);
        // backgroundColor is never applied to a view; it only lets the loop below reject an equal
        // second draw.
        int backgroundColor = androidColors[new Random().nextInt(androidColors.length)];

        int lineColor = androidColors[new Random().nextInt(androidColors.length)];
        // Draws again until the two picks differ. With colors A and B, a first pair of A,A repeats
        // until B comes up.
        while (lineColor == backgroundColor) {
            lineColor = androidColors[new Random().nextInt(androidColors.length)];
        }

        // Captured as final so the click listeners below can pass the same object to the host.
        // A liked row, shown when there is no custom list, has none and so no menu.
        final CustomAffirmation customAffirmation = customAffirmations == null ? null : customAffirmations.get(position);

        // Tint the card background with the random line color
        String hexColor = String.format("#%06x", lineColor);
        // lineColor is a packed ARGB int, so %06x prints every significant hex digit: opaque
        // 0xFF336699 becomes "#ff336699", which parseColor reads back as the same color. SRC_ATOP
        // paints it over the background drawable's existing shape.
        holder.card_sub.getBackground().setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_ATOP);
        // In liked mode the position indexes likedAffirms, which matches getItemCount in that
        // mode.
        holder.text.setText(customAffirmation == null ? likedAffirms.get(position).getQuote() : customAffirmation.getQuotesText());
        // Hiding the button in liked mode also keeps the dialog below, which reads
        // customAffirmations, out of reach there.
        holder.image3Dots.setVisibility(customAffirmation == null ? View.GONE : View.VISIBLE);


        // Every card tap sends the same signal, without the row or position.
        holder.card_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.action_Rv_Click();

            }
        });

        holder.image3Dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, using the adapter's context rather than the
                // view's.
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_own_affirm_esd);
                // A transparent window background lets the dialog layout's own shape show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(true);
                // Copying the current attributes first keeps the window's other settings while it
                // is widened to full width and given the animation2 style.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                layoutParams.windowAnimations = R.style.animation2;
                dialog.getWindow().setAttributes(layoutParams);
                dialog.show();
                buttonEdit = dialog.findViewById(R.id.buttonEdit);
                buttonShare = dialog.findViewById(R.id.buttonShare);
                buttonDelete = dialog.findViewById(R.id.buttonDelete);
                txt_own2 = dialog.findViewById(R.id.txt_own2);
                // Shows the row's own text; the share button later sends exactly this text,
                // trimmed.
                txt_own2.setText(customAffirmations.get(position).getQuotesText());

                buttonEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The host gets the object first and the uid is saved under "pref_uuid"
                        // afterwards, so code inside sendinfo that reads that preference still
                        // sees the earlier value.
                        action.sendinfo(customAffirmation);
                        holder.prefValues.setSharedPreferencesDefault("pref_uuid",customAffirmations.get(position).getUid());
                        dialog.dismiss();
                    }
                });


                buttonShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String link = String.valueOf(txt_own2.getText()).trim();

                        Intent shareLink = new Intent(Intent.ACTION_SEND);
                        // NEW_TASK lets the chooser start from a context that may not be an
                        // Activity.
                        shareLink.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareLink.putExtra(Intent.EXTRA_TEXT, link);
                        shareLink.setType("text/plain");
                        context.startActivity(Intent.createChooser(shareLink, "Share link using"));
                    }
                });

                buttonDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order is the reverse of edit: the uid is stored under "pref_delete"
                        // before actiondelete runs, so the host can read it during the callback.
                        holder.prefValues.setSharedPreferencesDefault("pref_delete",customAffirmations.get(position).getUid());
                        action.actiondelete(customAffirmation);
                        dialog.dismiss();

                    }
                });
                dialog.setCanceledOnTouchOutside(true);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null customAffirmations selects liked mode. An empty but non-null own list shows zero
        // rows even when likes exist.
        return customAffirmations == null ? likedAffirms.size() : customAffirmations.size();
    }

    /**
     * Holds one card's views plus a PrefValues built from the adapter's context, which the edit
     * and delete buttons use to store the row's uid.
     */
    public class subview extends RecyclerView.ViewHolder{
        androidx.cardview.widget.CardView card_sub;
       TextView text;
        PrefValues prefValues;
        RelativeLayout image3Dots;
        public subview(@NonNull View itemView) {
            super(itemView);
            card_sub=itemView.findViewById(R.id.card_sub);
            text= itemView.findViewById(R.id.quotetext);
            image3Dots=itemView.findViewById(R.id.image3Dots);
            prefValues=new PrefValues(context);
        }
    }
    /**
     * Replaces both list references without copying and rebinds every row, so each visible card
     * draws new random colors. Passing null for customAffirmations switches to liked mode.
     */
    public void updateOwnAffermation(ArrayList<CustomAffirmation> customAffirmations, ArrayList<LikedAffirm> likedAffirms) {
        this.customAffirmations = customAffirmations;
        this.likedAffirms = likedAffirms;
        notifyDataSetChanged();
    }
}
