/*
 * Exposes one static table of thirteen integer attribute identifiers in a fixed order, shared by
 * every user of the class.
 */
package theme.attributes;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {
            16843071, 16843072, 2130903194, 2130903195,
            2130903196, 2130903198, 2130903199, 2130903200,
            2130903418, 2130903419, 2130903421, 2130903422,
            2130903424
    };
}
