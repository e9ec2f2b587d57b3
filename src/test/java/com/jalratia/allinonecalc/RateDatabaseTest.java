/*
 * Reads rates straight from LicenseDatabase under Robolectric, checking a stored value, the
 * decimal plan-code getter and that a missing row reads as 0.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.LicenseDatabase;

@RunWith(RobolectricTestRunner.class)
public class RateDatabaseTest {

    @Before
    public void freshDatabase() {
        LicenseDatabase.database = null;
    }

    @Test
    public void getterReadsStoredRateAndGivesZeroWithoutRow() {
        Context context = RuntimeEnvironment.getApplication();
        LicenseDatabase db = new LicenseDatabase(context);
        // placeholder formula of src/main/sql/LIC_37.sql: 1000 / (20 + 5) + 30 + g(814), g(814) = 8.07
        assertEquals(78.07, db.getTbpTbp(30, 20, 814), 0.0);
        // a decimal plan code is bound as "830.8"; the two options of 830 differ at the same key
        assertEquals(1000.0 / 21 + 30 + 5.45, db.getTbpTbpDoublePlan(30, 16, 830.8), 1e-3);
        assertEquals(1000.0 / 21 + 30 + 5.55, db.getTbpTbpDoublePlan(30, 16, 830.9), 1e-3);
        assertEquals(0.0, db.getTbpTbp(30, 20, 999), 0.0);
        // Term 50 has no row for 814, so the getter returns 0, as for the unknown plan 999.
        assertEquals(0.0, db.getTbpTbp(30, 50, 814), 0.0);
    }
}
