package com.jalratia.allinonecalc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the plans ticked in PlanComboActivity: "SelectedPlan" tells how many, "P1".."Pn" hold
 * their names. No age reaches this screen, so it computes no premium.
 */
public class Plan_Combo_Calc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_combo_calc);
        Intent intent = getIntent();
        int count = intent.getIntExtra("SelectedPlan", 0);
        StringBuilder plans = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            plans.append(intent.getStringExtra("P" + i)).append('\n');
        }
        ((TextView) findViewById(R.id.selected_plans)).setText(plans);
    }
}
