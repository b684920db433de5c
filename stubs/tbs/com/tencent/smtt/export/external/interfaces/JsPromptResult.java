/*
 * Stand-in for Tencent X5's JsPromptResult (com.tencent.smtt.export.external.interfaces): the answer to a
 * page's prompt, handed on to android.webkit.JsPromptResult.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void confirm(String result);
}
