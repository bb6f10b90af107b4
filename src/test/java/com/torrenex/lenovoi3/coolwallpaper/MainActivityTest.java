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
    MainActivity a = Robolectric.setupActivity(MainActivity.class);

    int shown() {
        return shadowOf(a.imgpicture.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsFirstImageAndLoadsAd() {
        assertEquals(R.mipmap.one, shown());
        assertNotNull(a.adView.request);
    }

    @Test
    public void nextFollowsImglistAndDisablesOnlyPastTheEnd() {
        a.btnprevious.performClick();
        a.btnnext.performClick();
        assertTrue(a.btnprevious.isEnabled());
        a.btnnext.performClick();
        assertEquals(R.mipmap.four, shown());
        for (int i = 2; i < 24; i++) a.btnnext.performClick();
        assertEquals(R.mipmap.hd11, shown());
        assertTrue(a.btnnext.isEnabled());
        a.btnnext.performClick();
        assertFalse(a.btnnext.isEnabled());
    }

    @Test
    public void previousStepsBackAndDisablesOnlyPastTheStart() {
        for (int i = 0; i < 25; i++) a.btnnext.performClick();
        a.btnprevious.performClick();
        assertTrue(a.btnnext.isEnabled());
        assertEquals(R.mipmap.hd10, shown());
        for (int i = 0; i < 23; i++) a.btnprevious.performClick();
        assertEquals(R.mipmap.one, shown());
        assertTrue(a.btnprevious.isEnabled());
        a.btnprevious.performClick();
        assertFalse(a.btnprevious.isEnabled());
    }

    @Test
    public void wallpaperIsTheImageShown() {
        a.btnnext.performClick();
        a.btnwallpaper.performClick();
        assertTrue(WallpaperManager.getInstance(a).hasResourceWallpaper(R.mipmap.two));
        assertEquals("Wallpaper is set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooser() {
        ((ViewGroup) a.btnnext.getParent()).getChildAt(3).performClick();
        Intent c = shadowOf(a).getNextStartedActivity(), send = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share using", c.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Try it Now"));
        assertEquals("Cool Wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
