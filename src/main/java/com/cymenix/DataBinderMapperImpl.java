/*
 * Turns an inflated layout's root view into its generated binding object. A layout resource id is
 * first translated through a sparse table into a small local code from 1 to 14. The root view's
 * tag is then checked against the exact string for that layout, and the binding class is built
 * only on a match. getLayoutId runs the reverse path, from a tag string back to a resource id. The
 * static tables are filled once when their classes load and are only read afterwards.
 */
package com.cymenix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cymenix.databinding.ActivityAdminBindingImpl;
import com.cymenix.databinding.ActivityAttendanceBindingImpl;
import com.cymenix.databinding.ActivityLoginBindingImpl;
import com.cymenix.databinding.ActivityProfileBindingImpl;
import com.cymenix.databinding.ActivitySchoolBindingImpl;
import com.cymenix.databinding.ActivityStudentAdminBindingImpl;
import com.cymenix.databinding.ActivityStuentBindingImpl;
import com.cymenix.databinding.ActivitySubmitAttendBindingImpl;
import com.cymenix.databinding.ActivityValidatingBindingImpl;
import com.cymenix.databinding.DialogDetailsBindingImpl;
import com.cymenix.databinding.FragAttendenceBindingImpl;
import com.cymenix.databinding.FragNotificationBindingImpl;
import com.cymenix.databinding.ToolbarBindingImpl;
import com.cymenix.databinding.ToolbarCustBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 14 layouts appears in three places that must agree: a local code constant, an entry
 * in the id table, and a tag string used both in the switch and in the reverse lookup. Adding a
 * layout means touching all three.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because the id table answers 0 for a missing key, and getDataBinder reads 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADMIN = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYSCHOOL = 5;

  private static final int LAYOUT_ACTIVITYSTUDENTADMIN = 6;

  private static final int LAYOUT_ACTIVITYSTUENT = 7;

  private static final int LAYOUT_ACTIVITYSUBMITATTEND = 8;

  private static final int LAYOUT_ACTIVITYVALIDATING = 9;

  private static final int LAYOUT_DIALOGDETAILS = 10;

  private static final int LAYOUT_FRAGATTENDENCE = 11;

  private static final int LAYOUT_FRAGNOTIFICATION = 12;

  private static final int LAYOUT_TOOLBAR = 13;

  private static final int LAYOUT_TOOLBARCUST = 14;

  /**
   * Maps resource ids to local codes; the initial capacity of 14 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin, LAYOUT_ACTIVITYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school, LAYOUT_ACTIVITYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_admin, LAYOUT_ACTIVITYSTUDENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stuent, LAYOUT_ACTIVITYSTUENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_attend, LAYOUT_ACTIVITYSUBMITATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validating, LAYOUT_ACTIVITYVALIDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details, LAYOUT_DIALOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_attendence, LAYOUT_FRAGATTENDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notification, LAYOUT_FRAGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cust, LAYOUT_TOOLBARCUST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, so a layout not listed here skips the switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMIN: {
          // Example: a view inflated from R.layout.activity_admin gets code 1, and only the tag
          // layout/activity_admin_0 yields an ActivityAdminBindingImpl; any other tag throws
          // below.
          if ("layout/activity_admin_0".equals(tag)) {
            return new ActivityAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOL: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTADMIN: {
          if ("layout/activity_student_admin_0".equals(tag)) {
            return new ActivityStudentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUENT: {
          if ("layout/activity_stuent_0".equals(tag)) {
            return new ActivityStuentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stuent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITATTEND: {
          if ("layout/activity_submit_attend_0".equals(tag)) {
            return new ActivitySubmitAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_attend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDATING: {
          if ("layout/activity_validating_0".equals(tag)) {
            return new ActivityValidatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_validating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILS: {
          if ("layout/dialog_details_0".equals(tag)) {
            return new DialogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGATTENDENCE: {
          if ("layout/frag_attendence_0".equals(tag)) {
            return new FragAttendenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_attendence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTIFICATION: {
          if ("layout/frag_notification_0".equals(tag)) {
            return new FragNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notification is invalid. Received: " + tag);
        }
        // Traced for the toolbar: R.layout.toolbar maps to code 13, and the tag must read
        // layout/toolbar_0 exactly, since equals compares the whole string.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCUST: {
          if ("layout/toolbar_cust_0".equals(tag)) {
            return new ToolbarCustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_cust is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id table had no entry, because every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch holds no cases, so a mapped layout whose
      // first view is tagged reaches the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for tags not in the table, so a caller cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: layout/toolbar_cust_0 returns R.layout.toolbar_cust. The boxed Integer is unwrapped
    // only after the null check, which avoids an unboxing exception for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so 0 gives _all and any other id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the mapper generated for the data binding library's base adapters as the one
    // dependency of this mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when it is first read, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy pattern: this reverse table is built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys must match the strings compared in getDataBinder character for character, or a tag
      // accepted there would map to 0 here.
      sKeys.put("layout/activity_admin_0", com.cymenix.R.layout.activity_admin);
      sKeys.put("layout/activity_attendance_0", com.cymenix.R.layout.activity_attendance);
      sKeys.put("layout/activity_login_0", com.cymenix.R.layout.activity_login);
      sKeys.put("layout/activity_profile_0", com.cymenix.R.layout.activity_profile);
      sKeys.put("layout/activity_school_0", com.cymenix.R.layout.activity_school);
      sKeys.put("layout/activity_student_admin_0", com.cymenix.R.layout.activity_student_admin);
      sKeys.put("layout/activity_stuent_0", com.cymenix.R.layout.activity_stuent);
      sKeys.put("layout/activity_submit_attend_0", com.cymenix.R.layout.activity_submit_attend);
      sKeys.put("layout/activity_validating_0", com.cymenix.R.layout.activity_validating);
      sKeys.put("layout/dialog_details_0", com.cymenix.R.layout.dialog_details);
      sKeys.put("layout/frag_attendence_0", com.cymenix.R.layout.frag_attendence);
      sKeys.put("layout/frag_notification_0", com.cymenix.R.layout.frag_notification);
      sKeys.put("layout/toolbar_0", com.cymenix.R.layout.toolbar);
      sKeys.put("layout/toolbar_cust_0", com.cymenix.R.layout.toolbar_cust);
    }
  }
}
