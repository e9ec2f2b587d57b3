/*
 * Shows a date picker set to today and, once a date is picked, writes it as day/month/year into
 * the host activity's birth-date field and the completed years since then into its age field.
 * onCreateDialog must run first, since it stores today's date in the current fields that onDateSet
 * compares against. A date after today shows a "Future Date Selected" toast and empties the age
 * field.
 */
package o;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.jalratia.allinonecalc.R;

import java.util.Calendar;

public class BirthDateDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public EditText birthdateEdit;
    public EditText ageEdit;

    /**
     * Picked date with the month made 1-based, so it compares directly with currentMonth.
     */
    public int birthYear, birthMonth, birthDay;
    public int age = 0, monthDiff = 0, dayDiff = 0;
    /**
     * Today's date when the dialog was built; Calendar.MONTH counts from 0, so the month is stored
     * plus one.
     */
    public int currentYear, currentMonth, currentDay;
    public DatePickerDialog datePickerDialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar c = Calendar.getInstance();

        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);

        currentYear = cyear;
        currentMonth = cmonth + 1;
        currentDay = cday;


        // API 21 and up get the Holo light dialog theme; both pickers start at today and call back
        // onDateSet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, this, cyear, cmonth, cday);

        } else {

            datePickerDialog = new DatePickerDialog(getActivity(), this, cyear, cmonth, cday);
        }

        datePickerDialog.setTitle("Set BirthDate");
        return datePickerDialog;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // Both ids must exist in the host activity's layout, or the setText calls below throw
        // NullPointerException.
        birthdateEdit = (EditText) getActivity().findViewById(R.id.et_last_birthdate);
        ageEdit = (EditText) getActivity().findViewById(R.id.et_age);

        // The picker's month is 0-based, hence the +1; there is no zero padding, so 5 March 2001
        // becomes 5/3/2001.
        String dateofbirth = (day + "/" + (month + 1) + "/" + year);

        birthdateEdit.setText(dateofbirth);

        birthYear = year;
        birthMonth = (month + 1);
        birthDay = day;

         // Start from the year difference, reduced by one below while this year's birthday is
         // still ahead. Example: today 15/6/2024, birth 20/6/2000 gives 24; same month with day 15
         // < 20, so 23.
         age = currentYear - birthYear;

         if (currentMonth > birthMonth) {

             if (age < 0 || (age == 0 && (currentMonth < birthMonth)) ) {

                 Toast.makeText(getActivity(), "Future Date Selected", Toast.LENGTH_LONG).show();
                 ageEdit.setText("");

             } else {

                 ageEdit.setText(String.valueOf(age));
             }


         } else if (currentMonth < birthMonth) {

             // Age 0 with a later birth month is a date later this year, so it counts as future,
             // e.g. birth 1/8/2024 seen in June 2024.
             if (age < 0 || (age == 0 && (currentMonth < birthMonth)) ) {

                 Toast.makeText(getActivity(), "Future Date Selected", Toast.LENGTH_LONG).show();
                 ageEdit.setText("");

             } else {

                 age--;
                 ageEdit.setText(String.valueOf(age));
             }

         } else if (currentMonth == birthMonth) {

             if (currentDay >= birthDay) {

                 if (age < 0 || (age == 0 && (currentMonth < birthMonth)) || ((age == 0 && (currentMonth == birthMonth) && (currentDay < birthDay))) ) {

                     Toast.makeText(getActivity(), "Future Date Selected", Toast.LENGTH_LONG).show();
                     ageEdit.setText("");

                 } else {
                     ageEdit.setText(String.valueOf(age));

                 }

             } else if (currentDay < birthDay){

                 if (age < 0 || (age == 0 && (currentMonth < birthMonth)) || ((age == 0 && (currentMonth == birthMonth) && (currentDay < birthDay))) ) {

                     Toast.makeText(getActivity(), "Future Date Selected", Toast.LENGTH_LONG).show();
                     ageEdit.setText("");

                 } else {

                     age--;
                     ageEdit.setText(String.valueOf(age));
                 }
             }
         }
    }
}
