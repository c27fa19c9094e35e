/*
 * Runs the game under Robolectric to check the shop: the ad frame follows ownership of the product
 * named by MarketLinkBuilder, that ownership unlocks paid stages, and the upgrade dialog's neutral
 * button starts ShopFront. Each test starts a fresh GameDriver, and queued UI work is drained with
 * idle() before each group of asserts.
 */
package com.ixbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.ixbetor.airrace.GameDriver;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.airrace.shop.ShopFront;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.shop.billing.BillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {
    private GameDriver game;

    @Before
    public void launch() {
        game = new GameDriver();
    }

    private void idle() {
        // Runs the tasks queued on the main looper, so posted view changes land before the asserts
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adsShowWhileUnpaidAndAPurchaseHidesThemAndUnlocksPaidStages() {
        View adFrame = game.activity.findViewById(R.id.adFrame);
        // The catalog is made before the purchase and reused after it, so the later non-null stage
        // shows that getStage checks ownership on each call.
        StageCatalog catalog = new StageCatalog();
        // A menu that asks for ads: no ad network answers, so the house ad shows.
        ShopScreen.instance.updateAdVisibility(true);
        idle();
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertEquals(View.VISIBLE, game.activity.findViewById(R.id.fixedAd).getVisibility());
        // "Oval Course", Pylons stage 7, is behind the level pack.
        assertNull(catalog.getStage(1, 7));
        try {
            BillingService.setOwned(new MarketLinkBuilder().getName(), true);
            idle();
            // The check expects INVISIBLE exactly, so hiding the frame with GONE would fail it.
            assertEquals(View.INVISIBLE, adFrame.getVisibility());
            assertNotNull(catalog.getStage(1, 7));
        } finally {
            // Clears ownership again even when an assert fails.
            BillingService.setOwned(new MarketLinkBuilder().getName(), false);
        }
    }

    @Test
    public void upgradeDialogInAppChoiceOpensTheShop() {
        ShopScreen.instance.showUpgradeDialog(false);
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(ShopFront.class.getName(), shadowOf(game.activity).getNextStartedActivity().getComponent().getClassName());
    }
}
