// Stand-in for Baidu's banner ad view: no ad service is rebuilt, so the banner stays blank and,
// having no child, takes no room.
package com.baidu.mobads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, String adPlaceId) {
		super(context);
	}

	public void setListener(AdViewListener listener) {
		// no ad comes, so the listener is never called
	}
}
