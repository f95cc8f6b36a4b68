/*
 * The hosting screen sets a ClickListener, fills the adapter with addAll and empties it with
 * removaAll. Each bound row shows the message's creation date and text, and forwards taps with the
 * current position and that message.
 */
package com.cymenix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymenix.R;
import com.cymenix.model.Notifaiton;

import java.util.ArrayList;
import java.util.List;

/*
 * The student's messages (StudnetCardFragment): one row per message with its date.
 * A tap hands the row's message to the ClickListener, which opens DetailDialog.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    Context context;
    private ClickListener clickListener;
    /**
     * Owned by the adapter and never null. addAll appends to it, so a reload needs removaAll first
     * or rows repeat.
     */
    private List<Notifaiton.Data> list;

    public CardAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setOnItemClick(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addAll(List<Notifaiton.Data> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void removaAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvDate.setText(list.get(position).getCreatedAt());
        holder.tvMessage.setText(list.get(position).getMessage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when tapped rather than at bind time, because rows can move. A row being
                // removed reports NO_POSITION and its tap is ignored, as is any tap before a
                // listener is set.
                int currentPosition = holder.getAdapterPosition();
                if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(currentPosition, list.get(currentPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDate, tvMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
        }
    }

    /**
     * Implemented by the screen; it receives the tapped row's position and its Notifaiton.Data.
     */
    public interface ClickListener {
        void onItemClick(int position, Notifaiton.Data data);
    }
}
