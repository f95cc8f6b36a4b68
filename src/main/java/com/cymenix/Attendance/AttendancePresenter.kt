/*
 * fetchStudentList builds a fixed list of fourteen unchecked students and passes it to the
 * attached view in the same call. If mView is null, the ?. call skips delivery and the list is
 * dropped.
 */
package com.cymenix.Attendance

import com.cymenix.model.StudentData
import com.cymenix.mvp.BaseMvpPresenterImpl

class AttendancePresenter : BaseMvpPresenterImpl<AttendanceContract.View>(), AttendanceContract.Presenter {
    override fun fetchStudentList() {
        mView?.showStudents(getDummyList())
    }

    /**
     * A new list is built on every call. Every entry starts with isChecked false, so the screen
     * opens with nothing ticked.
     */
    private fun getDummyList(): ArrayList<StudentData> {
        val studentList = ArrayList<StudentData>()
        studentList.add(StudentData("123","Rahul",false))
        studentList.add(StudentData("123","Ashish",false))
        studentList.add(StudentData("123","Kevin",false))
        studentList.add(StudentData("123","Vishal",false))
        studentList.add(StudentData("123","Hardik",false))
        studentList.add(StudentData("123","Pratik",false))
        studentList.add(StudentData("123","John",false))
        studentList.add(StudentData("123","Suresh",false))
        studentList.add(StudentData("123","Mahendra",false))
        studentList.add(StudentData("123","Rana",false))
        studentList.add(StudentData("123","Akshay",false))
        studentList.add(StudentData("123","Ravindra",false))
        studentList.add(StudentData("123","Ashar",false))
        studentList.add(StudentData("123","Yogesh",false))
        return studentList
    }


}
