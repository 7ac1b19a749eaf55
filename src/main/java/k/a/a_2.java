/*
 * Provides one shared instance, a, for use as a coroutine context key.
 */
package k.a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 implements CoroutineContext.Key<CoroutineContext.Element> {
	public final static a_2 a = new a_2();
}
