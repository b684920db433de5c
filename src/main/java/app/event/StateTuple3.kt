package app.event

data class StateTuple3<A,B,C>(val a:A,val b:B,val c:C)
