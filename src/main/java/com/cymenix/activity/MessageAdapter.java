/*
 * Keeps its own list of students for MessageActivity's grid and shows each one's name and photo
 * with a delete icon. Tapping the icon passes the item's current position to the ItemClicListener.
 * MessageActivity's listener then calls onRomove, which removes the student and animates the
 * change. getStudentist returns the live list, which is what the activity sends.
 */
package com.cymenix.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cymenix.R;
import com.cymenix.model.StudentInfo;
import com.cymenix.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    Context context;
    private ItemClicListener clickListener;
    private List<StudentInfo.Data> stList = null;

    public MessageAdapter(Context context) {
        this.context = context;
        stList = new ArrayList<>();
    }

    /**
     * Appends to the existing list; an empty input is ignored and causes no refresh.
     */
    public void addAll(List<StudentInfo.Data> data) {
        if (data.size() > 0) {
            stList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must be in range; the check only guards against an empty list.
     * notifyItemRemoved animates just that row instead of redrawing all of them.
     */
    public void onRomove(int position) {
        if (stList.size() > 0) {
            stList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_added, null);
        return new MessageAdapter.ViewHolder(view);
    }

    public void setClickListener(ItemClicListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final MessageAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(stList.get(position).getName());
        holder.ivDeleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // positions shift after removals, so use the holder's current one
                int currentPosition = holder.getAdapterPosition();
                if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onRomove(currentPosition);

                }
            }
        });
        if(stList.get(position).getPhoto()!=null)  {
            // The photo path is added to Constant.IMAGEURL, and ic_profile is shown while it
            // loads.
            Glide.with(context).load(Constant.IMAGEURL + stList.get(position).getPhoto()).placeholder(R.drawable.ic_profile).into(holder.imageView);
        } else {
            // a recycled row must not keep the previous student's photo
            Glide.clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_profile);
        }


    }

    @Override
    public int getItemCount() {
        return stList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivDeleted;
        public RoundedImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivDeleted = (ImageView) itemView.findViewById(R.id.ivDeleted);
            imageView = (RoundedImageView) itemView.findViewById(R.id.image);
        }
    }

    public interface ItemClicListener {
        void onRomove(int position);

    }

    /**
     * Returns the live list, not a copy, so it reflects removals made through onRomove.
     */
    public List<StudentInfo.Data> getStudentist() {
        return stList;
    }


}
