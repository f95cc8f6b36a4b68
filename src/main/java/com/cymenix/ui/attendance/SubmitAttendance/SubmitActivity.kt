/*
 * Shows the students ticked on AttendanceActivity (extra "data") by name.
 */
package com.cymenix.ui.attendance.SubmitAttendance

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ArrayAdapter

import com.cymenix.R
import com.cymenix.model.StudentData

import kotlinx.android.synthetic.main.activity_submit.*

class SubmitActivity : AppCompatActivity() {

    // The names appear in the order the students arrive in the extra.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit)

        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast is unchecked, so a list holding other element types would only fail once map
        // reads name.
        @Suppress("UNCHECKED_CAST")
        val students = intent.getSerializableExtra("data") as ArrayList<StudentData>
        lvStudent.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, students.map { it.name })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }
}
