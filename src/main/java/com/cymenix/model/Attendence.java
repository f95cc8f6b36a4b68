/*
 * Gson model of an attendance reply: a status code and a list of rows, each holding the punch_in
 * key (read into punchIn) and a flag string.
 */
package com.cymenix.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Attendence {

    private int statusCode;
    private List<Data> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("punch_in")
        private String punchIn;
        private String flag;

        public String getPunchIn() {
            return punchIn;
        }

        public String getFlag() {
            return flag;
        }
    }
}
