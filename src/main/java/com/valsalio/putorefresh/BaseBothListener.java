/*
 * Callbacks a PullToBothLayout fires, each once until its matching finish call.
 */
package com.valsalio.putorefresh;

/**
 * What a PullToBothLayout calls: refresh on a pull down, loadMore on a pull up.
 */
public interface BaseBothListener {
    void refresh();

    void loadMore();
}
