/*
 * Stand-in for jsc.kit.wheel's IWheel (not served by any registry here): an entry a wheel column
 * can show.
 */
package jsc.kit.wheel.base;

public interface IWheel {

    String getShowText();
}
