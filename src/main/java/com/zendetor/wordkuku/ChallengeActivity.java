/*
 * Shows a month calendar of daily challenges kept in a SQLite table, marks the days whose state is
 * 2 as completed, and starts ChallengePlayActivity for a chosen day that is not yet completed.
 * onCreate first makes sure the table exists and holds one row for each day of the current month.
 * It then builds the mark decorator from that month's states and configures the calendar. When the
 * month changes, missing rows for that month are added and the marks rebuilt; the same rebuild
 * runs when the play screen returns with request code 81.
 */
package com.zendetor.wordkuku;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.zendetor.wordkuku.database.GameDatabaseHelper;
import app.decorators.ChallengeDecorator;
import app.decorators.TodayDecorator;
import app.decorators.ArrowColorDecorator;
import com.zendetor.wordkuku.utils.TableUtils;
import com.zendetor.wordkuku.utils.ThemeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChallengeActivity extends AppCompatActivity
        implements OnDateSelectedListener {
    private static final String TAG = ChallengeActivity.class.getSimpleName();
    MaterialCalendarView calendarView;
    /**
     * Shared by onCreate, the month listener and onActivityResult, which replace its list of
     * per-day marks and then ask the widget to redraw.
     */
    private ChallengeDecorator markDecorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_challenge_game);
        // The layout's toolbar is this screen's action bar.
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.daily_challenge));
        }
        calendarView = findViewById(R.id.calendarView);
        // The layout starts with the calendar hidden.
        calendarView.setVisibility(View.VISIBLE);
        calendarView.setOnDateChangedListener(this);
        final Calendar calendar = CalendarDay.today().getCalendar();
        // Length of the current month, used below as the last day the calendar may show.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        final GameDatabaseHelper dbHelper = GameDatabaseHelper.getInstance(this.getApplicationContext());
        boolean isTableAvailable = TableUtils.isTableAvailable("wordkuku_CHALLENGE_TABLE_NAME", dbHelper.getReadableDatabase()); //table check challenge
        Log.d(TAG, "onCreate: isTableAvailable" + isTableAvailable);
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A new table gets the current month's rows at once, so the marks built below have data to
        // read.
        if (!isTableAvailable) { //if not create table and fill with current month dates
            TableUtils.createTable(dbHelper.getWritableDatabase(), "wordkuku_CHALLENGE_TABLE_NAME"); //create table
            fillMonthChallenges(dbHelper, CalendarDay.today(), formatter); //fill with current month

        } else { //table is available so check if current month is available, if not update with current month
            CalendarDay currentDate = CalendarDay.today();
            //current month challenges not available insert
            boolean availability = TableUtils.isDateAvailable(dbHelper.getReadableDatabase(), formatter.format(currentDate.getDate()));
            if (!availability) {
                fillMonthChallenges(dbHelper, currentDate, formatter);
            }
        }
        // Built from the current month before setupCalendarDecorators adds it to the widget, so it
        // must exist first.
        markDecorator = new ChallengeDecorator(this, getMonthStates(CalendarDay.today()));
        //init calender view setup widely
        MaterialCalendarView.StateBuilder builder = calendarView.state().edit();
        builder.setMinimumDate(CalendarDay.from(2020, 1, 1));
        // Capping the range at the end of the current month keeps later months out of reach, so
        // rows are only ever filled up to this month.
        builder.setMaximumDate(CalendarDay.from(CalendarDay.today().getYear(), CalendarDay.today().getMonth(), daysInMonth));
        builder.setCalendarDisplayMode(CalendarMode.MONTHS);
        builder.commit();

        calendarView.setSelectedDate(CalendarDay.today());

        setupCalendarDecorators();
        // Swiping between months is turned off.
        calendarView.setPagingEnabled(false);
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                Log.d(TAG, "onMonthChanged: " + date.toString());//check current month records availability
                // Same check as in onCreate, applied to the date the widget passes for the month
                // now shown.
                boolean availability = TableUtils.isDateAvailable(dbHelper.getReadableDatabase(), formatter.format(date.getDate()));

                if (!availability) { //current month challenges not available insert
                    fillMonthChallenges(dbHelper, date, formatter);
                }
                // The new list replaces the old marks; without invalidateDecorators the widget
                // would keep drawing the previous month's marks.
                markDecorator.setMarkedDates(getMonthStates(date));
                widget.invalidateDecorators();
            }
        });

        final Button btnPlay = this.<Button>findViewById(R.id.btn_challenge_play);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String date = formatter.format(calendarView.getSelectedDate().getDate());
                Log.d(TAG, "onClick: "+date);
                // A completed day does nothing on tap; any other state opens the play screen with
                // the date as yyyy-MM-dd text.
                if (!isChallengeCompleted(date)) {
                    Intent intent = new Intent(ChallengeActivity.this, ChallengePlayActivity.class);
                    intent.putExtra("SELECTED_CHALLENGE_DATE", date);
                    // Request code 81 is matched in onActivityResult to refresh the marks.
                    startActivityForResult(intent, 81);
                }

            }
        });
    }

    /**
     * Looks up the single row for an exact yyyy-MM-dd date and reports true only when its state is
     * 2; the result is false if the cursor is null.
     */
    private boolean isChallengeCompleted(String date) {
        boolean isCompleted=false;
        GameDatabaseHelper dbHelper = GameDatabaseHelper.getInstance(this.getApplicationContext());
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("wordkuku_CHALLENGE_TABLE_NAME");
        String[] selectionArgs = {date};
        Cursor cursor = queryBuilder.query(dbHelper.getReadableDatabase(), null, "date=?", selectionArgs, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int state=cursor.getInt(cursor.getColumnIndex("state"));
            isCompleted = (state==2)?true:false;
            cursor.close();
        }
        return isCompleted;
    }

    /**
     * TodayDecorator, the mark decorator and ArrowColorDecorator(0) are always added; in night
     * mode a second ArrowColorDecorator(1) is added after them.
     */
    private void setupCalendarDecorators() {
        calendarView.addDecorators(new TodayDecorator(this),
                markDecorator, new ArrowColorDecorator(0));
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Night mode follows MainActivity.darkTheme, the stored flag that also chose the theme. The arrows
        // turn white to stay visible on the dark decorator.
        boolean isNightEnabled = MainActivity.darkTheme;
        if (isNightEnabled) {
            calendarView.addDecorator(new ArrowColorDecorator(1));
            calendarView.setArrowColor(Color.WHITE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row per day of the given month, each with an empty string and its yyyy-MM-dd
     * date; a 30-day month gives 30 rows, day 1 through day 30.
     */
    private void fillMonthChallenges(GameDatabaseHelper dbHelper, CalendarDay currentDate, SimpleDateFormat formatter) {
        Calendar monthCal2 = currentDate.getCalendar();
        // Moving to day 1 keeps the calendar inside the given month, so getActualMaximum reports
        // that month's length; only its year and month matter after this.
        monthCal2.set(Calendar.DAY_OF_MONTH, 1);
        int days2 = monthCal2.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days2; i++) {
            monthCal2.set(Calendar.DAY_OF_MONTH, i + 1);
            Date d = monthCal2.getTime();
            TableUtils.insertChallenge(dbHelper.getWritableDatabase(), "wordkuku_CHALLENGE_TABLE_NAME", "", formatter.format(d));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 81) {
            Log.d(TAG, "onActivityResult: 81");
            if (calendarView != null) {
                // Marks are rebuilt for the selected date's month, so a challenge finished on the
                // play screen shows as completed on return.
                markDecorator.setMarkedDates(getMonthStates(calendarView.getSelectedDate()));
                calendarView.invalidateDecorators();
            }
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Redraws decorators so the look follows the new selection.
        calendarView.invalidateDecorators();
    }

    // seperate current month dates in to list
    private ArrayList<Boolean> getMonthStates(CalendarDay currentDate) {
        ArrayList<Boolean> list = new ArrayList<>();
        // Index 0 is filler so each later index equals a day of the month; a 30-day month yields a
        // list of 31 entries.
        list.add(true); //for increase size of the list, because there is unused variable 0 index -currentDate.getDay() is 1 when day is 1
        GameDatabaseHelper dbHelper = GameDatabaseHelper.getInstance(this.getApplicationContext());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        String date1 = formatter.format(currentDate.getDate());
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("wordkuku_CHALLENGE_TABLE_NAME");
        // The yyyy-MM prefix followed by % matches every day row of that month.
        String[] selectionArgs = {date1 + "%"};
        Cursor cursor = queryBuilder.query(dbHelper.getReadableDatabase(), null, "date LIKE ?", selectionArgs, null, null, null);
        if (cursor != null) {
            // Entries are appended in the order the cursor returns rows, which fillMonthChallenges
            // inserts from day 1 upward.
            while (cursor.moveToNext()) {
                int state = cursor.getInt(cursor.getColumnIndex("state"));
                if (state == 2) {
                    list.add(true);
                } else {
                    list.add(false);
                }
            }
            cursor.close();
        }
        return list;
    }
}
