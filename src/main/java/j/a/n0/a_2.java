package j.a.n0;

/**
 * Choices of naming policy; NO_POLICY comes first, so its ordinal is 0.
 */
public enum a_2 {
	NO_POLICY,
	
	IDENTITY,
	
	CAMEL_CASE,
	
	PASCAL_CASE,
	
	LOWER_CASE_WITH_UNDERSCORES
}
