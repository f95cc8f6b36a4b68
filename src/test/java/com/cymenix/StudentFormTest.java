/*
 * Robolectric tests that drive the student add and update screens as a teacher, an admin and a
 * student, then check what the app sent by reading the stub server's store and its student
 * listing. Each test signs in first, then opens a screen through open(), fills fields with type(),
 * and ends with saveAndWait() or answerYes(). Both helpers block until the screen finishes with
 * RESULT_OK. The PNG in png is loaded before every test and is compared byte for byte with the
 * file the server stored.
 */
package com.cymenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.cymenix.activity.AddStudentAdminActivity;
import com.cymenix.activity.UpdateStudentAdminActivity;
import com.cymenix.model.School;
import com.cymenix.model.StudentInfo;
import com.cymenix.model.StudentListing;
import com.cymenix.rest.ApiClient;
import com.cymenix.scholl.AddStudentActivity;
import com.cymenix.scholl.SchollActivity;
import com.cymenix.scholl.UpdateStudentActivity;
import com.cymenix.stub.Store;
import com.cymenix.utils.Constant;
import com.cymenix.utils.PreferenceUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Teacher adds a student, updates / deletes / asks for an I-card, the admin's screens, own profile. */
public class StudentFormTest extends PortalTest {

    /**
     * Bytes of the test photo resource. pickPhoto() writes them out as the picked file, and
     * assertPhotoStored() expects them back unchanged.
     */
    private byte[] png;

