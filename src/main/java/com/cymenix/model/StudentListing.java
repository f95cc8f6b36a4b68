/*
 * Request body naming which students to list by type, std, division, school_id and
 * student_school_id. The default Gson built by GsonConverterFactory.create() leaves fields that
 * were never set out of the JSON.
 */
package com.cymenix.model;

public class StudentListing {

    private String type;
    private String std;
    private String division;
    private String school_id;
    private String student_school_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setStudent_school_id(String student_school_id) {
        this.student_school_id = student_school_id;
    }
}
