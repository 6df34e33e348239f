/*
 * Options object with no settings, shared through INSTANCE. Any two NullOptions compare equal,
 * because equals only checks the type. hashCode returns the same fixed array hash for every
 * instance, which keeps it consistent with equals.
 */
package app.serviceapi;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NullOptions implements api.core.Api.ApiOptions {
  public static final NullOptions INSTANCE = new NullOptions();

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NullOptions)) {
      return false;
    }
    NullOptions other = (NullOptions) obj;
    return Objects.equal((Object) null, (Object) null)
        && Objects.equal((Object) null, (Object) null)
        && Objects.equal((Object) null, (Object) null)
        && Objects.equal((Object) null, (Object) null)
        && Objects.equal((Object) null, (Object) null);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
  }
}
