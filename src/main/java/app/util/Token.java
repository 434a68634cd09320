/*
 * Generic marker interface with no members, used to type a span's host.
 */
package app.util;

public interface Token<T> {
}
