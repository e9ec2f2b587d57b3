/*
 * Shows one of fifteen bundled images chosen by an intent extra, optionally stamps the user's
 * saved name, mobile number and email on it, and shares the result through the system share sheet.
 * Storage permission is requested on start, and if it is refused the screen closes. The untouched
 * decoded image is kept in originalBitmap, and all drawing goes into the mutable copy
 * editedBitmap. The checkbox either draws the text onto that copy or replaces it with a fresh
 * copy. The share button writes editedBitmap through ImageSaver and sends the saved file as a
 * content URI.
 */
package com.jalratia.allinonecalc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

import common.ImageSaver;

public class PreviewActivity extends AppCompatActivity {

    public ImageView previewImage;
    public Button shareButton;
    public int imageId;
    /**
     * originalBitmap is never drawn on; editedBitmap is the copy that gets the text and is what
     * gets saved and shared.
     */
    public Bitmap originalBitmap;
    public Bitmap editedBitmap;
    public CheckBox signCheckBox;
    public ImageSaver imageSaver;
    public Uri shareUri;
    public String title = "Preview";
    /**
     * Ties the permission request to its result in onRequestPermissionsResult.
     */
    public int permissionRequestCode = 23;
    public final boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(PreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
    /**
     * The rationale check does not change the flow; the permission dialog is requested every time
     * this runs, and its answer arrives in onRequestPermissionsResult.
     */
    public final void requestStoragePermission() {
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        AdView adView = findViewById(R.id.adview_greeting);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The request is asynchronous, so the rest of onCreate runs while the dialog is showing.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
        previewImage = (ImageView) findViewById(R.id.image_preview);

        signCheckBox = (CheckBox) findViewById(R.id.check_with_sign);
        shareButton = (Button) findViewById(R.id.share_img);

        imageSaver = new ImageSaver(getApplicationContext());

        Intent intent = getIntent();

        // Defaults to 0 on a fresh activity; the switch maps only values 1 to 15 to the drawables
        // img1 to img15.
        imageId = intent.getIntExtra("EXTRA_IMG_ID", imageId);

        Resources resources = getResources();

        switch (imageId) {
            case 1:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img1);
                break;
            case 2:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img2);
                break;
            case 3:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img3);
                break;

            case 4:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img4);
                break;

            case 5:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img5);
                break;

            case 6:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img6);
                break;

            case 7:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img7);
                break;

            case 8:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img8);
                break;

            case 9:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img9);
                break;

            case 10:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img10);
                break;

            case 11:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img11);
                break;

            case 12:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img12);
                break;

            case 13:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img13);
                break;

            case 14:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img14);
                break;

            case 15:
                originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.img15);
                break;

        }
        // Each field falls back to an empty string when it has never been saved, in which case
        // nothing visible is drawn for it.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        final String userName = sharedPreferences.getString("Name", "");
        final String userMobile = sharedPreferences.getString("Mobile", "");
        final String userEmail = sharedPreferences.getString("Email", "");
        previewImage.setDrawingCacheEnabled(true);

        // Bitmaps decoded from resources are immutable by default, and a Canvas needs a mutable
        // bitmap, hence this ARGB_8888 mutable copy.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        previewImage.setImageBitmap(editedBitmap);


        signCheckBox.setOnCheckedChangeListener
                (new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // The text is drawn straight into the pixels of editedBitmap, so it cannot
                        // be erased; unchecking instead replaces the bitmap with a clean copy.
                        if (signCheckBox.isChecked()) {
                            // Draw the saved name, mobile and email near the bottom of the image
                            Paint textPaint = new Paint();
                            textPaint.setColor(getResources().getColor(R.color.white));
                            textPaint.setStyle(Paint.Style.FILL);
                            textPaint.setTextAlign(Paint.Align.CENTER);
                            textPaint.setTextSize(24);
                            Typeface tf = Typeface.create("Arial", Typeface.BOLD);
                            textPaint.setTypeface(tf);
                            Canvas canvas = new Canvas(editedBitmap);
                            // The alignment is centered, so each x is the text's midpoint. For an
                            // 800 by 600 image, the name sits at (400, 540), the mobile at (600,
                            // 575) and the email at (220, 575).
                            int x = canvas.getWidth();
                            int y = canvas.getHeight();
                            canvas.drawText(userName, x / 2, y - 60, textPaint);
                            canvas.drawText(userMobile, x * 3 / 4, y - 25, textPaint);
                            canvas.drawText(userEmail, (x / 4) + 20, y - 25, textPaint);
                            previewImage.setImageBitmap(editedBitmap);
                        } else {
                            // A new copy of the original drops all drawn text.
                            editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            Canvas canvas = new Canvas(editedBitmap);
                            previewImage.setImageBitmap(editedBitmap);
                        }
                    }
                });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file;
                if (signCheckBox.isChecked()) {
                    // Both branches save editedBitmap, which holds the text only while the box is
                    // checked.
                    imageSaver.save(editedBitmap);
                    // The shared file is always img_1.jpg in the ALLINONECALC folder of the public
                    // Pictures directory, so every share reuses that one name.
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ALLINONECALC/img_1.jpg");
                } else {
                    imageSaver.save(editedBitmap);
                    file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ALLINONECALC/img_1.jpg");
                }
                // The authority string must match the FileProvider declared for this app, and the
                // file must lie under one of its configured paths, or this call throws.
                shareUri = FileProvider.getUriForFile(getApplicationContext(), "com.jalratia.allinonecalc.fileprovider", file);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                sendIntent.setType("image/*");
                // Grants the receiving app read access to the content URI.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(sendIntent, "Send Image"));
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults can be empty when the request is cancelled; both cancel and denial show a
        // toast and close this screen.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // There is a storage permission, do nothing
            } else {
                // Cannot go ahead without a permission, finish activity
                Toast.makeText(this, "You need to allow this permission to use this app.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}
