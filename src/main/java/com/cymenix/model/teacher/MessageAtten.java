/*
 * Status and message reply; AddStudentActivity finishes only when its statusCode equals
 * Constant.STATUSOK.
 */
package com.cymenix.model.teacher;

public class MessageAtten {

    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
