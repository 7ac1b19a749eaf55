package j.a.j1;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

/**
 * Every instance equals every other of this class and all hash to 37.
 */
public class a_2 implements b {
	static {
		// Reads the strategy when this class is initialized.
		BackpressureStrategy strategy = BackpressureStrategy.LATEST;
	}

	/**
	 * The flag is ignored; the thread-locals built here are dropped at once, so construction keeps
	 * no state.
	 */
	public a_2(final boolean notUsed) {
		// Init.
		new ThreadLocal<d_2<Object>>() {
			@Override public d_2<Object> initialValue() {
				return new d_2<>();
			}
		};
		// Init.
		new ThreadLocal<d_2<Object>>() {
			@Override public d_2<Object> initialValue() {
				return new d_2<>();
			}
		};
		// Init.
		new ThreadLocal<d_2<Object>>() {
			@Override public d_2<Object> initialValue() {
				return new d_2<>();
			}
		};
	}
	
	@Override
	public int hashCode() {
		return 37;
	}
	
	// Equality.
	@Override
	public boolean equals(final Object other) {
		return
			// Is not of same type?
			!(other instanceof a_2) ? false :
			
			/* Is equal. */
			true;
	}
	
	// Storage.
	public static class d_2<Key> {
		/**
		 * The map is created and discarded; instances hold nothing.
		 */
		public d_2() {
			new IdentityHashMap<>();
		}
	}
}
