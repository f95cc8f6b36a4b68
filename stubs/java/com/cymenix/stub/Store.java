// Stand-in for the school portal server, which can't be had: the in-memory state of PortalServer,
// seeded from stubs/resources/portal-seed.json. Every value is a JSON string.
//   schools       {id, name}
//   users         {id, type "1" teacher / "2" admin, name, mobile, password, school_id, status ("0" = inactive), notification_token}
//   students      {id} + STUDENT_KEYS (the part names of ApiService.addImage, photo, notification_token, dates, status ...)
//   attendance    {id, student_id, punch_in "yyyy-MM-dd", flag "1" present / "0" absent}
//   notifications {id, student_id, teacher_id, message, created_at "yyyy-MM-dd HH:mm:ss"}
//   subjects      {sub_id, sub_name, sub_status, sub_createddate}
//   tests         {id, std, std_div, test_name, createddate}                    (exam tests)
//   results       {rs_id, std, std_div, roll_no (= GR no), subject_id, test_id, exam_date, test_name,
//                  total_marks, passing_marks, obtain_marks, rank, createddate}
//   events        {event_id, event_title, event_createddate, event_status, school_id ("" = every school)}
//   images        {img_id, img_event_id, img_images (file name), img_createddate}
//   icardRequests {id, student_id, created_at}
//   files         uploaded bytes keyed by URL path: "api/students/8.jpg", "gallery/event/1.jpg"
//                 (seed photos are read from the classpath, photos/<photo>)
package com.cymenix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    public static final String[] STUDENT_KEYS = {"name", "photo", "mobile", "address", "dob", "std", "division", "gr_no",
            "roll_number", "adhar_no", "uid_no", "notification_token", "school_name", "school_id", "remark", "student_login_id",
            "type", "created_id", "father_name", "mother_name", "bank_account_no", "bank_name", "priview_school_name",
            "last_std_per", "cast", "male_female", "school_admision_date", "father_business", "father_yearly_income",
            "bank_ifsc_code", "created_at", "updated_at", "status", "isdeleted", "fee"};

    public final List<JsonObject> schools = new ArrayList<>(), users = new ArrayList<>(), students = new ArrayList<>(),
            attendance = new ArrayList<>(), notifications = new ArrayList<>(), subjects = new ArrayList<>(),
            tests = new ArrayList<>(), results = new ArrayList<>(), events = new ArrayList<>(), images = new ArrayList<>(),
            icardRequests = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JsonObject>> all = new LinkedHashMap<>();

    public Store() {
        all.put("schools", schools);
        all.put("users", users);
        all.put("students", students);
        all.put("attendance", attendance);
        all.put("notifications", notifications);
        all.put("subjects", subjects);
        all.put("tests", tests);
        all.put("results", results);
        all.put("events", events);
        all.put("images", images);
        all.put("icardRequests", icardRequests);
        load();
    }

    /** Empties every collection and refills it from portal-seed.json. */
    public synchronized void load() {
        files.clear();
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/portal-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(r).getAsJsonObject();
            for (Map.Entry<String, List<JsonObject>> e : all.entrySet()) {
                e.getValue().clear();
                JsonArray arr = seed.has(e.getKey()) ? seed.getAsJsonArray(e.getKey()) : new JsonArray();
                for (JsonElement el : arr) e.getValue().add(el.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("portal-seed.json unreadable", e);
        }
        for (JsonObject s : students) fillStudent(s);
    }

    /** Gives a student every key (missing ones ""), its school's name, type "0" and active flags. */
    void fillStudent(JsonObject s) {
        for (String k : STUDENT_KEYS) if (!s.has(k) || s.get(k).isJsonNull()) s.addProperty(k, "");
        JsonObject school = find(schools, "id", str(s, "school_id"));
        if (str(s, "school_name").isEmpty() && school != null) s.addProperty("school_name", str(school, "name"));
        if (str(s, "type").isEmpty()) s.addProperty("type", "0");
        if (str(s, "status").isEmpty()) s.addProperty("status", "1");
        if (str(s, "isdeleted").isEmpty()) s.addProperty("isdeleted", "0");
    }

    public static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    public static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    /** The next free number of a numeric id key: max + 1. */
    public static String nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }
}
