// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt: marks an activity that
// keeps the system's screen metrics.
package me.jessyan.autosize.internal

interface CancelAdapt
