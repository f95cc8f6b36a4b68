/*
 * Gson model of a notification list, in which each row holds created_at (as createdAt) and a
 * message. The rows are Serializable, so they can be put into an intent or bundle as they are.
 */
package com.cymenix.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Notifaiton {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("created_at")
        private String createdAt;
        private String message;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getMessage() {
            return message;
        }
    }
}
