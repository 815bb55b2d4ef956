/*
 * Adapts a list of ModelOffline for a RecyclerView: each row is inflated from row_channel, gets
 * the model's title, and has its icon URL loaded by Glide. Every holder listens for clicks on its
 * own row and passes the row view and adapter position to the one listener set through
 * setOnItemClickListener, if any. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.kf.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anz.ky.R;
import com.bumptech.glide.Glide;
import com.kf.model.ModelOffline;

import java.util.List;

/**
 * Shows each channel as a row with its icon and title, and reports clicks by position.
 */
public class CA_offline_recipe extends RecyclerView.Adapter<CA_offline_recipe.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final List<ModelOffline> list;
    /**
     * Null until set; clicks made before then are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public CA_offline_recipe(Context context, List<ModelOffline> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only to give the row its layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ModelOffline model = list.get(position);
        holder.title.setText(model.getTitle());
        Glide.with(context).load(model.getIconUrl()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView title;
        final ImageView icon;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            icon = itemView.findViewById(R.id.row_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // Can be RecyclerView.NO_POSITION (-1) when the row has been removed but layout
                // has not caught up yet; the value is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
