/*
 * Gson model of a student list reply: a status code and Data rows that hold every profile field as
 * a string. Only gr_no, adhar_no and uid_no are renamed through @SerializedName. Every other
 * field, and its getter, keeps the key's snake_case spelling. Beside the server fields, each row
 * carries a boolean that only the client sets.
 */
package com.cymenix.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class StudentInfo {

    private int statusCode;
    /**
     * Null when the reply has no data key, so callers must check it before iterating.
     */
    private List<Data> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable, so a whole row, including its selected state, can be passed to another screen
     * through an intent.
     */
    public static class Data implements Serializable {

        private String id;
        private String name;
        private String photo;
        private String mobile;
        private String address;
        private String dob;
        private String std;
        private String division;
        /**
         * Through this annotation the camelCase field reads the gr_no key, while fields without it
         * are matched to keys by their exact name.
         */
        @SerializedName("gr_no")
        private String grNo;
        private String roll_number;
        @SerializedName("adhar_no")
        private String adharNo;
        @SerializedName("uid_no")
        private String uidNo;
        private String notification_token;
        private String school_name;
        private String school_id;
        private String remark;
        private String type;
        private String created_id;
        private String father_name;
        private String mother_name;
        private String bank_account_no;
        private String bank_name;
        private String priview_school_name;
        private String last_std_per;
        private String cast;
        private String male_female;
        private String school_admision_date;
        private String father_business;
        private String father_yearly_income;
        private String bank_ifsc_code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDob() {
            return dob;
        }

        public String getStd() {
            return std;
        }

        public String getDivision() {
            return division;
        }

        public String getGrNo() {
            return grNo;
        }

        public String getRoll_number() {
            return roll_number;
        }

        public String getAdharNo() {
            return adharNo;
        }

        public String getUidNo() {
            return uidNo;
        }

        public String getNotification_token() {
            return notification_token;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getRemark() {
            return remark;
        }


        public String getType() {
            return type;
        }

        public String getCreated_id() {
            return created_id;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getMother_name() {
            return mother_name;
        }

        public String getBank_account_no() {
            return bank_account_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getPriview_school_name() {
            return priview_school_name;
        }

        public String getLast_std_per() {
            return last_std_per;
        }

        public String getCast() {
            return cast;
        }

        public String getMale_female() {
            return male_female;
        }

        public String getSchool_admision_date() {
            return school_admision_date;
        }

        public String getFather_business() {
            return father_business;
        }

        public String getFather_yearly_income() {
            return father_yearly_income;
        }

        public String getBank_ifsc_code() {
            return bank_ifsc_code;
        }

        // client-only flag (never sent by the server): the teacher's/admin's tick on the row
        private boolean selected;

        /**
         * False on each freshly parsed row unless the reply contains a selected key.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
