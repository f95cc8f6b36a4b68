/*
 * Holds a message, an errorcode kept as a string, and one Data record with an event's id, title,
 * creation date and status.
 */
package com.cymenix.model;

public class ResponseAddEvent {

    public String message;
    public String errorcode;
    public Data data;

    public class Data{

        public String event_id;
        public String event_title;
        public String event_createddate;
        public String event_status;

    }
}
