/*
 * Shows a screen with a toolbar titled for the premium edition and a button that opens that
 * edition's store listing in whichever app handles the web link.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AllinonePremiumActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Button downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allinone_premium);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("ALL IN ONE CALC (PREMIUM)");
        setSupportActionBar(toolbar);
        downloadButton=(Button)findViewById(R.id.download_premium_app);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri=Uri.parse("https://play.google.com/store/apps/details?id=com.example.allinonecalcpremium");
                // ACTION_VIEW with the https URI leaves the choice of app to the system, so any
                // app that can view web links may open the listing.
                Intent intent =new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
    }
}
