/*
 * Gson model of a teacher login reply: a status code, a message and one Data object with id, name,
 * school_id and school_name. Only school_id is renamed, so getSchoolId is camelCase while
 * getSchool_name keeps the key's spelling.
 */
package com.cymenix.model.teacher;

import com.google.gson.annotations.SerializedName;

public class LoginTeacher {

    private int statusCode;
    private String message;
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String id;
        @SerializedName("school_id")
        private String schoolId;
        private String name;
        private String school_name;

        public String getId() {
            return id;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getName() {
            return name;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
