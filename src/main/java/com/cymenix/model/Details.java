/*
 * Request body of four strings (division, std, type and student_school_id), written under their
 * field names because none carries @SerializedName.
 */
package com.cymenix.model;

public class Details {

    private String division;
    private String std;
    private String type;
    private String student_school_id;

    public void setDivision(String division) {
        this.division = division;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStudent_school_id(String student_school_id) {
        this.student_school_id = student_school_id;
    }
}
