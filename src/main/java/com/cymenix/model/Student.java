package com.cymenix.model;

/**
 * Wraps a single student_login_id string, reached from outside the package through its getter and
 * setter.
 */
public class Student {
    String student_login_id;

    public String getStudent_login_id() {
        return student_login_id;
    }

    public void setStudent_login_id(String student_login_id) {
        this.student_login_id = student_login_id;
    }
}
