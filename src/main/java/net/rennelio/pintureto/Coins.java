/*
 * Shows the player's coin balance and lets them earn coins by watching a rewarded Unity Ads video,
 * or go on to AddWords. The balance is stored encoded under "consNum" in the "cons" preferences
 * that Coco also writes, so onResume reads it again each time the screen returns. The ad button
 * starts disabled. It turns on from onStart when an ad is already ready, or from onFetchCompleted.
 * After 10 seconds a "connecting" label is replaced by a not-available message. A finished,
 * unskipped video adds 5 coins through addConsumables and updates the label directly.
 */
package net.rennelio.pintureto;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import net.rennelio.pintureto.util.Gambas;
import net.rennelio.pintureto.util.Logear;
import net.rennelio.pintureto.util.PinturetoVoids;

public class Coins extends ActionBarActivity implements IUnityAdsListener {

    public Coins() {}

    Toolbar         toolbar;
    Button          adButton, addWordsButton;
    TextView        coinsView;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins);
        Logear.log("CREATE");

        // SCREENLAYOUT_SIZE values run small 1, normal 2, large 3, xlarge 4, so phones (1–2) are
        // locked to portrait and larger screens (3–4) to landscape.
        int size = PinturetoVoids.getScreenSize(this);
        if (size <= Configuration.SCREENLAYOUT_SIZE_NORMAL)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        toolbar = (Toolbar) findViewById(R.id.coins_toolbar);
        if (toolbar != null)
            setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_coins);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        prefs = this.getSharedPreferences("cons", Context.MODE_PRIVATE);

        adButton = (Button) findViewById(R.id.coins_video);
        // Enabled only once the ad SDK reports an ad ready.
        adButton.setEnabled(false);
        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time, since readiness can change after the button was
                // enabled.
                if (UnityAds.canShow() && UnityAds.canShowAds())
                    UnityAds.show();
            }
        });

        // If a fetch result has already changed the label within 10000 ms, this does nothing.
        // Otherwise the label switches to not-available while the button stays disabled.
        adButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adButton.getText().toString().equals(getText(R.string.anuncio_conectando).toString()))
                    adButton.setText(R.string.coins_ad_not_available);
            }
        }, 10000);

        addWordsButton = (Button) findViewById(R.id.addwords_button);
        addWordsButton.setEnabled(true);
        addWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passintent = new Intent(Coins.this, AddWords.class);
                startActivity(passintent);
                // Finishing means back from AddWords does not return to this screen.
                finish();
            }
        });

        // The default is the encoded "0", so a player with no saved balance sees 0.
        String consS = Gambas.decode(prefs.getString("consNum", Gambas.encode("0")));
        coinsView = (TextView) findViewById(R.id.coins_coins);
        coinsView.setText(consS);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The reward key is set before init on every start.
        UnityAds.setRewardItemKey("Key1422659771172");
        Logear.log("START");
        UnityAds.init(this, "YOUR_UNITY_ADS_GAME_ID", this);
        if (UnityAds.canShow() && UnityAds.canShowAds()) {
            adButton.setText(R.string.coins_video);
            adButton.setEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logear.log("STOP");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the ad SDK this activity again on each resume.
        UnityAds.changeActivity(this);
        UnityAds.checkMainview();

        // Read again because the balance can change while this screen is in the background.
        int cons = Integer.valueOf(Gambas.decode(prefs.getString("consNum", Gambas.encode("0"))));
        coinsView.setText(String.valueOf((cons)));
        Logear.log("RESUME");
    }

    @Override
    protected void onDestroy() {
        Logear.log("DESTROY");
        super.onDestroy();
        // Runs after super.onDestroy() so the ad SDK can release its fullscreen state for this
        // activity.
        UnityAds.handleFullscreenDestroy();
    }


    @Override
    public void onHide() {
        Logear.log("onHide");
    }

    @Override
    public void onShow() {
        Logear.log("onShow");
    }

    @Override
    public void onVideoStarted() {
        Logear.log("onVideoStarted");
    }

    @Override
    public void onVideoCompleted(String itemKey, boolean skipped) {
        Logear.log("onVideoCompleted");
        // A skipped video only shows a toast and gives no coins.
        if (!skipped) {
            Logear.log("NOTSKYPED");
            Pintureto.coinsChanged = true;

            // Read before the add, so the label shows the old value plus 5 without another read,
            // for example 12 becomes 17.
            int consInt = Integer.valueOf(Gambas.decode(prefs.getString("consNum", Gambas.encode("0"))));
            PinturetoVoids.addConsumables(5, false, null, prefs, null);
            coinsView.setText(String.valueOf(consInt + 5));
        }
        else
            Toast.makeText(this,R.string.toast_skip,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFetchCompleted() {
        Logear.log("onFetchCompleted");
        // Enables the button on a late fetch, after the 10-second label swap has already happened.
        adButton.setText(R.string.coins_video);
        adButton.setEnabled(true);
    }

    @Override
    public void onFetchFailed() {
        Logear.log("onFetchFailed");
        // The button stays disabled, since only a successful fetch or the onStart check enables
        // it.
        adButton.setText(R.string.coins_ad_not_available);
    }
}
