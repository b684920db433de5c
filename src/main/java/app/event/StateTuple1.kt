package app.event

data class StateTuple1<A>(val a:A)
