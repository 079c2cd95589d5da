package net.rennelio.pintureto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The game's main screen. Q is set when an achievement was unlocked or incremented, R when coins
 * were added, so that the game knows to refresh them. Its buttons open the other screens.
 */
public class Pintureto extends ActionBarActivity {

    public static boolean Q, R;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.rennelio.pintureto.R.layout.activity_pintureto);

        opensOnClick(net.rennelio.pintureto.R.id.pintureto_coins, Coins.class);
        opensOnClick(net.rennelio.pintureto.R.id.pintureto_gifts, Gifts.class);
        opensOnClick(net.rennelio.pintureto.R.id.pintureto_coco, Coco.class);
        opensOnClick(net.rennelio.pintureto.R.id.pintureto_leaver_buster, LeaverBuster.class);
    }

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
