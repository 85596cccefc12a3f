/*
 * Keeps one process-wide registry of activities so they can all be closed together. Screens
 * register through addActivity and leave through removeActivity, both keyed by the activity's
 * toString() value. finishAll finishes every entry still reachable, empties the map and resets
 * MainActivity.currentPage to 0.
 */
package com.seldarel.util;

import android.app.Activity;
import android.content.Context;

import com.seldarel.MainActivity;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityStack {
	private static ActivityStack instance;
	private Context context;

	private ActivityStack(Context ctx) {
		this.context = ctx;
	}

	/**
	 * The first call's context is kept; later calls return the same instance whatever context they
	 * pass.
	 */
	public static ActivityStack getInstance(Context context) {
		if (instance == null) {
			instance = new ActivityStack(context);
		}
		return instance;
	}

	/**
	 * Soft references let an activity that was never removed be reclaimed; its entry then yields
	 * null and finishAll skips it.
	 */
	private final HashMap<String, SoftReference<Activity>> activities = new HashMap<String, SoftReference<Activity>>();

	public final void finishAll() {
		for (Iterator<Map.Entry<String, SoftReference<Activity>>> it = activities.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, SoftReference<Activity>> entry = it.next();

			Activity act = entry.getValue().get();
			if (act != null)
				act.finish();
		}
		this.activities.clear();
		MainActivity.currentPage = 0;
	}

	public final void addActivity(Activity act) {
		// Adding the same activity twice replaces its entry, and removeActivity needs that same
		// object for its key to match.
		this.activities.put(act.toString(), new SoftReference<Activity>(act));
	}

	public final void removeActivity(Activity act) {
		this.activities.remove(act.toString());
	}
}
