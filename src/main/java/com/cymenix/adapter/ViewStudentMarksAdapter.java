/*
 * The caller passes the marks list and the subject's name. Every row repeats that subject after
 * the test name, and getItemCount follows the list, so an empty list shows no rows.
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

/*
 * The signed-in student's marks in one subject (ViewMarksFragment): one row per test.
 */
public class ViewStudentMarksAdapter extends RecyclerView.Adapter<ViewStudentMarksAdapter.ViewHolder> {
    private List<ResponseMarks.Data> list;
    /**
     * Used only as a label; the list is not filtered by it.
     */
    private String subject;

    public ViewStudentMarksAdapter(List<ResponseMarks.Data> list, String subject) {
        this.list = list;
        this.subject = subject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_marks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseMarks.Data data = list.get(position);
        // Example: test "Unit 1" in subject "Maths" shows as "Unit 1 (Maths)".
        holder.tvTest.setText(data.test_name + " (" + subject + ")");
        holder.tvDate.setText(data.exam_date);
        // Example: obtained 18, total 25 and passing 9 show as "18 / 25  (passing 9)".
        holder.tvMarks.setText(data.obtain_marks + " / " + data.total_marks + "  (passing " + data.passing_marks + ")");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTest, tvDate, tvMarks;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTest = (TextView) itemView.findViewById(R.id.tvTest);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvMarks = (TextView) itemView.findViewById(R.id.tvMarks);
        }
    }
}
