package j.a.j1;

/**
 * Marker type with no members; implementers add nothing through it.
 */
public interface b {
}
