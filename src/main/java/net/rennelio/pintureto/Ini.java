/*
 * Splash screen that either opens the game after a short delay or first downloads new words into
 * the word database. onCreate locks the orientation from the screen size, shows the animated or
 * the static logo, and posts splashTask after splashDelay. onStop cancels that post and onResume
 * reposts it, so each return restarts the wait. When splashTask runs, it checks whether a week has
 * passed since "last_word_check". If not, it opens Pintureto. If so, it starts Async, which
 * fetches the words, inserts them while a progress dialog runs, and then opens Pintureto itself.
 */
package net.rennelio.pintureto;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import net.rennelio.pintureto.database.DataBaseContract;
import net.rennelio.pintureto.util.Gambas;
import net.rennelio.pintureto.util.Logear;
import net.rennelio.pintureto.util.PinturetoVoids;
import net.rennelio.pintureto.views.AutoLogo;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Ini extends ActionBarActivity {

    SharedPreferences prefs;
    boolean noAnimations;
    long splashDelay;
    Handler handler;
    Runnable splashTask;
    /**
     * Stays null until splashTask starts a download; onResume uses it to avoid posting the splash
     * again once Async owns the move to the game.
     */
    Async update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ini);


        // Screens at or below the normal size class are locked to portrait, larger ones to
        // landscape.
        if (PinturetoVoids.getScreenSize(this) <= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int sdk = Build.VERSION.SDK_INT;
        noAnimations = prefs.getBoolean("no_animations", false);
        splashDelay = 5000;

        // Below Honeycomb the logo is left as laid out, "no_animations" has no effect, and the
        // delay stays at 5000 ms.
        if (sdk >= Build.VERSION_CODES.HONEYCOMB) {
             AutoLogo auto = (AutoLogo) findViewById(R.id.logo);
            if (!noAnimations) {
                auto.animateLogo();
            } else {
                auto.setVisibility(View.GONE);
                RelativeLayout ru = (RelativeLayout) findViewById(R.id.ru);
                ru.setVisibility(View.VISIBLE);
                // The static logo needs no animation time, so the wait is halved to 2.5 seconds.
                splashDelay = 2500;
            }
        }

        //Show the splash screen, then update the word list once a week or open the game
        handler = new Handler();
        splashTask = new Runnable() {
            public void run() {
            // The default of 0 makes the first launch always update; a check eight days ago also
            // updates, since 8 days exceed WEEK_IN_MILLIS.
            if (prefs.getLong("last_word_check", 0) + DateUtils.WEEK_IN_MILLIS < System.currentTimeMillis()) {
                update = new Async(Ini.this);
                update.execute("");
            } else {
                Intent i = new Intent(Ini.this, Pintureto.class);
                Ini.this.startActivity(i);
                Ini.this.finish();
            }
            }
        };

        handler.postDelayed (splashTask, splashDelay);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Without this, leaving the screen would still fire splashTask and launch the game in the
        // background.
        handler.removeCallbacks(splashTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first post is removed and reposted here,
        // leaving exactly one pending task.
        handler.removeCallbacks(splashTask);
        // Once the update has started, it opens the game itself; the splash isn't run again.
        if (update == null)
            handler.postDelayed (splashTask, splashDelay);
    }
    /**
     * Runs the word update off the main thread, then always finishes by opening Pintureto and
     * closing the splash, whatever the outcome.
     */
    class Async extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDialog;
        final Ini activity;

        Async(Ini activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getString(R.string.important));
            // The dialog can't be dismissed, so the user waits until the inserts end and
            // onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(activity.getString(R.string.ini_update));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... stringUrls) {
            String returns = null;
            String response;
            ContentResolver contentResolver;
            int lastVersion;

            contentResolver = activity.getContentResolver();
            // The MAX aggregate yields a single row holding the highest stored version, which
            // moveToLast selects.
            Cursor cursor = contentResolver.query(DataBaseContract.CONTENT_URI, new String[]{"MAX(version) AS last_version"},
                    null, null, null);

            int columnIndex = cursor.getColumnIndex("last_version");
            cursor.moveToLast();
            lastVersion = cursor.getInt(columnIndex);
            cursor.close();

            Logear.log("Last version: " + String.valueOf(lastVersion));
            try {
                List<NameValuePair> pairs;
                HttpContext context = new BasicHttpContext();
                HttpParams httpParameters = new BasicHttpParams();
                int timeoutConnection = 3000;
                // The connection must open within 3 seconds and each read must arrive within 5
                // seconds, which keeps a dead server from stalling the splash for long.
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                int timeoutSocket = 5000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                HttpClient httpclient = new DefaultHttpClient(httpParameters);
                // A "server_url" preference replaces the default endpoint.
                HttpPost httpPost = new HttpPost(activity.prefs.getString("server_url", "http://game-server.example/pintureto/API/index.php"));

                pairs = new ArrayList<NameValuePair>(2);
                pairs.add(new BasicNameValuePair("API", "1"));
                pairs.add(new BasicNameValuePair("REST", "getWords"));
                // The highest local version goes to the server as QUERY.
                pairs.add(new BasicNameValuePair("QUERY", String.valueOf(lastVersion)));
                httpPost.setEntity(new UrlEncodedFormEntity(pairs));

                response = EntityUtils.toString(httpclient.execute(httpPost, context).getEntity(), HTTP.UTF_8);
                // Saved as soon as a response arrives and before parsing, so a malformed reply
                // still defers the next check a week; a network failure leaves it unset, and the
                // next launch tries again.
                activity.prefs.edit().putLong("last_word_check", System.currentTimeMillis()).apply();

                JSONArray words = new JSONArray(response);

                // One ContentValues is reused, and each put overwrites the previous word and
                // version before the insert.
                ContentValues contentValues = new ContentValues();
                String version;
                String word;

                for (int i = 0; i < words.length(); i++) {
                    JSONObject c = words.getJSONObject(i);
                    word = c.getString("word");
                    version = c.getString("version");
                    Logear.log(word + " " + version);
                    contentValues.put("word", Gambas.transform(word));
                    contentValues.put("version", version);
                    contentResolver.insert(DataBaseContract.CONTENT_URI, contentValues);
                    // i is zero-based, so with 10 words the bar ends at 9 of 10.
                    publishProgress(i, words.length());
                }
                Logear.logDetail(response);
            } catch (ConnectTimeoutException ex) {
                ex.printStackTrace();
            } catch (SocketTimeoutException ex) {
                ex.printStackTrace();
            } catch (ClientProtocolException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Always null; onPostExecute ignores the value.
            return returns;
        }

        @Override
        protected void onProgressUpdate (Integer ...progress) {
            // The maximum is set before the progress on each call, because the total is only known
            // once the reply has been parsed.
            progressDialog.setMax(progress[1]);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String stringReturned) {
            super.onPostExecute(stringReturned);
            // The dialog is dismissed before finish() so it doesn't outlive its activity.
            progressDialog.dismiss();
            Intent i = new Intent(activity, Pintureto.class);
            activity.startActivity(i);
            activity.finish();
        }

    }

}
