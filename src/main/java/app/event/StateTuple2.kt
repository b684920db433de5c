/*
 * Immutable pair of two typed values, compared by both fields.
 */
package app.event

data class Tuple2<A,B>(val first:A,val second:B)
