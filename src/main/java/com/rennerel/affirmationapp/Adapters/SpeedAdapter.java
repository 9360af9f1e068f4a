/*
 * Shows playback speed options and ticks the one whose text matches the "speedName" preference,
 * using "Normal" when that preference is empty. The static checkedPosition is set both while
 * binding the matching row and when a row is tapped. A tap rebinds the previously ticked row,
 * stores the tapped row's text as the new preference and reports the position through the action
 * callback. getSelected reads the model at checkedPosition.
 */
package com.rennerel.affirmationapp.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.affirmationapp.Model.ModelSpeed;
import com.rennerel.affirmationapp.R;
import com.rennerel.affirmationapp.SharedPref.PrefValues;

import java.util.ArrayList;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.viewHolder> {
     private Context context;
    private ArrayList<ModelSpeed> arrayList;
    action maction;
    SharedPreferences preferences;
     String sspeedname;
    /**
     * Static, so its value is shared by every SpeedAdapter and outlives this one; -1 means no row
     * has been matched or tapped.
     */
    public static int checkedPosition = -1;
    public SpeedAdapter(Context context, ArrayList<ModelSpeed> arrayList,action action1) {
        this.context = context;
        this.arrayList = arrayList;
        this.maction = action1;

    }

    /**
     * Swaps in the given list by reference and redraws every row.
     */
    public void SetItems(ArrayList<ModelSpeed> list)
    {
        ArrayList<ModelSpeed>mList = new ArrayList<>();
        this.arrayList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.speed_item_list,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // No divider line under the last item
        if (position == arrayList.size() -1 )
        {
            holder.view.setVisibility(View.GONE);
        }
        else {
            holder.view.setVisibility(View.VISIBLE);
        }

        holder.speedtxt.setText(arrayList.get(position).getSpeedText());
        holder.rightTick.setVisibility(View.GONE);

        // Read on every bind, so a rebind always reflects the latest stored choice.
        sspeedname = holder.prefValues.getSharedPreferencesDefault("speedName");
        if (sspeedname.equals("") ){
            sspeedname="Normal";
        }
        // Both sides are trimmed, so " Normal" still matches "Normal".
        if (sspeedname.trim().equals(arrayList.get(position).getSpeedText().trim()) ){
            holder.rightTick.setVisibility(View.VISIBLE);
            // Binding the matching row is what restores the ticked position after the list is
            // rebuilt.
            checkedPosition =position;
        } else {
            holder.rightTick.setVisibility(View.GONE);
        }

        holder.cl_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedPosition != holder.getAdapterPosition()) {
                    // The old row's rebind happens on a later layout pass, after the new text is
                    // stored below, so that row then fails the match and loses its tick.
                    notifyItemChanged(checkedPosition);
                    checkedPosition = holder.getAdapterPosition();
                }
                holder.rightTick.setVisibility(View.VISIBLE);
                holder.prefValues.setSharedPreferencesDefault("speedName",arrayList.get(position).getSpeedText());
                maction.actionSpeed(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns null until a row has been matched or tapped.
     */
    public  ModelSpeed getSelected() {
        if (checkedPosition != -1) {
            return arrayList.get(checkedPosition);
        }
        return null;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView speedtxt;
        ImageView rightTick;
        View view;
        ConstraintLayout cl_speed;
        public PrefValues prefValues;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            speedtxt = (TextView) itemView.findViewById(R.id.txt_speed);
            rightTick = (ImageView) itemView.findViewById(R.id.imgTick_speed);
            view = itemView.findViewById(R.id.speed_line);
            cl_speed =itemView.findViewById(R.id.cl_speed);
            // Each holder makes its own PrefValues from the adapter's context.
            prefValues = new PrefValues(context);
        }
    }

    /**
     * Implemented by the caller to react after a speed is chosen.
     */
    public interface action {
        void actionSpeed(int position);
    }
}
