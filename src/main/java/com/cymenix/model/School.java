/*
 * Gson model of the school list: a status code and rows of id and name. AddStudentActivity reads
 * these rows back from an intent extra and casts them, which only works because Data is
 * Serializable.
 */
package com.cymenix.model;

import java.io.Serializable;
import java.util.List;

public class School {

    private int statusCode;
    private List<Data> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
