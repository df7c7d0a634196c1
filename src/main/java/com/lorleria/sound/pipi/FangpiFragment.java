/*
 * Shows a grid of sound clips with a bottom banner ad and an interstitial ad, and plays a clip
 * when its cell is tapped. onCreate sets up both ads, fills the Model array and hands it to
 * FangpiAdapter. onItemClick then uses the shared player and playing fields either to toggle pause
 * and resume on the current cell or to switch to a new clip. The interstitial is shown, or loaded
 * when not ready, on clip completion and on a back press that arms exit. The next back press opens
 * an exit confirmation.
 */
package com.lorleria.sound.pipi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class FangpiFragment extends Activity implements  AdapterView.OnItemClickListener{

	private Model[] ms;
	MediaPlayer player;
	AdView adView;
	/**
	 * Holder of the cell whose clip was last started. onItemClick compares it by identity with the
	 * tapped holder to choose between toggling and switching, and its icon is reset to play when
	 * another clip starts or the clip completes.
	 */
	FangpiAdapter.ViewHolder playing;
	LinearLayout llItems;
	/**
	 * Set to true when a tap pauses the clip, and to false when a clip starts or resumes.
	 */
	boolean paused;

    /**
     * Either 0 or 1; onBackPressed flips it on each press, so every second press shows the exit
     * dialog.
     */
    private int clickcnt = 0;
    /**
     * One field, so the completion listener and the back handler share one interstitial. Every
     * show is preceded by a readiness check, and a load is requested instead when no ad is ready.
     */
    InterstitialAd interAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fangpi);

        String interAdPlaceId = "YOUR_BAIDU_INTERSTITIAL_PLACE_ID";

        interAd = new InterstitialAd(this, interAdPlaceId);
        interAd.setListener(new InterstitialAdListener() {

			@Override
			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");
			}

			@Override
			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}

			@Override
			public void onAdFailed(String arg0) {
				Log.i("InterstitialAd", "onAdFailed");
			}

			@Override
			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
				// A new load is requested right after each dismissal, so a later readiness check
				// can find an ad ready.
				interAd.loadAd();
			}

			@Override
			public void onAdClick(InterstitialAd arg0) {
				Log.i("InterstitialAd", "onAdClick");
			}
		});

        interAd.loadAd();

        // The ad is shown here only if it already reports ready; otherwise a further load is
        // requested.
        if (interAd.isAdReady()) {
            interAd.showAd(this);
        } else {
            interAd.loadAd();
        }

		String adPlaceId="YOUR_BAIDU_BANNER_PLACE_ID";

		adView = new AdView(this, adPlaceId);
		adView.setListener(new AdViewListener() {
			@Override
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}

			@Override
			public void onAdShow(JSONObject info) {
				Log.w("", "onAdShow " + info.toString());
			}

			@Override
			public void onAdReady(AdView adView) {
				Log.w("", "onAdReady " + adView);
			}

			@Override
			public void onAdFailed(String reason) {
				Log.w("", "onAdFailed " + reason);
			}

			@Override
			public void onAdClick(JSONObject info) {
				Log.w("", "onAdClick " + info.toString());
			}

			public void onVideoStart() {
				Log.w("", "onVideoStart");
			}

			public void onVideoFinish() {
				Log.w("", "onVideoFinish");
			}

		});

		// The banner spans the full width at its own height and is aligned to the parent's bottom.
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		LinearLayout admob = findViewById(R.id.admob);
		admob.addView(adView, rllp);

		// FillData has to run before the adapter is built, since the adapter keeps ms and reads
		// its length in getCount.
		FillData();
		GridView gridview = findViewById(R.id.gridview);
		FangpiAdapter g =new FangpiAdapter(ms, this);
		gridview.setAdapter(g);
        gridview.setOnItemClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng analytics calls are paired with the activity's resume and pause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		// Leaving or confirming exit stops the sound and frees its player.
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	private void FillData() {
		// There are thirteen entries with ids 1 to 13 at positions 0 to 12. Several reuse one raw
		// clip under different titles; for example, fart1 appears at positions 0 and 7.
		ms = new Model[13];

		ms[0] = new Model(1, R.raw.fart1, "正常的屁");
		ms[1] = new Model(2, R.raw.fart2, "细腻");
		ms[2] = new Model(3, R.raw.fart3, "短小");
		ms[3] = new Model(4, R.raw.hardfart, "响亮");
		ms[4] = new Model(5, R.raw.longfart, "悠长");
		ms[5] = new Model(6, R.raw.lotafarts, "狂野");
		ms[6] = new Model(7, R.raw.quickfart, "快速");
        ms[7] = new Model(8, R.raw.fart1, "普普通通");
        ms[8] = new Model(9, R.raw.longfart, "婉转");
        ms[9] = new Model(10, R.raw.fart3, "迅速");
        ms[10] = new Model(11, R.raw.hardfart, "困难");
        ms[11] = new Model(12, R.raw.longfart, "坚持");
        ms[12] = new Model(13, R.raw.lotafarts, "疯狂");
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	// The tapped view's tag is the adapter's ViewHolder, which carries the model and the image
    	// view whose icon gets swapped.
    	FangpiAdapter.ViewHolder vi = (FangpiAdapter.ViewHolder) v.getTag();
    	Model m = vi.getModel();
        // a finished sound has released its player, so it is started again below
        if (vi == playing && player != null) {
        	try {
        		// isPlaying decides the toggle: a playing clip gets the play icon and is paused,
        		// while a paused clip gets the pause icon and is started again.
        		if (player.isPlaying()) {
        			playing.getImg().setImageResource(R.drawable.playsb_button);
        			player.pause();
        			paused = true;
        		} else {
        			playing.getImg().setImageResource(R.drawable.pausesb_button);
        			player.start();
        			paused = false;
        		}
        	}catch (Exception e) {
        		e.printStackTrace();
        	}
    	} else {
        	try {
            	// The previous player is stopped and released before a new one is created, so at
            	// most one player is held at a time.
            	if (player != null) {
            		player.stop();
            		player.release();
            	}

            	if (playing != null)
            		playing.getImg().setImageResource(R.drawable.playsb_button);

            	// MediaPlayer.create returns a prepared player for the model's raw resource id,
            	// which is why start can follow directly.
            	player = MediaPlayer.create(this, m.getSourcerId());
            	player.start();
                paused = false;

                // On completion, the player is released and set to null. A later tap on the same
                // cell then fails the player != null check and creates a fresh player.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
					public void onCompletion(MediaPlayer mp) {
                        // 释放
                        if (interAd.isAdReady()) {
                            interAd.showAd(FangpiFragment.this);
                        } else {
                            interAd.loadAd();
                        }

                        playing.getImg().setImageResource(R.drawable.playsb_button);
                        player.stop();
                        player.release();
                        player = null;
                    }
                });

        		// These lines run only if creating and starting the player did not throw
        		// IllegalStateException; in that case playing keeps the previous holder.
        		vi.getImg().setImageResource(R.drawable.pausesb_button);
        		playing = vi;

        	}catch (IllegalStateException e) {
        		e.printStackTrace();
        	}
    	}
    }

    @Override
    public void onBackPressed() {
        // When the previous press armed exit, the dialog opens. Confirm finishes the activity, and
        // the negative button does nothing. clickcnt resets to 0 at once, so after cancelling, the
        // next press takes the ad-and-toast path again.
        if (clickcnt == 1) {
            new AlertDialog.Builder(this)
                    .setTitle("确认退出吗？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
						public void onClick(DialogInterface dialog, int which) {
                            // 点击“确认”后的操作
                            FangpiFragment.this.finish();
                        }
                    })
                    .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                        @Override
						public void onClick(DialogInterface dialog, int which) {
                            // 点击“返回”后的操作,这里不设置没有任何操作
                        }
                    }).show();

            clickcnt = 0;
        } else {
            if (interAd.isAdReady()) {
                interAd.showAd(this);
            } else {
                interAd.loadAd();
            }
            clickcnt = 1;
            Toast.makeText(this, "再按一次退出", 1000).show();
        }
    }

}
