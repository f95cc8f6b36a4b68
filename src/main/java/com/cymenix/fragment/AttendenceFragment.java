/*
 * Shows a month calendar whose days are coloured by attendance. onCreateView creates the Caldroid
 * calendar and the date list, then initCalendarView sets it to the current month, marks today,
 * embeds it as a child fragment and attaches a listener. On each month change the fragment reddens
 * past days and requests that month's records for the stored user id. Each record's day is then
 * painted green or red by its flag, and Sundays are painted white. All painting goes through
 * caldroidFragment's per-date colour maps, so a later call for a date overrides an earlier one
 * until refreshView redraws.
 */
package com.cymenix.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.cymenix.R;
import com.cymenix.databinding.FragAttendenceBinding;
import com.cymenix.model.Attendence;
import com.cymenix.model.AttendenceSend;
import com.cymenix.rest.ApiClient;
import com.cymenix.utils.Constant;
import com.cymenix.utils.CustomGridFragment;
import com.cymenix.utils.PreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendenceFragment extends Fragment implements View.OnClickListener {
    private Bundle args;
    FragAttendenceBinding mBinding;
    private SimpleDateFormat dateFormat;
    private CaldroidFragment caldroidFragment;
    /**
     * Holds dd-MM-yyyy strings for each day visited by getAllDates and getAllDa; entries are
     * appended on every month change and never cleared.
     */
    List<String> strDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_attendence, container, false);
        // Must run before initCalendarView, which uses caldroidFragment and strDate.
        calanderInitiTViews();
        initCalendarView();
        return mBinding.getRoot();
    }

    /**
     * Posts the date with the stored user id. Only a response whose HTTP code and body status both
     * equal Constant.STATUSOK and whose list is non-empty repaints the calendar.
     */
    private void apiCalling(String date) {
        AttendenceSend attendenceSend = new AttendenceSend();
        attendenceSend.setDate(date);
        attendenceSend.setStudent_icard_id(PreferenceUtils.getUserId());
        Call<Attendence> responseCall = ApiClient.getInstance().getApiService().getAttendence(attendenceSend);
        responseCall.enqueue(new Callback<Attendence>() {
            @Override
            public void onResponse(Call<Attendence> call, Response<Attendence> response) {
                Attendence responseData = response.body();
                if (response.code() == Constant.STATUSOK) {
                    if (responseData.getStatusCode() == Constant.STATUSOK) {
                        if (responseData.getData().size() > 0) {
                            setCalanderData(responseData.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Attendence> call, Throwable t) {
                // A failure only shows a toast; the calendar keeps the colours painted before the
                // call.
                Toast.makeText(mBinding.getRoot().getContext(), Constant.NETWORKERROR, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each punchIn is parsed with yyyy-MM-dd, and parse reads only the leading date part, so a
     * value with a trailing time still maps to midnight of that day. A flag equal to "1" in any
     * case paints the day green, any other non-empty flag paints it red, and null or empty flags
     * are skipped.
     */
    private void setCalanderData(List<Attendence.Data> data) {
        Date date = new Date();
        for (int i = 0; i < data.size(); i++) {
            try {
                date = dateFormat.parse(data.get(i).getPunchIn());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (data.get(i).getFlag() != null) {
                if (!data.get(i).getFlag().isEmpty()) {

                    boolean status = data.get(i).getFlag().equalsIgnoreCase("1");
                    try {
                        if (status) {
                            if (getActivity().getResources() != null) {
                                Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_green, null);
                                caldroidFragment.setBackgroundDrawableForDate(drawable, date);
                                caldroidFragment.setTextColorForDate(R.color.white, date);
                            }
                        } else {
                            if (getActivity().getResources() != null) {
                                Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_red, null);
                                caldroidFragment.setBackgroundDrawableForDate(drawable, date);
                                caldroidFragment.setTextColorForDate(R.color.white, date);
                            }
                        }
                    } catch (Exception e) {

                    }

                }
            }
        }
        // Redraws once after every record is applied rather than once per date.
        caldroidFragment.refreshView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void calanderInitiTViews() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        caldroidFragment = new CustomGridFragment();
        strDate = new ArrayList<>();
    }

    private void initCalendarView() {
        args = new Bundle();
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Calendar.MONTH is zero-based and the month argument is passed one-based, so January (0)
        // is sent as 1.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY);
        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, true);
        // With swipe off, month changes come through the navigation arrows styled in
        // onCaldroidViewCreated.
        args.putBoolean(CaldroidFragment.ENABLE_SWIPE, false);
        caldroidFragment.setArguments(args);
        if (getActivity().getResources() != null) {
            Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_current, null);
            caldroidFragment.setBackgroundDrawableForDate(drawable, date);
            caldroidFragment.setTextColorForDate(R.color.colorWhite, date);
        }
        // The calendar lives in the calendar1 container as a child fragment; the transaction is
        // added to the child back stack.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.calendar1, caldroidFragment);
        t.addToBackStack("").commit();
        getAllDates();
        calendarListener();
    }

    private void calendarListener() {
        final CaldroidListener listener = new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                caldroidFragment.refreshView();
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Past days are reddened first so that the attendance response and the Sunday pass
                // can override them.
                getAllDa(month, year);
                Log.d("onchange", "month: " + month + " year: " + year);
                caldroidFragment.refreshView();
                // The request date is the first day of the shown month, built from the one-based
                // month the listener receives.
                String date = String.valueOf(year) + "-" + String.valueOf(month) + "-01";
                Log.d("date", date);
                if (date != null)
                    apiCalling(date);
                // enqueue returns at once and its callback runs later, so attendance colours are
                // applied after the Sunday colours and win on any date both touch.
                countWeekendDays(year, month);

            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {
                // The arrow buttons may not exist yet, so they are restyled only when the fragment
                // and both buttons are present.
                Button leftButton = null, rightButton = null;
                if (caldroidFragment != null) {
                    leftButton = caldroidFragment.getLeftArrowButton();
                    rightButton = caldroidFragment.getRightArrowButton();
                }
                if (leftButton != null && rightButton != null) {
                    leftButton.setBackgroundResource(R.drawable.left);
                    rightButton.setBackgroundResource(R.drawable.right);
                }
            }
        };
        caldroidFragment.setCaldroidListener(listener);
    }

    /**
     * Walks each day of the one-based month, counts Sundays and paints each Sunday with the white
     * square and dark text. For example, a 30-day month that starts on a Sunday has Sundays on
     * days 1, 8, 15, 22 and 29, so the method returns 5.
     */
    public int countWeekendDays(int year, int month) {
        int total = 0;
        Calendar c = Calendar.getInstance();
        // Setting day 1 first means getActualMaximum measures the requested month, for example 28
        // or 29 for February depending on the year.
        c.set(year, month - 1, 1);
        int monthMaxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= monthMaxDays; i++) {
            c.set(year, month - 1, i);
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                total++;
                Date date = c.getTime();
                if (getActivity().getResources() != null) {
                    Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_white, null);
                    caldroidFragment.setBackgroundDrawableForDate(drawable, date);
                    caldroidFragment.setTextColorForDate(R.color.colorBlackDak, date);
                }
            }
        }
        caldroidFragment.refreshView();
        return total;
    }

    /**
     * Paints every day of the month set below, in the current year, red with white text and
     * appends each day's dd-MM-yyyy string to strDate.
     */
    private void getAllDates() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, 1);
        // Day 1 is set before getActualMaximum so that the length is read for the chosen month and
        // not carried over from today's day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        int monthMaxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        System.out.print(df.format(c.getTime()));
        for (int i = 0; i < monthMaxDays; i++) {
            c.set(Calendar.DAY_OF_MONTH, i + 1);
            Log.d("DATE", df.format(c.getTime()) + "\n");
            strDate.add("" + df.format(c.getTime()));
            Date date = c.getTime();
            if (getActivity().getResources() != null) {
                Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_red, null);
                caldroidFragment.setBackgroundDrawableForDate(drawable, date);
                caldroidFragment.setTextColorForDate(R.color.colorWhite, date);
            }
        }
    }

    /**
     * Like getAllDates, but for the given one-based month and year, and only days whose timestamp
     * is before now turn red. c keeps the time of day from when it was created, which is just
     * earlier than now, so viewing the current month on day 10 reddens days 1 to 10.
     */
    private void getAllDa(int month, int year) {
        Calendar c = Calendar.getInstance();
        // Month, day 1 and year are all set before getActualMaximum reads them, so month 2 of a
        // leap year yields 29 days.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        int monthMaxDays = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = 0; i < monthMaxDays; i++) {
            c.set(Calendar.DAY_OF_MONTH, i + 1);
            Log.d("DATE", "" + i);
            strDate.add("" + df.format(c.getTime()));
            Date date = c.getTime();
            Date now = Calendar.getInstance().getTime();
            if (date.before(now)) {
                if (getActivity().getResources() != null) {
                    Drawable drawable = ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.ic_square_red, null);
                    caldroidFragment.setBackgroundDrawableForDate(drawable, date);
                    caldroidFragment.setTextColorForDate(R.color.colorWhite, date);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
