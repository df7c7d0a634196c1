/*
 * Robolectric tests drive the two sound-grid activities, FangpiFragment and GradviewActivity, by
 * tapping grid cells and checking which raw sound the activity's player holds, whether it plays or
 * has been released, and which play or pause icon the tapped cell shows. Each test builds a fresh
 * activity, and the @Before hook gives every MediaPlayer source a set length so that advancing the
 * main looper past it ends playback. The helpers read this state through Robolectric shadows. One
 * test also walks the two-step Back exit through its toast and dialog.
 */
package com.lorleria.sound.pipi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

	/**
	 * Expected main-grid titles in adapter order; the array length is also the item count the
	 * first test expects.
	 */
	private static final String[] MAIN_TITLES = {"正常的屁", "细腻", "短小", "响亮", "悠长", "狂野", "快速",
			"普普通通", "婉转", "迅速", "困难", "坚持", "疯狂"};

	/**
	 * Length in milliseconds given to every sound; tests that wait for a sound to end idle 100 ms
	 * past it.
	 */
	private static final int SOUND_MILLIS = 1000;

	@Before
	public void giveMediaInfo() {
		// the host's part: Robolectric's MediaPlayer.create returns a player only for a known sound
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
	}

	private static View tap(GridView grid, int position) {
		// getChildAt counts only visible children, so the first visible position is subtracted:
		// with position 8 first on screen, position 12 is child 4.
		View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
		// The position is passed as the id too, and the cell is returned so the caller can check
		// its icon.
		grid.performItemClick(cell, position, position);
		return cell;
	}

	private static int icon(View cell) {
		// Gives the drawable resource the cell's image was made from, to compare with the play and
		// pause button ids.
		return shadowOf(((ImageView) cell.findViewById(R.id.ItemImage)).getDrawable()).getCreatedFromResId();
	}

	private static int sound(MediaPlayer player) {
		return shadowOf(player).getSourceResId();
	}

	private static boolean released(MediaPlayer player) {
		// END is the state a MediaPlayer enters once released.
		return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
	}

	private static FangpiFragment mainScreen() {
		return Robolectric.buildActivity(FangpiFragment.class).setup().get();
	}

	private static GradviewActivity gridScreen() {
		return Robolectric.buildActivity(GradviewActivity.class).setup().get();
	}

	private static String title(View cell) {
		return ((TextView) cell.findViewById(R.id.ItemText)).getText().toString();
	}

	private static String title(GridView grid, int position) {
		// Asks the adapter for a new view with no view to reuse, so this works for positions that
		// are off screen, unlike tap.
		return title(grid.getAdapter().getView(position, null, grid));
	}

	private static GridView scrolledToEnd(Activity activity) {
		GridView grid = activity.findViewById(R.id.gridview);
		// The selection only takes effect at layout, so the looper is idled before the last cells
		// become children that tap can reach.
		grid.setSelection(grid.getCount() - 1);
		shadowOf(getMainLooper()).idle();
		return grid;
	}

	@Test
	public void mainScreenShowsItsSoundsAndTheBanner() {
		// through onResume and onPause, where Umeng counts the session
		FangpiFragment activity = Robolectric.buildActivity(FangpiFragment.class).setup().pause().get();
		GridView grid = activity.findViewById(R.id.gridview);

		assertEquals(MAIN_TITLES.length, grid.getAdapter().getCount());
		for (int i = 0; i < MAIN_TITLES.length; i++) {
			assertEquals(MAIN_TITLES[i], title(grid, i));
		}
		// The banner container's first child must be an AdView.
		assertTrue(((ViewGroup) activity.findViewById(R.id.admob)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void gridScreenShowsItsTenSounds() {
		GradviewActivity activity = gridScreen();
		GridView grid = activity.findViewById(R.id.gridview);

		assertEquals(10, grid.getAdapter().getCount());
		assertEquals("放屁1！", title(grid, 0));
		assertEquals("响亮", title(grid, 9));
	}

	@Test
	public void mainScreenPlaysOneSoundAtATime() {
		FangpiFragment activity = mainScreen();
		GridView grid = activity.findViewById(R.id.gridview);

		View first = tap(grid, 0);
		MediaPlayer firstPlayer = activity.player;
		assertEquals(R.raw.fart1, sound(firstPlayer));
		assertTrue(firstPlayer.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(first));

		View second = tap(grid, 1);
		// Starting another sound must release the first player and turn its cell back to the play
		// icon.
		assertTrue(released(firstPlayer));
		assertEquals(R.drawable.playsb_button, icon(first));
		assertEquals(R.raw.fart2, sound(activity.player));
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(second));
	}

	@Test
	public void mainScreenPausesAndResumesTheTappedSound() {
		FangpiFragment activity = mainScreen();
		GridView grid = activity.findViewById(R.id.gridview);
		View cell = tap(grid, 3);

		// A second tap on the playing cell pauses it, and a third resumes it.
		tap(grid, 3);
		assertFalse(activity.player.isPlaying());
		assertEquals(R.drawable.playsb_button, icon(cell));

		tap(grid, 3);
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(cell));
	}

	@Test
	public void mainScreenEndsASoundAndPlaysItAnew() {
		FangpiFragment activity = mainScreen();
		GridView grid = activity.findViewById(R.id.gridview);
		View cell = tap(grid, 4);
		MediaPlayer ended = activity.player;

		// Running the looper past the sound's length lets playback complete, after which the
		// player is released and the field is null.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SOUND_MILLIS + 100));
		assertEquals(R.drawable.playsb_button, icon(cell));
		assertTrue(released(ended));
		assertNull(activity.player);

		// After a sound ends, a tap builds a new player for the same sound.
		tap(grid, 4);
		assertEquals(R.raw.longfart, sound(activity.player));
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(cell));
	}

	@Test
	public void mainScreenExitsOnTheSecondBack() {
		FangpiFragment activity = mainScreen();

		activity.onBackPressed();
		assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
		// The first Back only toasts and opens no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出吗？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling lets the click's effects run before finishing is checked.
		shadowOf(getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		// the count starts over: the next Back toasts again
		activity.onBackPressed();
		// Two toasts: one from the first Back and one from this one.
		assertEquals(2, ShadowToast.shownToastCount());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "w320dp-h240dp")
	public void scrolledGridsShowAndPlayTheirLastEntry() {
		// too small a screen for the whole grid, so the last cells are recycled ones
		FangpiFragment main = mainScreen();
		// On this small screen, position 12 is the last of the 13 main entries and is reached only
		// after scrolling.
		assertEquals("疯狂", title(tap(scrolledToEnd(main), 12)));
		assertEquals(R.raw.lotafarts, sound(main.player));

		GradviewActivity other = gridScreen();
		// The grid screen has 10 entries, so position 9 is its last.
		assertEquals("响亮", title(tap(scrolledToEnd(other), 9)));
		assertEquals(R.raw.wetfart, sound(other.player));
	}

	@Test
	public void gridScreenPlaysPausesResumesAndEndsASound() {
		GradviewActivity activity = gridScreen();
		GridView grid = activity.findViewById(R.id.gridview);

		View cell = tap(grid, 2);
		assertEquals(R.raw.fart3, sound(activity.player));
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(cell));

		tap(grid, 2);
		assertFalse(activity.player.isPlaying());
		assertEquals(R.drawable.playsb_button, icon(cell));

		tap(grid, 2);
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(cell));

		MediaPlayer ended = activity.player;
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SOUND_MILLIS + 100));
		assertEquals(R.drawable.playsb_button, icon(cell));
		assertTrue(released(ended));
		// Unlike the main screen, the grid screen's end of playback is checked through its playing
		// field.
		assertNull(activity.playing);

		tap(grid, 2);
		assertTrue(activity.player.isPlaying());
		assertEquals(R.drawable.pausesb_button, icon(cell));
	}
}
