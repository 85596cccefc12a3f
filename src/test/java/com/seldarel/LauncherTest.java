/*
 * Checks that the app declares exactly one launcher entry, that it resolves to WellcomeActivity,
 * and that this activity, built from the same launcher intent, inflates its splash image view.
 */
package com.seldarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.seldarel.activity.WellcomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	@Test
	public void launcherIntentOpensTheSplash() {
		// Limiting the query to the app's own package keeps other installed packages out of the
		// result, so a count of 1 means this manifest has exactly one launcher activity.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
		assertEquals(1, found.size());
		assertEquals(WellcomeActivity.class.getName(), found.get(0).activityInfo.name);

		// setup() takes the activity through create, start and resume, so its layout is inflated
		// before the view lookup.
		WellcomeActivity splash = Robolectric.buildActivity(WellcomeActivity.class, intent).setup().get();
		assertNotNull(splash.findViewById(R.id.splash_iv));
	}
}
