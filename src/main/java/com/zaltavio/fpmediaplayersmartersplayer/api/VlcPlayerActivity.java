/*
 * Builds a playback URL from the stream chosen elsewhere, hands it to an external player app, then
 * closes itself. The id extra is read as an int for the movie type and as a string otherwise,
 * matching the two playInExternalPlayer overloads in PlaylistDialogs. If no app can take the
 * request, a non-cancelable prompt offers install or cancel.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;

public class VlcPlayerActivity extends AppCompatActivity
{
	private String username = "";
	private String password = "";
	private String containerExtension = "mp4";
	Context context;
	String streamType = "";
	int streamId = 0;
	String seriesStreamId = "";
	private String playUrl;
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startPlayback();
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private void startPlayback()
	{
		context = VlcPlayerActivity.this;
		username = AccountPrefs.getUsername(context);
		password = AccountPrefs.getPassword(context);

		Intent intent = getIntent();
		containerExtension = intent.getStringExtra("container_extention");
		streamType = intent.getStringExtra("type");

		if (streamType.equalsIgnoreCase(Constants.typeMovie))
		{
			streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);

			// For a movie with id 15 and extension mkv, the URL is the saved server base followed
			// by movie, user name, password and 15.mkv, joined by slashes.
			playUrl = AccountPrefs.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
		}
		else
		{
			seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");

			playUrl = AccountPrefs.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId + "." + containerExtension;
		}

		// Spaces anywhere in the URL, including in the credentials, become %20.
		playUrl = PlaylistDialogs.encodeSpaces(playUrl);

		try
		{
			Uri uri = Uri.parse(playUrl);

			Intent vlcIntent = new Intent(Intent.ACTION_VIEW);

			// Targets a single player package; if no installed app there accepts the intent,
			// startActivityForResult throws ActivityNotFoundException.
			vlcIntent.setPackage("org.videolan.vlc");

			vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");

			startActivityForResult(vlcIntent, 42);

			overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

			// This activity only forwards the request, so it finishes right after handing it off.
			finish();

		}
		catch (ActivityNotFoundException ex)
		{
			showVlcInstallDialog();
		}
	}

	public void showVlcInstallDialog()
	{

		AlertDialog.Builder dialog = new AlertDialog.Builder(VlcPlayerActivity.this);

		dialog.setTitle(getResources().getString(R.string.media_player));

		dialog.setMessage(getResources().getString(R.string.alert_vlc_player));

		dialog.setPositiveButton(getResources().getString(R.string.install_it), new InstallClickListener(VlcPlayerActivity.this));

		dialog.setNegativeButton(getResources().getString(R.string.cancel), new CloseOnCancelListener(VlcPlayerActivity.this));

		// Not cancelable, so the user must pick install or cancel, and cancel finishes this
		// activity.
		dialog.setCancelable(false);

		dialog.create().show();
	}
}
