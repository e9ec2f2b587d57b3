/*
 * Picks one of the app's color arrays at random, so callers can get a different palette from call
 * to call.
 */
package o;

import android.content.res.Resources;

import com.jalratia.allinonecalc.R;

import java.util.Random;

public class ColorPalettes {

    /**
     * Needs a non-null Resources to read the arrays from.
     */
    public static int[] pickRandomColors(Resources mResources) {

        int[] colors;

        // nextInt(5) returns 0 to 4 with equal chance; a new Random is made on each call.
        int int_random = new Random().nextInt(5);

        switch (int_random) {

            case 0:  colors = mResources.getIntArray(R.array.color_1);
                break;
            case 1: colors = mResources.getIntArray(R.array.color_2);
                break;
            case 2: colors = mResources.getIntArray(R.array.color_3);
                break;
            case 3: colors = mResources.getIntArray(R.array.color_4);
                break;
            case 4: colors = mResources.getIntArray(R.array.color_5);
                break;
            case 5: colors = mResources.getIntArray(R.array.color_6);
                break;
            default: colors = mResources.getIntArray(R.array.color_1);
                break;
        }

        return colors;
    }
}
