/*
 * Request body of four strings: message, student_id, teacher_id and token. Gson writes each under
 * its field name, and any left unset are null and omitted.
 */
package com.cymenix.model.teacher;

public class SendMessage {

    private String message;
    private String student_id;
    private String teacher_id;
    private String token;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
