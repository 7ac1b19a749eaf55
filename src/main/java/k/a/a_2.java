package k.a;

import d.q.e;

/**
 * Single shared instance exposed through the static field a.
 */
public final class a_2 implements e.b<Object> {
	public final static a_2 a = new a_2();
}