    @Before
    public void allowPhotos() throws Exception {
        // The permissions are granted up front, so tapping the photo reaches the picker instead of
        // a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // If the resource is missing, in is null and the first read() throws.
        InputStream in = getClass().getResourceAsStream("/photos/students/2.png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies one byte at a time until read() returns -1 at the end of the stream.
        for (int b = in.read(); b != -1; b = in.read()) out.write(b);
        png = out.toByteArray();
        // FileProvider caches its roots per JVM, but each Robolectric test has its own external storage folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access checks must be lifted, and it is read with a
        // null instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Sets the component on the intent passed in, so its extras reach the screen. The intent
     * itself is changed, which is why test intents such as diya can be reopened later. setup()
     * runs the screen through create, start, resume and visible.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Reads the text a TextView on the screen currently shows.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the photo and answers the picker with a gallery image. */
    private void pickPhoto(Activity a) throws Exception {
        // Tapping the photo must start an activity for result; otherwise the next started intent
        // is null and the line after the temp file throws.
        a.findViewById(R.id.ivProfile).performClick();
        File file = File.createTempFile("pick", ".png");
        new FileOutputStream(file).write(png);
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the picker's own intent with RESULT_OK and a file Uri, the same way a gallery
        // app returns a chosen image.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Taps save and polls until the screen finishes. It then requires RESULT_OK, so a finish for
     * any other reason still fails the test.
     */
    private void saveAndWait(final Activity a) throws Exception {
        a.findViewById(R.id.btn_sign_In).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * Taps the icon, then presses the positive button of the newest dialog, which must be an
     * AlertDialog. It then waits for the screen to finish with RESULT_OK.
     */
    private void answerYes(final Activity a, int icon) throws Exception {
        a.findViewById(icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * Looks up one student in the stub server's data by a field value; the tests expect null when
     * no student matches.
     */
    private JsonObject stored(String key, String value) {
        return Store.find(server().store().students, key, value);
    }

    private void assertPhotoStored(JsonObject student) {
        // The stored name ends in .jpg, yet the file saved under "api/" plus that name must hold
        // exactly the picked PNG bytes.
        assertTrue(Store.str(student, "photo").endsWith(".jpg"));
        assertArrayEquals(png, server().store().files.get("api/" + Store.str(student, "photo")));
    }

    /**
     * Queries the listing through the app's own API client with type "1", class, division and
     * school. It returns the entry whose id matches, or null. The result is what the update
     * screens receive as Constant.DATA.
     */
    private StudentInfo.Data listed(String std, String div, String schoolId, String id) throws Exception {
        StudentListing listing = new StudentListing();
        listing.setType("1");
        listing.setStd(std);
        listing.setDivision(div);
        listing.setStudent_school_id(schoolId);
        for (StudentInfo.Data d : ApiClient.getInstance().getApiService().getStudentListing(listing).execute().body().getData())
            if (d.getId().equals(id)) return d;
        return null;
    }

    @Test
    public void teacherAddsStudentWithPhotoAndDates() throws Exception {
        signInTeacher();
        AddStudentActivity a = open(AddStudentActivity.class, new Intent().putExtra(Constant.ISFROM, 1));
        type(a, R.id.etFirstName, "Neha Kapoor");
        type(a, R.id.edtClass, "5");
        type(a, R.id.edtDiv, "A");
        type(a, R.id.edtGR, "1010");
        type(a, R.id.etMobile, "9876500010");
        a.findViewById(R.id.etDob).performClick();
        // Lets the click show the date picker fragment before it is looked up by its "datePicker"
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        // DatePicker months start at 0, so 4 is May and the field must read 12.05.2014.
        picker.updateDate(2014, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.05.2014", shown(a, R.id.etDob));
        ((Spinner) a.findViewById(R.id.spCast)).setSelection(1);
        ((RadioButton) a.findViewById(R.id.radioF)).setChecked(true);
        pickPhoto(a);
        saveAndWait(a);

        // School 1 and creator 101 are not typed into the form, so they come from the signed-in
        // teacher. Spinner position 1 is stored as "OBC", and radioF is stored as "Female".
        JsonObject s = stored("gr_no", "1010");
        assertEquals("Neha Kapoor", Store.str(s, "name"));
        assertEquals("1", Store.str(s, "school_id"));
        assertEquals("101", Store.str(s, "created_id"));
        assertEquals("12.05.2014", Store.str(s, "dob"));
        assertEquals("OBC", Store.str(s, "cast"));
        assertEquals("Female", Store.str(s, "male_female"));
        assertPhotoStored(s);
        // The new student must also be returned by the server's listing for class 5, division A,
        // school 1.
        assertEquals("Neha Kapoor", listed("5", "A", "1", Store.str(s, "id")).getName());
    }

    @Test
    public void missingNameIsRefusedOnTheField() throws Exception {
        signInTeacher();
        AddStudentActivity a = open(AddStudentActivity.class, new Intent().putExtra(Constant.ISFROM, 1));
        type(a, R.id.edtClass, "5");
        type(a, R.id.edtDiv, "A");
        type(a, R.id.edtGR, "1011");
        // Save is tapped with the name left empty. The refusal must show on the name field, keep
        // the screen open, and store nothing under GR 1011.
        a.findViewById(R.id.btn_sign_In).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter name", ((TextView) a.findViewById(R.id.etFirstName)).getError().toString());
        assertFalse(a.isFinishing());
        assertNull(stored("gr_no", "1011"));
    }

    @Test
    public void teacherUpdatesDeletesAndAsksForIcard() throws Exception {
        signInTeacher();
        // Student 2 as the listing returns her. The same intent is reused further down for the
        // I-card request.
        Intent diya = new Intent().putExtra(Constant.DATA, listed("5", "A", "1", "2")).putExtra(Constant.ISFROM, 1);
        UpdateStudentActivity a = open(UpdateStudentActivity.class, diya);
        assertEquals("Diya Sharma", shown(a, R.id.etFirstName));
        assertTrue(((RadioButton) a.findViewById(R.id.radioF)).isChecked());
        type(a, R.id.etMobile, "9999900002");
        saveAndWait(a);
        // Only the mobile number was edited, so the name must be sent back unchanged.
        assertEquals("9999900002", Store.str(stored("id", "2"), "mobile"));
        assertEquals("Diya Sharma", Store.str(stored("id", "2"), "name"));

        Intent kabir = new Intent().putExtra(Constant.DATA, listed("5", "A", "1", "3")).putExtra(Constant.ISFROM, 1);
        // Confirming the delete icon must remove student 3 from the server.
        answerYes(open(UpdateStudentActivity.class, kabir), R.id.ivDelete);
        assertNull(stored("id", "3"));

        answerYes(open(UpdateStudentActivity.class, diya), R.id.ivSend);
        assertEquals("I-card request sent", ShadowToast.getTextOfLatestToast());
        // The request in the first slot of the server's list is expected to name student 2.
        assertEquals("2", Store.str(server().store().icardRequests.get(0), "student_id"));
    }

    @Test
    public void adminAddsAndMovesStudentsBetweenSchools() throws Exception {
        signInAdmin();
        // Copied into an ArrayList because the extra must be Serializable, which List alone does
        // not promise.
        List<School.Data> schools = new ArrayList<>(ApiClient.getInstance().getApiService().getSchoolListing().execute().body().getData());
        AddStudentAdminActivity add = open(AddStudentAdminActivity.class,
                new Intent().putExtra(Constant.SCHOOLIST, (Serializable) schools));
        ((Spinner) add.findViewById(R.id.spSchool)).setSelection(1);
        type(add, R.id.etFirstName, "Tara Nair");
        type(add, R.id.edtClass, "7");
        type(add, R.id.edtDiv, "C");
        type(add, R.id.edtGR, "2002");
        saveAndWait(add);
        JsonObject s = stored("gr_no", "2002");
        // School spinner position 1 maps to school 2 and its name. Creator 102 differs from the
        // 101 recorded when the teacher saved.
        assertEquals("2", Store.str(s, "school_id"));
        assertEquals("Green Valley High School", Store.str(s, "school_name"));
        assertEquals("102", Store.str(s, "created_id"));

        UpdateStudentAdminActivity update = open(UpdateStudentAdminActivity.class, new Intent()
                .putExtra(Constant.DATA, listed("5", "A", "2", "7")).putExtra(Constant.SCHOOLIST, (Serializable) schools));
        Spinner spSchool = (Spinner) update.findViewById(R.id.spSchool);
        // Student 7 belongs to school 2, so the update screen must preselect position 1, the same
        // mapping the add screen used. Position 2 should then save school 3.
        assertEquals(1, spSchool.getSelectedItemPosition());
        spSchool.setSelection(2);
        saveAndWait(update);
        assertEquals("3", Store.str(stored("id", "7"), "school_id"));
    }

    @Test
    public void studentEditsOwnProfileAndPhoto() throws Exception {
        signInAs(1, "1003", "9876500003");
        SchollActivity home = Robolectric.buildActivity(SchollActivity.class).setup().get();
        // The edit button needs the home screen's loaded student, so the test waits until the
        // stored update id is 3.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return PreferenceUtils.getUpdateId() == 3;
            }
        });
        home.findViewById(R.id.tvEdit).performClick();
        // The intent the edit button started is opened as UpdateStudentActivity, carrying whatever
        // extras the home screen put on it.
        UpdateStudentActivity a = open(UpdateStudentActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("Kabir Joshi", shown(a, R.id.etFirstName));
        assertEquals("OBC", ((Spinner) a.findViewById(R.id.spCast)).getSelectedItem());
        type(a, R.id.edtAdd, "7 River Side, Surat");
        pickPhoto(a);
        saveAndWait(a);
        JsonObject s = stored("id", "3");
        assertEquals("7 River Side, Surat", Store.str(s, "address"));
        assertEquals("OBC", Store.str(s, "cast"));
        assertPhotoStored(s);
    }
}
