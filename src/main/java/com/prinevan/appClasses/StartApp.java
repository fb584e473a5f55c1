/*
 * Sets up the StartApp ad SDK and shows either an interstitial ad or a rewarded video whose
 * completion unlocks a category. A rewarded flow loads a video and shows it once it arrives. When
 * it is closed, the flow writes the reward to the category table through dbHelper, reads it back,
 * and starts the given Intent only when the stored reward reads 50.
 */
package com.prinevan.appClasses;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.prinevan.hindikahaniya.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartApp {
     Context mContext;

    /**
     * The SDK is initialised with the app ID string resource, and its splash ad is turned off,
     * each time an instance is built.
     */
    public StartApp(Context c) {
        mContext=c;
        StartAppSDK.init(mContext, mContext.getResources().getString(R.string.StartAppId), true);
        StartAppAd.disableSplash();
    }
    public void showFullAdd(){
        StartAppAd.showAd(mContext);

    }

    /**
     * Both ads run asynchronously. The intent starts later from the hide callback, not from this
     * method.
     */
    public void showRewardAdd(final String cat_id,final Intent intent){
        final StartAppAd startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(StartAppAd.AdMode.VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        // Unlock the category once the video has been watched
                        dbHelper db=new dbHelper(mContext,mContext.getString(R.string.db_option1));
                        db.open_database();
                        db.updateReward(cat_id);
                        int catagoryReward = db.getCatagoryReward(cat_id);
                        db.close();
                        // updateReward writes 50. The value read back is 50 only when a row with
                        // this cat_id exists; with no matching row it is 0 and nothing starts.
                        if (catagoryReward==50)
                            mContext.startActivity(intent);
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Toast.makeText(mContext,"on Rewarded Video Ad Failed To Load Try Again",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // A failed load and a failed display both show the same short toast, and the
                // intent is not started.
                Toast.makeText(mContext,"on Rewarded Video Ad Failed To Load Try Again",Toast.LENGTH_SHORT).show();

            }
        });

    }
}
