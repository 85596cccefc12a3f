/*
 * Opens the guide screen, checks that its pager holds three pages, and taps the third indicator
 * dot, which should select page index 2. It then taps the visible page that has a click listener
 * and expects MainActivity to be started and the guide to finish.
 */
package com.seldarel.activity;

import static com.seldarel.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.seldarel.MainActivity;
import com.seldarel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	@Test
	public void threePagesWithDotsAndTheLastPageOpensMain() {
		server();
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide_contanter);
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.ll_guide_indicators);
		assertEquals(3, pager.getAdapter().getCount());

		// The indicator dots are clickable and move the pager directly to the matching page.
		dots.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		settle();
		// Pager children are not in page order, so the loop taps any child with a listener instead
		// of picking one by index.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).hasOnClickListeners()) {
				pager.getChildAt(i).performClick();
			}
		}
		assertEquals(MainActivity.class.getName(), started(guide).getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
