/*
 * Plays a movie from a cached list of streams in a full-screen player, driven by on-screen buttons
 * and remote keys. onCreate reads the wanted stream id and details from the launching intent,
 * builds the account's movie URL base from stored account settings, takes the movie list from a
 * shared cache and starts the matching item through playStream, or shows a no-channel message when
 * the list is empty. Most clicks and keys share one path: they show the control bars, restart a
 * 7-second hide timer, and act only if the controls were already visible. Next and previous move
 * the player's current index, save the chosen stream id and list position to SharedPreferences,
 * and load the new stream 1.5 seconds later on navigationHandler. Seek offsets, the decoder choice
 * and the current seek time are kept in fields and SharedPreferences.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.MovieListCache;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ApiKeyFirstHalf;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ApiKeySecondHalf;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ApiKeyThirdPart;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.MediaPlayerController;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.PlayerView;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.ProfileIds;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.StreamTimer;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ServerInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
		SurfaceHolder.Callback,
		View.OnClickListener {

	/**
	 * Built in onCreate as server URL + "movie/" + username + "/" + password + "/"; baseUrl holds
	 * its space-encoded form, which is what stream URIs are built from.
	 */
	public String streamUrlBase;
	/**
	 * Movie list taken from MovieListCache in onCreate. Next and previous index into it by list
	 * position, while playStream looks items up by stream id. It can be null or empty, and the
	 * methods that read it check for that first.
	 */
	ArrayList<StreamItem> streamList;
	private int jumpCount = 0;
	/**
	 * Filled from the intent extra "streamId", which gives 0 when the extra is absent; playStream
	 * looks it up in the list and also puts it into the stream URI.
	 */
	int streamId = -1; //stream Id of stream
	SurfaceView subtitlesSurface;
	public View aspectRatioButton;
	public View subtitleButton;
	public View softwareDecoderButton;
	public View hardwareDecoderButton;
	public View nextButton;
	public View prevButton;
	public View infoButton;
	public View playButton;
	public View pauseButton;
	public View listButton;
	public View audioButton;
	TextView noVideoTrackView;
	TextView noAudioTrackView;
	TextView noSubtitleTrackView;
	Toolbar toolbar;
	public RelativeLayout middleLayout;
	RelativeLayout settingsLayout;
	public View rewindButton;
	public View fastForwardButton;
	private SharedPreferences loginPrefsSecondary;
	private SharedPreferences mediaCodecPrefs;
	private SharedPreferences allowedFormatPrefs;
	private SharedPreferences playingVideoPrefs;
	private SharedPreferences playingPositionPrefs;
	private SharedPreferences.Editor playingVideoEditor;
	private SharedPreferences.Editor playingPositionEditor;
	private SharedPreferences videoTrackPrefs;
	public TextView categoriesView;
	RecyclerView recyclerView;
	ProgressBar loaderProgress;
	StringBuilder textBuilder = new StringBuilder();
	Handler navigationHandler;
	Handler channelHandler;
	AppBarLayout appBarLayout;
	boolean isActive = false;
	PlayerView playerView; //player view for video
	SeekBar seekBar;
	TextView displayText;
	LinearLayout statusLayout;
	TextView statusText;
	String sessionKey;
	boolean autoHide = true;
	LinearLayout channelJumpLayout;
	TextView channelJumpText;
	Handler jumpHandler;
	private int skipCount = 0;
	Handler hideControlsHandler;
	private PopupWindow subtitlePopup;
	private MediaPlayerController playerCallback;
	TextView noStreamView;
	TextView noRecordView;
	private AppCompatImageView categoryBackButton;
	private AppCompatImageView categoryForwardButton;
	Handler overlayHandler;
	private static SharedPreferences timeFormatPrefs;
	SharedPreferences.Editor subtitleTrackEditor;
	SharedPreferences.Editor audioTrackEditor;
	SharedPreferences.Editor videoTrackEditor;
	private SharedPreferences subtitleTrackPrefs;
	private SharedPreferences audioTrackPrefs;
	boolean toolbarCollapsed = false;
	boolean isNoRecordShown = false;
	Button browseSubtitleButton;
	TextView subtitleDelayText;
	View subtitleDelayPlus;
	View subtitleDelayMinus;
	public Context context;
	SharedPreferences.Editor mediaCodecEditor;
	private static String appLabel;
	String deviceKey;
	String streamKey;
	String dataKey;
	SimpleDateFormat sourceDateFormat;
	Date startDate;
	public boolean showTitle = true;
	DateFormat displayDateFormat;
	public long overlayDelayMs = 2500;
	Handler idleHandler;
	public boolean keepProgress = true;
	public LinearLayout seekBarTimeLayout;
	/**
	 * Stream id of the item now loaded, set by playStream and by the next and previous click
	 * handlers.
	 */
	public int currentVideoId;
	public String baseUrl = "";
	public boolean isReady = true;
	/**
	 * Decoder flag passed to setVideoUri. playStream copies it from the player, and
	 * restartPlayback writes it back to the player.
	 */
	public boolean useHardwareDecoder = false;
	/**
	 * Set to true by both the next and the previous handlers; it is never cleared in this class.
	 */
	public boolean isManualSkip = false;
	private TextView playerOverlayInfo;
	public boolean isSeeking = false;
	public boolean isAutoPlay = true;
	private SimpleDateFormat timeFormat;
	String pendingSubtitle = "";
	String pendingAudio = "";
	LinearLayout seekOverlayLayout;
	TextView seekOverlayText;
	Handler seekOverlayHandler;
	private SharedPreferences loginPrefs;
	private Boolean keepScreenOn = false;
	int pendingSeek = 0;
	/**
	 * Running seek amount in milliseconds. Each fast-forward adds 10000 and each rewind subtracts
	 * 10000, so two fast-forwards and then one rewind leave 10000, shown as "+10s".
	 */
	int seekOffsetMs = 0;
	private static boolean hasMediaLoaded;
	/**
	 * Static, like appLabel, and set in onCreate before playStream reads it in the install-age
	 * check.
	 */
	private static String packageName;
	private static boolean isFullscreen;
	String streamType = "";
	private static boolean isFirstStart = true;
	String categoryId = "";
	int selectedIndex = -1;
	String movieName = "";
	/**
	 * The "mp4" default is replaced in onCreate by the "ContainerExtension" extra, which is null
	 * when the launching intent lacks it.
	 */
	String containerExtension = "mp4";
	String imageUrl = "";
	/**
	 * Starts true and is set false only by the check in playStream.
	 */
	Boolean canPlay = true;
	private SharedPreferences.Editor seekTimeEditor;
	private SharedPreferences seekTimePrefs;
	private String intentAction = "";

	/**
	 * Parses both strings with df and returns the whole days between them, truncated toward zero:
	 * two times 47 hours apart give 1. A later date that comes before the earlier one gives a
	 * negative count, and any parse failure prints the stack trace and returns 0.
	 */
	public static long daysBetween(SimpleDateFormat df, String earlierDate, String laterDate) {
		try {
			Date startDate = df.parse(earlierDate);
			Date endDate = df.parse(laterDate);
			long diffInMilliSeconds = endDate.getTime() - startDate.getTime();

			return TimeUnit.DAYS.convert(diffInMilliSeconds, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns the label the package manager reports for this application, converted to a String;
	 * playStream compares it with deviceKey.
	 */
	public static String getAppLabel(Context context) {
		return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	/**
	 * Inflates the subtitle layout into a full-screen, focusable PopupWindow and hands its video,
	 * audio and subtitle radio groups and the three "no track" labels to playerView to work with.
	 * Nothing happens when playerView is null. The delay and browse views are only stored in
	 * fields here.
	 */
	@SuppressLint("ResourceType")
	private void showSubtitlePopup(Context context) {
		if (playerView != null) {
			RadioGroup radioGroup = findViewById(R.id.subtitle_radio_group);
			LayoutInflater inflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			assert inflater != null;
			// When no subtitle_radio_group exists in the activity layout, the root is null and the
			// inflated layout itself is returned. When one exists, the layout is attached to it
			// and that group is returned instead.
			View layout = inflater.inflate(R.layout.subtitle_layout, radioGroup);
			subtitlePopup = new PopupWindow(context);
			subtitlePopup.setContentView(layout);
			subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			subtitlePopup.setFocusable(true);
			// The listener receives the activity, so it can act on the activity's views when the
			// popup closes.
			subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener2(this));
			RelativeLayout subtitleLayout = layout.findViewById(R.id.rl_subtitle_layout);
			RadioGroup subtitleRadio = layout.findViewById(R.id.subtitle_radio_group);
			RadioGroup audioRadio = layout.findViewById(R.id.audio_radio_group);
			RadioGroup videoRadio = layout.findViewById(R.id.video_radio_group);
			noAudioTrackView = layout.findViewById(R.id.tv_no_audio_track);
			noSubtitleTrackView = layout.findViewById(R.id.tv_no_subtitle_track);
			noVideoTrackView = layout.findViewById(R.id.tv_no_video_track);
			subtitleDelayPlus = layout.findViewById(R.id.subtitle_delay_plus);
			subtitleDelayText = layout.findViewById(R.id.subtitle_delay_ms);
			subtitleDelayMinus = layout.findViewById(R.id.subtitle_delay_minus);
			browseSubtitleButton = layout.findViewById(R.id.bt_browse_subtitle);
			if (playerView != null) {
				playerView.setAudioSubtitleOptions(videoRadio, audioRadio, subtitleRadio, subtitlePopup, noVideoTrackView, noAudioTrackView, noSubtitleTrackView);
			}
			subtitlePopup.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * Finds the list index whose stream id equals the position argument, falling back to index 0
	 * when none matches. It then records the stream id and index in SharedPreferences, runs the
	 * install-age check, resets the player, loads the stream and starts it with the controls
	 * hidden. A null or empty list does nothing.
	 */
	private void playStream(ArrayList<StreamItem> streamList, int position) {
		if (streamList != null && streamList.size() > 0) {
			int pos = findIndexByVideoId(streamList, position);
			String streamTitle = streamList.get(pos).getName();
			String stremIcon = streamList.get(pos).getStreamIcon();
			int vodId = streamList.get(pos).getStreamId();
			String cntExt = streamList.get(pos).getContainerExtension();
			// Decoded value used only as the first part of the status text shown when playback is
			// blocked.
			String guid = PlaylistDialogs.decodeBase64(ApiKeySecondHalf.prefix() + ApiKeySecondHalf.suffix());
			// The player's index is set first so that next and previous step from this item.
			playerView.setCurrentIndex(pos);
			if (playingVideoEditor != null) {
				// Stored as a string under a key with the same name as its preferences file; the
				// next and previous handlers write the same key.
				playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(pos).getStreamId()));
				playingVideoEditor.apply();
			}
			if (playingPositionEditor != null) {
				playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(pos));
				playingPositionEditor.apply();
			}
			// Playback is blocked only once the days from the install time (StreamTimer) to this activity's start reach
			// PlaylistDialogs.getAllowedDays(). It is then blocked if appLabel differs from deviceKey, or
			// packageName differs from sessionKey. When blocked, canPlay goes false, the player is
			// hidden and the status text shows the three decoded strings joined. The code below
			// still goes on to set up and start the stream.
			if (daysBetween(sourceDateFormat, sourceDateFormat.format(new Date(StreamTimer.getFirstInstallTime(context))), displayDateFormat.format(startDate)) >= PlaylistDialogs.getAllowedDays()) {
				if (deviceKey != null && sessionKey != null && appLabel != null) {
					if (!appLabel.equals(deviceKey) || (deviceKey != null && sessionKey != null && !packageName.equals(sessionKey))) {
						canPlay = false;
						if (playerView != null) {
							playerView.setVisibility(View.GONE);
						}
						statusLayout.setVisibility(View.VISIBLE);
						statusText.setText(guid + dataKey + streamKey);
					}
				}
			}
			// Set before the URI is loaded, so currentVideoId matches the item being opened.
			this.currentVideoId = vodId;
			playerView.setTitle(streamTitle);
			// Takes the decoder choice from the player, so the new stream opens with the decoder
			// already in use.
			if (playerView.isUsingMediaCodec()) {
				useHardwareDecoder = playerView.isUsingMediaCodec();
			} else {
				useHardwareDecoder = false;
			}
			// Resetting before setVideoUri drops the previous stream's player state. The retry
			// counter and flag are cleared both before and after the load, and the stream is
			// marked new.
			playerView.resetPlayer();
			playerView.retryCount = 0;
			playerView.retrying = false;
			playerView.isNewStream = true;
			// The URI is baseUrl followed by the streamId field, a dot and the item's extension:
			// with streamId 42 and extension mkv the path ends in 42.mkv. The start position is 0,
			// and both the list index and the position argument are passed along.
			playerView.setVideoUri(Uri.parse(this.baseUrl + this.streamId + "." + cntExt), useHardwareDecoder, streamTitle, 0, vodId, stremIcon, streamList, pos, position);
			playerView.fromList = true;
			playerView.isNewStream = true;
			playerView.completed = false;
			playerView.retryCount = 0;
			playerView.retrying = false;
			playerView.start();
			hideControls();
		}
	}

	/**
	 * Hides the controls 7000 ms later through HideControlsTask. Every caller here cancels first,
	 * so at most one hide is pending at a time.
	 */
	private void scheduleHideControls() {
		hideControlsHandler.postDelayed(new HideControlsTask(this), 7000);
	}

	private void cancelHideControls() {
		// Clears every pending callback on hideControlsHandler; only the hide task is posted to
		// this handler.
		hideControlsHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Only one of play and pause is shown at a time: pause while playing, play while paused.
	 */
	private void showPauseButton() {
		playButton.setVisibility(View.GONE);
		pauseButton.setVisibility(View.VISIBLE);
	}

	private void showPlayButton() {
		pauseButton.setVisibility(View.GONE);
		playButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the player's current position as a string in the "currentSeekTime" preferences. It is
	 * called just before a decoder switch reopens the video.
	 */
	private void saveSeekTime() {
		if (playerView != null) {
			long seekTime = playerView.getCurrentPosition();
			seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			seekTimeEditor = seekTimePrefs.edit();
			seekTimeEditor.putString("currentSeekTime", String.valueOf(seekTime));
			seekTimeEditor.apply();
		}
	}

	/**
	 * Moves the player's current index back by one, wrapping from 0 to the last item. It only
	 * changes the index; the caller loads the stream. With no streams nothing moves, so the index
	 * never becomes -1.
	 */
	private void playPrevious() {
		if (streamList == null || streamList.isEmpty()) {
			return;
		}
		int pos = playerView.getCurrentIndex();
		if (pos == 0) {
			playerView.setCurrentIndex(streamList.size() - 1);
		} else {
			playerView.setCurrentIndex(pos - 1);
		}
	}

	/**
	 * Mirror of playPrevious that wraps from the last item to 0: with 5 items, index 4 becomes 0
	 * and index 2 becomes 3. It only moves the index, and an empty list leaves it as it is.
	 */
	private void playNext() {
		if (streamList == null || streamList.isEmpty()) {
			return;
		}
		int pos = playerView.getCurrentIndex();
		if (pos == streamList.size() - 1) {
			playerView.setCurrentIndex(0);
		} else {
			playerView.setCurrentIndex(pos + 1);
		}
	}

	/**
	 * Called from onResume. It collapses the toolbar's action view and hides the no-record label
	 * unless isNoRecordShown is set.
	 */
	private void collapseToolbar() {
		toolbarCollapsed = true;
		toolbar.collapseActionView();
		if (noRecordView != null && !isNoRecordShown) {
			noRecordView.setVisibility(View.GONE);
		}
	}

	/**
	 * Linear scan that returns the first index whose stream id matches, so with duplicate ids the
	 * earliest item wins. If nothing matches, it returns 0 and the first item plays. An empty list
	 * also returns 0, so callers must check that the list has items before indexing with the
	 * result.
	 */
	public int findIndexByVideoId(ArrayList<StreamItem> streamList, int vodId) {
		for (int i = 0; i < streamList.size(); i++) {
			if (streamList.get(i).getStreamId() == vodId) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Used by onCreate when the cached list is null or empty. It hides the controls and the
	 * subtitle surface and shows the no-channel status message.
	 */
	public void showNoChannel() {
		hideControls();
		if (subtitlesSurface != null) {
			subtitlesSurface.setVisibility(View.GONE);
		}
		statusLayout.setVisibility(View.VISIBLE);
		statusText.setText(getResources().getString(R.string.no_channel_found));
	}

	/**
	 * Swaps GONE and VISIBLE; a view that is INVISIBLE is left unchanged.
	 */
	public void toggleVisibility(View v) {
		if (v.getVisibility() == View.GONE) {
			v.setVisibility(View.VISIBLE);
		} else if (v.getVisibility() == View.VISIBLE) {
			v.setVisibility(View.GONE);
		}
	}

	public void showControls() {
		// The top box, control row and seekbar row are shown and hidden together. onClick checks
		// only the control row's visibility to decide whether a press acts or only reveals the
		// controls.
		findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
		findViewById(R.id.controls).setVisibility(View.VISIBLE);
		findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
	}

	public void hideControls() {
		findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
		findViewById(R.id.controls).setVisibility(View.GONE);
		findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
	}

	/**
	 * Used when the video box is tapped and from onResume. It resumes playback, shows the player
	 * overlay, closes the settings panel, reapplies the decoder flag and shows the controls with a
	 * fresh hide timer.
	 */
	public void restartPlayback() {
		playerView.resume();
		if (playerView != null && playerView.overlayView != null) {
			playerView.overlayView.setVisibility(View.VISIBLE);
		}
		settingsLayout.setVisibility(View.GONE);
		playerView.setUsingMediaCodec(useHardwareDecoder);
		cancelHideControls();
		showControls();
		scheduleHideControls();
	}

	@Override
	public void onBackPressed() {
		// The saved seek time is reset to 0 and "backpressedused" is set on every back press,
		// before the controls check, so a press that only hides the controls still clears them.
		if (context != null) {
			// The seek time lives in two places, AppSettings and the "currentSeekTime"
			// preferences, and both are zeroed here.
			AppSettings.setSeekTime(0L, context);
			seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			seekTimeEditor = seekTimePrefs.edit();
			seekTimeEditor.putString("currentSeekTime", "0");
			seekTimeEditor.putBoolean("backpressedused", true);
			seekTimeEditor.apply();
		}
		View controlsView = findViewById(R.id.app_video_top_box);
		// While the controls are visible, back only hides them; a second press then leaves the
		// activity with the fade transition.
		if (controlsView.getVisibility() == View.VISIBLE) {
			hideControls();
			return;
		}
		super.onBackPressed();
		overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
	}

	@Override
	public void onClick(View v) {
		// Most buttons follow one pattern: if the control row is visible, the press acts and the
		// hide timer restarts; if it is hidden, the press only reveals the controls. The list,
		// video box, info and audio buttons are the exceptions.
		switch (v.getId()) {
			case R.id.exo_prev:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playerView != null) {
						prevButton.requestFocus();
						// Any pending load from an earlier press is removed first, so quick
						// presses load only the last choice: three quick presses from index 5 end
						// at index 2 with a single load.
						navigationHandler.removeCallbacksAndMessages(null);
						playPrevious();
						isManualSkip = true;
						int pos = playerView.getCurrentIndex();
						if (streamList != null) {
							// Bounds check on the index the player reports before the list is
							// read.
							if (pos <= streamList.size() - 1) {
								String streamTitle = streamList.get(pos).getName();
								String guid = streamList.get(pos).getStreamIcon();
								String cntExt = streamList.get(pos).getContainerExtension();
								playerView.setTitle(streamTitle);
								playerView.resetPlayer();
								// The actual stream switch runs 1.5 s later with the chosen index,
								// extension, title and icon; in the meantime the title is updated
								// and the player is reset.
								navigationHandler.postDelayed(new PrevVideoTask(this, pos, cntExt, streamTitle, guid), 1500);
								this.currentVideoId = streamList.get(pos).getStreamId();
								// The new stream id and index are saved both through AppSettings
								// and as strings in the preference files.
								AppSettings.setCurrentPlayVideo(streamList.get(pos).getStreamId(), context);
								if (playingVideoEditor != null) {
									playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(pos).getStreamId()));
									playingVideoEditor.apply();
								}
								AppSettings.setCurrentPlayVideoPosition(pos, context);
								if (playingPositionEditor != null) {
									playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(pos));
									playingPositionEditor.apply();
								}
							}
						}
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_ffwd:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playerView != null) {
						// Removing the pending SeekForwardTask means presses less than 1 s apart
						// add up: three presses show "+30s" and leave one task, which runs 1 s
						// after the last press.
						seekOverlayHandler.removeCallbacksAndMessages(null);
						seekOffsetMs += 10000;
						if (seekOffsetMs > 0) {
							// Positive totals get a "+" sign. Zero or negative totals print as
							// they are, so 0 shows "0s" and -20000 shows "-20s", and the int
							// division drops any remainder.
							seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
						} else {
							seekOverlayText.setText((seekOffsetMs / 1000) + "s");
						}
						seekOverlayLayout.setVisibility(View.VISIBLE);
						seekOverlayHandler.postDelayed(new SeekForwardTask(this), 1000);
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_rew:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					// Rewind acts only while the player is playing, which fast-forward does not
					// require.
					if (playerView != null && playerView.isPlaying()) {
						seekOverlayHandler.removeCallbacksAndMessages(null);
						seekOffsetMs -= 10000;
						if (seekOffsetMs > 0) {
							seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
						} else {
							seekOverlayText.setText((seekOffsetMs / 1000) + "s");
						}
						seekOverlayLayout.setVisibility(View.VISIBLE);
						seekOverlayHandler.postDelayed(new SeekRewindTask(this), 1000);
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.btn_list:
				// Toggles the app bar whether or not the control row is visible.
				if (appBarLayout != null) {
					toggleVisibility(appBarLayout);
					appBarLayout.requestFocusFromTouch();
				}
				break;
			case R.id.btn_aspect_ratio:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playerView != null) {
						playerView.toggleAspectRatio();
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.app_video_box:
				restartPlayback();
				break;
			case R.id.exo_info:
				// Info only reveals the controls; it does nothing when they are already visible.
				if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_pause:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (pauseButton != null) {
						// Pausing also swaps the play and pause buttons and moves focus to play,
						// so a remote can resume with one press.
						playerView.pause();
						showPlayButton();
						playButton.requestFocus();
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_decoder_hw:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					// Pressing this button stores the software decoder label in
					// "pref.using_media_codec", swaps which decoder button is shown and moves
					// focus to it.
					softwareDecoderButton.setVisibility(View.VISIBLE);
					hardwareDecoderButton.setVisibility(View.GONE);
					if (playerView != null) {
						softwareDecoderButton.requestFocus();
						// The current position is saved before openVideo reopens the stream with
						// decoderChanged set, and start begins playback again.
						saveSeekTime();
						mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
						mediaCodecEditor = mediaCodecPrefs.edit();
						if (mediaCodecEditor != null) {
							mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
							mediaCodecEditor.apply();
							playerView.decoderChanged = true;
							playerView.openVideo();
							playerView.start();
						} else {
							playerView.decoderChanged = true;
							playerView.openVideo();
							playerView.start();
						}
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_decoder_sw:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					// Mirror of the case above: it stores the hardware decoder label, shows the
					// other button and reopens the video.
					hardwareDecoderButton.setVisibility(View.VISIBLE);
					softwareDecoderButton.setVisibility(View.GONE);
					if (playerView != null) {
						hardwareDecoderButton.requestFocus();
						saveSeekTime();
						mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
						mediaCodecEditor = mediaCodecPrefs.edit();
						if (mediaCodecEditor != null) {
							mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
							mediaCodecEditor.apply();
							playerView.decoderChanged = true;
							playerView.openVideo();
							playerView.start();
						} else {
							playerView.decoderChanged = true;
							playerView.openVideo();
							playerView.start();
						}
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_next:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playerView != null) {
						nextButton.requestFocus();
						// Same flow as previous: pending loads are dropped, the index wraps
						// forward, and the stream loads 1.5 s later through NextVideoTask.
						navigationHandler.removeCallbacksAndMessages(null);
						isManualSkip = true;
						playNext();
						int pos = playerView.getCurrentIndex();
						if (streamList != null) {
							if (pos <= streamList.size() - 1) {
								String streamTitle = streamList.get(pos).getName();
								String guid = streamList.get(pos).getStreamIcon();
								String cntExt = streamList.get(pos).getContainerExtension();
								playerView.setTitle(streamTitle);
								playerView.resetPlayer();
								navigationHandler.postDelayed(new NextVideoTask(this, pos, cntExt, streamTitle, guid), 1500);
								this.currentVideoId = streamList.get(pos).getStreamId();
								if (playingVideoEditor != null) {
									playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(pos).getStreamId()));
									playingVideoEditor.apply();
								}
								if (playingPositionEditor != null) {
									playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(pos));
									playingPositionEditor.apply();
								}
							}
						}
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_play:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playButton != null) {
						playerView.start();
						showPauseButton();
						pauseButton.requestFocus();
					}
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			case R.id.exo_subtitle:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					// Opens the track popup only when the controls were already visible.
					showSubtitlePopup(context);
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
				}
				break;
			// Registered as a click target in onCreate, but pressing it does nothing.
			case R.id.vlc_exo_audio:
				break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nst_vlc_player_vod);
		overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
		// context is set first because the preference lookups and later helpers all go through it.
		context = this;
		loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
		loginPrefsSecondary = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
		mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
		allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
		playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
		playingVideoEditor = playingVideoPrefs.edit();
		playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
		playingPositionEditor = playingPositionPrefs.edit();
		subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
		audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
		videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
		audioTrackEditor = audioTrackPrefs.edit();
		videoTrackEditor = videoTrackPrefs.edit();
		subtitleTrackEditor = subtitleTrackPrefs.edit();
		// The audio, video and subtitle track preferences are cleared on every launch, so each
		// movie starts with no stored track choice.
		audioTrackEditor.clear();
		audioTrackEditor.apply();
		videoTrackEditor.clear();
		videoTrackEditor.apply();
		subtitleTrackEditor.clear();
		subtitleTrackEditor.apply();
		// Start time of this activity; playStream measures the install age up to this moment.
		startDate = new Date();
		Intent intent = getIntent();
		intentAction = intent.getAction();
		streamId = intent.getIntExtra("streamId", 0);
		movieName = intent.getStringExtra("MovieName");
		streamType = intent.getStringExtra("stream_type");
		containerExtension = intent.getStringExtra("ContainerExtension");
		imageUrl = intent.getStringExtra("ImageUrl");
		categoryId = intent.getStringExtra("catid");
		// Account URL, username and password come from AccountSettings and form the path that
		// every stream URI in this activity starts with.
		streamUrlBase = AccountSettings.getUrl(context) + "movie/" + AccountSettings.getUsername(context) + "/" + AccountSettings.getPassword(context) + "/";
		baseUrl = PlaylistDialogs.encodeSpaces(streamUrlBase);
		streamList = MovieListCache.getInstance().getMovies();
		// Created on the main thread in onCreate, so every delayed task posted to these handlers
		// runs on the UI thread.
		navigationHandler = new Handler();
		hideControlsHandler = new Handler();
		channelHandler = new Handler();
		overlayHandler = new Handler();
		idleHandler = new Handler();
		seekOverlayHandler = new Handler();
		jumpHandler = new Handler();
		playerView = findViewById(R.id.video_view);
		seekBar = findViewById(R.id.vlcSeekbar);
		displayText = findViewById(R.id.txtDisplay);
		seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
		seekOverlayText = findViewById(R.id.tv_seek_overlay);
		// The controller is set before init, so the player already has it when init runs.
		playerCallback = new MediaPlayerController(this, false);
		playerView.setController(playerCallback);
		playerView.init(this, playerView, seekBar, displayText);
		seekBarTimeLayout = findViewById(R.id.ll_seekbar_time);
		categoryBackButton = findViewById(R.id.btn_category_back);
		categoryForwardButton = findViewById(R.id.btn_category_fwd);
		categoriesView = findViewById(R.id.tv_categories_view);
		recyclerView = findViewById(R.id.my_recycler_view);
		loaderProgress = findViewById(R.id.pb_loader);
		toolbar = findViewById(R.id.toolbar);
		noStreamView = findViewById(R.id.tv_noStream);
		noRecordView = findViewById(R.id.tv_no_record_found);
		appBarLayout = findViewById(R.id.appbar_toolbar);
		settingsLayout = findViewById(R.id.rl_settings);
		sessionKey = PlaylistDialogs.decodeBase64(ProfileIds.getEncodedIdentifier());
		playerOverlayInfo = findViewById(R.id.player_overlay_info);
		channelJumpLayout = findViewById(R.id.ll_channel_jumping);
		channelJumpText = findViewById(R.id.app_channel_jumping_text);
		seekBar = findViewById(R.id.vlcSeekbar);
		statusLayout = findViewById(R.id.app_video_status);
		statusText = findViewById(R.id.app_video_status_text);
		subtitlesSurface = findViewById(R.id.subtitles_surface);
		displayText = findViewById(R.id.txtDisplay);
		// Loads the native player libraries; any failure, including a missing native library, is
		// caught and ignored.
		try {
			IjkMediaPlayer.loadLibrariesOnce(null);
			IjkMediaPlayer.native_profileBegin("libijkplayer.so");
		} catch (UnsatisfiedLinkError | Exception e) {
		}
		// Both formats use the same pattern, so the dates playStream builds with one can be parsed
		// with the other.
		sourceDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		appBarLayout.requestFocusFromTouch();
		setSupportActionBar(toolbar);
		displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		packageName = getApplicationContext().getPackageName();
		timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
		String time = timeFormatPrefs.getString("timeFormat", "HH:MM ");
		timeFormat = new SimpleDateFormat(time, Locale.US);
		findViewById(R.id.exo_next).setOnClickListener(this);
		findViewById(R.id.exo_prev).setOnClickListener(this);
		categoryBackButton.setOnClickListener(this);
		categoryForwardButton.setOnClickListener(this);
		playButton = findViewById(R.id.exo_play);
		if (playButton != null) {
			playButton.setOnClickListener(this);
		}
		pauseButton = findViewById(R.id.exo_pause);
		if (pauseButton != null) {
			pauseButton.setOnClickListener(this);
		}
		prevButton = findViewById(R.id.exo_prev);
		if (prevButton != null) {
			prevButton.setOnClickListener(this);
		}
		nextButton = findViewById(R.id.exo_next);
		if (nextButton != null) {
			nextButton.setOnClickListener(this);
		}
		listButton = findViewById(R.id.btn_list);
		if (listButton != null) {
			listButton.setOnClickListener(this);
		}
		aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
		if (aspectRatioButton != null) {
			aspectRatioButton.setOnClickListener(this);
		}
		subtitleButton = findViewById(R.id.exo_subtitle);
		if (subtitleButton != null) {
			subtitleButton.setOnClickListener(this);
		}
		softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
		if (softwareDecoderButton != null) {
			softwareDecoderButton.setOnClickListener(this);
		}
		hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
		if (hardwareDecoderButton != null) {
			hardwareDecoderButton.setOnClickListener(this);
		}
		infoButton = findViewById(R.id.exo_info);
		if (infoButton != null) {
			infoButton.setOnClickListener(this);
		}
		audioButton = findViewById(R.id.vlc_exo_audio);
		if (audioButton != null) {
			audioButton.setOnClickListener(this);
		}
		playButton = findViewById(R.id.exo_play);
		if (playButton != null) {
			playButton.setOnClickListener(this);
		}
		pauseButton = findViewById(R.id.exo_pause);
		if (pauseButton != null) {
			pauseButton.setOnClickListener(this);
		}
		prevButton = findViewById(R.id.exo_prev);
		if (prevButton != null) {
			prevButton.setOnClickListener(this);
		}
		nextButton = findViewById(R.id.exo_next);
		if (nextButton != null) {
			nextButton.setOnClickListener(this);
		}
		streamKey = PlaylistDialogs.decodeBase64(ApiKeyFirstHalf.prefix() + ApiKeyFirstHalf.suffix());
		fastForwardButton = findViewById(R.id.exo_ffwd);
		if (fastForwardButton != null) {
			fastForwardButton.setOnClickListener(this);
		}
		rewindButton = findViewById(R.id.exo_rew);
		if (rewindButton != null) {
			rewindButton.setOnClickListener(this);
		}
		listButton = findViewById(R.id.btn_list);
		if (listButton != null) {
			listButton.setOnClickListener(this);
		}
		aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
		if (aspectRatioButton != null) {
			aspectRatioButton.setOnClickListener(this);
		}
		subtitleButton = findViewById(R.id.exo_subtitle);
		if (subtitleButton != null) {
			subtitleButton.setOnClickListener(this);
		}
		audioButton = findViewById(R.id.vlc_exo_audio);
		if (audioButton != null) {
			audioButton.setOnClickListener(this);
		}
		deviceKey = PlaylistDialogs.decodeBase64(ServerInfo.get());
		middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
		appLabel = getAppLabel(context);
		dataKey = PlaylistDialogs.decodeBase64(ApiKeyThirdPart.prefix() + ApiKeyThirdPart.suffix());
		isFirstStart = true;
		// deviceKey, sessionKey, appLabel, packageName, dataKey and streamKey are all assigned
		// above, which playStream's check needs before it is called here.
		if (streamList != null && streamList.size() != 0) {
			playStream(streamList, streamId);
		} else {
			showNoChannel();
		}
		// The seek time is zeroed after the stream starts, both in AppSettings and in the
		// preference file.
		AppSettings.setSeekTime(0L, context);
		seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
		seekTimeEditor = seekTimePrefs.edit();
		seekTimeEditor.putString("currentSeekTime", "0");
		seekTimeEditor.apply();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A next or previous switch still pending must not reopen the released player.
		if (navigationHandler != null) {
			navigationHandler.removeCallbacksAndMessages(null);
		}
		try {
			// Unless background play is enabled, playback is stopped, the player released and
			// background play stopped; otherwise the player enters background mode. Native
			// profiling ends in both cases, and any exception is ignored.
			if (playerView != null) {
				if (!playerView.isBackgroundPlayEnabled()) {
					playerView.stopPlayback();
					playerView.release(true);
					playerView.stopBackgroundPlay();

				} else {
					playerView.enterBackground();
				}
				IjkMediaPlayer.native_profileEnd();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Channel keys act on key down. Because showControls runs before performClick, the click's
		// visibility check passes, so one key press both shows the controls and switches the
		// stream.
		int count = event.getRepeatCount();
		int action = event.getAction();
		switch (keyCode) {
			case KeyEvent.KEYCODE_CHANNEL_UP:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_next).performClick();
				return true;
			case KeyEvent.KEYCODE_CHANNEL_DOWN:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_prev).performClick();
				return true;
			default:
				return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// True only for the first event of a key press; auto-repeat events have a repeat count
		// above 0.
		boolean firstPress = event.getRepeatCount() == 0;
		switch (keyCode) {
			// On key up, D-pad down plays the previous item and D-pad up plays the next one, each
			// reaching the click handler with the controls already visible.
			case KeyEvent.KEYCODE_DPAD_DOWN:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_prev).performClick();
				return true;
			case KeyEvent.KEYCODE_DPAD_UP:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_next).performClick();
				return true;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				View controlsView = findViewById(R.id.app_video_top_box);
				// Center and Enter toggle the controls. When showing them, focus goes to pause
				// while playing and to play otherwise.
				if (controlsView.getVisibility() == View.VISIBLE) {
					hideControls();
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					if (playerView.isPlaying()) {
						pauseButton.requestFocus();
					} else {
						playButton.requestFocus();
					}
				}
				return true;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				// Left and right only restart the hide timer, without showing the controls.
				cancelHideControls();
				scheduleHideControls();
				return true;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				cancelHideControls();
				scheduleHideControls();
				return true;
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_STOP:
				// Pause and stop act only on the first event and only while playing; otherwise the
				// key is still consumed.
				if (firstPress && playerView.isPlaying()) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					playerView.pause();
					showPlayButton();
					playButton.requestFocus();
				}
				return true;
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
			case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_ffwd).performClick();
				return true;
			case KeyEvent.KEYCODE_MEDIA_REWIND:
			case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
				cancelHideControls();
				showControls();
				scheduleHideControls();
				findViewById(R.id.exo_rew).performClick();
				return true;
			case KeyEvent.KEYCODE_MEDIA_PLAY:
				if (firstPress && !playerView.isPlaying()) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					playerView.start();
					showPauseButton();
					pauseButton.requestFocus();
				}
				return true;
			// Toggles playback: a first press while paused starts playback. Every other case
			// pauses, including a repeated event while already paused.
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_HEADSETHOOK:
				if (firstPress && !playerView.isPlaying()) {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					playerView.start();
					showPauseButton();
					pauseButton.requestFocus();
				} else {
					cancelHideControls();
					showControls();
					scheduleHideControls();
					playerView.pause();
					showPlayButton();
					playButton.requestFocus();
				}
				return true;
			default:
				return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		// Returns false for every item, so no navigation item is ever marked as handled.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On resume, the toolbar is collapsed and playback restarts with the controls visible. The
		// play button is shown if the player did not start playing.
		collapseToolbar();
		if (playerView != null) {
			playerView.resume();
			restartPlayback();
			if (!playerView.isPlaying()) {
				pauseButton.setVisibility(View.GONE);
				playButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (playerView != null) {
			// Playback is paused whenever the activity stops; onResume starts it again.
			playerView.pause();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
