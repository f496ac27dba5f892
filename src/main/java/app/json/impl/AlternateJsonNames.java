/*
 * Name strategy that keeps the given list of alternate names.
 */
package app.json.impl;

import java.util.List;

public final class AlternateJsonNames extends JsonNameStrategy {

    public final List names;

    public AlternateJsonNames(List names) {
        this.names = names;
    }

}
