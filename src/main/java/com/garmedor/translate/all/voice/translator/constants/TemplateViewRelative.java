/*
 * Shows a native ad in a FrameLayout whose layout is picked by the first ThemeAttrs attribute,
 * with ad_medium_template_view as the default. The constructor inflates that layout into this
 * view, onFinishInflate finds the child views by id, and populateNativeAdView fills them from a
 * NativeAd and registers each one with the NativeAdView. populateNativeAdView works only after
 * onFinishInflate has set the fields.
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

public class TemplateViewRelative extends FrameLayout {

    /**
     * Holds the last ad passed to populateNativeAdView.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public Button ctaButton;
    public TextView primaryView;
    public TextView secondaryView;
    public RatingBar ratingBar;
    public TextView bodyView;
    public ImageView iconView;
    public MediaView mediaView;

    public TemplateViewRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads index 0 of ThemeAttrs.attrs; if it is unset, the default layout is used, and the
        // array is recycled even if the read throws.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0);
        int layoutResId;
        try {
            layoutResId = attributes.getResourceId(0, R.layout.ad_medium_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // If the inflater is null, nothing is inflated and every lookup in onFinishInflate
            // returns null.
            inflater.inflate(layoutResId, this);
        }
    }

    /**
     * Casts to NativeAdImpl to reach the image, so any other NativeAd implementation throws
     * ClassCastException.
     */
    public void populateNativeAdView(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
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
        // Picks the secondary line: headline "X" with an empty advertiser gives store text "X";
        // advertiser "Y" gives "Y"; if both are empty, the line stays "".
        if (!TextUtils.isEmpty(nativeAd.getHeadline()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            builder = store;
            nativeAdView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            builder = advertiser;
            nativeAdView.setAdvertiserView(secondaryView);
        }

        primaryView.setText(body);
        ctaButton.setText(headline);

        // A positive rating hides the secondary line and shows it as stars out of 5, so 4.5 shows
        // four and a half stars; a null or 0 rating shows the secondary text instead.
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

        // With no image, the icon view is hidden rather than left with an old drawable.
        if (image != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(image.drawable);
        } else {
            iconView.setVisibility(View.GONE);
        }

        // The layout may lack a body view, so it is filled and registered only if found.
        if (bodyView != null) {
            bodyView.setText(cta);
            nativeAdView.setBodyView(bodyView);
        }
        // Called after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public void onFinishInflate() {
        // The layout must contain rating_bar, which is disabled at once so it only shows the
        // rating and ignores touches.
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
