package com.ixbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.course.unlock.ShopUnlockCondition;
import com.ixbetor.airrace.shop.ShopFront;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.shop.billing.BillingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {
    private Activity activity;
    private FrameLayout adFrame;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.screen_layout);
        adFrame = (FrameLayout) activity.findViewById(R.id.adFrame);
        UiThread.mainHandler = new Handler(Looper.getMainLooper());
        ShopScreen.instance = new ShopScreen(new ScreenContext() {
            public void startActivity(Intent i) { activity.startActivity(i); }
            public void startActivityForResult(Intent i, ActivityResultCallback onResult) { activity.startActivity(i); }
            public void startActivityWithCallback(Intent i, CompletionCallback cb) { activity.startActivity(i); }
            public Context getContext() { return activity; }
        });
        ShopScreen.instance.setAdViews((AdView) activity.findViewById(R.id.adView), adFrame);
    }

    private void showAds() {
        ShopScreen.instance.updateAdVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchaseConfirmedByTheStoreHidesAdsAndUnlocksPaidStages() {
        ShopUnlockCondition paidFromStage7 = new ShopUnlockCondition(7, new MarketLinkBuilder());
        showAds();
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertFalse(paidFromStage7.isUnlocked(7));
        assertTrue(paidFromStage7.isUnlocked(6));
        try {
            BillingService.setOwned(new MarketLinkBuilder().getName(), true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.INVISIBLE, adFrame.getVisibility());
            assertTrue(paidFromStage7.isUnlocked(7));
        } finally {
            BillingService.setOwned(new MarketLinkBuilder().getName(), false);
        }
    }

    @Test
    public void upgradeDialogInAppChoiceOpensTheShop() {
        ShopScreen.instance.showUpgradeDialog(false);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShopFront.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
