/*
 * Shows a plan screen whose two buttons open PDF documents in another app. onCreate picks the
 * toolbar title from the plan number in the starting intent, 849 or 852. Each button reads the
 * number again, chooses the matching document URI into the shared pdfUri field, and calls viewPdf.
 * For other numbers the buttons do nothing. viewPdf reports, with a toast, when no installed app
 * can show a PDF.
 */
package com.jalratia.allinonecalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class UlipActivity extends AppCompatActivity {
    public int planId;
    public String title;
    public Toolbar toolbar;
    public Button salesTalkButton,uspButton;
    public Uri pdfUri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulip);

        Intent startingIntent = getIntent();
        // The field is the default, so a missing extra gives 0 and no title is chosen.
        planId=startingIntent.getIntExtra("EXTRA_NO",planId);

        switch(planId)
        {
            case 849:
                title=getString(R.string.niveshplus);
                break;
            case 852:
                title=getString(R.string.siip);
                break;
        }
        toolbar= (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);




        salesTalkButton = (Button)findViewById(R.id.salestalk);
        uspButton = (Button)findViewById(R.id.usp);

   salesTalkButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // The plan number is read again from the same starting intent, so it matches
                   // the value used for the title.
                   Intent intent= getIntent();
                   planId = intent.getIntExtra("EXTRA_NO", planId);

                   switch (planId) {
                       case 849:
                           pdfUri = Uri.parse("http://www.planfiles.example/Android/Application/ULIP/849SalesTalk.pdf");
                           break;
                       case 852:
                           pdfUri = Uri.parse("http://www.planfiles.example/Android/Application/ULIP/852SalesTalk.pdf");
                           break;
                       // Returning here skips viewPdf, so an unknown plan number never opens a
                       // document.
                       default:
                           return;
                   }
                       viewPdf();
               }

   });
        // Same flow as the sales talk button, but chooses the usp document.
        uspButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= getIntent();
                planId = intent.getIntExtra("EXTRA_NO", planId);

                switch (planId) {
                    case 849:
                        pdfUri = Uri.parse("http://www.planfiles.example/Android/Application/ULIP/849usp.pdf");
                        break;
                    case 852:
                        pdfUri = Uri.parse("http://www.planfiles.example/Android/Application/ULIP/852usp.pdf");
                        break;
                    default:
                        return;
                }
                viewPdf();
            }

        });

    }

        /**
         * Depends on pdfUri having been set by the clicking listener just before the call; it
         * reads the shared field rather than taking the URI as a parameter.
         */
        public final void viewPdf() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri,"application/pdf");
            // Lets the receiving app read the data URI; the type is fixed to PDF so only apps that
            // declare PDF viewing are offered.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try{
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // Reached when no installed app matches the view intent; the toast replaces the
                // crash the uncaught exception would cause.
                Toast.makeText(getApplicationContext(), "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }
}
