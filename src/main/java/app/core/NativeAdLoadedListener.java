/*
 * Fills the favourites screen's ad placeholder with a native ad once it loads. It first destroys
 * any ad the activity already holds. It then either destroys the new ad, if the activity is gone,
 * or stores it on the activity, inflates the ad layout and binds each asset, showing or hiding
 * each view by whether the asset exists. Finally it attaches the ad, registers a video callback
 * when there is video, and swaps the placeholder content while hiding the progress views.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garmedor.translate.all.voice.translator.activity.FavouriteActivity;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Its adView field holds the current ad, and its views host the ad layout.
     */
    public final FavouriteActivity activity;

    public NativeAdLoadedListener(FavouriteActivity favouriteActivity) {
        this.activity = favouriteActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous ad is released first, even when the activity has already been destroyed.
        NativeAd previousAd = activity.adView;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // A destroyed activity can't show the ad, so the new one is released rather than kept.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
        } else {
            // The ad is stored before binding, so the next load can find it and destroy it.
            activity.adView = nativeAd;
            // If the placeholder lookup returns null, the failure comes only at removeAllViews
            // near the end.
            FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
            // Inflated with no parent; the view joins the placeholder only in the last step.
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_layout_ads, null);
            FavouriteActivity contextOfTheApp = activity;
            MediaView iAdMedia = nativeAdView.findViewById(R.id.ad_media);

            // These registrations tell the NativeAdView which child shows which asset, and
            // setNativeAd further down relies on them.
            nativeAdView.setMediaView(iAdMedia);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

            TextView textViewHeadline = (TextView) nativeAdView.getHeadlineView();
            // The headline is set without a presence check; each optional asset below has its own
            // check.
            textViewHeadline.setText(nativeAd.getHeadline());

            // Media visibility comes from an app-level check, not from whether the ad carries
            // media.
            if (LanguageUtils.shouldShowMedia(contextOfTheApp)) {
                iAdMedia.setVisibility(View.VISIBLE);
            } else {
                iAdMedia.setVisibility(View.GONE);
            }

            // Tint the rating stars; any failure is ignored.
            RatingBar ratingBar = nativeAdView.findViewById(R.id.ad_stars);
            try {
                LayerDrawable starRatingDrawable =
                        (LayerDrawable) ratingBar.getProgressDrawable();
                // Layer 2 of the progress drawable gets the theme color; a non-layer drawable or a
                // missing layer throws, and the catch ignores it.
                Drawable drawable = starRatingDrawable.getDrawable(2);
                drawable.setColorFilter(
                        ContextCompat.getColor(contextOfTheApp, R.color.theme_color),
                        PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ignore) {
            }

            // If there's no body asset, hide the view.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.GONE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            // If there's no call to action asset, hide the view.
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.GONE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // If there's no icon asset, hide the view.
            if (((InternalNativeAd) nativeAd).icon == null) {
                // The icon check reads a field of InternalNativeAd, so a NativeAd of any other
                // type fails at that cast.
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable((((InternalNativeAd) nativeAd).icon).drawable);
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            // If there's no price asset, hide the view.
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.GONE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }

            // If there's no store asset, hide the view.
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.GONE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }

            // If there's no star rating asset, hide the view.
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // If there's no advertiser asset, hide the view.
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Assign native ad object to the native view.
            nativeAdView.setNativeAd(nativeAd);

            // Get the video controller for the ad.
            AdVideoController mediaController = ((MediaContentImpl) nativeAd.getMediaContent()).videoController();

            // If the ad has video, register a callback.
            if (mediaController.hasVideo()) {
                // The callback receives the activity as its context.
                mediaController.setCallbacks(new FavouriteVideoCallback(contextOfTheApp));
            }

            // Show the ad in the placeholder and hide the progress views.
            frameLayout.removeAllViews();
            activity.progressLayoutSmallAd.setVisibility(View.GONE);
            activity.progressAd.setVisibility(View.GONE);
            nativeAdView.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
            // Added last, after the placeholder was emptied, so the ad view is the placeholder's
            // only child.
            frameLayout.addView(nativeAdView);
        }
    }

}
