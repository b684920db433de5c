package gsonutil

import app.json.gson
import com.google.gson.Gson

object GsonUtils {
    fun instance(): Gson = gson()
}
