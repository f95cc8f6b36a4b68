/*
 * Pairs a student_icard_id string with a date string; both fields are package-private, so code
 * outside this package reads and writes them through the accessors.
 */
package com.cymenix.model;

public class AttendenceSend {
    String student_icard_id;
    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStudent_icard_id() {
        return student_icard_id;
    }

    public void setStudent_icard_id(String student_icard_id) {
        this.student_icard_id = student_icard_id;
    }
}
