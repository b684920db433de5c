package yh

/**
 * 标记弹窗。
 */
interface PopupStateProvider
