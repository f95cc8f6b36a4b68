/*
 * Declares the Retrofit HTTP endpoints the app calls; each method becomes a request whose path is
 * resolved against the Retrofit base URL, and each returns a Call that the caller must execute or
 * enqueue before anything is sent. Two styles sit side by side: plain paths such as student/get,
 * and api.php paths that carry a fixed request=... query to which @Query values are appended. The
 * same path can appear under two methods with different request or response types, as login and
 * student/get do, so the caller picks the model it expects back.
 */
package com.cymenix.rest;

import com.google.gson.JsonObject;
import com.cymenix.activity.TeacherActivity;
import com.cymenix.model.Attendence;
import com.cymenix.model.AttendenceSend;
import com.cymenix.model.CheckLogin;
import com.cymenix.model.Delete;
import com.cymenix.model.Details;
import com.cymenix.model.Login;
import com.cymenix.model.LoginResponse;
import com.cymenix.model.Notifaiton;
import com.cymenix.model.ResponseAddEvent;
import com.cymenix.model.ResponseEventLIst;
import com.cymenix.model.ResponseImages;
import com.cymenix.model.ResponseMarks;
import com.cymenix.model.ResponseSubject;
import com.cymenix.model.ResposeTestName;
import com.cymenix.model.ResposeUploadImage;
import com.cymenix.model.ResposeUploadMarks;
import com.cymenix.model.School;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.StudentListing;
import com.cymenix.model.UpdateProfile;
import com.cymenix.model.User;
import com.cymenix.model.teacher.LoginTeacher;
import com.cymenix.model.teacher.MessageAtten;
import com.cymenix.model.teacher.SendMessage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /*For School*/

    @GET("school/get")
    Call<School> getSchoolListing();

    /*For Login*/
    @POST("login")
    Call<LoginResponse> login(@Body Login loginRequest);

    /*For Login*/
    @POST("login")
    Call<LoginTeacher> loginTeacher(@Body Login loginRequest);

    /*For Student Listing*/
    @POST("student/get")
    Call<StudentInfo> getStudentListing(@Body StudentListing listing);

    /*For Student Details*/
    @POST("student/get")
    Call<User> getUser(@Body Details details);

    /**
     * Multipart upload of a new student: the unnamed file part must already be a complete
     * MultipartBody.Part with its own form name, while every other argument becomes a part named
     * by its annotation. The wire name, not the Java parameter name, is what the server sees, so
     * reordering parameters only changes callers.
     */
    @Multipart
    @POST("student/add")
    Call<MessageAtten> addImage(@Part MultipartBody.Part file,
                                @Part("school_name") RequestBody school,
                                @Part("std") RequestBody std,
                                @Part("division") RequestBody div,
                                @Part("dob") RequestBody dob,
                                @Part("name") RequestBody name,
                                @Part("address") RequestBody address,
                                @Part("mobile") RequestBody mobile,
                                @Part("adhar_no") RequestBody adharNo,
                                @Part("uid_no") RequestBody uidNo,
                                @Part("remark") RequestBody remark,
                                @Part("gr_no") RequestBody grNo,
                                @Part("student_login_id") RequestBody studentLoginId,
                                @Part("school_id") RequestBody schoolId,
                                @Part("type") RequestBody type,
                                @Part("created_id") RequestBody createdId,
                                @Part("roll_number") RequestBody rollNumber,
                                @Part("father_name") RequestBody fatherName,
                                @Part("mother_name") RequestBody motherName,
                                @Part("bank_account_no") RequestBody bankAcc,
                                @Part("bank_name") RequestBody bankName,
                                @Part("priview_school_name") RequestBody preSchoolName,
                                @Part("last_std_per") RequestBody lastStdPer,
                                @Part("cast") RequestBody cast,
                                @Part("male_female") RequestBody maleFemale,
                                @Part("school_admision_date") RequestBody schAdmissionDate,
                                @Part("father_business") RequestBody fatherBusiness,
                                @Part("father_yearly_income") RequestBody fatherYearlyIncome,
                                @Part("bank_ifsc_code") RequestBody ifscCode
    );


    /*For Attendence*/
    @POST("student/attendance/get")
    Call<Attendence> getAttendence(@Body AttendenceSend mAttendenceSend);

    /*For Events*/
    @GET("api.php?request=getEventList")
    Call<ResponseEventLIst> getEvents();

    /*For Marks*/
    @GET("api.php?request=getStudentResult")
    Call<ResponseMarks> getMarks(@Query("div") String div, @Query("std") String std, @Query("subject_id") String subjectId, @Query("test_id") String testId, @Query("roll_no") String roll_no);

    @GET("api.php?request=getExamTest")
    Call<ResposeTestName> getTestName(@Query("std_div") String std_div, @Query("std") String std);

    /**
     * Takes no arguments, so the whole request is the fixed request=getSubjects query.
     */
    @GET("api.php?request=getSubjects")
    Call<ResponseSubject> getSubject();

    /**
     * Like most student/ endpoints here, the reply is read as MessageAtten.
     */
    @POST("check-login")
    Call<MessageAtten> checkLogin(@Body CheckLogin mCheckLogin);

    /**
     * The SendMessage model is serialized as the JSON-style request body by the converter
     * configured with Retrofit.
     */
    @POST("student/send-msg")
    Call<MessageAtten> sendMessage(@Body SendMessage sendMessage);


    @POST("student/update")
    Call<MessageAtten> updateProfile(@Body UpdateProfile profile);

    /**
     * Reuses the Delete model as its body, the same type deleteStudent sends to
     * student/student-del.
     */
    @POST("student/icard-request")
    Call<MessageAtten> icardRequest(@Body Delete mDelete);

    @POST("student/student-del")
    Call<MessageAtten> deleteStudent(@Body Delete mDelete);


    /**
     * Takes a raw Gson JsonObject, so the caller builds every field and nothing checks the payload
     * shape at compile time.
     */
    @POST("api.php?request=insertStudentResult")
    Call<ResposeUploadMarks> updateMarks(@Body JsonObject object);

    /**
     * Sent as a form-encoded body; the Java parameter is event_name but the field on the wire is
     * event_title.
     */
    @FormUrlEncoded
    @POST("api.php?request=addEvent")
    Call<ResponseAddEvent> addEvents(@Field("event_title") String event_name);

    /**
     * school_id is appended after request=getEventGallery.
     */
    @GET("api.php?request=getEventGallery")
    Call<ResponseImages> getImages(@Query("school_id") String school_id);

    /**
     * Images go as a JsonObject body here, unlike updateImage, which sends a multipart part.
     */
    @POST("api.php?request=uploadEventImages")
    Call<ResposeUploadImage> uploadImage(@Body JsonObject data);


    /**
     * The body type is the SendNotification type nested in TeacherActivity rather than a model
     * class.
     */
    @POST("student/punch-in")
    Call<MessageAtten> punchIn(@Body TeacherActivity.SendNotification sendNotification);

    /**
     * Sends two parts: the prepared photo part and a text part named id.
     */
    @Multipart
    @POST("student/upload")
    Call<MessageAtten> updateImage(@Part MultipartBody.Part photo, @Part("id") RequestBody id);

    /**
     * The studentId argument is sent as the query parameter id.
     */
    @GET("student/get-notification")
    Call<Notifaiton> getNotification(@Query("id") String studentId);



}
