package com.lorleria.sound.pipi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.mobads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

	private static final String[] MAIN_TITLES = {"正常的屁", "细腻", "短小", "响亮", "悠长", "狂野", "快速",
			"普普通通", "婉转", "迅速", "困难", "坚持", "疯狂"};

	private static String title(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		return ((TextView) cell.findViewById(R.id.ItemText)).getText().toString();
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
		assertTrue(((ViewGroup) activity.findViewById(R.id.admob)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void gridScreenShowsItsTenSounds() {
		GradviewActivity activity = Robolectric.buildActivity(GradviewActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridview);

		assertEquals(10, grid.getAdapter().getCount());
		assertEquals("放屁1！", title(grid, 0));
		assertEquals("响亮", title(grid, 9));
	}
}
