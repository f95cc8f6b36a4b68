/*
 * Holds the subject list response; ViewMarksFragment shows sub_name in its spinner and sends the
 * matching sub_id to getMarks.
 */
package com.cymenix.model;

import java.util.List;

public class ResponseSubject {

    public String message;
    public String errorcode;
    public List<Data> data;

    public class Data {
        public String sub_id;
        public String sub_name;
        public String sub_status;
        public String sub_createddate;
    }
}
