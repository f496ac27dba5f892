/*
 * Immutable user value holding one identifier string, with equality and hash taken from that
 * identifier alone.
 */
package app.system;

public final class UserInfo extends User {
  public final String identifier;

  public UserInfo(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      UserInfo that = (UserInfo) o;
      return (identifier.equals(that.identifier));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // identifier must be non-null; the hash is (1 * 1000003) ^ identifier.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identifier.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "User{"
       + "identifier=" + identifier
       + "}";
  }
}
