package com.cymenix.model;

/**
 * Holds only a message and an errorcode kept as a string; there is no data payload.
 */
public class ResposeUploadImage {
    public String message;
    public String errorcode;
}
