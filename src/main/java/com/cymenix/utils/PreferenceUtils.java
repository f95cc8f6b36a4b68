/*
 * Stores the signed-in student's profile and a few app flags in one private SharedPreferences
 * file, through static setters and getters. getInstance(Context) must run first. Its private
 * constructor fills the static sharedPreferences and editor fields that every accessor uses, and
 * any accessor called before that throws NullPointerException. All setters share one editor and
 * commit synchronously after each put. String getters return "" when a key is missing and int
 * getters return 0; getNotification and getSchoolname are the exceptions.
 */
package com.cymenix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    /**
     * Preference keys, one per setter and getter pair. A key's stored type must match on both
     * sides, because reading an int key through getString throws ClassCastException. Changing a
     * key's text makes values stored under the old text unreadable.
     */
    public static final String ID = "id";
    public static final String ROLL = "roll_number";
    public static final String SCHOOL = "school";
    public static final String SCHOOLID = "school_id";
    public static final String GRNO = "gr_no";
    /**
     * GENDER and MALEFEMALE are separate keys; SchollActivity writes only MALEFEMALE.
     */
    public static final String GENDER = "GENDER";
    public static final String IMAGE = "image";
    public static final String MOB = "mob";
    public static final String STD = "std";
    public static final String DIV = "div";
    public static final String DOB = "dob";
    public static final String NAME = "name";
    public static final String FATHERNAME = "father name";
    public static final String MOTHERNAME = "Mother name";
    public static final String BANKACCOUNTNO = "bank account no";
    public static final String BANKNAME = "bank name";
    public static final String PRIVIEWSCHOOLNAME = "priview school name";
    public static final String LASTSTDPER = "last std per";
    public static final String CAST = "cast";
    public static final String MALEFEMALE= "male female";
    public static final String FATHERBUSSINESS = "father business";
    public static final String FATHERINCOME = "father yearly income";
    public static final String BANKIFSCCODE = "bank_ifsc_code";
    /**
     * ADMISSIONDATE and SCHOOLADMISSIONDATE are separate keys; SchollActivity fills only
     * SCHOOLADMISSIONDATE from the server record.
     */
    public static final String ADMISSIONDATE = "admissionDate";
    public static final String SCHOOLADMISSIONDATE = "school admision date";
    public static final String ADDRESS = "address";
    public static final String ADHAR = "adhar";
    public static final String UID = "uid";
    public static final String REMARK = "remark";
    public static final String CREATEDAT = "createdAt";
    public static final String UPDATEDAT = "updatedAt";
    public static final String STUDENTLOGINID = "getStudentLoginId";
    public static final String TYPE = "type";
    public static final String CREATEDID = "created_id";
    public static final String ISDELETED = "isdeleted";
    public static final String STATUS= "status";
    public static final String FEE = "fee";
    public static final String NOTIFIATION = "notification";
    public static final String TEACHERNAME = "techearName";
    public static final String UPDATEID = "updateId";
    public static final String SCHOOLNAME = "schoolname";
    public static final String ADDED = "added";
    public static final String EVENTID = "event_id";
    /**
     * Same text as Constant.ISFROM, but here it names a preferences key, not an Intent extra.
     */
    public static final String ISFROM = "isFrom";
    /**
     * Name of the preferences file; MODE_PRIVATE limits it to this app.
     */
    private static final String PREF_NAME = "PrefData";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Created on the first getInstance call; later calls return it and ignore the Context they
     * pass.
     */
    private static PreferenceUtils sInstance;

    public static PreferenceUtils getInstance(Context context){
        if (sInstance == null) {
            sInstance = new PreferenceUtils(context);
        }
        return sInstance;
    }

    private PreferenceUtils(Context context) {
        // Only the Context passed first is ever used to open the file.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is kept for the whole process, and every setter reuses it, so puts from
        // different setters land in the same pending batch until commit.
        editor = sharedPreferences.edit();

    }


    //    Set Userid
    public static void setUserId(String id) {
        editor.putString(ID, id);
        // commit writes to disk synchronously on the calling thread and returns a success flag,
        // which these setters don't read.
        editor.commit();
    }

    //    Get UserId
    public static String getUserId() {
        // Returns "" when no id is stored, for example after clearData.
        return sharedPreferences.getString(ID, "");
    }

