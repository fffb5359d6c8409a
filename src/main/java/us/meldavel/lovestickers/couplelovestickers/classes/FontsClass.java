package us.meldavel.lovestickers.couplelovestickers.classes;

import android.graphics.Typeface;

/**
 * One font choice of the text tool: the name shown in the font row and its typeface.
 */
public class FontsClass {
    private final String fontName;
    private final Typeface font;

    public FontsClass(String fontName, Typeface font) {
        this.fontName = fontName;
        this.font = font;
    }

    public String getFontName() {
        return fontName;
    }

    public Typeface getFont() {
        return font;
    }
}
