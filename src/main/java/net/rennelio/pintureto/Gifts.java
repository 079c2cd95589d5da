/*
 * Lets the player send gifts to others through the Games request API, priced against a consumable
 * count kept in encoded preferences, and lists gift requests the player has received so they can
 * be accepted or dismissed. onCreate fills a fixed catalog and a list of known codes, builds one
 * send row per catalog entry and connects the API client. onConnected registers the request
 * listener and calls loadRequests, whose callback hands the gift buffer to showRequests. Sending
 * goes through sendGift, which packs the gift into a "||"-separated payload and opens the send
 * screen, and onActivityResult then charges pendingCost. Received payloads are parsed back and
 * checked against knownCodes and, through matchesGift, against the catalog; accepting one either
 * stores an unlock flag in the "bomb" preferences or adds consumables.
 */
package net.rennelio.pintureto;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.games.request.Requests.LoadRequestsResult;
import com.google.android.gms.games.request.Requests.UpdateRequestsResult;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import net.rennelio.pintureto.util.Constants;
import net.rennelio.pintureto.util.Gambas;
import net.rennelio.pintureto.util.GiftsList;
import net.rennelio.pintureto.util.Logear;
import net.rennelio.pintureto.util.PinturetoVoids;

/**
 * Activity that is also the API client's connection callback and failure listener, so onConnected,
 * onConnectionSuspended and onConnectionFailed are delivered here.
 */
public class Gifts extends ActionBarActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{

    /**
     * consPrefs (file "cons") holds the encoded consumable count under "consNum"; bombPrefs (file
     * "bomb") gets one encoded "true" per accepted attribute gift, keyed by that gift's code.
     */
    SharedPreferences consPrefs, bombPrefs, defaultPrefs;
    AdView adView;
    Toolbar toolbar;
    /**
     * giftsList holds the send rows built once in onCreate; requestsList holds received-request
     * rows rebuilt by showRequests, and requestsContainer wraps it and is hidden whenever there is
     * nothing to show.
     */
    LinearLayout giftsList,requestsContainer,requestsList;

