/*
 * Links the two sides: the presenter's fetchStudentList hands rows to the view through
 * showStudents.
 */
package com.cymenix.Attendance

import com.cymenix.model.StudentData
import com.cymenix.mvp.BaseMvpPresenter
import com.cymenix.mvp.BaseMvpView

interface AttendanceContract {

    interface View : BaseMvpView {
        fun showStudents(students: List<StudentData>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun fetchStudentList()
    }
}
