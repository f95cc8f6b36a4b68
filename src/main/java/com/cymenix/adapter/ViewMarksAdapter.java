/*
 * Lists the marks of one test for ViewMarksActivity: a row per student with the roll number and
 * the obtained marks, in the order the server returned them.
 */
package com.cymenix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymenix.R;
import com.cymenix.model.ResponseMarks;

import java.util.List;

/**
 * The list is kept by reference, so the activity can change it and call notifyDataSetChanged
 * without building a new adapter.
 */
public class ViewMarksAdapter extends RecyclerView.Adapter<ViewMarksAdapter.ViewHolder> {

    private List<ResponseMarks.Data> marksList;

    public ViewMarksAdapter(List<ResponseMarks.Data> marksList) {
        this.marksList = marksList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_marks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows bind by position only; roll number and obtained marks are shown as the server sent
        // them, with no sorting or formatting.
        holder.tvRollNo.setText(marksList.get(position).roll_no);
        holder.tvMarks.setText(marksList.get(position).obtain_marks);
    }

    @Override
    public int getItemCount() {
        return marksList.size();
    }

    /**
     * The holder looks up its two text views once, so binding a recycled row only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRollNo, tvMarks;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRollNo = (TextView) itemView.findViewById(R.id.tvRollNo);
            tvMarks = (TextView) itemView.findViewById(R.id.tvMarks);
        }
    }
}
