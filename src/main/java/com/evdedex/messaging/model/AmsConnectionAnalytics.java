/*
 * Measures and logs, in milliseconds, how long each step of the login connection flow takes. Each
 * step has a start method that stores the current wall-clock time in a static field. Its end
 * method stores the end time and logs end minus start under the LOGIN flow tag, so a start call
 * must come before its matching end call for the figure to mean anything. All timing state is
 * static and shared by every caller. A separate pair of fields tracks the whole connection, from
 * startConnecting through connected to startDisconnecting.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.log.LPLog;

public class AmsConnectionAnalytics {
	public static final String TAG = "AmsConnectionAnalytics";
	/**
	 * Set by startConnecting and reset to 0 by connected and startDisconnecting; a positive value
	 * means a connection attempt is still in progress.
	 */
	public static long mStartConnectingTime = 0l;
	/**
	 * Time the last connection completed, which startDisconnecting uses to report how long the
	 * connection lasted.
	 */
	public static long mLastConnectingTime = 0l;

	public static long mCollectSDKConfigurationDataTaskStart = 0l;
	public static long mCollectSDKConfigurationDataTaskEnd = 0l;
	public static long mConcurrentTasksStart = 0l;
	public static long mConcurrentTasksEnd = 0l;
	public static long mRemoveOlderImagesTaskStart = 0l;
	public static long mRemoveOlderImagesTaskEnd = 0l;
	public static long mIdpTaskStart = 0l;
	public static long mIdpTaskEnd = 0l;
	public static long mCloseConnectionTaskStart = 0l;
	public static long mCloseConnectionTaskEnd = 0l;
	public static long mDataBaseTaskStart = 0l;
	public static long mDataBaseTaskEnd = 0l;
	public static long mOpenSocketTaskStart = 0l;
	public static long mOpenSocketTaskEnd = 0l;
	public static long mConfigurationFetcherTaskStart = 0l;
	public static long mConfigurationFetcherTaskEnd = 0l;
	public static long mSiteSettingsFetcherTaskStart = 0l;
	public static long mSiteSettingsFetcherTaskEnd = 0l;
	public static long mCsdsTaskStart = 0l;
	public static long mCsdsTaskEnd = 0l;
	public static long mLptagTaskStart = 0l;
	public static long mLptagTaskEnd = 0l;


	public static void collectSDKConfigurationDataTaskStart() {
		mCollectSDKConfigurationDataTaskStart = System.currentTimeMillis();
	}

	public static void collectSDKConfigurationDataTaskEnd() {
		mCollectSDKConfigurationDataTaskEnd = System.currentTimeMillis();
		// For example, a start at 1000 and an end at 1250 logs a task time of 250 millis; every
		// end method below uses the same arithmetic.
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "CollectSDKConfigurationDataTask: task time = " + (mCollectSDKConfigurationDataTaskEnd - mCollectSDKConfigurationDataTaskStart) + " millis");
	}

	public static void concurrentTasksStart() {
		mConcurrentTasksStart = System.currentTimeMillis();
	}

	public static void concurrentTasksEnd() {
		mConcurrentTasksEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "ConcurrentTasks: task time = " + (mConcurrentTasksEnd - mConcurrentTasksStart) + " millis");
	}

	public static void removeOlderImagesTaskStart() {
		mRemoveOlderImagesTaskStart = System.currentTimeMillis();
	}

	public static void removeOlderImagesTaskEnd() {
		mRemoveOlderImagesTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "RemoveOlderImagesTask: task time = " + (mRemoveOlderImagesTaskEnd - mRemoveOlderImagesTaskStart) + " millis");
	}

	public static void idpTaskStart() {
		mIdpTaskStart = System.currentTimeMillis();
	}

	public static void idpTaskEnd() {
		mIdpTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "IdpTask: task time = " + (mIdpTaskEnd - mIdpTaskStart) + " millis");
	}

	public static void closeConnectionTaskStart() {
		mCloseConnectionTaskStart = System.currentTimeMillis();
	}

	public static void closeConnectionTaskEnd() {
		mCloseConnectionTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "CloseConnectionTask: task time = " + (mCloseConnectionTaskEnd - mCloseConnectionTaskStart) + " millis");
	}

	public static void databaseTaskStart() {
		mDataBaseTaskStart = System.currentTimeMillis();
	}

	public static void databaseTaskEnd() {
		mDataBaseTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "DataBaseTask: task time = " + (mDataBaseTaskEnd - mDataBaseTaskStart) + " millis");
	}

	public static void openSocketTaskStart() {
		mOpenSocketTaskStart = System.currentTimeMillis();
	}

	public static void openSocketTaskEnd() {
		// The end time is kept after logging because socketReady measures from it.
		mOpenSocketTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "OpenSocketTask: task time = " + (mOpenSocketTaskEnd - mOpenSocketTaskStart) + " millis");
	}

	public static void configurationFetcherTaskStart() {
		mConfigurationFetcherTaskStart = System.currentTimeMillis();
	}

	public static void configurationFetcherTaskEnd() {
		mConfigurationFetcherTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "ConfigurationFetcherTask: task time = " + (mConfigurationFetcherTaskEnd - mConfigurationFetcherTaskStart) + " millis");
	}

	public static void siteSettingsFetcherTaskStart() {
		mSiteSettingsFetcherTaskStart = System.currentTimeMillis();
	}

	public static void siteSettingsFetcherTaskEnd() {
		mSiteSettingsFetcherTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "SiteSettingsFetcherTask: task time = " + (mSiteSettingsFetcherTaskEnd - mSiteSettingsFetcherTaskStart) + " millis");
	}

	public static void csdsTaskStart() {
		mCsdsTaskStart = System.currentTimeMillis();
	}

	public static void csdsTaskEnd() {
		mCsdsTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "CsdsTask: task time = " + (mCsdsTaskEnd - mCsdsTaskStart) + " millis");
	}

	public static void lptagTaskStart() {
		mLptagTaskStart = System.currentTimeMillis();
	}

	public static void lptagTaskEnd() {
		mLptagTaskEnd = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "LptagTask: task time = " + (mLptagTaskEnd - mLptagTaskStart) + " millis");
	}

	public static void socketReady() {
		// Measures from when openSocketTaskEnd ran, not from the socket task's start, so it
		// reports only the wait after the socket was opened.
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "OpenSocketTask: socket ready! time since socket opened: " + (System.currentTimeMillis() - mOpenSocketTaskEnd));
	}

	public static void startConnecting() {
		mStartConnectingTime = System.currentTimeMillis();
	}

	public static void connected() {
		mLastConnectingTime = System.currentTimeMillis();
		LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "Connection time overall = " + (mLastConnectingTime - mStartConnectingTime) + " millis");
		// Clearing the start time marks the attempt as finished, which sends a later
		// startDisconnecting to the was-connected branch.
		mStartConnectingTime = 0l;
	}

	public static void startDisconnecting() {
		// A positive start time means connected was never reached, so the elapsed time is reported
		// as a failed attempt; for example, starting at 5000 and disconnecting at 8000 logs 3000
		// millis of trying.
		if (mStartConnectingTime > 0) {
			LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "Disconnecting. tried to connect for " + (System.currentTimeMillis() - mStartConnectingTime) + " millis");
			mStartConnectingTime = 0l;
		} else {
			// Otherwise the connection completed, so the time since connected ran is reported and
			// the completion time is then cleared.
			LPLog.INSTANCE.d(TAG, FlowTags.LOGIN, "Disconnecting. was connected for " + (System.currentTimeMillis() - mLastConnectingTime) + " millis");
			mLastConnectingTime = 0l;
		}
	}
}
