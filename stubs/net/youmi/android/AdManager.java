// Stand-in for Youmi's ad manager: no ad service is rebuilt, so init takes the app's keys and
// does nothing.
package net.youmi.android;

import android.content.Context;

public class AdManager {

	public static void init(Context context, String appId, String appSecret, int intervalSeconds,
			boolean testMode) {
	}
}
