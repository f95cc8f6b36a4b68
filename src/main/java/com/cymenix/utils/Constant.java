/*
 * Holds shared app constants: server base addresses, the status code 200, the network error text,
 * Intent extra and Bundle keys such as ISFROM and VALUE, and two date patterns.
 */
package com.cymenix.utils;

public class Constant {

 public static String BASEURL = "https://school-portal.example/api/api/";
    public static String IMAGEURL = "https://school-portal.example/api/";
    public static String NEWBASEURL = "https://school-portal.example/api_ws/";
    public static String NEWIMAGEURL = "https://school-portal.example/gallery/event/";



    public static String KEY = "YOUR_API_KEY";
    public static String SCHOOLIST = "school_list";
    public static String API = "api.php?";

    public static String DATA = "data";
    /**
     * SchollActivity compares both the HTTP code and the body's own status code against this
     * value.
     */
    public static int STATUSOK = 200;
    public static String NETWORKERROR = "Could not reach the server, please try again";

    public static final int REQUEST = 1;
    public static String TITLE = "title";
    public static String DESC = "desc";
    public static String ISFROM = "isFrom";
    public static String VALUE = "value";

    public static String DF = "dd.MM.yyyy";
    public static String DF1 = "yyyy-MM-dd";

}
