package app.timing

import android.content.res.Configuration

/** The part of a configuration that changes which android.resource a uri resolves to: night mode. */
val Configuration.configKey: Int get() = uiMode and Configuration.UI_MODE_NIGHT_MASK
