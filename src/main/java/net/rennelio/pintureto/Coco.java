/*
 * Redeems a code the user types in for a reward sent back by a game server. A tap disables the
 * button and starts a worker thread that posts the code through requestGift. The reply is handled
 * on the UI thread and split on "||". Code "2" adds coins. Codes "1" and "3" connect the Games
 * client, and onConnected then unlocks or increments an achievement. The reply handler fills
 * responseParts and withScore before it calls connect(), because onConnected reads both of them
 * later.
 */
package net.rennelio.pintureto;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;

import net.rennelio.pintureto.util.Gambas;
import net.rennelio.pintureto.util.PinturetoVoids;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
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

public class Coco extends ActionBarActivity implements  ConnectionCallbacks, OnConnectionFailedListener {

	public Coco() {
	}
	
	/**
	 * Built with the Plus and Games APIs, but connected only when a reply asks for an achievement.
	 * It is disconnected in onDestroy.
	 */
	GoogleApiClient 	apiClient;
	SharedPreferences 	prefs;
	/**
	 * Written on the worker thread and read only in the runnable that thread posts afterwards, so
	 * the read always sees the new reply.
	 */
	String 				serverReply;
	/**
	 * Kept as a field rather than a local because onConnected reads the achievement id and amount
	 * from it after the connection completes.
	 */
	String  			responseParts[];
	/**
	 * Tells onConnected to increment (true, reply code "3") or unlock (false, reply code "1").
	 */
	boolean				withScore = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coco);
		
		apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
		// The same "cons" file that Coins reads the coin balance from, passed on to
		// addConsumables.
		prefs = this.getSharedPreferences("cons", Context.MODE_PRIVATE);
		
		final EditText codeField  = (EditText) findViewById(R.id.coco_tupues);
		final Button   sendButton = (Button) findViewById(R.id.coco_guay);
		sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// A code typed as " ABC12 " is sent as "abc12".
            	final String gift = codeField.getText().toString().toLowerCase().trim();
            	// Prevents a second request while one is running. Every failure path turns it back
            	// on, and every success path finishes or connects instead.
            	sendButton.setEnabled(false);
            	
            	// requestGift blocks on the network, which Android does not allow on the main
            	// thread.
            	Thread thread = new Thread(new Runnable() {
            		public void run() {
            			serverReply = requestGift(gift);
                    	
                    	runOnUiThread(new Runnable() {
                            @Override
                            public void run()   {
                            	// "nodo" is what requestGift returns when no body was read, and an
                            	// empty body is treated the same way.
                            	if(serverReply.equals("") || serverReply.equals("nodo")) {
									Toast.makeText(Coco.this, R.string.toast_internet, Toast.LENGTH_LONG).show();
									sendButton.setEnabled(true);
								}
                            	else {
                                	// reply is "code||value" or "code||value||id"
                                	responseParts = serverReply.split("\\|\\|");
                                	// For example, "2||10" adds 10 coins and closes the screen,
                                	// and "1||achId" unlocks achId once connected.
                                	if(responseParts.length == 2) {
                                		String code = responseParts[0];
                                		String gift = responseParts[1];
    									if(code.equals("1")) {
    										withScore = false;
    										// The result arrives later in onConnected or
    										// onConnectionFailed, so this path leaves the button
    										// disabled.
    										apiClient.connect();
    										return;
    									}
    									if(code.equals("2")) {
    										Pintureto.coinsChanged = true;
    										PinturetoVoids.addConsumables(Integer.valueOf(gift), false, null, prefs, null);
    										finish();
    										return;
    									}
                                	}
                                	// For example, "3||5||achId" later increments achId by 5.
                                	if(responseParts.length == 3) {
                                		String code = responseParts[0];
    									if(code.equals("3")) {
    										withScore = true;
    										apiClient.connect();
    										return;
    									}
                                	}
                                	// Any other reply is taken as a failed request, so the code can be sent again.
                                	Toast.makeText(Coco.this, R.string.toast_internet, Toast.LENGTH_LONG).show();
                                	sendButton.setEnabled(true);
								}
                            }
                        });
            		}
            	});
            	thread.start();
            }
        });
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		// The toolbar's home (up) arrow acts like the back key.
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
	
	/**
	 * Blocks until the server answers or a timeout hits, so it must run off the main thread. It
	 * posts the form fields API, REST and QUERY to the "server_url" default preference, falling
	 * back to the built-in address. It never returns null: any exception is printed and "nodo" is
	 * returned.
	 */
	public static String requestGift(String gift) {
		String response = null;

        try {
 			final HttpContext 		httpContext = new BasicHttpContext();
			final HttpParams 		httpParameters = new BasicHttpParams();
 			// Allows 3 s to connect and then 5 s of silence while reading before a timeout
 			// exception ends the request.
 			HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
 			HttpConnectionParams.setSoTimeout(httpParameters, 5000);
 			final HttpClient 		httpClient = new DefaultHttpClient(httpParameters);
 			final HttpPost			httpPost = new HttpPost(PreferenceManager.getDefaultSharedPreferences(PTRTApplication.getContext())
 					.getString("server_url", "http://game-server.example/pintureto/API/index.php"));
 			
 			final List<NameValuePair> 	pairs = new ArrayList<NameValuePair>(2);
            pairs.add(new BasicNameValuePair("API", "1"));
            pairs.add(new BasicNameValuePair("REST", "gift"));
            pairs.add(new BasicNameValuePair("QUERY", gift));
 			httpPost.setEntity(new UrlEncodedFormEntity(pairs));
            
            final HttpResponse	httpResponse = httpClient.execute(httpPost, httpContext);
            final HttpEntity httpEntity = httpResponse.getEntity();
            // Reads the whole body as UTF-8 text, which the caller parses.
            response = EntityUtils.toString(httpEntity, HTTP.UTF_8);
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null here means an exception was thrown before the body was read.
        if (response == null)
            return "nodo";
        else
            return response;
	}


	@Override
	public void onConnected(Bundle connectionHint) {
		// Both branches raise achievementsChanged and then close the screen.
		if(withScore) {
			// The reply "3||5||achId" increments achId by 5: part 1 is the amount and part 2 the
			// id.
			Games.Achievements.increment(apiClient, responseParts[2], Integer.valueOf(responseParts[1]));
			Pintureto.achievementsChanged = true;
			finish();		
		}
		else {
			// For code "1" the second part is the achievement id.
			Games.Achievements.unlock(apiClient, responseParts[1]);
			Pintureto.achievementsChanged = true;
			finish();
		}
	}


	@Override public void onConnectionSuspended(int cause) {}
	
	@Override public void onConnectionFailed(ConnectionResult result) {
		// Shows the sign-in failure and gives the button back, so the code can be sent again.
		BaseGameUtils.resolveConnectionFailure(this, apiClient, result, 9001, getString(R.string.general_error));
		findViewById(R.id.coco_guay).setEnabled(true);
	}

	@Override
	protected void onDestroy() {
		// Disconnects even if the client never connected.
		apiClient.disconnect();
		super.onDestroy();
	}
}
