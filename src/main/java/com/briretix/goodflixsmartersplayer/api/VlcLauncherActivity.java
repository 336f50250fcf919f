/*
 * A pass-through activity that builds a stream URL from the stored account and the intent extras,
 * hands it to the VLC app, and finishes. onCreate calls launchVlc, which reads the base URL,
 * username and password from AccountStore, and container_extention and type from the intent. If
 * VLC is missing, the activity stays open behind an install dialog. That dialog's cancel button
 * finishes the activity through FinishClickListener, and InstallVlcClickListener handles the other
 * button.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AccountStore;

public class VlcLauncherActivity extends AppCompatActivity  {

	private String streamUrl;
	Context context;
	private String username="" ;
	private String password="" ;
	private String containerExtension="mp4";
	String streamType ="";
	int streamId=0;
	String seriesId ="";

	private void launchVlc() {
		context = this;
		username = AccountStore.getUsername(this.context);
		password = AccountStore.getPassword(this.context);
		Intent intent = getIntent();
		containerExtension = intent.getStringExtra("container_extention");


		streamType = intent.getStringExtra("type");
		// Movie streams read an int id and other types a String id. For example, id 123 with "mkv"
		// gives the base URL plus "movie/<username>/<password>/123.mkv".
		if (streamType.equalsIgnoreCase(Constants.movieTag)) {
			streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
			streamUrl = AccountStore.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
		} else {
			seriesId = intent.getStringExtra("OPENED_STREAM_ID");
			streamUrl = AccountStore.getUrl(context) + "series/" + username + "/" + password + "/" + seriesId + "." + containerExtension;
		}
		streamUrl = PlaylistDialogs.encodeSpaces(streamUrl);

		try {
			Uri uri = Uri.parse(streamUrl);
			Intent vlcIntent = new Intent("android.intent.action.VIEW");
			// Setting the package sends the intent only to VLC. When VLC is not installed,
			// startActivityForResult throws ActivityNotFoundException and the install dialog
			// appears instead.
			vlcIntent.setPackage("org.videolan.vlc");
			vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
			startActivityForResult(vlcIntent, 42);

			overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

			finish();
		} catch (ActivityNotFoundException exception) {
			showInstallVlcDialog();
		}


	}


	public void showInstallVlcDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.media_player));
		builder.setMessage(getResources().getString(R.string.alert_vlc_player));
		builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
		builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener(this));
		// Not cancelable, so the user must press install or cancel to leave the dialog.
		builder.setCancelable(false);
		builder.create().show();
	}



	@Override
	public void  onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		launchVlc();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
