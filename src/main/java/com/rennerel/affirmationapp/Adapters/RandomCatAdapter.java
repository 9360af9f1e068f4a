/*
 * Shows a list of category names as selectable rows and keeps the user's picks in two parallel
 * collections: sellist holds row positions, and catlist holds category names. catlist is rebuilt
 * from App.getRandomList() on every tap. After each toggle the names go back through
 * App.setRandomList and the positions through the static SelectCategories.listCat, and the whole
 * list is redrawn so onBindViewHolder can tick rows from sellist. For premium users row 0 works as
 * a select-all entry, while without premium only rows 1 to 3 toggle and other taps go to the
 * action callback. Callers must fill listName with a name for every tappable position.
 */
package com.rennerel.affirmationapp.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Activities.SelectCategories;
import com.rennerel.affirmationapp.App.App;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;
import com.rennerel.affirmationapp.Util.Util;

import java.util.ArrayList;
import java.util.List;

public class RandomCatAdapter extends RecyclerView.Adapter<RandomCatAdapter.MyView> {
    private Context context;
    private List<String> list;
    /**
     * Category names indexed by adapter position; the click handler reads the entry at the tapped
     * row, so a row without an entry throws and the empty catch drops the tap.
     */
    public List<String> listName = new ArrayList<>();
    /**
     * Static, so the names built by the latest tap stay reachable without an adapter instance;
     * each tap resets it to a fresh copy of the list stored in App.
     */
    public static List<String> catlist;
    /**
     * Selected row positions; when it holds 0, every row renders as ticked.
     */
    public List<Integer> sellist = new ArrayList<>();
    action action;
    /**
     * Scratch slot for where a position value sits inside sellist.
     */
    int index;
    PrefValues prefValues;
    public RandomCatAdapter(Context context,List<String> list,action action){
        this.context =context;
        this.list =list;
        this.action =action;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_random_selection, parent, false);
        return new MyView(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        try {
            prefValues = new PrefValues(context);
            // Stops RecyclerView from reusing this row's view for other positions while the flag
            // is set.
            holder.setIsRecyclable(false);
            holder.textView.setText(list.get(position).toString());

            // Every row starts locked for non-premium users; the checks after the try block then
            // unlock rows 0 to 3.
            if (!Util.isPremium(context)){
                holder.img_lock.setVisibility(View.VISIBLE);
            }else {
                holder.img_lock.setVisibility(View.GONE);
            }
            holder.cat_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The context given to the constructor must be the App instance; any other
                        // context throws here and the empty catch swallows the tap.
                        App application = (App) context;

                        // Starting from a copy of the stored list keeps names App already holds,
                        // so a tap toggles one name instead of rebuilding the list from sellist.
                        catlist =new ArrayList<>();
                        if (application.getRandomList() !=null) {
                            catlist.addAll(application.getRandomList());
                        }
                           if (!Util.isPremium(context)) {
                            // Without premium only positions 1 to 3 can be toggled
                            if (holder.getAbsoluteAdapterPosition() == 1 || holder.getAbsoluteAdapterPosition() == 2 || holder.getAbsoluteAdapterPosition() == 3) {
                                if (sellist.contains(position)) {
                                    // indexOf finds where the position value sits so that
                                    // remove(int) drops that entry; passing the position itself
                                    // would remove by index instead.
                                    index = sellist.indexOf(position);
                                    sellist.remove(index);
                                } else {
                                    sellist.add(holder.getAdapterPosition());
                                }
                                // Names toggle on their own check, independent of sellist: the
                                // row's name is added when absent from the stored list and removed
                                // when present.
                                if (catlist.contains(listName.get(holder.getAdapterPosition()))) {
                                    catlist.remove(listName.get(holder.getAdapterPosition()));
                                } else {
                                    catlist.add(listName.get(holder.getAdapterPosition()));
                                }
                                application.setRandomList(catlist);
                                // Assigns the same list object, so later in-place edits to sellist
                                // are seen through SelectCategories.listCat until sellist is
                                // replaced.
                                SelectCategories.listCat = sellist;
                                // A full redraw is needed because every row's tick depends on the
                                // whole of sellist, e.g. adding 0 ticks all rows.
                                notifyDataSetChanged();
                           }
                            else
                            {
                                // Rows other than 1 to 3, row 0 included, change nothing here and
                                // are passed to the caller's action with the bound position.
                                action.actionItemClick(position);
                            }
                        }else {
                            // Position 0 is the "select all" entry
                            if (sellist.contains(0) || catlist.contains("selectAll")){
                                // While select-all is active, a tap on row 0 itself does nothing;
                                // only other rows are handled.
                                if (holder.getAbsoluteAdapterPosition() != 0){
                                    if (sellist.contains(0) && catlist.contains("selectAll")){
                                        sellist.remove(0);
                                        catlist.remove("selectAll");
                                    }
                                    if (sellist.contains(position)) {
                                        index = sellist.indexOf(position);
                                        sellist.remove(index);
                                    } else {
                                        sellist.add(holder.getAdapterPosition());
                                    }
                                    if (catlist.contains(listName.get(holder.getAdapterPosition()))) {
                                        catlist.remove(listName.get(holder.getAdapterPosition()));
                                    } else {
                                        catlist.add(listName.get(holder.getAdapterPosition()));
                                    }
                                    application.setRandomList(catlist);
                                    SelectCategories.listCat = sellist;
                                    notifyDataSetChanged();
                                }
                            }else {
                                // With select-all inactive, tapping row 0 replaces both
                                // collections with every category: for three names in
                                // SelectCategories.catNames, sellist becomes [0, 1, 2] and catlist
                                // holds those three names in order.
                                if (holder.getAbsoluteAdapterPosition() == 0) {
                                    catlist = new ArrayList<>();
                                    // sellist is replaced rather than cleared, and the assignment
                                    // below then points SelectCategories.listCat at the new
                                    // object.
                                    sellist =new ArrayList<>();
                                    for (int i = 0;i<SelectCategories.catNames.length;i++){
                                        sellist.add(i);
                                        catlist.add(SelectCategories.catNames[i]);
                                    }
                                    application.setRandomList(catlist);
                                    SelectCategories.listCat = sellist;
                                    notifyDataSetChanged();
                                } else {
                                    if (sellist.contains(position)) {
                                        index = sellist.indexOf(position);
                                        sellist.remove(index);
                                    } else {
                                        sellist.add(holder.getAdapterPosition());
                                    }
                                    if (catlist.contains(listName.get(holder.getAdapterPosition()))) {
                                        catlist.remove(listName.get(holder.getAdapterPosition()));
                                    } else {
                                        catlist.add(listName.get(holder.getAdapterPosition()));
                                    }
                                    application.setRandomList(catlist);
                                    SelectCategories.listCat = sellist;
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }catch (Exception e){

                    }
                }
            });
            // Tick state comes only from sellist: an empty list leaves every row unticked, a 0
            // ticks every row, and otherwise a row is ticked when its position is listed.
            if (sellist.isEmpty()) {
                holder.textView.setSelected(false);
                holder.empty_Career.setVisibility(View.VISIBLE);
                holder.selected_Career.setVisibility(View.GONE);
            } else {
                if (sellist.contains(0)){
                    holder.textView.setSelected(true);
                    holder.empty_Career.setVisibility(View.GONE);
                    holder.selected_Career.setVisibility(View.VISIBLE);
                }else {
                    if (sellist.contains(position)) {
                        holder.textView.setSelected(true);
                        holder.empty_Career.setVisibility(View.GONE);
                        holder.selected_Career.setVisibility(View.VISIBLE);
                    } else {
                        holder.textView.setSelected(false);
                        holder.empty_Career.setVisibility(View.VISIBLE);
                        holder.selected_Career.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){

        }

            // Rows 0 to 3 never show the lock, whatever the premium check above set; this runs
            // outside the try, so it also applies when binding threw.
            if (holder.getAbsoluteAdapterPosition()==0) {
                holder.img_lock.setVisibility(View.GONE);
            }
        if (holder.getAbsoluteAdapterPosition()==1) {
            holder.img_lock.setVisibility(View.GONE);
        }
        if (holder.getAbsoluteAdapterPosition()==2) {
            holder.img_lock.setVisibility(View.GONE);
        }
        if (holder.getAbsoluteAdapterPosition()==3) {
            holder.img_lock.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, when the row is created.
     */
    public static class MyView extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView empty_Career,selected_Career,img_lock;
        LinearLayout cat_layout;

        public MyView(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            cat_layout = view.findViewById(R.id.cat_layout);
            empty_Career = view.findViewById(R.id.empty_Career);
            img_lock = view.findViewById(R.id.img_lock);
            selected_Career = view.findViewById(R.id.selected_Career);
        }

    }
    /**
     * Implemented by the caller to handle taps on rows that non-premium users cannot toggle.
     */
    public interface action{
        public void actionItemClick(int position);
    }
}
