/*
 * Shows a vertical list of affirmation quotes, each with share, like and unlike buttons, and
 * mirrors likes to Firestore. onBindViewHolder fills one row in a fixed order: it sets the text,
 * records the quote and category in preferences, wires the three buttons, and picks which heart
 * shows from the item's liked flag. It then applies the colour and font preferences, and last
 * hides the buttons while the isShowStartRecording preference is set. Like and unlike first flip
 * the hearts and notify the host through the action callback. They then write or delete the user's
 * like document, except when the app is offline or the item is a custom affirmation.
 * SnapHelperOneByOne picks a snap target from horizontal fling speed.
 */
package com.rennerel.affirmationapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.Interface.HomeRecyclerViewInterfaceOnclick;
import com.rennerel.affirmationapp.Model.GlobalAffirm;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the list passed to the constructor by reference, so changes the host makes to it show
 * after a notify call.
 */
public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.VerticalViewHolder> {

    public ArrayList<GlobalAffirm> items;
    Activity activity;
    FirebaseFirestore db;
    /**
     * Like count read from the LikeID/<category> document during the most recent unlike; one field
     * is shared by all rows, so overlapping fetches overwrite each other's value.
     */
    Number val;
    /**
     * Position of the most recently bound row; read only by the log line in onBindViewHolder.
     */
    int pos;
    public HomeRecyclerViewInterfaceOnclick homeRecyclerViewInterfaceOnclick;
    /**
     * Static and reassigned on every bind, so it points at whichever holder was bound last, across
     * all adapter instances.
     */
    public static VerticalViewHolder holder;
    private boolean buttonVisibleFlag = true;

    /**
     * Font asset name set by updateHomeFont; while null, the bind step skips this font.
     */
    private String selectedFonts;
    private RecyclerView recyclerView;
    private Typeface typeface;
    private Context context;
    /**
     * Receives like and unlike events so the host can update its own copy of the liked state.
     */
    action maction;
    PrefValues prefValues;

    /**
     * Callback for liking and unliking an affirmation
     */
    public interface action {
        /**
         * Called after the blank heart is tapped, with the item at the bound position and the
         * holder's current adapter position.
         */
        public void actionlike(GlobalAffirm position, int rec_pos);

        /**
         * Called after the red heart is tapped, with the same two arguments as actionlike.
         */
        public void actionlikedelete(GlobalAffirm position, int rec_pos);
    }

    // Constructor
    public VerticalAdapter() {
    }

    /**
     * The context is needed for preferences, asset fonts and every view holder, so this
     * constructor must be used before rows are created.
     */
    public VerticalAdapter(Context context, ArrayList<GlobalAffirm> items, HomeRecyclerViewInterfaceOnclick homeRecyclerViewInterfaceOnclick, RecyclerView recyclerView, Activity activity, action maction) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.maction = maction;
        this.context = context;
        this.activity = activity;
        this.homeRecyclerViewInterfaceOnclick = homeRecyclerViewInterfaceOnclick;
        prefValues = new PrefValues(context);
    }

    @Override
    public VerticalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.recyclerview_item_list, parent, false);
        VerticalAdapter.VerticalViewHolder holder = new VerticalViewHolder(view);
        // Marks the holder non-recyclable, so RecyclerView does not put it in its pool for reuse
        // by another position.
        holder.setIsRecyclable(false);
        return holder;
    }


    @Override
    public void onBindViewHolder(VerticalViewHolder holder, final int position) {
        // pos and the static holder are overwritten on each call, so they reflect the last row
        // bound, not necessarily the one on screen.
        pos = position;
        this.holder = holder;
        db = FirebaseFirestore.getInstance();

        final VerticalViewHolder verticalViewHolder = holder;
        GlobalAffirm gobj = items.get(position);
        holder.textView.setText(items.get(position).getQuote());
        // These writes run on every bind, so quote_name and ClassName end up holding the last
        // bound item's values.
        prefValues.setSharedPreferencesDefault("quote_name", items.get(position).getQuote());
        holder.prefValues.setSharedPreferencesDefault("ClassName", items.get(position).getClassName());
        // Read now but applied only at the end of the method, after the heart state has been set.
        boolean isShow = prefValues.getSharedPreferencesDefaultBool("isShowStartRecording");


        holder.rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Passes the holder's live adapter position; any exception thrown by the
                    // host's share handler is swallowed.
                    homeRecyclerViewInterfaceOnclick.onItemClickShare(holder.getAdapterPosition());
                } catch (Exception e) {
                }
            }
        });

        holder.rl_blankHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.analytics(context,"Homescreen_love");
                try {

                    // The hearts swap and frames 0 to 30 of the like animation play before any
                    // network work, so the tap shows at once even if the remote write fails.
                    holder.rl_redHeart.setClickable(true);
                    holder.rl_redHeart.setVisibility(View.VISIBLE);
                    holder.rl_redHeart.bringToFront();
                    holder.lottiLike.setMinAndMaxFrame(0, 30);
                    holder.lottiLike.playAnimation();
                    holder.rl_blankHeart.setClickable(false);
                    holder.rl_blankHeart.setVisibility(View.GONE);

                    // items.get uses the position captured at bind time, while the second argument
                    // is the live adapter position.
                    maction.actionlike(items.get(position), holder.getAdapterPosition());

                    // The remote write runs only while the isOffline preference is false; with no
                    // signed-in user, getCurrentUser returns null, the chained call throws, and
                    // the catch skips the write after the UI and callback have already changed.
                    if (!holder.prefValues.getSharedPreferencesDefaultBool("isOffline")
                            && FirebaseAuth.getInstance().getCurrentUser().getUid() != null) {
                        // Custom affirmations stay local and are never written to Firestore.
                        if (!items.get(position).getClassName().equals("CustomAffirmation")) {
                            Map<String, Object> user = new HashMap<>();
                            user.put("category", items.get(position).getClassName());
                            user.put("id", items.get(position).getId());
                            user.put("text", items.get(position).getQuote());

                            String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                            // Stores the like at UserData/<uid>/LikeID/<item id> with category, id
                            // and text; set replaces any document with that id, so liking twice
                            // still leaves one document.
                            db.collection("UserData").document(userId).collection("LikeID").document(items.get(position).getId())
                                    .set(user)
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {
                                            }
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                        }
                                    });
                        }
                    }
                } catch (Exception e) {

                }


                try {
                    SaveAffirm();
                } catch (Exception e) {

                }
            }
        });

        holder.rl_redHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Restores the blank heart and notifies the host before the remote step,
                    // mirroring the like handler.
                    holder.rl_redHeart.setClickable(false);
                    holder.rl_redHeart.setVisibility(View.GONE);
                    holder.rl_blankHeart.setClickable(true);
                    holder.rl_blankHeart.setVisibility(View.VISIBLE);
                    holder.rl_blankHeart.bringToFront();
                    maction.actionlikedelete(items.get(position), holder.getAdapterPosition());


                    // Unlike has no signed-in check before the read; the user id is looked up only
                    // after the count comes back.
                    if (!holder.prefValues.getSharedPreferencesDefaultBool("isOffline")) {

                        if (!items.get(position).getClassName().equals("CustomAffirmation")) {
                            // Reads the shared LikeID/<category> document, whose fields are keyed
                            // by item id; only a positive count there leads to deleting the user's
                            // like.
                            DocumentReference docRef = db.collection("LikeID").document(items.get(position).getClassName());
                            docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                    try {
                                        if (task.isSuccessful()) {
                                            DocumentSnapshot document = task.getResult();
                                            if (document != null) {
                                                // A missing field yields null, and then nothing is
                                                // deleted.
                                                val = (Number) document.get(items.get(position).getId());
                                                if (val != null) {


                                                    String value = null;
                                                    value = String.valueOf(val);
                                                    // Converts through the number's text: a stored 3
                                                    // gives "3" and then 3, so the delete runs; 0 or a
                                                    // negative value skips it; 2.5 gives "2.5",
                                                    // Integer.valueOf throws, and the catch skips the
                                                    // delete.
                                                    int val2 = Integer.valueOf(value);
                                                    if (val2 != 0) {
                                                        if (val2 > 0) {

                                                            if (FirebaseAuth.getInstance().getCurrentUser().getUid() != null) {
                                                                String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                                                // Deletes the same document path the like handler
                                                                // writes.
                                                                db.collection("UserData").document(userId).collection("LikeID").document(items.get(position).getId())
                                                                        .delete()
                                                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                            @Override
                                                                            public void onComplete(@NonNull Task<Void> task) {
                                                                                if (task.isSuccessful()) {
                                                                                }


                                                                            }
                                                                        })
                                                                        .addOnFailureListener(new OnFailureListener() {
                                                                            @Override
                                                                            public void onFailure(@NonNull Exception e) {

                                                                            }
                                                                        });
                                                            }


                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }
            }
        });


        Log.d("recyclerView", "position: " + pos);

        // The initial heart comes from the model flag, not from Firestore, so it changes only when
        // the host updates the item and the row is rebound.
        boolean isLiked = gobj.isIsliked();

        try {


            if (isLiked) {


                holder.rl_redHeart.setClickable(true);
                holder.rl_redHeart.setVisibility(View.VISIBLE);
                holder.rl_redHeart.bringToFront();
                // Liked rows replay the like animation each time they are bound.
                holder.lottiLike.setMinAndMaxFrame(0, 30);
                holder.lottiLike.playAnimation();


                holder.rl_blankHeart.setClickable(false);
                holder.rl_blankHeart.setVisibility(View.GONE);


            } else {
                holder.rl_redHeart.setClickable(false);
                holder.rl_redHeart.setVisibility(View.GONE);
                holder.rl_blankHeart.setClickable(true);
                holder.rl_blankHeart.setVisibility(View.VISIBLE);
                holder.rl_blankHeart.bringToFront();

            }


        } catch (Exception e) {

        }


        // The font from updateHomeFont is applied first; a non-empty FONT_file preference below
        // replaces it.
        if (selectedFonts != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "font/" + selectedFonts + ".ttf");
            holder.textView.setTypeface(typeface);
        }
        // Maps a stored colour key to a text colour; any other key leaves the colour the row
        // already has.
        String txt_color = verticalViewHolder.prefValues.getSharedPreferencesDefault("TXT_COLOR");
        String fontFile = "";

        if (txt_color != "") {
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
                holder.textView.setTextColor(Color.parseColor("#4F52E6"));
            }
        }

        fontFile = verticalViewHolder.prefValues.getSharedPreferencesDefault("FONT_file");

        if (fontFile != "") {
            String fontName = "";
            // Strips the suffix to get the asset name, so "abc_theme" and "abc_custom" both load
            // font/abc.ttf.
            if (fontFile.contains("_theme")) {
                fontName = fontFile.replace("_theme", "");
            } else if (fontFile.contains("_custom")) {
                fontName = fontFile.replace("_custom", "");
            }
            Log.d(App.TAG, "fontName: " + fontName);
            fontName = "font/" + fontName + ".ttf";
            Log.d(App.TAG, "onBindViewHolder: " + fontName);
            // The typeface is loaded from assets on every bind; the file must exist under font/
            // with a .ttf extension.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontName);
            holder.textView.setTypeface(tf);
        }

        // Runs after the liked-state block and overrides it: while isShowStartRecording is set,
        // the visible heart and the share button are hidden and unclickable; otherwise both are
        // shown and clickable again.
        if (isShow) {

            if (gobj.isIsliked()) {
                holder.rl_redHeart.setVisibility(View.GONE);
                holder.rl_share.setVisibility(View.GONE);
                holder.rl_redHeart.setClickable(false);
                holder.rl_share.setClickable(false);
            } else {
                holder.rl_blankHeart.setVisibility(View.GONE);
                holder.rl_share.setVisibility(View.GONE);
                holder.rl_share.setClickable(false);
                holder.rl_blankHeart.setClickable(false);
            }


        } else {

            if (gobj.isIsliked()) {
                holder.rl_redHeart.setVisibility(View.VISIBLE);
                holder.rl_share.setVisibility(View.VISIBLE);
                holder.rl_redHeart.setClickable(true);
                holder.rl_share.setClickable(true);
            } else {
                holder.rl_blankHeart.setVisibility(View.VISIBLE);
                holder.rl_share.setVisibility(View.VISIBLE);
                holder.rl_blankHeart.setClickable(true);
                holder.rl_share.setClickable(true);
            }

        }

    }


    /**
     * Stores the asset font name and rebinds every row through notifyDataSetChanged so each row
     * applies it.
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
        ImageView imageViewShare, imageViewLike;
        RelativeLayout rl_share, rl_blankHeart, rl_redHeart;
        LottieAnimationView lottiLike;
        PrefValues prefValues;
        App mApp;
        ConstraintLayout cl_parent;

        /**
         * Uses the adapter's context, so holders can only be built by an adapter created with the
         * context-taking constructor.
         */
        public VerticalViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textViewItem);
            imageViewShare = itemView.findViewById(R.id.imageViewShare);
            imageViewLike = itemView.findViewById(R.id.imageViewLike);
            lottiLike = itemView.findViewById(R.id.lottiLike);
            rl_blankHeart = itemView.findViewById(R.id.rl_blankHeart);
            rl_redHeart = itemView.findViewById(R.id.rl_redHeart);
            rl_share = itemView.findViewById(R.id.rl_share);
            cl_parent = itemView.findViewById(R.id.cl_parent);

            prefValues = new PrefValues(context);
            mApp = new App();

            // The text elevation comes from the R.dimen.elevation resource.
            final float scale = context.getResources().getDimension(R.dimen.elevation);
            textView.setElevation(scale);

        }
    }

    /**
     * Snaps to the first or last visible item depending on horizontal fling speed, rather than
     * using LinearSnapHelper's own distance-based choice.
     */
    public static class SnapHelperOneByOne extends LinearSnapHelper {

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

            // Without a scroll vector provider, no target is chosen and NO_POSITION is returned.
            if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
                return RecyclerView.NO_POSITION;
            }

            final View currentView = findSnapView(layoutManager);

            if (currentView == null) {
                return RecyclerView.NO_POSITION;
            }

            // The cast assumes a LinearLayoutManager; any other ScrollVectorProvider throws
            // ClassCastException here.
            final LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;
            final int position1 = myLayoutManager.findFirstVisibleItemPosition();
            final int position2 = myLayoutManager.findLastVisibleItemPosition();
            final int currentPosition = layoutManager.getPosition(currentView);
            int targetPosition = -1;

            // Only velocityX is read: above 400 picks the last visible item, below 400 the first,
            // and exactly 400 the current snap view; for example 1200 picks the last, while 0 or
            // -800 picks the first.
            if (velocityX > 400) {
                targetPosition = position2;
            } else {

                if (velocityX < 400) {
                    targetPosition = position1;

                } else {
                    targetPosition = currentPosition;
                }

            }

            // -1 comes from a visible-position lookup that found no items, and is reported as
            // NO_POSITION.
            if (targetPosition == -1) {
                return RecyclerView.NO_POSITION;
            }

            return targetPosition;
        }
    }


    private void SaveAffirm() {
    }
}