//    Clear Data

    public static void clearData() {
        // Removes every key in the file, not just the profile. The notification and isFrom flags
        // reset too, so getNotification returns its default of 1 afterwards.
        editor.clear();
        editor.commit();
    }


    //    Set School
    public static void setSchool(String school) {
        editor.putString(SCHOOL, school);
        editor.commit();
    }

    //    Get School
    public static String getSchool() {
        return sharedPreferences.getString(SCHOOL, "");
    }

    //    Set Grno
    public static void setGrno(String grno) {
        editor.putString(GRNO, grno);
        editor.commit();
    }

    //    Get grno
    public static String getGrno() {
        return sharedPreferences.getString(GRNO, "");
    }

    //    Set IMAGE
    public static void setImage(String image) {
        // SchollActivity appends this value to Constant.IMAGEURL when it loads the profile photo.
        editor.putString(IMAGE, image);
        editor.commit();
    }

    //    Get IMAGE
    public static String getImage() {
        // Returns "" when unset, and SchollActivity then skips loading the photo.
        return sharedPreferences.getString(IMAGE, "");
    }
    //    Set mob
    public static void setMob(String mob) {
        editor.putString(MOB, mob);
        editor.commit();
    }

    //    Get mob
    public static String getMob() {
        return sharedPreferences.getString(MOB, "");
    }

    public static void setStd(String std) {
        // SchollActivity passes String.valueOf of the server's std, so numeric values arrive here
        // as text; the same holds for div, gr no, mobile and the other String.valueOf fields.
        editor.putString(STD, std);
        editor.commit();
    }

    public static String getStd() {
        return sharedPreferences.getString(STD, "");
    }

    public static void setDiv(String div) {
        editor.putString(DIV, div);
        editor.commit();
    }

    public static String getDiv() {
        return sharedPreferences.getString(DIV, "");
    }

    public static void setDob(String dob) {
        editor.putString(DOB, dob);
        editor.commit();
    }

    public static String getDob() {
        return sharedPreferences.getString(DOB, "");
    }

    public static void setName(String name) {
        editor.putString(NAME, name);
        editor.commit();
    }

    public static String getName() {
        // Returns "" when unset, and the header name is then left unchanged.
        return sharedPreferences.getString(NAME, "");
    }

    public static void setFather_name(String father_name) {
        editor.putString(FATHERNAME, father_name);
        editor.commit();
    }

    public static String getFather_name() {
        return sharedPreferences.getString(FATHERNAME, "");
    }

    public static void setMother_name(String mother_name) {
        editor.putString(MOTHERNAME, mother_name);
        editor.commit();
    }

    public static String getMother_name() {
        return sharedPreferences.getString(MOTHERNAME, "");
    }

    public static void setBank_account_no(String bank_account_no) {
        editor.putString(BANKACCOUNTNO, bank_account_no);
        editor.commit();
    }

    public static String getBank_account_no() {
        return sharedPreferences.getString(BANKACCOUNTNO, "");
    }

    public static void setBank_name(String bank_name) {
        editor.putString(BANKNAME, bank_name);
        editor.commit();
    }

    public static String getBank_name() {
        return sharedPreferences.getString(BANKNAME, "");
    }

    public static void setPriview_school_name(String priview_school_name) {
        editor.putString(PRIVIEWSCHOOLNAME, priview_school_name);
        editor.commit();
    }

    public static String getPriview_school_name() {
        return sharedPreferences.getString(PRIVIEWSCHOOLNAME, "");
    }

    public static void setLast_std_per(String last_std_per) {
        editor.putString(LASTSTDPER, last_std_per);
        editor.commit();
    }

    public static String getLast_std_per() {
        return sharedPreferences.getString(LASTSTDPER, "");
    }

    public static void setCast(String cast) {
        editor.putString(CAST, cast);
        editor.commit();
    }

    public static String getCast() {
        return sharedPreferences.getString(CAST, "");
    }

    public static void setGender(String gender) {
        editor.putString(GENDER, gender);
        editor.commit();
    }

    public static String getGender() {
        return sharedPreferences.getString(GENDER, "");
    }

    public static void setAdmissionDate(String addmission_date) {
        editor.putString(ADMISSIONDATE, addmission_date);
        editor.commit();
    }

    public static String getAdmissionDate() {
        return sharedPreferences.getString(ADMISSIONDATE, "");
    }

    public static void setMale_female(String male_female) {
        editor.putString(MALEFEMALE, male_female);
        editor.commit();
    }

    public static String getMale_female() {
        return sharedPreferences.getString(MALEFEMALE, "");
    }

    public static void setFather_business(String father_business) {
        editor.putString(FATHERBUSSINESS, father_business);
        editor.commit();
    }

    public static String getFather_business() {
        return sharedPreferences.getString(FATHERBUSSINESS, "");
    }

    public static void setFather_yearly_income(String father_yearly_income) {
        editor.putString(FATHERINCOME, father_yearly_income);
        editor.commit();
    }

    public static String getFather_yearly_income() {
        return sharedPreferences.getString(FATHERINCOME, "");
    }

    public static void setBank_ifsc_code(String bank_ifsc_code) {
        editor.putString(BANKIFSCCODE, bank_ifsc_code);
        editor.commit();
    }

    public static String getBank_ifsc_code() {
        return sharedPreferences.getString(BANKIFSCCODE, "");
    }

    public static void setSchool_admision_date(String school_admision_date) {
        editor.putString(SCHOOLADMISSIONDATE, school_admision_date);
        editor.commit();
    }

    public static String getSchool_admision_date() {
        return sharedPreferences.getString(SCHOOLADMISSIONDATE, "");
    }

    public static void setAddress(String address) {
        editor.putString(ADDRESS, address);
        editor.commit();
    }

    public static String getAddress() {
        return sharedPreferences.getString(ADDRESS, "");
    }

    public static void setAdhar(String adhar) {
        editor.putString(ADHAR, adhar);
        editor.commit();
    }

    public static String getAdhar() {
        return sharedPreferences.getString(ADHAR, "");
    }

    public static void setUid(String uid) {
        editor.putString(UID, uid);
        editor.commit();
    }

    public static String getUid() {
        return sharedPreferences.getString(UID, "");
    }

    public static void setRemark(String remark) {
        editor.putString(REMARK, remark);
        editor.commit();
    }

    public static String getRemark() {
        return sharedPreferences.getString(REMARK, "");
    }

    public static void setCreatedAt(String createdAt) {
        editor.putString(CREATEDAT, createdAt);
        editor.commit();
    }

    public static String getCreatedAt() {
        return sharedPreferences.getString(CREATEDAT, "");
    }

    public static void setUpdatedAt(String updatedAt) {
        editor.putString(UPDATEDAT, updatedAt);
        editor.commit();
    }

    public static String getUpdatedAt() {
        return sharedPreferences.getString(UPDATEDAT, "");
    }


    public static void setStudentLoginId(String StudentLoginId) {
        // Stored under STUDENTLOGINID, whose key text differs from the other snake_case keys;
        // getStudentLoginId reads the same key.
        editor.putString(STUDENTLOGINID, StudentLoginId);
        editor.commit();
    }

    public static String getStudentLoginId() {
        return sharedPreferences.getString(STUDENTLOGINID, "");
    }


    public static void setType(String type) {
        editor.putString(TYPE, type);
        editor.commit();
    }

    public static String getType() {
        return sharedPreferences.getString(TYPE, "");
    }

    public static void setCreated_id(String created_id) {
        editor.putString(CREATEDID, created_id);
        editor.commit();
    }

    public static String getCreated_id() {
        return sharedPreferences.getString(CREATEDID, "");
    }

    public static void setIsdeleted(String isdeleted) {
        // Flags such as isdeleted and status are stored as text, so callers must compare them as
        // strings.
        editor.putString(ISDELETED, isdeleted);
        editor.commit();
    }

    public static String getIsdeleted() {
        return sharedPreferences.getString(ISDELETED, "");
    }

    public static void setStatus(String status) {
        editor.putString(STATUS, status);
        editor.commit();
    }

    public static String getStatus() {
        return sharedPreferences.getString(STATUS, "");
    }

    public static void setFee(String fee) {
        editor.putString(FEE, fee);
        editor.commit();
    }

    public static String getFee() {
        return sharedPreferences.getString(FEE, "");
    }

    public static void setUpdateid(int id) {
        // Int key; SchollActivity stores the first record's id here on each successful fetch.
        editor.putInt(UPDATEID, id);
        editor.commit();
    }

    public static int getUpdateId() {
        // Returns 0 when no id has been stored.
        return sharedPreferences.getInt(UPDATEID, 0);
    }
    public static void setAdded(int added) {
        // Int key; it is reset to 0 by clearData like every other key.
        editor.putInt(ADDED, added);
        editor.commit();
    }

    public static int getAdded() {
        return sharedPreferences.getInt(ADDED, 0);
    }

    public static void setSchoolid(String school_id) {
        editor.putString(SCHOOLID, school_id);
        editor.commit();
    }

    public static String getSchoolid() {
        return sharedPreferences.getString(SCHOOLID, "");
    }

    public static void setIsfrom(int isFrom) {
        // Int key under the same text as Constant.ISFROM; returns 0 when unset.
        editor.putInt(ISFROM, isFrom);
        editor.commit();
    }

    public static int getIsfrom() {
        return sharedPreferences.getInt(ISFROM, 0);
    }

    public static void setTeachername(String name) {
        editor.putString(TEACHERNAME, name);
        editor.commit();
    }

    public static String getTeachername() {
        return sharedPreferences.getString(TEACHERNAME, "");
    }

    public static void setSchoolname(String school_name) {
        editor.putString(SCHOOLNAME, school_name);
        editor.commit();
    }

    public static String getSchoolname() {
        // Defaults to "123" instead of "", so an empty check on this value doesn't detect a
        // missing school name.
        return sharedPreferences.getString(SCHOOLNAME, "123");
    }


    public static void setNotifiation(int id) {
        // SchollActivity reads this back through getNotification to choose the starting tab.
        editor.putInt(NOTIFIATION, id);
        editor.commit();
    }

    public static int getNotification() {
        // Defaults to 1 when unset, which makes SchollActivity open on tab 0.
        return sharedPreferences.getInt(NOTIFIATION, 1);
    }
    public static void setRoll(String roll_number) {
        // Key roll_number; SchollActivity fills it from the server record's roll number on each
        // fetch.
        editor.putString(ROLL, roll_number);
        editor.commit();
    }

    public static String getRoll() {
        return sharedPreferences.getString(ROLL, "");
    }

    public static void setEventid(String eventid) {
        // String key that SchollActivity doesn't write; it stays "" until some caller sets it.
        editor.putString(EVENTID, eventid);
        editor.commit();
    }

    public static String getEventid() {
        return sharedPreferences.getString(EVENTID, "");
    }

}
