/*
 * Gson model of a login reply: a status code, a message and one Data object rather than a list.
 * @SerializedName maps the snake_case keys school_id, gr_no and school_name onto camelCase fields,
 * while id, std and division keep their key names.
 */
package com.cymenix.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    private int statusCode;
    private String message;
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key, because Gson leaves fields whose keys are absent at
     * their defaults.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        private String id;
        @SerializedName("school_id")
        private String schoolId;
        @SerializedName("gr_no")
        private String grNo;
        @SerializedName("school_name")
        private String schoolName;
        private String std;
        private String division;

        public String getId() {
            return id;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getGrNo() {
            return grNo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStd() {
            return std;
        }

        public String getDivision() {
            return division;
        }
    }
}
