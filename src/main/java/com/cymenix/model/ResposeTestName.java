package com.cymenix.model;

import java.util.List;

/**
 * Holds a message, an int errorcode, and a list of test records, each tied to a class and division
 * by std and std_div.
 */
public class ResposeTestName {

    public String message;
    public int errorcode;
    public List<Data> data;

    public class Data {

        public String id;
        public String std;
        public String std_div;
        public String test_name;
        public String createddate;
    }
}
