/*
 * Holds two public, mutable values and compares them by content, with null members handled in
 * equals and hashCode.
 */
package app.common.pair;

public class Pair<F, S> {
	// Members.
	public F first;
	public S second;
	
	// Equality.
	@Override
	public boolean equals(final Object other) {
		// Members match when they are the same reference, so two nulls match, or when the other's
		// member is non-null and equals this one. For example, Pair(null, "x") equals Pair(null,
		// "x").
		return
			// Is of wrong type?
			other instanceof Pair == false ? false :
			((Pair<?, ?>) other).first != this.first && (
				// First defined?
				((Pair<?, ?>) other).first == null || !((Pair<?, ?>) other).first.equals(this.first)
			) ? false :
			((Pair<?, ?>) other).second != this.second && (
				// Second defined?
				((Pair<?, ?>) other).second == null || !((Pair<?, ?>) other).second.equals(this.second)
			) ? false :

			true;
	}
	
	// Initialize.
	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	// Hash.
	@Override
	public int hashCode() {
		// XOR is symmetric, so Pair(a, b) and Pair(b, a) hash alike. Equal member hashes cancel to
		// 0.
		return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
	}

	// To string.
	@Override
	public String toString() {
		return new StringBuilder().append("Pair{")
			.append(first)
			.append(" ")
			.append(second)
			.append("}")
			.toString();
	}
}
