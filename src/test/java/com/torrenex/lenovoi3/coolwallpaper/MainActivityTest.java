/*
 * Robolectric tests drive MainActivity through its buttons and check what results: which mipmap
 * resource the image view shows, when the next and previous buttons are enabled, which wallpaper
 * and toast appear, and what share chooser is launched. Each test starts from a fresh activity,
 * because JUnit builds a new test instance for every test method.
 */
package com.torrenex.lenovoi3.coolwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created per test instance, so clicks made in one test never carry into another.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    int shown() {
        // Compares by the resource id the drawable was created from, which Robolectric records,
        // rather than by bitmap content.
        return shadowOf(activity.imgpicture.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsFirstImageAndLoadsAd() {
        assertEquals(R.mipmap.one, shown());
        // The AdView here keeps the request passed to loadAd, so a non-null value shows loadAd ran
        // during setup.
        assertNotNull(activity.adView.request);
    }

    @Test
    public void nextFollowsImglistAndDisablesOnlyPastTheEnd() {
        activity.btnprevious.performClick();
        activity.btnnext.performClick();
        assertTrue(activity.btnprevious.isEnabled());
        activity.btnnext.performClick();
        assertEquals(R.mipmap.four, shown());
        // These 22 more clicks land on hd11, the last image, and next is still enabled there.
        for (int i = 2; i < 24; i++) activity.btnnext.performClick();
        assertEquals(R.mipmap.hd11, shown());
        assertTrue(activity.btnnext.isEnabled());
        activity.btnnext.performClick();
        assertFalse(activity.btnnext.isEnabled());
    }

    @Test
    public void previousStepsBackAndDisablesOnlyPastTheStart() {
        // 25 clicks go one step past hd11, the state in which next is disabled.
        for (int i = 0; i < 25; i++) activity.btnnext.performClick();
        activity.btnprevious.performClick();
        assertTrue(activity.btnnext.isEnabled());
        assertEquals(R.mipmap.hd10, shown());
        // 23 more steps reach the first image, and only the click after that disables previous.
        for (int i = 0; i < 23; i++) activity.btnprevious.performClick();
        assertEquals(R.mipmap.one, shown());
        assertTrue(activity.btnprevious.isEnabled());
        activity.btnprevious.performClick();
        assertFalse(activity.btnprevious.isEnabled());
    }

    @Test
    public void wallpaperIsTheImageShown() {
        activity.btnnext.performClick();
        activity.btnwallpaper.performClick();
        // After one next click the image is two, so the wallpaper must come from that resource.
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.mipmap.two));
        assertEquals("Wallpaper is set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooser() {
        ((ViewGroup) activity.btnnext.getParent()).getChildAt(3).performClick();
        // The share button is found as the fourth child of the buttons' parent, so reordering that
        // layout breaks this test, and the send intent sits inside the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Try it Now"));
        assertEquals("Cool Wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
