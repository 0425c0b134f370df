/*
 * Equal only to other TypeStrictValue instances that the base ValueObject comparison also accepts.
 */
package unnamed;

public final class TypeStrictValue extends ValueObject {
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof TypeStrictValue)) {
      return false;
    }
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

}
