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
}
