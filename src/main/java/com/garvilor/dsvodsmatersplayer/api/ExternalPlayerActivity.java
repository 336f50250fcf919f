/*
 * Hands a movie or series-episode stream to an external MX Player app and then closes itself.
 * onCreate runs launchPlayer, which builds the stream URL from stored account details and the
 * intent extras. It prefers the "pro" package when it is installed and otherwise targets the "ad"
 * package. If the chosen activity cannot be started, a dialog that cannot be cancelled offers to
 * install a player or to close, and this activity stays open until the user picks one.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class ExternalPlayerActivity  extends AppCompatActivity {

    private  String streamUrl="",username="",password="";
    private Uri s;
    private Context mContext;
    private String containerExtension="mp4";
    private String streamType="";
    int stream_id=0;
    String series_id="";
    /**
     * Returns false both when the package is unknown and when mContext is still null, which is the
     * case until launchPlayer assigns it.
     */
    private boolean isPackageInstalled(String packagename) {
        if (mContext!=null){
            final PackageManager packageManager = mContext.getPackageManager();
            try {
                packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }else{
            return false;
        }

    }
    private void launchPlayer(){
        mContext=this;
        username= AccountPreferences.getUsername(mContext);
        password=AccountPreferences.getPassword(mContext);
        Intent intent = getIntent();
        // The extra is read under the key "container_extention", so the sender must use that same
        // spelling.
        containerExtension=intent.getStringExtra("container_extention");
        streamType=intent.getStringExtra("type");

        // The same "OPENED_STREAM_ID" extra is read as an int for movies and as a String for
        // series, so senders must put the matching type; a missing or non-int movie id yields 0.
        if(streamType.equalsIgnoreCase(Constants.movieType)){
            stream_id = intent.getIntExtra("OPENED_STREAM_ID",0);
            streamUrl=AccountPreferences.getUrl(mContext)+"movie/"+username+"/"+password+"/"+stream_id;

        }else{
            series_id = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl=AccountPreferences.getUrl(mContext)+"series/"+username+"/"+password+"/"+series_id;

        }
        // Example: movie type, id 42 and extension "mkv" give the stored URL followed by
        // "movie/<username>/<password>/42.mkv".
        streamUrl=streamUrl+"."+containerExtension;
        s=Uri.parse(streamUrl);
        if(isPackageInstalled("com.mxtech.videoplayer.pro")){
            if (mContext==null){
                return;
            }
            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                // The HLS MIME type is set whatever the container extension is.
                playerIntent.setDataAndType(s, "application/x-mpegURL");

                playerIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }
        }else{
            // This package is tried without checking whether it is installed; an
            // ActivityNotFoundException is what reveals that it is missing.
            try{
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(s, "application/x-mpegURL");
                startActivity(playerIntent);
            }catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }
        }
        // The activity finishes only after a player has started, so it acts as a pass-through,
        // while the early returns above keep it alive behind the install dialog.
        try{
            finish();
        }catch (ActivityNotFoundException e) {
            showInstallDialog();
        }


    }

    /**
     * setCancelable(false) stops Back and outside taps from closing the dialog, so the user must
     * press a button. The negative button finishes the activity through FinishClickListener, and
     * the positive button is handled by InstallClickListener.
     */
    public void showInstallDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player)).setMessage(getResources().getString(R.string.alert_mx_player)).setPositiveButton(getResources().getString(R.string.install_it),new InstallClickListener(this)).setNegativeButton(getResources().getString(R.string.cancel),new FinishClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
