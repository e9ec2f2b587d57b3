/*
 * Checks the greetings gallery and its image preview. It covers which drawable each thumbnail
 * shows, opening a preview, stamping the saved details onto the image, and sharing the saved JPEG.
 * Native graphics mode lets the tests count stamped white pixels in the preview bitmap and in the
 * file written to disk. Both screens ask for write-storage permission, so tests that need them
 * grant it first, and one test checks that a denial closes each screen.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

// NATIVE graphics: the preview's stamping really draws, so its pixels can be read.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreetingsTest {

    /**
     * Set in setUp() and used to grant permissions, look up resources and reach the shared
     * preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // as on a device, public Pictures lies inside external storage (Robolectric keeps them apart)
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        // Both directories point at one temporary folder, so the Pictures folder the share writes
        // into can be read back from the same place.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    /**
     * Reads the bitmap currently shown in the preview, so each call after a checkbox change sees
     * the redrawn image.
     */
    private static Bitmap shown(Activity preview) {
        ImageView image = preview.findViewById(R.id.image_preview);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    // white (stamped) pixels in rows top..bottom-1 of an image whose colour is never white
    private static int whiteIn(Bitmap b, int top, int bottom) {
        int n = 0;
        // The row range is half-open: top is counted and bottom is not.
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int c = b.getPixel(x, y);
                if (Color.red(c) > 230 && Color.green(c) > 230 && Color.blue(c) > 230) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void galleryShowsFifteenImagesAndATapOnImage7PreviewsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Greetings greetings = Robolectric.buildActivity(Greetings.class).setup().get();
        // Each thumbnail img1 to img15 is looked up by name and must show the drawable of the same
        // name.
        for (int i = 1; i <= 15; i++) {
            ImageView image = greetings.findViewById(app.getResources().getIdentifier("img" + i, "id", app.getPackageName()));
            assertEquals(app.getResources().getIdentifier("img" + i, "drawable", app.getPackageName()),
                    shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        greetings.findViewById(R.id.c_img7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(greetings).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        // Tapping c_img7 passes image number 7, not a resource id, in EXTRA_IMG_ID.
        assertEquals(7, started.getIntExtra("EXTRA_IMG_ID", 0));

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        // A pixel near the corner must match img7 and differ from img6, which shows the preview
        // picked the requested image.
        int shownColour = shown(preview).getPixel(5, 5);
        assertEquals(BitmapFactory.decodeResource(app.getResources(), R.drawable.img7).getPixel(5, 5), shownColour);
        assertNotEquals(BitmapFactory.decodeResource(app.getResources(), R.drawable.img6).getPixel(5, 5), shownColour);
    }

    @Test
    public void tickStampsSavedDetailsUntickClearsThemAndShareSendsTheSavedFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The details the checkbox stamps are read from these stored Name, Mobile and Email
        // entries.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
                .putString("Name", "Asha Rao").putString("Mobile", "9800000000").putString("Email", "asha@example.com").apply();
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("EXTRA_IMG_ID", 7);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        CheckBox withSign = preview.findViewById(R.id.check_with_sign);
        int h = shown(preview).getHeight();
        // Before ticking, the image has no white pixels at all, so any white found later comes
        // from stamping.
        assertEquals(0, whiteIn(shown(preview), 0, h));

        // the name on the line 60 px above the bottom, mobile and email on the line 25 px above it
        withSign.setChecked(true);
        assertTrue(whiteIn(shown(preview), h - 80, h - 56) > 0);
        assertTrue(whiteIn(shown(preview), h - 45, h - 20) > 0);
        // Nothing may be stamped more than 90 px above the bottom.
        assertEquals(0, whiteIn(shown(preview), 0, h - 90));
        withSign.setChecked(false);
        // Unticking must restore the unstamped image, leaving no white behind.
        assertEquals(0, whiteIn(shown(preview), 0, h));
        // Ticked again so that the shared file carries the stamp.
        withSign.setChecked(true);

        preview.findViewById(R.id.share_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share writes img_1.jpg into the ALLINONECALC folder under public Pictures.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ALLINONECALC/img_1.jpg");
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // JPEG compression blurs edges, so this checks the whole stamped band for some white
        // rather than each line.
        assertTrue(whiteIn(jpeg, h - 80, h - 20) > 0);

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream is a FileProvider content URI rather than a file path, so the receiving app
        // needs the read grant checked next.
        assertEquals("content://com.jalratia.allinonecalc.fileprovider/greetings/img_1.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void withoutPermissionEachScreenAsksAndADenialClosesIt() {
        // Neither screen is granted permission here, so each one asks as soon as it is set up.
        Activity[] screens = {
                Robolectric.buildActivity(Greetings.class).setup().get(),
                Robolectric.buildActivity(PreviewActivity.class, new Intent(app, PreviewActivity.class).putExtra("EXTRA_IMG_ID", 3)).setup().get()};
        for (Activity screen : screens) {
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            assertEquals(23, asked.requestCode);
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
            assertFalse(screen.isFinishing());

            // Sends back a denial for the same request code, which should show the toast and
            // finish that screen.
            screen.onRequestPermissionsResult(23, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            assertEquals("You need to allow this permission to use this app.", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
    }
}
