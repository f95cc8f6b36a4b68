/*
 * The hosting activity fills the adapter with addAll, empties it with removeAll before a reload,
 * and sets a ClickListener that receives row taps and phone-icon taps along with the row's
 * position and Data. Selection is not held in separate state. It is the selected flag on each
 * Data, which the check icon, selectAll or deselectAll flips, and which getSelectedValues reads
 * back.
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

/*
 * Student cards of TeacherActivity and AdminActivity: photo, name, class and division, mobile with
 * a phone icon, and a check mark. The adapter keeps its own list of the same Data objects, so the
 * check mark's selection is seen by the activity's list too.
 */
public class CardViewDataAdapter extends RecyclerView.Adapter<CardViewDataAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context for photos.
     */
    Context context;
    private ClickListener clickListener;
    /**
     * Never null: it is created empty in the constructor and changed only through addAll,
     * removeAll and the selection flags.
     */
    private List<StudentInfo.Data> stList;

    public CardViewDataAdapter(Context context) {
        this.context = context;
        stList = new ArrayList<>();
    }

    public void setOnItemclick(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends rather than replaces, so loading the same data twice without removeAll shows every
     * student twice.
     */
    public void addAll(List<StudentInfo.Data> data) {
        stList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeAll() {
        stList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so adding or removing through it bypasses
     * notifyDataSetChanged.
     */
    public List<StudentInfo.Data> getStudentist() {
        return stList;
    }

    /**
     * The flags are set on the shared Data objects, and then the whole list is redrawn so every
     * check icon updates.
     */
    public void selectAll() {
        for (StudentInfo.Data data : stList) {
            data.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (StudentInfo.Data data : stList) {
            data.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * A new ArrayList (Serializable) of the selected students, in list order.
     */
    public List<StudentInfo.Data> getSelectedValues() {
        // Example: with three students where the first is unchecked and the other two are checked,
        // the result holds those two in that order; with none checked it is an empty list, never
        // null.
        List<StudentInfo.Data> selected = new ArrayList<>();
        for (StudentInfo.Data data : stList) {
            if (data.isSelected()) {
                selected.add(data);
            }
        }
        return selected;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StudentInfo.Data data = stList.get(position);
        holder.tvName.setText(data.getName());
        // Example: std "5" and division "B" show as "Std 5 - B".
        holder.tvClass.setText("Std " + data.getStd() + " - " + data.getDivision());
        holder.tvMobile.setText(data.getMobile());
        holder.ivCheck.setImageResource(data.isSelected() ? R.drawable.ic_check : R.drawable.ic_uncheck);
        // Glide loads Constant.IMAGEURL followed by the photo name and shows ic_profile until the
        // image arrives; rows with no photo name skip the load.
        if (data.getPhoto() != null) {
            Glide.with(context).load(Constant.IMAGEURL + data.getPhoto()).placeholder(R.drawable.ic_profile).into(holder.ivPhoto);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, because rows can
                // shift after binding. NO_POSITION means the row is being removed, and the tap is
                // dropped.
                int currentPosition = holder.getAdapterPosition();
                if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(currentPosition, stList.get(currentPosition));
                }
            }
        });
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                if (clickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onPhoneCall(currentPosition, stList.get(currentPosition));
                }
            }
        });
        // Toggling redraws only this row and does not call the ClickListener; the activity sees
        // the change later through getSelectedValues or the shared Data.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    StudentInfo.Data student = stList.get(currentPosition);
                    student.setSelected(!student.isSelected());
                    notifyItemChanged(currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView ivPhoto;
        public TextView tvName, tvClass, tvMobile;
        public ImageView ivPhone, ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (RoundedImageView) itemView.findViewById(R.id.ivPhoto);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvClass = (TextView) itemView.findViewById(R.id.tvClass);
            tvMobile = (TextView) itemView.findViewById(R.id.tvMobile);
            ivPhone = (ImageView) itemView.findViewById(R.id.ivPhone);
            ivCheck = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }

    /**
     * Both callbacks receive the current position and the row's Data; while no listener is set,
     * row and phone taps do nothing.
     */
    public interface ClickListener {
        void onItemClick(int position, StudentInfo.Data data);

        void onPhoneCall(int position, StudentInfo.Data data);
    }
}
