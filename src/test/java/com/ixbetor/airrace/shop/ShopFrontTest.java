/*
 * Starts the shop activity under Robolectric and checks that the details view shows the details of
 * a ShopItem made from an empty string, and that pressing buy raises an alert whose message
 * contains "not available".
 */
package com.ixbetor.airrace.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ixbetor.airrace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopFrontTest {
    @Test
    public void buyingWithoutAStoreExplainsBillingIsUnavailable() {
        ShopFront front = Robolectric.buildActivity(ShopFront.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so that work is finished before
        // the details text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new com.ixbetor.shop.ShopItem("").getDetails(), ((TextView) front.findViewById(R.id.shopDetails)).getText().toString());
        front.findViewById(R.id.shopBuy).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("not available"));
    }
}
