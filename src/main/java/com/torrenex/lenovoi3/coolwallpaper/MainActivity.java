/*
 * Shows a fixed list of bundled images one at a time, lets the user step through them, and sets
 * the shown image as the device wallpaper; it also loads a banner ad and offers a share message.
 * onCreate inflates the layout, looks up the views and the wallpaper manager, then loads the ad.
 * The index field is the shared state: previous and next move it within the array bounds and
 * redraw the image, and the wallpaper action reads the same index.
 */
package com.torrenex.lenovoi3.coolwallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    WallpaperManager manager;

    Button  btnprevious,
            btnnext,
            btnwallpaper;
    ImageView imgpicture;

    AdView adView;

    /**
     * Holds drawable resource ids in display order, so index runs from 0 to length minus one, here
     * 0 to 24 for 25 entries.
     */
    int[] imglist = new int[]{  R.mipmap.one,
                                R.mipmap.two,
                                R.mipmap.four,
                                R.mipmap.three,
                                R.mipmap.five,
                                R.mipmap.six,
                                R.mipmap.seven,
                                R.mipmap.eight,
                                R.mipmap.nine,
                                R.mipmap.ten,
                                R.mipmap.eleven,
                                R.mipmap.ele,
                                R.mipmap.twelve,
                                R.mipmap.fourteen,
                                R.mipmap.sixteen,
                                R.mipmap.fifteen,
                                    R.mipmap.hd2,
                                    R.mipmap.hd3,
                                    R.mipmap.hd4,
                                    R.mipmap.hd5,
                                    R.mipmap.hd6,
                                    R.mipmap.hd7,
                                    R.mipmap.hd8,
                                    R.mipmap.hd10,
                                    R.mipmap.hd11

                             };
    int index = 0;//to display different images of array imglist

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, because the lookups only find views in the inflated layout;
        // called earlier they would return null and loadAd would fail.
        allocatememory();// function to find views by using their Id
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }
    /**
     * Fills every view field plus the wallpaper manager, which the click methods use without null
     * checks.
     */
    private void allocatememory(){
        btnwallpaper = findViewById(R.id.btnwallpaper);
        btnprevious = findViewById(R.id.btnprevious);
        btnnext = findViewById(R.id.btnnext);
        imgpicture = findViewById(R.id.imgpicture);
        adView = findViewById(R.id.adView);
        manager = WallpaperManager.getInstance(getApplicationContext());
    }
    /**
     * Only redraws the image; callers change index before calling it.
     */
    public void displayimage(){
        imgpicture.setImageResource(imglist[index]);

    }


    public void btnwallpaper_click(View v) {
        // The wallpaper is the image currently shown, since both read imglist[index]. An
        // IOException from setResource is reported in a toast instead of the success message.
        try {
            manager.setResource(imglist[index]);
            Toast.makeText(this, "Wallpaper is set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A button is disabled only when it is clicked at an end, not ahead of time: at index 0 a
     * click leaves index at 0 and greys out previous. Stepping back re-enables next, which may
     * have been disabled at the last image.
     */
    public void btnprevious_click(View v) {
        if(index > 0) {
            btnnext.setEnabled(true);
            index--;
            displayimage();
        } else {
            btnprevious.setEnabled(false);
        }
    }

    /**
     * With 25 images, a click at index 23 moves to 24 and shows that image. The following click at
     * 24 fails the check and disables next until previous turns it back on.
     */
    public void btnnext_click(View v){
        if(index < imglist.length-1) {
            btnprevious.setEnabled(true);
            index++;
            displayimage();
        } else {
            btnnext.setEnabled(false);
        }
    }

    /**
     * Sends plain text with a subject through the system chooser, so the user picks the receiving
     * app each time.
     */
    public void share_click(View v){
        Intent myintent = new Intent(Intent.ACTION_SEND);
        myintent.setType("text/plain");
        String shareBody = "This is a great app!! Try it Now...https://play.google.com/store/apps/details?id=com.example.coolwallpaper";
        String shareSub = "Cool Wallpaper";
        myintent.putExtra(Intent.EXTRA_TEXT, shareBody);
        myintent.putExtra(Intent.EXTRA_SUBJECT, shareSub);

        startActivity(Intent.createChooser(myintent,"Share using"));
    }
}
