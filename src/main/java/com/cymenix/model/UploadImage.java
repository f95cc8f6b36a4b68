package com.cymenix.model;

public class UploadImage {
    public String event_id;
    public String event_image;

    @Override
    public String toString() {
        // Formats both fields into brace-delimited text, with event_image nested inside a data
        // list.
        return "{event_id:'" + event_id + ", data:[{event_image:" + event_image + "}]}";
    }
}
