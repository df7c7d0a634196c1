package com.lorleria.sound.pipi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric: runs the activity that -Dactivity names (FangpiFragment, the
 * launcher, by default) through create, start and resume, and writes a picture of its screen to
 * target/&lt;Activity&gt;.png. Run it with mvn test -Dtest=Start [-Dactivity=GradviewActivity].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "FangpiFragment");
		Class<? extends Activity> screen =
				Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen).setup().get();

		View root = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote target/" + name + ".png");
	}
}
