package app.json

import com.google.gson.Gson

private val instance = Gson()

fun gson(): Gson = instance
