/*
 * Main screen: onCreate inflates the layout and then binds each of four buttons, through
 * opensOnClick, to start its own activity with a plain explicit Intent that carries no extras.
 */
package net.rennelio.pintureto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The game's main screen. achievementsChanged is set when an achievement was unlocked or
 * incremented, coinsChanged when coins were added, so that the game knows to refresh them. Its
 * buttons open the other screens.
 */
public class Pintureto extends ActionBarActivity {

    /**
     * Static, so the flags outlive any one activity instance and are shared across screens;
     * CocoTest checks that redeeming a code sets them to true.
     */
    public static boolean achievementsChanged, coinsChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintureto);

        opensOnClick(R.id.pintureto_coins, Coins.class);
        opensOnClick(R.id.pintureto_gifts, Gifts.class);
        opensOnClick(R.id.pintureto_coco, Coco.class);
        opensOnClick(R.id.pintureto_leaver_buster, LeaverBuster.class);
    }

    /**
     * screen must be final so the anonymous listener can capture it. findViewById only finds
     * buttons in the inflated layout, so this must run after setContentView.
     */
    private void opensOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passintent = new Intent(Pintureto.this, screen);
                startActivity(passintent);
            }
        });
    }
}
