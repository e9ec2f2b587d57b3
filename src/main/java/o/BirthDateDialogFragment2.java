/*
 * Shows the same birth-date picker but writes age rounded to the nearest year: it counts the years
 * and months since the picked date and adds a year once six or more months have passed since the
 * last birthday. onCreateDialog stores today's date, month 1-based, and must run before onDateSet.
 * On a future date only a toast shows; the age field keeps its previous text.
 */
package o;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.jalratia.allinonecalc.R;

import java.util.Calendar;

public class BirthDateDialogFragment2 extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public EditText birthdateEdit;
    public EditText ageEdit;

    public int birthYear, birthMonth, birthDay;
    public int age = 0, monthDiff = 0, dayDiff = 0;
    public int currentYear, currentMonth, currentDay;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar c = Calendar.getInstance();

        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);

        currentYear = cyear;
        currentMonth = cmonth + 1;
        currentDay = cday;

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, cyear, cmonth, cday);

        datePickerDialog.setTitle("Set BirthDate");

        return datePickerDialog;

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        birthdateEdit = (EditText) getActivity().findViewById(R.id.et_last_birthdate);
        ageEdit = (EditText) getActivity().findViewById(R.id.et_age);

        String dateofbirth = (day + "/" + (month + 1) + "/" + year);

        birthdateEdit.setText(dateofbirth);

        birthYear = year;
        birthMonth = (month + 1);
        birthDay = day;

         age = currentYear - birthYear;
         // Months since the last birthday month, wrapped into 0 to 11; today June and birth
         // October gives -4 + 12 = 8.
         monthDiff = currentMonth - birthMonth;

         if (currentMonth < birthMonth) {

             monthDiff = monthDiff + 12;
         }

        if (currentDay >= birthDay) {

             dayDiff = currentDay - birthDay;

         } else {

             // Day not yet reached: borrow a month, counting a month as 30 days; borrowing from 0
             // wraps to 11 and drops a year, because this year's birthday is still ahead.
             dayDiff = currentDay - birthDay;
             dayDiff = dayDiff + 30;
             
             if (monthDiff == 0) {

                 monthDiff = 11;
                 age--;

             } else {
                 monthDiff--;
             }
         }


         // the age is rounded to the nearest birthday
         if (age < 0  || (age == 0 && (currentMonth < birthMonth)) ) {

             Toast.makeText(getActivity(), "Future Date Selected", Toast.LENGTH_LONG).show();

         } else if ((currentMonth < birthMonth) && (monthDiff >=6)) {

             ageEdit.setText(String.valueOf(age));

        } else if ((currentMonth < birthMonth) && (monthDiff < 6)) {

             age--;
             ageEdit.setText(String.valueOf(age));

        } else if ((currentMonth >= birthMonth) && (monthDiff == 0)) {

             ageEdit.setText(String.valueOf(age));

         } else if ((currentMonth >= birthMonth) && (monthDiff >= 6)) {

             age++;
             ageEdit.setText(String.valueOf(age));

         } else if ((currentMonth > birthMonth) && (monthDiff < 6)) {

             ageEdit.setText(String.valueOf(age));

         } else if ((currentMonth == birthMonth) && (monthDiff < 6)) {

             age--;
             ageEdit.setText(String.valueOf(age));

         }

    }
}
