/*
 * Immutable triple of three typed values, compared field by field.
 */
package app.event

data class Tuple3<A,B,C>(val first:A,val second:B,val third:C)
