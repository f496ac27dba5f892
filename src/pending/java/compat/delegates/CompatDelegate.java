/*
 * Interface extending BaseDelegate without adding any members.
 */
package compat.delegates;

import camera.BaseDelegate;

public interface CompatDelegate extends BaseDelegate {}
