/*
 * Callbacks for one download: start, progress, text on success, or an error message.
 */
package com.wb.em.listener;

public interface OnDownloadListener {

    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload(String content);

    void onFail(String errorInfo);
}
