/*
 * Robolectric tests that check the generated resource class against the running application's
 * resources: the app label, that each resource id maps back to its field name, and that a styled
 * ad attribute reads back its value.
 */
package com.jaltevo.army.ambulance.rescue;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsLabel() {
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void everyIdResolvesToItsName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes rather than resource ids, so
            // looking them up would fail.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                // Field names turn dots into underscores, so a resource named Theme.App must match
                // the field Theme_App.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void readsAdAttributes() {
        // A synthetic attribute set carrying "unit" is resolved through the AdsAttrs styleable,
        // then read back at its index.
        assertEquals("unit", app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
