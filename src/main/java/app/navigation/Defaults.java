/*
 * Holds one shared flag constant, defaultFlag, fixed at Boolean.FALSE.
 */
package app.navigation;

public abstract class Defaults {
    public static final Boolean defaultFlag = Boolean.FALSE;
}
