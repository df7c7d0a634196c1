/*
 * Shows a grid of ten sound items and plays the one tapped, keeping one MediaPlayer and the holder
 * of the sounding item in shared fields. Tapping that item again toggles pause and resume. Tapping
 * another item stops and releases the old player, restores the old item's play icon and starts a
 * new player. When a sound ends, the completion listener resets the icon, frees the player and
 * clears the playing holder.
 */
package com.lorleria.sound.pipi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import net.youmi.android.AdManager;

public class GradviewActivity extends Activity  {
	LinearLayout llItems;
	private Model[] ms;
	MediaPlayer player;
	boolean paused = false;
	/**
	 * Holder whose sound the player holds, compared by identity with each tapped cell's holder.
	 */
	Gadapter.ViewHolder playing = null;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		FillData();
		GridView gridview = findViewById(R.id.gridview);
		AdManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
		Gadapter g = new Gadapter(ms, this);
		gridview.setAdapter(g);
		gridview.setOnItemClickListener(new itemclick());
	}

	@Override
	public void onDestroy() {
		// Closing the screen stops the sound and frees its player.
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	/**
	 * Each Model gets an id, a raw sound resource and a title; ids run 1 to 10 for indexes 0 to 9.
	 */
	private void FillData() {
		ms = new Model[10];
		ms[0] = new Model(1, R.raw.fart1, "放屁1！");
		ms[1] = new Model(2, R.raw.fart2, "放屁2");
		ms[2] = new Model(3, R.raw.fart3, "放屁3");
		ms[3] = new Model(4, R.raw.fart4, "放屁4");
		ms[4] = new Model(5, R.raw.hardfart, "放屁难");
		ms[5] = new Model(6, R.raw.longfart, "长屁");
		ms[6] = new Model(7, R.raw.lotafarts, "疯狂的");
		ms[7] = new Model(8, R.raw.quickfart, "迅速");
		ms[8] = new Model(9, R.raw.squeaker, "纤细");
		ms[9] = new Model(10, R.raw.wetfart, "响亮");
	}
	class itemclick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long id) {
			Gadapter.ViewHolder vi = (Gadapter.ViewHolder)view.getTag();
			final Model m = vi.getModel();
			if (vi == playing) {
				try {
					// Pausing shows the play icon and resuming shows the pause icon, so the image
					// shows what the next tap will do.
					if (player.isPlaying()) {
						playing.getImg().setImageResource(
								R.drawable.playsb_button);
						player.pause();
						paused = true;
					} else {
						playing.getImg().setImageResource(
								R.drawable.pausesb_button);
						player.start();
						paused = false;
					}

				}  catch (Exception e) {
				e.printStackTrace();
				}
			} else {
				try {
					if (player != null) {
						player.stop();
						player.release();
					}
					if (playing != null)
						playing.getImg().setImageResource(
								R.drawable.playsb_button);
					player = MediaPlayer.create(
							GradviewActivity.this, m.getSourcerId());
					player.start();
					paused = false;
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mediaPlayer) {
							playing.getImg().setImageResource(
									R.drawable.playsb_button);
							player.stop();
							player.release();
							player = null;
							// allow the finished item to be played again
							playing = null;
						}
					});
					vi.getImg().setImageResource(
							R.drawable.pausesb_button);
					// Set after start so the next tap on this same cell takes the pause and resume
					// branch.
					playing = vi;

				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
