/*
 * Holds a message, an errorcode kept as a string, and a list of Data records, each with an event's
 * id, title, creation date and status.
 */
package com.cymenix.model;

import java.util.List;

public class ResponseEventLIst {
    public String message;
    public String errorcode;
    public List<Data> data;

    public class Data {
        public String event_id;
        public String event_title;
        public String event_createddate;
        public String event_status;
    }
}
