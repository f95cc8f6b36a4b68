package com.cymenix.model;

/**
 * Holds only a message and an errorcode kept as a string, with no data payload.
 */
public class ResposeUploadMarks {

    public String message;
    public String errorcode;
}
