/*
 * Builds a fixed checklist of proposal documents as plain text and lets the user share it through
 * any app that accepts text. onCreate assembles the whole list into mTxt and then wires the send
 * button, whose click calls shareDocuments to wrap mTxt in a send intent behind a chooser.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class DocsRequiredActivity extends AppCompatActivity {

    public Button mSendButton;
    /**
     * Holds the full checklist text; it is written once in onCreate and read by shareDocuments on
     * each click.
     */
    public String mTxt;


    public final void shareDocuments() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT,mTxt);
        share.setType("text/plain");
        // When no installed app accepts text/plain, no chooser is started, so the click does
        // nothing instead of failing with an activity-not-found error.
        if (share.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            startActivity(Intent.createChooser(share,"Send to.."));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docs_required);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mSendButton = (Button) findViewById(R.id.send_doc);
        // Each section is a heading line starting with "=>", then its items, then a blank line, so
        // the shared text reads as a list in plain messaging apps.
        mTxt = "=> Age Proof(any one):\n";
        mTxt = mTxt + "School Leaving Certificate, Passport, Pan Card, Driving License, Birth Certificate, Aadhar card\n\n";
        mTxt = mTxt + "=> Address Proof(any one):\n";
        mTxt = mTxt + "Passport,Voter's/Election Card, Aadhar card, Utility Bills (like Telephone Bill, Ration Card, Postpaid Mobile Bill, Credit Card Bill), Rental Agreement, Bank passbook, Driving License\n\n";
        mTxt = mTxt + "=> Photo Identity Proof(any one):\n";
        mTxt = mTxt + "Passport, Pan Card, Driving License, Voter's/Election Card, Aadhar card etc.\n\n";
        mTxt = mTxt + "=> Income Proof:\n";
        mTxt = mTxt + "Form 16, Income Tax Returns, Salary Slip (If Total Premium exceeds Rs.One Lakh)\n\n";
        mTxt = mTxt + "=> For Child Policy(age 5 to 17)(any one):\n";
        mTxt = mTxt + "School I card, Current Year School fee Receipt, Progress card\n\n";
        mTxt = mTxt + "=> One Passport sized Photograph\n\n";
        mTxt = mTxt + "=> Cheque towards the Premium\n\n";

        // The listener is set only after mTxt is complete, so any click shares the whole list.
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDocuments();
            }
        });
    }

}