    /**
     * Built in onCreate, connected there and in onResume, disconnected in onStop; every
     * Games.Requests call in this class goes through it.
     */
    GoogleApiClient apiClient;
    /**
     * While resolvingError is true, onConnectionFailed ignores further failures. shouldResolve
     * starts true so the first failure is passed to BaseGameUtils.resolveConnectionFailure, and
     * both flags are cleared before that call.
     */
    private boolean resolvingError = false; // Error resolving flag
    private boolean pendingResolve = false; // Resolve on resume
    private boolean shouldResolve = true;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Catalog of GiftsList entries in display order. Each entry's amount is both its price and,
     * for items, the number of consumables it gives; matchesGift searches this list to validate
     * received payloads.
     */
    ArrayList gifts = new ArrayList();
    /**
     * Every code a received payload may carry: "null", which all item gifts use, plus each
     * attribute code from the catalog. A payload with any other code stops showRequests and offers
     * an app update.
     */
    ArrayList knownCodes = new ArrayList();
    /** The price of the gift whose send screen is open. */
    int pendingCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts);

        // Normal screens or smaller lock portrait; anything larger locks landscape.
        if(PinturetoVoids.getScreenSize(this)<=Configuration.SCREENLAYOUT_SIZE_NORMAL){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbar.setTitle(R.string.gifts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The client combines the Plus and Games APIs with their scopes; connect is deferred to
        // the end of onCreate.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Plus.SCOPE_PLUS_LOGIN)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();

        consPrefs = getSharedPreferences("cons", MODE_PRIVATE);
        bombPrefs = getSharedPreferences("bomb", MODE_PRIVATE);

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        giftsList = (LinearLayout) findViewById(R.id.gifts_list);
        requestsContainer = (LinearLayout) findViewById(R.id.requests_container);
        requestsList = (LinearLayout) findViewById(R.id.requests_list);

        // Las .gifts contienen (tipo(ATTR/ITEM) ,Nombre, Cantidad/Puntos Costo, Imagen(Int) , External ID(lo que define al item))
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level1), 0, R.drawable.bomba_level, "VMVMOSrpYT"));
        // The entry above has amount 0 and is shown as free; this and every following attribute
        // gift costs 50.
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level3), 50, R.drawable.bomba_brush, "K80DHHCTrK"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level1_), 50, R.drawable.bomba1, "aOcpIGKVTu"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level5_), 50, R.drawable.bomba5, "qiwTnVYCQt"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level6_), 50, R.drawable.bomba6, "Po3S4pWphc"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level6), 50, R.drawable.bomba_brush6, "JBsKYea8ky"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level2_), 50, R.drawable.bomba2, "cFunSdTxYR"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level4_), 50, R.drawable.bomba4, "dhwcQqtpAN"));
        gifts.add(new GiftsList(Constants.TYPE_ATTRIBUTE,getString(R.string.level3_), 50, R.drawable.bomba3, "1LMnzdQNo0"));

        // All item gifts share the cons drawable and the code "null", so matchesGift tells them
        // apart only by amount: 5, 10, 25 or 50.
        gifts.add(new GiftsList(Constants.TYPE_ITEM,getString(R.string.consumible), 5, R.drawable.cons, "null"));
        gifts.add(new GiftsList(Constants.TYPE_ITEM,getString(R.string.consumible), 10, R.drawable.cons, "null"));
        gifts.add(new GiftsList(Constants.TYPE_ITEM,getString(R.string.consumible), 25, R.drawable.cons, "null"));
        gifts.add(new GiftsList(Constants.TYPE_ITEM,getString(R.string.consumible), 50, R.drawable.cons, "null"));

        // The nine attribute codes below are the same strings as in the catalog above, so every
        // catalog entry passes the knownCodes check.
        knownCodes.add("null");
        knownCodes.add("VMVMOSrpYT");
        knownCodes.add("K80DHHCTrK");
        knownCodes.add("aOcpIGKVTu");
        knownCodes.add("qiwTnVYCQt");
        knownCodes.add("Po3S4pWphc");
        knownCodes.add("JBsKYea8ky");
        knownCodes.add("cFunSdTxYR");
        knownCodes.add("dhwcQqtpAN");
        knownCodes.add("1LMnzdQNo0");

        // Builds one gift_item row per catalog entry in catalog order; gift is final so each click
        // listener captures its own entry.
        for(Object aGift : gifts) {
            final GiftsList gift = (GiftsList) aGift;

            LayoutInflater inflater = LayoutInflater.from(this);
            View convertView = inflater.inflate(R.layout.gift_item, null, false);

            ImageView giftImage = (ImageView) convertView.findViewById(R.id.gift_image);
            ImageView giftImageAttr = (ImageView) convertView.findViewById(R.id.gift_image_attr);
            ImageView giftImageCons = (ImageView) convertView.findViewById(R.id.gift_image_cons);

            TextView gift_level = (TextView) convertView.findViewById(R.id.gift_level);
            TextView giftTitle = (TextView) convertView.findViewById(R.id.gift_name);
            TextView giftDesc = (TextView) convertView.findViewById(R.id.item_desc);

            Button giftItemTitle = (Button) convertView.findViewById(R.id.gift_item_title);
            Button btn_send = (Button) convertView.findViewById(R.id.btn_accept);

            // In request rows this same button is the dismiss button; send rows have nothing to
            // dismiss.
            giftItemTitle.setVisibility(View.GONE);

            // Attributes show their own drawable over a book cover; items show the shared cons
            // drawable with the amount as the large level number. In both branches an amount of 0
            // reads as free and any other amount as a price.
            if (gift.getType() == Constants.TYPE_ATTRIBUTE) {

                giftImage.setImageResource(gift.getImage());
                giftImageAttr.setImageResource(R.drawable.book_cover);
                giftTitle.setText(gift.getName());

                if (gift.getAmount() == 0) {
                    giftDesc.setText(R.string.gift_free);
                } else {
                    giftDesc.setText(String.format(getString(R.string.this_costs), gift.getAmount()));
                }
            } else if (gift.getType() == Constants.TYPE_ITEM) {

                gift_level.setText(String.valueOf(gift.getAmount())); //Si es consumible entonces la cantidad se muestra en el nivel grande
                giftImageCons.setImageResource(R.drawable.cons); //ITEM consumible genérico
                giftTitle.setText(gift.getName());

                if (gift.getAmount() == 0) {
                    giftDesc.setText(R.string.gift_free);
                } else {
                    giftDesc.setText(String.format(getString(R.string.this_costs), gift.getAmount())); //La misma cantidad se muestra como costo
                }
            }

            btn_send.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The count is stored encoded under consNum; when the key is absent the
                    // default passed is the encoded form of "0". Integer.valueOf throws
                    // NumberFormatException if the decoded text is not a whole number.
                    Integer consCount = Integer.valueOf(Gambas.decode(consPrefs.getString("consNum", Gambas.encode("0"))));

                    if (consCount >= gift.getAmount()) { //Verificación de si las cookies son suficientes / si el valor del regalo es free (0), no hay condicional
                        // The price is taken in onActivityResult, once the send screen reports the
                        // gift as sent. sendGift returns without doing anything when apiClient is
                        // null or not connected, and then nothing is taken.
                        pendingCost = gift.getAmount();
                        // Mode 1 makes sendGift use request type 1 and request code 2, the only
                        // code onActivityResult handles. Example: a 25-cost item with 30 stored
                        // passes the check above and pendingCost becomes 25.
                        sendGift(1, gift.getType(), gift.getName(), gift.getImage(), gift.getAmount(), gift.getCode()); //--Send regalo : Inputs en el orden (1), tipo de ITEM, nombre, img, cantidad/costo, external ID
                    } else {
                        // Example: a 50-cost gift with 20 stored ends here and nothing is sent.
                        Toast.makeText(Gifts.this, R.string.not_enough_cookies, Toast.LENGTH_LONG).show();
                    }

                }
            });
            giftsList.addView(convertView);
        }
        // Connecting only after the catalog, codes and row containers are filled matters because
        // onConnected leads to showRequests, which reads all of them.
        apiClient.connect();

        // Banner ad appended to the bottom layout; onPause, onResume and onDestroy pause, resume
        // and destroy it in step with the activity.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);

        LinearLayout layout = (LinearLayout)findViewById(R.id.layoutbottom);
        layout.addView(adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, behaves as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        Logear.log("**** got onPause");
        // The listener is registered in onResume and onConnected and removed here; unregistering
        // is only attempted while connected.
        if (this.apiClient.isConnected())
            Games.Requests.unregisterRequestListener(apiClient);

        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        Logear.log("**** got onStop");
        // Because the client is disconnected here, a later return reconnects in onResume and the
        // new onConnected reloads the requests.
        apiClient.disconnect();

        super.onStop();
    }

    @Override
    public void onResume() {
        Logear.log("**** got onResume");

        if (adView != null) {
            adView.resume();
        }
        // Still connected means onPause ran without onStop, so only the listener dropped in
        // onPause needs registering again; otherwise connecting leads to onConnected, which
        // registers it.
        if(!apiClient.isConnected())
            apiClient.connect();
        else
            Games.Requests.registerRequestListener(apiClient, requestListener);

        super.onResume();
    }
    @Override
    public void onDestroy() {
        Logear.log("**** got onDestroy");

        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Counts entries whose expiration timestamp is later than System.currentTimeMillis(). A null buffer
     * counts as 0.
     */
    private int countActiveRequests(GameRequestBuffer list) {
        int count = 0;
        if (list != null) {
            for (GameRequest request : list) {
                if(request.getExpirationTimestamp()>System.currentTimeMillis()){
                    count++;
                }
            }
        }
        return count;
    }

    final void showRequests(GameRequestBuffer list) {
        // A null or empty buffer hides the whole received section and returns before requestsList
        // is cleared, so any earlier rows stay inside the hidden container.
        if (list == null||list.getCount()==0) {
            requestsContainer.setVisibility(View.GONE);
            return;
        }
        // Rows are rebuilt from scratch on each load, so a reload after onRequestRemoved does not
        // duplicate them.
        requestsList.removeAllViews();
        for (final GameRequest request : list) {
            // The bytes are decoded with the platform default charset, matching the getBytes call
            // without a charset in sendGift.
            String stringPayload = new String(request.getData());

            // Payload: tipo||imagen||nombre||cantidad||external ID
            String[] splitPayload = stringPayload.split("\\|\\|");
            Logear.log(new String(request.getData()));
            // Payloads with fewer than five fields, or whose type, image or amount field is not an
            // integer, are skipped silently. Example: "3||5||Gift||10" has four fields and is
            // dropped.
            if (splitPayload.length < 5) {
                continue;
            }
            int gift_type_msg;
            int giftImage;
            final int giftLevel;
            try {
                gift_type_msg = Integer.valueOf(splitPayload[0]);
                giftImage = Integer.valueOf(splitPayload[1]);
                giftLevel = Integer.valueOf(splitPayload[3]);
            } catch (NumberFormatException e) {
                continue;
            }
            // Example: a payload built by sendGift for a 10-cost item splits into its type, the
            // cons drawable id, its name, "10" and "null", so giftLevel becomes 10 and giftCode
            // "null".
            String giftText = splitPayload[2];
            final String giftCode = splitPayload[4];

            // An unknown code shows the update dialog, hides the section and returns at once, so
            // no later request in this buffer gets a row, and rows already added stay inside the
            // hidden container.
            if(!knownCodes.contains(giftCode)){

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.gift_mismatch)
                        .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens this package's store listing through the market: scheme,
                                // falling back to the web listing when no activity handles that
                                // intent.
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id="
                                                    + getPackageName())));
                                }
                            }
                        })
                        .setNegativeButton(R.string.maybeLater, new DialogInterface.OnClickListener() {
                            // Closes the dialog with no other effect.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create().show();

                requestsContainer.setVisibility(View.GONE);
                return;
            }

            // Type, amount and code must match a single catalog entry together, so a payload whose
            // code is known but whose amount differs, such as an item of 7, is skipped.
            if (!matchesGift(gift_type_msg, giftLevel, giftCode)) {
                continue;
            }

            // Only requests whose expiration timestamp is later than the current time get a row. The
            // container becomes visible once the first such row is built.
            if (request.getExpirationTimestamp() > System.currentTimeMillis()) {
                requestsContainer.setVisibility(View.VISIBLE);

                LayoutInflater inflater = LayoutInflater.from(this);
                // Uses the same gift_item layout as the send rows; here gift_item_title is the
                // dismiss button and btn_accept is relabelled accept.
                final View requestView = inflater.inflate(R.layout.gift_item, null, false);

                ImageView giftImageView = (ImageView) requestView.findViewById(R.id.gift_image);
                ImageView giftImageAttr = (ImageView) requestView.findViewById(R.id.gift_image_attr);
                ImageView giftImageCons = (ImageView) requestView.findViewById(R.id.gift_image_cons);

                TextView gift_level = (TextView) requestView.findViewById(R.id.gift_level);
                TextView giftName = (TextView) requestView.findViewById(R.id.gift_name);
                TextView giftDesc = (TextView) requestView.findViewById(R.id.item_desc);

                final Button cancelButton = (Button) requestView.findViewById(R.id.gift_item_title);
                final Button acceptButton = (Button) requestView.findViewById(R.id.btn_accept);

                acceptButton.setText(R.string.accept);

                if (gift_type_msg == Constants.TYPE_ATTRIBUTE) {

                    // giftImage is the raw drawable id carried in the payload and is applied
                    // directly as a resource id on this device.
                    giftImageView.setImageResource(giftImage);
                    giftImageAttr.setImageResource(R.drawable.book_cover);
                    giftName.setText(giftText);
                    giftDesc.setText(String.format(getString(R.string.gift_desc_is), request.getSender().getDisplayName()));

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button stays disabled while the call is pending, so repeated
                            // taps do not send it twice. It is re-enabled only when the result for
                            // this request's outcome is not 0.
                            cancelButton.setEnabled(false);
                            Games.Requests.dismissRequest(apiClient, request.getRequestId()).setResultCallback(
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(Result result) {
                                            UpdateRequestsResult requestsResult = (UpdateRequestsResult) result;
                                            // An outcome of 0 for this request id is treated as
                                            // success: the row is removed, and when it was the
                                            // last child the whole section is hidden.
                                            if (requestsResult.getRequestOutcome(request.getRequestId()) == 0) {
                                                requestsList.removeView(requestView);

                                                if (requestsList.getChildCount() == 0) {
                                                    //No hay más regalos pendientes! Ocultamos el container entero
                                                    requestsContainer.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Toast.makeText(Gifts.this, R.string.problem_connecting, Toast.LENGTH_LONG).show();
                                                cancelButton.setEnabled(true);
                                            }
                                        }
                                    }

                            );
                        }
                    });

                    acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabled while the accept call is pending, like the dismiss button,
                            // so a second tap cannot accept again; it is re-enabled only on a
                            // non-zero outcome.
                            acceptButton.setEnabled(false);
                            Games.Requests.acceptRequest(apiClient, request.getRequestId()).setResultCallback(
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(Result result) {
                                            UpdateRequestsResult requestsResult = (UpdateRequestsResult) result;
                                            if (requestsResult.getRequestOutcome(request.getRequestId()) == 0) {
                                                requestsList.removeView(requestView);
                                                // Stores the encoded "true" flag under the gift's
                                                // code; accepting another gift with the same code
                                                // rewrites the same key.
                                                bombPrefs.edit().putString(giftCode, Gambas.encode("true")).apply();
                                                PTRTApplication.getBackupManager().dataChanged(); //Agregado de regalo envía señal de backup

                                                if (requestsList.getChildCount() == 0) {
                                                    //No hay más regalos pendientes! Ocultamos el container entero
                                                    requestsContainer.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Toast.makeText(Gifts.this, R.string.problem_connecting, Toast.LENGTH_LONG).show();
                                                acceptButton.setEnabled(true);
                                            }
                                        }
                                    }
                            );
                        }
                    });
                } else if (gift_type_msg == Constants.TYPE_ITEM) {

                    // For items, giftLevel is the consumable count shown as the large number, as
                    // in the send rows.
                    gift_level.setText(String.valueOf(giftLevel));
                    giftImageCons.setImageResource(R.drawable.cons);
                    giftName.setText(giftText);

                    giftDesc.setText(String.format(getString(R.string.gift_desc_is), request.getSender().getDisplayName()));
                    // Dismissing an item request follows the same steps as in the attribute
                    // branch.
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelButton.setEnabled(false);
                            Games.Requests.dismissRequest(apiClient, request.getRequestId()).setResultCallback(
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(Result result) {
                                            UpdateRequestsResult requestsResult = (UpdateRequestsResult) result;
                                            if (requestsResult.getRequestOutcome(request.getRequestId()) == 0) {
                                                requestsList.removeView(requestView);

                                                if (requestsList.getChildCount() == 0) {
                                                    //No hay más regalos pendientes! Ocultamos el container entero
                                                    requestsContainer.setVisibility(View.GONE);
                                                }
                                            } else {
                                                Toast.makeText(Gifts.this, R.string.problem_connecting, Toast.LENGTH_LONG).show();
                                                cancelButton.setEnabled(true);
                                            }
                                        }
                                    }

                            );
                        }
                    });
                    acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            acceptButton.setEnabled(false);
                            Games.Requests.acceptRequest(apiClient, request.getRequestId()).setResultCallback(
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(Result result) {
                                            UpdateRequestsResult requestsResult = (UpdateRequestsResult) result;
                                            if (requestsResult.getRequestOutcome(request.getRequestId()) == 0) {
                                                // Unlike the attribute branch, the accepted row is
                                                // hidden with GONE rather than removed, so
                                                // requestsList keeps its child count and the section
                                                // stays visible.
                                                requestView.setVisibility(View.GONE);
                                                // Adds giftLevel consumables through consPrefs; for
                                                // example an accepted 25 item adds 25.
                                                PinturetoVoids.addConsumables(giftLevel, false, null, consPrefs, null);
                                            } else {
                                                Toast.makeText(Gifts.this, R.string.problem_connecting, Toast.LENGTH_LONG).show();
                                                acceptButton.setEnabled(true);
                                            }
                                        }
                                    }
                            );
                        }
                    });

                }

                // Rows are appended in buffer order; expired or non-matching requests get none.
                requestsList.addView(requestView);
            }

        }
    }

    /**
     * Returns true when some catalog entry has the same type, amount and code. Example: an item
     * with amount 25 and code "null" matches, while the same item with amount 30 does not; an
     * empty catalog matches nothing.
     */
    private boolean matchesGift(int type, int amount, String code) {
        for (Object aGift : gifts) {
            GiftsList gift = (GiftsList) aGift;
            if (gift.getType() == type && gift.getAmount() == amount && gift.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    final void loadRequests() {
        // Results arrive in loadRequestsCallback. After the client, the arguments follow the API's
        // order of request direction, type mask and sort order; 65535 has all sixteen low bits
        // set.
        Games.Requests.loadRequests(apiClient,0,65535,0).setResultCallback(loadRequestsCallback);
    }

    /**
     * Registered in onConnected and onResume, unregistered in onPause.
     */
    private final OnRequestReceivedListener requestListener= new OnRequestReceivedListener() {
        @Override
        public void onRequestReceived(GameRequest request) {
            // Received requests are not handled here yet
            switch (request.getType()){
                default:
                    break;
            }
        }
        @Override
        public void onRequestRemoved(String id) {
            //reload requests when a gift is removed
            loadRequests();
        }
    };
    
    private final ResultCallback loadRequestsCallback= new ResultCallback() {
        @Override
        public void onResult(Result result) {
            handleLoadResult((LoadRequestsResult) result);
        }
        // Request type 1 is the type sendGift uses for sends made from this screen.
        public void handleLoadResult(LoadRequestsResult result) {
            countActiveRequests(result.getRequests(1));
            countActiveRequests(result.getRequests(2));

            // Only the result.getRequests(1) buffer is turned into rows.
            showRequests(result.getRequests(1));
        }

    };

    @Override
    public void onConnected(Bundle connectionHint) {
        Logear.log("onConnected() called. Sign in successful!");

        // Registering here covers each new connection; onResume covers returns while the client
        // stayed connected.
        Games.Requests.registerRequestListener(apiClient, requestListener);

        // check if activity was started from gift notification
        if(connectionHint!=null) {
            // This local list named gifts shadows the catalog field only inside this block and is
            // used only for logging.
            ArrayList<GameRequest> gifts = Games.Requests.getGameRequestsFromBundle(connectionHint);
            if (!gifts.isEmpty()) {
                Logear.log("onConnected: connection hint has " + gifts.size() + " request(s)");
            }
            Logear.log("===========\nRequests count " + gifts.size());
        }

        // Every successful connection reloads the received requests.
        loadRequests();    }
    @Override
    public void onConnectionSuspended(int cause) {
        // Attempt to reconnect
        Logear.log("onConnectionSuspended() called. Trying to reconnect.");
        // The next onConnected registers the listener and reloads the requests again.
        apiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Logear.log("onConnectionFailed() called, result: " + result);

        if (resolvingError) {
            // Already resolving
            Logear.log("onConnectionFailed() ignoring connection failure; already resolving.");
            return;
        }

        if (pendingResolve || shouldResolve) {
            shouldResolve = false;
            pendingResolve = false;
            // 9001 is the request code handed to the resolution; the returned flag becomes
            // resolvingError, which decides whether the check above ignores later failures.
            resolvingError = BaseGameUtils.resolveConnectionFailure(
                    this, apiClient, result, 9001, getString(R.string.general_error));
        }

    }

    /**
     * Does nothing unless the client is connected. requestMode 1 or 2 becomes both the request
     * type and request code 1 + requestMode; any other mode returns before opening anything.
     * giftImage must be a drawable resource id, since it is decoded from resources.
     */
    final void sendGift(int requestMode, int gift_type_msg, String giftText, int giftImage, int giftLevel, String giftCode) {
        if (apiClient != null && apiClient.isConnected()) {

            // The drawable is scaled to 128 by 128, written out as PNG at quality 100 and decoded
            // again; that bitmap is the icon passed to the send screen.
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), giftImage),128,128,true);
            ByteArrayOutputStream blob = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 /* Byte */, blob);
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(blob.toByteArray()));

            // Example: a 50-cost attribute gift produces its type value, its drawable id, its
            // name, 50 and its code joined by "||"; showRequests splits it back in the same order.
            String stringPayload = String.valueOf(gift_type_msg) + "||" + String.valueOf(giftImage) + "||" + giftText + "||" + String.valueOf(giftLevel) + "||" + giftCode;
            byte[] payload = stringPayload.getBytes();

            int requestType;
            if (requestMode == 1) {
                requestType = 1;
            } else if (requestMode == 2) {
                requestType = 2;
            } else {
                return; // unknown mode
            }

            // In the getSendIntent signature, 7 is the request lifetime in days, and giftText is
            // the description shown with the icon.
            Intent intent = Games.Requests.getSendIntent(apiClient,requestType,payload,7,bitmap,giftText);
            // Mode 1 gives request code 2, which onActivityResult handles; mode 2 gives 3, which
            // has no case there.
            startActivityForResult(intent, 1 + requestMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only request code 2, from mode-1 sends, gets handling here; every code still reaches
        // super.
        switch (requestCode) {
            case 2:
                // Result code 10007 shows the connection toast. RESULT_OK means the gift was sent:
                // its price is taken and backup is flagged. Every other result code is only logged.
                if (resultCode == 10007) {
                    Toast.makeText(this, R.string.problem_connecting, Toast.LENGTH_LONG).show();
                } else {
                    if (resultCode == RESULT_OK) {
                        // Example: 30 stored and pendingCost 25 leave 5, which is stored encoded
                        // again; a free gift leaves the count unchanged.
                        Integer consCount = Integer.valueOf(Gambas.decode(consPrefs.getString("consNum", Gambas.encode("0"))));
                        consPrefs.edit().putString("consNum", Gambas.encode(String.valueOf(consCount - pendingCost))).apply();
                        PTRTApplication.getBackupManager().dataChanged();
                    }

                    Logear.log("Send request result: " + resultCode);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

}
