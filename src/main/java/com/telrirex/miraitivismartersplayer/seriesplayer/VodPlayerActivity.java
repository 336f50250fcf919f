/*
 * Plays one item from the cached movie list in a PlayerView and drives it from on-screen controls
 * and remote keys. onCreate reads the launch extras, builds the stream base URL from stored
 * account values, clears saved track choices, wires the click listeners, then shows a no-channel
 * message or calls playMovie for the requested stream id. Next and previous move the index on the
 * PlayerView, stop the current video and post a delayed runnable that loads the new item, while
 * the chosen stream id and index go to shared preferences. Most control actions cancel the pending
 * hide, show the controls and schedule a new hide 7 seconds later. Key handlers reuse the click
 * paths through performClick.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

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
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.api.cache.MovieCacheManager;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.view.player.widget.DeviceKeys;
import com.telrirex.miraitivismartersplayer.playback.PlaybackTimes;
import com.telrirex.miraitivismartersplayer.playback.PlayerView;
import com.telrirex.miraitivismartersplayer.view.player.widget.PlayerEngine;
import com.telrirex.miraitivismartersplayer.playback.SessionInfo;
import com.telrirex.miraitivismartersplayer.view.player.widget.TokenSource;
import com.telrirex.miraitivismartersplayer.view.player.widget.TokenSourceAlt;
import com.telrirex.miraitivismartersplayer.view.player.widget.TokenSourceAltTwo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
	private static final boolean assertionsDisabled = true;
	/**
	 * Opened in onCreate to read the "timeFormat" pattern, which falls back to "HH:MM " when
	 * nothing is stored.
	 */
	private static SharedPreferences timeFormatPrefs;
	/**
	 * Set from the application context in onCreate and compared with hardwareId by the playback
	 * check in playMovie.
	 */
	private static String packageName;
	private static boolean unusedFlag = false;
	private static boolean unusedFlagTwo = false;
	private static boolean isInitialized = true;
	/**
	 * Launcher label from getAppName, compared with deviceKey by the playback check in playMovie.
	 */
	private static String appName;
	public RelativeLayout middleLayout;
	/**
	 * Built in onCreate as the account URL, then "movie/", username, "/", password and a trailing
	 * "/".
	 */
	public String streamBaseUrl;
	public TextView categoriesView;
	public Context context;
	public View rewButton;
	public View ffwdButton;
	/**
	 * streamBaseUrl after PlaylistDialogHelper.encodeSpacesForUrl; playMovie appends the
	 * activity's streamId field, a dot and the item's extension, so id 42 with "mkv" ends in
	 * "42.mkv".
	 */
	public String streamUrl = "";
	/**
	 * Stream id of the item most recently chosen by playMovie or by next and previous.
	 */
	public int currentVideoId;

	public LinearLayout seekbarTimeLayout;
	public boolean isLoop = true;
	public long overlayDelayMs = 2500;
	public boolean isSubtitleEnabled = true;
	public boolean isRefreshEnabled = true;
	/**
	 * Copied from the PlayerView in playMovie, passed to setVideoURI and later re-applied by
	 * resetPlayback.
	 */
	public boolean wasPlaying = false;
	public boolean isNavigating = false;
	public boolean isFiltered = false;
	public boolean isVisible = true;
	public View playButton;
	public View pauseButton;
	public View nextButton;
	public View prevButton;
	public View listButton;
	public View aspectRatioButton;
	public View subtitleButton;
	public View audioButton;
	public View decoderSwButton;
	public View decoderHwButton;
	public View infoButton;
	RecyclerView recyclerView;
	ProgressBar loaderProgress;
	Toolbar toolbar;
	TextView noStreamText;
	TextView noRecordText;
	AppBarLayout appBarLayout;
	RelativeLayout settingsLayout;
	TextView noAudioTrackText;
	TextView noSubtitleTrackText;
	TextView noVideoTrackText;
	View subtitleDelayPlus;
	View subtitleDelayMinus;
	SharedPreferences.Editor subtitleTrackEditor;
	SharedPreferences.Editor audioTrackEditor;
	SharedPreferences.Editor videoTrackEditor;
	TextView subtitleDelayMs;
	Button browseSubtitleButton;
	/**
	 * Middle part of the status text that playMovie shows when playback is blocked; it sits
	 * between the decoded pattern and statusPrefix.
	 */
	String serviceToken;
	/**
	 * Holds the delayed load posted by next and previous; it is cleared before each post and again
	 * in onDestroy.
	 */
	Handler navigationHandler;
	/**
	 * Carries the HideControlsRunnable posted by scheduleControlsHide; cancelControlsHide empties
	 * it.
	 */
	Handler controlsHideHandler;
	Handler spareHandler;
	Handler idleHandler;
	Handler spareHandlerTwo;
	LinearLayout channelJumpLayout;
	TextView channelJumpText;
	String statusPrefix;
	SharedPreferences.Editor codecEditor;
	/**
	 * Set in onCreate from DeviceKeys.getValue() through PlaylistDialogHelper.decodeBase64 and
	 * compared with appName in playMovie.
	 */
	String deviceKey;
	Handler spareHandlerThree;
	/**
	 * Carries the FastForwardRunnable or RewindRunnable; each press removes the pending one, so
	 * only the last press schedules a run.
	 */
	Handler seekOverlayHandler;
	LinearLayout seekOverlayLayout;
	TextView seekOverlayText;
	/**
	 * Set in onCreate from SessionInfo.getConstantValue() through
	 * PlaylistDialogHelper.decodeBase64 and compared with packageName in playMovie.
	 */
	String hardwareId;
	PlayerView videoPlayerView;
	/**
	 * Taken from MovieCacheManager in onCreate; when it is null or empty, onCreate shows the
	 * no-channel message instead of playing.
	 */
	ArrayList<StreamItem> movieList;
	/**
	 * Same pattern as displayFormat; daysBetween uses it to parse both formatted timestamps.
	 */
	SimpleDateFormat timestampFormat;
	SurfaceView subtitlesSurface;
	LinearLayout videoStatusLayout;
	TextView videoStatusText;
	TextView subtitleDisplay;
	SeekBar seekBar;
	/**
	 * Time the activity was created, used as the end point of the day count in playMovie.
	 */
	Date startDate;
	DateFormat displayFormat;
	boolean isLoaded = false;
	boolean isAutoPlay = true;
	boolean isSearchCollapsed = false;
	boolean isToolbarExpanded = false;
	String lastSubtitle = "";
	String lastAudio = "";
	StringBuilder overlayBuilder = new StringBuilder();
	int selectedIndex = -1;
	int seekOffsetMs = 0;
	/**
	 * Running seek total in milliseconds; each fast-forward adds 10000 and each rewind subtracts
	 * 10000.
	 */
	int seekAccumulatedMs = 0;
	/**
	 * Overwritten in onCreate by the "streamId" extra, which defaults to 0 when the extra is
	 * missing.
	 */
	int streamId = -1;
	/**
	 * Set to false when the check in playMovie blocks playback.
	 */
	Boolean isStreamPlaying = true;
	String categoryId = "";
	String movieName = "";
	String streamType = "";
	String imageUrl = "";
	String containerExtension = "mp4";
	private SharedPreferences loginPrefs;
	private SharedPreferences loginPreferences;
	private SharedPreferences mediaCodecPrefs;
	private SharedPreferences allowedFormatPrefs;
	private SharedPreferences currentlyPlayingPrefs;
	private SharedPreferences currentlyPlayingPositionPrefs;
	private SharedPreferences subtitleTrackPrefs;
	private SharedPreferences audioTrackPrefs;
	private SharedPreferences videoTrackPrefs;
	private SharedPreferences seekTimePrefs;
	private SharedPreferences.Editor seekTimeEditor;
	private PlayerEngine playerListener;
	private SimpleDateFormat timeFormat;
	private AppCompatImageView categoryBackButton;
	private AppCompatImageView categoryForwardButton;
	private SharedPreferences.Editor currentlyPlayingEditor;
	private SharedPreferences.Editor currentlyPlayingPositionEditor;
	private PopupWindow subtitlePopup;
	private TextView playerOverlayInfo;
	private int lastPlayedIndex = 0;
	private Boolean isDecoderHardware = false;
	private int seekCounter = 0;
	private String intentAction = "";

	static {
		isInitialized = true;
	}

	/**
	 * Parses both strings with the given format and converts the gap to whole days, truncating
	 * toward zero: a 36-hour gap (129600000 ms) gives 1. A negative gap gives a negative count,
	 * and any parse failure returns 0, which reads the same as no elapsed days.
	 */
	public static long daysBetween(SimpleDateFormat format, String dateOne, String dateTwo) {
		try {
			Date dateBefore = format.parse(dateOne);
			Date dateAfter = format.parse(dateTwo);
			return TimeUnit.DAYS.convert(dateAfter.getTime() - dateBefore.getTime(), TimeUnit.MILLISECONDS);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * Loads the label from the package manager and turns the returned CharSequence into a String.
	 */
	public static String getAppName(Context context) {
		return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}

	@SuppressLint("ResourceType")
	private void showSubtitlePopup(Context context) {
		if (videoPlayerView != null) {
			RadioGroup activitySubtitleGroup = findViewById(R.id.subtitle_radio_group);
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (!assertionsDisabled && layoutInflater == null) {
				throw new AssertionError();
			}
			View popupView = layoutInflater.inflate(R.layout.subtitle_layout, activitySubtitleGroup);
			subtitlePopup = new PopupWindow(context);
			subtitlePopup.setContentView(popupView);
			subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			// Focusable so the popup receives remote and D-pad key events while it is shown.
			subtitlePopup.setFocusable(true);
			// SubtitlePopupDismissListener handles what follows when the popup closes.
			subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
			RelativeLayout layout = popupView.findViewById(R.id.rl_subtitle_layout);
			RadioGroup subtitleGroup = popupView.findViewById(R.id.subtitle_radio_group);
			RadioGroup audioGroup = popupView.findViewById(R.id.audio_radio_group);
			RadioGroup videoGroup = popupView.findViewById(R.id.video_radio_group);
			noAudioTrackText = popupView.findViewById(R.id.tv_no_audio_track);
			noSubtitleTrackText = popupView.findViewById(R.id.tv_no_subtitle_track);
			noVideoTrackText = popupView.findViewById(R.id.tv_no_video_track);
			subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
			subtitleDelayMs = popupView.findViewById(R.id.subtitle_delay_ms);
			subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
			browseSubtitleButton = popupView.findViewById(R.id.bt_browse_subtitle);
			if (videoPlayerView != null) {
				videoPlayerView.setTrackOptions(videoGroup, audioGroup, subtitleGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
			}
			// Width and height are MATCH_PARENT, so the zero offsets with CENTER_HORIZONTAL make
			// the popup cover the window.
			subtitlePopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * Finds the item with indexOfMovie, which falls back to index 0 when the id is absent. It then
	 * records the id and index in preferences, runs the playback check, and restarts the
	 * PlayerView on the new URI. Does nothing for a null or empty list.
	 */
	private void playMovie(final ArrayList<StreamItem> movieList, int streamId) {
		if (movieList != null && movieList.size() > 0) {
			final int position = indexOfMovie(movieList, streamId);
			final String name = movieList.get(position).getName();
			String imageUrl = movieList.get(position).getStreamIcon();
			final int currentStreamId = movieList.get(position).getStreamId();
			String extension = movieList.get(position).getContainerExtension();
			String encodedPattern = TokenSourceAlt.getFirstPart() + TokenSourceAlt.getSecondPart();
			final String decodedPattern = PlaylistDialogHelper.decodeBase64(encodedPattern);
			videoPlayerView.setCurrentIndex(position);
			if (currentlyPlayingEditor != null) {
				currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieList.get(position).getStreamId()));
				currentlyPlayingEditor.apply();
			}
			if (currentlyPlayingPositionEditor != null) {
				currentlyPlayingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(position));
				currentlyPlayingPositionEditor.apply();
			}
			// Both ends go through the same "yyyy/MM/dd HH:mm:ss" pattern, which drops
			// milliseconds. Install time 10 days before startDate gives 10, and that count is
			// compared with PlaylistDialogHelper.getDefaultPageSize().
			long daysDifference = daysBetween(timestampFormat, timestampFormat.format(new Date(PlaybackTimes.getFirstInstallTime(context))), displayFormat.format(startDate));
			// After the allowed period, playback is blocked when the app label or package name differs from the expected values
			if (daysDifference >= PlaylistDialogHelper.getDefaultPageSize() && deviceKey != null && hardwareId != null && appName != null && (!appName.equals(deviceKey) || deviceKey != null && hardwareId != null && !packageName.equals(hardwareId))) {
				isStreamPlaying = false;
				if (videoPlayerView != null) {
					videoPlayerView.setVisibility(View.GONE);
				}
				videoStatusLayout.setVisibility(View.VISIBLE);
				videoStatusText.setText(decodedPattern + serviceToken + statusPrefix);
			}
			currentVideoId = currentStreamId;
			videoPlayerView.setTitle(name);
			if (videoPlayerView.wasPlaying()) {
				wasPlaying = videoPlayerView.wasPlaying();
			} else {
				wasPlaying = false;
			}
			// The current video is stopped before the new URI is set, and the retry state is reset
			// both before and after setVideoURI, so the new stream starts with a zero retry count.
			videoPlayerView.stopCurrentVideo();
			videoPlayerView.retryCount = 0;
			videoPlayerView.retrying = false;
			videoPlayerView.autoPlay = true;
			// Starts from position 0 and passes the list, index and launch id so the PlayerView
			// can track the item.
			videoPlayerView.setVideoURI(Uri.parse(streamUrl + this.streamId + "." + extension), wasPlaying, name, 0L, currentStreamId, imageUrl, movieList, position, streamId);
			videoPlayerView.streamChanged = true;
			videoPlayerView.autoPlay = true;
			videoPlayerView.playbackCompleted = false;
			videoPlayerView.retryCount = 0;
			videoPlayerView.retrying = false;
			videoPlayerView.start();
			// Playback begins with the controls hidden; a tap or key brings them back.
			hideControls();
		}
	}

	private void scheduleControlsHide() {
		// Each call posts one more runnable, so every caller cancels first to keep a single
		// pending hide.
		controlsHideHandler.postDelayed(new HideControlsRunnable(this), 7000);
	}

	private void cancelControlsHide() {
		// A null token removes every pending runnable and message on this handler.
		controlsHideHandler.removeCallbacksAndMessages(null);
	}

	private void showPauseControl() {
		playButton.setVisibility(View.GONE);
		pauseButton.setVisibility(View.VISIBLE);
	}

	private void showPlayControl() {
		pauseButton.setVisibility(View.GONE);
		playButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the current position as a string under "currentSeekTime"; the decoder switch in
	 * onClick calls it before reopening the video.
	 */
	private void saveSeekPosition() {
		if (videoPlayerView != null) {
			long position = videoPlayerView.getCurrentPosition();
			seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			seekTimeEditor = seekTimePrefs.edit();
			seekTimeEditor.putString("currentSeekTime", String.valueOf(position));
			seekTimeEditor.apply();
		}
	}

	/**
	 * Steps back one item and wraps from the first to the last. With 5 items, index 0 becomes 4.
	 * It only changes the index. The caller loads the stream. Does nothing when movieList is null.
	 */
	private void playPrevious() {
		if (movieList == null) {
			return;
		}
		int currentIndex = videoPlayerView.getCurrentIndex();
		if (currentIndex == 0) {
			videoPlayerView.setCurrentIndex(movieList.size() - 1);
		} else {
			videoPlayerView.setCurrentIndex(currentIndex - 1);
		}
	}

	/**
	 * Steps forward one item and wraps from the last to the first. With 5 items, index 4 becomes
	 * 0. Does nothing when movieList is null.
	 */
	private void playNext() {
		if (movieList == null) {
			return;
		}
		int currentIndex = videoPlayerView.getCurrentIndex();
		if (currentIndex == movieList.size() - 1) {
			videoPlayerView.setCurrentIndex(0);
		} else {
			videoPlayerView.setCurrentIndex(currentIndex + 1);
		}
	}

	/**
	 * Collapses the toolbar's expanded action view and hides the "no record" label unless
	 * isToolbarExpanded is set.
	 */
	private void collapseSearch() {
		isSearchCollapsed = true;
		toolbar.collapseActionView();
		if (noRecordText != null && !isToolbarExpanded) {
			noRecordText.setVisibility(View.GONE);
		}
	}

	/**
	 * Linear scan that returns the first index whose stream id matches. It returns 0 when none
	 * matches, so the caller plays the first item; callers must pass a non-empty list, because
	 * playMovie reads that index.
	 */
	public int indexOfMovie(ArrayList<StreamItem> movieList, int streamId) {
		for (int index = 0; index < movieList.size(); index++) {
			if (movieList.get(index).getStreamId().intValue() == streamId) {
				return index;
			}
		}
		return 0;
	}

	/**
	 * Hides the controls and subtitle surface and shows the no_channel_found text in the status
	 * area.
	 */
	public void showNoChannelMessage() {
		hideControls();
		if (subtitlesSurface != null) {
			subtitlesSurface.setVisibility(View.GONE);
		}
		videoStatusLayout.setVisibility(View.VISIBLE);
		videoStatusText.setText(getResources().getString(R.string.no_channel_found));
	}

	/**
	 * Flips only between GONE and VISIBLE; an INVISIBLE view is left unchanged.
	 */
	public void toggleVisibility(View view) {
		if (view.getVisibility() == View.GONE) {
			view.setVisibility(View.VISIBLE);
		} else if (view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * The top box's visibility is what onBackPressed and the Enter key test to decide whether the
	 * controls are on screen.
	 */
	public void showControls() {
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
	 * Restores the render view, hides the settings panel, re-applies wasPlaying to the player, and
	 * shows the controls with a fresh 7-second hide. Runs on a tap of the video box and from
	 * onResume.
	 */
	public void resetPlayback() {
		videoPlayerView.refreshView();
		if (videoPlayerView != null && videoPlayerView.renderView != null) {
			videoPlayerView.renderView.setVisibility(View.VISIBLE);
		}
		settingsLayout.setVisibility(View.GONE);
		videoPlayerView.applyPlayState(wasPlaying);
		cancelControlsHide();
		showControls();
		scheduleControlsHide();
	}

	@Override
	public void onBackPressed() {
		if (context != null) {
			AppPrefs.setSeekTime(Long.valueOf(0), context);
			seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
			seekTimeEditor = seekTimePrefs.edit();
			seekTimeEditor.putString("currentSeekTime", "0");
			seekTimeEditor.putBoolean("backpressedused", true);
			seekTimeEditor.apply();
		}
		if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
			hideControls();
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.app_video_box) {
			resetPlayback();
			return;
		}
		if (id == R.id.btn_aspect_ratio) {
			if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				if (videoPlayerView != null) {
					// Reached only with the controls already showing, so a first tap reveals them
					// and a second tap changes the aspect ratio.
					videoPlayerView.cycleAspectRatio();
				}
			} else {
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				return;
			}
		}
		if (id == R.id.btn_list) {
			if (appBarLayout != null) {
				// Shows or hides the app bar holding the list and moves focus to it.
				toggleVisibility(appBarLayout);
				appBarLayout.requestFocusFromTouch();
				return;
			}
			return;
		}
		if (id == R.id.vlc_exo_audio) {
			return;
		}
		switch (id) {
			case R.id.exo_ffwd:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (videoPlayerView != null) {
						seekOverlayHandler.removeCallbacksAndMessages(null);
						// Integer division shows whole seconds with the sign: three presses give
						// 30000 and "+30s", one press after two rewinds gives -10000 and "-10s",
						// and zero shows "0s".
						seekAccumulatedMs += 10000;
						if (seekAccumulatedMs > 0) {
							seekOverlayText.setText("+" + (seekAccumulatedMs / 1000) + "s");
						} else {
							seekOverlayText.setText("" + (seekAccumulatedMs / 1000) + "s");
						}
						seekOverlayLayout.setVisibility(View.VISIBLE);
						// FastForwardRunnable runs 1 second after the last press, so quick presses
						// add up into one seek.
						seekOverlayHandler.postDelayed(new FastForwardRunnable(this), 1000);
					}
					return;
				}
				break;
			case R.id.exo_info:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					PlayerView engine = videoPlayerView;
					return;
				}
				break;
			case R.id.exo_next:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (videoPlayerView != null) {
						nextButton.requestFocus();
						// Drops a load posted by an earlier press, so rapid presses load only the
						// last index reached.
						navigationHandler.removeCallbacksAndMessages(null);
						playNext();
						isNavigating = true;
						int newIndex = videoPlayerView.getCurrentIndex();
						// playNext keeps the index in range; this check also covers a null list.
						if (movieList != null && newIndex <= movieList.size() - 1) {
							String movieName = movieList.get(newIndex).getName();
							String streamType = movieList.get(newIndex).getStreamIcon();
							String extension = movieList.get(newIndex).getContainerExtension();
							videoPlayerView.setTitle(movieName);
							videoPlayerView.stopCurrentVideo();
							// The new item loads after 1.5 seconds, giving further presses time to
							// replace it; its title shows at once and the old video stops now.
							navigationHandler.postDelayed(new PlayNextRunnable(this, newIndex, extension, movieName, streamType), 1500L);
							currentVideoId = movieList.get(newIndex).getStreamId();
							if (currentlyPlayingEditor != null) {
								currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieList.get(newIndex).getStreamId()));
								currentlyPlayingEditor.apply();
							}
							if (currentlyPlayingPositionEditor != null) {
								currentlyPlayingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(newIndex));
								currentlyPlayingPositionEditor.apply();
							}
						}
					}
					return;
				}
				break;
			case R.id.exo_pause:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (pauseButton != null) {
						videoPlayerView.pause();
						showPlayControl();
						playButton.requestFocus();
					}
					return;
				}
				break;
			case R.id.exo_play:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (playButton != null) {
						videoPlayerView.start();
						showPauseControl();
						pauseButton.requestFocus();
					}
					return;
				}
				break;
			case R.id.exo_prev:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (videoPlayerView != null) {
						prevButton.requestFocus();
						navigationHandler.removeCallbacksAndMessages(null);
						playPrevious();
						isNavigating = true;
						int newIndex = videoPlayerView.getCurrentIndex();
						if (movieList != null && newIndex >= 0 && newIndex <= movieList.size() - 1) {
							String movieName = movieList.get(newIndex).getName();
							String streamType = movieList.get(newIndex).getStreamIcon();
							String extension = movieList.get(newIndex).getContainerExtension();
							videoPlayerView.setTitle(movieName);
							videoPlayerView.stopCurrentVideo();
							// Posts PlayPreviousRunnable with the same 1.5-second delay as the
							// next path.
							navigationHandler.postDelayed(new PlayPreviousRunnable(this, newIndex, extension, movieName, streamType), 1500L);
							currentVideoId = movieList.get(newIndex).getStreamId();
							// The previous path stores the id and index both through AppPrefs and
							// in the local preference files.
							AppPrefs.setCurrentPlayVideo(movieList.get(newIndex).getStreamId(), context);
							if (currentlyPlayingEditor != null) {
								currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieList.get(newIndex).getStreamId()));
								currentlyPlayingEditor.apply();
							}
							AppPrefs.setCurrentPlayVideoPosition(newIndex, context);
							if (currentlyPlayingPositionEditor != null) {
								currentlyPlayingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(newIndex));
								currentlyPlayingPositionEditor.apply();
							}
						}
					}
					return;
				}
				break;
			case R.id.exo_rew:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					// Unlike fast-forward, rewind is counted only while the video is playing.
					if (videoPlayerView != null && videoPlayerView.isPlaying()) {
						seekOverlayHandler.removeCallbacksAndMessages(null);
						seekAccumulatedMs -= 10000;
						if (seekAccumulatedMs > 0) {
							seekOverlayText.setText("+" + (seekAccumulatedMs / 1000) + "s");
						} else {
							seekOverlayText.setText("" + (seekAccumulatedMs / 1000) + "s");
						}
						seekOverlayLayout.setVisibility(View.VISIBLE);
						// RewindRunnable runs 1 second after the last rewind press, so quick
						// presses add up into one seek.
						seekOverlayHandler.postDelayed(new RewindRunnable(this), 1000);
					}
					return;
				}
				break;
			case R.id.exo_subtitle:
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					showSubtitlePopup(context);
					return;
				}
				break;
			case R.id.exo_decoder_sw:
				// The software button switches to hardware: it stores the hardware_decoder string,
				// shows the other button, saves the position, marks decoderChanged, and reopens
				// and starts the video.
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					decoderHwButton.setVisibility(View.VISIBLE);
					decoderSwButton.setVisibility(View.GONE);
					if (videoPlayerView != null) {
						decoderHwButton.requestFocus();
						saveSeekPosition();
						mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
						codecEditor = mediaCodecPrefs.edit();
						if (codecEditor != null) {
							codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
							codecEditor.apply();
							videoPlayerView.decoderChanged = true;
							videoPlayerView.reopenVideo();
							videoPlayerView.start();
						} else {
							videoPlayerView.decoderChanged = true;
							videoPlayerView.reopenVideo();
							videoPlayerView.start();
						}
					}
					return;
				}
				break;
			case R.id.exo_decoder_hw:
				// Mirror of the branch above: stores the software_decoder string and swaps the
				// buttons back.
				if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
					decoderSwButton.setVisibility(View.VISIBLE);
					decoderHwButton.setVisibility(View.GONE);
					if (videoPlayerView != null) {
						decoderSwButton.requestFocus();
						saveSeekPosition();
						mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
						codecEditor = mediaCodecPrefs.edit();
						if (codecEditor != null) {
							codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
							codecEditor.apply();
							videoPlayerView.decoderChanged = true;
							videoPlayerView.reopenVideo();
							videoPlayerView.start();
						} else {
							videoPlayerView.decoderChanged = true;
							videoPlayerView.reopenVideo();
							videoPlayerView.start();
						}
					}
					return;
				}
				break;
			// Any other id, such as the category buttons, returns without showing the controls.
			default:
				return;
		}
		// Controls were hidden: the first press only brings them back
		cancelControlsHide();
		showControls();
		scheduleControlsHide();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate and setContentView, because window features can't be
		// requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nst_vlc_player_vod);
		overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
		context = this;
		loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
		loginPreferences = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
		mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
		allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
		currentlyPlayingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
		currentlyPlayingEditor = currentlyPlayingPrefs.edit();
		currentlyPlayingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
		currentlyPlayingPositionEditor = currentlyPlayingPositionPrefs.edit();
		subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
		audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
		videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
		audioTrackEditor = audioTrackPrefs.edit();
		videoTrackEditor = videoTrackPrefs.edit();
		subtitleTrackEditor = subtitleTrackPrefs.edit();
		// Clears the saved audio, video and subtitle choices, so every session starts with no
		// track picked.
		audioTrackEditor.clear();
		audioTrackEditor.apply();
		videoTrackEditor.clear();
		videoTrackEditor.apply();
		subtitleTrackEditor.clear();
		subtitleTrackEditor.apply();
		startDate = new Date();
		Intent intent = getIntent();
		intentAction = intent.getAction();
		streamId = intent.getIntExtra("streamId", 0);
		movieName = intent.getStringExtra("MovieName");
		streamType = intent.getStringExtra("stream_type");
		containerExtension = intent.getStringExtra("ContainerExtension");
		imageUrl = intent.getStringExtra("ImageUrl");
		categoryId = intent.getStringExtra("catid");
		// The username and password become path segments of every stream URL.
		streamBaseUrl = AccountPrefs.getUrl(context) + "movie/" + AccountPrefs.getUsername(context) + "/" + AccountPrefs.getPassword(context) + "/";
		streamUrl = PlaylistDialogHelper.encodeSpacesForUrl(streamBaseUrl);
		movieList = MovieCacheManager.getInstance().getItems();
		navigationHandler = new Handler();
		controlsHideHandler = new Handler();
		spareHandler = new Handler();
		idleHandler = new Handler();
		spareHandlerTwo = new Handler();
		seekOverlayHandler = new Handler();
		spareHandlerThree = new Handler();
		videoPlayerView = findViewById(R.id.video_view);
		seekBar = findViewById(R.id.vlcSeekbar);
		subtitleDisplay = findViewById(R.id.txtDisplay);
		seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
		seekOverlayText = findViewById(R.id.tv_seek_overlay);
		playerListener = new PlayerEngine(this, false);
		// The controller is attached before init, which also gets the seek bar and subtitle text
		// view.
		videoPlayerView.setMediaController(playerListener);
		videoPlayerView.init(this, videoPlayerView, seekBar, subtitleDisplay);
		seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
		categoryBackButton = findViewById(R.id.btn_category_back);
		categoryForwardButton = findViewById(R.id.btn_category_fwd);
		categoriesView = findViewById(R.id.tv_categories_view);
		recyclerView = findViewById(R.id.my_recycler_view);
		loaderProgress = findViewById(R.id.pb_loader);
		toolbar = findViewById(R.id.toolbar);
		noStreamText = findViewById(R.id.tv_noStream);
		noRecordText = findViewById(R.id.tv_no_record_found);
		appBarLayout = findViewById(R.id.appbar_toolbar);
		settingsLayout = findViewById(R.id.rl_settings);
		hardwareId = PlaylistDialogHelper.decodeBase64(SessionInfo.getConstantValue());
		playerOverlayInfo = findViewById(R.id.player_overlay_info);
		channelJumpLayout = findViewById(R.id.ll_channel_jumping);
		channelJumpText = findViewById(R.id.app_channel_jumping_text);
		seekBar = findViewById(R.id.vlcSeekbar);
		videoStatusLayout = findViewById(R.id.app_video_status);
		videoStatusText = findViewById(R.id.app_video_status_text);
		subtitlesSurface = findViewById(R.id.subtitles_surface);
		subtitleDisplay = findViewById(R.id.txtDisplay);
		// Loads the native player libraries once; a link error is caught and ignored, so startup
		// goes on without them.
		try {
			IjkMediaPlayer.loadLibrariesOnce(null);
			IjkMediaPlayer.native_profileBegin("libijkplayer.so");
		} catch (UnsatisfiedLinkError | Exception error) {
		}
		timestampFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		appBarLayout.requestFocusFromTouch();
		setSupportActionBar(toolbar);
		displayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		// Together with appName, deviceKey and hardwareId set below, this feeds the check in
		// playMovie, which runs at the end of onCreate.
		packageName = this.getApplicationContext().getPackageName();
		timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
		// The pattern comes from preferences, so a stored value changes the clock format.
		String pattern = timeFormatPrefs.getString("timeFormat", "HH:MM ");
		timeFormat = new SimpleDateFormat(pattern, Locale.US);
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
		decoderSwButton = findViewById(R.id.exo_decoder_sw);
		if (decoderSwButton != null) {
			decoderSwButton.setOnClickListener(this);
		}
		decoderHwButton = findViewById(R.id.exo_decoder_hw);
		if (decoderHwButton != null) {
			decoderHwButton.setOnClickListener(this);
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
		// statusPrefix, serviceToken and the pattern in playMovie join to form the
		// blocked-playback text.
		String statusPattern = TokenSource.getFirstPart() + TokenSource.getSecondPart();
		statusPrefix = PlaylistDialogHelper.decodeBase64(statusPattern);
		ffwdButton = findViewById(R.id.exo_ffwd);
		if (ffwdButton != null) {
			ffwdButton.setOnClickListener(this);
		}
		rewButton = findViewById(R.id.exo_rew);
		if (rewButton != null) {
			rewButton.setOnClickListener(this);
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
		String encodedDeviceKey = DeviceKeys.getValue();
		deviceKey = PlaylistDialogHelper.decodeBase64(encodedDeviceKey);
		middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
		appName = getAppName(context);
		String token = TokenSourceAltTwo.getFirstPart() + TokenSourceAltTwo.getSecondPart();
		serviceToken = PlaylistDialogHelper.decodeBase64(token);
		isInitialized = true;
		// Playback starts only when the cached list has items.
		if (movieList == null || movieList.size() == 0) {
			showNoChannelMessage();
		} else {
			playMovie(movieList, streamId);
		}
		// Runs after playMovie, so the saved seek time is 0 at the start of each session.
		AppPrefs.setSeekTime(Long.valueOf(0), context);
		seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
		seekTimeEditor = seekTimePrefs.edit();
		seekTimeEditor.putString("currentSeekTime", "0");
		seekTimeEditor.apply();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (navigationHandler != null) {
				navigationHandler.removeCallbacksAndMessages(null);
			}
			if (videoPlayerView != null) {
				if (!videoPlayerView.isBackgroundPlayEnabled()) {
					videoPlayerView.stopPlayback();
					videoPlayerView.release(true);
					videoPlayerView.stopBackgroundPlay();
				} else {
					videoPlayerView.enterBackground();
				}
				IjkMediaPlayer.native_profileEnd();
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int action = event.getAction();
		int repeat = event.getRepeatCount();
		switch (keyCode) {
			case KeyEvent.KEYCODE_CHANNEL_UP:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_next).performClick();
				return true;
			case KeyEvent.KEYCODE_CHANNEL_DOWN:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_prev).performClick();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean firstPress;
		int repeat = event.getRepeatCount();
		firstPress = (repeat == 0) ? true : false;
		switch (keyCode) {
			// D-pad up and down act as next and previous on release, showing the controls first
			// for the same reason as the channel keys.
			case KeyEvent.KEYCODE_DPAD_UP:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_next).performClick();
				return true;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_prev).performClick();
				return true;
			// Left and right only restart the hide timer and don't reveal hidden controls.
			case KeyEvent.KEYCODE_DPAD_LEFT:
				cancelControlsHide();
				scheduleControlsHide();
				return true;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				cancelControlsHide();
				scheduleControlsHide();
				return true;
			case KeyEvent.KEYCODE_MEDIA_REWIND:
			case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_rew).performClick();
				return true;
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
			case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
				cancelControlsHide();
				showControls();
				scheduleControlsHide();
				findViewById(R.id.exo_ffwd).performClick();
				return true;
			// Hides visible controls; otherwise shows them and focuses pause or play to match the
			// playback state.
			case KeyEvent.KEYCODE_ENTER:
			case KeyEvent.KEYCODE_DPAD_CENTER:
				if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
					hideControls();
					return true;
				} else {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					if (videoPlayerView.isPlaying()) {
						pauseButton.requestFocus();
					} else {
						playButton.requestFocus();
					}
					return true;
				}
			// Starts playback only when it is stopped and this is the first event; otherwise the
			// key is consumed and nothing changes.
			case KeyEvent.KEYCODE_MEDIA_PLAY:
				if (firstPress && !videoPlayerView.isPlaying()) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					videoPlayerView.start();
					showPauseControl();
					pauseButton.requestFocus();
				}
				return true;
			case KeyEvent.KEYCODE_HEADSETHOOK:
			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				// Starts when stopped on a first event; any other case, including a repeated
				// event, pauses.
				if (firstPress && !videoPlayerView.isPlaying()) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					videoPlayerView.start();
					showPauseControl();
					pauseButton.requestFocus();
				} else {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					videoPlayerView.pause();
					showPlayControl();
					playButton.requestFocus();
				}
				return true;
			case KeyEvent.KEYCODE_MEDIA_STOP:
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
				// Stop behaves like pause here; it acts only while playing and on a first event.
				if (firstPress && videoPlayerView.isPlaying()) {
					cancelControlsHide();
					showControls();
					scheduleControlsHide();
					videoPlayerView.pause();
					showPlayControl();
					playButton.requestFocus();
				}
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		collapseSearch();
		if (videoPlayerView != null) {
			videoPlayerView.refreshView();
			resetPlayback();
			if (!videoPlayerView.isPlaying()) {
				pauseButton.setVisibility(View.GONE);
				playButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onStop() {
		// Pauses on stop; onResume handles the controls and play state when the user returns.
		super.onStop();
		if (videoPlayerView != null) {
			videoPlayerView.pause();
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
