/*
 * Binds each StudentData to an item_student row, showing the name in a checkable view. The adapter
 * reads the list it was given without copying it, so changes the activity makes appear after a
 * notify call. Tapping a row flips that student's isChecked flag on the shared object, and the
 * activity reads this flag later.
 */
package com.cymenix.Attendance

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cymenix.R
import com.cymenix.model.StudentData

import kotlinx.android.synthetic.main.item_student.view.*

class AttendanceAdapter(private val studenList: List<StudentData>) : RecyclerView.Adapter<AttendanceAdapter.UserViewHolder>() {

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val student: StudentData = studenList[position]
        holder.dataBind(student)
    }

    override fun getItemCount(): Int {
        return studenList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student, parent, false)
        return UserViewHolder(view)
    }

    class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The checked state is set on every bind because a recycled view still shows the state of
         * its previous row.
         */
        fun dataBind(data: StudentData) {
            itemView.tvName.text = data.name
            itemView.tvName.isChecked = data.isChecked

            // The listener is replaced on each bind, so it changes this row's data rather than an
            // earlier one.
            itemView.tvName.setOnClickListener {
                data.isChecked = !data.isChecked
                itemView.tvName.isChecked = data.isChecked
            }
        }
    }
}
