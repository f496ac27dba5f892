/*
 * Name strategy with one shared instance kept in a static field.
 */
package app.json.impl;

public final class DefaultJsonName extends JsonNameStrategy {

    public static final DefaultJsonName instance = new DefaultJsonName();

}
