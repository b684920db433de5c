// Stand-in for BRV's com.drake.brv.annotaion.DividerOrientation: HORIZONTAL draws lines between rows,
// VERTICAL between columns, GRID both.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
