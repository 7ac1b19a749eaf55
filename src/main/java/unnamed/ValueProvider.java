/*
 * Returns the stored value, cast to n0, as an h0 for kind 0 or 1. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import d.a.a.a.v0.b.h0;
import d.a.a.a.v0.b.n0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda<h0> implements Function0<h0> {
  public final Object value;

  public final int kind;

  @Override public final h0 invoke() {
    switch(this.kind) {
    case 0: {
      // The cast fails if value is not an n0.
      return (n0)this.value;
    }
    case 1: {
      return (n0)this.value;
    }
    default: {
      throw null;
    }
    }
  }

  public ValueProvider(int kind, Object value) {
    super(0);
    this.kind = kind;
    this.value = value;
  }
}
