package app.event

data class StateTuple2<A,B>(val a:A,val b:B)
