package com.rennedex.jingkaicar.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text whose highlighted parts sit between two marker characters. With markers "{}",
 * "总计：{12.00}元" gives "总计：12.00元" with "12.00" in the highlight colour and the rest in the
 * normal colour; the markers themselves are dropped.
 */
public class SpannableTextBuilder {
    private final CharSequence text;
    private String markers = "{}";
    private int highlightColor;
    private int normalColor;

    private SpannableTextBuilder(CharSequence text) {
        this.text = text;
    }

    public static SpannableTextBuilder from(CharSequence text) {
        return new SpannableTextBuilder(text);
    }

    /**
     * Two characters: the one that opens a highlighted part and the one that closes it.
     */
    public SpannableTextBuilder setMarkers(String markers) {
        this.markers = markers;
        return this;
    }

    public SpannableTextBuilder setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        return this;
    }

    public SpannableTextBuilder setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public CharSequence build() {
        char open = markers.charAt(0);
        char close = markers.charAt(1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int partStart = 0;
        boolean highlighted = false;
        for (int i = 0; i <= text.length(); i++) {
            boolean end = i == text.length();
            char c = end ? 0 : text.charAt(i);
            if (end || (!highlighted && c == open) || (highlighted && c == close)) {
                int start = builder.length();
                builder.append(text, partStart, i);
                builder.setSpan(new ForegroundColorSpan(highlighted ? highlightColor : normalColor),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                highlighted = !highlighted;
                partStart = i + 1;
            }
        }
        return builder;
    }
}
