/*
 * Stand-in for jsc.kit.wheel's WheelItem (not served by any registry here): a wheel entry with the
 * text shown and a number the caller attaches to it.
 */
package jsc.kit.wheel.base;

public class WheelItem implements IWheel {

    private final String showText;
    private final int number;

    public WheelItem(String showText) {
        this(showText, 0);
    }

    public WheelItem(String showText, int number) {
        this.showText = showText;
        this.number = number;
    }

    @Override
    public String getShowText() {
        return showText;
    }

    public int getNumber() {
        return number;
    }
}
