/*
 * Form for the user's name, mobile number, job and email, kept in a private SharedPreferences file
 * whose name comes from a string resource. onCreate loads the four stored values into the fields.
 * The save button writes whatever the fields hold back under the same keys, then closes the
 * screen. The keys used for reading and writing must stay identical, or saved values won't reload.
 */
package com.jalratia.allinonecalc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MyDetails extends AppCompatActivity {
    public EditText nameInput, mobileInput, jobInput, emailInput;
    public String name, mobile, job, email;
    public Button saveButton;
    public String title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_details);
        title=getString(R.string.mysign);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        SharedPreferences sharedPref = getApplicationContext().
                getSharedPreferences(
                        getString(R.string.preference_file_key),MODE_PRIVATE);
        nameInput=(EditText)findViewById(R.id.e_name);
        mobileInput=(EditText)findViewById(R.id.e_mobile);
        jobInput=(EditText)findViewById(R.id.e_job);
        emailInput=(EditText)findViewById(R.id.e_email);
        saveButton=(Button) findViewById(R.id.b_save_mydetails);
        // Only Job has a default. The others come back null until first saved, and setText with
        // null leaves those fields blank.
        job = sharedPref.getString("Job", "Insurance Advicer");
        name= sharedPref.getString("Name",null);
        mobile= sharedPref.getString("Mobile",null);
        email = sharedPref.getString("Email", null);
        nameInput.setText(name);
        mobileInput.setText(mobile);
        jobInput.setText(job);
        emailInput.setText(email);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are saved as typed, so an empty field stores an empty string rather than
                // removing the key.
                name=nameInput.getText().toString();
                mobile=mobileInput.getText().toString();
                job=jobInput.getText().toString();
                email=emailInput.getText().toString();
                SharedPreferences sharedPref = getApplicationContext().
                        getSharedPreferences(getString(R.string.preference_file_key),MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPref.edit();
                editor.putString("Job", job);
                editor.putString("Name",name);
                editor.putString("Mobile",mobile);
                editor.putString("Email",email);
                // commit writes synchronously before the toast and finish, so the stored values
                // are in place when the screen closes.
                editor.commit();
                Toast.makeText(getApplicationContext(),"Details Saved.",Toast.LENGTH_LONG).show();
                finish();
            }
        });

    }
}
