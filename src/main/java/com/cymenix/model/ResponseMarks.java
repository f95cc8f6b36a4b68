/*
 * Holds the marks response that ViewMarksFragment reads: errorcode decides whether the list or the
 * message is shown, and data goes to ViewStudentMarksAdapter.
 */
package com.cymenix.model;

import java.util.List;

public class ResponseMarks {

    public String message;
    /**
     * An int, compared against 0 in ViewMarksFragment, where non-zero means the data list is
     * shown.
     */
    public int errorcode;
    public List<Data> data;

    /**
     * Every mark and rank field is a string, so any arithmetic on them needs parsing first.
     */
    public class Data {
        public String rs_id;
        public String std;
        public String std_div;
        public String roll_no;
        public String subject_id;
        public String test_id;
        public String exam_date;
        public String test_name;
        public String total_marks;
        public String passing_marks;
        public String obtain_marks;
        public String rank;
        public String createddate;
    }
}
