/*
 * Immutable value holding a platform code, version, build version and jailbroken flag, with value
 * equality over all four fields and a hash built by multiply and XOR steps.
 */
package app.system;

public final class OperatingSystemInfo extends OperatingSystem {
  public final int platform;

  public final String version;

  public final String buildVersion;

  public final boolean jailbroken;

  public OperatingSystemInfo(
      int platform,
      String version,
      String buildVersion,
      boolean jailbroken) {
    this.platform = platform;
    this.version = version;
    this.buildVersion = buildVersion;
    this.jailbroken = jailbroken;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperatingSystem) {
      OperatingSystemInfo that = (OperatingSystemInfo) o;
      // version and buildVersion must be non-null, since equals and hashCode call methods on them
      // directly.
      return ((platform == that.platform)
          && ((version.equals(that.version))
          && ((buildVersion.equals(that.buildVersion))
          && (jailbroken == that.jailbroken))));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field in turn; e.g. platform 0 leaves h = 1000003
    // after the first field, and the flag contributes 1231 for true or 1237 for false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= platform;
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= buildVersion.hashCode();
    h$ *= 1000003;
    h$ ^= jailbroken ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "OperatingSystem{"
       + "platform=" + platform + ", "
       + "version=" + version + ", "
       + "buildVersion=" + buildVersion + ", "
       + "jailbroken=" + jailbroken
       + "}";
  }
}
