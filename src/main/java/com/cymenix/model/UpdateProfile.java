/*
 * Collects edited profile values through one setter per field, with each string stored under the
 * name that Gson writes as its key. The clients build their converter with
 * GsonConverterFactory.create(), which uses a default Gson, so a field whose setter is never
 * called stays null and is omitted from the JSON. An empty string is not null, so it is still
 * written. The keys match StudentInfo.Data's JSON keys, except that photo, notification_token,
 * type and created_id have no field here.
 */
package com.cymenix.model;

/**
 * Body of student/update: the student's id and the form's fields, named as the server's keys
 * (the part names of ApiService.addImage). The server changes only the keys sent.
 */
public class UpdateProfile {

    /**
     * Unlike the other fields, this one names which student is changed rather than a value to
     * store.
     */
    private String id;
    private String school_name;
    private String school_id;
    private String std;
    private String division;
    private String dob;
    private String name;
    private String address;
    private String mobile;
    private String adhar_no;
    private String uid_no;
    private String remark;
    private String gr_no;
    private String roll_number;
    private String father_name;
    private String mother_name;
    private String bank_account_no;
    private String bank_name;
    /**
     * The key is spelled as in StudentInfo.Data, and renaming the field would change the key that
     * is sent.
     */
    private String priview_school_name;
    private String last_std_per;
    private String cast;
    private String male_female;
    private String school_admision_date;
    private String father_business;
    private String father_yearly_income;
    private String bank_ifsc_code;

    /**
     * Setters store the value exactly as given, with no trimming or checks, so callers must
     * prepare the text.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAdhar_no(String adhar_no) {
        this.adhar_no = adhar_no;
    }

    public void setUid_no(String uid_no) {
        this.uid_no = uid_no;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGr_no(String gr_no) {
        this.gr_no = gr_no;
    }

    public void setRoll_number(String roll_number) {
        this.roll_number = roll_number;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public void setBank_account_no(String bank_account_no) {
        this.bank_account_no = bank_account_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setPriview_school_name(String priview_school_name) {
        this.priview_school_name = priview_school_name;
    }

    public void setLast_std_per(String last_std_per) {
        this.last_std_per = last_std_per;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setMale_female(String male_female) {
        this.male_female = male_female;
    }

    public void setSchool_admision_date(String school_admision_date) {
        this.school_admision_date = school_admision_date;
    }

    public void setFather_business(String father_business) {
        this.father_business = father_business;
    }

    public void setFather_yearly_income(String father_yearly_income) {
        this.father_yearly_income = father_yearly_income;
    }

    public void setBank_ifsc_code(String bank_ifsc_code) {
        this.bank_ifsc_code = bank_ifsc_code;
    }
}
