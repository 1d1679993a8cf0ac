/*
 * Binds a native ad to a FrameLayout that inflates ad_medium_main, or a layout named by the first
 * ThemeAttrs attribute, into itself. Child views are found by id in onFinishInflate and must be
 * set before populateNativeAdView is called. That method copies the ad's text, rating and image
 * into them, registers each with the NativeAdView, and ends by giving the ad to the NativeAdView.
 * Unlike the other template view, it keeps no reference to the ad.
 */
package com.garmedor.translate.all.voice.translator.constants;

import app.core.NativeAdImage;
import app.core.NativeAdImpl;
import app.core.NativeAd;
import app.core.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TemplateViewRelativeMain extends FrameLayout {

    public NativeAdView nativeAdView;
    public Button ctaButton;
    public TextView primaryView;
    public TextView secondaryView;
    public RatingBar ratingBar;
    public TextView bodyView;
    public ImageView iconView;
    public MediaView mediaView;

    public TemplateViewRelativeMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An unset attribute falls back to ad_medium_main; recycling happens in finally even if
        // the read fails.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0);
        int layoutResId;
        try {
            layoutResId = attributes.getResourceId(0, R.layout.ad_medium_main);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaches the inflated children directly to this view; a null inflater leaves it
            // empty.
            inflater.inflate(layoutResId, this);
        }
    }

    /**
     * Needs a NativeAdImpl because the image is read from its field; other implementations fail on
     * the cast.
     */
    public void populateNativeAdView(NativeAd nativeAd) {
        String store = nativeAd.getHeadline();
        String advertiser = nativeAd.getAdvertiser();
        String body = nativeAd.getPrimaryText();
        String cta = nativeAd.getBody();
        String headline = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAdImage image = ((NativeAdImpl) nativeAd).image;

        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setMediaView(mediaView);

        secondaryView.setVisibility(View.VISIBLE);
        String builder = "";
        // The headline becomes store text only when there is no advertiser; otherwise a non-empty
        // advertiser is used, and with neither the line stays empty.
        if (!TextUtils.isEmpty(nativeAd.getHeadline()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            builder = store;
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            builder = advertiser;
            nativeAdView.setAdvertiserView(secondaryView);
        }
        primaryView.setText(body);
        ctaButton.setText(headline);

        // A rating above 0, such as 3.0, shows three of five stars in place of the secondary line;
        // null or 0 keeps the text line.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(builder);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }

        // Hides the icon when the ad has no image.
        if (image != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(image.drawable);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // A layout without a body view skips the body text.
        if (bodyView != null) {
            bodyView.setText(cta);
            nativeAdView.setBodyView(bodyView);
        }
        // The ad is handed over only after all asset views are set.
        nativeAdView.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void onFinishInflate() {
        // rating_bar must be present, since it is disabled without a null check; other missing
        // views stay null.
        super.onFinishInflate();
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        ratingBar.setEnabled(false);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
    }
}
