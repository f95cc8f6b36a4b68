/*
 * Shows a list of students in a RecyclerView, lets the user tick students one by one or all at
 * once, and sends the ticked ones to SubmitActivity. The activity owns studentList and gives the
 * adapter that same instance. Because of this, the check-all handler and showStudents change it in
 * place and then tell the adapter to redraw. Rows come from the presenter's fetchStudentList and
 * arrive through showStudents. loadData runs last in onCreate, so the list and the adapter already
 * exist when rows come back.
 */
package com.cymenix.Attendance

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

import com.cymenix.R
import com.cymenix.model.StudentData
import com.cymenix.mvp.BaseMvpActivity
import com.cymenix.ui.attendance.SubmitAttendance.SubmitActivity

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_attendance.*

class AttendanceActivity : BaseMvpActivity<AttendanceContract.View, AttendancePresenter>(), AttendanceContract.View {

    override var mPresenter: AttendancePresenter = AttendancePresenter()
    // Assigned in onCreate before anything reads it. The adapter holds this same instance, so it
    // should only be changed in place and never reassigned.
    lateinit var studentList: ArrayList<StudentData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)

        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must be created before the adapter is built below, because the adapter keeps this exact
        // list.
        studentList = ArrayList()

        val manager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(
            rcvStudent.context,
            manager.orientation
        )
        rcvStudent.apply {
            layoutManager = manager
            addItemDecoration(decoration)
            adapter = AttendanceAdapter(studentList)
        }

        tvSchool.text = "A-one school"
        // The view is toggled first, and then its new state is copied into every row. For example,
        // with 14 unchecked rows, one tap checks all 14 and changes the label to "Uncheck all".
        tvCheckAll.setOnClickListener { view ->
            (view as CheckedTextView).toggle()
            val num = studentList.size
            for (i in 0 until num) {
                studentList[i].isChecked = tvCheckAll.isChecked
            }

            tvCheckAll.text = if (tvCheckAll.isChecked) "Uncheck all" else "Check all"
            (rcvStudent.adapter as AttendanceAdapter).notifyDataSetChanged()
        }

        tvSendMsg.setOnClickListener {
            // Only ticked students are passed on. With none ticked, a message is shown and no
            // screen is opened.
            if (getSelectedStudent().size > 0) {
                val intent = Intent(this@AttendanceActivity, SubmitActivity::class.java)
                // ArrayList implements Serializable, and the cast picks the Serializable overload
                // of putExtra under the key "data".
                intent.putExtra("data", getSelectedStudent() as Serializable)
                startActivity(intent)
            } else {
                showMessage("Please select student")
            }
        }

        setupClassSpinner()
        setupDivisonSpinner()
        loadData()
    }

    // Returns a new list holding the checked entries in their original order. The entries are the
    // same objects, not copies.
    private fun getSelectedStudent(): ArrayList<StudentData> {
        val selectedList = ArrayList<StudentData>()
        val listSize = studentList.size

        for (i in 0 until listSize) {
            if (studentList[i].isChecked) {
                selectedList.add(studentList[i])
            }
        }

        return selectedList
    }

    private fun setupClassSpinner() {
        val arrayAdapter = ArrayAdapter(this,
            R.layout.item_spinner, resources.getStringArray(R.array.choose_class))
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spClass.adapter = arrayAdapter
    }

    private fun setupDivisonSpinner() {
        val arrayAdapter = ArrayAdapter(this,
            R.layout.item_spinner, resources.getStringArray(R.array.choose_divison))
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spDivison.adapter = arrayAdapter
    }

    private fun loadData() {
        // This call does not return the data. The rows come back through showStudents.
        mPresenter.fetchStudentList()
    }

    // Adds to the shared list rather than replacing it, so each call adds more rows. The adapter
    // sees them because it reads the same list.
    override fun showStudents(students: List<StudentData>) {
        studentList.addAll(students)
        rcvStudent.adapter!!.notifyDataSetChanged()
    }

    // Makes the toolbar's up arrow act like the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
