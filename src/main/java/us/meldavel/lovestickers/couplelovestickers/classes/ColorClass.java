package us.meldavel.lovestickers.couplelovestickers.classes;

/**
 * One colour choice of the text tool: three hex colours ("#RRGGBB") that ColorAdapter turns into a
 * left-to-right gradient.
 */
public class ColorClass {
    private final String firstColor;
    private final String secondColor;
    private final String thirdColor;

    public ColorClass(String firstColor, String secondColor, String thirdColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    public String getFirstColor() {
        return firstColor;
    }

    public String getSecondColor() {
        return secondColor;
    }

    public String getThirdColor() {
        return thirdColor;
    }
}
