package com.drabedex.utils.app.tools.text;

/**
 * text is a public field that callers set directly. label is fixed at construction.
 */
public final class TextHolder {
    public String text;
    private String label;
    public TextHolder(String label) {
        this.label = label;
    }

    // The referrer of a store link: label is the source, text the medium.
    @Override
    public String toString() {
        return "utm_source=" + label + "&utm_medium=" + text;
    }
}
