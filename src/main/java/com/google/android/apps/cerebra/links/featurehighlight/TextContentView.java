/*
 * Shows a title and a body in two child text views and presents the pair through the TextContent
 * interface. The children are found once, when inflation finishes, so every setter expects
 * onFinishInflate to have run first. setText fills both views and sets each one's visibility by
 * whether its text is empty. It also caches a plain-text join of the two, which getText and
 * isEmpty read back. The appearance setters apply a style and then copy that style's extra line
 * spacing onto the same view.
 */
package com.google.android.apps.cerebra.links.featurehighlight;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.TextContent;
import android.support.v4.widget.TextViewCompat;
import com.google.common.base.Preconditions;

public class TextContentView extends LinearLayout implements TextContent {
    /**
     * Null until setText first runs, so getText returns null before then.
     */
    private String combinedText;
    private TextView titleView;
    private TextView bodyView;
    // android.R.attr.lineSpacingExtra
    private static final int[] LINE_SPACING_ATTRS = {16843287};

    public TextContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkNotNull throws here if either id is missing from the inflated layout, instead of
        // leaving a null field for a setter to hit later.
        this.titleView = (TextView) Preconditions.checkNotNull((TextView) this.findViewById(2131623945));
        this.bodyView = (TextView) Preconditions.checkNotNull((TextView) this.findViewById(2131623944));
    }

    @Override
    public final void setText(CharSequence title, CharSequence body) {
        setTextOrHide(this.titleView, title);
        setTextOrHide(this.bodyView, body);
        // Empty parts are skipped and the newline appears only when both parts are present: "A"
        // and "B" give "A\nB", null and "B" give "B", and both empty give an empty string.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
        }

        if (!TextUtils.isEmpty(body)) {
            if (!TextUtils.isEmpty(title)) {
                builder.append('\n');
            }

            builder.append(body);
        }

        this.combinedText = builder.toString();
    }

    @Override
    public final void setTitleTextSize(float size) {
        this.titleView.setTextSize(size);
    }

    @Override
    public final void setTitleTextAppearance(int styleResId) {
        TextViewCompat.setTextAppearance(this.titleView, styleResId);
        this.applyLineSpacing(this.titleView, styleResId);
    }

    @Override
    public final void setTitleAlignment(int alignment) {
        applyTextAlignment(this.titleView, alignment);
    }

    @Override
    public final void setBodyTextSize(float size) {
        this.bodyView.setTextSize(size);
    }

    @Override
    public final void setBodyTextAppearance(int styleResId) {
        TextViewCompat.setTextAppearance(this.bodyView, styleResId);
        this.applyLineSpacing(this.bodyView, styleResId);
    }

    @Override
    public final void setBodyAlignment(int alignment) {
        applyTextAlignment(this.bodyView, alignment);
    }

    @Override
    public final String getText() {
        return this.combinedText;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        // TextUtils.isEmpty accepts null, so this is also true before the first setText.
        return TextUtils.isEmpty(this.combinedText);
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and zero-length text alike, so both get the same
        // visibility.
        view.setVisibility(TextUtils.isEmpty(text) ? 8 : 0);
    }

    @TargetApi(16)
    private final void applyLineSpacing(TextView view, int styleResId) {
        TypedArray attributes = null;

        try {
            attributes = this.getContext().obtainStyledAttributes(styleResId, LINE_SPACING_ATTRS);
            // If the style lacks the attribute, getDimension falls back to the view's current
            // extra spacing, which leaves the spacing as it was; the multiplier is always kept.
            view.setLineSpacing(attributes.getDimension(0, view.getLineSpacingExtra()), view.getLineSpacingMultiplier());
        } finally {
            if (attributes != null) {
                // The finally block recycles even when setLineSpacing throws; the null check
                // covers a throw from obtainStyledAttributes itself.
                attributes.recycle();
            }

        }

    }

    // Maps 0, 1 and 2 to view-start, center and view-end alignment.
    @TargetApi(17)
    private static void applyTextAlignment(TextView view, int alignment) {
        // Any other value matches no case and leaves the view's alignment unchanged.
        switch (alignment) {
            case 0:
                view.setTextAlignment(5);
                break;
            case 1:
                view.setTextAlignment(4);
                break;
            case 2:
                view.setTextAlignment(6);
        }

    }
}
