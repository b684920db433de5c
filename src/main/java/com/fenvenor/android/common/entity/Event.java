/*
 * Names four event kinds; getEntries returns the EnumEntries list built once from values() when
 * the enum class is initialized.
 */
package com.fenvenor.android.common.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Event {
    WX_LOGIN,
    PROJECT,
    COLLECT_KEY,
    COLLECT_REFRESH;
    @NotNull
    public static EnumEntries<Event> getEntries() {
        return entries;
    }

    private static final EnumEntries entries= EnumEntriesKt.enumEntries(values());
}
