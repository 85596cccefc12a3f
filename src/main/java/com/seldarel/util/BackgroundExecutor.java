/*
 * Holds one process-wide fixed thread pool, built when the class loads, and hands each Runnable to
 * it so the caller returns without waiting.
 */
package com.seldarel.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

	private static final BackgroundExecutor instance = new BackgroundExecutor();
	/**
	 * Four threads per available processor; tasks beyond that wait in the pool's queue until a
	 * thread frees.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(Runtime
			.getRuntime().availableProcessors() * 4);

	private BackgroundExecutor() {
	}

	public static BackgroundExecutor getInstance() {
		return instance;
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
