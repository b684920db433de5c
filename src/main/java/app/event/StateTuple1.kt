/*
 * Immutable one-value holder with data-class equality and copy.
 */
package app.event

data class Tuple1<A>(val first:A)
