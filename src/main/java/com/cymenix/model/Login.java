/*
 * Carries four login values as strings: gr number, mobile number, notification token and type. The
 * fields are public and also have getters and setters, so callers may set them either way with the
 * same result.
 */
package com.cymenix.model;

public class Login {

    public String gr_no;
    public String mobile_no;
    public String notification_token;
    public String type;

    public String getGr_no() {
        return gr_no;
    }

    public void setGr_no(String gr_no) {
        this.gr_no = gr_no;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getNotification_token() {
        return notification_token;
    }

    public void setNotification_token(String notification_token) {
        this.notification_token = notification_token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
