/*
 * Inflates the contest layout and installs its toolbar as the action bar, with no title or other
 * behavior set here.
 */
package com.jalratia.allinonecalc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ContestActivity extends AppCompatActivity {
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
