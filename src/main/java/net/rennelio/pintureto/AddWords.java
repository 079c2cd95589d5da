/*
 * Activity where the user submits a word to a remote server. A button click, or Enter in the text
 * field, trims and lowercases the word and fetches a registration id from PinturetoVoids. When
 * both are non-empty, it calls addWord. addWord posts the data from a background thread to a URL
 * taken from preferences. The server's reply text is mapped to a toast back on the UI thread, and
 * the button is enabled again.
 */
package net.rennelio.pintureto;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import net.rennelio.pintureto.util.Logear;
import net.rennelio.pintureto.util.PinturetoVoids;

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
import org.apache.http.util.EntityUtils;

public class AddWords extends ActionBarActivity
{
	Toolbar toolbar;
	Button addButton;
	EditText wordField;
	/**
	 * Default shared preferences, set in onCreate and read both for the registration id and, on
	 * the worker thread, for the server URL.
	 */
	SharedPreferences preferences;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setContentView( R.layout.add_words );

		Logear.log( "CREATE" );

		// Normal screens or smaller lock to portrait; larger ones lock to landscape.
		if( PinturetoVoids.getScreenSize( this ) <= Configuration.SCREENLAYOUT_SIZE_NORMAL )
		{
			this.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		} // if( PinturetoVoids.getScreenSize( this ) <= Configuration.SCREENLAYOUT_SIZE_NORMAL )
		else
		{
			this.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
		} // else

		toolbar = ( Toolbar )findViewById( R.id.add_words_toolbar );
		if( toolbar != null )
			setSupportActionBar( toolbar );

		preferences = PreferenceManager.getDefaultSharedPreferences( this );

		toolbar.setTitle( R.string.add_words_title );
		// The up arrow's press arrives in onOptionsItemSelected as android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled( true );

		wordField = ( EditText )findViewById( R.id.add_words_field );
		// The listener reads addButton only when a key arrives, which is after onCreate has
		// assigned it further down.
		wordField.setOnKeyListener( new View.OnKeyListener()
		{
			public boolean onKey( View v, int keyCode, KeyEvent event )
			{
				boolean keyDown = false;

				// Only the key-down of Enter is consumed; its key-up falls through and returns
				// false.
				if( event.getAction() == KeyEvent.ACTION_DOWN )
				{
					if( keyCode == KeyEvent.KEYCODE_ENTER )
					{
						// Routes Enter through the button's click handler, so both paths share the
						// same checks and send the same request.
						addButton.performClick();

						keyDown = true;
					} // if( keyCode == KeyEvent.KEYCODE_ENTER )
				} // if( event.getAction() == KeyEvent.ACTION_DOWN )

				return keyDown;
			} // public boolean onKey( View v, int keyCode, KeyEvent event )
		} );

