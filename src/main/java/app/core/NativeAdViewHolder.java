package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * History row that holds a native ad: adBody is the loading layout shown until the ad arrives,
 * adFrame the frame the ad view goes in.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout adFrame;
    public final LinearLayout adBody;
    public final NativeAdView nativeAdView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        adFrame = itemView.findViewById(R.id.fl_adplaceholder);
        adBody = itemView.findViewById(R.id.progress_ad);
        nativeAdView = (NativeAdView) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.native_layout_ads, adFrame, false);
    }

    /**
     * Fills a native_layout_ads view with the ad's headline, body, advertiser, call to action and
     * icon, then hands the ad to the view.
     */
    public static void bind(NativeAdView adView, NativeAd nativeAd) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd).image.drawable);
        adView.setNativeAd(nativeAd);
    }
}
