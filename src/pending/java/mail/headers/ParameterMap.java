/*
 * Header parameter set backed by the map given to MapParameters. Its text form prefixes the map's
 * own text with "Parameters ".
 */
package mail.headers;

import java.util.Map;

import params.MapParameters;

public final class ParameterMap extends MapParameters implements HeaderParameters {
    public ParameterMap(Map values) {
        super(values);
        ne.g_2.E(
            values,
            "values");
    }

    @Override
    public final String toString() {
        return "Parameters " + asMap();
    }
}
