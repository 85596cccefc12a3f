/*
 * Robolectric test that walks the app's launch path. It resolves the launcher activity through the
 * package manager, builds and sets it up, and captures it. It then follows the activity that
 * screen starts to a second one. show renders each decor view off-screen at full display size and
 * saves it as a PNG. server, settle, advance, started and texts come from TestSupport.
 */
package com.seldarel;

import static com.seldarel.TestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does: the stand-in server, then the manifest's launcher activity, its
 * timers, and the screen it opens. Prints each screen's texts and writes target/screens/N-Name.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		server();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0).activityInfo.name;
		Intent intent = launcher;
		// At most two screens are visited; the loop also stops when started returns null.
		for (int n = 1; intent != null && n <= 2; n++) {
			Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
			// setup drives the activity through create, start and resume before it is captured.
			Activity screen = Robolectric.buildActivity(type, intent).setup().get();
			settle();
			show(n, screen);
			advance(5000);
			intent = started(screen);
			// The next class comes from the started intent's component, so that intent must name
			// one explicitly.
			name = intent == null ? null : intent.getComponent().getClassName();
		}
	}

	private static void show(int n, Activity screen) throws Exception {
		View view = screen.getWindow().getDecorView();
		System.out.println("== " + screen.getClass().getSimpleName() + "\n" + texts(view));
		int width = screen.getResources().getDisplayMetrics().widthPixels;
		int height = screen.getResources().getDisplayMetrics().heightPixels;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// EXACTLY specs at the display size make the view measure and lay out at full-screen size
		// regardless of any earlier layout.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		view.draw(new Canvas(bitmap));
		// The folder is created before the stream opens; try-with-resources closes the file even
		// if compress throws.
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