		addButton = ( Button )findViewById( R.id.add_words_add );
		addButton.setEnabled( true );
		addButton.setOnClickListener( new View.OnClickListener()
		{
			public void onClick( View v )
			{
				// Example: "  Casa " becomes "casa" before it is checked and sent.
				String word = wordField.getText().toString().trim().toLowerCase();
				String registrationId = PinturetoVoids.getRegistrationId( getApplicationContext(), preferences );
				
				// An empty word or an empty registration id sends nothing and shows the
				// add_words_complete prompt instead.
				if( ( word.isEmpty() ) || ( registrationId.isEmpty() ) )
				{
					Toast mToast = Toast.makeText( AddWords.this, R.string.add_words_complete, Toast.LENGTH_LONG );
					mToast.show();
				} // if( ( word.isEmpty() ) || ( registrationId.isEmpty() ) )
				else
				{
					addWord( word, registrationId );

					// The button stays disabled until a server reply or a failed request
					// re-enables it, so repeated clicks can't send the word twice while a request
					// is running.
					Button button = ( Button )v;
					button.setEnabled( false );
					button.setText( R.string.add_words_adding );

					// The field is cleared at once, before the server answers.
					wordField.setText( "" );
				} // else
			} // public void onClick( View v )
		} );
	} // protected void onCreate( Bundle savedInstanceState )

	/**
	 * ACTIONBAR
	 */
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Returns true without inflating any items, so the bar carries only the up arrow set in
		// onCreate.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem md )
	{
		boolean haveID = false;
		// Only the up arrow is handled, and it acts as Back; other items go to the superclass.
		switch (md.getItemId()) {
		case android.R.id.home:
			this.onBackPressed();
			haveID = true;
		} // switch (md.getItemId())
		return haveID ? true : super.onOptionsItemSelected(md);
	} // public boolean onOptionsItemSelected( MenuItem md )

	@Override
	public void onStart()
	{
		super.onStart();
	} // public void onStart()

	@Override
	public void onStop()
	{
		super.onStop();

		Logear.log( "STOP" );
	} // public void onStop()

	@Override
	public void onResume()
	{
		super.onResume();
	} // public void onResume()

	@Override
	protected void onDestroy()
	{
		Logear.log( "DESTROY" );

		super.onDestroy();
	} // protected void onDestroy()

	/**
	 * Sends word and registrationId to the server and reports the outcome. Every ending, whether a
	 * known reply, another reply or a thrown error, re-enables addButton, which onClick disabled.
	 */
	public void addWord( final String word, final String registrationId )
	{
		// Posted when the server can't be reached or its reply can't be read: the button is given
		// back so the word can be sent again.
		final Runnable connectionFailed = new Runnable()
		{
			public void run()
			{
				Toast mToast = Toast.makeText( AddWords.this, R.string.toast_internet, Toast.LENGTH_LONG );
				mToast.show();

				addButton.setEnabled( true );
				addButton.setText( R.string.add_words_add );
			}
		};

		// The request runs off the main thread, so every toast and button change is posted back
		// through runOnUiThread.
		Thread mThread = new Thread( new Runnable() 
		{
			public void run()
			{
				// Any exception thrown in this block ends in connectionFailed, down to the final
				// generic Exception catch.
				try
				{
					HttpParams httpParams = new BasicHttpParams();
					BasicHttpContext httpContext = new BasicHttpContext();

					// Three seconds to connect and five seconds waiting for data; going past
					// either throws one of the timeout exceptions caught below.
					HttpConnectionParams.setConnectionTimeout( httpParams, 3000 );
					HttpConnectionParams.setSoTimeout( httpParams, 5000 );

					HttpClient httpClient = new DefaultHttpClient( httpParams );

					// The server_url preference overrides the server address; the literal is used
					// only when that key is unset.
					String URL = preferences.getString( "server_url", "https://api.example/pintureto/API/index.php" );

					HttpPost httpPost = new HttpPost( URL );
					List<NameValuePair> mList = new ArrayList<NameValuePair>( 2 );
					mList.add( new BasicNameValuePair( "API", "1" ) );
					mList.add( new BasicNameValuePair( "REST", "sendWord" ) );
					mList.add( new BasicNameValuePair( "QUERY", word ) );
					mList.add( new BasicNameValuePair( "GCM_ID", registrationId ) );

					// Form-encoded as UTF-8 so that non-ASCII words reach the server intact.
					httpPost.setEntity( new UrlEncodedFormEntity( mList, "UTF-8" ) );

					final HttpResponse httpResponse = httpClient.execute( httpPost, httpContext );
					// The whole reply body is read as text and compared exactly, so "added" with a
					// trailing newline falls to the last branch.
					final String result = EntityUtils.toString( httpResponse.getEntity(), "UTF-8" );

					if( result.equals( "added" ) )
					{
						AddWords.this.runOnUiThread( new Runnable()
						{
							public void run()
							{
								Toast mToast = Toast.makeText( AddWords.this, R.string.add_words_success, Toast.LENGTH_LONG );
								mToast.show();

								addButton.setEnabled( true );
								addButton.setText( R.string.add_words_add );
							}
						} );
					} // if( result.equals( "added" ) )
					else if( result.equals( "already" ) )
					{
						AddWords.this.runOnUiThread( new Runnable()
						{
							public void run()
							{
								Toast mToast = Toast.makeText( AddWords.this, R.string.add_words_already, Toast.LENGTH_LONG );
								mToast.show();

								addButton.setEnabled( true );
								addButton.setText( R.string.add_words_add );
							}
						} );
					} // else if( result.equals( "already" ) )
					else
					{
						// Any other reply, an empty one included, shows the add_words_complete
						// message.
						AddWords.this.runOnUiThread( new Runnable()
						{
							public void run()
							{
								Toast mToast = Toast.makeText( AddWords.this, R.string.add_words_complete, Toast.LENGTH_LONG );
								mToast.show();

								addButton.setEnabled( true );
								addButton.setText( R.string.add_words_add );
							}
						} );
					} // else

					// Logs the raw reply after the toast has been queued on the UI thread.
					Logear.log( result );
				} // try
				catch( ConnectTimeoutException e ) { e.printStackTrace(); AddWords.this.runOnUiThread( connectionFailed ); }
				catch( SocketTimeoutException e ) { e.printStackTrace(); AddWords.this.runOnUiThread( connectionFailed ); }
				catch( ClientProtocolException e ) { e.printStackTrace(); AddWords.this.runOnUiThread( connectionFailed ); }
				catch( IOException e ) { e.printStackTrace(); AddWords.this.runOnUiThread( connectionFailed ); }
				catch( Exception e ) { e.printStackTrace(); AddWords.this.runOnUiThread( connectionFailed ); }
			} // public void run()
		} );
		mThread.start();
	} // public void addWord( String word, String registrationId )
} // public class AddWords extends ActionBarActivity
