/*
 * Gson model of a user lookup reply: a status code, a message and a list of Data rows with the
 * full profile plus bookkeeping fields. Eight keys are renamed to camelCase through
 * @SerializedName: school_name, school_id, gr_no, adhar_no, uid_no, created_at, updated_at and
 * student_login_id. The rest keep their snake_case names. Every value is a String except id, which
 * is an int.
 */
package com.cymenix.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class User {

    private int statusCode;
    private String message;
    /**
     * Null when the reply has no data key, and possibly empty, so check both before reading the
     * first row.
     */
    private List<Data> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Unlike StudentInfo.Data, these rows are not Serializable, so they cannot go into an intent
     * extra as they are.
     */
    public static class Data {

        /**
         * The only numeric field; when the key is absent it stays 0.
         */
        private int id;
        private String photo;
        @SerializedName("school_name")
        private String schoolName;
        private String std;
        @SerializedName("school_id")
        private String schoolId;
        private String division;
        @SerializedName("gr_no")
        private String grNo;
        private String dob;
        private String name;
        private String father_name;
        private String mother_name;
        private String bank_account_no;
        private String bank_name;
        private String priview_school_name;
        private String last_std_per;
        private String male_female;
        private String cast;
        private String father_business;
        private String father_yearly_income;
        private String bank_ifsc_code;
        private String school_admision_date;
        private String address;
        private String mobile;
        @SerializedName("adhar_no")
        private String adharNo;
        @SerializedName("uid_no")
        private String uidNo;
        private String remark;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * AddStudentActivity.save sends the GR number as student_login_id, so for students added
         * there, this holds the same value as grNo.
         */
        @SerializedName("student_login_id")
        private String studentLoginId;
        private String type;
        private String created_id;
        /**
         * The values of isdeleted, status and fee are kept as raw strings, so any test on them
         * must compare strings, not numbers or booleans.
         */
        private String isdeleted;
        private String status;
        private String fee;
        private String roll_number;

        public int getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStd() {
            return std;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getDivision() {
            return division;
        }

        public String getGrNo() {
            return grNo;
        }

        public String getDob() {
            return dob;
        }

        public String getName() {
            return name;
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

        public String getMale_female() {
            return male_female;
        }

        public String getCast() {
            return cast;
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

        public String getSchool_admision_date() {
            return school_admision_date;
        }

        public String getAddress() {
            return address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAdharNo() {
            return adharNo;
        }

        public String getUidNo() {
            return uidNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getStudentLoginId() {
            return studentLoginId;
        }

        public String getType() {
            return type;
        }

        public String getCreated_id() {
            return created_id;
        }

        public String getIsdeleted() {
            return isdeleted;
        }

        public String getStatus() {
            return status;
        }

        public String getFee() {
            return fee;
        }

        public String getRoll_number() {
            return roll_number;
        }
    }
}
