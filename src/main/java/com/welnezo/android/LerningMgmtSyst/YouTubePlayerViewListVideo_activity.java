package com.welnezo.android.LerningMgmtSyst;

import com.welnezo.android.OutsideProductGalleryShowcase.YouTubePlayerView_activity;

/**
 * Plays the list video whose id and title VideoListActivity passes as "getVideo_Id" and
 * "getVideo_Title".
 */
public class YouTubePlayerViewListVideo_activity extends YouTubePlayerView_activity {

    public YouTubePlayerViewListVideo_activity() {
        idKey = "getVideo_Id";
        titleKey = "getVideo_Title";
    }
}
